/*
 * An Entity subtype with no fields of its own. toString puts the DUAL_ZERO-formatted id in
 * parentheses before nazwa.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.vo.Entity;

import java.io.Serializable;

public class WgObszarow extends Entity implements Serializable {

	private static final long serialVersionUID = -6899854303985480827L;

	public WgObszarow() {
		super();
	}

	public String toString() {
		return "(" + FormatUtils.DUAL_ZERO.format(id) + ") " + nazwa;
	}

}
