/*
 * Swing table model that shows expense summaries in four columns: a row label, then qualified,
 * non-qualified and total gross amounts formatted as grouped numbers. Rows 0–3 hold the four fixed
 * summaries: public-aid, non-public-aid, overall sum and flexibility instrument. The rows after
 * them are yearly summaries, looked up by year string in a map that arrives together with the
 * start and end dates through setWydatkiWLatach. For versions other than 11 and 12 an extra "up to
 * year" row sits before the yearly rows, which is why the row offset from getShift depends on the
 * version.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;

import java.util.Date;
import java.util.LinkedHashMap;

import javax.swing.table.AbstractTableModel;

public class PodsumowaniePubliczneNiePubliczneTableModel extends AbstractTableModel {

	private static final long serialVersionUID = 2534094301732818833L;

	public static final String COLUMN_NAMES[] = { "<html>&nbsp;</html>",
			"<html>Wydatki<br/>kwalifikowalne PLN</html>",
			"<html>Wydatki<br/>niekwalifikowalne PLN</html>", "Suma PLN" };

	public static final String SUMA = "Suma: ";
	public static final String PODLEGA = "Suma wydatków podlegających zasadom Pomocy Publicznej:";
	public static final String NIE_PODLEGA = "Suma wydatków nie podlegających zasadom Pomocy Publicznej:";
	public static final String INSTRUMENT = "Suma wydatków w ramach instrumentu elastyczności:";
	public static final String WYDATKI_PONIESIONE_W_ROKU = "Wydatki poniesione w roku ";
	public static final String WYDATKI_PONIESIONE_DO_ROKU = "Wydatki poniesione do roku ";
	
	/**
	 * Rows placed before the first yearly row: the four fixed summaries, plus one "up to year" row
	 * outside versions 11 and 12.
	 */
	private static final int SHIFT_V12 = 4;
	private static final int SHIFT_V46 = 5;

	private Date start = CalendarUtils.CURRENT;
	private Date end = CalendarUtils.CURRENT;

	/**
	 * Per-year summaries keyed by the year as a decimal string, e.g. "2010"; a year with no key
	 * displays the fallback summary chosen in getValueAt.
	 */
	private LinkedHashMap<String, PodsumowanieWydatkow> wydatkiWLatach = new LinkedHashMap<String, PodsumowanieWydatkow>();
	private PodsumowanieWydatkow suma = new PodsumowanieWydatkow();
	private PodsumowanieWydatkow pomocPubliczna = new PodsumowanieWydatkow();
	private PodsumowanieWydatkow niePomocPubliczna = new PodsumowanieWydatkow();
	private PodsumowanieWydatkow instrument = new PodsumowanieWydatkow();

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	public String getColumnName(int column) {
		return COLUMN_NAMES[column];
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount() {
		// One row per year in the start–end range plus the leading rows from getShift; the dates
		// are replaced only through setWydatkiWLatach.
		return CalendarUtils.howManyYears(start, end) + getShift();
	}

	private int getShift() {
		if (MspVersionUtils.is11() || MspVersionUtils.is12())
			return SHIFT_V12;
		
		return SHIFT_V46;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			if (rowIndex == 0) {
				return PODLEGA;
			} else if (rowIndex == 1) {
				return NIE_PODLEGA;
			} else if (rowIndex == 2) {
				return SUMA;
			} else if (rowIndex == 3) {
				return INSTRUMENT;
			} else if (rowIndex == 4 && !(MspVersionUtils.is11() || MspVersionUtils.is12())){
				return WYDATKI_PONIESIONE_DO_ROKU + CalendarUtils.getYear(start) + ":";
			} else {
				// Yearly rows count from the start year: with a 2010 start and shift 5, row 5
				// reads "Wydatki poniesione w roku 2010:", and row 6 covers 2011.
				return WYDATKI_PONIESIONE_W_ROKU + (CalendarUtils.getYear(start) + rowIndex - getShift()) + ":";
			}
		} else {
			// The same offset picks the map key for data columns; outside versions 11 and 12, row
			// 4 yields start year minus one, e.g. key "2009" for a 2010 start, so the "up to year"
			// row shows the entry stored under the preceding year.
			String year = String.valueOf(CalendarUtils.getYear(start) + rowIndex - getShift());

			PodsumowanieWydatkow podsumowanie = null;
			if (rowIndex == 0)
				podsumowanie = pomocPubliczna;
			else if (rowIndex == 1)
				podsumowanie = niePomocPubliczna;
			else if (rowIndex == 2)
				podsumowanie = suma;
			else if (rowIndex == 3)
				podsumowanie = instrument;
			else
				podsumowanie = wydatkiWLatach.get(year);

			// A missing year key, or a null passed to one of the setters, falls back to the object
			// from getPustePodsumowanie rather than throwing.
			if (podsumowanie == null)
				podsumowanie = PodsumowanieWydatkow.getPustePodsumowanie();

			// Stays 0.0 only for a column index outside 1–3, which the four-column header never
			// produces.
			double value = 0.0;

			if (columnIndex == 1)
				value = podsumowanie.getSumaBruttoKw();
			else if (columnIndex == 2)
				value = podsumowanie.getSumaBruttoNKw();
			else if (columnIndex == 3)
				value = podsumowanie.getSumaBrutto();

			return FormatUtils.getFormattedNumberGroup(Double.valueOf(value));
		}
	}

	/**
	 * @return the niePomocPubliczna
	 */
	public PodsumowanieWydatkow getNiePomocPubliczna() {
		return niePomocPubliczna;
	}

	/**
	 * @param niePomocPubliczna
	 *            the niePomocPubliczna to set
	 */
	public void setNiePomocPubliczna(PodsumowanieWydatkow niePomocPubliczna) {
		// Replaces the reference without firing a table event, as the other summary setters also
		// do; the view shows the new values only once it next reads the model.
		this.niePomocPubliczna = niePomocPubliczna;
	}

	/**
	 * @return the pomocPubliczna
	 */
	public PodsumowanieWydatkow getPomocPubliczna() {
		return pomocPubliczna;
	}

	/**
	 * @param pomocPubliczna
	 *            the pomocPubliczna to set
	 */
	public void setPomocPubliczna(PodsumowanieWydatkow pomocPubliczna) {
		this.pomocPubliczna = pomocPubliczna;
	}

	/**
	 * @return the suma
	 */
	public PodsumowanieWydatkow getSuma() {
		return suma;
	}

	/**
	 * @param suma
	 *            the suma to set
	 */
	public void setSuma(PodsumowanieWydatkow suma) {
		this.suma = suma;
	}

	/**
	 * @return the instrument
	 */
	public PodsumowanieWydatkow getInstrument() {
		return instrument;
	}

	/**
	 * @param instrument
	 *            the instrument to set
	 */
	public void setInstrument(PodsumowanieWydatkow instrument) {
		this.instrument = instrument;
	}

	/**
	 * @param wydatkiWLatach
	 *            the wydatkiWLatach to set
	 */
	public void setWydatkiWLatach(
			LinkedHashMap<String, PodsumowanieWydatkow> wydatkiWLatach,
			Date start, Date end) {
		this.start = start;
		this.end = end;
		this.wydatkiWLatach = wydatkiWLatach;
		// Structure-changed rather than data-changed, because the row count depends on the new
		// start and end dates.
		this.fireTableStructureChanged();
	}

	/**
	 * @return the wydatkiWLatach
	 */
	public LinkedHashMap<String, PodsumowanieWydatkow> getWydatkiWLatach() {
		return wydatkiWLatach;
	}
}
