/*
 * Makes check-box leaves editable by mouse. The edited leaf's CheckBoxNode is remembered when the
 * tree asks for the editor component, and the check box's action event stops editing, so the tree
 * asks for the new value right away.
 */
package com.p76.rpo.gui.components.jtree;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreePath;

/**
 * Edytor liści {@link CheckBoxNode}: kliknięcie przełącza pole i od razu kończy edycję;
 * wartością jest CheckBoxNode z tym samym obiektem i nowym stanem.
 */
public class CheckBoxNodeEditor extends AbstractCellEditor implements TreeCellEditor {

	private static final long serialVersionUID = 6271496282402577566L;

	/**
	 * A renderer instance of its own, so its check box serves only as this editor's component.
	 */
	private final CheckBoxNodeRenderer renderer = new CheckBoxNodeRenderer();
	private final JTree tree;
	private CheckBoxNode node;

	public CheckBoxNodeEditor(JTree tree) {
		this.tree = tree;
		renderer.checkBox.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				stopCellEditing();
			}
		});
	}

	@Override
	public Object getCellEditorValue() {
		// Relies on node having been set by getTreeCellEditorComponent; it returns a fresh
		// CheckBoxNode with the check box's current state and leaves the original untouched.
		return new CheckBoxNode(node.getObject(), renderer.checkBox.isSelected());
	}

	@Override
	public boolean isCellEditable(EventObject event) {
		// Non-mouse triggers, a null event included, never start editing.
		if (!(event instanceof MouseEvent)) {
			return false;
		}
		MouseEvent mouseEvent = (MouseEvent) event;
		TreePath path = tree.getPathForLocation(mouseEvent.getX(), mouseEvent.getY());
		if (path == null) {
			return false;
		}
		// Assumes the tree holds DefaultMutableTreeNode nodes; any other node type fails this
		// cast.
		DefaultMutableTreeNode treeNode = (DefaultMutableTreeNode) path.getLastPathComponent();
		return treeNode.isLeaf() && treeNode.getUserObject() instanceof CheckBoxNode;
	}

	@Override
	public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded,
			boolean leaf, int row) {
		node = (CheckBoxNode) ((DefaultMutableTreeNode) value).getUserObject();
		// Passes selected as true, so the row being edited is drawn highlighted.
		return renderer.getTreeCellRendererComponent(tree, value, true, expanded, leaf, row, true);
	}
}
