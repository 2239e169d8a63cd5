package com.p76.rpo.pomerania.vo;

import com.p76.rpo.utils.CalendarUtils;

import java.io.Serializable;
import java.util.Date;
import java.util.TreeMap;

/**
 * To Wydatki dla danego wydatku w kolejnych latach
 */
public class Wydatek implements Serializable {

	private static final long serialVersionUID = 4498805435295982150L;

	private String nazwaWydatku = "";
	private String stawkaVat = "ZWOLNIONY";
	private String czyZasadyPomocy = "NIE";
	private String czyInstrument = "NIE";
	private String typPomocy = "pomocy de minimis";

	/**
	 * klucz - rok
	 */
	private TreeMap<String, WydatekWRoku> listaWydatkow = new TreeMap<String, WydatekWRoku>();

	/**
	 * A no-arg instance has start and end at creation time and an empty year map. Only the
	 * two-date constructor fills in years.
	 */
	private Date start = new Date();
	private Date end = new Date();
	/**
	 * The sum fields are only stored and returned here. Nothing in this class computes them from
	 * listaWydatkow.
	 */
	private double sumaNetto = 0.0;
	private double sumaVat = 0.0;
	private double sumaBrutto = 0.0;
	private double sumaBruttoKw = 0.0;
	private double sumaVatNKw = 0.0;
	private double sumaNettoKw = 0.0;
	private double sumaVatKw = 0.0;
	private double sumaNettoNKw = 0.0;
	private double sumaBruttoNKw = 0.0;

	public Wydatek() {
	}

	/**
	 * 
	 * @param start
	 *            - data od
	 * @param end
	 *            - data do
	 */
	public Wydatek(Date start, Date end) {
		this.start = start;
		this.end = end;
		// Example: a start in year N and an end in N+2 give keys N-1, N, N+1 and N+2, each with an
		// empty VAT and three zeros. The keys are strings, so TreeMap order follows year order
		// only while all years have the same number of digits.
		int startRok = CalendarUtils.getYear(this.start);
		int endRok = CalendarUtils.getYear(this.end);
		// lata od roku poprzedzajacego start do roku konca wlacznie
		for (int rok = startRok - 1; rok <= endRok; rok++) {
			String rokStr = String.valueOf(rok);
			listaWydatkow.put(rokStr, new WydatekWRoku(rokStr, ""));
		}
	}

	public String getCzyInstrument() {
		return czyInstrument;
	}

	public void setCzyInstrument(String czyInstrument) {
		this.czyInstrument = czyInstrument;
	}

	public String getCzyZasadyPomocy() {
		return czyZasadyPomocy;
	}

	public void setCzyZasadyPomocy(String czyZasadyPomocy) {
		this.czyZasadyPomocy = czyZasadyPomocy;
	}

	public TreeMap<String, WydatekWRoku> getListaWydatkow() {
		return listaWydatkow;
	}

	public void setListaWydatkow(TreeMap<String, WydatekWRoku> listaWydatkow) {
		this.listaWydatkow = listaWydatkow;
	}

	public String getNazwaWydatku() {
		return nazwaWydatku;
	}

	public void setNazwaWydatku(String nazwaWydatku) {
		this.nazwaWydatku = nazwaWydatku;
	}

	/**
	 * VAT dla calego wydatku czyli dla wszystkich lat
	 */
	public String getStawkaVat() {
		// The default is written back into the field, so this getter can change state.
		if (this.stawkaVat == null || this.stawkaVat.isEmpty())
			this.stawkaVat = "ZWOLNIONY";
		return this.stawkaVat;
	}

	/**
	 * Stores the rate and recalculates every year. With brutto false, VAT and gross are derived
	 * from net; with brutto true, only gross is recomputed as net plus VAT.
	 */
	public void setStawkaVat(String stawkaVat, boolean brutto) {
		this.stawkaVat = stawkaVat;
		for (WydatekWRoku roku : listaWydatkow.values()) {
			roku.setVat(stawkaVat, brutto);
		}
	}

	/**
	 * Behaves as setStawkaVat(stawkaVat, true): existing VAT amounts are kept and only gross is
	 * recomputed.
	 */
	public void setStawkaVat(String stawkaVat) {
		this.stawkaVat = stawkaVat;
		for (WydatekWRoku roku : listaWydatkow.values()) {
			roku.setVat(stawkaVat, true);
		}
	}

	/**
	 * Recalculates each year with the rate that year already holds.
	 */
	public void przeliczWydatkiWLatach(boolean brutto) {
		for (WydatekWRoku roku : listaWydatkow.values()) {
			roku.przeliczWydatki(brutto);
		}
	}

	public Date getEnd() {
		return end;
	}

	public void setEnd(Date end) {
		this.end = end;
	}

	public Date getStart() {
		return start;
	}

	public void setStart(Date start) {
		this.start = start;
	}

	public void setSumaNetto(double sumaNetto) {
		this.sumaNetto = sumaNetto;
	}

	public void setSumaVat(double sumaVat) {
		this.sumaVat = sumaVat;
	}

	public void setSumaBrutto(double sumaBrutto) {
		this.sumaBrutto = sumaBrutto;
	}

	public double getSumaBrutto() {
		return sumaBrutto;
	}

	public double getSumaNetto() {
		return sumaNetto;
	}

	public double getSumaVat() {
		return sumaVat;
	}

	/**
	 * @return the sumaBruttoKw
	 */
	public double getSumaBruttoKw() {
		return sumaBruttoKw;
	}

	/**
	 * @param sumaBruttoKw
	 *            the sumaBruttoKw to set
	 */
	public void setSumaBruttoKw(double sumaBruttoKw) {
		this.sumaBruttoKw = sumaBruttoKw;
	}

	/**
	 * @param sumaVatNKw
	 *            the sumaVatNKw to set
	 */
	public void setSumaVatNKw(double sumaVatNKw) {
		this.sumaVatNKw = sumaVatNKw;
	}

	/**
	 * @return the sumaVatNKw
	 */
	public double getSumaVatNKw() {
		return sumaVatNKw;
	}

	/**
	 * @return the sumaNettoKw
	 */
	public Double getSumaNettoKw() {
		return sumaNettoKw;
	}

	/**
	 * @return the sumaVatKw
	 */
	public Double getSumaVatKw() {
		return sumaVatKw;
	}

	/**
	 * @param sumaNettoKw
	 *            the sumaNettoKw to set
	 */
	public void setSumaNettoKw(double sumaNettoKw) {
		this.sumaNettoKw = sumaNettoKw;
	}

	/**
	 * @param sumaVatKw
	 *            the sumaVatKw to set
	 */
	public void setSumaVatKw(double sumaVatKw) {
		this.sumaVatKw = sumaVatKw;
	}

	/**
	 * @param sumaNettoNKw
	 *            the sumaNettoNKw to set
	 */
	public void setSumaNettoNKw(double sumaNettoNKw) {
		this.sumaNettoNKw = sumaNettoNKw;
	}

	/**
	 * @param sumaBruttoNKw
	 *            the sumaBruttoNKw to set
	 */
	public void setSumaBruttoNKw(double sumaBruttoNKw) {
		this.sumaBruttoNKw = sumaBruttoNKw;
	}

	/**
	 * @return the sumaNettoNKw
	 */
	public Double getSumaNettoNKw() {
		return sumaNettoNKw;
	}

	/**
	 * @return the sumaBruttoNKw
	 */
	public Double getSumaBruttoNKw() {
		return sumaBruttoNKw;
	}

	/**
	 * @return the typPomocy
	 */
	public String getTypPomocy() {
		return typPomocy;
	}

	/**
	 * @param typPomocy
	 *            the typPomocy to set
	 */
	public void setTypPomocy(String typPomocy) {
		this.typPomocy = typPomocy;
	}
}
