/*
 * An Entity with no fields of its own; the two-argument constructor sets the inherited id and
 * nazwa.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

public class PomocPubliczna extends Entity {

	private static final long serialVersionUID = 5498764014585759487L;
	
	public PomocPubliczna(long id, String nazwa) {
		this.id = id;
		this.nazwa = nazwa;
	}
	
	public PomocPubliczna() {} 
}
