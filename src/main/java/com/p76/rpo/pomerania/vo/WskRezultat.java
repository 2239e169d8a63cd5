package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;

/**
 * The no-arg constructor sets the id to -1. Neither constructor sets idWskaznika2, so it stays
 * null until setIdWskaznika2 is called.
 */
public class WskRezultat extends Entity implements Serializable {
	
	private Integer idWskaznika2;
	private String kodRezultatu = "";
	private String rezultat = "";
	private String rezultatJed = "";
	
	private static final long serialVersionUID = -6670992034267316067L;
	
	public WskRezultat(){
		this.id = -1L;
	}
	
	public WskRezultat(Long idRezultatu, String kodRezultatu, String rezultat, String rezultatJed){
		this.id = idRezultatu;
		this.kodRezultatu = kodRezultatu;
		this.rezultat = rezultat;
		this.rezultatJed = rezultatJed;
	}

	/**
	 * @return the idWskaznika2
	 */
	public Integer getIdWskaznika2() {
		return idWskaznika2;
	}

	/**
	 * @param idWskaznika2 the idWskaznika2 to set
	 */
	public void setIdWskaznika2(Integer idWskaznika2) {
		this.idWskaznika2 = idWskaznika2;
	}

	/**
	 * @return the kodRezultatu
	 */
	public String getKodRezultatu() {
		return kodRezultatu;
	}

	/**
	 * @param kodRezultatu the kodRezultatu to set
	 */
	public void setKodRezultatu(String kodRezultatu) {
		this.kodRezultatu = kodRezultatu;
	}

	/**
	 * @return the rezultat
	 */
	public String getRezultat() {
		return rezultat;
	}

	/**
	 * @param rezultat the rezultat to set
	 */
	public void setRezultat(String rezultat) {
		this.rezultat = rezultat;
	}

	/**
	 * @return the rezultatJed
	 */
	public String getRezultatJed() {
		return rezultatJed;
	}

	/**
	 * @param rezultatJed the rezultatJed to set
	 */
	public void setRezultatJed(String rezultatJed) {
		this.rezultatJed = rezultatJed;
	}

	@Override
	public String toString() {
		// Gives empty text when rezultat is null or empty. Otherwise kodRezultatu "1", rezultat
		// "A" and rezultatJed "szt" give "1 A (szt)", and a null code or unit prints as "null".
		if(rezultat == null || "".equals(rezultat))
			return "";
		else
			return kodRezultatu + " " + rezultat + " (" + rezultatJed + ")";
	}
}
