/*
 * A base for named records identified by id: equality, hash and ordering all use id alone, across
 * every subclass.
 */
package com.p76.rpo.vo;

import java.io.Serializable;

public class Entity implements Serializable, Comparable<Entity> {

	private static final long serialVersionUID = 4120357431925587113L;

	protected long id;
	protected String nazwa;

	public Entity() {
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getNazwa() {
		return nazwa;
	}

	public void setNazwa(String nazwa) {
		this.nazwa = nazwa;
	}

	public int compareTo(Entity o) {
		return id < o.getId() ? -1 : (id == o.getId() ? 0 : 1);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Entity)) {
			return false;
		}
		return id == ((Entity) obj).getId();
	}

	@Override
	public int hashCode() {
		return (int) (id ^ (id >>> 32));
	}

	@Override
	public String toString() {
		return nazwa;
	}
}
