/*
 * Holds a code, a name, an amount, a procDof share and a list of Dzialanie entries. The fields
 * start as empty strings, zeros and an empty list rather than null.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Priorytet extends Entity implements Serializable {

	private static final long serialVersionUID = 1539458448279326692L;
	/**
	 * Because of these defaults, a Priorytet built with the no-arg constructor prints as a single
	 * space in toString.
	 */
	private String priorytet = "";
	private Float kwota = 0F;
	private String kodPriorytetu = "";
	private Float procDof = 0F;
	private List<Dzialanie> dzialania = new ArrayList<Dzialanie>();

	public Priorytet() {
		super();
	};

	public String getKodPriorytetu() {
		return kodPriorytetu;
	}

	public void setKodPriorytetu(String kodPriorytetu) {
		this.kodPriorytetu = kodPriorytetu;
	}

	public Float getKwota() {
		return kwota;
	}

	public void setKwota(Float kwota) {
		this.kwota = kwota;
	}

	public String getPriorytet() {
		return priorytet;
	}

	public void setPriorytet(String priorytet) {
		this.priorytet = priorytet;
	}

	public Float getProcDof() {
		return procDof;
	}

	public void setProcDof(Float procDof) {
		this.procDof = procDof;
	}

	/**
	 * The full constructor overwrites the defaults as given, so null arguments lead getters to
	 * return null and toString to print "null".
	 */
	public Priorytet(long id, String priorytet, Float kwota,
			String kodPriorytetu, Float procDof) {
		super();
		this.id = id;
		this.priorytet = priorytet;
		this.kwota = kwota;
		this.kodPriorytetu = kodPriorytetu;
		this.procDof = procDof;
	}

	/**
	 * Returns the live list, so changes made through it are stored in this object.
	 */
	public List<Dzialanie> getDzialania() {
		return dzialania;
	}

	public void setDzialania(List<Dzialanie> dzialania) {
		this.dzialania = dzialania;
	}

	public String toString() {
		return kodPriorytetu + " " + priorytet;
	}
}
