/*
 * Helpers shared by the section tests. They build forms on one lazily created main window and make
 * an application whose first priority carries a chosen action and sub-action. They also round-trip
 * a project through an XML file and search validation messages for text. The round trip wraps the
 * project in a one-element list because saveAsXML takes a list and readXML returns one.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.FormsContainer;
import com.p76.rpo.pomerania.main.MainFrame;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.Priorytet;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.utils.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Wspólne dla testów sekcji A–D: formularze zbudowane przez FormsContainer, wniosek z wybranym działaniem,
 * zapis i odczyt pliku jak przyciski Zapisz i Otwórz (uruchamiać z katalogu projektu, z ekranem).
 */
final class DaneTestowe {

	/**
	 * Created on the first formularze() call and reused for the rest of the JVM run, so every
	 * FormsContainer built here shares this one window.
	 */
	private static MainFrame okno;

	private DaneTestowe() {
	}

	static FormsContainer formularze() {
		if (okno == null) {
			okno = new MainFrame();
		}
		return new FormsContainer(okno);
	}

	/**
	 * Takes the first priority from the DAO list; an empty list fails with
	 * IndexOutOfBoundsException. The action is looked up by code, and the sub-action by code
	 * inside that action only. When a code matches nothing, that setter is simply not called and
	 * the field keeps its default.
	 */
	static PomeraniaMSPProject wniosek(String kodDzialania, String kodPoddzialania) {
		PomeraniaMSPProject projekt = new PomeraniaMSPProject(true, "v2.17");
		Priorytet os = ListyPodstawoweDAO.getInstance().pobierzPriorytety().get(0);
		projekt.setA_1_numer_i_os(os);
		for (Dzialanie d : os.getDzialania()) {
			if (d.getKodDzialania().equals(kodDzialania)) {
				projekt.setA_2_dzialanie(d);
				for (Poddzialanie p : d.getPoddzialania()) {
					if (p.getKodPoddzialania().equals(kodPoddzialania)) {
						projekt.setA_3_poddzialanie(p);
					}
				}
			}
		}
		projekt.setA_8_od(new GregorianCalendar(2011, Calendar.MARCH, 1).getTime());
		projekt.setA_8_do(new GregorianCalendar(2012, Calendar.SEPTEMBER, 30).getTime());
		return projekt;
	}

	/**
	 * The temporary file is removed only when the JVM exits.
	 */
	static PomeraniaMSPProject zapiszIOtworz(PomeraniaMSPProject projekt) throws Exception {
		File plik = File.createTempFile("sekcja", ".xml");
		plik.deleteOnExit();
		List<Object> dane = new ArrayList<Object>();
		dane.add(projekt);
		FileUtils.saveAsXML(dane, plik);
		return (PomeraniaMSPProject) ((List<?>) FileUtils.readXML(plik)).get(0);
	}

	/**
	 * Plain substring test on each message; an empty list gives false.
	 */
	static boolean zawiera(List<ValidationError> bledy, String tekst) {
		for (ValidationError e : bledy) {
			if (e.getMessage().contains(tekst)) {
				return true;
			}
		}
		return false;
	}
}
