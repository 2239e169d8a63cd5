/*
 * Presents a list of OsobaUpowazniona objects as a read-only Swing table of row number, name and
 * position. Rows map one-to-one to list entries, and the list handed to setListaOsob is kept and
 * read directly, so the row count always follows its current size.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.pomerania.vo.OsobaUpowazniona;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.table.AbstractTableModel;

public class OsobyPodpisyModel extends AbstractTableModel{


	private static final long serialVersionUID = -3799966519076215640L;
	/**
	 * Starts empty, so the table shows zero rows until setListaOsob supplies a list.
	 */
	private List<OsobaUpowazniona> listaOsob = new ArrayList<OsobaUpowazniona>();
	private static final String[] COLUMN_NAMES = new String[]{
		"Lp","Imię i nazwisko", "Stanowisko"
	};



	@Override
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	@Override
	public int getRowCount() {
		return listaOsob.size();
	}

	@Override
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if(columnIndex==0){
			//kolumna lp
		}else if(columnIndex==1){
			//kolumna imie i nazwisko
		}else if(columnIndex==2){
			//stanowisko
		}else if(columnIndex==3){
			//data podpisania
			listaOsob.get(rowIndex).setDataPodpisania((Date)aValue);
		}
	}
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		// Column 0 is derived from the row index rather than stored: row 0 shows "1." and row 4
		// shows "5.".
		if(columnIndex==0){
			//kolumna lp
			return rowIndex+1+".";
		}else if(columnIndex==1){
			//kolumna imie i nazwisko
			return listaOsob.get(rowIndex).getImieNazwisko();
		}else if(columnIndex==2){
			//stanowisko
			return listaOsob.get(rowIndex).getStanowisko();
		}else  if(columnIndex==3){
			//data podpisania
			return listaOsob.get(rowIndex).getDataPodpisania();
		}else{
			return "";
		}
	}

	
	
	public List<OsobaUpowazniona> getListaOsob() {
		return listaOsob;
	}
	
	/**
	 * Replaces the backing list and fires a data-changed event, so an attached JTable re-reads the
	 * row count and every cell.
	 */
	public void setListaOsob(List<OsobaUpowazniona> listaOsob) {
		this.listaOsob = listaOsob;
		fireTableDataChanged();
	}
	
	public int getLiczbaOsob(){
		return listaOsob.size();
	}
	
	
	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#getColumnName(int)
	 */
	@Override
	public String getColumnName(int column) {
		// Indexes the header array directly, so a column index of 3 or more throws
		// ArrayIndexOutOfBoundsException.
		return COLUMN_NAMES[column];
	}
	
	/* (non-Javadoc)
	 * @see javax.swing.table.AbstractTableModel#isCellEditable(int, int)
	 */
	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
			return columnIndex == 3;
	}
}
