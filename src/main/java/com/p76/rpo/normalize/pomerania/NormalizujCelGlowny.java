/*
 * Reads two files of semicolon-separated code;name lines into lists of CelGlowny objects and saves
 * each list to its own XML file. The constructor loads both lists and then saves them, so building
 * an instance performs the whole job.
 */
package com.p76.rpo.normalize.pomerania;

import com.p76.rpo.pomerania.vo.CelGlowny;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujCelGlowny extends NormalizeDataBase {

	private List<CelGlowny> cele;
	private List<CelGlowny> celeRisp;
			
	public NormalizujCelGlowny() {
		cele = new ArrayList<CelGlowny>();
		celeRisp = new ArrayList<CelGlowny>();
		wczytajDane();
		zapiszXMLa();
	}
	
	private void zapiszXMLa() {
		saveXML(cele, "res/cele.xml");
		saveXML(celeRisp, "res/cele_risp.xml");
	}

	private void wczytajDane() {
		wczytajWsk();
	}
	
	private void wczytajWsk() {
		long id = 1;
		List<String> lines = readFile("docs/resources/cele.csv", true);
		for (String line : lines) {
			// Only the first two tokens are used; a line with fewer than two fields throws
			// NoSuchElementException.
			StringTokenizer st = new StringTokenizer(line, ";");
			String code = st.nextToken();
			String name = st.nextToken();
			CelGlowny forma = new CelGlowny();
			forma.setId(id);
			forma.setKod(code);
			forma.setNazwa(name);
			cele.add(forma);
			id++;
		}
		
		// Ids restart at 1 for the second file, so the two outputs number their entries
		// independently and can share ids.
		id = 1;
		List<String> linesRisp = readFile("docs/resources/cele_risp.csv", true);
		for (String line : linesRisp) {
			StringTokenizer st = new StringTokenizer(line, ";");
			String code = st.nextToken();
			String name = st.nextToken();
			CelGlowny forma = new CelGlowny();
			forma.setId(id);
			forma.setKod(code);
			forma.setNazwa(name);
			celeRisp.add(forma);
			id++;
		}
	}

	public static void main(String[] args) {
		new NormalizujCelGlowny();
	}
}
