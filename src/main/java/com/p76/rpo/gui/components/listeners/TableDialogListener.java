/*
 * Opens a text-input popup when the user right-clicks an editable table cell, and writes the
 * popup's result back into that cell. The constructor's lengths array is indexed by the column
 * index that columnAtPoint returns, and each entry is that column's maximum text length. A column
 * at or beyond the array's end, or one whose entry is -1, gets no popup.
 */
package com.p76.rpo.gui.components.listeners;

import com.p76.rpo.gui.components.dialogs.InputPopupDialog;
import com.p76.rpo.pomerania.main.MainFrame;
import com.p76.rpo.utils.FormatUtils;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

public class TableDialogListener extends MouseAdapter {

	private int[] lengths = new int[0];
	
	public TableDialogListener(int[] lengths) {
		this.lengths = lengths;
	}
	
	public void mouseClicked(MouseEvent e) {
		if (SwingUtilities.isRightMouseButton(e)) {
			JTable table = (JTable) e.getSource();
	        Point point = e.getPoint();
	        int row = table.rowAtPoint(point);
	        int column = table.columnAtPoint(point);
	        if (table.isCellEditable(row, column)) {
	        	// Example: with lengths {50, -1}, a right-click in column 0 opens a popup capped
	        	// at 50 characters, while columns 1 and 2 are ignored.
	        	if (column < lengths.length && lengths[column] != -1) {
		        	InputPopupDialog inputPopupDialog = new InputPopupDialog(MainFrame.mainFrame());
		        	inputPopupDialog.setMaxLength(lengths[column]);
		        	// The current cell text is passed through FormatUtils.trimString with the
		        	// column limit before it is shown, so the dialog starts from text within its
		        	// own maximum length.
		        	inputPopupDialog.setValidatedText(FormatUtils.trimString(table.getValueAt(row, column).toString(), lengths[column]));
		            inputPopupDialog.setLocationRelativeTo(MainFrame.mainFrame());
		            inputPopupDialog.setVisible(true);
		            String text = inputPopupDialog.getValidatedText();
		            // A null result leaves the cell and its model untouched.
		            if (text != null) {
		            	table.setValueAt(text, row, column);
		            	table.repaint();
		            }
	        	}
	        }
		}
	}
}
