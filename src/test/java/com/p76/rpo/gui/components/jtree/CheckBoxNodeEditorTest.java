/*
 * Builds a C.5 tree with one node on each of three levels and shows it in a frame on the event
 * thread. It then dispatches a mouse press and release inside the bounds of row 1. The test passes
 * if the leaf now holds a CheckBoxNode with the same domain object, is selected, and the tree is
 * no longer editing.
 */
package com.p76.rpo.gui.components.jtree;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.vo.C5Poziom1;
import com.p76.rpo.pomerania.vo.C5Poziom2;
import com.p76.rpo.pomerania.vo.C5Poziom3;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.junit.Test;

/**
 * Kliknięcie liścia drzewa C.5 zapisuje w modelu CheckBoxNode z tym samym obiektem i nowym stanem (wymaga ekranu).
 */
public class CheckBoxNodeEditorTest {

	@Test
	public void klikniecieZapisujeObiektZNowymStanem() throws Exception {
		C5Poziom1 os = new C5Poziom1(1, "1", "Oś");
		C5Poziom2 dzialanie = new C5Poziom2(2, "1.1", "Działanie");
		final C5Poziom3 cel = new C5Poziom3(3, "1.1.1", "Cel");
		dzialanie.getPoziom3().add(cel);
		os.getPoziom2().add(dzialanie);
		// The tree comes from the shared factory used by the forms, so the real renderer and
		// editor are exercised.
		final JTree drzewo = SharedComponents.getTree(DataModelFactory.getTreeModel(os));
		final JFrame okno = new JFrame();
		// invokeAndWait runs the block on the event thread and rethrows its failures wrapped in
		// InvocationTargetException, which the test method declares, so a failed assertion fails
		// the test.
		SwingUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run() {
				okno.add(drzewo);
				okno.pack();
				okno.setVisible(true);
				// Row 1 must hold the checkbox leaf for the casts below to succeed.
				DefaultMutableTreeNode lisc = (DefaultMutableTreeNode) drzewo.getPathForRow(1).getLastPathComponent();
				Rectangle r = drzewo.getPathBounds(new TreePath(lisc.getPath()));
				for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED }) {
					// The press and release with click count 1 land 5 pixels into the node's
					// bounds, halfway down.
					drzewo.dispatchEvent(new MouseEvent(drzewo, id, 0, InputEvent.BUTTON1_DOWN_MASK, r.x + 5,
							r.y + r.height / 2, 1, false, MouseEvent.BUTTON1));
				}
				CheckBoxNode wezel = (CheckBoxNode) lisc.getUserObject();
				// Disposed before the assertions so the window closes even when one of them fails.
				okno.dispose();
				assertSame(cel, wezel.getObject());
				assertTrue(wezel.isSelected());
				assertFalse(drzewo.isEditing());
			}
		});
	}
}
