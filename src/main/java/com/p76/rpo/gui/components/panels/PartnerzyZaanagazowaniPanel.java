/*
 * Shows a partner's data in two stacked tables: an info table built from
 * DataModelFactory.getPartnerModel, and a financial table built from getFinanaseModel. Column 2 of
 * the info table's first row is a TAK/NIE choice, and a model listener shows the financial table
 * when that cell becomes "TAK" and hides it otherwise. refeshModels applies the same switch from
 * the partner's stored value, for example after the data has been reloaded. The two tables share
 * the Partner given to the constructor, and no other state.
 */
package com.p76.rpo.gui.components.panels;

import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.renderers.TakNieRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.vo.Partner;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultCellEditor;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class PartnerzyZaanagazowaniPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private JTable infoPartnerTable = null;
	private JTable finanasePartnerTable = null;
	private JPanel infoPartnerPanel = null;
	private JScrollPane infoPartnerScroll = null;
	private JPanel finanasePartnerPanel = null;
	private JScrollPane finanasePartnerScroll = null;
	private Partner partner;
	
	public PartnerzyZaanagazowaniPanel(Partner partner) {
		super();
		this.partner = partner;
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// The info panel sits in row 0 and the financial panel in row 1. With weighty 0 on both,
		// extra vertical space is not handed to either row.
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.fill = GridBagConstraints.BOTH;
		gridBagConstraints2.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.anchor = GridBagConstraints.NORTH;
		gridBagConstraints2.gridheight = 2;
		gridBagConstraints2.weighty = 0;
		gridBagConstraints2.gridy = 1;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.ipadx = 2;
		gridBagConstraints.ipady = 2;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.gridy = 0;
		this.setSize(479, 122);
		this.setLayout(new GridBagLayout());
		this.setPreferredSize(new Dimension(100, 100));
		// The info table, and the listener that refers to finanasePartnerTable, are built first.
		// This is safe because the listener runs only on later model changes, and by then the next
		// line has created the financial table.
		this.add(getInfoPartnerPanel(), gridBagConstraints);
		this.add(getFinanasePartnerPanel(), gridBagConstraints2);
	}

	/**
	 * This method initializes infoPartnerTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getInfoPartnerTable() {
		if (infoPartnerTable == null) {
			infoPartnerTable = new JTable();
			// Ends an edit in progress when the table loses focus, so a typed value reaches the
			// model without the user pressing Enter.
			infoPartnerTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			// With column reordering off, view column indexes stay equal to model indexes, which
			// the fixed indexes 0 to 2 used below and in the listener depend on.
			infoPartnerTable.getTableHeader().setReorderingAllowed(false);
			infoPartnerTable.setModel(DataModelFactory.getPartnerModel(partner));
			infoPartnerTable.getModel().addTableModelListener(new TableModelListener() {
				public void tableChanged(TableModelEvent e) {
        			// For a single-cell update, getFirstRow and getColumn identify the edited
        			// cell. A whole-table or whole-row event reports TableModelEvent.ALL_COLUMNS
        			// (-1) as the column, so it never matches and leaves visibility as it is.
        			int row = e.getFirstRow();
        			int column = e.getColumn();
        			if((row == 0) && (column == 2)) {
	        			String status = (String) infoPartnerTable.getModel().getValueAt(row, column);
	        			// Only the exact string "TAK" shows the financial table; "NIE", null or
	        			// any other value hides it.
	        			if("TAK".equals(status)) {
	        		        finanasePartnerTable.setVisible(true);
	        			} else {
	        		        finanasePartnerTable.setVisible(false);
	        			}
        			}
                }			
			});
			infoPartnerTable.setRowSelectionAllowed(false);
			// Editors and the renderer are set after setModel, because setting a model makes
			// JTable rebuild its columns from it and would drop column settings made earlier.
			infoPartnerTable.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(SharedComponents.getLimitedTextField(200)));
			infoPartnerTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(SharedComponents.getLimitedTextField(200)));
			infoPartnerTable.getColumnModel().getColumn(2).setCellRenderer(new TakNieRenderer());
			// Column 2 is edited through the shared TAK/NIE combo box, and its display is drawn by
			// TakNieRenderer.
			infoPartnerTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(SharedComponents.getTakNieCombo()));
		}
		return infoPartnerTable;
	}

	/**
	 * This method initializes finanasePartnerTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getFinanasePartnerTable() {
		if (finanasePartnerTable == null) {
			finanasePartnerTable = new JTable();
			finanasePartnerTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			finanasePartnerTable.getTableHeader().setReorderingAllowed(false);
			finanasePartnerTable.setModel(DataModelFactory.getFinanaseModel(partner));
		}
		return finanasePartnerTable;
	}

	/**
	 * This method initializes infoPartnerPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getInfoPartnerPanel() {
		if (infoPartnerPanel == null) {
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.weighty = 0;
			gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints1.ipadx = 50;
			gridBagConstraints1.ipady = 5;
			gridBagConstraints1.gridwidth = 2;
			gridBagConstraints1.gridheight = 2;
			gridBagConstraints1.gridx = 0;
			infoPartnerPanel = new JPanel();
			infoPartnerPanel.setLayout(new GridBagLayout());
			infoPartnerPanel.add(getInfoPartnerScroll(), gridBagConstraints1);
			infoPartnerPanel.setPreferredSize(new Dimension(100, 100));
		}
		return infoPartnerPanel;
	}

	/**
	 * This method initializes infoPartnerScroll	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getInfoPartnerScroll() {
		if (infoPartnerScroll == null) {
			infoPartnerScroll = new JScrollPane();
			// The scroll pane's height is fixed at 35 pixels, through its minimum, preferred and
			// maximum sizes, so the info table does not grow with the window.
			infoPartnerScroll.setPreferredSize(new Dimension(100, 35));
			infoPartnerScroll.setMaximumSize(new Dimension(100, 35));
			infoPartnerScroll.setMinimumSize(new Dimension(100, 35));
			infoPartnerScroll.setViewportView(getInfoPartnerTable());
		}
		return infoPartnerScroll;
	}

	/**
	 * This method initializes finanasePartnerPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getFinanasePartnerPanel() {
		if (finanasePartnerPanel == null) {
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.weighty = 0;
			gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints3.gridx = 0;
			finanasePartnerPanel = new JPanel();
			finanasePartnerPanel.setLayout(new GridBagLayout());
			finanasePartnerPanel.add(getFinanasePartnerScroll(), gridBagConstraints3);
		}
		return finanasePartnerPanel;
	}

	/**
	 * This method initializes finanasePartnerScroll	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getFinanasePartnerScroll() {
		if (finanasePartnerScroll == null) {
			finanasePartnerScroll = new JScrollPane();
			finanasePartnerScroll.setViewportView(getFinanasePartnerTable());
			// The financial table's scroll pane is held to a fixed 50 pixels of height in the same
			// way.
			finanasePartnerScroll.setPreferredSize(new Dimension(100, 50));
			finanasePartnerScroll.setMaximumSize(new Dimension(100, 50));
			finanasePartnerScroll.setMinimumSize(new Dimension(100, 50));
		}
		return finanasePartnerScroll;
	}

	public Partner getPartner() {
		return partner;
	}	
	
	/**
	 * Unlike the model listener, this hides the financial table only for the exact value "NIE";
	 * "TAK", null or any other value shows it. It assumes initialize() has already created the
	 * financial table.
	 */
	public void refeshModels() {
		if ("NIE".equals(partner.getCzyZaangazowanieFinansowe())) {
	        finanasePartnerTable.setVisible(false);
		} else {
	        finanasePartnerTable.setVisible(true);
		}
	}
}
