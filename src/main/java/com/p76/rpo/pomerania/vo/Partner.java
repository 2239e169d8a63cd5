/*
 * Partner record keeping two parallel per-year lists of amounts, total and EFRR, one entry per
 * calendar year from odData to doData. The dated constructor sizes both lists from the year span,
 * setOdDoData grows or trims their ends when the dates move, and sumZaanagazowanie totals them
 * into sum and sumEFRR. One static Calendar is shared by all instances for turning dates into
 * years.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Partner implements Serializable{

	private static final long serialVersionUID = 603345596999390136L;
	
	/**
	 * Starts as "TAK" in both constructors.
	 */
	private String czyZaangazowanieFinansowe;
	private String nazwaPartnera;
	private String rolaWProjekcie;
	private int lp;
	private Date odData;
	private Date doData;
	/**
	 * Index 0 holds the amount for the year of odData; the dated constructor and setOdDoData keep
	 * the EFRR list the same length.
	 */
	private List<Double> zaangazowanieFinansowe;
	private List<Double> zaangazowanieFinansoweEFRR;
	private double sum;
	private double sumEFRR;
	/**
	 * Set only through its setter; no method here derives it from sum or sumEFRR.
	 */
	private double procentZaangazowania;
	
	/**
	 * Shared by every instance; each use sets its time first and then reads YEAR.
	 */
	private static Calendar cal = Calendar.getInstance();
        
	/**
	 * Lists start empty and both dates equal construction time, so a later setOdDoData within the
	 * same years leaves the lists empty.
	 */
	public Partner() {
		czyZaangazowanieFinansowe = "TAK";
		nazwaPartnera = "";
		rolaWProjekcie = "";
		lp = 0;
		odData = new Date();
		doData = new Date();
		zaangazowanieFinansowe = new ArrayList<Double>();
		zaangazowanieFinansoweEFRR = new ArrayList<Double>();
		sum = 0;
		sumEFRR = 0;
		procentZaangazowania = 0;
	}
	
	public Partner(Date od, Date _do, int lp) {
		czyZaangazowanieFinansowe = "TAK";
		nazwaPartnera = "";
		rolaWProjekcie = "";
		this.lp = lp;
		odData = od;
		doData = _do;
		cal.setTime(od);
		int odYear = cal.get(Calendar.YEAR);
		cal.setTime(_do);
		int doYear = cal.get(Calendar.YEAR);
		// Inclusive count of calendar years: od in 2010 and _do in 2012 give 3, so each list gets
		// three zeros; an end year before the start year makes the count zero or negative and the
		// lists stay empty.
		int iloscLat = doYear - odYear + 1;
		zaangazowanieFinansowe = new ArrayList<Double>();
		zaangazowanieFinansoweEFRR = new ArrayList<Double>();
		for (int j = 0; j < iloscLat; j++) {
			zaangazowanieFinansowe.add(0.0);
			zaangazowanieFinansoweEFRR.add(0.0);
		}
		sum = 0;
		sumEFRR = 0;
		procentZaangazowania = 0;
	}
	
	public String getCzyZaangazowanieFinansowe() {
		return czyZaangazowanieFinansowe;
	}

	public void setCzyZaangazowanieFinansowe(String czyZaangazowanieFinansowe) {
		this.czyZaangazowanieFinansowe = czyZaangazowanieFinansowe;
	}

	public String getNazwaPartnera() {
		return nazwaPartnera;
	}
	public void setNazwaPartnera(String nazwaPartnera) {
		this.nazwaPartnera = nazwaPartnera;
	}
	public String getRolaWProjekcie() {
		return rolaWProjekcie;
	}
	public void setRolaWProjekcie(String rolaWProjekcie) {
		this.rolaWProjekcie = rolaWProjekcie;
	}
	
	public List<Double> getZaangazowanieFinansowe() {
		return zaangazowanieFinansowe;
	}
	public void setZaangazowanieFinansowe(List<Double> zaangazowanieFinansowe) {
		this.zaangazowanieFinansowe = zaangazowanieFinansowe;
	}
	
	public Date getDoData() {
		return doData;
	}
	
	public int getLp() {
		return lp;
	}
	public void setLp(int lp) {
		this.lp = lp;
	}
	public Date getOdData() {
		return odData;
	}
	public void setOdData(Date odData) {
		this.odData = odData;
	}
	public void setDoData(Date _do) {
		this.doData = _do;
	}
	
	/**
	 * Moves the start of both lists by the change in start year, then the end by the change in end
	 * year, so index 0 stays tied to the start year.
	 */
	public void setOdDoData(Date od, Date _do) {
		cal.setTime(od);
		int newOdYear = cal.get(Calendar.YEAR);
		cal.setTime(odData);
		int oldOdYear = cal.get(Calendar.YEAR);
		
		int diff = newOdYear - oldOdYear;
		// Earlier start: prepend one zero per year; old start 2012 and new start 2010 give diff 2,
		// so two zeros go in at index 0.
		if (diff < 0) {
			diff = diff * -1;
			for (int i=0; i<diff; i++) {
				zaangazowanieFinansowe.add(0,0.0);
				zaangazowanieFinansoweEFRR.add(0,0.0);
			}
		} else if (diff > 0) {
			// Later start: drop leading entries one per year, stopping early if the list empties.
			for (int i=0; i<diff && !zaangazowanieFinansowe.isEmpty(); i++) {
				zaangazowanieFinansowe.remove(0);
				zaangazowanieFinansoweEFRR.remove(0);
			}
		}
		
		cal.setTime(_do);
		int newDoYear = cal.get(Calendar.YEAR);
		cal.setTime(doData);
		int oldDoYear = cal.get(Calendar.YEAR);
		
		int diff2 = newDoYear - oldDoYear;
		// Earlier end: remove one trailing entry per year; this throws IndexOutOfBoundsException
		// if fewer entries remain than years removed.
		if (diff2 < 0) {
			diff2 = diff2 * -1;
			for (int i=0; i<diff2; i++) {
				zaangazowanieFinansowe.remove(zaangazowanieFinansowe.size()-1);
				zaangazowanieFinansoweEFRR.remove(zaangazowanieFinansoweEFRR.size()-1);
			}
		} else if (diff2 > 0) {
			// Later end: pad with zeros until the size equals the new year span; new start 2010
			// and new end 2014 pad the list to 5 entries.
			while (zaangazowanieFinansowe.size() < newDoYear - newOdYear + 1) {
				zaangazowanieFinansowe.add(0.0);
				zaangazowanieFinansoweEFRR.add(0.0);
			}
		}
		
		// Dates are stored last because the old values were needed above for the year differences.
		setOdData(od);
		setDoData(_do);
	}
	
	public List<Double> getZaangazowanieFinansoweEFRR() {
		return zaangazowanieFinansoweEFRR;
	}

	public void setZaangazowanieFinansoweEFRR(
			List<Double> zaangazowanieFinansoweEFRR) {
		this.zaangazowanieFinansoweEFRR = zaangazowanieFinansoweEFRR;
	}

	/**
	 * Recomputes both totals from zero over the main list's indices, giving 0 for empty lists; the
	 * EFRR list must be at least as long or get throws.
	 */
	public void sumZaanagazowanie() {
		sum = 0;
		sumEFRR = 0;
		for (int i=0; i<zaangazowanieFinansowe.size(); i++) {
			sum += zaangazowanieFinansowe.get(i);
			sumEFRR += zaangazowanieFinansoweEFRR.get(i);
		}
	}

	public double getSum() {
		return sum;
	}

	public void setSum(double sum) {
		this.sum = sum;
	}

	public double getSumEFRR() {
		return sumEFRR;
	}

	public void setSumEFRR(double sumEFRR) {
		this.sumEFRR = sumEFRR;
	}

	public double getProcentZaangazowania() {
		return procentZaangazowania;
	}

	public void setProcentZaangazowania(double procentZaangazowania) {
		this.procentZaangazowania = procentZaangazowania;
	}
	
	
}
