/*
 * Key listener that swaps every typed character outside codes 48–57, the ASCII digits, for
 * VK_CLEAR.
 */
package com.p76.rpo.gui.components;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * KeyAdapter - zezwala na wpisywanie tylko cyfr.
 * 
 */
public class NumbersOnlyKeyAdapter extends KeyAdapter {
	
	@Override
	public void keyTyped(KeyEvent e) {
		char c = e.getKeyChar();
		if (!((c > 47) && (c < 58))) {
			e.setKeyChar((char)KeyEvent.VK_CLEAR);
		}
	}

}
