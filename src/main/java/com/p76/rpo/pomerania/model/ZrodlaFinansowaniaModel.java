/*
 * Swing table model that shows funding sources per year: each ZrodlaFinansowania in the list gives
 * one amount column and one percent column, and the last list element holds the column-wise sums.
 * The version_4_6 and publiczny flags pick the row labels, the editable flags, which amount
 * indices are summed and which are cleared, while calculateActualRowNumber maps each visible row
 * to an index in the amount list. Editing an amount runs setValueAt, which checks it against the
 * year's eligible maximum from FInformacjeFinansowe, recomputes subtotal rows and the total at
 * INDEX_SUM, then refreshes percentages and sums. setZrodla must run before the table shows data,
 * because it builds the column headers.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.gui.forms.pomerania.msp.FInformacjeFinansowe;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

public class ZrodlaFinansowaniaModel extends AbstractTableModel {

	private static final long serialVersionUID = -4756895913336484670L;
	
	/**
	 * Sub-headers shown in row 0: the amount label above odd columns and the percent label above
	 * even ones.
	 */
	public static String[] COLUMN_NAMES = {"Kwota PLN", "%"};
	public static final String SPRAWDZENIE = "Sprawdzenie";
	
	
	/**
	 * Row 0 lies over the sub-header row and the final label over the total, which maps to
	 * INDEX_SUM.
	 */
	public static final String[] ROW_NAMES_PUB_4_6 = {
		"Źródło finansowania",
		"Dofinansowanie ze środków publicznych",
		"w tym EFRR",
		"w tym Budżet Państwa (rozdział.34)",
		"w tym środki partnerów mające charakter pomocy publicznej",
		"Wkład własny",
		"w tym środki Beneficjenta",
		"w tym kredyt bankowy",
		"w tym środki partnerów nie mające charakteru pomocy publicznej",
		"Suma źródeł finansowania"
	};

	public static final String[] ROW_NAMES_NON_PUB_4_6 = {
		"Źródło finansowania",
		"Dofinansowanie ze środków publicznych",
		"w tym EFRR",
		"Wkład własny",
		"w tym środki beneficjenta",
		"w tym środki partnerów",
		"w tym budżet państwa",
		"w tym inne",
		"Suma źródeł finansowania"
	};

	public static final String[] ROW_NAMES_PUB_1_2 = {
		"Źródło finansowania",
		"Środki publiczne",
		"w tym udział EFRR",
		"w tym udział Budżetu Państwa (rozdział 34)",
		"Środki prywatne",
		"Suma źródeł finansowania"
	};

	/**
	 * Amount and percent lists keep the year total at this index, so each list needs at least
	 * twelve entries.
	 */
	private static final int INDEX_SUM = 11;
	
	/**
	 * Indexed by visible row; each array has one more entry than its label array, so the extra
	 * "Sprawdzenie" row reads false.
	 */
	public static final boolean[] EDITABLE_PUB_4_6 = {false, false, true, true, true, false, true, true, true, false, false};
	public static final boolean[] EDITABLE_NON_PUB_4_6 = {false, false, true, false, true, true, true, true, false, false};
	public static final boolean[] EDITABLE_PUB_1_2 = {false, true, false, false, true, false, false};
	
	/**
	 * Amount indices added up as the year total; getSumaKwot searches them with binarySearch, so
	 * they must stay sorted ascending. The subtotal indices 0 and 4 of the 4_6 layouts are left
	 * out so nothing counts twice.
	 */
	public static int[] INCLUDED_PUB_4_6 = {1, 2, 3, 5, 6, 7};
	public static int[] INCLUDED_NON_PUB_4_6 ={1, 5, 7, 8, 9};	
	public static int[] INCLUDED_PUB_1_2 = {0, 10};
	
	/**
	 * Amount indices that no row of the layout maps to; cleanUpModel zeroes them after a version
	 * switch, also via binarySearch, so keep them sorted.
	 */
	public static int[] UNSEEN_PUB_4_6 = {8, 9, 10};
	public static int[] UNSEEN_NON_PUB_4_6 = {2, 3, 6, 10};
	public static int[] UNSEEN_PUB_1_2 = {3, 4, 5, 6, 7, 8, 9};
	
	/**
	 * Column 0 holds labels, so data column c belongs to source (c - 1) / 2, e.g. columns 3 and 4
	 * both give source 1.
	 */
	public static final int ZRODLO_SHIFT = 1;
	
	public static final int EFFR_INDEX = 1;
	/**
	 * Compared with an amount divided by the year maximum, a fraction, so 0.85 caps at 85%; the
	 * default 100 only rejects amounts above a hundred times the maximum.
	 */
	private double maxDofinansowanie = 100;

	
	private List<ZrodlaFinansowania> zrodla = new ArrayList<ZrodlaFinansowania>();
	private List<String> columnNames = new ArrayList<String>();
	/**
	 * Supplies the per-year eligible amount maps used as maxima.
	 */
	private FInformacjeFinansowe informacjeFinansowe;


	private boolean publiczny = false;
	private boolean version_4_6 = true;
	private boolean previousVersion_4_6 = true;
	
	/**
	 * Decimal places kept when percentages are stored as fractions, e.g. 250 / 1000 is stored as
	 * 0.25.
	 */
	private int ROUNDING = 4; 
	
	public static final int SKIP_EFRR = 2;
	public static final int SKIP_BUDZET = 3;


	/**
	 * Columns stay empty until setZrodla builds the headers.
	 */
	public ZrodlaFinansowaniaModel(FInformacjeFinansowe informacjeFinansowe, boolean publiczny) {
		super();
		this.publiczny = publiczny;
		this.informacjeFinansowe = informacjeFinansowe;
	}
	
	public int getColumnCount() {	
		return columnNames.size();
	}
	
	public int getRowCount() {
		return getActualRowCount() + 1; // dodatkowy wiersz na sprawdzenie
	}

	private int getActualRowCount() {
		if (version_4_6) {
			if (publiczny) return ROW_NAMES_PUB_4_6.length;
			else return ROW_NAMES_NON_PUB_4_6.length;
		}else return ROW_NAMES_PUB_1_2.length;
	}
	
	private String[] getActualRowNames() {
		if (version_4_6) {
			if (publiczny) return ROW_NAMES_PUB_4_6;
			else return ROW_NAMES_NON_PUB_4_6;
		}else return ROW_NAMES_PUB_1_2;
	}
	
	private boolean[] getActualEditable() {
		if (version_4_6) {
			if (publiczny) return EDITABLE_PUB_4_6;
			else return EDITABLE_NON_PUB_4_6;
		}else return EDITABLE_PUB_1_2;
	}

	public Object getValueAt(int row, int column) {
		// For column 0 this gives (0 - 1) / 2 = 0 by integer truncation, and the label branch
		// never uses it.
		int zrodloID = calculateKey(column);
		if (row == getRowCount() - 1) { // ostatni wiersz - sprawdzenie
			if (column == 0) return SPRAWDZENIE;
			// In the check row, percent columns and the column two from the end stay blank; the
			// other columns show the remaining amount that odswiezProcenty computed.
			if (column % 2 == 0 || column == getColumnCount()-2) return "";
			else return FormatUtils.getFormattedNumberGroup(zrodla.get(zrodloID).getIleZostalo());
		} else {
			if (column == 0) return getActualRowNames()[row];
			else if (row == 0) {
				if (column % 2 == 0) return COLUMN_NAMES[1];
				else return COLUMN_NAMES[0];
			}
			else {
				ZrodlaFinansowania zrodlaNo = zrodla.get(zrodloID);
				// Data rows skip the sub-header row, hence row - 1 before mapping, e.g. non-public
				// 4_6 row 4 goes through 3 to index 5.
				if (column % 2 == 0) return FormatUtils.getFormattedPercent(zrodlaNo.getListaProcentow().get(calculateActualRowNumber(row-1)));
				else return FormatUtils.getFormattedNumberGroup(zrodlaNo.getListaKwot().get(calculateActualRowNumber(row-1)));
			} 
		}
	}

	private int calculateKey(int column) {
		return (column - ZRODLO_SHIFT) / 2;
	}
	
	@Override
	public String getColumnName(int column) {
		return columnNames.get(column);
	}
	
	@Override
	public boolean isCellEditable(int row, int column) {
		if (column == 0) return false;
		if (row == 0) return false;
		// The two trailing SUMA columns are computed and never edited.
		if (column == getColumnCount() - 1 || column == getColumnCount() - 2) return false;
		if (column % 2 == 0) return false; // odrzucam wpisywanie procentów
		// For the versions reported by is11 or is12 the row flags alone decide; otherwise, in
		// public mode, the first year column is read-only.
		if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
			return getActualEditable()[row];
		}
		if (column == ZRODLO_SHIFT && publiczny)  {
				return false;
		}
		return getActualEditable()[row];
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
	 */
	@Override
	public void setValueAt(Object aValue, int row, int column) {
		int zrodloID = calculateKey(column);		
		// The input is parsed and rounded to two decimals; a negative value returns before any
		// change or table event.
		Double noweEffr = FormatUtils.roundedNumber(FormatUtils.getParsedNumberNE(aValue.toString()), 2);
		if (noweEffr < 0) return;

		ZrodlaFinansowania zrodlo = zrodla.get(zrodloID);
		
		// Only amount columns are handled; a percent column reaches the table event with nothing
		// changed.
		if (column % 2 == 1) { // wpisywana kwota
			String rok = zrodlo.getRok();
			Map<String, Double> kwoty = null;
			if (publiczny) kwoty = informacjeFinansowe.getListaKwalifikowanycPublicznych();
			else kwoty = informacjeFinansowe.getListaKwalifikowanychNiePublicznych();
			
			// The year maximum comes from the map matching publiczny; a missing year counts as 0
			// and is stored as the source total used for percentages.
			Double maksimum = kwoty.get(rok);
			if (maksimum == null) maksimum = 0D;
			zrodlo.setTotal(maksimum);
			List<Double> kwotyWRoku = zrodlo.getListaKwot();
			Double startowaKwota = kwotyWRoku.get(calculateActualRowNumber(row - 1));
			// New year total is the included amounts minus this cell's old value plus the new one,
			// e.g. 800 - 100 + 300 = 1000. Every editable row maps to an included index, so the
			// old value is always part of that sum.
			double ileZostalo = getSumaKwot(zrodlo) - startowaKwota + noweEffr;
			try {
				// Each rejection throws before any list is written, so a refused entry leaves the
				// amounts untouched and only shows the error pane.
				if (FormatUtils.roundedNumber(ileZostalo, 2) > FormatUtils.roundedNumber(maksimum, 2))
					throw new IllegalArgumentException("Wpisana wartość powoduje przekroczenie sumy na dany rok z pola F.6, " +
		 											"która wynosi " + String.valueOf(maksimum));
	
				if (!version_4_6) {
					// In the 1_2 layout row 1 puts public funds at index 0 and splits them into
					// 85% at index 1 and the remainder at index 2, so 1000 gives 850 and about
					// 150; rounding mode 6 (half-even) in divide keeps the product's scale.
					if (row == EFFR_INDEX) {
						if (maxDofinansowanie < noweEffr/maksimum)
								throw new IllegalArgumentException("Wpisywana kwota przekracza maksymalny poziom dofinansowania ze środków EFRR.\n" +
																	"Maksymalne dofinasowanie to " + FormatUtils.getFormattedPercentNoZeros(maxDofinansowanie) + " " +
																	"a wpisana kwota to " + FormatUtils.getFormattedPercentNoZeros(noweEffr/maksimum));
						kwotyWRoku.set(calculateActualRowNumber(row - 1), noweEffr);
						kwotyWRoku.set(calculateActualRowNumber(row+1 - 1), BigDecimal.valueOf(noweEffr).multiply(BigDecimal.valueOf(0.85)).divide(BigDecimal.ONE, 6).doubleValue());
						kwotyWRoku.set(calculateActualRowNumber(row+2 - 1), BigDecimal.valueOf(noweEffr).multiply(BigDecimal.valueOf(1 - 0.85)).divide(BigDecimal.ONE, 6).doubleValue());
	  				}else {
						kwotyWRoku.set(calculateActualRowNumber(row - 1), noweEffr);
					}
				}else {
					if (publiczny) {
						// In the public 4_6 layout the parts at indices 1 to 3 are summed with the
						// new value swapped in, that sum is checked against maxDofinansowanie, and
						// after the write the sum goes to the public subtotal at index 0.
						if (row == 2 || row == 3 || row == 4) {
							Double budzet = kwotyWRoku.get(calculateActualRowNumber(1)) + kwotyWRoku.get(calculateActualRowNumber(2)) + kwotyWRoku.get(calculateActualRowNumber(3));
							budzet = budzet + noweEffr - kwotyWRoku.get(calculateActualRowNumber(row - 1));
							
							if (maxDofinansowanie < budzet/maksimum)
								throw new IllegalArgumentException("Wpisywana kwota przekracza maksymalny poziom dofinansowania ze środków EFRR.\n" +
																	"Maksymalne dofinasowanie to " + FormatUtils.getFormattedPercentNoZeros(maxDofinansowanie) + " " +
																	"a wpisana kwota to " + FormatUtils.getFormattedPercentNoZeros(budzet/maksimum));
							
							
		  					kwotyWRoku.set(calculateActualRowNumber(row - 1), noweEffr);
		  					kwotyWRoku.set(0, FormatUtils.roundedNumber(kwotyWRoku.get(calculateActualRowNumber(1)) + kwotyWRoku.get(calculateActualRowNumber(2)) + kwotyWRoku.get(calculateActualRowNumber(3)), 2)); // dofinansowanie publiczne
		  				}else if (row == 6 || row == 7 || row == 8) {
		  					kwotyWRoku.set(calculateActualRowNumber(row - 1), noweEffr);
		  					Double wklad = kwotyWRoku.get(calculateActualRowNumber(5)) + kwotyWRoku.get(calculateActualRowNumber(6)) + kwotyWRoku.get(calculateActualRowNumber(7));
		  					kwotyWRoku.set(calculateActualRowNumber(4), FormatUtils.roundedNumber(wklad, 2)); // suma wkładu własnego
		  				}
					}else { // niepubliczny
						// In the non-public layout the single EFRR amount at index 1 is checked
						// and copied to the public subtotal at index 0.
						if (row == 2) {
							if (maxDofinansowanie < noweEffr/maksimum)
								throw new IllegalArgumentException("Wpisywana kwota przekracza maksymalny poziom dofinansowania ze środków EFRR.\n" +
																	"Maksymalne dofinasowanie to " + FormatUtils.getFormattedPercentNoZeros(maxDofinansowanie) + " " +
																	"a wpisana kwota to " + FormatUtils.getFormattedPercentNoZeros(noweEffr/maksimum));
	  						
	  						kwotyWRoku.set(calculateActualRowNumber(row - 1), noweEffr);
		  					kwotyWRoku.set(calculateActualRowNumber(0), noweEffr); // dofinansowanie publiczne
		  				}else if (row == 4 || row == 5 || row == 6 || row == 7) {
		  					kwotyWRoku.set(calculateActualRowNumber(row - 1), noweEffr);
		  					Double wklad = kwotyWRoku.get(calculateActualRowNumber(3)) + kwotyWRoku.get(calculateActualRowNumber(4)) + kwotyWRoku.get(calculateActualRowNumber(5)) + kwotyWRoku.get(calculateActualRowNumber(6));
		  					kwotyWRoku.set(calculateActualRowNumber(2), FormatUtils.roundedNumber(wklad, 2)); // suma wkładu własnego
		  				}
					}
				}
				// The total is stored after the layout branch so odswiezProcenty and updateSumy
				// see the new value.
				kwotyWRoku.set(INDEX_SUM, ileZostalo);
				odswiezProcenty(zrodlo, ileZostalo, maksimum);
				updateSumy();
			} catch (IllegalArgumentException iae) {
				OptionPaneFactory.showErrorsPane(iae.getMessage());
			}catch (Exception e) {
				System.out.println("Problem " + e.getMessage());
				e.printStackTrace();
			} 
		}
		fireTableChanged(new TableModelEvent(this));
	}
	
	/**
	 * The loop stops before the last list index and divides each amount by the rounded stored
	 * total; a zero total gives 0. Then the remaining amount is maksimum minus the total and
	 * INDEX_SUM gets total / maksimum, e.g. 1000 and 800 give 200 and 0.8.
	 */
	private void odswiezProcenty(ZrodlaFinansowania zrodlo, double ileZostalo, Double maksimum) {
		int last = zrodlo.getListaKwot().size() - 1;
		Double startowaKwota;
		double realZostalo = FormatUtils.roundedNumber(zrodlo.getTotal(), 2);
		for (int i = 0; i < last; i++) {
			startowaKwota = zrodlo.getListaKwot().get(i);
			if (realZostalo != 0) {
				BigDecimal procent = BigDecimal.valueOf(startowaKwota.doubleValue()).divide(BigDecimal.valueOf(realZostalo), ROUNDING, BigDecimal.ROUND_HALF_EVEN);
				zrodlo.getListaProcentow().set(i, procent.doubleValue());
			} else {
				zrodlo.getListaProcentow().set(i, 0D);
			}
		}
		
		if (maksimum != null && maksimum.doubleValue() != 0.0D) {
			zrodlo.setIleZostalo(FormatUtils.roundedNumber(maksimum - ileZostalo, 2));
			BigDecimal procent= BigDecimal.valueOf(ileZostalo).divide(BigDecimal.valueOf(maksimum.doubleValue()), ROUNDING, BigDecimal.ROUND_HALF_EVEN);
			zrodlo.getListaProcentow().set(INDEX_SUM, procent.doubleValue());
		} else {
			zrodlo.setIleZostalo(FormatUtils.roundedNumber(0.0 - ileZostalo, 2));
			zrodlo.getListaProcentow().set(INDEX_SUM, 0D);
		}
	}
	
	/**
	 * Recomputes each source, the sums element included, from its included amounts and its year's
	 * maximum; setTotal is not called, so percentages use the total stored by the last edit.
	 */
	private void odswiezProcenty() {
		Double maksimum;
		Map<String, Double> kwoty;
		double ileZostalo;
		for (ZrodlaFinansowania zrodlo : zrodla) {
			ileZostalo = getSumaKwot(zrodlo);
			if (publiczny) kwoty = informacjeFinansowe.getListaKwalifikowanycPublicznych();
			else kwoty = informacjeFinansowe.getListaKwalifikowanychNiePublicznych();
			
			maksimum = kwoty.get(zrodlo.getRok());
			odswiezProcenty(zrodlo, ileZostalo, maksimum);
		}
	}


	/**
	 * Adds included amounts rounded to two decimals, never the last list index; e.g. public 1_2
	 * adds indices 0 and 10.
	 */
	private Double getSumaKwot(ZrodlaFinansowania zrodlo) {
		Double wartosc = 0D;
		int[] dobreWiersze = getIncludedIndices();
		for (int i = 0; i < zrodlo.getListaKwot().size()-1; i++) {
			if (Arrays.binarySearch(dobreWiersze, i) >= 0) wartosc += FormatUtils.roundedNumber(zrodlo.getListaKwot().get(i), 2);
		}
		return wartosc;
	}
	
	private int[] getIncludedIndices() {
		if (version_4_6) {
			if (publiczny) return INCLUDED_PUB_4_6;
			else return INCLUDED_NON_PUB_4_6;
		}else return INCLUDED_PUB_1_2;
	}
	private int[] getUnseenIndices() {
		if (version_4_6) {
			if (publiczny) return UNSEEN_PUB_4_6;
			else return UNSEEN_NON_PUB_4_6;
		}else return UNSEEN_PUB_1_2;
	}

	
	public List<ZrodlaFinansowania> getZrodla() {
		return zrodla;
	}

	/**
	 * Needs at least two elements: index 1 gives the start year, the second-to-last gives the end
	 * year, and the last is the sums element. Year headers are appended to columnNames, followed
	 * by two SUMA headers.
	 */
	public void setZrodla(List<ZrodlaFinansowania> zrodlo) {
		this.zrodla = zrodlo;
		ZrodlaFinansowania finansowania = this.zrodla.get(zrodla.size() - 2);
		int rokStart = Integer.valueOf(this.zrodla.get(1).getRok());
		int rokEnd = Integer.valueOf(finansowania.getRok());
		FormUtils.addHeaderNames(rokStart, rokEnd, columnNames);
		addSumaHeader(columnNames);
		// Percentages and sums are ready before the structure event, so the rebuilt table reads
		// final values.
		przelicz();
		fireTableStructureChanged();
	}
	
	
	private void addSumaHeader(List<String> columnNames) {
		columnNames.add("SUMA");
		columnNames.add("SUMA");
	}

	public void przelicz() {
		odswiezProcenty();
		updateSumy();
		fireTableDataChanged();
	}

	
	private void updateSumy() {
		// ostatni element to sumy wszystkich pozostałych
		int last = zrodla.size() - 1;
		ZrodlaFinansowania slownik;
		List<Double> sumaWierszy = null;
		List<Double> sumaProcentowWierszy = null;
		// Sums amounts and percent lists element by element over every source but the last; the
		// first list is copied so adding does not change that year's own list.
		for (int i = 0; i < last; i++) {
			slownik = zrodla.get(i);
			List<Double> kwotyWRoku = slownik.getListaKwot();			
			if (sumaWierszy == null) sumaWierszy = new ArrayList<Double>(kwotyWRoku);
			else {
				addValues(sumaWierszy, kwotyWRoku);
			}
			List<Double> procentyWRoku = slownik.getListaProcentow();
			if (sumaProcentowWierszy == null) sumaProcentowWierszy = new ArrayList<Double>(procentyWRoku);
			else {
				addSums(sumaProcentowWierszy, procentyWRoku);
			}
		}
		ZrodlaFinansowania wierszSumy = zrodla.get(last);
		wierszSumy.setListaKwot(sumaWierszy);
		Double maksimum = 0D;
		if (publiczny) maksimum = summarize(informacjeFinansowe.getListaKwalifikowanycPublicznych());
		else maksimum = summarize(informacjeFinansowe.getListaKwalifikowanychNiePublicznych());
		
		// Each summed amount is divided by the summed total at the end of the list, e.g. 4000 of
		// 5000 gives 0.8; a zero total gives NaN or infinity, because double division does not
		// throw.
		wierszSumy.setListaProcentow(divide2(sumaWierszy, sumaWierszy.get(sumaWierszy.size()-1)));
		fireTableDataChanged();
	}
	
	


	/**
	 * Builds a new list, leaving the input unchanged.
	 */
	private List<Double> divide2(List<Double> sumaWierszy, Double mianownik) {
		List<Double> local = new ArrayList<>();
		for (Double element: sumaWierszy) {
			local.add(Double.valueOf(element/mianownik));
		}
		return local;
	}

	private double summarize(Map<String, Double> mapa) {
		double suma = 0D;
		TreeMap<String, Double> mapka = new TreeMap<>(mapa);
		if (!mapka.isEmpty()) mapka.remove(mapka.firstKey());
		int i = 0;
		for ( Double val : mapka.values()) {
			if (i == 2 || i ==1) continue;
			suma += val;
			i++;
		}
		return suma;
	}

	/**
	 * Adds in place; the second list must be at least as long as the first.
	 */
	private void addSums(List<Double> sumaWierszy, List<Double> procentyWRoku) {
		for (int i = 0; i < sumaWierszy.size(); i++) {
			sumaWierszy.set(i, sumaWierszy.get(i) + procentyWRoku.get(i));
		}
	}
	
	private void addValues(List<Double> sumaWierszy, List<Double> kwotyWRoku) {
		for (int i = 0; i < sumaWierszy.size(); i++) {
			sumaWierszy.set(i, sumaWierszy.get(i) + kwotyWRoku.get(i));
		}
	}

	
	public void setMaxDofinansowanie(double maxDofinansowanie) {
		this.maxDofinansowanie = maxDofinansowanie;
	}

	/**
	 * @param version_4_6 the version_4_6 to set
	 */
	public void setVersion(boolean version_4_6) {
		// The flag switches labels, editable flags and index maps; cleanUpModel then zeroes
		// amounts the new layout cannot reach. Nothing is recomputed and no table event fires
		// here.
		this.version_4_6 = version_4_6;
		cleanUpModel();
	}

	private void cleanUpModel() {
		// Applies to every source, the sums element included; percentages are left as they were.
		int[] odwiedzaneWiersze = getUnseenIndices();
		for (ZrodlaFinansowania zrodlo : zrodla) {
			List<Double> kwotyWRoku = zrodlo.getListaKwot();
			for (int i = 0; i < kwotyWRoku.size(); i++) {
				if (Arrays.binarySearch(odwiedzaneWiersze, i) >=0)
					kwotyWRoku.set(i, BigDecimal.ZERO.doubleValue());
			}
		}
	}

	
	// mapuje numer widocznego wiersza na indeks w liście kwot
	private int calculateActualRowNumber(int row) {
		if (version_4_6) {
			if (publiczny) {
				// Public 4_6 maps rows 0 to 7 to the same index and row 8 to INDEX_SUM; non-public
				// skips indices 2, 3, 6 and 10.
				switch (row) {
				case 0: return 0;
				case 1: return 1;
				case 2: return 2;
				case 3: return 3;
				case 4: return 4;
				case 5: return 5;
				case 6: return 6;
				case 7: return 7;
				case 8: return 11;
				default:
					return row;
				}
			}else {
				switch (row) {
				case 0: return 0;
				case 1: return 1;
				case 2: return 4;
				case 3: return 5;
				case 4: return 7;
				case 5: return 8;
				case 6: return 9;
				case 7: return 11;
				default:
					return row;
				}
			}
		} else {
			// In the 1_2 layout rows beyond 4 have no mapping: a stack trace is printed and the
			// row is returned unchanged.
			switch (row) {
			case 0: return 0;
			case 1: return 1;
			case 2: return 2;
			case 3: return 10;
			case 4: return 11;
			default:
				try {
					throw new Exception();
				} catch (Exception e) {
					
					e.printStackTrace();
				}
				return row;
			}
		}
	}
	
	/**
	 * Static copy of the same mapping for callers outside the model, with version and mode passed
	 * in; both copies must change together.
	 */
	public static final int calculateActualRowNumber(int row, boolean version_4_6, boolean publiczny) {
		if (version_4_6) {
			if (publiczny) {
				switch (row) {
				case 0: return 0;
				case 1: return 1;
				case 2: return 2;
				case 3: return 3;
				case 4: return 4;
				case 5: return 5;
				case 6: return 6;
				case 7: return 7;
				case 8: return 11;
				default:
					return row;
				}
			}else {
				switch (row) {
				case 0: return 0;
				case 1: return 1;
				case 2: return 4;
				case 3: return 5;
				case 4: return 7;
				case 5: return 8;
				case 6: return 9;
				case 7: return 11;
				default:
					return row;
				}
			}
		} else {
			switch (row) {
			case 0: return 0;
			case 1: return 1;
			case 2: return 2;
			case 3: return 10;
			case 4: return 11;
			default:
				try {
					throw new Exception();
				} catch (Exception e) {
					
					e.printStackTrace();
				}
				return row;
			}
		}
	}
	
	
}
