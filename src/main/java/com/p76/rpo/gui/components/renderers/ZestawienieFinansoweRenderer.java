/*
 * Adds nothing to DefaultTableCellRenderer, so cells render with its default label behavior.
 */
package com.p76.rpo.gui.components.renderers;

import javax.swing.table.DefaultTableCellRenderer;

public class ZestawienieFinansoweRenderer extends DefaultTableCellRenderer {

	private static final long serialVersionUID = 1071668623091477733L;

}
