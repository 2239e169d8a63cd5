/*
 * A coded, named Entity that owns a mutable list of C5Poziom3 children; toString shows only the
 * inherited nazwa.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class C5Poziom2 extends Entity implements Serializable {

	private static final long serialVersionUID = 2132560819347547296L;
	
	private String kod;
	private List<C5Poziom3> poziom3;
	
	/**
	 * Starts with an empty code and an empty child list, so callers can add children straight away
	 * without a null check.
	 */
	public C5Poziom2() {
		kod = "";
		poziom3 = new ArrayList<C5Poziom3>();
	}
	
	public C5Poziom2(int id, String kod, String nazwa) {
		this.id = id;
		this.kod = kod;
		this.nazwa = nazwa;
		poziom3 = new ArrayList<C5Poziom3>();
	}

	public String getKod() {
		return kod;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}

	public List<C5Poziom3> getPoziom3() {
		return poziom3;
	}

	public void setPoziom3(List<C5Poziom3> poziom3) {
		this.poziom3 = poziom3;
	}
	
	/**
	 * Returns the inherited nazwa, which the no-argument constructor never assigns.
	 */
	@Override
	public String toString() {
		return nazwa;
	}
}
