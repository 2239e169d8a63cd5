/*
 * Builds a vertical tool bar of icon buttons followed by the shared version label. Each button
 * comes from a getter that creates it on first call and returns that same instance afterwards, so
 * code that attaches listeners through a getter affects the button shown here. Only the help
 * button gets an action listener in this class. The validity button starts in the invalid state,
 * and setValidityIcon switches its icon and tooltip between the two states. Icon paths are
 * relative file names, resolved against the process working directory.
 */
package com.p76.rpo.gui;

import com.p76.rpo.gui.components.dialogs.HelpDialog;
import com.p76.rpo.utils.FormUtils;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * Pasek narzędzi - JToolBar ze standardowymi elementami.
 */
public class ToolBar extends JToolBar {
	
	/**
	 * Button fields stay null until their getter runs; initialize calls every getter, so all are
	 * set once the constructor returns.
	 */
	JButton newButton = null;
	
	JButton openButton = null;
		
	JButton saveButton = null;
	
	JButton saveAsButton = null;
		
	JButton validityButton;
	
	JButton checksumButton = null;
	
	JButton helpButton = null;
		
	JButton aboutButton = null;
	
	private JButton pdfButton = null;
	
	/**
	 * Both validity icons are loaded once per tool bar and reused on every state change.
	 */
	private ImageIcon VALID_ICON = new ImageIcon("./res/tick.png");
	
	private ImageIcon INVALID_ICON = new ImageIcon("./res/cross.png");
	
	private String VALID_TOOLTIP = "Sprawd\u017a poprawno\u015b\u0107 - plik poprawny";
	
	private String INVALID_TOOLTIP = "Sprawd\u017a poprawno\u015b\u0107 - plik niepoprawny";
		
	/**
	 * Konstruktor.
	 */
	public ToolBar() {
		// Vertical orientation from the start, with no floating-window title.
		super(null, JToolBar.VERTICAL);
		initialize();
	}
	
	/**
	 * Ciało konstruktora.
	 */
	private void initialize() {
		// The order of these calls sets the top-to-bottom order of the buttons.
		add(getNewButton());
		add(getOpenButton());
		add(getSaveButton());
		add(getSaveAsButton());
		add(getPdfButton());
		add(getChecksumButton());
		add(getValidityButton());
		add(getHelpButton());
		add(getAboutButton());
		// A Swing component has only one parent, so adding this shared label moves it here from
		// any container it was in before.
		add(FormUtils.VERSION_LABEL);
		setOrientation(JToolBar.VERTICAL);
		setSize(new Dimension(52,293));
		setBackground(FormUtils.BLUE);
	}
		
	/**
	 * JButton do HelpDialog.
	 */	
	public JButton getHelpButton() {
		// Lazy creation; a second call skips this block and returns the same button.
		if(helpButton == null) {
			helpButton = new JButton(new ImageIcon("./res/help.png"));
			helpButton.setToolTipText("Pomoc");
			helpButton.addActionListener( new ActionListener() { 
				public void actionPerformed(ActionEvent e) {    
					// Each click reuses the dialog from getInstance, asks it to show all help,
					// then makes it visible.
					HelpDialog hd = HelpDialog.getInstance();
					hd.showAllHelp();
					hd.setVisible(true);
				}
			});
		}		
		return helpButton;
	}
	
	/**
	 * JButton - nowy plik
	 */
	public JButton getNewButton() {
		if(newButton == null) {
			newButton = new JButton(
					new ImageIcon("./res/document-new.png"));
			newButton.setToolTipText("Nowy");
		}		
		return newButton;
	}
	
	/**
	 * JButton - otwórz plik
	 */
	public JButton getOpenButton() {
		if(openButton == null) {
			openButton = new JButton(new ImageIcon("./res/document-open.png"));
			openButton.setToolTipText("Otwórz");
		}		
		return openButton;
	}
	
	/**
	 * JButton - zapisz
	 */
	public JButton getSaveButton() {
		if(saveButton == null) {
			saveButton = new JButton(
					new ImageIcon("./res/document-save.png"));
			saveButton.setToolTipText("Zapisz");
		}		
		return saveButton;
	}
	
	/**
	 * JButton - zapisz jako
	 */
	public JButton getSaveAsButton() {
		if(saveAsButton == null) {
			saveAsButton = new JButton(
					new ImageIcon("./res/document-save-as.png"));
			saveAsButton.setToolTipText("Zapisz jako XML");
		}		
		return saveAsButton;
	}
	
	/**
	 * JButton - zapisz jako PDF
	 */
	public JButton getPdfButton() {
		if(pdfButton == null) {
			pdfButton = new JButton(
					new ImageIcon("./res/pdf.png"));
			pdfButton.setToolTipText("Zapisz jako PDF");
		}		
		return pdfButton;
	}
	
	/**
	 * JButton - informacje o programie.
	 */	
	public JButton getAboutButton() {
		if(aboutButton == null) {
			aboutButton = new JButton(new ImageIcon("./res/about.png"));
			aboutButton.setToolTipText("Informacje o programie");
		}	
		return aboutButton;
	}
	
	/**
	 * JButton - poprawność
	 */
	public JButton getValidityButton() {
		if(validityButton == null) {
			// Starts as invalid until setValidityIcon(true) is called.
			validityButton = new JButton(INVALID_ICON);
			validityButton.setToolTipText(INVALID_TOOLTIP);
		}		
		return validityButton;
	}
	
	/**
	 * JButton - sumy kontrolne.
	 */
	public JButton getChecksumButton() {
		if(checksumButton == null) {
			checksumButton = new JButton(
					new ImageIcon("./res/checksum.png"));
			checksumButton.setToolTipText("Suma kontrolna");
		}		
		return checksumButton;
	}
	
	/**
	 * Zmienia ikonę poprawności.
	 * @param valid czy plik poprawny
	 */
	public void setValidityIcon(boolean valid) {
		// Uses the field directly, which is non-null because the constructor has already called
		// getValidityButton.
		if (valid) {
			validityButton.setIcon(VALID_ICON);
			validityButton.setToolTipText(VALID_TOOLTIP);
		} else {
			validityButton.setIcon(INVALID_ICON);
			validityButton.setToolTipText(INVALID_TOOLTIP);
		}
	}
}
