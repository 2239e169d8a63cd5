/*
 * Swing table model for a list of Rezultat objects, where each result takes two rows: an even row
 * with its data and an odd blank row. The table has four fixed columns followed by one column per
 * year. The renderers, combos and editors lists hold one entry per result at the same index as
 * rezultaty, and addRezultat, removeRezultat and setRezultaty all change them together.
 * filterModel sets the year range and a code prefix, then refills every renderer and combo from
 * the WskRezultat list of ListyPodstawoweDAO. Yearly values are kept in lists indexed by year
 * minus 2007, and refreshSums turns them into running totals that start from the base value.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.components.renderers.ComboBoxRenderer;
import com.p76.rpo.pomerania.vo.Rezultat;
import com.p76.rpo.pomerania.vo.WskRezultat;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

/**
 * Klasa implementuje model danych dla komponentu pola danych do tabeli
 * rezultatów projektu
 */
public class RezultatyModel extends AbstractTableModel {

	public static final String LP = "Lp.";

	public static final String NAZWA = "Nazwa";

	public static final String ZRODLO_WERYFIKACJI_DANYCH = "Źródło weryfikacji danych";

	public static final String WARTOSC_BAZOWA = "Wartość bazowa";

	private static final long serialVersionUID = -3307394531593008753L;

	/**
	 * Rezultaty projektu
	 */
	private List<Rezultat> rezultaty = new ArrayList<Rezultat>();

	/**
	 * Renderery do wyboru wskaźników rezultatów
	 */
	private List<ComboBoxRenderer> renderers = new ArrayList<ComboBoxRenderer>();

	/**
	 * Edytory do wyboru wskaźników rezultatów
	 */
	private List<DefaultCellEditor> editors = new ArrayList<DefaultCellEditor>();

	/**
	 * Comboboxy rezultatów
	 */
	private List<JComboBox> combos = new ArrayList<JComboBox>();

	/**
	 * Liczba kolumn nagłówkowych (przed kolumnami lat)
	 */
	private int HEADER = 4;

	/**
	 * Listy podstawowe
	 */
	private static final ListyPodstawoweDAO listyPodstawowe = ListyPodstawoweDAO.getInstance();

	/**
	 * Start year
	 */
	private int startYear = 2007;

	/**
	 * Stop year
	 */
	private int endYear = 2007;

	/**
	 * Filter
	 */
	private String filter = "";

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public int getColumnCount() {
		// endYear holds the chosen last year plus one, as stored by filterModel, so the year part
		// is computed from that shifted bound.
		return HEADER + CalendarUtils.howManyYears(startYear, endYear);
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public int getRowCount() {
		// Two rows per result; odd rows are spacers that show empty text and are never editable.
		return rezultaty.size() * 2;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public Object getValueAt(int row, int column) {
		int index = row / 2;
		Rezultat rezultat = rezultaty.get(index);

		if (column == 0 && row % 2 == 0) {
			// Numbering starts at 2, so row 0 shows "2" and row 2 shows "3".
			return String.valueOf((row / 2) + 2);
		} else if (column == 1 && row % 2 == 0) {
			// Syncs the renderer at this result's index with the stored indicator before returning
			// it, so the closed combo shows the current choice.
			FormUtils.selectEntity(renderers.get(index), rezultat.getWskRezultat());
			return rezultat.getWskRezultat();
		} else if (column == 2 && row % 2 == 0) {
			return rezultat.getZrodloDanych();
		} else if (column == 3) {
			if (row % 2 == 0) {
				return FormatUtils.getFormattedNumberWithEmpty(rezultat.getWartoscBazowa());
			} else if (row % 2 == 1) {
				return "";
			}
		} else if (column >= HEADER) {
			// Despite its name, year is a list index counted from 2007: with startYear 2009 and
			// column 4 it gives 2 + 0 = 2.
			int year = startYear - 2007 + (column - HEADER);
			if (row % 2 == 0) {
				return FormatUtils.getFormattedNumber(rezultat.getValues().get(year));
			} else if (row % 2 == 1) {
				return "";
			}
		}
		return "";
	}

	/**
	 * Metoda zwraca wczytane rezultaty projektu
	 * 
	 * @return rezultaty projektu
	 */
	public List<Rezultat> getRezultaty() {
		// Running totals are recomputed for the current year range before the live list is handed
		// out.
		for (Rezultat rez : rezultaty) {
			refreshSums(rez);
		}
		return rezultaty;
	}

	public int getRezultatyCount() {
		return rezultaty.size();
	}

	/**
	 * Metoda usuwająca rezultat o zadanym numerze
	 * 
	 * @param rowIndex
	 */
	public void removeRezultat(int rowIndex) {
		if (rezultaty.size() > 0) {
			if (rowIndex == -1) {
				// -1 means the last result: with 3 results rowIndex becomes 5, and 5 / 2 = 2.
				rowIndex = rezultaty.size() * 2 - 1;
			}
			// Either row of a pair maps to the same result, and the four lists are trimmed at one
			// index so they stay aligned.
			rezultaty.remove(rowIndex / 2);
			renderers.remove(rowIndex / 2);
			editors.remove(rowIndex / 2);
			combos.remove(rowIndex / 2);
			fireTableStructureChanged();
		}
	}

	/**
	 * Metoda dodająca pusty rezultat do listy
	 */
	public void addRezultat(int startY, int endY, String f) {
		// A new result is added only while fewer than 10 exist; otherwise the call does nothing.
		if (rezultaty.size() >= 0 && rezultaty.size() < 10) {
			addInternalRezultat();
			renderers.add(new ComboBoxRenderer());
			JComboBox combo = new JComboBox();
			combos.add(combo);
			editors.add(new DefaultCellEditor(combo));
			// Fills the new combo with the filtered indicators and fires a structure change.
			filterModel(startY, endY, f);
		}
	}

	/**
	 * Metoda wczytująca listę rezultatów
	 * 
	 * @param rezultaty
	 */
	public void setRezultaty(List<Rezultat> rezultaty) {
		if (rezultaty == null) {
			throw new IllegalArgumentException("Rezultaty should not be null");
		}
		// The caller's list itself is kept, not a copy, so later changes through either reference
		// are shared.
		this.rezultaty = rezultaty;
		// Appends one renderer, combo and editor for each loaded result.
		initRenderers();
		for (Rezultat rez : this.rezultaty) {
			refreshSums(rez);
		}
		fireTableStructureChanged();
	}

	/**
	 * Metoda inicjująca comboboxy
	 */
	private void initRenderers() {
		for (int i = 0; i < rezultaty.size(); i++) {
			renderers.add(new ComboBoxRenderer());
			JComboBox combo = new JComboBox();
			combos.add(combo);
			editors.add(new DefaultCellEditor(combo));
		}
	}

	/**
	 * Metoda filtrująca model
	 * 
	 * @param f
	 */
	public void filterModel(int startY, int endY, String f) {
		this.startYear = startY;
		this.endYear = endY + 1;
		this.filter = f;
		filterRezultaty();
	}

	/**
	 * Metoda filtrująca renderery i edytory
	 */
	private void filterRezultaty() {
		for (int i = 0; i < renderers.size(); ++i) {
			ComboBoxRenderer renderer = renderers.get(i);
			JComboBox combo = combos.get(i);
			// The current selection is saved before the items are cleared, then restored by
			// FormUtils.selectEntity below.
			WskRezultat selectedItem = (WskRezultat) renderer.getSelectedItem();
			renderer.removeAllItems();
			combo.removeAllItems();
			for (WskRezultat wr : listyPodstawowe.getWskRezultat()) {
				// Entries with id -1 are added whatever the filter is.
				if (wr.getId() == -1) {
					renderer.addItem(wr);
					combo.addItem(wr);
				}
				// Prefix match; an empty filter matches every code.
				if (wr.getKodRezultatu().startsWith(filter)) {
					renderer.addItem(wr);
					combo.addItem(wr);
				}
			}
			FormUtils.selectEntity(renderer, selectedItem);
		}
		// A structure change is needed because the year range, and so the column count, may have
		// changed.
		fireTableStructureChanged();
	}

	/**
	 * Metoda dodająca wewnętrzny rezultat projektu
	 */
	private void addInternalRezultat() {
		Rezultat rez = new Rezultat(true);
		rezultaty.add(rez);
		fireTableDataChanged();
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public String getColumnName(int column) {
		if (column == 0) {
			return LP;
		} else if (column == 1) {
			return NAZWA;
		} else if (column == 2) {
			return ZRODLO_WERYFIKACJI_DANYCH;
		} else if (column == 3) {
			return WARTOSC_BAZOWA;
		} else {
			// Year headers count from startYear: with startYear 2010, column 5 is labelled "2011".
			return String.valueOf((startYear + column - HEADER));
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int colIndex) {
		// Spacer rows and the Lp column are read-only; every other cell in an even row can be
		// edited.
		if (rowIndex % 2 == 1) {
			return false;
		}
		if (colIndex == 0) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void setValueAt(Object value, int row, int column) {
		int index = row / 2;
		Rezultat rez = rezultaty.get(index);
		if (column == 1 && row % 2 == 0) {
			rez.setWskRezultat((WskRezultat) value);
			fireTableDataChanged();
			return;
		} else if (column == 2 && row % 2 == 0) {
			rez.setZrodloDanych(value.toString());
			fireTableDataChanged();
			return;
		} else if (column == 3) {
			// The base value opens the running total, so the sums must be recomputed after it
			// changes.
			rez.setWartoscBazowa(FormatUtils.getParsedNumberWithEmpty(value.toString()));
			refreshSums(rez);
			fireTableDataChanged();
			return;
		}

		// Year columns: text that cannot be parsed is reported on the console and the stored value
		// stays unchanged.
		try {
			Double number = FormatUtils.getParsedNumber(value.toString());

			int yearAdded = column - HEADER;
			int offset = startYear - 2007;

			// Uses the same year-minus-2007 index as getValueAt.
			rez.getValues().set(offset + yearAdded, number);
			refreshSums(rez);
			fireTableDataChanged();
		} catch (Exception e) {
			System.out.println("Problem z parsowaniem " + value);
		}
	}

	/**
	 * Metoda odświerzająca sumy narastające dla danego rezultatu projektu
	 * 
	 * @param rezultat
	 *            Rezultat projektu dla którego wzywana jest metoda
	 */
	private void refreshSums(Rezultat rezultat) {
		double sum = 0.0;
		// Double.equals treats NaN as equal to NaN, so a NaN base value counts as 0.
		if (!Double.valueOf(rezultat.getWartoscBazowa()).equals(Double.NaN)) {
			sum = rezultat.getWartoscBazowa();
		}
		for (int i = 0; i < rezultat.getValues().size(); i++) {
			// Years before startYear get a sum of 0. Example: base 10, startYear 2008, values
			// [5,3,4] give sums [0,13,17].
			if (i < (startYear - 2007)) {
				rezultat.getSums().set(i, 0.0);
			} else {
				sum += rezultat.getValues().get(i);
				rezultat.getSums().set(i, sum);
			}
		}
	}

	/**
	 * Takes a result index, not a table row index.
	 */
	public TableCellRenderer getRenderer(int i) {
		return renderers.get(i);
	}

	public TableCellEditor getEditor(int i) {
		return editors.get(i);
	}
}
