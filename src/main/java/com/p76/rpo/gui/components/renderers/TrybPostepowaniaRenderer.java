/*
 * Renders a table cell as a TrybPostepowaniaCombo, selecting the entry named by the cell value's
 * string form through FormUtils.selectEntity.
 */
package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.gui.components.TrybPostepowaniaCombo;
import com.p76.rpo.utils.FormUtils;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class TrybPostepowaniaRenderer extends TrybPostepowaniaCombo implements TableCellRenderer {

	private static final long serialVersionUID = 1071668623091477733L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// Clears the selection left by the previously rendered cell before the lookup, since this
		// one combo is shared by all cells.
		setSelectedIndex(-1);
		FormUtils.selectEntity(this, value.toString());
		return this;
	}
}
