/*
 * An Entity subtype with no fields of its own. Its text is the id formatted by
 * FormatUtils.DUAL_ZERO, in parentheses, followed by nazwa.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.vo.Entity;

import java.io.Serializable;

public class WgFinansowania extends Entity implements Serializable {

	private static final long serialVersionUID = 7227072247361797593L;

	public WgFinansowania() {
		super();
	}

	public String toString() {
		return "(" + FormatUtils.DUAL_ZERO.format(id) + ") " + nazwa;
	}
}
