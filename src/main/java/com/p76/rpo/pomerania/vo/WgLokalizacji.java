/*
 * An Entity shown as its id, formatted by FormatUtils.DUAL_ZERO, in parentheses, followed by a
 * space and nazwa.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.vo.Entity;

import java.io.Serializable;

public class WgLokalizacji extends Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	public WgLokalizacji() {
		super();
	}

	public String toString() {
		return "(" + FormatUtils.DUAL_ZERO.format(id) + ") " + nazwa;
	}
}
