package com.p76.rpo.pomerania.vo;

import java.io.Serializable;

/**
 * Like Produkt, this starts with a fresh WskRezultat whose id is -1, and with wartoscBazowa 0.0.
 * The boolean constructor hands initDateToCurrent to Wskaznik unchanged.
 */
public class Rezultat extends Wskaznik implements Serializable {
	
	private WskRezultat wskRezultat = new WskRezultat();
	private double wartoscBazowa = 0.0;
	
	private static final long serialVersionUID = 7983407984829472382L;
	
	public Rezultat(){
		super();
	}
	
	public Rezultat(boolean initDateToCurrent){
		super(initDateToCurrent);
	}

	/**
	 * @return the wskRezultat
	 */
	public WskRezultat getWskRezultat() {
		return wskRezultat;
	}

	/**
	 * @param wskRezultat the wskRezultat to set
	 */
	public void setWskRezultat(WskRezultat wskRezultat) {
		this.wskRezultat = wskRezultat;
	}

	/**
	 * @return the wartoscBazowa
	 */
	public double getWartoscBazowa() {
		return wartoscBazowa;
	}

	/**
	 * @param wartoscBazowa the wartoscBazowa to set
	 */
	public void setWartoscBazowa(double wartoscBazowa) {
		this.wartoscBazowa = wartoscBazowa;
	}

}
