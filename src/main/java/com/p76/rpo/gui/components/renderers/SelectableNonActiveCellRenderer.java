/*
 * Adds selection to the editable/non-editable coloring: read-only cells stay light gray even when
 * selected, selected editable cells get FormUtils.LIGHT_BLUE, and other editable cells are white.
 */
package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.utils.FormUtils;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

public class SelectableNonActiveCellRenderer extends NonActiveCellRenderer {

    private static final Color GRAY = new Color(120, 120, 120);
    
	private static final long serialVersionUID = -5162532101043158240L;

	public SelectableNonActiveCellRenderer() {
		super();
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		boolean editable = false;
		if (table != null) {
			editable = table.isCellEditable(row, column);
		}
		setFont(table.getFont());
		// Editability is tested before selection, so a selected read-only cell shows gray rather
		// than blue.
		if (!editable) {
			setBackground(Color.LIGHT_GRAY);
		} else if (isSelected) {
		    setBackground(FormUtils.LIGHT_BLUE);
		} else {
			setBackground(Color.WHITE);
		}
		setText(value.toString());
		return this;
	}

}
