/*
 * Narrows a list of entities to the ids configured in Properties under a subaction or action code.
 */
package com.p76.rpo.utils;

import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.vo.Entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public abstract class MappingUtils{
	
	/**
	 * Checks the subaction code first and falls back to the action code; the property value is a
	 * comma-separated id list such as "3, 7". Matches keep list order, and the loop stops once as
	 * many matches as ids are found. With neither key present, the input list itself is returned,
	 * not a copy.
	 */
	public static List<? extends Entity> getFilteredListOfEntities(
		Dzialanie dzialanie,
		Poddzialanie poddzialanie,
		Properties p,
		List<? extends Entity> list)
	{
		List<Entity> filteredList = new ArrayList<Entity>();
		String podKod = poddzialanie.getKodPoddzialania();
		String kod = dzialanie.getKodDzialania();
		//jezeli zawiera id poddzialanie - bierzemy to jako warunek filtrowania
		if (p.containsKey(podKod))
		{
			long[] ids = getIds(p.getProperty(podKod));
			int i = 0;
			for (Entity e : list)
			{
				if (containsId(ids, e.getId()))
				{
					filteredList.add(e);
					i++;
				}
				else
					continue;
				if (i >= ids.length)
					break;
			}
			
			return filteredList;
		}
		//jezeli nie - sprawdzamy, czy zawiera id dzialania - i filtrujemy wedlug niego
		else if (p.containsKey(kod))
		{
			long[] ids = getIds(p.getProperty(kod));
			int i = 0;
			for (Entity e : list)
			{
				if (containsId(ids, e.getId()))
				{
					filteredList.add(e);
					i++;
				}
				else
					continue;
				if (i >= ids.length)
					break;
			}
			
			return filteredList;
		}
		else
			return list;
	}
	
	
	/**
	 * Splits on commas and trims each token; an empty or non-numeric token, as in "3,,7", throws
	 * NumberFormatException.
	 */
	private static long[] getIds(String string)
	{
		String[] strings = string.split(",");
		long[] ids = new long[strings.length];
		int i = 0;
		for (String s : strings)
		{
			ids[i++] = Long.valueOf(s.trim());
		}
		return ids;
	}
	
	private static boolean containsId(long[] ids, long id)
	{
		for (long v : ids)
		{
			if (v == id)
				return true;
		}
		return false;
	}

}
