/*
 * Checks section E for sub-action 1.5.1. A filled section must survive form, XML and form again.
 * Moving the project period must rebuild the partner's yearly amounts, and an empty E.7 must be
 * the only validation error. Each test builds its project with projekt() and its form with
 * sekcjaE(), pushes the data in with toView and reads it back with toModel. The E.1 partner list
 * is filled from the B.11 contact entries, as the first test asserts.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.gui.FormsContainer;
import com.p76.rpo.pomerania.vo.DaneTeleadresowePartner;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Kontrakt;
import com.p76.rpo.pomerania.vo.Partner;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.swing.base.Form;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

/**
 * Sekcja E (poddziałanie 1.5.1.) z formularza zbudowanego przez FormsContainer
 * (uruchamiać z katalogu projektu, z ekranem, np. xvfb-run).
 */
public class EPartnerzyTest {

	/**
	 * Index 4 picks section E, as index 6 picks section G in the sibling test; a FormsContainer
	 * with a null window is enough to build the form.
	 */
	private static Form sekcjaE() {
		Form sekcja = new FormsContainer(null).getForm(4);
		// sekcja A, budowana przez FormsContainer, wybiera działanie 1.1.
		MspVersionUtils.setKod("1.5.");
		MspVersionUtils.setPodKod("1.5.1.");
		return sekcja;
	}

	/**
	 * The period spans two calendar years, which is why the second test expects two yearly entries
	 * once the period moves. The only partner comes from B.11, with B.10 set to TAK. E.4 is NIE
	 * and carries one contract.
	 */
	private static PomeraniaMSPProject projekt() {
		PomeraniaMSPProject projekt = new PomeraniaMSPProject(true, "v2.17");
		projekt.setA_2_dzialanie(new Dzialanie(5, "Działanie 1.5.", "1.5."));
		projekt.setA_3_poddzialanie(new Poddzialanie(151, "Poddziałanie 1.5.1.", "1.5.1."));
		projekt.setA_8_od(new GregorianCalendar(2010, Calendar.MARCH, 1).getTime());
		projekt.setA_8_do(new GregorianCalendar(2011, Calendar.OCTOBER, 31).getTime());
		projekt.setB_10_udzial_partnera("TAK");
		DaneTeleadresowePartner gmina = new DaneTeleadresowePartner();
		gmina.setNazwa("Gmina Bytów");
		gmina.getPartner().setRolaWProjekcie("Współfinansujący");
		projekt.getB_11_dane_teleadresowe_partner().add(gmina);
		projekt.setE_2_komplementarnosci_z_innymi_projektami("Komplementarny z RPO");
		projekt.setE_3_trwalosc_celow("Cele zachowane przez 5 lat");
		projekt.setE_4_zgodnosc_projektu("NIE");
		projekt.getE_4_kontrakty().add(new Kontrakt("Budowa hali", "Przetarg ograniczony"));
		projekt.setE_5_zgodnosc_z_polityka_zrownowazonego_rozwoju("Brak wpływu na NATURA 2000");
		projekt.setE_6_zgodnosc_z_polityka_rownosci_k_i_m("Równe szanse");
		projekt.setE_7_sposoby_promocji("Tablica informacyjna");
		return projekt;
	}

	@Test
	public void wypelnionaSekcjaPrzechodziZapisIOtwarcie() throws Exception {
		PomeraniaMSPProject projekt = projekt();
		Form e = sekcjaE();
		// toView then toModel on both forms, so the values pass through the widgets and not only
		// through the object.
		e.toView(projekt);
		e.toModel(projekt);
		PomeraniaMSPProject odczytany = DaneTestowe.zapiszIOtworz(projekt);
		Form nowa = sekcjaE();
		nowa.toView(odczytany);
		nowa.toModel(odczytany);

		// The name here comes from the B.11 entry's nazwa, which shows the copy from B.11 into E.1
		// survived the round trip.
		Partner partner = odczytany.getE_1_partnerzy_zaangazowani().get(0);
		assertEquals("Gmina Bytów", partner.getNazwaPartnera());
		assertEquals("Współfinansujący", partner.getRolaWProjekcie());
		assertEquals("Komplementarny z RPO", odczytany.getE_2_komplementarnosci_z_innymi_projektami());
		assertEquals("Cele zachowane przez 5 lat", odczytany.getE_3_trwalosc_celow());
		assertEquals("NIE", odczytany.getE_4_zgodnosc_projektu());
		Kontrakt kontrakt = odczytany.getE_4_kontrakty().get(0);
		assertEquals("Budowa hali", kontrakt.getPrzedmiot());
		assertEquals("Przetarg ograniczony", kontrakt.getPostepowanie());
		assertEquals("Brak wpływu na NATURA 2000", odczytany.getE_5_zgodnosc_z_polityka_zrownowazonego_rozwoju());
		assertEquals("Równe szanse", odczytany.getE_6_zgodnosc_z_polityka_rownosci_k_i_m());
		assertEquals("Tablica informacyjna", odczytany.getE_7_sposoby_promocji());
		// After reopening, the filled section must validate with no errors.
		assertTrue(nowa.validateForm().isEmpty());
	}

	@Test
	public void okresPrzesunietyZaDawnyKoniecDajePartnerowiKwotyNaNoweLata() {
		PomeraniaMSPProject projekt = projekt();
		Form e = sekcjaE();
		e.toView(projekt);
		// The new period starts after the old end, so none of the old years remain. A second
		// toView on the same form must still size both partner lists to the two new years.
		projekt.setA_8_od(new GregorianCalendar(2013, Calendar.MARCH, 1).getTime());
		projekt.setA_8_do(new GregorianCalendar(2014, Calendar.OCTOBER, 31).getTime());
		e.toView(projekt);

		Partner partner = projekt.getB_11_dane_teleadresowe_partner().get(0).getPartner();
		assertEquals(2, partner.getZaangazowanieFinansowe().size());
		assertEquals(2, partner.getZaangazowanieFinansoweEFRR().size());
	}

	@Test
	public void validateFormWymagaSposobowPromocji() {
		PomeraniaMSPProject projekt = projekt();
		// Only E.7 is emptied and every other field stays filled, so the single error must name
		// E.7.
		projekt.setE_7_sposoby_promocji("");
		Form e = sekcjaE();
		e.toView(projekt);

		List<ValidationError> bledy = e.validateForm();
		assertEquals(1, bledy.size());
		assertTrue(bledy.get(0).getMessage(), bledy.get(0).getMessage().contains("E.7. Sposoby promocji Projektu"));
	}
}
