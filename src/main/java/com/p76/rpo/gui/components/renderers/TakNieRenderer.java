/*
 * Renders a table cell as a combo box holding the two items TAK and NIE, selecting the one named
 * by the cell value's string form through FormUtils.selectEntity.
 */
package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.utils.FormUtils;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class TakNieRenderer extends JComboBox implements TableCellRenderer {

	private static final long serialVersionUID = 1071668623091477733L;

	public TakNieRenderer() {
		super();
		addItem("TAK");
		addItem("NIE");
	}
	
	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		FormUtils.selectEntity(this, value.toString());
		return this;
	}
}
