/*
 * Holds the financial-summary figures as BigDecimal amounts and levels, each starting at
 * BigDecimal.ZERO, so a new summary reads as all zeros rather than nulls. It only stores values:
 * no setter checks them or recomputes the others, so whoever fills it must keep totals and levels
 * consistent.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Zestawienie finansowe projektu (A.9), liczone w sekcji F.
 * Kwoty w PLN, poziomy jako ułamki.
 */
public class ZestawienieFinansowe implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal calkowityKoszt = BigDecimal.ZERO;
	private BigDecimal wydatkiKwalifikowalne = BigDecimal.ZERO;
	private BigDecimal wydatkiNieKwalifikowalne = BigDecimal.ZERO;
	/**
	 * The public-funds amount and level form a pair, as do the EFRR and state-budget pairs below;
	 * setting one does not update its partner.
	 */
	private BigDecimal kwotaWspolfinansowaniaZeSrodkowPublicznych = BigDecimal.ZERO;
	/**
	 * Levels hold fractions, so 85% is stored as 0.85, and 0.85 times 1 000 000 PLN is 850 000
	 * PLN.
	 */
	private BigDecimal poziomWspolfinansowaniaZeSrodkowPublicznych = BigDecimal.ZERO;
	private BigDecimal kwotaWspolfinansowaniaZeSrodkowEFRR = BigDecimal.ZERO;
	private BigDecimal poziomWspolfinansowaniaZeSrodkowEFRR = BigDecimal.ZERO;
	private BigDecimal kwotaWspolfinansowaniaZBudzetuPanstwa = BigDecimal.ZERO;
	private BigDecimal poziomWspolfinansowaniaZBudzetuPanstwa = BigDecimal.ZERO;

	public ZestawienieFinansowe() {
	}

	public BigDecimal getCalkowityKoszt() {
		return calkowityKoszt;
	}

	/**
	 * BigDecimal is immutable, so storing the caller's reference without copying lets no later
	 * change leak in.
	 */
	public void setCalkowityKoszt(BigDecimal calkowityKoszt) {
		this.calkowityKoszt = calkowityKoszt;
	}

	public BigDecimal getWydatkiKwalifikowalne() {
		return wydatkiKwalifikowalne;
	}

	public void setWydatkiKwalifikowalne(BigDecimal wydatkiKwalifikowalne) {
		this.wydatkiKwalifikowalne = wydatkiKwalifikowalne;
	}

	public BigDecimal getWydatkiNieKwalifikowalne() {
		return wydatkiNieKwalifikowalne;
	}

	public void setWydatkiNieKwalifikowalne(BigDecimal wydatkiNieKwalifikowalne) {
		this.wydatkiNieKwalifikowalne = wydatkiNieKwalifikowalne;
	}

	public BigDecimal getKwotaWspolfinansowaniaZeSrodkowPublicznych() {
		return kwotaWspolfinansowaniaZeSrodkowPublicznych;
	}

	public void setKwotaWspolfinansowaniaZeSrodkowPublicznych(BigDecimal kwotaWspolfinansowaniaZeSrodkowPublicznych) {
		this.kwotaWspolfinansowaniaZeSrodkowPublicznych = kwotaWspolfinansowaniaZeSrodkowPublicznych;
	}

	/**
	 * Returned as stored. Compare levels with compareTo, because BigDecimal equals also compares
	 * scale, so 0.85 and 0.850 are not equal.
	 */
	public BigDecimal getPoziomWspolfinansowaniaZeSrodkowPublicznych() {
		return poziomWspolfinansowaniaZeSrodkowPublicznych;
	}

	/**
	 * A null passed here replaces the zero default and is then returned as null.
	 */
	public void setPoziomWspolfinansowaniaZeSrodkowPublicznych(BigDecimal poziomWspolfinansowaniaZeSrodkowPublicznych) {
		this.poziomWspolfinansowaniaZeSrodkowPublicznych = poziomWspolfinansowaniaZeSrodkowPublicznych;
	}

	public BigDecimal getKwotaWspolfinansowaniaZeSrodkowEFRR() {
		return kwotaWspolfinansowaniaZeSrodkowEFRR;
	}

	public void setKwotaWspolfinansowaniaZeSrodkowEFRR(BigDecimal kwotaWspolfinansowaniaZeSrodkowEFRR) {
		this.kwotaWspolfinansowaniaZeSrodkowEFRR = kwotaWspolfinansowaniaZeSrodkowEFRR;
	}

	public BigDecimal getPoziomWspolfinansowaniaZeSrodkowEFRR() {
		return poziomWspolfinansowaniaZeSrodkowEFRR;
	}

	public void setPoziomWspolfinansowaniaZeSrodkowEFRR(BigDecimal poziomWspolfinansowaniaZeSrodkowEFRR) {
		this.poziomWspolfinansowaniaZeSrodkowEFRR = poziomWspolfinansowaniaZeSrodkowEFRR;
	}

	public BigDecimal getKwotaWspolfinansowaniaZBudzetuPanstwa() {
		return kwotaWspolfinansowaniaZBudzetuPanstwa;
	}

	public void setKwotaWspolfinansowaniaZBudzetuPanstwa(BigDecimal kwotaWspolfinansowaniaZBudzetuPanstwa) {
		this.kwotaWspolfinansowaniaZBudzetuPanstwa = kwotaWspolfinansowaniaZBudzetuPanstwa;
	}

	public BigDecimal getPoziomWspolfinansowaniaZBudzetuPanstwa() {
		return poziomWspolfinansowaniaZBudzetuPanstwa;
	}

	public void setPoziomWspolfinansowaniaZBudzetuPanstwa(BigDecimal poziomWspolfinansowaniaZBudzetuPanstwa) {
		this.poziomWspolfinansowaniaZBudzetuPanstwa = poziomWspolfinansowaniaZBudzetuPanstwa;
	}
}
