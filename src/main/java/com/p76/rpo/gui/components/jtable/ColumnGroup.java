/*
 * Holds one header label and the columns it spans; GroupableTableHeaderUI asks it for membership
 * and total width when painting.
 */
package com.p76.rpo.gui.components.jtable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableColumn;

/**
 * Grupa sąsiednich kolumn opisana wspólnym nagłówkiem w {@link GroupableTableHeader}.
 */
public class ColumnGroup {

	private final String text;
	private final List<TableColumn> columns = new ArrayList<TableColumn>();

	public ColumnGroup(String text) {
		this.text = text;
	}

	public void add(TableColumn column) {
		columns.add(column);
	}

	String getHeaderValue() {
		return text;
	}

	boolean contains(TableColumn column) {
		return columns.contains(column);
	}

	/**
	 * Sums the columns' current widths on each call, so the group cell follows resizing: member
	 * widths 80 and 120 give 200.
	 */
	int getWidth() {
		int width = 0;
		for (TableColumn column : columns) {
			width += column.getWidth();
		}
		return width;
	}
}
