/*
 * Keeps the list of column groups and installs the UI that draws them above the normal column
 * headers.
 */
package com.p76.rpo.gui.components.jtable;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumnModel;

/**
 * Nagłówek tabeli z dodatkowym wierszem nad grupami kolumn (np. rok nad parą kolumn).
 */
public class GroupableTableHeader extends JTableHeader {

	private static final long serialVersionUID = -8542400620470744437L;

	private final List<ColumnGroup> columnGroups = new ArrayList<ColumnGroup>();

	public GroupableTableHeader(TableColumnModel model) {
		super(model);
	}

	/**
	 * Always installs GroupableTableHeaderUI, even when the look and feel changes, because the
	 * standard header UI draws no group cells.
	 */
	@Override
	public void updateUI() {
		setUI(new GroupableTableHeaderUI());
	}

	public void addColumnGroup(ColumnGroup group) {
		columnGroups.add(group);
	}

	public void resetColumnGroups() {
		columnGroups.clear();
	}

	/**
	 * Returns the live list, which the UI reads on every paint and size query.
	 */
	List<ColumnGroup> getColumnGroups() {
		return columnGroups;
	}
}
