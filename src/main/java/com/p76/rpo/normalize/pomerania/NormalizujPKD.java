/*
 * Reads code;name lines from one file into PKD items, numbering ids from 1 in line order, and
 * saves them as XML, all during construction.
 */
package com.p76.rpo.normalize.pomerania;

import com.p76.rpo.pomerania.vo.PKD;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujPKD extends NormalizeDataBase {

	private List<PKD> pkd;
			
	public NormalizujPKD() {
		pkd = new ArrayList<PKD>();
		wczytajDane();
		zapiszXMLa();
	}
	
	private void zapiszXMLa() {
		saveXML(pkd, "res/pkd.xml");
	}

	private void wczytajDane() {
		wczytajWsk();
	}
	
	private void wczytajWsk() {
		long id = 1;
		List<String> lines = readFile("docs/resources/pkd.csv", true);
		for (String line : lines) {
			StringTokenizer st = new StringTokenizer(line, ";");
			// Fields after the name are ignored; a line with fewer than two fields throws
			// NoSuchElementException.
			String code = st.nextToken();
			String name = st.nextToken();
			PKD item = new PKD();
			item.setId(id);
			item.setKod(code);
			item.setNazwa(name);
			this.pkd.add(item);
			id++;
		}
	}

	public static void main(String[] args) {
		new NormalizujPKD();
	}
}
