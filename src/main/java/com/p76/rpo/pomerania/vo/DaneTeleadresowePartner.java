/*
 * A plain bean holding a partner's contact fields plus its authorised persons, bank details and
 * Partner record. Every field starts non-null, with the strings empty, so a fresh object can be
 * read without null checks. The setters store whatever they receive, null included, and take no
 * copies.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.utils.CalendarUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Dane teleadresowe partnera (B.11, B.12) wraz z jego udziałem w projekcie (E.1).
 */
public class DaneTeleadresowePartner implements Serializable {

	private static final long serialVersionUID = 1L;

	private String nazwa = "";
	private String wojewodztwo = "";
	private String powiat = "";
	private String gmina = "";
	private String miejscowosc = "";
	private String kodPocztowy = "";
	private String ulica = "";
	private String numerDomu = "";
	private String numerTelefonu = "";
	private String numerFaksu = "";
	private String email = "";
	private String oswiadczenie = "";
	/**
	 * Returned as the live list, so adding through getOsobyUpowaznione changes this object;
	 * setOsobyUpowaznione swaps the reference and does not copy the list.
	 */
	private List<OsobaUpowazniona> osobyUpowaznione = new ArrayList<OsobaUpowazniona>();
	/**
	 * Each instance gets its own DaneBanku, so two partners share bank details only when a setter
	 * passes them the same object.
	 */
	private DaneBanku daneBanku = new DaneBanku();
	/**
	 * Built with CalendarUtils.CURRENT as its first two arguments and 0 as the third. CURRENT is
	 * today's date clamped into the eligibility period and fixed when CalendarUtils loads.
	 */
	private Partner partner = new Partner(CalendarUtils.CURRENT, CalendarUtils.CURRENT, 0);

	public DaneTeleadresowePartner() {
	}

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public String getWojewodztwo() {
		return wojewodztwo;
	}

	public void setWojewodztwo(String wojewodztwo) {
		this.wojewodztwo = wojewodztwo;
	}

	public String getPowiat() {
		return powiat;
	}

	public void setPowiat(String powiat) {
		this.powiat = powiat;
	}

	public String getGmina() {
		return gmina;
	}

	public void setGmina(String gmina) {
		this.gmina = gmina;
	}

	public String getMiejscowosc() {
		return miejscowosc;
	}

	public void setMiejscowosc(String miejscowosc) {
		this.miejscowosc = miejscowosc;
	}

	public String getKodPocztowy() {
		return kodPocztowy;
	}

	public void setKodPocztowy(String kodPocztowy) {
		this.kodPocztowy = kodPocztowy;
	}

	public String getUlica() {
		return ulica;
	}

	public void setUlica(String ulica) {
		this.ulica = ulica;
	}

	public String getNumerDomu() {
		return numerDomu;
	}

	public void setNumerDomu(String numerDomu) {
		this.numerDomu = numerDomu;
	}

	public String getNumerTelefonu() {
		return numerTelefonu;
	}

	public void setNumerTelefonu(String numerTelefonu) {
		this.numerTelefonu = numerTelefonu;
	}

	public String getNumerFaksu() {
		return numerFaksu;
	}

	public void setNumerFaksu(String numerFaksu) {
		this.numerFaksu = numerFaksu;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getOswiadczenie() {
		return oswiadczenie;
	}

	public void setOswiadczenie(String oswiadczenie) {
		this.oswiadczenie = oswiadczenie;
	}

	public List<OsobaUpowazniona> getOsobyUpowaznione() {
		return osobyUpowaznione;
	}

	public void setOsobyUpowaznione(List<OsobaUpowazniona> osobyUpowaznione) {
		this.osobyUpowaznione = osobyUpowaznione;
	}

	public DaneBanku getDaneBanku() {
		return daneBanku;
	}

	/**
	 * Passing null here makes getDaneBanku return null, unlike on a fresh object.
	 */
	public void setDaneBanku(DaneBanku daneBanku) {
		this.daneBanku = daneBanku;
	}

	public Partner getPartner() {
		return partner;
	}

	/**
	 * Replacing the Partner discards the one built from CalendarUtils.CURRENT; null is stored as
	 * given.
	 */
	public void setPartner(Partner partner) {
		this.partner = partner;
	}
}
