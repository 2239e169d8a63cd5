/*
 * Styles table cells by fixed position rather than content: cells in column 3 or row 2 get
 * FormUtils.VERY_LIGHT_GRAY with gray text, all others light gray with black text, and only cell
 * (row 2, column 0) is right-aligned.
 */
package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.utils.FormUtils;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;

public class PodsumowanieWydatkowRenderer extends JLabel implements TableCellRenderer {

	private static final long serialVersionUID = 1002450970723145257L;

	public PodsumowanieWydatkowRenderer() {
		super();
		setOpaque(true);
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		boolean editable = false;
		if (table != null) {
			editable = table.isCellEditable(row, column);
		}
		setFont(table.getFont());
		// False when the column is 3 or the row is 2, so for example (row 2, column 1) and (row 0,
		// column 3) both take the lighter branch.
		if (column != 3 && row != 2) {
			setBackground(Color.LIGHT_GRAY);
		} else {
			setBackground(FormUtils.VERY_LIGHT_GRAY);			
		}
		if (column != 3 && row != 2) {
			setForeground(Color.BLACK);
		} else {
			setForeground(Color.GRAY);			
		}
		if (row == 2 && column == 0) {
			setHorizontalAlignment(SwingConstants.RIGHT);			
		} else {
			setHorizontalAlignment(SwingConstants.LEFT);
		}
		setText(value.toString());
		return this;
	}

}
