/*
 * Shows one authorised person as two labelled text fields, for name and for position, and seeds
 * both fields from the given OsobaUpowazniona. Each label carries a numbered prefix built from
 * pozycja, so a list of these panels can be renumbered through setPozycja. The getters return
 * whatever is currently typed in the fields; this panel never writes edits back into the osoba
 * object.
 */
package com.p76.rpo.gui.components.panels;

import com.p76.rpo.pomerania.vo.OsobaUpowazniona;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class OsobaUpowaznionaPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private JLabel nazwiskoOsobaLabel = null;
	private JTextField nazwiskoText = null;
	private JLabel stanowiskoOsobaLabel = null;
	private JTextField stanowiskoText = null;
	/**
	 * Number inserted into both label prefixes; example: 3 gives "B.5.3.1. Imię i nazwisko" and
	 * "B.5.3.2. Stanowisko".
	 */
	private long pozycja = 0;
	private OsobaUpowazniona osoba;
	
	public OsobaUpowaznionaPanel(long pozycja, OsobaUpowazniona osoba) {
		super();
		this.osoba = osoba;
		// pozycja must be assigned before initialize(), because the label texts are built from it
		// there.
		this.pozycja = pozycja;
		initialize();
		// The text fields exist only after initialize() has run, so these setText calls must stay
		// below it.
		nazwiskoText.setText(osoba.getImieNazwisko());
		stanowiskoText.setText(osoba.getStanowisko());
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		// Two-column grid: labels sit in column 0 and fields in column 1, with row 0 for the name
		// and row 1 for the position; only the field constraints have weightx 1.0, so the fields
		// take all extra width.
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.weightx = 1.0;
		gridBagConstraints2.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.gridx = 1;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.gridy = 1;
		stanowiskoOsobaLabel = new JLabel();
		stanowiskoOsobaLabel.setText("B.5."+pozycja+".2. Stanowisko");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 1;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints1.gridy = 0;
		nazwiskoOsobaLabel = new JLabel();
		nazwiskoOsobaLabel.setText("B.5."+pozycja+".1. Imię i nazwisko");
		this.setSize(300, 200);
		this.setLayout(new GridBagLayout());
		this.add(nazwiskoOsobaLabel, gridBagConstraints1);
		this.add(getNazwiskoText(), gridBagConstraints);
		this.add(stanowiskoOsobaLabel, gridBagConstraints3);
		this.add(getStanowiskoText(), gridBagConstraints2);
	}

	/**
	 * This method initializes nazwiskoText	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getNazwiskoText() {
		if (nazwiskoText == null) {
			nazwiskoText = new JTextField();
		}
		return nazwiskoText;
	}

	/**
	 * This method initializes stanowiskoText	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getStanowiskoText() {
		if (stanowiskoText == null) {
			stanowiskoText = new JTextField();
		}
		return stanowiskoText;
	}
	
	/**
	 * Returns the field's live text, which may differ from osoba.getImieNazwisko() after the user
	 * edits it.
	 */
	public String getNazwisko() {
		return nazwiskoText.getText();
	}
	
	public String getStanowisko() {
		return stanowiskoText.getText();
	}
	
	public String getNazwiskoLabel() {
		return nazwiskoOsobaLabel.getText();
	}
	
	public String getStanowiskoLabel() {
		return stanowiskoOsobaLabel.getText();
	}

	public OsobaUpowazniona getOsoba() {
		return osoba;
	}
	
	/**
	 * Rebuilds both label prefixes from the new number; the field contents are left as they are.
	 */
	public void setPozycja(long pozycja) {
		this.pozycja = pozycja;
		stanowiskoOsobaLabel.setText("B.5."+this.pozycja+".2. Stanowisko");
		nazwiskoOsobaLabel.setText("B.5."+this.pozycja+".1. Imię i nazwisko");
	}
}
