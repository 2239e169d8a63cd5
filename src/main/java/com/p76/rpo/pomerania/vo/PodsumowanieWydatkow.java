/*
 * Accumulates expense totals in three groups of net, VAT and gross: overall, Kw and NKw. The add
 * methods increase the current total, the setters overwrite it, and toString prints all nine
 * values. A shared static instance is handed out as an empty summary.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;

public class PodsumowanieWydatkow extends Entity implements Serializable {

	private static final long serialVersionUID = 8454017388315856861L;
	
	/**
	 * Created once when the class loads and returned by getPustePodsumowanie; it is mutable, so
	 * any add or set call on it changes what later callers receive.
	 */
	private static PodsumowanieWydatkow EMPTY = new PodsumowanieWydatkow();
	
	private double sumaNetto;
    private double sumaVat;
    private double sumaBrutto;
    
    private double sumaNettoKw;
    private double sumaVatKw;
    private double sumaBruttoKw;
    
    private double sumaNettoNKw;
    private double sumaVatNKw;
    private double sumaBruttoNKw;
    
    /**
     * All nine totals start at zero.
     */
    public PodsumowanieWydatkow() {
    	sumaNetto = 0d;
    	sumaVat = 0d;
    	sumaBrutto = 0d;
    	
    	sumaNettoKw = 0d;
        sumaVatKw = 0d;
        sumaBruttoKw = 0d;
        
        sumaNettoNKw = 0d;
        sumaVatNKw = 0d;
        sumaBruttoNKw = 0d;
    }

    public double getSumaBrutto() {
        return sumaBrutto;
    }

    public void setSumaBrutto(double sumaBrutto) {
        this.sumaBrutto = sumaBrutto;
    }

    public double getSumaNetto() {
        return sumaNetto;
    }

    public void setSumaNetto(double sumaNetto) {
        this.sumaNetto = sumaNetto;
    }

    public double getSumaVat() {
        return sumaVat;
    }

    public void setSumaVat(double sumaVat) {
        this.sumaVat = sumaVat;
    }
    
    /**
     * Adds value to the running total; sumaNetto of 100 after addSumaNetto(23.5) becomes 123.5.
     */
    public void addSumaNetto(double value) {
        sumaNetto = sumaNetto + value;
    }
    
    public void addSumaVat(double value) {
        sumaVat = sumaVat + value;
    }
    
    public void addSumaBrutto(double value) {
        sumaBrutto = sumaBrutto + value;
    }
    
    public static PodsumowanieWydatkow getPustePodsumowanie() {
    	return EMPTY;
    }

	/**
	 * Takes a boxed Double, so passing null throws NullPointerException on unboxing, unlike
	 * addSumaBruttoKw, which takes a primitive double.
	 */
	public void addSumaNettoKw(Double value) {
		sumaNettoKw = sumaNettoKw + value;	
	}

	public void addSumaBruttoKw(double value) {
		sumaBruttoKw = sumaBruttoKw + value;
	}

	/**
	 * Same boxed Double parameter and null behaviour as addSumaNettoKw.
	 */
	public void addSumaVatKw(Double value) {
		sumaVatKw = sumaVatKw + value;
	}

	/**
	 * Boxed Double as well; null throws on unboxing.
	 */
	public void addSumaNettoNKw(Double value) {
		sumaNettoNKw = sumaNettoNKw + value;	
	}

	/**
	 * Boxed Double as well; null throws on unboxing.
	 */
	public void addSumaBruttoNKw(Double value) {
		sumaBruttoNKw = sumaBruttoNKw + value;
	}

	public void addSumaVatNKw(double value) {
		sumaVatNKw = sumaVatNKw + value;
	}

	public double getSumaBruttoKw() {
		return sumaBruttoKw;
	}

	public double getSumaBruttoNKw() {
		return sumaBruttoNKw;
	}

	public double getSumaNettoKw() {
		return sumaNettoKw;
	}

	public double getSumaNettoNKw() {
		return sumaNettoNKw;
	}

	public double getSumaVatKw() {
		return sumaVatKw;
	}

	public double getSumaVatNKw() {
		return sumaVatNKw;
	}
	
	/**
	 * Labels each of the nine totals in declaration order, separated by spaces; a fresh object
	 * starts with "sumaNetto: 0.0 sumaVat: 0.0".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("sumaNetto: ").append(this.sumaNetto);
		sb.append(" sumaVat: ").append(this.sumaVat);
		sb.append(" sumaBrutto: ").append(this.sumaBrutto);
		sb.append(" sumaNettoKw: ").append(this.sumaNettoKw);
		sb.append(" sumaVatKw: ").append(this.sumaVatKw);
		sb.append(" sumaBruttoKw: ").append(this.sumaBruttoKw);
		sb.append(" sumaNettoNKw: ").append(this.sumaNettoNKw);
		sb.append(" sumaVatNKw: ").append(this.sumaVatNKw);
		sb.append(" sumaBruttoNKw: ").append(this.sumaBruttoNKw);
		return sb.toString();
	}

	/**
	 * This and the following setters overwrite the total outright, discarding anything added
	 * before.
	 */
	public void setSumaBruttoKw(double sumaBruttoKw) {
		this.sumaBruttoKw = sumaBruttoKw;
	}

	public void setSumaBruttoNKw(double sumaBruttoNKw) {
		this.sumaBruttoNKw = sumaBruttoNKw;
	}

	public void setSumaNettoKw(double sumaNettoKw) {
		this.sumaNettoKw = sumaNettoKw;
	}

	public void setSumaNettoNKw(double sumaNettoNKw) {
		this.sumaNettoNKw = sumaNettoNKw;
	}

	public void setSumaVatKw(double sumaVatKw) {
		this.sumaVatKw = sumaVatKw;
	}

	public void setSumaVatNKw(double sumaVatNKw) {
		this.sumaVatNKw = sumaVatNKw;
	}
    
}
