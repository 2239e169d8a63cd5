/*
 * A Wskaznik subtype paired with one WskProdukt. Both constructors pass straight to the matching
 * Wskaznik constructor.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;

public class Produkt extends Wskaznik implements Serializable {
	
	/**
	 * Starts as a new WskProdukt whose id is -1, so the getter is non-null unless the setter is
	 * given null.
	 */
	private WskProdukt wskProduktu = new WskProdukt();
	
	private static final long serialVersionUID = 1424054015674214250L;
	
	public Produkt(){
		super();
	}
	
	public Produkt(boolean initDateToCurrent){
		super(initDateToCurrent);
	}

	/**
	 * @return the wskProduktu
	 */
	public WskProdukt getWskProduktu() {
		return wskProduktu;
	}

	/**
	 * @param wskProduktu the wskProduktu to set
	 */
	public void setWskProduktu(WskProdukt wskProduktu) {
		this.wskProduktu = wskProduktu;
	}

}
