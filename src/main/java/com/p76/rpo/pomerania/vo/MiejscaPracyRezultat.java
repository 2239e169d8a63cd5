/*
 * Extends Rezultat with a per-year list of values for men, a base value for men and a sum of base
 * values, all starting at zero.
 */
package com.p76.rpo.pomerania.vo;

import java.util.ArrayList;
import java.util.List;

public class MiejscaPracyRezultat extends Rezultat {

	private static final long serialVersionUID = 3785066111685279742L;
	
	private List<Double> valuesMezczyzni;
	private double wartoscBazowaMezczyzni;
	private double sumaWartosciBazowych;
	
	/**
	 * Leaves the yearly list empty, so get on any index throws until entries are added.
	 */
	public MiejscaPracyRezultat () {
		valuesMezczyzni = new ArrayList<Double>();
		
		wartoscBazowaMezczyzni = 0d;
		
		sumaWartosciBazowych = 0d;
	}
	
	/**
	 * Passes the flag to the Rezultat constructor and, unlike the empty constructor, also
	 * pre-fills the yearly list.
	 */
	public MiejscaPracyRezultat (boolean created) {
		super(created);
		valuesMezczyzni = new ArrayList<Double>();
		
		wartoscBazowaMezczyzni = 0d;
		
		sumaWartosciBazowych = 0d;
		
		// The loop runs for i from 2007 to 2017, adding eleven zeros; i serves only as a counter
		// and is not stored.
		for (int i=2007; i<2018; i++) {
			valuesMezczyzni.add(0d);
		}
	}
	

	public List<Double> getValuesMezczyzni() {
		return valuesMezczyzni;
	}

	public void setValuesMezczyzni(List<Double> valuesMezczyzni) {
		this.valuesMezczyzni = valuesMezczyzni;
	}

	public double getWartoscBazowaMezczyzni() {
		return wartoscBazowaMezczyzni;
	}

	public void setWartoscBazowaMezczyzni(double wartoscBazowaMezczyzni) {
		this.wartoscBazowaMezczyzni = wartoscBazowaMezczyzni;
	}

	public double getSumaWartosciBazowych() {
		return sumaWartosciBazowych;
	}

	public void setSumaWartosciBazowych(double sumaWartosciBazowych) {
		this.sumaWartosciBazowych = sumaWartosciBazowych;
	}	
}
