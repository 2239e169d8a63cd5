/*
 * Tabbed pane that wraps each added tab's component in a panel with step buttons beneath it. The
 * first tab gets only a next button and later tabs get both previous and next. Each getter builds
 * a fresh button with its own listener, and the fields keep only the latest one.
 */
package com.p76.rpo.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * JTabbedPane z przyciskami przejścia do poprzedniej i następnej zakładki.
 */
public class Wniosek  extends JTabbedPane {
	/**
	 * UID klasy.
	 */
	private static final long serialVersionUID = 1L;
	private JButton btsNastepny = null;  
	private JButton btsPoprzedni = null; 
	/**
	 * Dodaje nową zakładkę.
	 * @param title tytuł zakładki
	 * @param component komponent
	 */
	@Override
	public void addTab(String title, Component component) {
		JPanel tempPanelStepable = new JPanel(new BorderLayout());
	    // Zero only while adding the first tab, which therefore gets no previous button.
	    if(this.getTabCount() !=0 ) {  
	      tempPanelStepable.add(getBtsPoprzedni(),BorderLayout.WEST);
	    }  
	    tempPanelStepable.add(getBtsNastepny(),BorderLayout.EAST);
	    JPanel tempPanelNorth = new JPanel(new BorderLayout());
	    tempPanelNorth.add(tempPanelStepable, BorderLayout.NORTH);
	    JPanel tPanel2 = new JPanel(new BorderLayout());
	    // The component sits at NORTH, and the button row goes into CENTER, so the buttons appear
	    // directly under the content.
	    tPanel2.add(component, BorderLayout.NORTH);  
	    tPanel2.add(tempPanelNorth, BorderLayout.CENTER);
	    super.addTab(title, tPanel2);
	}
	
	public JButton getBtsNastepny() {
	    // A new button on every call, since one component cannot sit on several tabs.
	    btsNastepny = new JButton();
	    btsNastepny.setIcon( new ImageIcon( "go-next.png"));
	    btsNastepny.addActionListener(new ActionListener() {
	    	public void actionPerformed(ActionEvent e) {
	    		// With 3 tabs and index 2 selected, 2 < 2 is false, so the last tab stays put.
	    		if (getSelectedIndex() < getTabCount() - 1) setSelectedIndex(getSelectedIndex() + 1);
	    	}
	    });
	    return btsNastepny;
	}
	
	public JButton getBtsPoprzedni() {
	    btsPoprzedni = new JButton();
	    btsPoprzedni.setIcon( new ImageIcon( "go-previous.png"));
	    btsPoprzedni.addActionListener(new ActionListener() {
	    	public void actionPerformed(ActionEvent e) {
	    		// No lower bound check; it relies on previous buttons existing only from the
	    		// second tab on.
	    		setSelectedIndex(getSelectedIndex() - 1);
	    	}
	    });
	    return btsPoprzedni;
	}
}
