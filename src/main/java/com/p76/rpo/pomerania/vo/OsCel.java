/*
 * Adds nothing to Entity: id and nazwa give identity, order and display.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;

public class OsCel extends Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	public OsCel() {
		super();
	}
}
