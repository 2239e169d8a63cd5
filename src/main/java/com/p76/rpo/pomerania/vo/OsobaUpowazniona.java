/*
 * Serializable Entity for a person's full name, position, NIP string and signing date; each getter
 * and setter returns or stores the given value.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;
import java.util.Date;

public class OsobaUpowazniona extends Entity implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String imieNazwisko;
	private String stanowisko;
	private String nip;
	/**
	 * The Date is stored by reference; getDataPodpisania returns that same object, so changing it
	 * changes this record.
	 */
	private Date dataPodpisania;

	/**
	 * Strings start empty and dataPodpisania starts at construction time, so none of these four
	 * fields is null on a fresh object.
	 */
	public OsobaUpowazniona() {
		imieNazwisko = "";
		stanowisko = "";
		nip = "";
		dataPodpisania = new Date();
	}

	public String getImieNazwisko() {
		return imieNazwisko;
	}

	public void setImieNazwisko(String imieNazwisko) {
		this.imieNazwisko = imieNazwisko;
	}

	public String getStanowisko() {
		return stanowisko;
	}

	public void setStanowisko(String stanowisko) {
		this.stanowisko = stanowisko;
	}

	public Date getDataPodpisania() {
		return dataPodpisania;
	}

	public void setDataPodpisania(Date dataPodpisania) {
		this.dataPodpisania = dataPodpisania;
	}

	public void setNip(String nip) {
		this.nip = nip;
	}

	public String getNip() {
		return nip;
	}

}
