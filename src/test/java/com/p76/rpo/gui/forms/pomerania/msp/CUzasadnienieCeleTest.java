/*
 * Tests section C, form 2, covering a save and reopen round trip, clearing of choices between
 * successive projects, and validation of C.1. pokaz always shows the project on form 0 before the
 * tested form. wypelniony fills a 1.5./1.5.2. project with texts, one checked preference, one C.5
 * tree leaf and one of four RISP goals with its justification.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.FormsContainer;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.swing.base.Form;

import java.util.Arrays;

import org.junit.Test;

public class CUzasadnienieCeleTest {

	/**
	 * Each test gets its own container, so one test can show several projects on the same form.
	 */
	private final FormsContainer formularze = DaneTestowe.formularze();
	private final Form c = formularze.getForm(2);

	private PomeraniaMSPProject wypelniony() {
		PomeraniaMSPProject p = DaneTestowe.wniosek("1.5.", "1.5.2.");
		p.setC_1_tlo_i_uzasadnienie("Brak usług IP w regionie.");
		p.setC_2_opis_przedmiotu("Centrum usług rzecznikowskich.");
		p.setC_3_cele_spoleczne("Więcej zgłoszeń patentowych.");
		p.setC_4_zgodnosc_z_celami_uzasadnienie("Transfer technologii.");
		// One preference is checked, and its justification sits at the same index.
		p.setC_4_wybrane_preferencje_checked(new boolean[] { true });
		p.setC_4_wybrane_preferencje_uzasadnienia(Arrays.asList("Usługi dla MŚP z Pomorza."));
		// The second level-3 node under the first level-2 node of the first C.5 root.
		p.getC_5_wklad_w_strategie().add(ListyPodstawoweDAO.getInstance().getC5tree().get(0).getPoziom2().get(0).getPoziom3().get(1));
		p.setC_5_wklad_w_realizacje_strategii_rpo("Wzrost innowacyjności.");
		// Four RISP flags are given with two justifications; index 1 holds the text for the only
		// checked goal.
		p.setC_6_wybrane_cele_risp_checked(new boolean[] { false, true, false, false });
		p.setC_6_wybrane_cele_risp_uzasadnienia(Arrays.asList("", "Usługi dla firm."));
		p.setC_7_komplementarnosc("Uzupełnia 1.5.1.");
		return p;
	}

	/**
	 * Form 0 is shown first, then the form under test.
	 */
	private void pokaz(Form form, PomeraniaMSPProject p, FormsContainer f) {
		f.getForm(0).toView(p);
		form.toView(p);
	}

	@Test
	public void zapisanaSekcjaWracaPoOtwarciu() throws Exception {
		PomeraniaMSPProject p = wypelniony();
		pokaz(c, p, formularze);
		c.toModel(p);
		PomeraniaMSPProject odczytany = DaneTestowe.zapiszIOtworz(p);
		FormsContainer nowe = DaneTestowe.formularze();
		pokaz(nowe.getForm(2), odczytany, nowe);
		PomeraniaMSPProject wynik = DaneTestowe.wniosek("1.5.", "1.5.2.");
		nowe.getForm(2).toModel(wynik);

		assertEquals("Brak usług IP w regionie.", wynik.getC_1_tlo_i_uzasadnienie());
		assertTrue(wynik.getC_4_wybrane_preferencje_checked()[0]);
		assertEquals("Usługi dla MŚP z Pomorza.", wynik.getC_4_wybrane_preferencje_uzasadnienia().get(0));
		// List equality compares elements with equals in order.
		assertEquals(p.getC_5_wklad_w_strategie(), wynik.getC_5_wklad_w_strategie());
		assertArrayEquals(new boolean[] { false, true, false, false }, wynik.getC_6_wybrane_cele_risp_checked());
		assertEquals("Usługi dla firm.", wynik.getC_6_wybrane_cele_risp_uzasadnienia().get(1));
		assertEquals("Uzupełnia 1.5.1.", wynik.getC_7_komplementarnosc());
	}

	@Test
	public void kolejnyWniosekNieDziedziczyWyborowIUzasadnien() {
		// The filled project and then a fresh one are shown on the same form. The fresh project
		// must get an empty C.5 list and empty justifications, so the form must not carry over the
		// previous project's values.
		pokaz(c, wypelniony(), formularze);
		PomeraniaMSPProject nowy = DaneTestowe.wniosek("1.5.", "1.5.2.");
		pokaz(c, nowy, formularze);
		c.toModel(nowy);
		assertTrue(nowy.getC_5_wklad_w_strategie().isEmpty());
		// The assertion expects the justification lists to hold entries at indexes 0 and 1 even
		// for a new project.
		assertEquals("", nowy.getC_4_wybrane_preferencje_uzasadnienia().get(0));
		assertEquals("", nowy.getC_6_wybrane_cele_risp_uzasadnienia().get(1));
	}

	@Test
	public void walidacjaWymagaTla() {
		PomeraniaMSPProject p = wypelniony();
		pokaz(c, p, formularze);
		assertFalse(DaneTestowe.zawiera(c.validateForm(), "C.1."));
		p.setC_1_tlo_i_uzasadnienie("");
		// The same form is shown again after clearing the text, so the error must follow the
		// current content.
		pokaz(c, p, formularze);
		assertTrue(DaneTestowe.zawiera(c.validateForm(), "C.1."));
	}
}
