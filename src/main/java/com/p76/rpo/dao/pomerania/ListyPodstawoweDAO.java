/*
 * Loads reference lists from XML files under ./res once, when the single shared instance is first
 * requested, and hands them out through getters. Each file is unmarshalled by Castor into an
 * ArrayList and cast to the field's list type. After loading, the constructor adjusts some lists:
 * it sorts priorytety, appends a placeholder to wgObszarow, and prepends blank entries to
 * wskProduktu and wskRezultat. Getters return the stored list objects themselves, so a change one
 * caller makes is seen by every other caller of the shared instance.
 */
package com.p76.rpo.dao.pomerania;

import com.p76.rpo.pomerania.vo.C5Poziom1;
import com.p76.rpo.pomerania.vo.CelGlowny;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.Forma;
import com.p76.rpo.pomerania.vo.OsCel;
import com.p76.rpo.pomerania.vo.PKD;
import com.p76.rpo.pomerania.vo.Powiat;
import com.p76.rpo.pomerania.vo.Preferencja;
import com.p76.rpo.pomerania.vo.Priorytet;
import com.p76.rpo.pomerania.vo.TypProjektu;
import com.p76.rpo.pomerania.vo.WgDzialanosci;
import com.p76.rpo.pomerania.vo.WgFinansowania;
import com.p76.rpo.pomerania.vo.WgLokalizacji;
import com.p76.rpo.pomerania.vo.WgObszarow;
import com.p76.rpo.pomerania.vo.WgPriorytetow;
import com.p76.rpo.pomerania.vo.WskProdukt;
import com.p76.rpo.pomerania.vo.WskRezultat;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;

public class ListyPodstawoweDAO {

	List<Forma> formy1 = null;
	List<Forma> formy2 = null;
	List<Powiat> powiaty = null;
	List<PKD> pkd;
	List<CelGlowny> cele;
	List<CelGlowny> celeRisp;
	List<Preferencja> preferencje;
	List<Priorytet> priorytety = new ArrayList<Priorytet>();
	List<WskProdukt> wskProduktu = null;
	List<WskRezultat> wskRezultat = null;
	List<WgDzialanosci> wgDzialanosci = null;
	List<WgFinansowania> wgFinansowania = null;
	List<WgLokalizacji> wgLokalizacji = null;
	List<WgObszarow> wgObszarow = null;
	List<WgPriorytetow> wgPriorytetow = null;
	List<OsCel> osCel = new ArrayList<OsCel>();
	List<C5Poziom1> poziomy = new ArrayList<C5Poziom1>();
	List<DokumentPomocPubliczna> dokumenty = null;
	List<DokumentPomocPubliczna> dokumenty2 = null;
	List<C5Poziom1> c5tree = new ArrayList<C5Poziom1>();
	List<TypProjektu> typyProjektu = new ArrayList<TypProjektu>();
	
	/**
	 * Shared instance, created lazily by getInstance; it stays null until the first call.
	 */
	private static ListyPodstawoweDAO dao = null;
	
	/**
	 * Opens the file as UTF-8 text, relative to the working directory, and unmarshals the whole
	 * document as one ArrayList. File-not-found, encoding, marshal and validation errors are
	 * printed and swallowed, so the caller receives null instead of an exception.
	 */
	private ArrayList wczytajDane(String fileName) {
		ArrayList ret = null;
		try {
			Reader xmlReader = new BufferedReader(new InputStreamReader(
					new FileInputStream(fileName), "UTF8"));
			ret = (ArrayList) new Unmarshaller(ArrayList.class)
					.unmarshal(xmlReader);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (MarshalException e) {
			e.printStackTrace();
		} catch (ValidationException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	private ListyPodstawoweDAO() {
		powiaty = (List<Powiat>) wczytajDane("./res/powiaty.xml");
		priorytety = (List<Priorytet>) wczytajDane("./res/priorytety.xml");
		// Sorts by the natural ordering of Priorytet, so that type must be Comparable;
		// pobierzPriorytety then returns the sorted order.
		Collections.sort(priorytety);
		formy1 = (List<Forma>) wczytajDane("./res/formy_1.xml");
		formy2 = (List<Forma>) wczytajDane("./res/formy_2.xml");
		pkd = (List<PKD>) wczytajDane("./res/pkd.xml");
		cele = (List<CelGlowny>) wczytajDane("./res/cele.xml");
		celeRisp =(List<CelGlowny>) wczytajDane("./res/cele_risp.xml");
		preferencje= (List<Preferencja>)wczytajDane("./res/preferencje.xml");
		wskProduktu = (List<WskProdukt>) wczytajDane("./res/wsk_produkt.xml");
		wskRezultat = (List<WskRezultat>) wczytajDane("./res/wsk_rezultat.xml");
		wgDzialanosci = (List<WgDzialanosci>) wczytajDane("./res/wg_dzialanosci.xml");
		wgFinansowania = (List<WgFinansowania>) wczytajDane("res/wg_finansowania.xml");
		wgLokalizacji = (List<WgLokalizacji>) wczytajDane("./res/wg_lokalizacji.xml");
		wgObszarow = (List<WgObszarow>) wczytajDane("./res/wg_obszarow.xml");
		// Appends an extra WgObszarow with id 0 and a fixed name after all entries read from the
		// file.
		WgObszarow obszarAdd = new WgObszarow();
		obszarAdd.setId(0L);
		obszarAdd.setNazwa("Nie dotyczy");
		wgObszarow.add(obszarAdd);
		wgPriorytetow = (List<WgPriorytetow>) wczytajDane("./res/wg_priorytetow.xml");
		// Inserts a default-constructed WskProdukt at index 0, shifting loaded entries up by one,
		// so the first entry from the file ends up at index 1; the next line does the same for
		// wskRezultat.
		wskProduktu.add(0,new WskProdukt());
		wskRezultat.add(0,new WskRezultat());
		// osCel is not read from any file; it holds just one default-constructed entry.
		osCel.add(new OsCel());
		dokumenty = (List<DokumentPomocPubliczna>) wczytajDane("./res/pomoc_dokumenty.xml");
		dokumenty2 = (List<DokumentPomocPubliczna>) wczytajDane("./res/pomoc_dokumenty_2.xml");
		c5tree = (List<C5Poziom1>) wczytajDane("./res/c5_tree.xml");
		typyProjektu = (List<TypProjektu>)wczytajDane("./res/typy_projektu.xml");
	}
	
	/**
	 * The first call runs the constructor and so reads every XML file; later calls return the same
	 * instance without rereading.
	 */
	public static ListyPodstawoweDAO getInstance() {
		if (dao == null)
			dao = new ListyPodstawoweDAO();
		return dao;
	}
	
	public List<Powiat> pobierzPowiaty() {
		return powiaty;
	}

	public List<Priorytet> pobierzPriorytety() {
		return priorytety;
	}

	/**
	 * Builds a new five-element list in a fixed order on each call, so a caller may modify it
	 * without affecting others.
	 */
	public List<String> stawkiVAT() {
		List<String> stawki = new ArrayList<String>();
		stawki.add("0");
		stawki.add("7");
		stawki.add("22");
		stawki.add("zw");
		stawki.add("nd");
		return stawki;
	}

	public List<Forma> getFormy1() {
		return formy1;
	}

	public List<Forma> getFormy2() {
		return formy2;
	}

	public List<WskProdukt> getWskProduktu() {
		return wskProduktu;
	}

	public List<WskRezultat> getWskRezultat() {
		return wskRezultat;
	}

	
	public List<WgFinansowania> getWgFinansowania() {
		return wgFinansowania;
	}

	/**
	 * Replaces the list held by the shared instance, so every later getWgFinansowania caller gets
	 * the new list.
	 */
	public void setWgFinansowania(List<WgFinansowania> wgFinansowania) {
		this.wgFinansowania = wgFinansowania;
	}

	public List<WgDzialanosci> getWgDzialanosci() {
		return wgDzialanosci;
	}

	public List<WgLokalizacji> getWgLokalizacji() {
		return wgLokalizacji;
	}

	public List<WgObszarow> getWgObszarow() {
		return wgObszarow;
	}

	public List<WgPriorytetow> getWgPriorytetow() {
		return wgPriorytetow;
	}

	public List<OsCel> getOsCel() {
		return osCel;
	}

	/**
	 * No code in this class adds to poziomy, so this returns the empty list created at field
	 * initialisation unless a caller fills it.
	 */
	public List<C5Poziom1> getPoziomy() {
		return poziomy;
	}

	public List<DokumentPomocPubliczna> getDokumenty() {
		return dokumenty;
	}

	public List<DokumentPomocPubliczna> getDokumenty2() {
		return dokumenty2;
	}

	public List<C5Poziom1> getC5tree() {
		return c5tree;
	}

	public List<PKD> getPkd() {
		return pkd;
	}

	public List<CelGlowny> getCele() {
		return cele;
	}

	public List<CelGlowny> getCeleRisp() {
		return celeRisp;
	}

	public List<Preferencja> getPreferencje() {
		return preferencje;
	}

	public List<TypProjektu> getTypyProjektu() {
		return typyProjektu;
	}
	
	
}
