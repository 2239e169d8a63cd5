/*
 * Edits one Produkt through a combo of WskProdukt entries from ListyPodstawoweDAO placed above two
 * tables. DataModelFactory builds both table models for the constructor's year range: one holds
 * the years and one is bound to the Produkt. Choosing an entry in the combo writes it into the
 * current Produkt, and the bound table edits the same object, so getProdukt returns the live
 * edited instance. setProdukt swaps in another Produkt and rebinds the table and combo.
 * filterProdukty narrows the combo by code prefix and then asks FormUtils to reselect the previous
 * entry.
 */
package com.p76.rpo.gui.components.panels;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.vo.Produkt;
import com.p76.rpo.pomerania.vo.WskProdukt;
import com.p76.rpo.utils.FormUtils;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTable;

public class WskaznikProduktuPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private JTable lataProduktTable = null;
	private JComboBox rezultatCombo = null;
	private JTable produktTable = null;
	private ListyPodstawoweDAO listyPodstawowe = ListyPodstawoweDAO.getInstance();
	
	/**
	 * This starts as a fresh Produkt(true), so the table and combo have an object to write into
	 * before setProdukt is ever called.
	 */
	private Produkt produkt = new Produkt(true);
	
	private int startYear = 0;
	private int endYear = 0;

	public WskaznikProduktuPanel(int startYear, int endYear) {
		super();
		// initialize has to come first because it creates the tables and combo filled below. The
		// years are stored so that setProdukt can rebuild the table model later.
		initialize();
		this.startYear = startYear;
		this.endYear = endYear;
		lataProduktTable.setModel(DataModelFactory.getLataTableModel(startYear, endYear));
		produktTable.setModel(DataModelFactory.getWskaznikTableModel(produkt, startYear, endYear));
		// The item listener is already attached. Adding the first entry selects it in the combo's
		// default model, which writes it into produkt.
		for (WskProdukt wp : listyPodstawowe.getWskProduktu()) {
			rezultatCombo.addItem(wp);
		}
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.fill = GridBagConstraints.BOTH;
		gridBagConstraints2.gridy = 2;
		gridBagConstraints2.weightx = 1.0D;
		gridBagConstraints2.weighty = 1.0D;
		gridBagConstraints2.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints2.gridx = 0;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.weightx = 1.0D;
		gridBagConstraints1.weighty = 1.0D;
		gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints1.gridx = 0;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(3, 5, 3, 5);
		gridBagConstraints.gridx = 0;
		this.setSize(300, 200);
		this.setLayout(new GridBagLayout());
		this.add(getRezultatCombo(), gridBagConstraints);
		this.add(getLataProduktTable(), gridBagConstraints1);
		this.add(getProduktTable(), gridBagConstraints2);
	}

	/**
	 * This method initializes lataProduktTable
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getLataProduktTable() {
		if (lataProduktTable == null) {
			lataProduktTable = new JTable();
			// The table stops editing when focus leaves it, so a value typed into a cell reaches
			// the model even if the user clicks elsewhere without pressing Enter.
			lataProduktTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			lataProduktTable.getTableHeader().setReorderingAllowed(false);
			lataProduktTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
		}
		return lataProduktTable;
	}

	/**
	 * This method initializes rezultatCombo
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getRezultatCombo() {
		if (rezultatCombo == null) {
			rezultatCombo = new JComboBox();
			rezultatCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// This fires for both deselection and selection, and getItem returns the old
					// entry on deselection. Selection comes last, so produkt ends up holding the
					// new entry.
					produkt.setWskProduktu((WskProdukt)e.getItem());
				}
			});
		}
		return rezultatCombo;
	}

	/**
	 * This method initializes produktTable
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getProduktTable() {
		if (produktTable == null) {
			produktTable = new JTable();
			produktTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			produktTable.getTableHeader().setReorderingAllowed(false);
			produktTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
		}
		return produktTable;
	}

	public Produkt getProdukt() {
		return produkt;
	}

	public void setProdukt(Produkt produkt) {
		this.produkt = produkt;
		// The old model wraps the previous object, so a new one is built. Selecting in the combo
		// then fires the listener, which writes into the new produkt because it reads the field at
		// event time.
		produktTable.setModel(DataModelFactory.getWskaznikTableModel(produkt, startYear, endYear));
		FormUtils.selectEntity(rezultatCombo, produkt.getWskProduktu());
		produktTable.repaint();
	}

	public void filterProdukty(String filter) {
		WskProdukt selected = (WskProdukt) rezultatCombo.getSelectedItem();
		// Clearing and refilling fires item events, and the first entry added becomes selected, so
		// produkt briefly holds other entries before selectEntity is asked to reselect the earlier
		// one.
		rezultatCombo.removeAllItems();
		for (WskProdukt wp : listyPodstawowe.getWskProduktu()) {
			// The entry with id -1 is added whatever the filter. Any entry is also added when its
			// code starts with filter. An empty filter matches every code, and a filter of "1"
			// keeps "1.2" and "12" but drops "2.1".
			if (wp.getId() == -1L) {
				rezultatCombo.addItem(wp);
			}
			if (wp.getKodProduktu().startsWith(filter)) {
				rezultatCombo.addItem(wp);
			}
		}
		FormUtils.selectEntity(rezultatCombo, selected);
	}
}
