/*
 * Swing table model with a single row and three columns, each bound to one numeric field of a
 * WielkoscZatrudnienia. Edits are parsed and stored only when they fall between 0 and 999.99;
 * other input is dropped without a message. setEnabled turns editing on or off for the whole table
 * and, when turning it off, sets all three fields to 0.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.pomerania.vo.WielkoscZatrudnienia;
import com.p76.rpo.utils.FormatUtils;

import javax.swing.table.AbstractTableModel;

/**
 * Model danych dla komponentu pola danych do tabeli wielkości zatrudnienia
 * 
 */
public class WielkoscZatrudnieniaTableModel extends AbstractTableModel {

	private static final long serialVersionUID = -1457550870252434801L;

	/**
	 * Editable table
	 */
	private boolean isEditable = true;

	/**
	 * Nazwy kolumn
	 */
	public static final String[] COLUMN_NAMES = { "<html><center>Wielkość zatrudnienia<br/>(na dzień składania wniosku)</center></html>",
			"<html><center>w ostatnim okresie sprawozdawczym<br/>(średnioroczne zatrudnienie)</center></html>",
			"<html><center>w poprzednim okresie sprawozdawczym<br/>(średnioroczne zatrudnienie)</center></html>" };

	/**
	 * Wielkość zatrudnienia
	 */
	private WielkoscZatrudnienia wielkoscZatrudnienia = new WielkoscZatrudnienia();

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public int getRowCount() {
		return 1;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public Object getValueAt(int row, int column) {
		if (column == 0) {
			return FormatUtils.getFormattedNumber(wielkoscZatrudnienia.getWielkoscZatrudnienia());
		} else if (column == 1) {
			return FormatUtils.getFormattedNumber(wielkoscZatrudnienia.getWielkoscZatrudnieniaWOstatnimOkresie());
		} else if (column == 2) {
			return FormatUtils.getFormattedNumber(wielkoscZatrudnienia.getWielkoscZatrudnieniaWPoprzednimOkresie());
		} else {
			return "";
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public String getColumnName(int columnIndex) {
		return COLUMN_NAMES[columnIndex];
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// The same flag applies to every cell and is set through setEnabled.
		return isEditable;
	}

	/**
	 * {@inheritDoc}
	 * 
	 */
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		try {
			// A NumberFormatException from parsing is swallowed below, so invalid text leaves the
			// field unchanged.
			Double number = FormatUtils.getParsedNumberNE(aValue.toString());
			// Out-of-range input is ignored silently: 1000 is rejected, while 12.5 is stored.
			if (number > 999.99) {
				return;
			}
			if (number >= 0) {
				if (columnIndex == 0) {
					wielkoscZatrudnienia.setWielkoscZatrudnienia(number);
				} else if (columnIndex == 1) {
					wielkoscZatrudnienia.setWielkoscZatrudnieniaWOstatnimOkresie(number);
				} else if (columnIndex == 2) {
					wielkoscZatrudnienia.setWielkoscZatrudnieniaWPoprzednimOkresie(number);
				}
				// Only the edited cell is reported as changed.
				fireTableCellUpdated(rowIndex, columnIndex);
			}

		} catch (NumberFormatException e) {
		}
	}

	/**
	 * Włącza lub wyłącza edycję; przy wyłączeniu zeruje wartości
	 * 
	 * @param enabled
	 */
	public void setEnabled(boolean enabled) {
		this.isEditable = enabled;
		// Disabling sets the fields to 0 but fires no table event itself.
		if (!isEditable) {
			wielkoscZatrudnienia.setWielkoscZatrudnienia(0.0);
			wielkoscZatrudnienia.setWielkoscZatrudnieniaWOstatnimOkresie(0.0);
			wielkoscZatrudnienia.setWielkoscZatrudnieniaWPoprzednimOkresie(0.0);
		}
	}

	/**
	 * @return the wielkoscZatrudnienia
	 */
	public WielkoscZatrudnienia getWielkoscZatrudnienia() {
		return wielkoscZatrudnienia;
	}

	/**
	 * @param wielkoscZatrudnienia
	 *            the wielkoscZatrudnienia to set
	 */
	public void setWielkoscZatrudnienia(WielkoscZatrudnienia wielkoscZatrudnienia) {
		// Later edits go into the passed object, which is shared with the caller.
		this.wielkoscZatrudnienia = wielkoscZatrudnienia;
		fireTableDataChanged();
	}

}
