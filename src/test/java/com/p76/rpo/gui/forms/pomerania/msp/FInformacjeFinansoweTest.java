/*
 * Tests section F on a project with two expenses and F.7 funding rows. toModel must derive the A.9
 * summary. Validation must point at the unnamed expense and at the years that lack public funds. A
 * filled section, including the flexibility-instrument list, must survive an XML round trip.
 * projekt() sets the static action code before building the project, and each test creates its own
 * FInformacjeFinansowe form and passes data through toView and toModel.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.pomerania.model.WydatekInstrumentElastycznosci;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.WydatekWRoku;
import com.p76.rpo.pomerania.vo.ZestawienieFinansowe;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.utils.FileUtils;
import com.p76.rpo.utils.MspVersionUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

/**
 * Sekcja F na danych z ./res (uruchamiać z katalogu projektu, z ekranem, np. xvfb-run).
 */
public class FInformacjeFinansoweTest {

	/**
	 * nazwaDrugiegoWydatku names the second expense; passing "" leaves it unnamed for the
	 * validation test. The first expense follows aid rules (TAK), with 1000+220 in the first year
	 * and 500+110 in the second. The second expense is NIE and has 2000+440 in the second year
	 * only.
	 */
	private PomeraniaMSPProject projekt(String nazwaDrugiegoWydatku) {
		MspVersionUtils.setKod("1.4.");
		MspVersionUtils.setPodKod("");
		PomeraniaMSPProject projekt = new PomeraniaMSPProject(true, "v2.17");
		projekt.setA_2_dzialanie(new Dzialanie(4, "Działanie 1.4.", "1.4."));
		projekt.setA_8_od(new GregorianCalendar(2010, Calendar.MARCH, 1).getTime());
		projekt.setA_8_do(new GregorianCalendar(2011, Calendar.OCTOBER, 31).getTime());

		Wydatek maszyny = wydatek(projekt, "Maszyny", "TAK");
		kwoty(maszyny, "2010", 1000, 220, 1000, 220);
		kwoty(maszyny, "2011", 500, 110, 500, 0);
		Wydatek hala = wydatek(projekt, nazwaDrugiegoWydatku, "NIE");
		kwoty(hala, "2011", 2000, 440, 2000, 0);

		// Public F.7 rows are added per year, then one non-public row for the second year; each
		// row's values are public money, EFRR and state budget.
		projekt.getF_7_zrodla_finansowania_publiczne().add(zrodlo("2010", 600, 510, 90));
		projekt.getF_7_zrodla_finansowania_publiczne().add(zrodlo("2011", 260, 221, 39));
		projekt.getF_7_zrodla_finansowania_nie_publiczne().add(zrodlo("2011", 1000, 1000, 0));
		return projekt;
	}

	/**
	 * Built from the project period; kwoty() later expects year keys for both years used here.
	 */
	private Wydatek wydatek(PomeraniaMSPProject projekt, String nazwa, String czyPomoc) {
		Wydatek w = new Wydatek(projekt.getA_8_od(), projekt.getA_8_do());
		w.setNazwaWydatku(nazwa);
		w.setCzyZasadyPomocy(czyPomoc);
		w.setStawkaVat("22");
		projekt.getF_6_wydatki().add(w);
		return w;
	}

	/**
	 * Each list holds net, VAT and gross, with gross computed as net plus VAT; the Kw list is the
	 * qualified part. rok must already be a key of getListaWydatkow(), otherwise setting the lists
	 * throws NullPointerException.
	 */
	private void kwoty(Wydatek w, String rok, double netto, double vat, double nettoKw, double vatKw) {
		WydatekWRoku wRoku = w.getListaWydatkow().get(rok);
		wRoku.setWydatekPln(new ArrayList<Double>(Arrays.asList(netto, vat, netto + vat)));
		wRoku.setWydatekKw(new ArrayList<Double>(Arrays.asList(nettoKw, vatKw, nettoKw + vatKw)));
	}

	/**
	 * Indexes 0, 1 and 2 hold public money, EFRR and state budget. set() needs the list from the
	 * constructor to have at least three slots.
	 */
	private ZrodlaFinansowania zrodlo(String rok, double publiczne, double efrr, double budzet) {
		ZrodlaFinansowania z = new ZrodlaFinansowania(rok);
		z.getListaKwot().set(0, publiczne);
		z.getListaKwot().set(1, efrr);
		z.getListaKwot().set(2, budzet);
		return z;
	}

	/**
	 * compareTo ignores scale, so "0.5" matches 0.50 or 0.5000, which equals would reject.
	 */
	private static void assertKwota(String oczekiwana, BigDecimal kwota) {
		assertEquals(oczekiwana + " != " + kwota, 0, new BigDecimal(oczekiwana).compareTo(kwota));
	}

	@Test
	public void toModelZestawiaA9ZWydatkowIZrodelFinansowania() {
		FInformacjeFinansowe f = new FInformacjeFinansowe();
		PomeraniaMSPProject projekt = projekt("Hala");
		f.toView(projekt);
		f.toModel(projekt);

		ZestawienieFinansowe a9 = projekt.getA_9_zestawienie_finansowe();
		// Expected values follow from projekt(). Total cost is 1220+610+2440 = 4270 and the
		// qualified part is 1220+500+2000 = 3720, leaving 550 non-qualified. Public money is
		// 600+260+1000 = 1860 from both F.7 lists, and its level is 1860/3720 = 0.5. EFRR is
		// (510+221+1000)/1860 ≈ 0.9306. The state budget is 90+39 = 129, and 129/860 = 0.15.
		assertKwota("4270", a9.getCalkowityKoszt());
		assertKwota("3720", a9.getWydatkiKwalifikowalne());
		assertKwota("550", a9.getWydatkiNieKwalifikowalne());
		assertKwota("1860", a9.getKwotaWspolfinansowaniaZeSrodkowPublicznych());
		assertKwota("0.5", a9.getPoziomWspolfinansowaniaZeSrodkowPublicznych());
		assertKwota("0.9306", a9.getPoziomWspolfinansowaniaZeSrodkowEFRR());
		assertKwota("129", a9.getKwotaWspolfinansowaniaZBudzetuPanstwa());
		assertKwota("0.15", a9.getPoziomWspolfinansowaniaZBudzetuPanstwa());
	}

	@Test
	public void validateFormWskazujeWydatekBezNazwy() {
		FInformacjeFinansowe f = new FInformacjeFinansowe();
		// The first expense is named, so only "Wydatek nr 2" should be reported.
		f.toView(projekt(""));

		boolean pierwszy = false, drugi = false;
		for (ValidationError e : f.validateForm()) {
			pierwszy |= e.getMessage().contains("Wydatek nr 1 nie został uzupełniony");
			drugi |= e.getMessage().contains("Wydatek nr 2 nie został uzupełniony");
		}
		assertFalse(pierwszy);
		assertTrue(drugi);
	}

	@Test
	public void zapisanaIOtwartaSekcjaMaTeSameWartosci() throws Exception {
		PomeraniaMSPProject projekt = projekt("Hala");
		// The F.4 answers and one instrument row are set before the form sees the project, so
		// toModel has to keep them.
		projekt.setF_4_czy_kwalifikowany("NIE");
		projekt.setF_4_czy_wydatki("TAK");
		WydatekInstrumentElastycznosci instrument = new WydatekInstrumentElastycznosci();
		instrument.setNazwaWydatku("Szkolenie");
		instrument.setWartoscWydatku(300);
		instrument.setUzasadnienie("Obsługa linii");
		projekt.getF_4_wydatki_instrument_elastycznosci().add(instrument);
		FInformacjeFinansowe f = new FInformacjeFinansowe();
		f.toView(projekt);
		f.toModel(projekt);

		List<Object> dane = new ArrayList<Object>();
		dane.add(projekt);
		File plik = File.createTempFile("sekcjaF", ".xml");
		plik.deleteOnExit();
		FileUtils.saveAsXML(dane, plik);
		// Same round trip as DaneTestowe.zapiszIOtworz, written inline.
		PomeraniaMSPProject odczytany = (PomeraniaMSPProject) ((List<?>) FileUtils.readXML(plik)).get(0);
		FInformacjeFinansowe nowa = new FInformacjeFinansowe();
		nowa.toView(odczytany);
		nowa.toModel(odczytany);

		assertEquals("NIE", odczytany.getF_4_czy_kwalifikowany());
		WydatekInstrumentElastycznosci odczytanyInstrument = odczytany.getF_4_wydatki_instrument_elastycznosci().get(0);
		assertEquals("Szkolenie", odczytanyInstrument.getNazwaWydatku());
		assertEquals(300, odczytanyInstrument.getWartoscWydatku(), 0.001);
		assertEquals("Obsługa linii", odczytanyInstrument.getUzasadnienie());
		// Both expenses, the second one's yearly net amount and the A.9 totals stored by toModel
		// before saving must all come back unchanged.
		assertEquals(2, odczytany.getF_6_wydatki().size());
		assertEquals("Hala", odczytany.getF_6_wydatki().get(1).getNazwaWydatku());
		assertEquals(2000, odczytany.getF_6_wydatki().get(1).getListaWydatkow().get("2011").getWydatekPln().get(0), 0.001);
		assertKwota("4270", odczytany.getA_9_zestawienie_finansowe().getCalkowityKoszt());
		assertKwota("1860", odczytany.getA_9_zestawienie_finansowe().getKwotaWspolfinansowaniaZeSrodkowPublicznych());
	}

	@Test
	public void wniosekBezWydatkuInstrumentuNieDostajeWydatkuPoprzedniego() {
		PomeraniaMSPProject poprzedni = projekt("Hala");
		WydatekInstrumentElastycznosci instrument = new WydatekInstrumentElastycznosci();
		instrument.setNazwaWydatku("Szkolenie");
		instrument.setUzasadnienie("Obsługa linii");
		poprzedni.getF_4_wydatki_instrument_elastycznosci().add(instrument);
		FInformacjeFinansowe f = new FInformacjeFinansowe();
		// The form first shows a project with a filled instrument row and is then reused for a
		// project with none. toModel must then write one empty row, not the row left over from the
		// previous project.
		f.toView(poprzedni);
		PomeraniaMSPProject nowy = projekt("Hala");
		f.toView(nowy);
		f.toModel(nowy);

		assertEquals("", nowy.getF_4_wydatki_instrument_elastycznosci().get(0).getNazwaWydatku());
		assertEquals("", nowy.getF_4_wydatki_instrument_elastycznosci().get(0).getUzasadnienie());
	}

	@Test
	public void srodkiPubliczneWydatkowNiePublicznychWymaganeTylkoWLatachZTymiWydatkami() {
		FInformacjeFinansowe f = new FInformacjeFinansowe();
		PomeraniaMSPProject projekt = projekt("Hala");
		// Zeroes the non-public row for the second year. The NIE expense has amounts only in that
		// year, so only that year's public-funds field must be flagged, not the first year's.
		projekt.getF_7_zrodla_finansowania_nie_publiczne().set(0, zrodlo("2011", 0, 0, 0));
		f.toView(projekt);

		boolean rok2010 = false, rok2011 = false;
		for (ValidationError e : f.validateForm()) {
			rok2010 |= e.getMessage().contains("2010 pole \"Środki publiczne\"");
			rok2011 |= e.getMessage().contains("2011 pole \"Środki publiczne\"");
		}
		assertFalse(rok2010);
		assertTrue(rok2011);
	}
}
