/*
 * Tests section A, form 0 of the container, covering a save and reopen round trip, county
 * check-list changes and their effect on chosen communes, title validation, and the static 1.5.2
 * state reset by changing the action. wypelniony builds a 1.1./1.1.2. project with a project type,
 * a county, one of its communes and a town.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Powiat;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.swing.base.Form;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JComboBox;
import javax.swing.JList;

import org.jdesktop.swingx.JXCheckList;
import org.junit.Test;

public class ACzescOgolnaTest {

	/**
	 * JUnit creates a new test instance for each test method, so each test gets a fresh form.
	 */
	private final Form a = DaneTestowe.formularze().getForm(0);

	private PomeraniaMSPProject wypelniony() {
		PomeraniaMSPProject p = DaneTestowe.wniosek("1.1.", "1.1.2.");
		// Index 2 is the third project type; the round trip expects id 3.
		p.getA_4_typ_projektu().add(ListyPodstawoweDAO.getInstance().getTypyProjektu().get(2));
		p.setA_5_nazwa_wnioskodawcy("Firma Bursztyn Sp. z o.o.");
		p.setA_6_tytul_projektu("Linia produkcyjna w Słupsku");
		Powiat bytowski = ListyPodstawoweDAO.getInstance().pobierzPowiaty().get(0);
		p.getA_7_lokalizacja_powiat().add(bytowski);
		// The second commune of the first county; the round trip expects its toString to read
		// "Miastko".
		p.getA_7_lokalizacja_gmina().add(bytowski.getGminy().get(1));
		p.setA_7_lokalizacja_miejscowosc("Miastko");
		return p;
	}

	/**
	 * Depth-first search for the first component of the given type whose first item, combo item 0
	 * or list element 0, is an instance of element. An empty list gives null, which isInstance
	 * rejects.
	 */
	private static <T extends Component> T znajdz(Container c, Class<T> typ, Class<?> element) {
		for (Component k : c.getComponents()) {
			Object pierwszy = k instanceof JComboBox ? ((JComboBox) k).getItemAt(0)
					: k instanceof JList && ((JList) k).getModel().getSize() > 0 ? ((JList) k).getModel().getElementAt(0) : null;
			if (typ.isInstance(k) && element.isInstance(pierwszy)) {
				return typ.cast(k);
			}
			T t = k instanceof Container ? znajdz((Container) k, typ, element) : null;
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	@Test
	public void zapisanaSekcjaWracaPoOtwarciu() throws Exception {
		PomeraniaMSPProject p = wypelniony();
		a.toView(p);
		// Showing and then reading back stores in p exactly what the form writes before saving.
		a.toModel(p);
		PomeraniaMSPProject odczytany = DaneTestowe.zapiszIOtworz(p);
		PomeraniaMSPProject wynik = new PomeraniaMSPProject(true, "v2.17");
		// A new form instance shows the reopened project and writes into a fresh one, so the
		// assertions see only what survived the file.
		Form nowy = DaneTestowe.formularze().getForm(0);
		nowy.toView(odczytany);
		nowy.toModel(wynik);

		assertEquals("1.1.2.", wynik.getA_3_poddzialanie().getKodPoddzialania());
		assertEquals(3, wynik.getA_4_typ_projektu().get(0).getId());
		assertEquals("Linia produkcyjna w Słupsku", wynik.getA_6_tytul_projektu());
		assertEquals("Miastko", wynik.getA_7_lokalizacja_gmina().get(0).toString());
		assertEquals("Miastko", wynik.getA_7_lokalizacja_miejscowosc());
		assertEquals(p.getA_8_do(), wynik.getA_8_do());
	}

	@Test
	public void zaznaczenieKolejnegoPowiatuZostawiaWybraneGminy() {
		PomeraniaMSPProject p = wypelniony();
		a.toView(p);
		JXCheckList powiaty = znajdz((Container) a, JXCheckList.class, Powiat.class);
		// Checking a second county keeps the commune already chosen. Unchecking the first county,
		// to which that commune belongs, leaves none.
		powiaty.setChecked(1, true);
		a.toModel(p);
		assertEquals(1, p.getA_7_lokalizacja_gmina().size());
		powiaty.setChecked(0, false);
		a.toModel(p);
		assertTrue(p.getA_7_lokalizacja_gmina().isEmpty());
	}

	@Test
	public void walidacjaWymagaTytulu() {
		PomeraniaMSPProject p = wypelniony();
		p.setA_6_tytul_projektu("");
		a.toView(p);
		assertTrue(DaneTestowe.zawiera(a.validateForm(), "A.6."));
	}

	@Test
	public void zmianaNaDzialanieBezPoddzialanKonczyJednokrotnyWyborZ152() {
		// Showing a 1.5./1.5.2. project sets the static state that is152() reports. Selecting
		// index 2 in the action combo must clear it.
		a.toView(DaneTestowe.wniosek("1.5.", "1.5.2."));
		assertTrue(MspVersionUtils.is152());
		znajdz((Container) a, JComboBox.class, Dzialanie.class).setSelectedIndex(2);
		assertFalse(MspVersionUtils.is152());
	}
}
