/*
 * Swing table model for a list of up to ten products, each shown as two rows: an editable row with
 * its number, indicator choice, optional data-source text and per-year values, and a read-only row
 * with running totals of those values. Year columns span startYear to endYear and follow two or
 * three leading columns, depending on whether the version is 11/12. Per-year values and sums live
 * in lists indexed by year minus 2007. Each product has a renderer, a combo box and a combo-based
 * editor kept at its position in parallel lists, whose items filterProdukty refills from the
 * shared indicator list filtered by code prefix.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.components.renderers.ComboBoxRenderer;
import com.p76.rpo.pomerania.vo.Produkt;
import com.p76.rpo.pomerania.vo.WskProdukt;
import com.p76.rpo.pomerania.vo.Wskaznik;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;

import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class ProduktyModel extends AbstractTableModel {

	public static final String LP = "Lp.";
	public static final String NAZWA = "Nazwa";
	public static final String ZRODLO_WERYFIKACJI_DANYCH = "Źródło weryfikacji danych";

	private static final long serialVersionUID = -3307394531593008753L;

	private List<Produkt> produkty = new ArrayList<Produkt>();
	private List<ComboBoxRenderer> renderers = new ArrayList<ComboBoxRenderer>();
	private List<DefaultCellEditor> editors = new ArrayList<DefaultCellEditor>();
	private List<JComboBox> combos = new ArrayList<JComboBox>();

	private static final int HEADER_11_12 = 2;
	private static final int HEADER_14_16 = 3;

	/**
	 * Shared source of the indicator list used to fill every renderer and combo box.
	 */
	private static final ListyPodstawoweDAO listyPodstawowe = ListyPodstawoweDAO.getInstance();

	/**
	 * Year range and code prefix used for the columns and combo contents; they change only through
	 * filterModel.
	 */
	private int startYear = 2007;
	private int endYear = 2007;
	private String filter = "";

	public int getColumnCount() {
		return getHeaderCount() + CalendarUtils.howManyYears(startYear, endYear);
	}

	public int getRowCount() {
		// Two rows per product: even rows carry the values, odd rows the cumulative sums.
		return produkty.size() * 2;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		int index = rowIndex / 2;

		Produkt produkt = produkty.get(index);

		if (columnIndex == 0 && rowIndex % 2 == 0) {
			// Numbering is one-based per product: rows 4 and 5 belong to the third product, and
			// row 4 shows "3".
			return String.valueOf(rowIndex / 2 + 1);
		} else if (columnIndex == 1 && rowIndex % 2 == 0) {
			ComboBoxRenderer renderer = renderers.get(index);
			// Selects the product's current indicator in that product's own renderer before
			// handing the value out.
			FormUtils.selectEntity(renderer, produkt.getWskProduktu());
			return produkt.getWskProduktu();
		} else if (!MspVersionUtils.is11or12() && columnIndex == 2 && rowIndex % 2 == 0) {
			return produkt.getZrodloDanych();
		} else if (columnIndex >= getHeaderCount()) {
			// Column to list slot: with startYear 2009 and three header columns, column 4 gives 2
			// + 1 = 3, the slot for 2010, matching the header that getColumnName builds.
			int year = startYear - 2007 + (columnIndex - getHeaderCount());

			if (rowIndex % 2 == 0) {
				return FormatUtils.getFormattedNumber((Double) produkt.getValues().get(year));
			} else if (rowIndex % 2 == 1) {
				return FormatUtils.getFormattedNumber((Double) produkt.getSums().get(year));
			}
		}

		return "";
	}

	/**
	 * Sums are recomputed against the current startYear before the list is handed out.
	 */
	public List<Produkt> getProdukty() {
		for (Produkt p : produkty) {
			this.refreshSums(p);
		}
		return produkty;
	}

	public int getProduktyCount() {
		return this.produkty.size();
	}

	public void removeProdukt(int index) {
		if (this.produkty.size() > 0) {
			if (index == -1) {
				// index is a row index; each product occupies two rows
				index = this.produkty.size() * 2 - 1;
			}
			// With three products, -1 becomes row 5 and 5 / 2 removes product 2, the last one; the
			// same position is dropped from all four lists so they stay aligned.
			this.produkty.remove(index / 2);
			this.renderers.remove(index / 2);
			this.editors.remove(index / 2);
			this.combos.remove(index / 2);
			this.fireTableStructureChanged();
		}
	}

	public void addProdukt(int startYear, int endYear, String filter) {
		// A new product is refused once ten exist.
		if (this.produkty.size() >= 0 && this.produkty.size() < 10) {
			this.addInternalProdukt();
			this.renderers.add(new ComboBoxRenderer());

			JComboBox jcb = new JComboBox();
			this.combos.add(jcb);

			this.editors.add(new DefaultCellEditor(jcb));
			// Going through filterModel fills the new combo with items and fires a structure
			// change for the whole table.
			this.filterModel(startYear, endYear, filter);
		}
	}

	public void setProdukty(List<Produkt> produkty) {
		if (produkty == null)
			throw new IllegalArgumentException("Produkty should not be null");

		// The caller's list is kept by reference, so later changes made through this model act on
		// that same list.
		this.produkty = produkty;

		initRenderers();

		for (Produkt p : this.produkty) {
			this.refreshSums(p);
		}
		this.fireTableStructureChanged();
	}

	private void initRenderers() {
		for (int i = 0; i < this.produkty.size(); i++) {

			renderers.add(new ComboBoxRenderer());

			JComboBox jcb = new JComboBox();
			combos.add(jcb);

			this.editors.add(new DefaultCellEditor(jcb));
		}
	}

	public void filterModel(int startYear, int endYear, String filter) {
		this.startYear = startYear;
		this.endYear = endYear + 0;
		this.filter = filter;

		this.filterProdukty();
	}

	private void filterProdukty() {
		for (int i = 0; i < renderers.size(); i++) {

			ComboBoxRenderer r = renderers.get(i);

			JComboBox combo = combos.get(i);

			// The selection is read before the combos are cleared and is restored with
			// selectEntity after the refill.
			WskProdukt previous = (WskProdukt) r.getSelectedItem();

			r.removeAllItems();
			combo.removeAllItems();

			for (WskProdukt p : listyPodstawowe.getWskProduktu()) {
				if (p.getId() == -1) {
					r.addItem(p);
					combo.addItem(p);
				}
				// An empty filter admits every indicator, since every string starts with the empty
				// string; the entry with id -1 is added by the check above regardless of the
				// prefix.
				if (p.getKodProduktu().startsWith(filter)) {
					r.addItem(p);
					combo.addItem(p);
				}
			}

			FormUtils.selectEntity(r, previous);
		}

		fireTableStructureChanged();
	}

	private void addInternalProdukt() {
		Produkt p = new Produkt(true);
		this.produkty.add(p);
		this.fireTableDataChanged();
	}

	public String getColumnName(int columnIndex) {
		if (columnIndex == 0) {
			return LP;
		} else if (columnIndex == 1) {
			return NAZWA;
		} else if (!MspVersionUtils.is11or12() && columnIndex == 2) {
			return ZRODLO_WERYFIKACJI_DANYCH;
		}
		return String.valueOf(startYear + columnIndex - getHeaderCount());
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Odd rows hold computed sums and column 0 is numbering, so neither can be edited.
		if (rowIndex % 2 == 1)
			return false;

		if (columnIndex == 0)
			return false;

		return true;
	}

	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		int index = rowIndex / 2;
		Produkt produkt = this.produkty.get(index);

		if (columnIndex == 1 && rowIndex % 2 == 0) {
			produkt.setWskProduktu((WskProdukt) aValue);
			fireTableDataChanged();
		} else if (!MspVersionUtils.is11or12() && columnIndex == 2 && rowIndex % 2 == 0) {
			produkt.setZrodloDanych(aValue.toString());
		} else {
			// The column maps to the same list slot as in getValueAt, and the running sums are
			// recomputed after storing. A parse failure prints a message and keeps the old value,
			// but listeners are still notified.
			try {
				Double d = FormatUtils.getParsedNumber(aValue.toString()).doubleValue();
				int year = columnIndex - getHeaderCount();
				produkt.getValues().set(startYear - 2007 + year, d);
				this.refreshSums((Wskaznik) produkt);
			} catch (Exception e) {
				System.out.println("Problem z parsowaniem " + aValue);
			}
			fireTableDataChanged();
		}
	}

	/**
	 * Running total from startYear on: with startYear 2009, slots 0 and 1 get 0.0, slot 2 gets
	 * values[2], and slot 3 gets values[2] + values[3].
	 */
	private void refreshSums(Wskaznik wskaznik) {
		double sum = 0;

		for (int i = 0; i < wskaznik.getValues().size(); i++) {
			// years before the filter start year get zero; cumulative sums start at startYear
			if (i < startYear - 2007) {
				wskaznik.getSums().set(i, 0.0);
			} else {
				sum += (Double) wskaznik.getValues().get(i);
				wskaznik.getSums().set(i, sum);
			}
		}
	}

	public TableCellRenderer getRenderer(int rowIndex) {
		// The argument indexes the per-product list directly, so it is a product position, not a
		// table row.
		return renderers.get(rowIndex);
	}

	public TableCellEditor getEditor(int rowIndex) {
		return editors.get(rowIndex);
	}

	/**
	 * Depends only on the version: two leading columns for 11/12, three otherwise because of the
	 * data-source column.
	 */
	public static int getHeaderCount() {
		if (MspVersionUtils.is11or12())
			return HEADER_11_12;

		return HEADER_14_16;
	}
}
