package com.p76.rpo.pomerania.model;

import java.io.Serializable;

/**
 * Wydatek instrumentu elastyczności
 */
public class WydatekInstrumentElastycznosci implements Serializable {

	/**
	 * A fixed UID keeps earlier serialized forms readable as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 4498805435295982150L;

	/**
	 * Nazwa wydatku
	 */
	private String nazwaWydatku = "";

	/**
	 * Wartość wydatku
	 */
	private double wartoscWydatku = 0.0;

	/**
	 * Uzasadnienie potrzeby zastosowania instrumentu elastyczności
	 */
	private String uzasadnienie = "";

	/**
	 * @return the nazwaWydatku
	 */
	public String getNazwaWydatku() {
		return nazwaWydatku;
	}

	/**
	 * @param nazwaWydatku
	 *            the nazwaWydatku to set
	 */
	public void setNazwaWydatku(String nazwaWydatku) {
		this.nazwaWydatku = nazwaWydatku;
	}

	/**
	 * @return the uzasadnienie
	 */
	public String getUzasadnienie() {
		return uzasadnienie;
	}

	/**
	 * @param uzasadnienie
	 *            the uzasadnienie to set
	 */
	public void setUzasadnienie(String uzasadnienie) {
		this.uzasadnienie = uzasadnienie;
	}

	/**
	 * @return the wartoscWydatku
	 */
	public double getWartoscWydatku() {
		return wartoscWydatku;
	}

	/**
	 * @param wartoscWydatku
	 *            the wartoscWydatku to set
	 */
	public void setWartoscWydatku(double wartoscWydatku) {
		this.wartoscWydatku = wartoscWydatku;
	}

}
