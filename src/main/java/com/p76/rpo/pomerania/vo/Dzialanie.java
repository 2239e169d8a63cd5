/*
 * An Entity keeping its own name and code in separate fields, plus a mutable list of Poddzialanie
 * children; toString joins code and name for display.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Dzialanie extends Entity implements Serializable {

	private static final long serialVersionUID = -3343333215348155292L;
	
	private String dzialanie;
    private String kodDzialania;
    
    /**
     * Both constructors create an empty list, so it is null only if setPoddzialania is given null.
     */
    private List<Poddzialanie> poddzialania;
    
    public String getDzialanie() {
        return dzialanie;
    }

    public void setDzialanie(String dzialanie) {
        this.dzialanie = dzialanie;
    }

    public String getKodDzialania() {
        return kodDzialania;
    }

    public void setKodDzialania(String kodDzialania) {
        this.kodDzialania = kodDzialania;
    }
    
    public List<Poddzialanie> getPoddzialania() {
    	return poddzialania;
    }
    
    public void setPoddzialania(List<Poddzialanie> poddzialania) {
    	this.poddzialania = poddzialania;
    }
    
    public Dzialanie() {
        dzialanie = "";
        kodDzialania = "";
        
        poddzialania = new ArrayList<Poddzialanie>();
    }
    
    /**
     * Puts nazwa into dzialanie and kod into kodDzialania; the inherited nazwa field is left
     * untouched by this constructor.
     */
    public Dzialanie(long id, String nazwa, String kod){
    	this.id = id;
    	dzialanie = nazwa;
        kodDzialania = kod;
        
        poddzialania = new ArrayList<Poddzialanie>();
    }
    
    /**
     * Example: code "1.2" and name "X" give "1.2 X"; a null field appears as the text "null"
     * through string concatenation.
     */
    @Override
    public String toString() {
    	return kodDzialania + " " + dzialanie;
    }
}
