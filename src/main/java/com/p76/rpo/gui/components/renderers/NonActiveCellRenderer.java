/*
 * Draws table cells as opaque labels in the table's font: light gray where the table reports the
 * cell not editable, white where it is.
 */
package com.p76.rpo.gui.components.renderers;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class NonActiveCellRenderer extends JLabel implements TableCellRenderer {

	private static final long serialVersionUID = 1002450970723145257L;

	public NonActiveCellRenderer() {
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
		// Both colors are set on each call because this one label is reused for every cell, so a
		// color left from the previous cell would otherwise carry over.
		if (!editable) {
			setBackground(Color.LIGHT_GRAY);
		} else {
			setBackground(Color.WHITE);
		}
		setText(value.toString());
		return this;
	}

}
