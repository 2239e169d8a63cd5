/*
 * Edits a list of OsobaUpowazniona objects in a Swing table with a row number, name, position and
 * an optional NIP column. The constructor flag decides whether the NIP column is counted, and a
 * separate flag decides whether NIP cells can be changed; switching that flag off also blanks
 * every stored NIP. addOsoba and removeOsoba change the list and notify listeners, and cell edits
 * write straight into the shared person objects.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.pomerania.vo.OsobaUpowazniona;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class OsobyTableModel extends AbstractTableModel {

	private static final long serialVersionUID = -1080535979640377798L;
	private List<OsobaUpowazniona> listaOsob = new ArrayList<OsobaUpowazniona>();
	private static final String[] COLUMN_NAMES = new String[] { "Lp",
			"Imię i nazwisko", "Stanowisko", "NIP" };
	private boolean nipEditable = false;
	/**
	 * Set only in the constructor and has no setter, so the column layout does not change
	 * afterwards.
	 */
	private boolean withNip = true;

	public OsobyTableModel(boolean withNip) {
		this.withNip = withNip;
	}

	@Override
	public int getColumnCount() {
		// Subtracting one hides NIP because it is the last entry in COLUMN_NAMES: 4 columns with
		// NIP, 3 without.
		return COLUMN_NAMES.length - (withNip ? 0 : 1);
	}

	@Override
	public int getRowCount() {
		return listaOsob.size();
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// Column 0 is computed and ignored here; the other columns copy aValue.toString() into the
		// person, so a null value throws.
		if (columnIndex == 0) {
			// kolumna lp
		} else if (columnIndex == 1) {
			// kolumna imie i nazwisko
			listaOsob.get(rowIndex).setImieNazwisko(aValue.toString());

		} else if (columnIndex == 2) {
			// stanowisko
			listaOsob.get(rowIndex).setStanowisko(aValue.toString());
		} else if (columnIndex == 3) {
			// nip
			listaOsob.get(rowIndex).setNip(aValue.toString());
		}
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			// kolumna lp
			return rowIndex + 1 + ".";
		} else if (columnIndex == 1) {
			// kolumna imie i nazwisko
			return listaOsob.get(rowIndex).getImieNazwisko();
		} else if (columnIndex == 2) {
			// stanowisko
			return listaOsob.get(rowIndex).getStanowisko();
		} else if (columnIndex == 3) {
			// nip
			return listaOsob.get(rowIndex).getNip();
		} else {
			return "";
		}
	}

	public void removeOsoba(int index) {
		if (listaOsob.size() > 0) {
			// -1 means no row is selected and removes the last person instead; on an empty list
			// nothing is removed and no event fires.
			if (index == -1) {
				index = listaOsob.size() - 1;
			}
			listaOsob.remove(index);
			fireTableDataChanged();
		}
	}

	public void addOsoba() {
		// Caps the list at 10 people; at the cap the call adds nothing but still fires a refresh.
		if (listaOsob.size() < 10) {
			listaOsob.add(new OsobaUpowazniona());
		}
		fireTableDataChanged();
	}

	public List<OsobaUpowazniona> getListaOsob() {
		return listaOsob;
	}

	public void setListaOsob(List<OsobaUpowazniona> listaOsob) {
		this.listaOsob = listaOsob;
		fireTableDataChanged();
	}

	public int getLiczbaOsob() {
		return listaOsob.size();
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	@Override
	public String getColumnName(int column) {
		return COLUMN_NAMES[column];
	}

	/*
	 * (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		if (columnIndex == 3) {
			return nipEditable;
		}
		// Column 0 holds the generated ordinal and is never editable, while NIP follows the
		// nipEditable flag.
		return columnIndex != 0;
	}

	/**
	 * @param nipEditable
	 *            the nipEditable to set
	 */
	public void setNipEditable(boolean nipEditable) {
		this.nipEditable = nipEditable;
		// Turning editing off sets NIP to the empty string on every current person before
		// refreshing.
		if (!this.nipEditable) {
			for (OsobaUpowazniona o : listaOsob) {
				o.setNip("");
			}
		}
		fireTableDataChanged();
	}
}
