package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;

/**
 * The no-arg constructor sets the id to -1. Neither constructor sets idWskaznika, so it stays null
 * until setIdWskaznika is called.
 */
public class WskProdukt extends Entity implements Serializable {
	
	private Integer idWskaznika;
	private String kodProduktu = "";
	private String produkt = "";
	private String produktJed = "";
	
	private static final long serialVersionUID = 2546196770276383655L;
	
	public WskProdukt(){
		this.id = -1L;
	}
	
	public WskProdukt(Long idProduktu, String kodProduktu, String produkt, String produktJed){
		this.id = idProduktu;
		this.kodProduktu = kodProduktu;
		this.produkt = produkt;
		this.produktJed = produktJed;
	}

	/**
	 * @return the idWskaznika
	 */
	public Integer getIdWskaznika() {
		return idWskaznika;
	}

	/**
	 * @param idWskaznika the idWskaznika to set
	 */
	public void setIdWskaznika(Integer idWskaznika) {
		this.idWskaznika = idWskaznika;
	}

	/**
	 * @return the kodProduktu
	 */
	public String getKodProduktu() {
		return kodProduktu;
	}

	/**
	 * @param kodProduktu the kodProduktu to set
	 */
	public void setKodProduktu(String kodProduktu) {
		this.kodProduktu = kodProduktu;
	}

	/**
	 * @return the produkt
	 */
	public String getProdukt() {
		return produkt;
	}

	/**
	 * @param produkt the produkt to set
	 */
	public void setProdukt(String produkt) {
		this.produkt = produkt;
	}

	/**
	 * @return the produktJed
	 */
	public String getProduktJed() {
		return produktJed;
	}

	/**
	 * @param produktJed the produktJed to set
	 */
	public void setProduktJed(String produktJed) {
		this.produktJed = produktJed;
	}

	@Override
	public String toString() {
		// Gives empty text when produkt is null or empty. Otherwise kodProduktu "1", produkt "A"
		// and produktJed "szt" give "1 A (szt)", and a null code or unit prints as "null".
		if(produkt == null || "".equals(produkt))
			return "";
		else
			return kodProduktu + " " + produkt + " (" + produktJed + ")";
	}
}
