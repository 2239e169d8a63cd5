/*
 * Shows a list of yearly amounts as two read-only columns, a year caption and the formatted value.
 * The first row is the start year and each following row is the next year, so the row count equals
 * the list length.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.utils.FormatUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Model tabeli dla tabeli finansowej podsumowania analizy finansowej
 * 
 */
public class PodsumowanieFinansoweModel extends AbstractTableModel {

	private static final long serialVersionUID = 6370222274467012998L;
	public static final MessageFormat KOMUNIKAT = new MessageFormat(
			"W roku {0} kwoty (PLN): ");
	/**
	 * The list supplied through the constructor or setValues is held by reference, not copied.
	 */
	private List<Double> values = new ArrayList<Double>();
	private int start = 2007;

	public PodsumowanieFinansoweModel() {
	}

	/**
	 * Inicjuje wyswietlana tabele dla zadanych wielkosci
	 * 
	 * @param start
	 * @param values
	 */
	public PodsumowanieFinansoweModel(int start, List<Double> values) {
		this.start = start;
		this.values = values;
	}

	@Override
	public int getColumnCount() {
		return 2;
	}

	@Override
	public int getRowCount() {
		return values.size();
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			// pierwsza kolumna wyswietlac nazwy lat
			int year = start + rowIndex;
			Object[] os = new Object[] { String.valueOf(year) };
			return KOMUNIKAT.format(os);
		} else if (columnIndex == 1) {
			return FormatUtils.getFormattedNumberGroup(values.get(rowIndex));
		} else
			return "";
	}

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// No cell is editable from the table, so setValueAt runs only when called directly.
		return false;
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		// Any parse failure or bad row index is caught and printed, and the list is left
		// unchanged.
		try {
			double d = FormatUtils.getParsedNumber(aValue.toString());
			values.set(rowIndex, d);

		} catch (Exception e) {
			System.out.println("Problem z parsowaniem: " + aValue);
		}

	}

	/**
	 * Inicjuje wartosc pol.
	 * 
	 * @param start
	 * @param values
	 */
	public void setValues(int start, List<Double> values) {
		this.start = start;
		// No table event is fired here, unlike the list setters of the other models in this
		// package.
		this.values = values;

	}

	public void setValues(List<Double> values) {
		this.values = values;
	}

	public List<Double>  getValues(){
		return this.values;
	}
	
}
