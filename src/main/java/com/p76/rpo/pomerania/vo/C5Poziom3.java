/*
 * An Entity with an extra kod; it displays as nazwa alone.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;

public class C5Poziom3 extends Entity implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String kod;
	
	/**
	 * Sets kod to an empty string but leaves nazwa null, so toString returns null until a name is
	 * set.
	 */
	public C5Poziom3() {
		kod = "";
	}
	
	public C5Poziom3(int id, String kod, String nazwa) {
		this.id = id;
		this.kod = kod;
		this.nazwa = nazwa;
	}

	public String getKod() {
		return kod;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}
	
	@Override
	public String toString() {
		return nazwa;
	}
}
