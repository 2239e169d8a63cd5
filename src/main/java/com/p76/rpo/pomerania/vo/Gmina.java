/*
 * An Entity whose label lives in its own opis field; toString returns opis, which is null after
 * the empty constructor.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;

public class Gmina extends Entity implements Serializable {

	private static final long serialVersionUID = 3864465396214035902L;
	
	private String opis;
 
    public Gmina(){
        
    }
    
    public String getOpis() {
        return opis;
    }

    public void setOpis(String opis) {
        this.opis = opis;
    }
    
    /**
     * Sets the inherited id and opis, leaving the inherited nazwa unassigned.
     */
    public Gmina(long id, String opis){
    	this.id = id;
    	this.opis = opis;
    }
    
    @Override
    public String toString() {
    	return opis;
    }
    
}
