/*
 * Serializable stage record with a name and a start and end date; it does not extend Entity and
 * carries no id.
 */
package com.p76.rpo.pomerania.vo;

import java.io.Serializable;
import java.util.Date;

public class EtapProjekt implements Serializable {

	private static final long serialVersionUID = -5825428215726277788L;
	
	private String nazwa;
    
    private Date rozpoczecieData;
    private Date zakonczenieData;
  
    /**
     * Both dates default to the moment of construction, so a fresh stage starts and ends on the
     * same instant.
     */
    public EtapProjekt(){
        nazwa = "";
        rozpoczecieData = new Date();
        zakonczenieData = new Date();
    }
    
    public String getNazwa() {
        return nazwa;
    }

    public void setNazwa(String nazwa) {
        this.nazwa = nazwa;
    }

    /**
     * Dates are returned and stored by reference, so changing a returned Date changes this stage.
     */
    public Date getRozpoczecieData() {
        return rozpoczecieData;
    }

    public void setRozpoczecieData(Date rozpoczecieData) {
        this.rozpoczecieData = rozpoczecieData;
    }

    public Date getZakonczenieData() {
        return zakonczenieData;
    }

    public void setZakonczenieData(Date zakonczenieData) {
        this.zakonczenieData = zakonczenieData;
    }
     
}
