/*
 * Holds one record with a code, a description, a region number and a list of Gmina entries, on top
 * of the id and other fields inherited from Entity. Its text form is the description alone.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Powiat extends Entity implements Serializable {

	private static final long serialVersionUID = -2275873255494338366L;
	private String kodPowiatu;
	private String opis;
	private Integer region;
	/**
	 * Starts as an empty list. The getter hands out this same list, so adding to the result
	 * changes this object, and the setter may replace it with null.
	 */
	private List<Gmina> gminy = new ArrayList<Gmina>();

	public Powiat() {
		super();
	}

	/**
	 * The full constructor sets the inherited id directly and leaves gminy as the empty list.
	 */
	public Powiat(long id, String opis, Integer region, String kodPowiatu) {
		super();
		this.id = id;
		this.opis = opis;
		this.region = region;
		this.kodPowiatu = kodPowiatu;
	}

	public String getKodPowiatu() {
		return kodPowiatu;
	}

	public void setKodPowiatu(String kodPowiatu) {
		this.kodPowiatu = kodPowiatu;
	}

	public String getOpis() {
		return opis;
	}

	public void setOpis(String opis) {
		this.opis = opis;
	}

	public Integer getRegion() {
		return region;
	}

	public void setRegion(Integer region) {
		this.region = region;
	}

	public List<Gmina> getGminy() {
		return gminy;
	}

	public void setGminy(List<Gmina> gminy) {
		this.gminy = gminy;
	}

	/**
	 * Returns null when opis has not been set.
	 */
	public String toString() {
		return opis;
	}
}
