/*
 * An Entity with an extra kod that starts empty; its display comes from Entity.toString, which is
 * nazwa.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;

public class CelGlowny extends Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	private String kod = "";

	public CelGlowny() {
		super();
	}

	public String getKod() {
		return kod;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}
}
