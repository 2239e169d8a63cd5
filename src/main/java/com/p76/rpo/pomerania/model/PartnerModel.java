/*
 * Shows one project partner as a single editable table row with name, role and financial
 * involvement columns. All reads and writes go straight to the Partner passed to the constructor,
 * so changes are visible to any other holder of that object.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.pomerania.vo.Partner;
import com.p76.rpo.utils.FormatUtils;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Model dla jednego partnera projektu
 * 
 */
public class PartnerModel extends AbstractTableModel implements TableModel {
	private static final long serialVersionUID = 4575677016702297188L;

	public static final String[] COLUMN_NAMES = new String[] {
			"Nazwa Partnera", "Rola partnera w Projekcie",
			"Zaangażowanie finansowe partnera" };
	public static final int NAZWA_PARTNER_MAX_LENGTH = 200;

	/**
	 * Not checked for null; every cell access dereferences it.
	 */
	private Partner partner;

	public PartnerModel(Partner partner) {
		this.partner = partner;
		
	}

	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		// There is always exactly one row, so rowIndex is ignored in reads and writes.
		return 1;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {

		if (columnIndex == 0) {
			return partner.getNazwaPartnera();
		} else if (columnIndex == 1) {
			return partner.getRolaWProjekcie();
		} else if (columnIndex == 2) {

			return partner.getCzyZaangazowanieFinansowe();

		} else
			return "";

	}

	@Override
	public String getColumnName(int column) {
		return COLUMN_NAMES[column];
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			// Only the name goes through FormatUtils.trimString with the 200 limit; role and
			// involvement are stored as given.
			partner.setNazwaPartnera(FormatUtils.trimString(aValue.toString(),
					NAZWA_PARTNER_MAX_LENGTH));
		} else if (columnIndex == 1) {
			partner.setRolaWProjekcie(aValue.toString());
		} else if (columnIndex == 2) {
			partner.setCzyZaangazowanieFinansowe(aValue.toString());
		}
		// Notifies only the edited cell rather than the whole table.
		fireTableCellUpdated(rowIndex, columnIndex);

	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// edytowalny
		return true;
	}

}
