/*
 * Holds one year's row of the financing-sources table. That row is a year label, twelve amounts
 * and twelve percentages indexed by the row numbers above, the year's limit with its remainder,
 * and two label texts. Nothing here computes sums or the remainder; callers set them.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Źródła finansowania wydatków w danym roku (lub wiersz "SUMA"), F.7.
 * Wiersze: 0 środki publiczne, 1 EFRR, 2 budżet państwa, 3 pomoc publiczna partnerów,
 * 4 wkład własny, 5-9 jego składniki, 10 środki prywatne, 11 suma.
 */
public class ZrodlaFinansowania implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The year constructor puts this many zeros into both lists, one for each row from 0 to 11.
	 */
	private static final int LICZBA_WIERSZY = 12;

	private String rok = "";
	private List<Double> listaKwot = new ArrayList<Double>();
	private List<Double> listaProcentow = new ArrayList<Double>();
	/** limit wydatków kwalifikowalnych roku (z F.6) */
	private Double total = 0d;
	/** limit pomniejszony o wprowadzone kwoty */
	private double ileZostalo = 0d;
	private String budzetEtykieta = "";
	private String inneEtykieta = "";

	/**
	 * Leaves both lists empty, so any index access fails until the lists are set.
	 */
	public ZrodlaFinansowania() {
	}

	public ZrodlaFinansowania(String rok) {
		this.rok = rok;
		for (int i = 0; i < LICZBA_WIERSZY; i++) {
			listaKwot.add(0d);
			listaProcentow.add(0d);
		}
	}

	public String getRok() {
		return rok;
	}

	public void setRok(String rok) {
		this.rok = rok;
	}

	public List<Double> getListaKwot() {
		return listaKwot;
	}

	public void setListaKwot(List<Double> listaKwot) {
		this.listaKwot = listaKwot;
	}

	public List<Double> getListaProcentow() {
		return listaProcentow;
	}

	public void setListaProcentow(List<Double> listaProcentow) {
		this.listaProcentow = listaProcentow;
	}

	/**
	 * Boxed, so a null set here comes back as null, and unboxing it into a double throws.
	 */
	public Double getTotal() {
		return total;
	}

	public void setTotal(Double total) {
		this.total = total;
	}

	public double getIleZostalo() {
		return ileZostalo;
	}

	public void setIleZostalo(double ileZostalo) {
		this.ileZostalo = ileZostalo;
	}

	public String getBudzetEtykieta() {
		return budzetEtykieta;
	}

	public void setBudzetEtykieta(String budzetEtykieta) {
		this.budzetEtykieta = budzetEtykieta;
	}

	public String getInneEtykieta() {
		return inneEtykieta;
	}

	public void setInneEtykieta(String inneEtykieta) {
		this.inneEtykieta = inneEtykieta;
	}
}
