package com.p76.rpo.gui.components.jtree;

/**
 * Liść drzewa z polem wyboru: obiekt domenowy i stan zaznaczenia.
 */
public class CheckBoxNode {

	private final Object obj;
	private boolean selected;

	public CheckBoxNode(Object obj, boolean selected) {
		this.obj = obj;
		this.selected = selected;
	}

	public Object getObject() {
		return obj;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public String toString() {
		return obj.toString();
	}
}
