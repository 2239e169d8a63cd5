/*
 * Converts two semicolon-separated files into lists of DokumentPomocPubliczna objects and saves
 * each as XML. Each line gives a code and a name plus an optional third field that sets the flag
 * when it contains NIE; in the first file that field also drops the line when it contains
 * USUNIETE. The constructor reads both files, then writes both outputs.
 */
package com.p76.rpo.normalize.pomerania;

import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujDokumentyPomocPubliczna extends NormalizeDataBase {

	private List<DokumentPomocPubliczna> dokumenty1;
	private List<DokumentPomocPubliczna> dokumenty2;
	
	public NormalizujDokumentyPomocPubliczna() {
		dokumenty1 = new ArrayList<DokumentPomocPubliczna>();
		dokumenty2 = new ArrayList<DokumentPomocPubliczna>();
		wczytajDane();
		zapiszXMLa();
	}
	
	private void zapiszXMLa() {
		saveXML(dokumenty1, "res/pomoc_dokumenty.xml");
		saveXML(dokumenty2, "res/pomoc_dokumenty_2.xml");
	}

	private void wczytajDane() {
		wczytajWsk();
	}
	
	private void wczytajWsk() {
		long id = 1;
		List<String> lines = readFile("docs/resources/pomoc_dokumenty.csv", true);
		for (String line : lines) {
			StringTokenizer st = new StringTokenizer(line, ";");
			String code = st.nextToken();
			String name = st.nextToken();
			boolean niePodlegaPomocyPublicznej = false;
			boolean insert = true;
			if (st.hasMoreTokens()) {
				String taCzyNie = st.nextToken();
				niePodlegaPomocyPublicznej = taCzyNie.contains("NIE");
				// Without a third field the line is kept and the flag stays false.
				insert = !taCzyNie.contains("USUNIETE");
			}
			if (insert) {
				DokumentPomocPubliczna dokument = new DokumentPomocPubliczna();
				dokument.setId(id);
				// Keeps only the text before the first space of the code, so "A1 extra" becomes
				// "A1".
				dokument.setKod(code.split(" ")[0]);
				dokument.setNazwa(name);
				dokument.setNiePodlegaPomocyPublicznej(niePodlegaPomocyPublicznej);
				dokumenty1.add(dokument);
			}
			id++;
		}
		
		id = 1;
		List<String> linesRisp = readFile("docs/resources/pomoc_dokumenty_2.csv", true);
		for (String line : linesRisp) {
			StringTokenizer st = new StringTokenizer(line, ";");
			String code = st.nextToken();
			String name = st.nextToken();
			boolean niePodlegaPomocyPublicznej = false;
			if (st.hasMoreTokens()) {
				niePodlegaPomocyPublicznej = st.nextToken().contains("NIE");
			}
			DokumentPomocPubliczna dokument = new DokumentPomocPubliczna();
			dokument.setId(id);
			dokument.setKod(code.split(" ")[0]);
			dokument.setNazwa(name);
			dokument.setNiePodlegaPomocyPublicznej(niePodlegaPomocyPublicznej);
			dokumenty2.add(dokument);
			id++;
		}
	}

	public static void main(String[] args) {
		new NormalizujDokumentyPomocPubliczna();
	}
}
