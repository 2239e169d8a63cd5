/*
 * Keeps a boolean array parallel to the list model. A model listener resizes and shifts the array
 * on inserts and removals, the renderer reads it, and clicks, the space key and setChecked write
 * it. Model-driven resizing fires no CheckListListener event; only setChecked does.
 */
package org.jdesktop.swingx;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.AbstractAction;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.KeyStroke;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Lista z polem wyboru przy każdym elemencie. Stan pól przesuwa się razem z elementami modelu;
 * kliknięcie lub spacja przełącza pole, a każda zmiana (także przez setChecked) powiadamia CheckListListener-y.
 */
public class JXCheckList extends JXList {

	private static final long serialVersionUID = 2741939475260713816L;

	private boolean[] checked;

	private final ListDataListener modelListener = new ListDataListener() {
		@Override
		public void intervalAdded(ListDataEvent e) {
			// Inserting rows 1 to 2 into [T, F, T] copies T to the front and F, T to indices 3 to
			// 4, which gives [T, F, F, F, T] with the new rows unchecked.
			int ile = e.getIndex1() - e.getIndex0() + 1;
			boolean[] nowe = new boolean[checked.length + ile];
			System.arraycopy(checked, 0, nowe, 0, e.getIndex0());
			System.arraycopy(checked, e.getIndex0(), nowe, e.getIndex1() + 1, checked.length - e.getIndex0());
			checked = nowe;
		}

		@Override
		public void intervalRemoved(ListDataEvent e) {
			int ile = e.getIndex1() - e.getIndex0() + 1;
			boolean[] nowe = new boolean[checked.length - ile];
			System.arraycopy(checked, 0, nowe, 0, e.getIndex0());
			// Removing rows 1 to 2 from [T, F, F, F, T] keeps index 0 and moves indices 3 to 4
			// down to 1 to 2, which gives [T, F, T].
			System.arraycopy(checked, e.getIndex1() + 1, nowe, e.getIndex0(), nowe.length - e.getIndex0());
			checked = nowe;
		}

		@Override
		public void contentsChanged(ListDataEvent e) {
			// Keeps existing states by position, padding with false or cutting off to the new
			// model size.
			checked = Arrays.copyOf(checked, getModel().getSize());
		}
	};

	public JXCheckList() {
		this(new DefaultListModel());
	}

	public JXCheckList(ListModel model) {
		super(model);
		checked = new boolean[model.getSize()];
		model.addListDataListener(modelListener);
		setCellRenderer(new ListCellRenderer() {
			private final JCheckBox pole = new JCheckBox();

			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				pole.setText(value == null ? "" : value.toString());
				pole.setSelected(index < checked.length && checked[index]);
				pole.setBackground(isSelected ? list.getSelectionBackground() : list.getBackground());
				pole.setForeground(isSelected ? list.getSelectionForeground() : list.getForeground());
				pole.setFont(list.getFont());
				pole.setEnabled(list.isEnabled());
				return pole;
			}
		});
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				int index = locationToIndex(e.getPoint());
				if (isEnabled() && SwingUtilities.isLeftMouseButton(e) && index >= 0
						&& getCellBounds(index, index).contains(e.getPoint())) {
					toggle(index);
				}
			}
		});
		// Bound in the focused input map, so space toggles the lead row only while the list has
		// focus.
		getInputMap().put(KeyStroke.getKeyStroke("SPACE"), "toggleChecked");
		getActionMap().put("toggleChecked", new AbstractAction() {
			private static final long serialVersionUID = 1L;

			@Override
			public void actionPerformed(ActionEvent e) {
				int index = getLeadSelectionIndex();
				if (index >= 0 && index < checked.length) {
					toggle(index);
				}
			}
		});
	}

	private void toggle(int index) {
		setChecked(index, !checked[index]);
	}

	@Override
	public void setModel(ListModel model) {
		// Detaches from the old model first, so its later events cannot resize this array; every
		// state resets to unchecked and no event fires.
		getModel().removeListDataListener(modelListener);
		super.setModel(model);
		checked = new boolean[model.getSize()];
		model.addListDataListener(modelListener);
	}

	/** kopia stanów pól; długość zawsze równa rozmiarowi modelu */
	public boolean[] getChecked() {
		return checked.clone();
	}

	public void setChecked(boolean all) {
		Arrays.fill(checked, all);
		repaint();
		// One event covers the whole range; an empty list fires none, since 0 to -1 is no range.
		if (checked.length > 0) {
			fireCheckListChanged(0, checked.length - 1);
		}
	}

	public void setChecked(int index, boolean value) {
		// An index outside the model throws ArrayIndexOutOfBoundsException before any repaint or
		// event.
		checked[index] = value;
		repaint();
		fireCheckListChanged(index, index);
	}

	public void addCheckListListener(CheckListListener listener) {
		listenerList.add(CheckListListener.class, listener);
	}

	private void fireCheckListChanged(int first, int last) {
		for (CheckListListener listener : listenerList.getListeners(CheckListListener.class)) {
			listener.checkListChanged(this, first, last);
		}
	}
}
