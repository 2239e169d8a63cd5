/*
 * An abstract base holding yearly values, running sums and a data-source text; both lists are
 * handed out and replaced as live references.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Wskaźnik projektu (produktu lub rezultatu): wartości w kolejnych latach
 * (indeks = rok - 2007) i ich sumy narastające.
 */
public abstract class Wskaznik implements Serializable {

	private static final long serialVersionUID = 1L;

	private List<Double> values = new ArrayList<Double>();
	private List<Double> sums = new ArrayList<Double>();
	private String zrodloDanych = "";

	public Wskaznik() {
	}

	/**
	 * Adds eleven zeros to each list, one for each year from 2007 through 2017, so index 10 is
	 * 2017. With false, or with the no-argument constructor, both lists stay empty and any index
	 * access fails.
	 */
	public Wskaznik(boolean initDateToCurrent) {
		if (initDateToCurrent) {
			for (int i = 2007; i < 2018; i++) {
				values.add(0d);
				sums.add(0d);
			}
		}
	}

	public List<Double> getValues() {
		return values;
	}

	public void setValues(List<Double> values) {
		this.values = values;
	}

	public List<Double> getSums() {
		return sums;
	}

	public void setSums(List<Double> sums) {
		this.sums = sums;
	}

	public String getZrodloDanych() {
		return zrodloDanych;
	}

	public void setZrodloDanych(String zrodloDanych) {
		this.zrodloDanych = zrodloDanych;
	}
}
