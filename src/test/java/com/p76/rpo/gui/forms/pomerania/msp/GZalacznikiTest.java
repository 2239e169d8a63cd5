/*
 * Tests section G for action 1.4. The answers, the attachment list and the first authorised
 * person's signing date must survive form, XML and form again. A TAK answer for extra attachments
 * with an empty list must give exactly one error. The date is set through the first JXDatePicker
 * found in the form's component tree, and toModel then stores it on the B.8 person.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.gui.FormsContainer;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.OsobaUpowazniona;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.swing.base.Form;

import java.awt.Component;
import java.awt.Container;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.jdesktop.swingx.JXDatePicker;
import org.junit.Test;

/**
 * Sekcja G (działanie 1.4.) z formularza zbudowanego przez FormsContainer
 * (uruchamiać z katalogu projektu, z ekranem, np. xvfb-run).
 */
public class GZalacznikiTest {

	private static Form sekcjaG() {
		// Index 6 picks section G; a null window is enough for FormsContainer to build the form.
		Form sekcja = new FormsContainer(null).getForm(6);
		// sekcja A, budowana przez FormsContainer, wybiera działanie 1.1.
		MspVersionUtils.setKod("1.4.");
		MspVersionUtils.setPodKod("");
		return sekcja;
	}

	/**
	 * One authorised person is added to B.8 because the form's signing-date picker writes into
	 * that entry.
	 */
	private static PomeraniaMSPProject projekt() {
		PomeraniaMSPProject projekt = new PomeraniaMSPProject(true, "v2.17");
		projekt.setA_2_dzialanie(new Dzialanie(4, "Działanie 1.4.", "1.4."));
		OsobaUpowazniona osoba = new OsobaUpowazniona();
		osoba.setImieNazwisko("Anna Nowak");
		projekt.getB_8_osoby_upowaznione().add(osoba);
		projekt.setG_studium_wykonalnosci("NIE DOTYCZY");
		projekt.setG_efekt_zachety("NIE");
		projekt.setG_zalaczniki("TAK");
		projekt.getG_zalaczniki_list().add("Kosztorys inwestorski");
		return projekt;
	}

	/**
	 * Depth-first search of the component tree that returns the first JXDatePicker it meets, or
	 * null if there is none. The tests rely on the signing date being the first picker in section
	 * G.
	 */
	private static JXDatePicker dataPodpisania(Container kontener) {
		for (Component c : kontener.getComponents()) {
			JXDatePicker picker = c instanceof JXDatePicker ? (JXDatePicker) c
					: c instanceof Container ? dataPodpisania((Container) c) : null;
			if (picker != null) {
				return picker;
			}
		}
		return null;
	}

	@Test
	public void wypelnionaSekcjaIDataPodpisaniaPrzechodzaZapisIOtwarcie() throws Exception {
		PomeraniaMSPProject projekt = projekt();
		Form g = sekcjaG();
		g.toView(projekt);
		Date data = new GregorianCalendar(2011, Calendar.MAY, 20).getTime();
		JXDatePicker picker = dataPodpisania((Container) g);
		// commitEdit makes the editor's content the picker value before toModel reads it.
		picker.setDate(data);
		picker.commitEdit();
		g.toModel(projekt);
		PomeraniaMSPProject odczytany = DaneTestowe.zapiszIOtworz(projekt);
		Form nowa = sekcjaG();
		nowa.toView(odczytany);
		nowa.toModel(odczytany);

		assertEquals("NIE DOTYCZY", odczytany.getG_studium_wykonalnosci());
		assertEquals("NIE", odczytany.getG_efekt_zachety());
		assertEquals("TAK", odczytany.getG_zalaczniki());
		assertEquals(Arrays.asList("Kosztorys inwestorski"), odczytany.getG_zalaczniki_list());
		assertEquals(data, odczytany.getB_8_osoby_upowaznione().get(0).getDataPodpisania());
		// The date must also reappear in the new form's picker after toView.
		assertEquals(data, dataPodpisania((Container) nowa).getDate());
	}

	@Test
	public void validateFormWymagaZalacznikaGdyZalacznikiDodatkoweTak() {
		PomeraniaMSPProject projekt = projekt();
		// Clears the list while G_zalaczniki stays TAK, so exactly one error saying at least 1
		// attachment is required is expected.
		projekt.getG_zalaczniki_list().clear();
		Form g = sekcjaG();
		g.toView(projekt);

		List<ValidationError> bledy = g.validateForm();
		assertEquals(1, bledy.size());
		assertTrue(bledy.get(0).getMessage(), bledy.get(0).getMessage().contains("co najmniej 1"));
	}
}
