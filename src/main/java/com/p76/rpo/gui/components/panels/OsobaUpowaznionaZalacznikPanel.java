/*
 * Shows an authorised person's name and position as read-only fields together with an editable
 * signing date, all taken from the OsobaUpowazniona passed to the constructor. The date picker is
 * the panel's only input: its action listener copies the chosen date straight into the osoba
 * object. setStartEndDate attaches a second listener that also pulls an out-of-range date back to
 * the nearest bound before storing it. The name and position can only be changed in code, through
 * setNazwisko and setStanowisko.
 */
package com.p76.rpo.gui.components.panels;

import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.pomerania.vo.OsobaUpowazniona;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Date;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.jdesktop.swingx.JXDatePicker;

public class OsobaUpowaznionaZalacznikPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private JPanel osobaPanel1 = null;
	private JLabel nazwiskoLabel = null;
	private JLabel stanowiskoLabel = null;
	private JLabel dataPodpisania = null;
	private JTextField nazwiskoText = null;
	private JTextField stanowiskoText = null;
	private JXDatePicker dataPodpisaniaPicker = null;
	private OsobaUpowazniona osoba;
	
	public OsobaUpowaznionaZalacznikPanel(OsobaUpowazniona osoba) {
		super();
		// initialize() creates the fields and the picker, so it has to run before the setters
		// below, which use them directly.
		initialize();
		this.osoba = osoba;
		setData(osoba.getDataPodpisania());
		setNazwisko(osoba.getImieNazwisko());
		setStanowisko(osoba.getStanowisko());
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridy = 0;
		// The outer panel holds a single inner grid panel, which is built lazily in
		// getOsobaPanel1().
		this.setSize(594, 149);
		this.setLayout(new GridBagLayout());
		this.add(getOsobaPanel1(), gridBagConstraints);
	}

	/**
	 * This method initializes osobaPanel1	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getOsobaPanel1() {
		if (osobaPanel1 == null) {
			// Labels go in column 0, anchored EAST so they sit right-aligned next to their values;
			// fields go in column 1, rows 0 to 2 for name, position and date.
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.gridy = 2;
			// The picker uses fill NONE, so it keeps its natural width plus 70 pixels of internal
			// padding instead of stretching like the text fields.
			gridBagConstraints5.ipadx = 70;
			gridBagConstraints5.weightx = 1.0D;
			gridBagConstraints5.fill = GridBagConstraints.NONE;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.insets = new Insets(1, 5, 1, 5);
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.insets = new Insets(1, 5, 1, 5);
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.anchor = GridBagConstraints.EAST;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.insets = new Insets(1, 5, 1, 5);
			dataPodpisania = new JLabel();
			dataPodpisania.setText("Data:");
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.anchor = GridBagConstraints.EAST;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.insets = new Insets(1, 5, 1, 5);
			stanowiskoLabel = new JLabel();
			stanowiskoLabel.setText("Zajmowane stanowisko:");
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.EAST;
			gridBagConstraints.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			nazwiskoLabel = new JLabel();
			// VK_UNDEFINED means the label shows no mnemonic key.
			nazwiskoLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
			nazwiskoLabel.setText("Imię i Nazwisko:");
			osobaPanel1 = new JPanel();
			osobaPanel1.setLayout(new GridBagLayout());
			osobaPanel1.add(nazwiskoLabel, gridBagConstraints);
			osobaPanel1.add(stanowiskoLabel, gridBagConstraints1);
			osobaPanel1.add(dataPodpisania, gridBagConstraints2);
			osobaPanel1.add(getNazwiskoText(), gridBagConstraints3);
			osobaPanel1.add(getStanowiskoText(), gridBagConstraints4);
			osobaPanel1.add(getDataPodpisaniaPicker(), gridBagConstraints5);
		}
		return osobaPanel1;
	}

	/**
	 * This method initializes nazwiskoText	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getNazwiskoText() {
		if (nazwiskoText == null) {
			nazwiskoText = new JTextField();
			nazwiskoText.setForeground(Color.black);
			// The fields are not editable, and the black foreground keeps their text the same
			// colour as in an active field.
			nazwiskoText.setEditable(false);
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
			stanowiskoText.setForeground(Color.black);
			stanowiskoText.setEditable(false);
		}
		return stanowiskoText;
	}
	
	private JXDatePicker getDataPodpisaniaPicker() {
		if (dataPodpisaniaPicker == null) {
			dataPodpisaniaPicker = SharedComponents.getDayPicker();
			// Each action on the picker stores its current date, which can be null, into osoba.
			// The listener reads the osoba field when the event fires, not when the listener is
			// created, so assigning osoba after initialize() still works.
			dataPodpisaniaPicker.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent action) {
					osoba.setDataPodpisania(dataPodpisaniaPicker.getDate());
				}				
			});		
		}
		return dataPodpisaniaPicker;
	} 

	public Date getData() {
		return dataPodpisaniaPicker.getDate();
	}
	
	public void setNazwisko(String text) {
		nazwiskoText.setText(text);
	}

	public void setStanowisko(String text) {
		stanowiskoText.setText(text);
	}
	
	public void setData(Date date) {
		dataPodpisaniaPicker.setDate(date);
	}

	public OsobaUpowazniona getOsoba() {
		return osoba;
	}

	/**
	 * Limits the signing date to the range from firstDayOfMonth to lastDayOfMonth. Each call adds
	 * one more listener, alongside the one from getDataPodpisaniaPicker and any added by earlier
	 * calls.
	 */
	public void setStartEndDate(final Date firstDayOfMonth, final Date lastDayOfMonth) {
		dataPodpisaniaPicker.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Date date = dataPodpisaniaPicker.getDate();
				// a cleared picker yields null; clamp only a real date
				if (date != null && date.before(firstDayOfMonth)) {
					date = firstDayOfMonth;
					dataPodpisaniaPicker.setDate(date);
				} else if (date != null && date.after(lastDayOfMonth)) {
					date = lastDayOfMonth;
					dataPodpisaniaPicker.setDate(date);
				}
				osoba.setDataPodpisania(date);
			}
		});
		
	}
}
