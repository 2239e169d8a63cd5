/*
 * An Entity with its own name and code fields; toString prints the code, then the name, showing a
 * null part as empty.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;

public class Poddzialanie extends Entity implements Serializable{

	private static final long serialVersionUID = 9051281828839595571L;
	
	private String poddzialanie;
	private String kodPoddzialania;

	public Poddzialanie() {
		poddzialanie = "";
		kodPoddzialania = "";
	}

	public String getKodPoddzialania() {
		return kodPoddzialania;
	}

	public void setKodPoddzialania(String kodPoddzialania) {
		this.kodPoddzialania = kodPoddzialania;
	}

	public String getPoddzialanie() {
		return poddzialanie;
	}

	public void setPoddzialanie(String poddzialanie) {
		this.poddzialanie = poddzialanie;
	}
	
	/**
	 * Puts nazwa into poddzialanie; the inherited nazwa field stays unassigned.
	 */
	public Poddzialanie(long id, String nazwa, String kod) {
		this.id = id;
		poddzialanie = nazwa;
		kodPoddzialania = kod;
	}
	
	/**
	 * Example: code "1.2.1" with a null name gives "1.2.1 " with a trailing space; both null give
	 * a single space.
	 */
	@Override
	public String toString() {
		return (kodPoddzialania != null ? kodPoddzialania
				: "")
				+ " "
				+ (poddzialanie != null ? poddzialanie : "");
	}
	
}
