/*
 * Finds, in the C5 tree returned by the ListyPodstawoweDAO singleton, the first top-level entry
 * whose name begins with the priority's code, or null when none matches.
 */
package com.p76.rpo.utils;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.pomerania.vo.C5Poziom1;
import com.p76.rpo.pomerania.vo.Priorytet;

import java.util.List;

public abstract class WkladUtils {
	
	public static C5Poziom1 getSelectedOs(Priorytet p) {
		C5Poziom1 ret = null;
		String param = p.getKodPriorytetu();
		List<C5Poziom1> celList = ListyPodstawoweDAO.getInstance().getC5tree();
		for (C5Poziom1 c5Poziom1 : celList) {
			if(c5Poziom1.getNazwa().startsWith(param)) {
				ret = c5Poziom1;
				break;
			}
		}
		return ret;
	}

}
