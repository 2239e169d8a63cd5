/*
 * Tests PDF printing as done from the main window. It checks the text of every page, the page
 * number and the checksum. It checks the draft-print text colour for invalid and valid projects,
 * and the F.7 table after the end date is changed in section A. Before each test, a project with a
 * named expense and one attachment is saved to a temp XML file and loaded through the controller.
 * Every temp file made by plik() is deleted after the test.
 */
package com.p76.rpo.pomerania.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.p76.rpo.gui.ToolBar;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.utils.FileUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JPanel;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Wydruk PDF wniosku tak, jak po przycisku PDF głównego okna (wymaga ekranu, np. xvfb-run).
 */
public class PdfMainFrameTest {

	private MainFrame okno;
	/**
	 * Temp files made by the current test, deleted in zamknij().
	 */
	private final List<File> pliki = new ArrayList<File>();

	@Before
	public void otworz() throws Exception {
		okno = new MainFrame();
		PomeraniaMSPProject projekt = new PomeraniaMSPProject(true, "v2.17");
		projekt.setA_5_nazwa_wnioskodawcy("Firma Bursztyn Sp. z o.o.");
		projekt.setB_3_nip("1234567860");
		projekt.setC_1_tlo_i_uzasadnienie("Analiza rynku w Gdyni");
		projekt.setE_7_sposoby_promocji("Tablica informacyjna");
		Wydatek wydatek = new Wydatek(projekt.getA_8_od(), projekt.getA_8_do());
		wydatek.setNazwaWydatku("Frezarka CNC");
		projekt.getF_6_wydatki().add(wydatek);
		projekt.setG_zalaczniki("TAK");
		projekt.setG_zalaczniki_list(new ArrayList<String>(Arrays.asList("Kosztorys inwestorski")));
		otworzWniosek(projekt);
	}

	private void otworzWniosek(PomeraniaMSPProject projekt) throws Exception {
		List<Object> dane = new ArrayList<Object>();
		dane.add(projekt);
		File plik = plik(".xml");
		FileUtils.saveAsXML(dane, plik);
		okno.controller.load(plik);
	}

	/**
	 * Depth-first collection of every JXDatePicker under c, in tree order; fills the given list
	 * and returns it.
	 */
	private static List<JXDatePicker> daty(Container c, List<JXDatePicker> lista) {
		for (Component k : c.getComponents()) {
			if (k instanceof JXDatePicker) {
				lista.add((JXDatePicker) k);
			} else if (k instanceof Container) {
				daty((Container) k, lista);
			}
		}
		return lista;
	}

	@After
	public void zamknij() {
		okno.dispose();
		for (File f : pliki) {
			f.delete();
		}
	}

	private File plik(String rozszerzenie) throws Exception {
		File f = File.createTempFile("wniosek", rozszerzenie);
		pliki.add(f);
		return f;
	}

	/**
	 * Passes the controller's current checksum and the validity flag the PDF should reflect, then
	 * opens the written file.
	 */
	private PdfReader drukuj(boolean poprawny) throws Exception {
		File pdf = plik(".pdf");
		okno.controller.generatePdf(pdf, okno.controller.getChecksum(), poprawny);
		return new PdfReader(pdf.getAbsolutePath());
	}

	/**
	 * PdfReader numbers pages from 1, so the loop runs from 1 through getNumberOfPages inclusive.
	 */
	private static String tekst(PdfReader pdf) throws Exception {
		PdfTextExtractor tekst = new PdfTextExtractor(pdf);
		StringBuilder wszystko = new StringBuilder();
		for (int i = 1; i <= pdf.getNumberOfPages(); i++) {
			wszystko.append(tekst.getTextFromPage(i)).append('\n');
		}
		return wszystko.toString();
	}

	@Test
	public void pdfZawieraWartosciSekcjiNumeryStronISumeKontrolna() throws Exception {
		// The validity flag comes from validateAll(false). The text must include each section
		// value and "Strona N" with N as the last page number. It must also show "Suma kontrolna:"
		// followed by the same checksum.
		PdfReader pdf = drukuj(okno.controller.validateAll(false));
		String s = tekst(pdf);
		for (String wartosc : new String[] { "Firma Bursztyn Sp. z o.o.", "1234567860", "Analiza rynku w Gdyni",
				"Tablica informacyjna", "Frezarka CNC", "Kosztorys inwestorski", "Strona " + pdf.getNumberOfPages() }) {
			assertTrue(wartosc, s.contains(wartosc));
		}
		assertTrue(s.matches("(?s).*Suma kontrolna:\\s+" + okno.controller.getChecksum() + "\\s.*"));
	}

	@Test
	public void napisWydrukProbnyWidocznyTylkoDlaNiepoprawnegoWniosku() throws Exception {
		assertFalse(okno.controller.validateAll(false));
		// In the raw content stream, rg sets the fill colour and 48 Tf the font size. These
		// patterns therefore find the 48-point draft text drawn in grey or in white. Decoding as
		// ISO-8859-1 maps each byte to one char, so the regex sees the stream bytes unchanged.
		String szary = "0.50196 0.50196 0.50196 rg\\s+BT\\s+/F\\d+ 48 Tf[^(]*\\(WYDRUK PR";
		String bialy = "1 1 1 rg\\s+BT\\s+/F\\d+ 48 Tf[^(]*\\(WYDRUK PR";
		String niepoprawny = new String(drukuj(false).getPageContent(1), "ISO-8859-1");
		String poprawny = new String(drukuj(true).getPageContent(1), "ISO-8859-1");
		assertTrue(niepoprawny.matches("(?s).*" + szary + ".*"));
		assertFalse(niepoprawny.matches("(?s).*" + bialy + ".*"));
		assertTrue(poprawny.matches("(?s).*" + bialy + ".*"));
	}

	@Test
	public void pdfPoZmianieOkresuRealizacjiMaTabeleF7DlaNowychLat() throws Exception {
		PomeraniaMSPProject projekt = new PomeraniaMSPProject(true, "v2.17");
		projekt.setA_8_od(new GregorianCalendar(2011, Calendar.MARCH, 1).getTime());
		projekt.setA_8_do(new GregorianCalendar(2012, Calendar.SEPTEMBER, 30).getTime());
		otworzWniosek(projekt);
		// Finds the section A picker that shows the end date and moves it into a later year, with
		// no save or reload.
		for (JXDatePicker data : daty((Container) okno.controller.getForms().getForm(0), new ArrayList<JXDatePicker>())) {
			if (projekt.getA_8_do().equals(data.getDate())) {
				data.setDate(new GregorianCalendar(2013, Calendar.DECEMBER, 31).getTime());
			}
		}

		final File pdf = plik(".pdf");
		// Clicking PDF opens a file-chooser dialog that blocks doClick. This thread waits for any
		// showing dialog and takes the JFileChooser at index 0 of its content pane. It then picks
		// the temp file, approves, and stops.
		Thread wybor = new Thread() {
			public void run() {
				while (!isInterrupted()) {
					for (Window w : Window.getWindows()) {
						if (w instanceof JDialog && w.isShowing()) {
							JFileChooser fc = (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
							fc.setSelectedFile(pdf);
							fc.approveSelection();
							return;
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
		wybor.start();
		BorderLayout uklad = (BorderLayout) ((JPanel) okno.getContentPane()).getLayout();
		((ToolBar) uklad.getLayoutComponent(BorderLayout.WEST)).getPdfButton().doClick();
		wybor.interrupt();

		// The F.7 header must list each year from the start year through the new end year,
		// followed by Suma.
		assertTrue(tekst(new PdfReader(pdf.getAbsolutePath())).matches("(?s).*F\\.7\\..*2011\\s+2012\\s+2013\\s+Suma.*"));
	}
}
