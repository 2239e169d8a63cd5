/*
 * A table that gives column 3 a day-picker editor and a date renderer and keeps the picked date
 * between a start and an end date. Every constructor runs initCalendar after the JTable setup.
 * That creates one picker, one editor and one renderer, shared by all rows of that column. The
 * limits default to the project period and can be replaced through the setters.
 */
package com.p76.rpo.gui.components;

import com.p76.rpo.gui.components.editors.QuarterEditor2;
import com.p76.rpo.gui.components.renderers.DayMonthRenderer;
import com.p76.rpo.utils.CalendarUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.jdesktop.swingx.JXDatePicker;

public class ZalacznikiOsobyTable extends JTable {

	private static final long serialVersionUID = -2866365337029112615L;
	/**
	 * Marked transient, so Java serialization skips these limits.
	 */
	private transient Date start = CalendarUtils.PROJECT_START;
	private transient Date end = CalendarUtils.PROJECT_END;
	JXDatePicker datePicker;
	QuarterEditor2 editor;
	DayMonthRenderer renderer;

	public ZalacznikiOsobyTable() {
		super();
		initCalendar();
	}

	public ZalacznikiOsobyTable(int numRows, int numColumns) {
		super(numRows, numColumns);
		initCalendar();
	}

	public ZalacznikiOsobyTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		initCalendar();
	}

	public ZalacznikiOsobyTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
		super(dm, cm, sm);
		initCalendar();
	}

	public ZalacznikiOsobyTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);
		initCalendar();
	}

	public ZalacznikiOsobyTable(TableModel dm) {
		super(dm);
		initCalendar();
	}

	public ZalacznikiOsobyTable(@SuppressWarnings("rawtypes") Vector rowData, @SuppressWarnings("rawtypes") Vector columnNames) {
		super(rowData, columnNames);
		initCalendar();
	}

	
	private void initCalendar(){
		// Ends an edit when the table loses focus, instead of leaving the editor open.
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
		datePicker = SharedComponents.getDayPicker();
		editor = new QuarterEditor2(datePicker);
		renderer = new DayMonthRenderer();
	}
	
	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		// JTable passes the view column index, so if the user reorders columns, whichever column
		// sits in position 3 gets this renderer and editor.
		if (column == 3) {
			return renderer;
		}
		return super.getCellRenderer(row, column);
	}

	@Override
	public TableCellEditor getCellEditor(int row, int column) {
		// The listener reads start and end when the event fires, so a call to setStartDate or
		// setEndDate takes effect on the next pick. For example, with start on 1 March, picking 10
		// February resets the picker to 1 March and hands 1 March to the renderer. A date inside
		// the range passes through unchanged.
		if (column == 3) {
			// Clamp the picked date to the project period
			datePicker.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent event) {
					Date date = datePicker.getDate();
					if (date.before(start)) {
						date = start;
						datePicker.setDate(date);
					} else if (date.after(end)) {
						date = end;
						datePicker.setDate(date);
					}
					renderer.setDate(date);
				}
			});
			return editor;
		}
		return super.getCellEditor(row, column);
	}

	public void setStartDate(Date start) {
		this.start = start;
	}

	public void setEndDate(Date end) {
		this.end = end;
	}

}
