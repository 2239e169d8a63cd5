/*
 * Looks up a main goal name and preferences in the shared lists from ListyPodstawoweDAO by
 * matching action and subaction codes.
 */
package com.p76.rpo.utils;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.pomerania.vo.CelGlowny;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.Preferencja;

import java.util.ArrayList;
import java.util.List;

public abstract class TextUtils {
	private static ListyPodstawoweDAO listy = ListyPodstawoweDAO.getInstance();
	
	
	/**
	 * An action-code match wins over a subaction-code match; among several entries with the same
	 * code the last one wins, and no match gives an empty string.
	 */
	public static final String getCelBasingOnCode(Dzialanie dzialanie, Poddzialanie poddzialanie)
	{
		String dKod = dzialanie.getKodDzialania();
		String pdKod = poddzialanie.getKodPoddzialania();
		String celPom=null, pdCel=null;
		
		for (CelGlowny cel : listy.getCele())
		{
			if (cel.getKod().equals(dKod))
			{
				celPom=cel.getNazwa();
			}
			if (cel.getKod().equals(pdKod))
			{
				pdCel=cel.getNazwa();
			}
		}
		if (celPom != null)
			return celPom;
		if (pdCel != null)
			return pdCel;
		return "";
	}
	
	/**
	 * Collects preferences whose code equals either code, in list order; if both codes are equal,
	 * each match is added twice.
	 */
	public static final List<Preferencja> getPreferencjeBasingOnCode(Dzialanie dzialanie, Poddzialanie poddzialanie)
	{
		String dKod = dzialanie.getKodDzialania();
		String pdKod = poddzialanie.getKodPoddzialania();
		List<Preferencja> lst = new ArrayList<Preferencja>();
		for (Preferencja pref : listy.getPreferencje())
		{
			if (pref.getKod().equals(dKod))
			{
				lst.add(pref);
			}
			if (pref.getKod().equals(pdKod))
			{
				lst.add(pref);
			}
		}
		return lst;
	}
	
	public static void main(String[] args) {
	}
	
}
