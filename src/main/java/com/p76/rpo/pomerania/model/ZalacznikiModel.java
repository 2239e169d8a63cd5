/*
 * Backs a two-column Swing table of attachment names. Column 0 numbers each row as the prefix, its
 * one-based position and a dot, so the third row reads "1.12.3."; column 1 holds the name. Rows
 * are added empty and removed by index, and names accept edits only while the model is enabled.
 */
package com.p76.rpo.pomerania.model;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class ZalacznikiModel extends AbstractTableModel {

	private static final long serialVersionUID = -8856625719394216306L;
	private List<String> zalaczniki = new ArrayList<String>();
	private boolean enabled = false;
	
	private String prefix = "1.12.";

	public static final String[] COLUMN_NAMES = {"Lp", "Nazwa"};

	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	public int getRowCount() {
		return zalaczniki.size();
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		if (columnIndex==0) 
			return prefix + (rowIndex+1) + ".";
		return zalaczniki.get(rowIndex);
	}

	public List<String> getZalaczniki() {
		return zalaczniki;
	}

	/**
	 * Keeps the given list itself, so later changes on either side are shared.
	 */
	public void setZalaczniki(List<String> zalaczniki) {
		this.zalaczniki = zalaczniki;
		fireTableStructureChanged();
	}
	
	public void usunZalacznik(int index) {
		// An empty list is left as it is, and -1 picks the last row.
		if (zalaczniki.size()>0) {
			if (index==-1) index = zalaczniki.size()-1;
			zalaczniki.remove(index);
			fireTableStructureChanged();
		}			
	}

	public void dodajZalacznik() {
		zalaczniki.add("");
		fireTableStructureChanged();		
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		if (col==0) return false;
		return enabled;
	}
	
	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		zalaczniki.set(rowIndex, value.toString());
	}

	public void setEnabled(boolean activate) {
		this.enabled = activate;
		fireTableStructureChanged();
	}

	@Override
	public String getColumnName(int columnIndex) {
		return COLUMN_NAMES[columnIndex];
	}
	
	/**
	 * Changes the numbering text without firing a table event.
	 */
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

}
