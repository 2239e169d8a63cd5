package com.p76.rpo.pomerania.model;

import com.p76.rpo.pomerania.vo.MiejscaPracyRezultat;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormatUtils;

import javax.swing.table.AbstractTableModel;

/**
 * Model dla tabeli miejsc pracy
 * 
 */
public class MiejscaPracyModel extends AbstractTableModel {
	
	
	private static final long serialVersionUID = -1044636887789994156L;
	/**
	 * Year lists are indexed from 2007, so startYear - 2007 gives the list position of the first
	 * shown year.
	 */
	private volatile int startYear = 2007;
	private volatile int endYear = 2007;
	/**
	 * Three fixed columns (Lp, name, verification source) come before the year columns.
	 */
	private static final int HEADER = 3;
	private MiejscaPracyRezultat miejscaPracyRezultat = new MiejscaPracyRezultat(true);
	
	
	public static final String LP = "Lp.";
	public static final String NAZWA = "Nazwa";
	
	public static final String KOBIETY = "kobiety";
	public static final String MEZCZYZNI = "mężczyźni";
	public static final String ETYKIETA = "Liczba bezpośrednio utworzonych miejsc pracy (etat):";
	

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	@Override
	public int getColumnCount() {
		// The three label columns plus one column per year that howManyYears counts between
		// startYear and endYear.
		return HEADER + CalendarUtils.howManyYears(startYear, endYear);
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	@Override
	public int getRowCount() {
		// Fixed rows: 0 holds the label and source, 1 holds women, 2 holds men, 3 holds the
		// running sum.
		return 4;
	}

	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	@Override
	public Object getValueAt(int row, int column) {
		if(column == 0){
			if(row == 0)
			return "1";
			else
				return "";
				
		}else if(column ==1){
			if(row == 0)
				return "Liczba bezpośrednio utworzonych miejsc pracy (etat):";
				else
					return "";
		}else if(column == 2){
			if(row ==0){
				return miejscaPracyRezultat.getZrodloDanych();
			}else if(row == 1){
				return KOBIETY;
			}else if(row ==2){
				return MEZCZYZNI;
			}
			
		}else if(column == 2){
			if(row ==0){
				return miejscaPracyRezultat.getZrodloDanych();
			}else if(row == 1){
				return KOBIETY;
			}else if(row ==2){
				return MEZCZYZNI;
			}
		}
		
		if(row == 0 && column == 2){
			return miejscaPracyRezultat.getZrodloDanych();
		}
		// A year column maps to a list index counted from 2007. With startYear 2009, column 4
		// gives 2009 - 2007 + (4 - 3) = 3, the entry for 2010.
		if(column > 2){
			//przesuniecie o kolumny naglowka
			int yearIndex = startYear - 2007 + (column -HEADER);
			if(row == 1){
				//pobieramy wartosc dla danego roku
				return FormatUtils.getFormattedNumber(miejscaPracyRezultat.getValues().get(yearIndex));
				
			}else if(row == 2){
				//pobieramy wartosc dla danego roku
				return FormatUtils.getFormattedNumber(miejscaPracyRezultat.getValuesMezczyzni().get(yearIndex));

			}
			
		}
		
		if(row == 3 && column > 2){
			//tutaj uwzgledniamy wartosci bazowe
			int yearIndex = startYear - 2007 + (column -HEADER);
			return  FormatUtils.getFormattedNumber(miejscaPracyRezultat.getSums().get(yearIndex));
		}
		
		return "";
	}
	
	@Override
	public String getColumnName(int column) {
		if(column == 0)
			return LP;
		else if(column == 1)
			return NAZWA;
		//ŹRÓDŁO WERYFIKACJI DANYCH
		else if(column ==2)
			return "Źródło weryfikacji danych";
		// Year header for column 3 and up. Column 3 shows startYear itself.
		return String.valueOf(startYear + column - HEADER);
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		//źródło weryfikacji danych
		if(columnIndex ==2 && rowIndex == 0){
			// This is checked before the HEADER rule below, which would otherwise lock this cell
			// like the other label columns.
			return true;
		}
		if(columnIndex <HEADER) return false;//nie mozna edytowac lp i nazwy
		if(rowIndex == 3) return false;//nie mozna edytowac sumy
		if(columnIndex == 2 && ( rowIndex ==1 || rowIndex == 2)) return false;//nie mozna edytowac komorki kobiety i mezczyzni
		
		//nie mozna edytowac etykiet kolumn
		if(rowIndex==0 && columnIndex > 2) return false;
		
		return true;
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
	 */
	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		//nie mozna edytowac sumy
		if(rowIndex ==3 ) return ;
				//nie mozna edytowac komorki kobiety i mezczyzni
				if(columnIndex == 2 && ( rowIndex ==1 || rowIndex == 2)) return;
				//etykiety lat - nie mozna edytowac
				if(rowIndex==0 && columnIndex > 2) return;
			//pole zródło weryfikacji danych
				if(rowIndex==0 && columnIndex ==2){
					miejscaPracyRezultat.setZrodloDanych(aValue.toString());
				}
		if(columnIndex > 2){
			
			//przesuniecie o kolumny naglowka
			int yearIndex = startYear - 2007 + (columnIndex -HEADER);
			if(rowIndex == 1){
				//kobiety
				miejscaPracyRezultat.getValues().set(yearIndex, FormatUtils.getParsedNumberNE(aValue.toString()));
				
			}else if(rowIndex==2){
				//mężczyźni
				miejscaPracyRezultat.getValuesMezczyzni().set(yearIndex, FormatUtils.getParsedNumberNE(aValue.toString()));
			}
			
		}
		// A single edit shifts every later running sum, so all sums are recomputed and the whole
		// table is repainted.
		refreshSums(miejscaPracyRezultat);
		fireTableDataChanged();
	}
	
	/**
	 * Sets a new year range, fires a structure change so the column count follows, then recomputes
	 * sums, because years before startYear are zeroed.
	 */
	public void setStartEndYear(int startYear, int end){
		this.startYear = startYear;
		// endYear is stored one past the year passed in.
		this.endYear = end + 1;
		
		//odświeżenie modelu tabeli
		fireTableStructureChanged();
		//odświeżenie kolumn sum
		setMiejscaPracyRezultat(miejscaPracyRezultat);
	}
	
	/**
	 * Przelicza sumy narastajace od wartosci bazowych
	 * 
	 * @param miejscaPracyRezultat
	 */
	private void refreshSums(MiejscaPracyRezultat miejscaPracyRezultat){
		// The running total starts from both base values. Double.equals treats NaN as equal to NaN
		// (== would not), so a NaN base is skipped instead of making every sum NaN.
		double sum = 0;
		//obliczenie sum czestkowych
		if(!Double.valueOf(miejscaPracyRezultat.getWartoscBazowa()).equals(Double.NaN))
			sum = miejscaPracyRezultat.getWartoscBazowa();
		if(!Double.valueOf(miejscaPracyRezultat.getWartoscBazowaMezczyzni()).equals(Double.NaN))
			sum += miejscaPracyRezultat.getWartoscBazowaMezczyzni();
		miejscaPracyRezultat.setSumaWartosciBazowych(sum);//obliczenie sumy wszystkich
		
		// Years before startYear get 0 and add nothing. From startYear on, each year adds women
		// plus men: base 10, then 2 + 3 gives 15. Both lists and sums must be at least as long as
		// getValues().
		for (int i = 0; i < miejscaPracyRezultat.getValues().size(); i++) {
			if (i < (startYear - 2007)) {
				miejscaPracyRezultat.getSums().set(i, 0.0);
			} else {
				sum = sum + miejscaPracyRezultat.getValues().get(i)
						+ miejscaPracyRezultat.getValuesMezczyzni().get(i);
				miejscaPracyRezultat.getSums().set(i, sum);
			}
		}
	}
	
	public MiejscaPracyRezultat getMiejscaPracyRezultat() {
		return miejscaPracyRezultat;
	}
	
	public void setMiejscaPracyRezultat(
			MiejscaPracyRezultat miejscaPracyRezultat) {
		this.miejscaPracyRezultat = miejscaPracyRezultat;
		// Sums are refreshed before the structure event, so the repaint already shows the new
		// totals.
		refreshSums(this.miejscaPracyRezultat);
		fireTableStructureChanged();
	}
	
	

}
