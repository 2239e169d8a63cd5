/*
 * Plain pair of strings, subject and procedure, that is neither an Entity nor Serializable; the
 * empty constructor sets both to empty strings.
 */
package com.p76.rpo.pomerania.vo;

public class Kontrakt {

	private String przedmiot;
	private String postepowanie;
	
	public Kontrakt () {
		przedmiot = "";
		postepowanie = "";
	}
	
	public Kontrakt (String przedmiot, String postepowanie) {
		this.przedmiot = przedmiot;
		this.postepowanie = postepowanie;
	}
	
	public String getPostepowanie() {
		return postepowanie;
	}
	public void setPostepowanie(String postepowanie) {
		this.postepowanie = postepowanie;
	}
	public String getPrzedmiot() {
		return przedmiot;
	}
	public void setPrzedmiot(String przedmiot) {
		this.przedmiot = przedmiot;
	}
	
}
