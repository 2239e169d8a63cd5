package com.p76.rpo.gui.components.jtree;

import java.util.Arrays;
import java.util.Vector;

/**
 * Węzeł drzewa z nazwą; jako Vector rozwija go JTree.DynamicUtilTreeNode.
 */
public class NamedVector extends Vector<Object> {

	private static final long serialVersionUID = -2306285402146151361L;

	private final String name;

	public NamedVector(String name, Object[] elements) {
		super(Arrays.asList(elements));
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
