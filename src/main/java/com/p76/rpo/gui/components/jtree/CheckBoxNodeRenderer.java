/*
 * Returns one reused JCheckBox, set up from the node on each call, for check-box leaves, and a
 * DefaultTreeCellRenderer label for every other row.
 */
package com.p76.rpo.gui.components.jtree;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeCellRenderer;

/**
 * Liście z {@link CheckBoxNode} rysuje jako pole wyboru, pozostałe węzły zwykłą etykietą.
 */
public class CheckBoxNodeRenderer implements TreeCellRenderer {

	private final DefaultTreeCellRenderer label = new DefaultTreeCellRenderer();
	/**
	 * Package-visible so CheckBoxNodeEditor can listen to its clicks; the same instance is
	 * returned for every check-box row.
	 */
	final JCheckBox checkBox = new JCheckBox();

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		// A value that is not a DefaultMutableTreeNode yields null here and falls through to the
		// label.
		Object userObject = value instanceof DefaultMutableTreeNode ? ((DefaultMutableTreeNode) value).getUserObject() : null;
		if (!leaf || !(userObject instanceof CheckBoxNode)) {
			return label.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
		}
		CheckBoxNode node = (CheckBoxNode) userObject;
		checkBox.setText(node.toString());
		checkBox.setSelected(node.isSelected());
		checkBox.setFont(tree.getFont());
		checkBox.setEnabled(tree.isEnabled());
		// Colours come from the look and feel's tree keys, so check-box rows match the
		// label-rendered rows.
		checkBox.setForeground(UIManager.getColor(selected ? "Tree.selectionForeground" : "Tree.textForeground"));
		checkBox.setBackground(UIManager.getColor(selected ? "Tree.selectionBackground" : "Tree.textBackground"));
		return checkBox;
	}
}
