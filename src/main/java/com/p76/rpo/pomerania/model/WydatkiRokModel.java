/*
 * Backs a three-by-three Swing table for one year of an expenditure, showing net, VAT and gross in
 * PLN and as the qualifying part. The constructor binds the model's two lists to that year's entry
 * in the Wydatek's map. It creates the entry if needed and replaces missing or wrong-sized lists
 * with three zeros, so edits made here land directly in the shared entry. Only the net row is
 * editable, and each accepted edit triggers the Wydatek's recalculation.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.WydatekWRoku;
import com.p76.rpo.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

public class WydatkiRokModel extends AbstractTableModel {
	
	private static final long serialVersionUID = -8754078265873850172L;
	private static final String[] ROW_NAMES = {"Wydatek netto:", "Wartość VAT:", "Wydatek brutto:"};

	private static final String[] COLUMN_NAMES = {"<html>&nbsp;</html>","Wydatek w PLN:", "W tym wydatki kwalifikowalne"};

	private List<Double> wydatekPln = new ArrayList<Double>();
	private List<Double> wydatekKw = new ArrayList<Double>();

	private Wydatek wydatek;
	
	private String rok = "";
	private String vat = "";
	
	public WydatkiRokModel(String vat, String rok, Wydatek w) {
		this.rok = rok;
		this.vat = vat;
		this.wydatek = w;
		initWydatejPlnKw(w);
	}
	
	/**
	 * Existing lists of exactly three values are shared rather than copied; anything else is
	 * replaced by this model's zero-filled list. The entry is put back into the map, which adds it
	 * when it was newly created.
	 */
	private void initWydatejPlnKw(Wydatek w) {
		Map<String,WydatekWRoku> wMap = w.getListaWydatkow();
		WydatekWRoku stan = wMap.get(rok);
		if (stan==null) stan = new WydatekWRoku(rok,vat);
		if (stan.getWydatekKw()==null || stan.getWydatekKw().size()!=ROW_NAMES.length) {
			for(int i=0;i<ROW_NAMES.length;i++)
				wydatekKw.add(0.0);
			stan.setWydatekKw(wydatekKw);
		}else wydatekKw = stan.getWydatekKw();
		if (stan.getWydatekPln()==null || stan.getWydatekPln().size()!=ROW_NAMES.length) {
			for(int i=0;i<ROW_NAMES.length;i++)
				wydatekPln.add(0.0);
			stan.setWydatekPln(wydatekPln);
		}else wydatekPln = stan.getWydatekPln();
		wMap.put(rok, stan);
	}

	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	public int getRowCount() {
		return ROW_NAMES.length;
	}

	public Object getValueAt(int rowIndex, int columnIndex) {
		if (columnIndex==0) return ROW_NAMES[rowIndex];
		else if (columnIndex==1) return FormatUtils.getFormattedNumber(wydatekPln.get(rowIndex));
		else if (columnIndex==2) return FormatUtils.getFormattedNumber(wydatekKw.get(rowIndex));
		
		return "";
	}
	
	@Override
	public String getColumnName(int columnIndex) {
		return COLUMN_NAMES[columnIndex];		
	}

	@Override
	public boolean isCellEditable(int row, int col) {
		// Only the net row (row 0) in the two amount columns can be edited.
		if (row==0 && col!=0) return true;
		return false;
	}
	
	/**
	 * Stores a non-negative net amount in the PLN or qualifying list. A qualifying amount above
	 * the PLN amount in the same row brings up an error dialog, while negative input is dropped
	 * silently. The table is refreshed in every case, including after an error.
	 */
	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		// NumberFormatException extends IllegalArgumentException, so its catch must stay first, or
		// parse failures would appear as error dialogs.
		try {
			Double val = FormatUtils.getParsedNumber(value.toString());
			if (val<0) return;
			if (columnIndex==1) {
				wydatekPln.set(rowIndex, val);
				wydatek.przeliczWydatkiWLatach(false);				
			}
			else if (columnIndex ==2){
				// For example, a PLN net of 1000 accepts a qualifying 800 but refuses 1200.
				if (val > wydatekPln.get(rowIndex)) throw new IllegalArgumentException("Wpisana wartość wydatku kwalifikowanego jest większa od całości wydatku");
				wydatekKw.set(rowIndex, val);
				wydatek.przeliczWydatkiWLatach(false);				
			}
		} catch (NumberFormatException e) {
			System.out.println("Problem z parsowanie " + value);
		}catch (IllegalArgumentException e1) {
			OptionPaneFactory.showErrorsPane(e1.getMessage());
		}catch (Exception e2) {
			System.out.println("Inny problem: " + e2.getMessage());
		}
		fireTableChanged(new TableModelEvent(this));
	}

	public List<Double> getWydatekKw() {
		return wydatekKw;
	}

	public void setWydatekKw(List<Double> wydatekKw) {
		this.wydatekKw = wydatekKw;
	}

	public List<Double> getWydatekPln() {
		return wydatekPln;
	}

	public void setWydatekPln(List<Double> wydatekPln) {
		this.wydatekPln = wydatekPln;
	}

	public String getRok() {
		return rok;
	}

	public void setRok(String rok) {
		this.rok = rok;
	}

	public String getVat() {
		return vat;
	}

	public void setVat(String vat) {
		this.vat = vat;
	}
	
	
	
}
