/*
 * An Entity subtype with no added fields. It prints as the DUAL_ZERO-formatted id in parentheses,
 * then nazwa.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.vo.Entity;

import java.io.Serializable;

public class WgPriorytetow extends Entity implements Serializable {

	private static final long serialVersionUID = -943652476410290498L;

	public WgPriorytetow() {
		super();
	}

	public String toString() {
		return "(" + FormatUtils.DUAL_ZERO.format(id) + ") " + nazwa;
	}
}
