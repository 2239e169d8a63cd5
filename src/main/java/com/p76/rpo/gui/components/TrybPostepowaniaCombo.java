/*
 * Combo box filled at construction with a fixed list of eight text choices, added in this order;
 * the first one starts selected.
 */
package com.p76.rpo.gui.components;

import javax.swing.JComboBox;

public class TrybPostepowaniaCombo extends JComboBox {
	
	private static final long serialVersionUID = 6209239510313410256L;

	public TrybPostepowaniaCombo() {
		addItem("Przetarg nieograniczony");
		addItem("Przetarg ograniczony");
		addItem("Negocjacje z ogłoszeniem");
		addItem("Dialog konkurencyjny");
		addItem("Negocjacje bez ogłoszenia");
		addItem("Zamówienie z wolnej ręki");
		addItem("Zapytanie o cenę");
		addItem("Licytacja elektroniczna");
	}

}
