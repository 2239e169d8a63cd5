/*
 * Renders every table cell as this same combo box, unchanged: the cell value, selection and focus
 * arguments are all ignored.
 */
package com.p76.rpo.gui.components.renderers;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class ComboBoxRenderer extends JComboBox implements TableCellRenderer {

	private static final long serialVersionUID = -583072871311482954L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		return this;
	}
}
