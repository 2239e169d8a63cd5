/*
 * Presents a project's financial summary as a two-column Swing table. The left column shows fixed
 * Polish labels and the right shows the matching figure from the held ZestawienieFinansowe,
 * formatted either as a grouped number or as a percent. The label array fixes the row count.
 * getValueAt maps each row index to one getter of the summary.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.pomerania.vo.ZestawienieFinansowe;
import com.p76.rpo.utils.FormatUtils;

import javax.swing.table.AbstractTableModel;

public class ZestawienieFinansoweModel extends AbstractTableModel {

	
	private static final long serialVersionUID = -3251619569199278928L;
	
	/**
	 * Starts as a fresh summary rather than null, so getValueAt has an object to read before any
	 * setter call.
	 */
	private ZestawienieFinansowe zestawienieFinansowe = new ZestawienieFinansowe();
	
	/**
	 * Row order must match the rowIndex branches in getValueAt. Rows 4, 6 and 8 are percentages
	 * and the rest are amounts. The html-wrapped labels split their long text over two lines in
	 * the cell.
	 */
	public static final String NAZWY[] = {
			"Całkowity koszt realizacji Projektu w PLN:",
			"w tym wydatki kwalifikowalne:",
			"w tym wydatki niekwalifikowalne:",
			"Kwota współfinansowania Projektu ze środków publicznych (w PLN):",
			"Poziom współfinansowania Projektu ze środków publicznych (w % do kosztów kwalifikowalnych):",
			"Kwota współfinansowania Projektu ze środków EFRR (w PLN):",
			"<html>Poziom współfinansowania Projektu ze środków EFRR (w % do kwoty współfinansowania Projektu <br/>ze środków publicznych):</html>",
			"Kwota współfinansowania Projektu ze środków Budżetu państwa (w PLN):",
			"<html>Poziom współfinansowania Projektu ze środków Budżetu państwa  (w % do kwoty współfinansowania <br/>Projektu ze środków publicznych):</html>"
	};
	

	@Override
	public int getColumnCount() {
		// Column 0 holds the label and column 1 the formatted value.
		return 2;
	}

	@Override
	public int getRowCount() {
		return NAZWY.length;
	}

	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (columnIndex == 0) {
			return NAZWY[rowIndex];
		}
		else if (columnIndex == 1) {
			if (rowIndex == 0) {
				return FormatUtils.getFormattedNumberGroup(zestawienieFinansowe.getCalkowityKoszt());
			}
			else if (rowIndex == 1) {
				return FormatUtils.getFormattedNumberGroup(zestawienieFinansowe.getWydatkiKwalifikowalne());
			}
			else if (rowIndex == 2) {
				return FormatUtils.getFormattedNumberGroup(zestawienieFinansowe.getWydatkiNieKwalifikowalne());
			}
			else if (rowIndex == 3) {
				return FormatUtils.getFormattedNumberGroup(zestawienieFinansowe.getKwotaWspolfinansowaniaZeSrodkowPublicznych());
			}
			else if (rowIndex == 4) {
				return FormatUtils.getFormattedPercent(zestawienieFinansowe.getPoziomWspolfinansowaniaZeSrodkowPublicznych());
			}
			else if (rowIndex == 5) {
				return FormatUtils.getFormattedNumberGroup(zestawienieFinansowe.getKwotaWspolfinansowaniaZeSrodkowEFRR());
			}
			else if (rowIndex == 6) {
				return FormatUtils.getFormattedPercent(zestawienieFinansowe.getPoziomWspolfinansowaniaZeSrodkowEFRR());
			}
			else if (rowIndex == 7) {
				return FormatUtils.getFormattedNumberGroup(zestawienieFinansowe.getKwotaWspolfinansowaniaZBudzetuPanstwa());
			}
			else if (rowIndex == 8) {
				return FormatUtils.getFormattedPercent(zestawienieFinansowe.getPoziomWspolfinansowaniaZBudzetuPanstwa());
			}
		}
		
		// Returned for any column other than 0 or 1, or for a column-1 row outside 0 to 8.
		return "";
	}
	

	public ZestawienieFinansowe getZestawienieFinansowe() {
		return zestawienieFinansowe;
	}

	public void setZestawienieFinansowe(ZestawienieFinansowe zestawienieFinansowe) {
		// Only the reference is swapped; this method fires no table event.
		this.zestawienieFinansowe = zestawienieFinansowe;
	}

}
