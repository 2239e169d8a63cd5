package com.p76.rpo.gui.components;

import com.p76.rpo.pomerania.model.ProduktyModel;

import java.util.Vector;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Tabela dla sekcji Produkty.
 *
 */
public class ProduktyTable extends JTable {
	
	private static final long serialVersionUID = -1050931530520444309L;

	/**
	 * Konstruktor.
	 */
	public ProduktyTable() {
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
	public ProduktyTable(int numRows, int numColumns) {
		super(numRows, numColumns);
		putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
	}

	/**
	 * Konstruktor.
	 * @param rowData wiersze
	 * @param columnNames nazwy kolumn
	 */
	public ProduktyTable(Object[][] rowData, Object[] columnNames) {
		super(rowData, columnNames);
		putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
	}

	/**
	 * Konstruktor.
	 * @param dm model danych tabeli
	 * @param cm model kolumn tabeli
	 * @param sm model zaznaczania wierszy
	 */
	public ProduktyTable(TableModel dm, TableColumnModel cm, ListSelectionModel sm) {
		super(dm, cm, sm);
		putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
	}

	/**
	 * Konstruktor.
	 * @param dm model danych tabeli
	 * @param cm model kolumn tabeli
	 */
	public ProduktyTable(TableModel dm, TableColumnModel cm) {
		super(dm, cm);
		putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
	}

	/**
	 * Konstruktor.
	 * @param dm model danych tabeli
	 */
	public ProduktyTable(TableModel dm) {
		super(dm);
		putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
	}

	/**
	 * Konstruktor.
	 * @param rowData wiersze
	 * @param columnNames nazwy kolumn
	 */
	public ProduktyTable(Vector rowData, Vector columnNames) {
		super(rowData, columnNames);
		putClientProperty("terminateEditOnFocusLost",Boolean.TRUE);
	}
	
	@Override
	public TableCellEditor getCellEditor(int row, int column) {
		// Each product takes two rows. On even rows, column 1 uses a per-product editor from the
		// model at row/2, so row 4 maps to product 2. The model must be a ProduktyModel, or the
		// cast fails.
		if (column == 1 && row%2 == 0)
			return ((ProduktyModel)getModel()).getEditor(row/2);
		else
			return super.getCellEditor(row, column);
	}

	@Override
	public TableCellRenderer getCellRenderer(int row, int column) {
		// Renderers use the same even-row mapping as editors, so a cell is drawn by the component
		// that edits it.
		if (column == 1 && row%2 == 0)
			return ((ProduktyModel)getModel()).getRenderer(row/2);
		else
			return super.getCellRenderer(row, column);
	}
}
