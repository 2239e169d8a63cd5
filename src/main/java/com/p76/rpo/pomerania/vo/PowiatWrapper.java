/*
 * Wraps a Powiat for display as "(kod) opis", for example "(04) Miasto". The id and nazwa
 * accessors read and write the wrapped object, not the wrapper's own inherited fields.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

public class PowiatWrapper extends Entity {
    private static final long serialVersionUID = 1L;
    private Powiat p = null;

    public PowiatWrapper(Powiat p) {
        this.p = p;
    }

    /**
     * Throws NullPointerException if no Powiat is wrapped.
     */
    public String toString() {
        return "("+p.getKodPowiatu()+") "+p.getOpis();
    }

    public long getId() {
        return p.getId();
    }

    public String getNazwa() {
        return p.getNazwa();
    }

    public void setId(long id) {
        p.setId(id);
    }

    public void setNazwa(String nazwa) {
        p.setNazwa(nazwa);
    }

    public Powiat getPowiat() {
        return p;
    }

    public void setPowiat(Powiat p) {
        this.p = p;
    }
}
