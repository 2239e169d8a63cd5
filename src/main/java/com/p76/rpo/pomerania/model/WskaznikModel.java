/*
 * Two-row Swing table model over a Wskaznik with one column per year, where column n maps directly
 * to index n of its lists. Row 0 shows the yearly values and is the only editable row. Row 1 shows
 * running sums that are rebuilt whenever a value is edited.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.pomerania.vo.Wskaznik;
import com.p76.rpo.utils.FormatUtils;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

/**
 * Klasa implementuje model danych do tabeli dla wskaźnika
 * 
 */
public class WskaznikModel extends AbstractTableModel {

	private static final long serialVersionUID = -6089043487194013341L;

	/**
	 * Wskaźnik
	 */
	private Wskaznik wskaznik;

	/**
	 * Rok startowy
	 */
	private int startYear = 0;

	/**
	 * Rok końcowy
	 */
	private int endYear = 0;

	/**
	 * @param wskaznik
	 * @param startYear
	 * @param endYear
	 */
	public WskaznikModel(Wskaznik wskaznik, int startYear, int endYear) {
		this.wskaznik = wskaznik;
		this.startYear = startYear;
		this.endYear = endYear;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (rowIndex == 0) {
			return FormatUtils.getFormattedNumber(wskaznik.getValues().get(columnIndex));
		} else if (rowIndex == 1) {
			return FormatUtils.getFormattedNumber(wskaznik.getSums().get(columnIndex));
		} else {
			return "";
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public int getRowCount() {
		return 2;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public int getColumnCount() {
		// The range is inclusive: startYear 2010 and endYear 2013 give 4 columns.
		return (this.endYear - this.startYear) + 1;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (rowIndex == 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		try {
			// When parsing fails, the exception is reported on the console and nothing is stored,
			// but the change event below still fires.
			Double number = FormatUtils.getParsedNumber(aValue.toString());
			if (rowIndex == 0) {
				wskaznik.getValues().set(columnIndex, number);
				// Its arguments are unused: the method recomputes every sum from the values list.
				refreshTable(columnIndex, number);
			} else if (rowIndex == 1) {
				// Row 1 can be written only by a direct call, because isCellEditable blocks table
				// edits there.
				wskaznik.getSums().set(columnIndex, number);
			}
		} catch (Exception e) {
			System.out.println("Problem z parsowaniem " + aValue);
		}
		fireTableChanged(new TableModelEvent(this));
	}

	/**
	 * Przelicza sumy narastające wszystkich wartości wskaźnika
	 * 
	 * @param id
	 * @param val
	 */
	private void refreshTable(int id, double val) {
		double sum = 0.0;
		// Plain running total: values [2,3,5] give sums [2,5,10].
		for (int i = 0; i < wskaznik.getValues().size(); ++i) {
			sum += wskaznik.getValues().get(i);
			wskaznik.getSums().set(i, sum);
		}
	}

}
