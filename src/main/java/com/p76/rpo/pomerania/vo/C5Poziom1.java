/*
 * A coded, named Entity that owns a mutable list of C5Poziom2 children; toString shows only the
 * inherited nazwa.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class C5Poziom1 extends Entity implements Serializable {

	private static final long serialVersionUID = 2132560819347547296L;
	
	private String kod;
	private List<C5Poziom2> poziom2;
	
	/**
	 * Starts with an empty code and an empty child list, so callers can add children straight away
	 * without a null check.
	 */
	public C5Poziom1() {
		kod = "";
		poziom2 = new ArrayList<C5Poziom2>();
	}
	
	public C5Poziom1(int id, String kod, String nazwa) {
		this.id = id;
		this.kod = kod;
		this.nazwa = nazwa;
		poziom2 = new ArrayList<C5Poziom2>();
	}

	public String getKod() {
		return kod;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}

	public List<C5Poziom2> getPoziom2() {
		return poziom2;
	}

	public void setPoziom2(List<C5Poziom2> poziom2) {
		this.poziom2 = poziom2;
	}
	
	/**
	 * Returns the inherited nazwa, which the no-argument constructor never assigns.
	 */
	@Override
	public String toString() {
		return nazwa;
	}
}
