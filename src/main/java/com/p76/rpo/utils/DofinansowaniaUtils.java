package com.p76.rpo.utils;

import com.p76.rpo.pomerania.vo.Powiat;

import java.util.List;

/**
 * Maksymalny poziom dofinansowania (w %) wg kodu działania. Działania 1.1. i 1.2. (te, w których F.7
 * ogranicza kwotę środków publicznych) są regionalną pomocą inwestycyjną: mapa pomocy regionalnej
 * 2007-2013 daje całemu województwu pomorskiemu, bez względu na powiat, 50% intensywności,
 * powiększone o 20 punktów procentowych dla małych (w tym mikro) przedsiębiorstw.
 * Dla pozostałych kodów zwraca null, a poziom bierze się z priorytetu.
 */
public abstract class DofinansowaniaUtils {

	private static final double MAPA_POMOCY_POMORSKIE = 50;
	private static final double PREMIA_MALE_PRZEDSIEBIORSTWA = 20;

	public static Double getPoziomDofinansowania(String kod, List<Powiat> lokalizacja) {
		if (MspVersionUtils.is11(kod) || MspVersionUtils.is12(kod)) {
			return MAPA_POMOCY_POMORSKIE + PREMIA_MALE_PRZEDSIEBIORSTWA;
		}
		return null;
	}
}
