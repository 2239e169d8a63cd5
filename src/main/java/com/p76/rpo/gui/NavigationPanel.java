/*
 * Panel with a next button on the east side and a previous button on the west side, each created
 * lazily by its getter and given an icon loaded from a fixed absolute file path. The next button's
 * listener only prints a line to standard output, and the previous button has no listener.
 */
package com.p76.rpo.gui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

public class NavigationPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private JButton btsNastepny = null;

	private JButton btsPoprzedni = null;

	/**
	 * This is the default constructor
	 */
	public NavigationPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize() {
		this.setSize(300, 200);
		this.setLayout(new BorderLayout());
		this.add(getBtsNastepny(), BorderLayout.EAST);
		this.add(getBtsPoprzedni(), BorderLayout.WEST);
	}

	/**
	 * This method initializes btsNastepny
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getBtsNastepny() {
		// The null check makes repeated calls return the same button instead of creating another.
		if (btsNastepny == null) {
			btsNastepny = new JButton();
			btsNastepny.setIcon(new ImageIcon("G:/workspace/ProposalGenerator/go-next.png"));
			btsNastepny.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					System.out.println("actionPerformed()");
				}
			});
		}
		return btsNastepny;
	}

	/**
	 * This method initializes btsPoprzedni
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getBtsPoprzedni() {
		if (btsPoprzedni == null) {
			btsPoprzedni = new JButton();
			btsPoprzedni.setIcon(new ImageIcon("G:/workspace/ProposalGenerator/go-previous.png"));
		}
		return btsPoprzedni;
	}

}
