/*
 * Shows a date table cell as a JXDatePicker using a day-month-year pattern, with traversable month
 * navigation and no link panel, setting the picker's date from the cell value on each render.
 */
package com.p76.rpo.gui.components.renderers;

import java.awt.Component;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;

import org.jdesktop.swingx.JXDatePicker;

public class DayMonthRenderer extends JXDatePicker implements TableCellRenderer {
	
	private static final long serialVersionUID = -3070120301138877263L;

	public DayMonthRenderer() {
		super();
		setOpaque(true);
		setFormats(new String[] {"dd-MM-yyyy" });
		getMonthView().setTraversable(true);
		setLinkPanel(null);
		setDate(new Date());
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
	
		// A value that is not a Date throws ClassCastException here.
		setDate((Date)value);
		return this;
	}
}
