/*
 * Backs a Swing table that shows and edits one expenditure's net, VAT and gross amounts across
 * years, reading and writing the per-year entries held in the Wydatek's sorted map. Columns run as
 * follows: row labels, a pair for the year before the start, then pairs per year (odd column in
 * PLN, even column the qualifying part), then two total columns. Row 0 holds column captions.
 * setWydatek must run first, as the constructor does: it fixes the year range, column count and
 * titles, and pads or trims the map so its first key is the year before the start and its last key
 * is the end year. Each accepted edit triggers the Wydatek's recalculation and then a full table
 * refresh.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.WydatekWRoku;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import javax.swing.table.AbstractTableModel;

@SuppressWarnings("unchecked")
public class WydatkiLataModel extends AbstractTableModel {

	/**
	 * Column titles. getValueAt and setValueAt also use the title at a year column as that year's
	 * map key, so positions here must line up with the column layout.
	 */
	private List<String> columnNames = new ArrayList<>();
	/**
	 * Row 0 is the caption row. Rows 1 to 3 map to indexes 0 to 2 of each year's PLN and
	 * qualifying lists, so list values are read at rowIndex - 1.
	 */
	public static final String[] ROW_NAMES = { "<html>&nbsp;</html>","Wydatek netto:", "Wartość VAT:", "Wydatek brutto:" };

	/**
	 * HEADER counts the label column plus the two prior-year columns, and SUMA counts the two
	 * total columns. For example, a range that howManyYears counts as 3 gives 3 + 6 + 2 = 11
	 * columns, with totals at 9 and 10.
	 */
	private int HEADER = 3;
	private int SUMA = 2;
	private volatile int numberOfColumns = HEADER + SUMA;
	/**
	 * Placeholder years, used until setWydatek reads them from the expenditure's start and end
	 * dates.
	 */
	private int startYear = 2007;
	private int endYear = 2007;
	private Wydatek wydatek;

	/**
	 * Column of the prior year's PLN amounts. In setValueAt it is also the offset from the net
	 * index to the VAT index.
	 */
	private static final int WYDATEK_SHIFT = 1;
	private static final int WYDATEK_FROM_VAT_SHIFT = 2;
	/**
	 * Added to rowIndex to reach the qualifying VAT index when a qualifying net is checked; with
	 * row 1 this gives index 1.
	 */
	private static final int VAT_FROM_WYDATEK_SHIFT = 0;


	private static final long serialVersionUID = -6678164946864510423L;

	/**
	 * Decides whether the prior-year cells are editable. Switching it off also zeroes that year's
	 * amounts.
	 */
	private boolean poniesioneDoAktywne = true;

	public WydatkiLataModel(Wydatek w) {
		setWydatek(w);
	}

	public int getColumnCount() {
		return numberOfColumns;
	}

	public int getRowCount() {
		return ROW_NAMES.length;
	}

	/**
	 * 0 - nazwy wierszy
	 * 
	 * 1-2 - rok poprzedzajacy start
	 * 1- wydatek 2- wydatek_kw
	 * 
	 * kolejne pary - lata
	 * nieparzyste - wydatek, parzyste - wydatek_kw
	 * 
	 * columns- 2 suma wydatku
	 * columns- 1 suma wydatku kw
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (columnIndex == 0)
			return ROW_NAMES[rowIndex];
		else if (rowIndex==0){
			// Even columns get the qualifying caption and odd columns the PLN caption; this also
			// covers the two total columns.
			if (columnIndex%2==0) return "<html>W tym wydatki<br>kwalifikowalne</html>";
			else return "<html>Wydatek<br>w PLN</html>";
		}

		// Each lookup below expects its key in the map. A missing key makes the next call throw
		// NullPointerException.
		TreeMap<String, WydatekWRoku> wydatki = wydatek.getListaWydatkow();
		if (columnIndex == WYDATEK_SHIFT)
			return FormatUtils.getFormattedNumberGroup(wydatki.get(String.valueOf(startYear - 1)).getWydatekPln().get(
					rowIndex - WYDATEK_SHIFT));
		else if (columnIndex == WYDATEK_FROM_VAT_SHIFT)
			return FormatUtils.getFormattedNumberGroup(wydatki.get(String.valueOf(startYear - 1)).getWydatekKw().get(
					rowIndex - 1));
		else if (columnIndex == (numberOfColumns - 2)) {
			// Totals come straight from the Wydatek rather than from any year entry; rows 1 to 3
			// give net, VAT and gross.
			if (rowIndex==0) return "<html>&nbsp;</html>";
			else if (rowIndex ==1) return FormatUtils.getFormattedNumberGroup(wydatek.getSumaNetto());
			else if(rowIndex==2) return FormatUtils.getFormattedNumberGroup(wydatek.getSumaVat());
			else return FormatUtils.getFormattedNumberGroup(wydatek.getSumaBrutto());
		}
		else if ((columnIndex == numberOfColumns - 1)){
			if (rowIndex==0) return "<html>&nbsp;</html>";
			else if (rowIndex ==1) return FormatUtils.getFormattedNumberGroup(wydatek.getSumaNettoKw());
			else if(rowIndex==2) return FormatUtils.getFormattedNumberGroup(wydatek.getSumaVatKw());
			else return FormatUtils.getFormattedNumberGroup(wydatek.getSumaBruttoKw());
		}

		// Any other column is a year column, and its title is the map key.
		WydatekWRoku rok = wydatki.get(columnNames.get(columnIndex)); 
		if (columnIndex % 2 == 0)
			return FormatUtils.getFormattedNumberGroup(rok.getWydatekKw().get(rowIndex - 1));
		return FormatUtils.getFormattedNumberGroup(rok.getWydatekPln().get(rowIndex - 1));
	}

	/**
	 * Checks an edited amount against the related amounts of the same year, then stores it in that
	 * year's PLN list (odd column) or qualifying list (even column). A refused value shows an
	 * error dialog and returns before anything is stored or recalculated. Together the rules keep
	 * PLN net ≥ PLN VAT, PLN net ≥ qualifying net, PLN VAT ≥ qualifying VAT, qualifying net ≥
	 * qualifying VAT, and qualifying VAT ≤ the year's rate × qualifying net.
	 */
	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		if (columnIndex==0) return;//nazwy wierszy
		else if (rowIndex==0) return; //header
		final double val = FormatUtils.getParsedNumberNE(value.toString());
		if (val < 0)
			OptionPaneFactory.showErrorsPane("Wpisana wartość jest ujemna");
		else {
			final TreeMap<String, WydatekWRoku> wydatki = wydatek.getListaWydatkow();

			if (columnIndex == WYDATEK_SHIFT) {
				WydatekWRoku rok = wydatki.get(String.valueOf(startYear - 1));
				if (rowIndex==1) { //wydatek netto w PLN
					// Net must be at least the year's VAT at index 1 and at least the qualifying
					// net. For example, with VAT 230 a net of 200 is refused.
					if (val < rok.getWydatekPln().get(rowIndex-1+WYDATEK_SHIFT)){
						OptionPaneFactory.showErrorsPane("Wpisana wartość przekracza wartość vat");
						return;					
					}
					if (val < rok.getWydatekKw().get(rowIndex-1)){
						OptionPaneFactory.showErrorsPane("Wpisana wartość przekracza wartość wydatku kwalifikowalnego");
						return;
					}
					rok.getWydatekPln().set(rowIndex-1, val);
				} else if (rowIndex==2) { //wartość vat PLN
					// VAT may not exceed the net at index 0, nor fall below the qualifying VAT
					// already entered.
					double v = rok.getWydatekPln().get(rowIndex-2);
					if (v<val){
						OptionPaneFactory.showErrorsPane("Wpisana wartość przekracza wartość netto");
						return;										
					}
					if (val < rok.getWydatekKw().get(rowIndex-1)){
						OptionPaneFactory.showErrorsPane("Wpisana wartość przekracza wartość VAT wydatku kwalifikowalnego");
						return;					
					}
					rok.getWydatekPln().set(rowIndex-1, val);
				}
			}
			else if (columnIndex == WYDATEK_FROM_VAT_SHIFT) { //wydatek kwalifikowalny
				WydatekWRoku rok = wydatki.get(String.valueOf(startYear - 1));
				double v = rok.getWydatekPln().get(rowIndex-1);
				if (rowIndex==1) { //wydatek netto kw
					// Qualifying net must lie between the qualifying VAT and the PLN net. For
					// example, PLN net 1000 and qualifying VAT 50 allow 50 to 1000.
					if (val <= v) {
						if (val < rok.getWydatekKw().get(rowIndex+VAT_FROM_WYDATEK_SHIFT)) {
							OptionPaneFactory.showErrorsPane("Wpisana wartość przekracza wartość vat");
							return;
						}
						rok.getWydatekKw().set(rowIndex-1, val);

					} else {
						OptionPaneFactory.showErrorsPane("Wpisana wartość jest większa niż " + FormatUtils.getFormattedNumber(v));
						return;										
					}
				}else if (rowIndex==2) { //wartość vat kw
					double v2 = rok.getWydatekPln().get(rowIndex-1);
					if (val <= v2) {
						if (rok.getWydatekKw().get(rowIndex-2) < val) {
							OptionPaneFactory.showErrorsPane("Wpisana wartość przekracza wartość netto");
							return;
						}	
						BigDecimal vat = BigDecimal.ZERO;
						try {
							// The rate string is a percentage, divided by 100 and rounded to two
							// decimals. So "23" gives 0.23, and a qualifying net of 1000 caps the
							// qualifying VAT at 230. An unparsable rate leaves the cap at zero, so
							// any positive VAT is refused.
							vat = BigDecimal.valueOf(Double.parseDouble(rok.getVat())).divide(BigDecimal.valueOf(100),2,RoundingMode.HALF_EVEN);
						} catch (Exception e) {
						}
						if (vat.multiply(BigDecimal.valueOf(rok.getWydatekKw().get(rowIndex-2))).doubleValue() < val) { 
							OptionPaneFactory.showErrorsPane("Wpisana wartość przekracza maksymalną dopuszczalną wartość vat");
							return;
						}							
						rok.getWydatekKw().set(rowIndex-1, val);					
					} else {
						OptionPaneFactory.showErrorsPane("Wpisana wartość jest większa niż " + FormatUtils.getFormattedNumber(v2));
						return;										
					}
				}					
			} else {
				WydatekWRoku rok = wydatki.get(columnNames.get(columnIndex));
				// The remaining year columns follow the same rules as the prior-year pair, chosen
				// by parity: even columns are qualifying, odd columns are PLN.
				if (columnIndex % 2 == 0) { //wydatek kwalifikowalny zawsze parzyste
					if (rowIndex == 1) {//wydatek netto kw
						double v = rok.getWydatekPln().get(rowIndex-1);
						if (val <= v) {
							if (val < rok.getWydatekKw().get(rowIndex+VAT_FROM_WYDATEK_SHIFT)) {
								OptionPaneFactory.showErrorsPane("Wpisana wartość przekracza wartość vat");
								return;
							}
							rok.getWydatekKw().set(rowIndex-1, val);

						} else {
							OptionPaneFactory.showErrorsPane("Wpisana wartość jest większa niż " + FormatUtils.getFormattedNumber(v));
							return;										
						}
					} else if (rowIndex==2) { //wartość vat kw
						double v2 = rok.getWydatekPln().get(rowIndex-1);
						if (val <= v2) {
							if (rok.getWydatekKw().get(rowIndex-2) < val) {
								OptionPaneFactory.showErrorsPane("Wpisana wartość przekracza wartość netto");
								return;
							}	
							BigDecimal vat = BigDecimal.ZERO;
							try {
								vat = BigDecimal.valueOf(Double.parseDouble(rok.getVat())).divide(BigDecimal.valueOf(100),2,RoundingMode.HALF_EVEN);
							} catch (Exception e) {
							}
							if (vat.multiply(BigDecimal.valueOf(rok.getWydatekKw().get(rowIndex-2))).doubleValue() < val) { 
								OptionPaneFactory.showErrorsPane("Wpisana wartość przekracza maksymalną dopuszczalną wartość vat");
								return;
							}							
							rok.getWydatekKw().set(rowIndex-1, val);					
						} else {
							OptionPaneFactory.showErrorsPane("Wpisana wartość jest większa niż " + FormatUtils.getFormattedNumber(v2));
							return;										
						}
					}					
				} else {
					if (rowIndex==1) { //wydatek netto w PLN
						if (val < rok.getWydatekPln().get(rowIndex-1+WYDATEK_SHIFT)){
							OptionPaneFactory.showErrorsPane("Wpisana wartość przekracza wartość vat");
							return;					
						}
						if (val < rok.getWydatekKw().get(rowIndex-1)){
							OptionPaneFactory.showErrorsPane("Wpisana wartość przekracza wartość wydatku kwalifikowalnego");
							return;
						}
						rok.getWydatekPln().set(rowIndex-1, val);
					} else if (rowIndex==2) { //wartość vat PLN
						double v = rok.getWydatekPln().get(rowIndex-2);
						if (v<val){
							OptionPaneFactory.showErrorsPane("Wpisana wartość przekracza wartość netto");
							return;										
						}
						if (val < rok.getWydatekKw().get(rowIndex-1)){
							OptionPaneFactory.showErrorsPane("Wpisana wartość przekracza wartość VAT wydatku kwalifikowalnego");
							return;					
						}
						rok.getWydatekPln().set(rowIndex-1, val);
					}
				}				
			}

			// Reached after a store, or when no row branch applied. It passes true only for an
			// edit in the VAT row.
			wydatek.przeliczWydatkiWLatach(rowIndex==2);
			this.fireTableDataChanged();
		}
	}

	public void setVat(String vat) {

	}

	@Override
	public String getColumnName(int columnIndex) {
		return columnNames.get(columnIndex);		
	}

	/**
	 * Labels and totals are read-only. Prior-year net cells and the prior-year qualifying VAT
	 * follow poniesioneDoAktywne. In the other year columns, the net row is editable everywhere
	 * but the VAT row only in even columns, so PLN VAT is never editable. Rows 0 and 3 are
	 * read-only.
	 */
	@Override
	public boolean isCellEditable(int row, int col) {
		if (col==0) return false;
		if (col == numberOfColumns-1) return false;
		if (col == (numberOfColumns-2)) return false;
			if (row == 1 && (col ==1 || col ==2) ||
					row==2 && col ==2){
				return poniesioneDoAktywne;
			}
			else if (row==1 || row==2 && col%2==0) return true;
		return false;
	}

	/**
	 * Derives the year range and column count from the expenditure's dates and appends the year
	 * titles plus two total titles. It then pads or trims the map and tells listeners the
	 * structure changed.
	 */
	public void setWydatek(Wydatek w) {
		this.wydatek = w;
		startYear = CalendarUtils.getYear(wydatek.getStart());
		endYear = CalendarUtils.getYear(wydatek.getEnd());
		numberOfColumns = HEADER + 2 * CalendarUtils.howManyYears(wydatek.getStart(), wydatek.getEnd()) + SUMA;
		FormUtils.addHeaderNames(startYear, endYear, columnNames);
		columnNames.add("SUMA");
		columnNames.add("SUMA");
		validateWydatek();
		fireTableStructureChanged();
	}

	/**
	 * Compares the map's first and last keys, as strings, with the year before the start and the
	 * end year, and fixes each end that differs. Years inside the range are not checked. An empty
	 * map makes firstKey throw NoSuchElementException.
	 */
	@SuppressWarnings("rawtypes")
	//dodaj brakujace lub usun nadmiarowe lata w tabeli
	private void validateWydatek() {
		TreeMap wydatki = wydatek.getListaWydatkow();
		String start = (String)wydatki.firstKey(); 
		String end = (String)wydatki.lastKey();
		if (!String.valueOf(startYear - 1).equals(start)) fixHeader(wydatki,startYear-1, Integer.valueOf(start));
		if (!String.valueOf(endYear).equals(end)) fixTail(wydatki,endYear, Integer.valueOf(end));
	}

	private void fixHeader(TreeMap<String, WydatekWRoku> wydatki, Integer startYear, Integer startFromTable) {
		// A positive shift adds the missing leading years: wanted Y with the map starting at Y+2
		// adds Y and Y+1. A negative shift removes the surplus: wanted Y+2 with the map starting
		// at Y removes Y and Y+1.
		int shift = startFromTable - startYear;
		if (shift>0){
			for (int i=0;i<shift;i++){
				String rok = String.valueOf(startYear + i);
				wydatki.put(rok, new WydatekWRoku(rok, wydatek.getStawkaVat()));
			}
		}else if (shift<0){
			for (int j=startFromTable;j<startYear;j++){
				wydatki.remove(String.valueOf(j));
			}
		}
	}

	private void fixTail(final TreeMap<String, WydatekWRoku> wydatki,final Integer endYear, final Integer endFromTable) {
		// A positive shift removes surplus years counting down from the map's last key. A negative
		// shift adds the missing years counting down from the wanted end: wanted Y+2 with the map
		// ending at Y adds Y+2 and Y+1. New entries get the expenditure's VAT rate.
		int shift = endFromTable - endYear ;
		if (shift>0){
			for (int i=0;i<shift;i++){
				wydatki.remove(String.valueOf(endFromTable - i));
			}
		}else if (shift<0){
			shift = shift * -1;
			for (int j=endYear;j>endFromTable;j--){
				String rok = String.valueOf(j);
				wydatki.put(rok, new WydatekWRoku(rok, wydatek.getStawkaVat()));
			}
		}
	}

	public void setPoniesioneDoAktywne(boolean state) {
		poniesioneDoAktywne = state;
		// Switching off zeroes every value in the prior year's PLN and qualifying lists, up to the
		// shorter list's length.
		if (!state){
			String year = String.valueOf(startYear-1);
			WydatekWRoku rok = wydatek.getListaWydatkow().get(year);
			List<Double> wydPln = rok.getWydatekPln();
			List<Double> wydKw = rok.getWydatekKw();
			for(int i=0;i<wydPln.size() && i<wydKw.size();i++){
				wydPln.set(i, 0.0);
				wydKw.set(i, 0.0);
			}
		}
	}
}
