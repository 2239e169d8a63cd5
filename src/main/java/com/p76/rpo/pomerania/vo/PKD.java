/*
 * An Entity with a code that caches its display text as kod, a space, then nazwa, rebuilding it
 * whenever setKod or setNazwa runs.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

public class PKD extends Entity {

	private static final long serialVersionUID = -5840164249667610102L;
	
	private String kod;
	
	private StringBuilder sb;
	private String string;
	
	public PKD() {
		kod = "";
		sb = new StringBuilder();
		string = "";
	}

	public String getKod() {
		return kod;
	}

	public void setKod(String kod) {
		this.kod = kod;
		buildString();
	}
	
	/**
	 * Returns the cached text, which stays empty until setKod or setNazwa has run at least once.
	 */
	@Override
	public String toString() {
		return string;
	}
	
	/**
	 * Clears and reuses one StringBuilder; example: kod "A" and nazwa "B" give "A B".
	 */
	private void buildString() {
		sb.setLength(0);
		string = sb.append(kod).append(" ").append(nazwa).toString();
	}
	
	@Override
	public void setNazwa(String nazwa) {	
		super.setNazwa(nazwa);
		buildString();
	}

}
