/*
 * Checks that saveAsXML and readXML keep a project's values. These are Polish characters and a
 * dash in the title, a start date parsed from a quarter, a list of communes, a legal form, the
 * NIP, free text and a BigDecimal total. The file is a temp file removed on JVM exit. The project
 * goes in and comes out as the only element of a list.
 */
package com.p76.rpo.utils;

import static org.junit.Assert.assertEquals;

import com.p76.rpo.pomerania.vo.Forma;
import com.p76.rpo.pomerania.vo.Gmina;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.ZestawienieFinansowe;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class FileUtilsTest {

	@Test
	public void projektZapisanyIOdczytanyMaTeSameWartosci() throws Exception {
		PomeraniaMSPProject projekt = new PomeraniaMSPProject(true, "v2.17");
		projekt.setA_6_tytul_projektu("Zakup linii produkcyjnej – Gdańsk, Łeba");
		projekt.setA_8_od(CalendarUtils.parseQuarter("I.2009"));
		projekt.setA_7_lokalizacja_gmina(Arrays.asList(new Gmina(7, "Sopot")));
		Forma forma = new Forma();
		forma.setId(3);
		forma.setOpis("Spółka cywilna");
		projekt.setB_2_forma_prawna(forma);
		projekt.setB_3_nip("1234567860");
		projekt.setC_1_tlo_i_uzasadnienie("Tło projektu");
		ZestawienieFinansowe zestawienie = new ZestawienieFinansowe();
		zestawienie.setCalkowityKoszt(new BigDecimal("125000.50"));
		projekt.setA_9_zestawienie_finansowe(zestawienie);

		List<Object> dane = new ArrayList<Object>();
		dane.add(projekt);
		File plik = File.createTempFile("wniosek", ".xml");
		plik.deleteOnExit();
		FileUtils.saveAsXML(dane, plik);
		PomeraniaMSPProject odczytany = (PomeraniaMSPProject) ((List<?>) FileUtils.readXML(plik)).get(0);

		assertEquals("Zakup linii produkcyjnej – Gdańsk, Łeba", odczytany.getA_6_tytul_projektu());
		assertEquals(projekt.getA_8_od(), odczytany.getA_8_od());
		assertEquals("Sopot", odczytany.getA_7_lokalizacja_gmina().get(0).getOpis());
		// The legal form is compared through toString, which must give its description after
		// reading.
		assertEquals("Spółka cywilna", odczytany.getB_2_forma_prawna().toString());
		assertEquals("1234567860", odczytany.getB_3_nip());
		assertEquals("Tło projektu", odczytany.getC_1_tlo_i_uzasadnienie());
		// compareTo ignores scale, so a total read back as 125000.5 still passes.
		assertEquals(0, new BigDecimal("125000.50").compareTo(odczytany.getA_9_zestawienie_finansowe().getCalkowityKoszt()));
	}
}
