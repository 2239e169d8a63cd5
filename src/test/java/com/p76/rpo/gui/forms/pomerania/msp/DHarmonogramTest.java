/*
 * Tests the fourth form of the container, which shows a project's products, results and stages.
 * Each test builds a project with wypelniony and shows it with pokaz, which fills form 0 before
 * form 3. The tests check three things: what is saved and reopened comes back unchanged,
 * validation flags a missing product, and a base value typed with a comma and a space is read as a
 * number.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.FormsContainer;
import com.p76.rpo.pomerania.model.RezultatyModel;
import com.p76.rpo.pomerania.vo.EtapProjekt;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.Produkt;
import com.p76.rpo.pomerania.vo.Rezultat;
import com.p76.rpo.pomerania.vo.WskProdukt;
import com.p76.rpo.pomerania.vo.WskRezultat;
import com.p76.swing.base.Form;

import java.awt.Component;
import java.awt.Container;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JTable;

import org.junit.Test;

public class DHarmonogramTest {

	/**
	 * Index into a product's yearly values, counted from 2007, so 2012 maps to 2012 - 2007 = 5.
	 */
	private static final int ROK_2012 = 2012 - 2007;

	private PomeraniaMSPProject wypelniony(boolean zProduktem) {
		PomeraniaMSPProject p = DaneTestowe.wniosek("1.5.", "1.5.2.");
		for (WskProdukt w : ListyPodstawoweDAO.getInstance().getWskProduktu()) {
			if (zProduktem && w.getKodProduktu().equals("1.5.2.02")) {
				Produkt produkt = new Produkt(true);
				produkt.setWskProduktu(w);
				produkt.setZrodloDanych("Rejestr usług");
				produkt.getValues().set(ROK_2012, 30d);
				p.getD_2_1_produkty().add(produkt);
			}
		}
		for (WskRezultat w : ListyPodstawoweDAO.getInstance().getWskRezultat()) {
			if (w.getKodRezultatu().equals("1.5.2.01")) {
				Rezultat rezultat = new Rezultat(true);
				rezultat.setWskRezultat(w);
				rezultat.setWartoscBazowa(5);
				p.getD_2_2_rezultaty().add(rezultat);
			}
		}
		EtapProjekt etap = new EtapProjekt();
		etap.setNazwa("Zakup wyposażenia");
		etap.setRozpoczecieData(new GregorianCalendar(2011, Calendar.APRIL, 1).getTime());
		etap.setZakonczenieData(new GregorianCalendar(2011, Calendar.SEPTEMBER, 30).getTime());
		p.getD_3_2_etapy_projektow().add(etap);
		return p;
	}

	private Form pokaz(FormsContainer formularze, PomeraniaMSPProject p) {
		formularze.getForm(0).toView(p);
		formularze.getForm(3).toView(p);
		return formularze.getForm(3);
	}

	@Test
	public void zapisanaSekcjaWracaPoOtwarciu() throws Exception {
		PomeraniaMSPProject p = wypelniony(true);
		// toModel writes the form's state back into p before it is saved and reopened.
		pokaz(DaneTestowe.formularze(), p).toModel(p);
		PomeraniaMSPProject odczytany = DaneTestowe.zapiszIOtworz(p);
		// A fresh project receives the form's values for the reopened one, so the assertions see
		// only what survived the round trip.
		PomeraniaMSPProject wynik = DaneTestowe.wniosek("1.5.", "1.5.2.");
		pokaz(DaneTestowe.formularze(), odczytany).toModel(wynik);

		Produkt produkt = wynik.getD_2_1_produkty().get(0);
		assertEquals("1.5.2.02", produkt.getWskProduktu().getKodProduktu());
		assertEquals("Rejestr usług", produkt.getZrodloDanych());
		assertEquals(30d, produkt.getValues().get(ROK_2012), 0);
		assertEquals(5d, wynik.getD_2_2_rezultaty().get(0).getWartoscBazowa(), 0);
		EtapProjekt etap = wynik.getD_3_2_etapy_projektow().get(0);
		assertEquals("Zakup wyposażenia", etap.getNazwa());
		assertEquals(p.getD_3_2_etapy_projektow().get(0).getZakonczenieData(), etap.getZakonczenieData());
	}

	@Test
	public void walidacjaWymagaProduktu() {
		// A message containing "D.1.1." is expected only when the product is missing.
		assertFalse(DaneTestowe.zawiera(pokaz(DaneTestowe.formularze(), wypelniony(true)).validateForm(), "D.1.1."));
		assertTrue(DaneTestowe.zawiera(pokaz(DaneTestowe.formularze(), wypelniony(false)).validateForm(), "D.1.1."));
	}

	/**
	 * Searches the component tree depth-first and returns the first JTable backed by a
	 * RezultatyModel, or null if there is none.
	 */
	private static JTable tabelaRezultatow(Container c) {
		for (Component k : c.getComponents()) {
			if (k instanceof JTable && ((JTable) k).getModel() instanceof RezultatyModel) {
				return (JTable) k;
			}
			JTable t = k instanceof Container ? tabelaRezultatow((Container) k) : null;
			if (t != null) {
				return t;
			}
		}
		return null;
	}

	@Test
	public void wartoscBazowaZPrzecinkiemIOdstepemJestLiczba() {
		PomeraniaMSPProject p = wypelniony(true);
		Form d = pokaz(DaneTestowe.formularze(), p);
		// Row 0 is the single result; column 3 holds its base value, so "1 234,5" must be read as
		// 1234.5.
		tabelaRezultatow((Container) d).setValueAt("1 234,5", 0, 3);
		d.toModel(p);
		assertEquals(1234.5, p.getD_2_2_rezultaty().get(0).getWartoscBazowa(), 0);
	}
}
