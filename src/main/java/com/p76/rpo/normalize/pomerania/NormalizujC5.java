/*
 * Reads code;name lines and nests them into a three-level tree of C5Poziom1, C5Poziom2 and
 * C5Poziom3 nodes by the number of dots in each code, then prints the tree and saves it as XML.
 * The constructor runs read, print and save in that order, so creating an instance performs the
 * whole conversion.
 */
package com.p76.rpo.normalize.pomerania;

import com.p76.rpo.pomerania.vo.C5Poziom1;
import com.p76.rpo.pomerania.vo.C5Poziom2;
import com.p76.rpo.pomerania.vo.C5Poziom3;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujC5 extends NormalizeDataBase {

	private List<C5Poziom1> poziom1; 
			
	public NormalizujC5() {
		poziom1 = new ArrayList<C5Poziom1>();
		wczytajDane();
		skonwertuj();
		zapiszXMLa();
	}
	
	private void skonwertuj() {
		System.out.println(poziom1);
	}

	private void zapiszXMLa() {
		saveXML(poziom1, "res/c5.xml");
	}

	private void wczytajDane() {
		List<String> lines = readFile("zrodlowe_resource/listy_C5.csv", false);
		// Ids advance on every line, unknown levels included, so they follow input line order.
		int id = 1;
		for (String line : lines) {
			StringTokenizer st = new StringTokenizer(line, ";");
			String code = st.nextToken();
			String name = st.nextToken();
			int level = sprawdzPoziom(code);
			if (level == 0) {
				C5Poziom1 p = new C5Poziom1(id, code, name);
				poziom1.add(p);				
			} else if (level == 1) {
				C5Poziom2 p = new C5Poziom2(id, code, name);
				// Children attach to the last node one level up, so parents must come first: codes
				// 1, 1.1, 1.1.1 nest in that order, while a dotted code before any plain one fails
				// on the empty list.
				poziom1.get(poziom1.size() - 1).getPoziom2().add(p);
			} else if (level == 2) {
				C5Poziom3 p = new C5Poziom3(id, code, name);
				List<C5Poziom2> poziom2 = poziom1.get(poziom1.size() - 1).getPoziom2();
				poziom2.get(poziom2.size() - 1).getPoziom3().add(p);				
			} else {
				System.out.println("Nieznany poziom: " + line);
			}
			id++;
		}
	}
	
	// level = number of dots in the code, -1 for null
	private int sprawdzPoziom(String code) {
		int level = -1;
		if (code != null) {
			int counter = 0;
			for (int i = 0; i < code.length(); i++) {
				if (code.charAt(i) == '.') {
					counter++;
				}
			}
			level = counter;
		}
		return level;
	}

	public static void main(String[] args) {
		new NormalizujC5();
	}
}
