/*
 * Builds a three-level tree from a plain-text outline: a trimmed line such as "3. Name" opens a
 * new C5Poziom1, a line starting with Priorytet adds a C5Poziom2 under the latest one, and a line
 * starting with Cel adds a C5Poziom3 under the latest C5Poziom2. The constructor reads the outline
 * and then saves the tree as XML.
 */
package com.p76.rpo.normalize.pomerania;

import com.p76.rpo.pomerania.vo.C5Poziom1;
import com.p76.rpo.pomerania.vo.C5Poziom2;
import com.p76.rpo.pomerania.vo.C5Poziom3;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class NormalizujDrzewkoC5 extends NormalizeDataBase {

	public static final String PRIORYTET = "Priorytet";
	public static final String CEL = "Cel";
	/**
	 * Requires digits, a dot, a space and at least one more character, so "12. Name" matches but
	 * "12.Name" does not.
	 */
	public static final Pattern NUMBER= Pattern.compile("[0-9]+\\. .+");
	private List<C5Poziom1> osie;
			
	public NormalizujDrzewkoC5() {
		osie = new ArrayList<C5Poziom1>();
		wczytajDane();
		zapiszXMLa();
	}
	
	private void zapiszXMLa() {
		saveXML(osie, "res/c5_tree.xml");
	}
	
	private void wczytajDane() {
		List<String> lines = readFile("zrodlowe_resource/drzewo_C5.csv", false);
		int id = 1;
		C5Poziom1 os = null;
		C5Poziom2 priorytet = null;
		C5Poziom3 cel = null;
		List<C5Poziom2> priorytety = null;
		List<C5Poziom3> cele = null;
		for (String line : lines) {
			line = line.trim();
			if (NUMBER.matcher(line).matches()) {
				priorytety = new ArrayList<C5Poziom2>();
				os = new C5Poziom1();
				os.setId(id);
				os.setNazwa(line);
				os.setPoziom2(priorytety);
				osie.add(os);
			} else if (line.startsWith(PRIORYTET)) {
				cele = new ArrayList<C5Poziom3>();
				priorytet = new C5Poziom2();
				priorytet.setId(id);
				priorytet.setNazwa(line);
				priorytet.setPoziom3(cele);
				// Needs a numbered line earlier in the file; otherwise priorytety is still null
				// and this throws.
				priorytety.add(priorytet);
			} else if (line.startsWith(CEL)) {
				cel = new C5Poziom3();
				cel.setId(id);
				cel.setNazwa(line);
				// Needs a Priorytet line earlier in the file; otherwise cele is still null and
				// this throws.
				cele.add(cel);
			} else {
				System.out.println("Nie pasująca linia: " + line);
			}
			id++;
		}
	}
	
	public static void main(String[] args) {
		new NormalizujDrzewkoC5();
	}
}
