package com.p76.rpo.gui.components;

import com.p76.rpo.gui.components.editors.QuarterEditor2;
import com.p76.rpo.gui.components.renderers.QuarterRenderer;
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

/**
 * Tabela dla harmonogramu.
 *
 */
public class HarmonogramTable extends JTable {
	
	private static final long serialVersionUID = -2866365337029112615L;

	/**
	 * These default to the CalendarUtils project range until setStartDate or setEndDate is called.
	 */
	private transient Date start = CalendarUtils.PROJECT_START;
	
	private transient Date end = CalendarUtils.PROJECT_END;
	
	JXDatePicker datePicker;
	
	QuarterRenderer renderer;
	
	QuarterEditor2 editor;

	/**
	 * Konstruktor.
	 */
	public HarmonogramTable() {
		super();
		initCalendar();
	}

	/**
	 * Konstruktor.
	 * @param numRows liczba wierszy
	 * @param numColumns liczba kolumn
	 */
	public HarmonogramTable(int numRows, int numColumns) {
		super(numRows, numColumns);
		initCalendar();
	}

	/**
	 * Konstruktor.
	 * @param rowData wiersze
	 * @param columnNames nazwy kolumn
	 */
	public HarmonogramTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		initCalendar();
	}

	/**
	 * Konstruktor.
	 * @param dm model danych tabeli
	 * @param cm model kolumn tabeli
	 * @param sm model zaznaczania wierszy
	 */
	public HarmonogramTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
		super(dm, cm, sm);
		initCalendar();
	}

	/**
	 * Konstruktor.
	 * @param dm model danych tabeli
	 * @param cm model kolumn tabeli
	 */
	public HarmonogramTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);
		initCalendar();
	}

	/**
	 * Konstruktor.
	 * @param dm model danych tabeli
	 */
	public HarmonogramTable(TableModel dm) {
		super(dm);
		initCalendar();
	}

	/**
	 * Konstruktor.
	 * @param rowData wiersze
	 * @param columnNames nazwy kolumn
	 */
	public HarmonogramTable(Vector rowData, Vector columnNames) {
		super(rowData, columnNames);
		initCalendar();
	}
	
	/**
	 * Inicjalizuje kalendarz.
	 */
	private void initCalendar() {
		// Columns 2 and 3 are edited through this picker. setStartDate and setEndDate set bounds
		// on its month view.
		datePicker = SharedComponents.getQuarterPicker();
		renderer = new QuarterRenderer();
		editor = new QuarterEditor2(datePicker);
	}
	
	/**
	 * Renderer kalendarza.
	 * @param row wiersz
	 * @param column kolumna
	 * @return TableCellRenderer
	 */
	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		// Columns 2 and 3 hold quarter dates. All other columns use the default renderers.
		if (column == 2 || column == 3)

			return renderer;
		else
			return super.getCellRenderer(row, column);
	}
	
	/**
	 * Edytor kalendarza.
	 * @param row wiersz
	 * @param column kolumna
	 * @return TableCellEditor
	 */
	@Override
	public TableCellEditor getCellEditor(int row, int column) {
		if (column == 2 || column == 3) {
			datePicker.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent arg0) {
					// Dates outside the range are clamped to the quarter edge. A date before start
					// becomes the first day of start's quarter. A date after end becomes the last
					// day of end's quarter.
					Date date = datePicker.getDate();
					if (date.before(start)) {
						Date newDate = CalendarUtils.getFirstDayOfQuarter(start);
						datePicker.setDate(newDate);
					} else if (date.after(end)) {
						Date newDate = CalendarUtils.getLastDayOfQuarter(end);
						datePicker.setDate(newDate);
					}
				}
			});
			return editor;
		} else
			return super.getCellEditor(row, column);
	}

	@Override
	public boolean isCellEditable(int row, int column) {
		// Column 0 is read-only. Every other column is editable.
		if (column == 0)
			return false;
		else
			return true;
	}

	/**
	 * Ustawia początek projektu.
	 * @param date data
	 */
	public void setStartDate(Date date) {
		// The month view bound is set together with the field, so the picker's limit and the
		// clamping in the editor listener use the same date.
		datePicker.getMonthView().setLowerBound(date);
		start = date;
	}
	
	/**
	 * Ustawia koniec projektu.
	 * @param date data
	 */
	public void setEndDate(Date date) {
		datePicker.getMonthView().setUpperBound(date);
		end = date;
	}

}
