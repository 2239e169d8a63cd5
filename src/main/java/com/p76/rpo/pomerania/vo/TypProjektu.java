/*
 * An Entity subtype whose only added data is the kod string, reachable through the public field or
 * through its getter and setter.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;

public class TypProjektu extends Entity implements Serializable {

	private static final long serialVersionUID = 492762962540574162L;
	public String kod;

	public String getKod() {
		return kod;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}
}
