/*
 * Reads two files of id;description lines into Forma lists and saves each to its own XML file, the
 * constructor running both reads and then both writes.
 */
package com.p76.rpo.normalize.pomerania;

import com.p76.rpo.pomerania.vo.Forma;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujForma extends NormalizeDataBase {

	private List<Forma> listaForm1;
	private List<Forma> listaForm2;
			
	public NormalizujForma() {
		listaForm1 = new ArrayList<Forma>();
		listaForm2 = new ArrayList<Forma>();
		wczytajDane();
		zapiszXMLa();
	}
	
	private void zapiszXMLa() {
		saveXML(listaForm1, "res/formy_1.xml");
		saveXML(listaForm2, "res/formy_2.xml");
	}

	private void wczytajDane() {
		wczytajForma("docs/resources/formy_1.csv", listaForm1);
		wczytajForma("docs/resources/formy_2.csv", listaForm2);
	}
	
	/**
	 * Shared by both inputs; each line's first field is parsed as the id, so ids come from the
	 * file rather than line order and a non-numeric id throws NumberFormatException.
	 */
	private void wczytajForma(String file, List<Forma> dest) {
		List<String> lines = readFile(file, false);
		for (String line : lines) {
			StringTokenizer st = new StringTokenizer(line, ";");
			long id = Long.parseLong(st.nextToken());
			String name = st.nextToken();
			Forma forma = new Forma();
			forma.setId(id);
			forma.setOpis(name);
			dest.add(forma);
		}		
	}

	public static void main(String[] args) {
		new NormalizujForma();
	}
}
