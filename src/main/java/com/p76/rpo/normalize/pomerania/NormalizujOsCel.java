/*
 * Reads id;name lines from one file into OsCel objects and saves the list as XML, all from the
 * constructor.
 */
package com.p76.rpo.normalize.pomerania;

import com.p76.rpo.pomerania.vo.OsCel;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujOsCel extends NormalizeDataBase {

	private List<OsCel> osCelForm;
			
	public NormalizujOsCel() {
		osCelForm = new ArrayList<OsCel>();
		wczytajDane();
		zapiszXMLa();
	}
	
	private void zapiszXMLa() {
		saveXML(osCelForm, "res/os_cel.xml");
	}

	private void wczytajDane() {
		wczytajOsCel();
	}
	
	private void wczytajOsCel() {
		List<String> lines = readFile("zrodlowe_resource/os_cel.csv", true);
		for (String line : lines) {
			StringTokenizer st = new StringTokenizer(line, ";");
			// The id comes from the file's first field rather than a counter, so a non-numeric
			// value throws NumberFormatException.
			long id = Long.parseLong(st.nextToken());
			String name = st.nextToken();
			OsCel osCel = new OsCel();
			osCel.setId(id);
			osCel.setNazwa(name);
			osCelForm.add(osCel);
		}
	}

	public static void main(String[] args) {
		new NormalizujOsCel();
	}
}
