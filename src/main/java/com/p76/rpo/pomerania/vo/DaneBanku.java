/*
 * Serializable holder for three bank details, namely bank name, bank address and account number,
 * each a plain string with a getter and a setter that store values as given.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;

public class DaneBanku implements Serializable{

    private static final long serialVersionUID = 7096415353608227229L;

    private String nazwaBanku;
    private String adresBanku;
    private String numerKonta;

    /**
     * All three fields start as empty strings rather than null.
     */
    public DaneBanku() {
        nazwaBanku = "";
        adresBanku = "";
        numerKonta = "";
    }

    public String getAdresBanku() {
        return adresBanku;
    }

    public void setAdresBanku(String adresBanku) {
        this.adresBanku = adresBanku;
    }

    public String getNazwaBanku() {
        return nazwaBanku;
    }

    public void setNazwaBanku(String nazwaBanku) {
        this.nazwaBanku = nazwaBanku;
    }

    public String getNumerKonta() {
        return numerKonta;
    }

    public void setNumerKonta(String numerKonta) {
        this.numerKonta = numerKonta;
    }
}
