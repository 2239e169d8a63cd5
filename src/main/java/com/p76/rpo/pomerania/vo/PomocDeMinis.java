/*
 * An Entity with no fields of its own; one constructor sets the inherited id and nazwa, the other
 * sets nothing.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;

public class PomocDeMinis extends Entity implements Serializable {

	private static final long serialVersionUID = 7351501718257386183L;
	
	public PomocDeMinis(long id, String nazwa) {
		this.id = id;
		this.nazwa = nazwa;
	}
	
	public PomocDeMinis() {} 
}
