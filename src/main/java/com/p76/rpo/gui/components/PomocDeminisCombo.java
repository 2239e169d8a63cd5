/*
 * Combo box preloaded with four PomocDeMinis entries, ids 0 to 3, the first has an empty label and
 * is selected initially.
 */
package com.p76.rpo.gui.components;

import com.p76.rpo.pomerania.vo.PomocDeMinis;

import javax.swing.JComboBox;

public class PomocDeminisCombo extends JComboBox {
	
	private static final long serialVersionUID = -1743513371815726811L;

	public PomocDeminisCombo() {
		addItem(new PomocDeMinis(0L, ""));
		addItem(new PomocDeMinis(1L, "Pomoc 1"));
		addItem(new PomocDeMinis(2L, "Pomoc 2"));
		addItem(new PomocDeMinis(3L, "Pomoc 3"));
	}
	
	

}
