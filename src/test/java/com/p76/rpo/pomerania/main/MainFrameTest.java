/*
 * Tests the main window built the way the application builds it. It covers the seven section tabs,
 * New, Save, validation, tab locking, the closing prompt, checksums and MspConvert. Each test
 * opens a visible MainFrame and takes the toolbar and the tab pane from the content pane's
 * BorderLayout. It then starts a thread that records and closes every showing modal dialog, so
 * clicks that open dialogs return and the tests can check dialog titles. Projects reach the window
 * as temp XML files loaded through the controller.
 */
package com.p76.rpo.pomerania.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.gui.ToolBar;
import com.p76.rpo.gui.Wniosek;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.utils.FileUtils;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Zadania głównego okna, zbudowanego tak jak w WelcomeScreen (wymaga ekranu, np. xvfb-run).
 */
public class MainFrameTest {

	private MainFrame okno;
	private ToolBar toolBar;
	private Wniosek wniosek;
	/**
	 * Titles of the dialogs closed by zamykacz, in order; that thread adds to the list under a
	 * lock on it.
	 */
	private final List<String> zamknieteOkna = new ArrayList<String>();
	private Thread zamykacz;

	@Before
	public void otworz() {
		okno = new MainFrame();
		// Keeps the window open on a closing event, so the closing test can check that it stays
		// displayable.
		okno.setDefaultCloseOperation(MainFrame.DO_NOTHING_ON_CLOSE);
		// The toolbar sits in WEST and the tabs in CENTER; these casts fail if the layout differs.
		BorderLayout uklad = (BorderLayout) ((JPanel) okno.getContentPane()).getLayout();
		toolBar = (ToolBar) uklad.getLayoutComponent(BorderLayout.WEST);
		wniosek = (Wniosek) uklad.getLayoutComponent(BorderLayout.CENTER);
		okno.setVisible(true);
		// Polls every 100 ms. A modal dialog opened from a click blocks the calling thread until
		// this thread disposes of it. An interrupt, whether during sleep or before the next pass,
		// ends the loop.
		zamykacz = new Thread() {
			public void run() {
				while (!isInterrupted()) {
					for (Window w : Window.getWindows()) {
						if (w instanceof JDialog && w.isShowing() && ((JDialog) w).isModal()) {
							synchronized (zamknieteOkna) {
								zamknieteOkna.add(((JDialog) w).getTitle());
							}
							w.dispose();
						}
					}
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		zamykacz.start();
	}

	@After
	public void zamknij() {
		// Stops the closer before disposing of the window.
		zamykacz.interrupt();
		okno.dispose();
	}

	private PomeraniaMSPProject wypelnionyWniosek(String tytul) {
		PomeraniaMSPProject projekt = new PomeraniaMSPProject(true, "v2.17");
		projekt.setA_5_nazwa_wnioskodawcy("Firma Bursztyn Sp. z o.o.");
		projekt.setA_6_tytul_projektu(tytul);
		projekt.setB_3_nip("1234567860");
		projekt.setC_1_tlo_i_uzasadnienie("Tło: rynek usług w Gdyni");
		projekt.setE_7_sposoby_promocji("Tablica informacyjna");
		return projekt;
	}

	private File zapisz(PomeraniaMSPProject projekt) throws Exception {
		List<Object> dane = new ArrayList<Object>();
		dane.add(projekt);
		File plik = File.createTempFile("wniosek", ".xml");
		plik.deleteOnExit();
		FileUtils.saveAsXML(dane, plik);
		return plik;
	}

	private PomeraniaMSPProject odczytaj(File plik) throws Exception {
		return (PomeraniaMSPProject) ((List<?>) FileUtils.readXML(plik)).get(0);
	}

	@Test
	public void oknoMaSiedemSekcjiINowyWniosekCzysciDane() throws Exception {
		assertEquals(7, wniosek.getTabCount());
		assertEquals("Sekcja A", wniosek.getTitleAt(0));
		assertEquals("Sekcja G", wniosek.getTitleAt(6));
		// Loads a filled project first so that New has data to clear; the file saved afterwards
		// must hold an empty title.
		okno.controller.load(zapisz(wypelnionyWniosek("Nowa hala")));
		toolBar.getNewButton().doClick();
		File plik = File.createTempFile("nowy", ".xml");
		plik.deleteOnExit();
		okno.controller.save(plik);
		assertEquals("", odczytaj(plik).getA_6_tytul_projektu());
	}

	@Test
	public void zapisanyIOtwartyWniosekMaTeSameWartosci() throws Exception {
		okno.controller.load(zapisz(wypelnionyWniosek("Linia produkcyjna w Słupsku")));
		File plik = File.createTempFile("ponownie", ".xml");
		plik.deleteOnExit();
		okno.controller.save(plik);
		PomeraniaMSPProject odczytany = odczytaj(plik);
		assertEquals("Firma Bursztyn Sp. z o.o.", odczytany.getA_5_nazwa_wnioskodawcy());
		assertEquals("Linia produkcyjna w Słupsku", odczytany.getA_6_tytul_projektu());
		assertEquals("1234567860", odczytany.getB_3_nip());
		assertEquals("Tło: rynek usług w Gdyni", odczytany.getC_1_tlo_i_uzasadnienie());
		assertEquals("Tablica informacyjna", odczytany.getE_7_sposoby_promocji());
	}

	@Test
	public void nieudanyZapisPokazujeBlad() throws Exception {
		File plik = zapisz(wypelnionyWniosek("Hala magazynowa"));
		okno.controller.load(plik);
		// Replacing the loaded file with a directory of the same name makes the Save button's
		// write fail, which must show a dialog titled Wyjątek.
		plik.delete();
		plik.mkdir();
		toolBar.getSaveButton().doClick();
		assertTrue(zamknieteOkna.contains("Wyjątek"));
	}

	@Test
	public void sumaKontrolnaZalezyTylkoOdDanych() throws Exception {
		okno.controller.load(zapisz(wypelnionyWniosek("Tytuł pierwszy")));
		// Two reads on the same data must give one value, and a project differing only in its
		// title must give another.
		long suma = okno.controller.getChecksum();
		assertEquals(suma, okno.controller.getChecksum());
		okno.controller.load(zapisz(wypelnionyWniosek("Tytuł drugi")));
		assertNotEquals(suma, okno.controller.getChecksum());
	}

	@Test
	public void sprawdzeniePustegoWnioskuPokazujeBledyIKrzyzyk() {
		// With nothing loaded, the check must show the errors dialog and leave a tooltip ending in
		// niepoprawny.
		toolBar.getValidityButton().doClick();
		assertTrue(zamknieteOkna.contains("Błędy"));
		assertTrue(toolBar.getValidityButton().getToolTipText().endsWith("niepoprawny"));
	}

	@Test
	public void niepoprawnaSekcjaANiePozwalaPrzejscDalej() {
		// Tab 3 stays disabled while section A is invalid. Selecting it anyway must bounce back to
		// tab 0 and show the errors dialog.
		assertFalse(wniosek.isEnabledAt(3));
		wniosek.setSelectedIndex(3);
		assertEquals(0, wniosek.getSelectedIndex());
		assertTrue(zamknieteOkna.contains("Błędy"));
	}

	@Test
	public void zamkniecieOknaPytaOZakonczenie() {
		// The closing event must ask for confirmation, and once zamykacz dismisses that dialog the
		// window must still be displayable.
		okno.dispatchEvent(new WindowEvent(okno, WindowEvent.WINDOW_CLOSING));
		assertTrue(zamknieteOkna.contains("Zakończenie pracy"));
		assertTrue(okno.isDisplayable());
	}

	@Test
	public void mspConvertZapisujeWniosekWBiezacejWersji() throws Exception {
		PomeraniaMSPProject projekt = wypelnionyWniosek("Stara wersja");
		// Stored under an older version, so MspConvert has to rewrite the file in the current
		// version while keeping the data.
		projekt.setVersion("v2.10");
		File plik = zapisz(projekt);
		MspConvert.main(new String[] { plik.getAbsolutePath() });
		PomeraniaMSPProject odczytany = odczytaj(plik);
		assertEquals("v2.17", odczytany.getVersion());
		assertEquals("Stara wersja", odczytany.getA_6_tytul_projektu());
	}
}
