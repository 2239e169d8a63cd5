/*
 * Draws the header in two bands. Each grouped column shows its own label in the lower part, under
 * a group cell it shares in the top band, while each ungrouped column fills the full height. The
 * band is as tall as the tallest group label, and the preferred height grows by that much.
 */
package com.p76.rpo.gui.components.jtable;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicTableHeaderUI;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Rysuje nagłówki grup nad kolumnami {@link GroupableTableHeader}; kolumny bez grupy zajmują całą wysokość.
 */
class GroupableTableHeaderUI extends BasicTableHeaderUI {

	private GroupableTableHeader getGroupableHeader() {
		return (GroupableTableHeader) header;
	}

	private Component getRendererComponent(TableCellRenderer renderer, Object value, int column) {
		if (renderer == null) {
			renderer = header.getDefaultRenderer();
		}
		return renderer.getTableCellRendererComponent(header.getTable(), value, false, false, -1, column);
	}

	/**
	 * Zero when there are no groups, so the header keeps its normal height.
	 */
	private int getGroupHeight() {
		int height = 0;
		for (ColumnGroup group : getGroupableHeader().getColumnGroups()) {
			height = Math.max(height, getRendererComponent(null, group.getHeaderValue(), -1).getPreferredSize().height);
		}
		return height;
	}

	private ColumnGroup getGroup(TableColumn column) {
		for (ColumnGroup group : getGroupableHeader().getColumnGroups()) {
			if (group.contains(column)) {
				return group;
			}
		}
		return null;
	}

	@Override
	public Dimension getPreferredSize(JComponent c) {
		Dimension size = super.getPreferredSize(c);
		size.height += getGroupHeight();
		return size;
	}

	@Override
	public void paint(Graphics g, JComponent c) {
		Rectangle clip = g.getClipBounds();
		TableColumnModel model = header.getColumnModel();
		int groupHeight = getGroupHeight();
		// Each group cell is drawn once, at the first member column met from the left.
		Set<ColumnGroup> painted = new HashSet<ColumnGroup>();
		int x = 0;
		for (int i = 0; i < model.getColumnCount(); i++) {
			TableColumn column = model.getColumn(i);
			Rectangle cell = new Rectangle(x, 0, column.getWidth(), header.getHeight());
			ColumnGroup group = getGroup(column);
			if (group != null) {
				if (painted.add(group)) {
					// Spans group.getWidth() from this x, so it lines up only when the group's
					// columns are adjacent and in order.
					paintCell(g, clip, new Rectangle(x, 0, group.getWidth(), groupHeight),
							getRendererComponent(null, group.getHeaderValue(), i));
				}
				// A header height of 40 with a band of 18 gives this cell y 18 and height 22.
				cell.y = groupHeight;
				cell.height -= groupHeight;
			}
			paintCell(g, clip, cell, getRendererComponent(column.getHeaderRenderer(), column.getHeaderValue(), i));
			x += column.getWidth();
		}
		// Clears the renderer components that painting left in the pane.
		rendererPane.removeAll();
	}

	private void paintCell(Graphics g, Rectangle clip, Rectangle cell, Component component) {
		// Skips zero-width columns and cells outside the repaint area.
		if (cell.width > 0 && cell.intersects(clip)) {
			rendererPane.paintComponent(g, component, header, cell.x, cell.y, cell.width, cell.height, true);
		}
	}
}
