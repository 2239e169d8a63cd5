/*
 * Both public methods filter a document list from the ListyPodstawoweDAO singleton, keeping in
 * order the entries whose kod equals the chosen action's or sub-action's code.
 */
package com.p76.rpo.utils;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Poddzialanie;

import java.util.ArrayList;
import java.util.List;

/**
 * Dokumenty pomocy publicznej (F.3) właściwe dla wybranego działania i poddziałania.
 */
public abstract class DokumentyUtils {

	public static List<DokumentPomocPubliczna> getDokumentyBasingOnCode(Dzialanie dzialanie, Poddzialanie poddzialanie) {
		return filtruj(ListyPodstawoweDAO.getInstance().getDokumenty(), dzialanie, poddzialanie);
	}

	public static List<DokumentPomocPubliczna> getDokumenty2BasingOnCode(Dzialanie dzialanie, Poddzialanie poddzialanie) {
		return filtruj(ListyPodstawoweDAO.getInstance().getDokumenty2(), dzialanie, poddzialanie);
	}

	private static List<DokumentPomocPubliczna> filtruj(List<DokumentPomocPubliczna> dokumenty, Dzialanie dzialanie,
			Poddzialanie poddzialanie) {
		// Both arguments must be non-null, since they are read before the null-list check.
		String dKod = dzialanie.getKodDzialania();
		String pdKod = poddzialanie.getKodPoddzialania();
		List<DokumentPomocPubliczna> lst = new ArrayList<DokumentPomocPubliczna>();
		// A missing list gives an empty, modifiable result rather than null.
		if (dokumenty == null) {
			return lst;
		}
		for (DokumentPomocPubliczna dokument : dokumenty) {
			String kod = dokument.getKod();
			// An empty or null kod never matches, even when an action's own code is empty.
			if (kod != null && !"".equals(kod) && (kod.equals(dKod) || kod.equals(pdKod))) {
				lst.add(dokument);
			}
		}
		return lst;
	}
}
