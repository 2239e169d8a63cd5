/*
 * Drives the table of project partners, where row 0 is a fixed sub-header and each later row shows
 * one Partner from the list. Four base columns are followed by two financial columns: the
 * contribution amount and its share of the grant. Entering an amount recomputes that partner's
 * share from the grant value held in this model, and setDofinansowanie recomputes every partner's
 * share when the grant changes. Table rows are shifted by one to reach list positions, both when
 * editing cells and when removing a partner.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.pomerania.vo.Partner;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormatUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Model tabeli partnerów projektu
 * 
 */
public class PartnerzyModel extends AbstractTableModel {

	private static final long serialVersionUID = -2147544742486252150L;

	private List<Partner> partnerzy = new ArrayList<Partner>();
	public static final String[] COLUMN_NAMES = new String[] { "Lp.",
			"Nazwa Podmiotu", "Rola Podmiotu w Projekcie",
			"Zaangażowanie finansowe Podmiotu" };
	public static final String[] SUB_COLUMN_NAMES = new String[] {
			"Wysokość wkładu finansowego Partnera",
			"Udział wkładu finansowego Partnera (%)" };

	public static final int NAZWA_PARTNER_MAX_LENGTH = 200;
	public static final int ROLA_PARTNER_MAX_LENGTH = 200;
	
	/**
	 * Offset between table row and list index caused by the sub-header in row 0, so table row 3 is
	 * partnerzy.get(2).
	 */
	private static final int ROW_SHIFT = 1;
	/**
	 * Number of financial columns appended after COLUMN_NAMES, giving 6 columns in all.
	 */
	private static final int TAIL = 2;
	/** wielkość dotacji */
	private double dofinansowanie = 0;
	
	@Override
	public String getColumnName(int column) {
		// Columns 4 and 5 both get the header "SUMA"; their separate labels appear in the
		// sub-header row instead.
		if (column < COLUMN_NAMES.length)
			return COLUMN_NAMES[column];
		else
			return "SUMA";
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		Partner p = partnerzy.get(rowIndex - ROW_SHIFT);
		if (columnIndex == 1) {
				p.setNazwaPartnera(aValue.toString());
		} else if (columnIndex == 2) {
			// rola partnera w projekcie
			p.setRolaWProjekcie(aValue.toString());

		} else if (columnIndex == 3) {
			// zaangazowanie finansowe
			p.setCzyZaangazowanieFinansowe(aValue.toString());

		} else if (columnIndex % 2 == 0) {
			// wysokosc wkladu finansowego
			double d = FormatUtils.getParsedNumberNE(aValue.toString());
			// A negative amount is discarded without touching the partner or firing an event.
			if (d < 0) {
				return;
			}
			p.setSum(d);
			if (dofinansowanie > 0) {
				// The share is the amount divided by the grant to four decimals with HALF_EVEN
				// rounding, so 25000 / 100000 gives 0.25.
				p.setProcentZaangazowania(BigDecimal.valueOf(d)
						.divide(BigDecimal.valueOf(dofinansowanie), 4,
								RoundingMode.HALF_EVEN).doubleValue());
			} else {
				// With no positive grant set, the share is forced to 0 instead of dividing.
				p.setProcentZaangazowania(0);
			}
		} else {
			// udzial wkladu finansowego
			p.setProcentZaangazowania(FormatUtils.getParsedNumberNE(aValue
					.toString()));
		}
		fireTableCellUpdated(rowIndex, columnIndex);
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// pierwszy wiersz nie edytowalny
		if (rowIndex == 0)
			return false;
		// numer kolejny i nazwa
		if (columnIndex == 0 || columnIndex == 1) {
			// The name column is read-only in the table, even though setValueAt would store a
			// value for it.
			return false;
		}

		// ostatnia kolumna - udzial wkladu
		if (columnIndex == getColumnCount() - 1) {
			// Column 5, the share, is read-only because setValueAt derives it from the amount.
			return false;
		}

		// rola i zaangazowanie finansowe
		if (columnIndex == 2 || columnIndex == 3) {
			return true;
		}

		Partner p = partnerzy.get(rowIndex - ROW_SHIFT);
		// Amount column 4 can be edited only when the involvement value is exactly "TAK"; null or
		// any other text locks it.
		boolean czyZaangazowanieFin = "TAK".equals(p
				.getCzyZaangazowanieFinansowe());
		return czyZaangazowanieFin;

	}

	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length + TAIL;
	}

	@Override
	public int getRowCount() {
		return partnerzy.size() + 1;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {

		// pierwszy wiersz
		if (rowIndex == 0) {
			// przesuniecie
			if (columnIndex >= COLUMN_NAMES.length) {
				// Column 4 maps to SUB_COLUMN_NAMES[0] (amount) and column 5 to
				// SUB_COLUMN_NAMES[1] (share), because 4 % 2 is 0 and 5 % 2 is 1.
				return SUB_COLUMN_NAMES[columnIndex % 2];
			} else
				return "";
		}

		// lp
		if (columnIndex == 0) {
			// The row number equals the table row because row 0 is the sub-header, so the first
			// partner shows "1.".
			return rowIndex + ".";
		}

		Partner p = partnerzy.get(rowIndex - ROW_SHIFT);

		if (columnIndex >= COLUMN_NAMES.length) {
			// przesuniecie
			if (columnIndex % 2 == 0)
				// wysokosc wkladu finansowego
				return FormatUtils.getFormattedNumberGroup(p.getSum());
			else {
				// udzial wkladu finansowego
				return FormatUtils.getFormattedPercentNoSign(p
						.getProcentZaangazowania());
			}
		} else if (columnIndex == 1) {
			return p.getNazwaPartnera();
		} else if (columnIndex == 2) {
			// rola partnera w projekcie
			return p.getRolaWProjekcie();

		} else if (columnIndex == 3) {
			// zaangazowanie finansowe
			return p.getCzyZaangazowanieFinansowe();

		} else if (columnIndex >= COLUMN_NAMES.length) {
			// przesuniecie
			if (columnIndex % 2 == 0) {
				// wysokosc wkladu finansowego
				return FormatUtils.getFormattedNumberGroup(p.getSum());
			} else {
				return FormatUtils.getFormattedNumberGroup(p
						.getProcentZaangazowania());
			}

		} else {
			return "";
		}

	}

	public List<Partner> getPartnerzy() {
		return partnerzy;
	}

	public void setPartnerzy(List<Partner> partnerzy) {
		this.partnerzy = partnerzy;
		// Both structure and data events are fired, so the JTable rebuilds its columns and reloads
		// the rows for the new list.
		fireTableStructureChanged();
		fireTableDataChanged();
	}

	/**
	 * Dodaje nowego partnera do projektu
	 */
	public void addPartner() {
		Partner p = new Partner(CalendarUtils.CURRENT,
				CalendarUtils.CURRENT, partnerzy.size() - 1);
		partnerzy.add(p);
		fireTableDataChanged();
	}

	/**
	 * Usuwa partnera
	 */
	public void removeParnter(int partner) {

		int size = partnerzy.size();

		// The argument is a table row: -1 (no selection) and 0 (the sub-header) remove the last
		// partner, while row 2 becomes list index 1 after the decrement.
		if ((partner == -1 || partner == 0) && size > 0) {
			// usun ostatniego partnera
			int indexPartner = partnerzy.size() - 1;
			partnerzy.remove(indexPartner);
		} else if (size > 0) {

			partner--;
			partnerzy.remove(partner);
		}
		fireTableDataChanged();
	}

	/**
	 * Przelicza udzial partnerow z uwzglednieniem nowej wielkosci dofinansowania
	 * 
	 * @param dofinansowanie
	 */
	public void setDofinansowanie(double dofinansowanie) {
		this.dofinansowanie = dofinansowanie;
		for (Partner p : partnerzy) {
			// A zero grant leaves every existing share unchanged instead of dividing by zero, and
			// a negative grant still divides.
			if (dofinansowanie != 0) {
				p.setProcentZaangazowania(BigDecimal.valueOf(p.getSum())
						.divide(BigDecimal.valueOf(this.dofinansowanie),
								4, RoundingMode.HALF_EVEN).doubleValue());
			}
		}

		fireTableDataChanged();
	}

}
