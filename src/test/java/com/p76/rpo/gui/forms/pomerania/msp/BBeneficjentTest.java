/*
 * Tests section B, form 1, covering a save and reopen round trip and the NIP check-digit
 * validation. Form 0 is always shown before form 1. wypelniony fills a 1.2. project without a
 * subaction with a legal form, registry numbers, an address, an account number, an authorised
 * person, a partner and the employment figure.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.FormsContainer;
import com.p76.rpo.pomerania.vo.DaneTeleadresowePartner;
import com.p76.rpo.pomerania.vo.Forma;
import com.p76.rpo.pomerania.vo.OsobaUpowazniona;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.ValidationError;

import java.util.List;

import org.junit.Test;

public class BBeneficjentTest {

	private PomeraniaMSPProject wypelniony(String nip) {
		// An empty subaction code means the project has only the action.
		PomeraniaMSPProject p = DaneTestowe.wniosek("1.2.", "");
		// The legal form is picked by name. If no entry matches, B.2 stays unset and the round
		// trip's first assertion fails.
		for (Forma f : ListyPodstawoweDAO.getInstance().getFormy1()) {
			if ("Spółka cywilna".equals(f.toString())) {
				p.setB_2_forma_prawna(f);
			}
		}
		p.setB_3_nip(nip);
		// REGON weights 8,9,2,3,4,5,6,7 give 192 for the first eight digits, and 192 mod 11 = 5,
		// which matches the ninth digit.
		p.setB_4_regon("123456785");
		p.setB_5_krs("0000123456");
		p.setB_6_4_miejscowosc("Słupsk");
		p.setB_7_3_numer_konta("12345678901234567890123456");
		OsobaUpowazniona osoba = new OsobaUpowazniona();
		osoba.setImieNazwisko("Jan Kowalski");
		osoba.setNip("5260250274");
		p.getB_8_osoby_upowaznione().add(osoba);
		p.setB_10_udzial_partnera("TAK");
		DaneTeleadresowePartner partner = new DaneTeleadresowePartner();
		partner.setNazwa("Politechnika Gdańska");
		p.getB_11_dane_teleadresowe_partner().add(partner);
		p.getB_13_wielkosc_zatrudnienia().setWielkoscZatrudnienia(12.0);
		return p;
	}

	/**
	 * Each call builds a new container, shows the project on forms 0 and 1, and returns form 1's
	 * validation errors.
	 */
	private List<ValidationError> bledy(PomeraniaMSPProject p) {
		FormsContainer formularze = DaneTestowe.formularze();
		formularze.getForm(0).toView(p);
		formularze.getForm(1).toView(p);
		return formularze.getForm(1).validateForm();
	}

	@Test
	public void zapisanaSekcjaWracaPoOtwarciu() throws Exception {
		PomeraniaMSPProject p = wypelniony("5260250274");
		FormsContainer formularze = DaneTestowe.formularze();
		formularze.getForm(0).toView(p);
		formularze.getForm(1).toView(p);
		// Writes form values back into p before saving.
		formularze.getForm(1).toModel(p);
		PomeraniaMSPProject odczytany = DaneTestowe.zapiszIOtworz(p);
		FormsContainer nowe = DaneTestowe.formularze();
		nowe.getForm(0).toView(odczytany);
		nowe.getForm(1).toView(odczytany);
		// A fresh 1.2. project receives what the reopened form shows.
		PomeraniaMSPProject wynik = DaneTestowe.wniosek("1.2.", "");
		nowe.getForm(1).toModel(wynik);

		assertEquals("Spółka cywilna", wynik.getB_2_forma_prawna().toString());
		assertEquals("5260250274", wynik.getB_3_nip());
		assertEquals("0000123456", wynik.getB_5_krs());
		assertEquals("Słupsk", wynik.getB_6_4_miejscowosc());
		assertEquals("5260250274", wynik.getB_8_osoby_upowaznione().get(0).getNip());
		assertEquals("TAK", wynik.getB_10_udzial_partnera());
		assertEquals("Politechnika Gdańska", wynik.getB_11_dane_teleadresowe_partner().get(0).getNazwa());
		// A delta of 0 requires the employment figure to survive exactly.
		assertEquals(12.0, wynik.getB_13_wielkosc_zatrudnienia().getWielkoscZatrudnienia(), 0);
	}

	@Test
	public void walidacjaSprawdzaSumeKontrolnaNip() {
		// NIP weights 6,5,7,2,3,4,5,6,7 give 169 for 526025027, and 169 mod 11 = 4, so ...274 is
		// valid and ...275 differs only in the check digit.
		assertFalse(DaneTestowe.zawiera(bledy(wypelniony("5260250274")), "B.3."));
		assertTrue(DaneTestowe.zawiera(bledy(wypelniony("5260250275")), "B.3."));
	}
}
