/*
 * Holds three employment figures: the current one, the last period and the previous period. It is
 * a plain serializable holder and does not extend Entity.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;

public class WielkoscZatrudnienia implements Serializable {

	private static final long serialVersionUID = 7451195734307161526L;

	/**
	 * The boxed Doubles start at 0.0, so the getters return non-null values until a setter passes
	 * null. After that, a caller that unboxes the result gets NullPointerException.
	 */
	private Double wielkoscZatrudnienia = 0.0;

	/**
	 * Same 0.0 default and null rule as the current figure.
	 */
	private Double wielkoscZatrudnieniaWOstatnimOkresie = 0.0;

	/**
	 * Same 0.0 default and null rule as the other two figures.
	 */
	private Double wielkoscZatrudnieniaWPoprzednimOkresie = 0.0;

	public Double getWielkoscZatrudnienia() {
		return wielkoscZatrudnienia;
	}

	public void setWielkoscZatrudnienia(Double wielkoscZatrudnienia) {
		this.wielkoscZatrudnienia = wielkoscZatrudnienia;
	}

	public Double getWielkoscZatrudnieniaWOstatnimOkresie() {
		return wielkoscZatrudnieniaWOstatnimOkresie;
	}

	public void setWielkoscZatrudnieniaWOstatnimOkresie(
			Double wielkoscZatrudnieniaWOstatnimOkresie) {
		this.wielkoscZatrudnieniaWOstatnimOkresie = wielkoscZatrudnieniaWOstatnimOkresie;
	}

	public Double getWielkoscZatrudnieniaWPoprzednimOkresie() {
		return wielkoscZatrudnieniaWPoprzednimOkresie;
	}

	public void setWielkoscZatrudnieniaWPoprzednimOkresie(
			Double wielkoscZatrudnieniaWPoprzednimOkresie) {
		this.wielkoscZatrudnieniaWPoprzednimOkresie = wielkoscZatrudnieniaWPoprzednimOkresie;
	}

}
