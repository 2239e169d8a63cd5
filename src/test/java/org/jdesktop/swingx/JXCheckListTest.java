/*
 * Builds a three-row model and records every CheckListListener callback as a "first-last" string.
 * The tests then check that per-row states shift with insertions and removals and reset on a model
 * swap. They also check that setChecked calls and user toggles by mouse or SPACE report the
 * expected ranges.
 */
package org.jdesktop.swingx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.KeyStroke;

import org.junit.Before;
import org.junit.Test;

/**
 * Kontrakt JXCheckList: stany pól idą za modelem, a każda zmiana powiadamia słuchaczy.
 */
public class JXCheckListTest {

	private DefaultListModel model;
	private JXCheckList lista;
	private final List<String> zdarzenia = new ArrayList<String>();

	@Before
	public void przygotuj() {
		model = new DefaultListModel();
		model.addElement("a");
		model.addElement("b");
		model.addElement("c");
		lista = new JXCheckList(model);
		lista.addCheckListListener(new CheckListListener() {
			@Override
			public void checkListChanged(JXCheckList list, int first, int last) {
				zdarzenia.add(first + "-" + last);
			}
		});
	}

	@Test
	public void stanyPolIdaZaModelem() {
		lista.setChecked(1, true);
		// Inserting at 0 moves the checked "b" from index 1 to 2; removing index 1 ("a") then
		// moves it back to 1.
		model.add(0, "x");
		assertArrayEquals(new boolean[] { false, false, true, false }, lista.getChecked());
		model.removeElementAt(1);
		assertArrayEquals(new boolean[] { false, true, false }, lista.getChecked());
		// After clearing, a newly added row starts unchecked; no state survives from removed rows.
		model.removeAllElements();
		model.addElement("d");
		assertArrayEquals(new boolean[] { false }, lista.getChecked());
		lista.setChecked(0, true);
		DefaultListModel nowy = new DefaultListModel();
		nowy.addElement("e");
		nowy.addElement("f");
		// Replacing the model drops the checked row 0 and gives every row of the new model an
		// unchecked state.
		lista.setModel(nowy);
		assertArrayEquals(new boolean[] { false, false }, lista.getChecked());
	}

	@Test
	public void setCheckedPowiadamiaSluchaczy() {
		lista.setChecked(2, true);
		lista.setChecked(false);
		// The single-row change reports 2-2, while the bulk clear reports the whole range 0-2.
		assertEquals("[2-2, 0-2]", zdarzenia.toString());
		assertArrayEquals(new boolean[3], lista.getChecked());
	}

	@Test
	public void klikniecieISpacjaPrzelaczajaPole() {
		// Without a size, getCellBounds has no real geometry and the press would miss row 1.
		lista.setSize(lista.getPreferredSize());
		Rectangle wiersz = lista.getCellBounds(1, 1);
		lista.dispatchEvent(new MouseEvent(lista, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
				wiersz.x + 5, wiersz.y + 2, 1, false, MouseEvent.BUTTON1));
		assertArrayEquals(new boolean[] { false, true, false }, lista.getChecked());
		lista.setSelectedIndex(2);
		// Looks up the action bound to SPACE through the input and action maps and invokes it
		// directly, toggling the selected row 2.
		lista.getActionMap().get(lista.getInputMap().get(KeyStroke.getKeyStroke("SPACE"))).actionPerformed(null);
		assertArrayEquals(new boolean[] { false, true, true }, lista.getChecked());
		assertEquals("[1-1, 2-2]", zdarzenia.toString());
	}
}
