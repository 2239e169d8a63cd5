/*
 * Shows a date table cell as a JXDatePicker whose text uses QuarterFormat and whose popup is a
 * JXMonthView drawn by QuarterViewUI, setting the picker's date from the cell value on each
 * render.
 */
package com.p76.rpo.gui.components.renderers;

import com.p76.rpo.utils.QuarterFormat;

import java.awt.Component;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.basic.plaf.QuarterViewUI;
import org.jdesktop.swingx.JXMonthView;

public class QuarterRenderer extends JXDatePicker implements TableCellRenderer {

	private static final long serialVersionUID = -3070120301138877263L;

	public QuarterRenderer() {
		super();
		setOpaque(true);
		setFormats(new DateFormat[] { new QuarterFormat() });
		// A fresh month view is built so the quarter UI and traversal are in place before it
		// replaces the picker's default view.
		JXMonthView view = new JXMonthView();
		view.setUI(new QuarterViewUI());
		view.setTraversable(true);
		setMonthView(view);
		setLinkPanel(null);
		setDate(new Date());
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {

		// A value that is not a Date throws ClassCastException here.
		setDate((Date) value);
		return this;
	}
}
