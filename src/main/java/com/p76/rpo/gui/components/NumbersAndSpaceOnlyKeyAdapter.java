package com.p76.rpo.gui.components;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * KeyAdapter - zezwala na wpisywanie tylko cyfr i spacji.
 * 
 */
public class NumbersAndSpaceOnlyKeyAdapter  extends KeyAdapter {
	
	@Override
	public void keyTyped(KeyEvent e) {
		char c = e.getKeyChar();
		// 47 and 58 are exclusive bounds around '0'..'9'. Any other character except space is
		// replaced with a control character that the default typing action does not insert.
		if (!((c > 47) && (c < 58))  && (c != ' '  )) {
			e.setKeyChar((char)KeyEvent.VK_CLEAR);
		}
	}

}
