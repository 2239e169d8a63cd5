/*
 * Shows one year's planned expenses for a single Wydatek in one table, whose model is built from
 * the VAT rate, the year and the expense. Any change to that model runs WydatekTableListener,
 * which makes the FInformacjeFinansowe form recalculate its panels, refresh its summary table and
 * re-total public and non-public amounts, and makes the owning WydatekPanel recompute its sum.
 * setWydatek swaps in a fresh model and attaches a new listener to it.
 */
package com.p76.rpo.gui.components.panels;

import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.gui.forms.pomerania.msp.FInformacjeFinansowe;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.WydatkiRokModel;
import com.p76.rpo.pomerania.vo.Wydatek;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

public class PlanowaneWydatkiPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private JScrollPane rokPanel = null;
	private JTable rokTable = null;
	private String vat = "";
	private String rok = "";
	private Wydatek wydatek;
	/**
	 * Package-private so the static WydatekTableListener can reach the form and the owning panel
	 * through the panel reference it holds.
	 */
	FInformacjeFinansowe informcjeFinansowe;
	WydatekPanel parent;
	
	public PlanowaneWydatkiPanel(String vat, String rok, Wydatek wydatek, FInformacjeFinansowe informcjeFinansowe, WydatekPanel parent) {
		super();
		this.parent = parent;
		this.wydatek = wydatek;
		this.rok = rok;
		// vat, rok and wydatek must be set before initialize(), because getRokTable passes them to
		// DataModelFactory when it builds the model.
		this.vat = vat;
		this.wydatek = wydatek;
		this.informcjeFinansowe = informcjeFinansowe;
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		this.setSize(300, 200);
		this.setLayout(new GridBagLayout());
		this.add(getRokPanel(), gridBagConstraints);
	}

	/**
	 * This method initializes rokPanel	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getRokPanel() {
		if (rokPanel == null) {
			rokPanel = new JScrollPane();
			rokPanel.setPreferredSize(new Dimension(100, 100));
			rokPanel.setMaximumSize(new Dimension(100, 100));
			rokPanel.setMinimumSize(new Dimension(100, 100));
			rokPanel.setViewportView(getRokTable());
		}
		return rokPanel;
	}

	/**
	 * This method initializes rokTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getRokTable() {
		if (rokTable == null) {
			rokTable = new JTable();
			rokTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			// The listener is attached before the model is handed to the table, so the first user
			// edit already triggers the recalculation chain.
			WydatkiRokModel wydatkiRokModel = DataModelFactory.getWydatkiRokModel(vat, rok, wydatek);
			wydatkiRokModel.addTableModelListener(new WydatekTableListener(this));
			rokTable.setModel(wydatkiRokModel);
			// NonActiveCellRenderer is the fallback renderer for any column whose class has no
			// more specific default renderer.
			rokTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
		}
		return rokTable;
	}

	public WydatkiRokModel getModel() {
		return (WydatkiRokModel) rokTable.getModel();
	}	

	public String getRok() {
		return rok;
	}
	
	/**
	 * Only stores the year; the current model is not rebuilt, so the new value reaches a model
	 * only at the next setWydatek call.
	 */
	public void setRok(String rok) {
		this.rok = rok;
	}

	public String getVat() {
		return vat;
	}

	/**
	 * Writes the rate into the expense and repaints without replacing the model, so the new rate
	 * shows up only in values the model reads from wydatek when the cells are drawn.
	 */
	public void setVat(String vat) {
		this.vat = vat;
		wydatek.setStawkaVat(vat);
		rokTable.repaint();
	}

	/**
	 * The rate is read back from the new expense, and a new model and listener replace the current
	 * ones. The previous model is no longer shown, and its listener stays attached to that model.
	 */
	public void setWydatek(Wydatek wydatek) {
		this.wydatek = wydatek;
		this.vat = wydatek.getStawkaVat();
		rokTable.setModel(DataModelFactory.getWydatkiRokModel(vat, rok, wydatek));
		rokTable.getModel().addTableModelListener(new WydatekTableListener(this));
	}

	public static class WydatekTableListener implements TableModelListener {
	
		private PlanowaneWydatkiPanel planowaneWydatkiPanel;
	
		public WydatekTableListener(PlanowaneWydatkiPanel planowaneWydatkiPanel) {
			super();
			this.planowaneWydatkiPanel = planowaneWydatkiPanel;
		}
	
		/**
		 * The four updates run in a fixed order: the form's panels are recalculated first, then
		 * the summary table, the parent panel's sum and the public and non-public totals are
		 * refreshed.
		 */
		public void tableChanged(TableModelEvent e) {
			planowaneWydatkiPanel.informcjeFinansowe.przeliczPanele();
			planowaneWydatkiPanel.informcjeFinansowe.refreshPodsumowanieTable();
			planowaneWydatkiPanel.parent.refreshSum();
			planowaneWydatkiPanel.informcjeFinansowe.posumujPubliczneNiePubliczne();
			
		}
	}
}
