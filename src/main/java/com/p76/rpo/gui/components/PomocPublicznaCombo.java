/*
 * Combo box preloaded with four PomocPubliczna entries, ids 0 to 3. The first has an empty label
 * and is selected initially.
 */
package com.p76.rpo.gui.components;

import com.p76.rpo.pomerania.vo.PomocPubliczna;

import javax.swing.JComboBox;

public class PomocPublicznaCombo extends JComboBox {
	
	private static final long serialVersionUID = -1743513371815726811L;

	public PomocPublicznaCombo() {
		addItem(new PomocPubliczna(0L, ""));
		addItem(new PomocPubliczna(1L, "Pomoc 1"));
		addItem(new PomocPubliczna(2L, "Pomoc 2"));
		addItem(new PomocPubliczna(3L, "Pomoc 3"));
	}

}
