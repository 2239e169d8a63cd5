/*
 * Renders combo box list entries exactly as BasicComboBoxRenderer does, because its one override
 * passes every argument unchanged to the superclass.
 */
package com.p76.rpo.gui.components.renderers;

import java.awt.Component;

import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

public class ComboBoxToolTipRenderer extends BasicComboBoxRenderer {

	private static final long serialVersionUID = 4936066190441730471L;

	public ComboBoxToolTipRenderer() {
		super();
	}

	@Override
	public Component getListCellRendererComponent(JList list, Object value, int index,
			boolean isSelected, boolean cellHasFocus) {
		return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	}
}
