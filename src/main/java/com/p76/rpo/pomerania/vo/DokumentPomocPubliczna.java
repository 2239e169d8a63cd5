package com.p76.rpo.pomerania.vo;

import com.p76.rpo.vo.Entity;

import java.io.Serializable;

public class DokumentPomocPubliczna extends Entity implements Serializable {

	private static final long serialVersionUID = 1L;

	/** kod działania / poddziałania, którego dotyczy dokument */
	private String kod = "";
	/** wybór dokumentu oznacza, że projekt nie podlega pomocy publicznej */
	private boolean niePodlegaPomocyPublicznej = false;

	public DokumentPomocPubliczna() {
		super();
	}

	public String getKod() {
		return kod;
	}

	public void setKod(String kod) {
		this.kod = kod;
	}

	public boolean getNiePodlegaPomocyPublicznej() {
		return niePodlegaPomocyPublicznej;
	}

	public void setNiePodlegaPomocyPublicznej(boolean niePodlegaPomocyPublicznej) {
		this.niePodlegaPomocyPublicznej = niePodlegaPomocyPublicznej;
	}
}
