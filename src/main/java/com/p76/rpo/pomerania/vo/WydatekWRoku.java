/*
 * Holds one year's expense as a VAT rate string and two three-slot lists, one for PLN and one for
 * kw amounts. Slot 0 is netto, slot 1 is VAT and slot 2 is brutto. przeliczWydatki fills the
 * derived slots from netto or from netto plus VAT, and setVat recalculates right away. Only the
 * two-argument constructor creates the three slots each list needs.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Zawiera szczegóły wydatku w danym roku, czyli vat oraz wydatki
 * netto, vat, brutto
 */

public class WydatekWRoku implements Serializable {

	private static final long serialVersionUID = 340947973750150077L;

	private String rok = "";
	/** "22", "7", etc.. */
	private String vat = "";
	/** NETTO, VAT, BRUTTO */
	private List<Double> wydatekPln = new ArrayList<Double>();
	private List<Double> wydatekKw = new ArrayList<Double>();

	private static final MathContext MATH_CONTEXT = new MathContext(4,
			RoundingMode.HALF_EVEN);
	private static final MathContext MATH_CONTEXT_2 = new MathContext(2,
			RoundingMode.HALF_EVEN);

	public WydatekWRoku() {
	}

	public WydatekWRoku(String rok, String vat) {
		this.rok = rok;
		this.vat = vat;
		// Three zero slots per list: netto, VAT, brutto. The no-arg constructor leaves both lists
		// empty, so the brutto getters would throw.
		for (int i = 0; i < 3; i++) {
			wydatekPln.add(0.0);
			wydatekKw.add(0.0);
		}
	}

	public String getRok() {
		return rok;
	}

	public void setRok(String rok) {
		this.rok = rok;
	}

	public String getVat() {
		return vat;
	}

	/**
	 * The rate is stored before the recalculation, so the new rate is the one applied.
	 */
	public void setVat(String vat, boolean brutto) {
		this.vat = vat;
		przeliczWydatki(brutto);
	}

	public List<Double> getWydatekKw() {
		return wydatekKw;
	}

	public void setWydatekKw(List<Double> wydatkiKw) {
		this.wydatekKw = wydatkiKw;
	}

	public List<Double> getWydatekPln() {
		return wydatekPln;
	}

	public void setWydatekPln(List<Double> wydatkiPln) {
		this.wydatekPln = wydatkiPln;
	}

	/**
	 * Przelicza wydatki PLN oraz wydatki kwalifikowalne
	 */
	public void przeliczWydatki(boolean brutto) {
		// Any exception, such as lists shorter than three entries or a null netto, is swallowed.
		// The lists may then be left partly updated.
		try {
			Integer stawka = -1;
			try {
				// A rate that does not parse as an integer, such as "ZWOLNIONY" or "", keeps the
				// value -1 and selects the exempt branch.
				stawka = Integer.parseInt(this.vat);
			} catch (Exception ex) {
			}
			Double plnNetto = this.wydatekPln.get(0);
			Double kwNetto = this.wydatekKw.get(0);
			Double plnVat = this.wydatekPln.get(1);
			Double kwVat = this.wydatekKw.get(1);
			// The rate becomes a fraction; for example, "7" gives 0.07 and the brutto factor gives
			// 1.07.
			Double ulamekVat = (float)stawka / 100.0;
			Double ulamekBrutto = (float)(100+stawka) / 100.0;
			final int SCALE = 2;
			
			// In the netto branch, VAT is netto times the rate and brutto is netto times (1 +
			// rate), each rounded half-even to two decimals. For example, netto 1000.5 at "7"
			// gives 70.035, which rounds to 70.04, and 1070.535, which rounds to 1070.54.
			if (!brutto && stawka != -1) { // !BRUTTO
				// mamy netto
				this.wydatekPln.set(
						1,
						BigDecimal
								.valueOf(plnNetto)
								.multiply(BigDecimal.valueOf(ulamekVat))
								.divide(BigDecimal.valueOf(1),SCALE,BigDecimal.ROUND_HALF_EVEN).doubleValue());
				this.wydatekKw.set(
						1,
						BigDecimal
								.valueOf(kwNetto)
								.multiply(BigDecimal.valueOf(ulamekVat))
								.divide(BigDecimal.valueOf(1),SCALE,BigDecimal.ROUND_HALF_EVEN).doubleValue());
				this.wydatekPln.set(
						2,
						BigDecimal.valueOf(plnNetto).multiply(BigDecimal.valueOf(ulamekBrutto))
								.divide(BigDecimal.valueOf(1),SCALE,BigDecimal.ROUND_HALF_EVEN).doubleValue());
				this.wydatekKw.set(
						2,
						BigDecimal.valueOf(kwNetto).multiply(BigDecimal.valueOf(ulamekBrutto))
								.divide(BigDecimal.valueOf(1),SCALE,BigDecimal.ROUND_HALF_EVEN).doubleValue());
			} else if (!brutto && stawka == -1) { // ZWOLNIONY
				// mamy netto
				this.wydatekPln.set(1, 0.0);
				this.wydatekKw.set(1, 0.0);
				// In the exempt branch, VAT is zero and brutto equals netto without rounding.
				this.wydatekPln.set(2, plnNetto);
				this.wydatekKw.set(2, kwNetto);
			} else { // BRUTTO
				// mamy brutto
				this.wydatekPln.set(
						2,
						BigDecimal.valueOf(plnNetto).add(BigDecimal.valueOf(plnVat))
								.divide(BigDecimal.valueOf(1),SCALE,BigDecimal.ROUND_HALF_EVEN).doubleValue());
				// The brutto branch runs whenever brutto is true, whatever the rate. For both
				// lists it rebuilds slot 2 as netto plus the stored VAT, rounded to two decimals,
				// and leaves netto and VAT untouched. For example, 100 plus 22 gives 122.00.
				this.wydatekKw.set(
						2,
						BigDecimal.valueOf(kwNetto).add(BigDecimal.valueOf(kwVat))
								.divide(BigDecimal.valueOf(1),SCALE,BigDecimal.ROUND_HALF_EVEN).doubleValue());
			}
		} catch (Exception ex) {
		}
	}

	/**
	 * Returns the PLN brutto slot.
	 */
	public Double getCalkowitaKwotaWydatkowWRoku() {
		return this.wydatekPln.get(2);
	}

	/**
	 * Returns the kw brutto slot.
	 */
	public Double getCalkowitaKwotaKwalifikowanychWRoku() {
		return this.wydatekKw.get(2);
	}

	/**
	 * Produces multi-line text with the year, the rate and both lists.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Rok: ").append(this.rok).append("\n").append("VAT: ")
				.append(this.vat).append("\n").append("Wydatki: ")
				.append(this.wydatekPln).append("\n")
				.append("Wydatki kwalifikowalne: ").append(this.wydatekKw)
				.append("\n");
		return sb.toString();
	}

}
