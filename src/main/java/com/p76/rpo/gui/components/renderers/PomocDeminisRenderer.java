/*
 * Renders a table cell as a PomocDeminisCombo whose selection is set from the cell value, an
 * Entity, through FormUtils.selectEntity.
 */
package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.gui.components.PomocDeminisCombo;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.vo.Entity;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

public class PomocDeminisRenderer extends PomocDeminisCombo implements TableCellRenderer {

	private static final long serialVersionUID = 1071668623091477733L;

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		// Any value that is not an Entity fails this cast.
		FormUtils.selectEntity(this, (Entity)value);
		return this;
	}
}
