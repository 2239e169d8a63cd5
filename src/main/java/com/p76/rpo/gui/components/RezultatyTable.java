package com.p76.rpo.gui.components;

import com.p76.rpo.pomerania.model.RezultatyModel;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Tabela dla sekcji Rezultaty.
 *
 */
public class RezultatyTable extends JTable {
	
	private static final long serialVersionUID = -1050931530520444309L;

	/**
	 * Konstruktor.
	 */
	public RezultatyTable() {
		super();
		// Editing stops when focus leaves the table, so a typed value is committed. Every
		// constructor sets this.
		putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
	}

	/**
	 * Konstruktor.
	 * @param numRows liczba wierszy
	 * @param numColumns liczba kolumn
	 */
	public RezultatyTable(int numRows, int numColumns) {
		super(numRows, numColumns);
		putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
	}

	/**
	 * Konstruktor.
	 * @param rowData wiersze
	 * @param columnNames nazwy kolumn
	 */
	public RezultatyTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
	}

	/**
	 * Konstruktor.
	 * @param dm model danych tabeli
	 * @param cm model kolumn tabeli
	 * @param sm model zaznaczania wierszy
	 */
	public RezultatyTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
		super(dm, cm, sm);
		putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
	}

	/**
	 * Konstruktor.
	 * @param dm model danych tabeli
	 * @param cm model kolumn tabeli
	 */
	public RezultatyTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);
		putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
	}

	/**
	 * Konstruktor.
	 * @param dm model danych tabeli
	 */
	public RezultatyTable(TableModel dm) {
		super(dm);
		putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
	}

	/**
	 * Konstruktor.
	 * @param rowData wiersze
	 * @param columnNames nazwy kolumn
	 */
	public RezultatyTable(Vector rowData, Vector columnNames) {
		super(rowData, columnNames);
		putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
	}
	
	@Override
	public TableCellEditor getCellEditor(int row, int column) {
		// Each result takes two rows. On even rows, column 1 uses a per-result editor from the
		// model at row/2, so row 6 maps to result 3. The model must be a RezultatyModel, or the
		// cast fails.
		if (column == 1 && row%2 == 0)
			return ((RezultatyModel)getModel()).getEditor(row/2);
		else
			return super.getCellEditor(row, column);
	}

	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		// Renderers use the same even-row mapping as editors, so a cell is drawn by the component
		// that edits it.
		if (column == 1 && row%2 == 0)
			return ((RezultatyModel)getModel()).getRenderer(row/2);
		else
			return super.getCellRenderer(row, column);
	}
}
