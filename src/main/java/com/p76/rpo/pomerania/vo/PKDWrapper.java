/*
 * Wraps a PKD so its text shows as HTML with breaks inserted by FormUtils.insertBrAt at 100; id,
 * name, ordering and hashing are delegated to the wrapped PKD.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.vo.Entity;

public class PKDWrapper extends Entity {
	
	private static final long serialVersionUID = -3108282403554427962L;
	
	private PKD pkd = null;
	private StringBuilder sb;
	private String string;
	
	/**
	 * The pkd argument must be non-null, since its id is read at once.
	 */
	public PKDWrapper(PKD pkd) {
		sb = new StringBuilder();
		this.pkd = pkd;
		id = pkd.getId();
		buildString();
	}
	
	private void buildString() {
		sb.setLength(0);
		sb.append("<html>").append(FormUtils.insertBrAt(pkd.toString(),
				100)).append("</html>");
		string = sb.toString();
	}
	
	@Override
	public String toString() {
		return string;
	}

	@Override
	public int compareTo(Entity o) {
		// Ordering is that of the wrapped PKD compared with o.
		return pkd.compareTo(o);
	}

	@Override
	public long getId() {
		return pkd.getId();
	}

	@Override
	public String getNazwa() {
		return pkd.getNazwa();
	}

	/**
	 * Changes the id on the wrapped PKD and rebuilds the HTML text; the inherited id copied in the
	 * constructor is not updated.
	 */
	@Override
	public void setId(long id) {
		pkd.setId(id);
		buildString();
	}

	@Override
	public void setNazwa(String nazwa) {
		pkd.setNazwa(nazwa);
		buildString();
	}

	@Override
	public boolean equals(Object o) {
		// Equal to any Entity with the same id, including a bare PKD, while hashCode is taken from
		// the PKD.
		if (o instanceof Entity) {
			Entity p = (Entity) o;
			return p.getId() == getId();
		}
		return false;
	}

	@Override
	public int hashCode() {
		return pkd.hashCode();
	}
	
	/**
	 * @return the pkd
	 */
	public PKD getPkd() {
		return pkd;
	}

	/**
	 * @param pkd the pkd to set
	 */
	public void setPkd(PKD pkd) {
		this.pkd = pkd;
		buildString();
	}
	
	
	
}
