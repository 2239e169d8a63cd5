/*
 * Swing table model for a fixed two-row form: row 0 holds a de minimis aid selection and its
 * amount, row 1 a public-aid selection and its amount. Column 0 shows the row labels, column 1 the
 * selected aid object and column 2 the amount formatted as text. Edits arrive through setValueAt,
 * which stores the selection or parses the amount and then notifies listeners. The plain setters
 * store values without any notification.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.pomerania.vo.PomocDeMinis;
import com.p76.rpo.pomerania.vo.PomocPubliczna;
import com.p76.rpo.utils.FormatUtils;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

public class PomocPublicznaModel extends AbstractTableModel {

	private static final long serialVersionUID = -8721493617560634692L;

	/**
	 * Both leading headers are an HTML non-breaking space, so the label and selection columns show
	 * an empty header.
	 */
	private static final String COLUMN_NAMES[] = { "<html>&nbsp;</html>",
			"<html>&nbsp;</html>", "Kwota w PLN" };

	/**
	 * Row labels; their count fixes the row count at two.
	 */
	public static final String ROW_NAMES[] = {
			"Pomoc de minimis uzyskana w ciągu ostanich 3 lat",
			"Pomoc publiczna uzyskana na realizację danego przedwsięwzięcia" };

	private PomocDeMinis pomocDeminis = new PomocDeMinis();
	private PomocPubliczna pomocPubliczna = new PomocPubliczna();
	private Double wartoscDeMinis = 0.0;
	private Double wartoscPubliczna = 0.0;

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getColumnCount()
	 */
	public int getColumnCount() {
		return COLUMN_NAMES.length;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getRowCount()
	 */
	public int getRowCount() {
		return ROW_NAMES.length;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getValueAt(int, int)
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (columnIndex == 0)
			return ROW_NAMES[rowIndex];
		else if (columnIndex == 1) {
			if (rowIndex == 0)
				return pomocDeminis;
			else
				return convertFromPomocPubliczna(pomocPubliczna);
		} else if (columnIndex == 2) {
			if (rowIndex == 0)
				return FormatUtils.getFormattedNumber(wartoscDeMinis);
			else
				return FormatUtils.getFormattedNumber(wartoscPubliczna);
		} else
			return "";
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#getColumnName(int)
	 */
	public String getColumnName(int column) {
		return COLUMN_NAMES[column];
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#isCellEditable(int, int)
	 */
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Only the label column is read-only; the selection and amount cells in both rows accept
		// edits.
		if (columnIndex == 0)
			return false;
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see javax.swing.table.TableModel#setValueAt(java.lang.Object, int, int)
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
		if (columnIndex == 1) {
			if (rowIndex == 0) {
				this.pomocDeminis = (PomocDeMinis) aValue;
			} else
				this.pomocPubliczna = convertToPomocPubliczna((PomocDeMinis) aValue);
		} else if (columnIndex == 2) {

			// Unparsable text, or a null value whose toString throws inside the try, is reported
			// on standard output and leaves the previous amount in place.
			try {
				double value = FormatUtils.getParsedNumber(aValue.toString())
						.doubleValue();
				if (rowIndex == 0)
					this.wartoscDeMinis = Double.valueOf(value);
				else
					this.wartoscPubliczna = Double.valueOf(value);

			} catch (Exception e) {
				System.out.println("Problem z parsowaniem " + aValue);
			}
		}

		// Fired on every call, including after a failed parse, so the view redraws and shows the
		// stored amount again.
		this.fireTableChanged(new TableModelEvent(this));
	}

	/**
	 * Builds a new object from only the id and name of the argument, in either direction of
	 * conversion.
	 */
	private PomocPubliczna convertToPomocPubliczna(PomocDeMinis pomocMinimis) {
		return new PomocPubliczna(pomocMinimis.getId(), pomocMinimis.getNazwa());
	}

	private PomocDeMinis convertFromPomocPubliczna(PomocPubliczna pomocPubliczna) {
		return new PomocDeMinis(pomocPubliczna.getId(), pomocPubliczna.getNazwa());
	}

	/**
	 * @return the pomocDeminis
	 */
	public PomocDeMinis getPomocDeminis() {
		return pomocDeminis;
	}

	/**
	 * @param pomocDeminis
	 *            the pomocDeminis to set
	 */
	public void setPomocDeminis(PomocDeMinis pomocDeminis) {
		this.pomocDeminis = pomocDeminis;
	}

	/**
	 * @return the pomocPubliczna
	 */
	public PomocPubliczna getPomocPubliczna() {
		return pomocPubliczna;
	}

	/**
	 * @param pomocPubliczna
	 *            the pomocPubliczna to set
	 */
	public void setPomocPubliczna(PomocPubliczna pomocPubliczna) {
		this.pomocPubliczna = pomocPubliczna;
	}

	/**
	 * @return the wartoscDeMinis
	 */
	public Double getWartoscDeMinis() {
		return wartoscDeMinis;
	}

	/**
	 * @param wartoscDeMinis
	 *            the wartoscDeMinis to set
	 */
	public void setWartoscDeMinis(Double wartoscDeMinis) {
		this.wartoscDeMinis = wartoscDeMinis;
	}

	/**
	 * @return the wartoscPubliczna
	 */
	public Double getWartoscPubliczna() {
		return wartoscPubliczna;
	}

	/**
	 * @param wartoscPubliczna
	 *            the wartoscPubliczna to set
	 */
	public void setWartoscPubliczna(Double wartoscPubliczna) {
		this.wartoscPubliczna = wartoscPubliczna;
	}

}
