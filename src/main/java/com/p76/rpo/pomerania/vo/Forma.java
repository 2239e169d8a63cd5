/*
 * An Entity that displays its opis instead of nazwa; opis starts empty, so a fresh instance shows
 * blank text.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;

public class Forma extends Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String opis = "";

	public Forma() {
	}

	public String getOpis() {
		return opis;
	}

	public void setOpis(String opis) {
		this.opis = opis;
	}

	@Override
	public String toString() {
		return opis;
	}
}
