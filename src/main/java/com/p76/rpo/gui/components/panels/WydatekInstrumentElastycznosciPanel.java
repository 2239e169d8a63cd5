/*
 * Builds a form for one expense: a name field, a value field reformatted with digit grouping when
 * it loses focus, and a wrapping justification area whose label shows a character count against a
 * 1500 limit. Nothing is written into the WydatekInstrumentElastycznosci while the user types.
 * getWydatek copies the three fields into the held object when called. setWydatek fills the fields
 * from an object and keeps it as the one the next getWydatek overwrites. Newlines in the
 * justification are stored as <br> and turned back into newlines when loaded.
 */
package com.p76.rpo.gui.components.panels;

import com.p76.rpo.pomerania.model.WydatekInstrumentElastycznosci;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class WydatekInstrumentElastycznosciPanel extends JPanel {

	/**
	 * The limit goes both to trimTextField after each key release and to the counter label.
	 */
	private final int MAX_UZASADNIENIE = 1500;

	/**
	 * Label pattern filled by FormUtils.setFormattedText from the document length and
	 * MAX_UZASADNIENIE; the html tags let the label break onto two lines.
	 */
	private final MessageFormat UZASADNIENIE = new MessageFormat("<html>Uzasadnienie:<br>({0} znaków)</html>");

	/**
	 * Returned by getWydatek until setWydatek replaces it; every getWydatek call overwrites its
	 * fields.
	 */
	private WydatekInstrumentElastycznosci wydatek = new WydatekInstrumentElastycznosci();

	private static final long serialVersionUID = 1L;
	private JPanel wydatkiPanel = null;
	private JLabel nazwaLabel = null;
	private JLabel wartoscLabel = null;
	private JLabel uzasadnienieLabel = null;
	private JTextField nazwaText = null;
	private JTextField wartoscText = null;
	private JPanel uzasasdneniePanel = null;
	private JScrollPane uzasadnienieScroll = null;
	private JTextArea uzasadnienieTextArea = null;
	/**
	 * This is the default constructor
	 */
	public WydatekInstrumentElastycznosciPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {
		// Row 0 holds the name and row 1 the value. Rows 2 and 3 hold the justification label and
		// its scroll panel, each spanning two rows. Only the scroll panel has weighty, so it takes
		// any extra height.
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.gridheight = 2;
		gridBagConstraints6.gridx = 0;
		gridBagConstraints6.gridy = 2;
		gridBagConstraints6.insets = new Insets(3, 5, 3, 5);
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints5.gridheight = 2;
		gridBagConstraints5.gridx = 1;
		gridBagConstraints5.gridy = 2;
		gridBagConstraints5.weighty = 1.0;
		gridBagConstraints5.fill = GridBagConstraints.BOTH;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints3.gridx = 1;
		gridBagConstraints3.gridy = 1;
		gridBagConstraints3.weightx = 1.0;
		gridBagConstraints3.fill = GridBagConstraints.BOTH;
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints2.gridy = 1;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.anchor = GridBagConstraints.WEST;
		gridBagConstraints2.gridx = 0;
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints1.gridx = 1;
		gridBagConstraints1.gridy = 0;
		gridBagConstraints1.weightx = 1.0;
		gridBagConstraints1.fill = GridBagConstraints.BOTH;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.insets = new Insets(3, 5, 3, 5);
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 0;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.anchor = GridBagConstraints.WEST;
		gridBagConstraints4.gridy = 3;
		this.setSize(300, 200);
		this.setLayout(new GridBagLayout());
		// Created before getUzasasdneniePanel builds the text area, so the area's document
		// listener always finds the label set; setFormattedText replaces this placeholder text.
		uzasadnienieLabel = new JLabel("uzasadnienie");
		wartoscLabel = new JLabel();
		wartoscLabel.setText("Wartość wydatku:");
		nazwaLabel = new JLabel();
		nazwaLabel.setText("Nazwa wydatku:");
		this.add(nazwaLabel, gridBagConstraints);
		this.add(getNazwaText(), gridBagConstraints1);
		this.add(wartoscLabel, gridBagConstraints2);
		this.add(getWartoscText(), gridBagConstraints3);
		this.add(getUzasasdneniePanel(), gridBagConstraints5);
		this.add(uzasadnienieLabel, gridBagConstraints6);
		// Sets the first count: the area was just created empty, so length 0 is shown against
		// 1500. After this the document listener keeps the count current. This relies on
		// getUzasasdneniePanel having already created uzasadnienieTextArea.
		FormUtils.setFormattedText(uzasadnienieLabel, UZASADNIENIE, uzasadnienieTextArea.getText().length(), MAX_UZASADNIENIE);
	}
	/* (non-Javadoc)
	 * @see java.awt.Component#setEnabled(boolean)
	 */
	@Override
	public void setEnabled(boolean enabled) {
		// JPanel.setEnabled does not cascade to child components, so each input is switched
		// explicitly; the labels are left as they are.
		super.setEnabled(enabled);
		nazwaText.setEnabled(enabled);
		wartoscText.setEnabled(enabled);
		uzasadnienieTextArea.setEnabled(enabled);
	}
	/**
	 * This method initializes nazwaText
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getNazwaText() {
		if (nazwaText == null) {
			nazwaText = new JTextField();
		}
		return nazwaText;
	}

	/**
	 * This method initializes wartoscText
	 *
	 * @return javax.swing.JTextField
	 */
	private JTextField getWartoscText() {
		if (wartoscText == null) {
			wartoscText = new JTextField();
			wartoscText.addFocusListener(new FocusAdapter(){

				@Override
				public void focusLost(FocusEvent e) {
					// On leaving the field, the text is parsed, capped at 999,999,999.99 and
					// rewritten with grouping. getWydatek parses the text again on its own, so the
					// cap reaches wydatek only after this listener has rewritten the text.
					double d = FormatUtils.getParsedNumberNE(wartoscText.getText());
					if(d > 9.9999999999E08){
						d = 9.9999999999E08;
					}
					wartoscText.setText(FormatUtils.getFormattedNumberGroup(d));
				}
			});
			wartoscText.addFocusListener(new FocusAdapter(){

				@Override
				public void focusLost(FocusEvent e) {
					
				}
			});
		}

		return wartoscText;
	}

	/**
	 * This method initializes uzasasdneniePanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getUzasasdneniePanel() {
		if (uzasasdneniePanel == null) {
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.BOTH;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.weighty = 1.0;
			gridBagConstraints4.gridheight = 2;
			uzasasdneniePanel = new JPanel();
			uzasasdneniePanel.setLayout(new GridBagLayout());
			uzasasdneniePanel.add(getUzasadnienieScroll(), gridBagConstraints4);
		}
		return uzasasdneniePanel;
	}

	/**
	 * This method initializes uzasadnienieScroll
	 *
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getUzasadnienieScroll() {
		if (uzasadnienieScroll == null) {
			uzasadnienieScroll = new JScrollPane();
			uzasadnienieScroll.setMinimumSize(new Dimension(100, 60));
			uzasadnienieScroll.setViewportView(getUzasadnienieTextArea());
			uzasadnienieScroll.setPreferredSize(new Dimension(100, 60));
		}
		return uzasadnienieScroll;
	}

	/**
	 * This method initializes uzasadnienieTextArea
	 *
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getUzasadnienieTextArea() {
		if (uzasadnienieTextArea == null) {
			uzasadnienieTextArea = new JTextArea();
			uzasadnienieTextArea.setRows(4);
			uzasadnienieTextArea.setLineWrap(true);
			uzasadnienieTextArea.addKeyListener(new KeyAdapter(){

				@Override
				public void keyReleased(KeyEvent event) {
					// Runs only on a key release; text set by setWydatek does not pass through
					// this trim, though the counter still follows it.
					FormUtils.trimTextField(uzasadnienieTextArea, MAX_UZASADNIENIE);
				}
			});
			uzasadnienieTextArea.addFocusListener(new FocusAdapter(){

				@Override
				public void focusLost(FocusEvent event) {
					
				}
			});
			// Fires for typing, pasting and setText alike, since setText issues a remove and then
			// an insert, so the counter also follows setWydatek.
			uzasadnienieTextArea.getDocument().addDocumentListener(new DocumentListener(){
				public void changedUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(uzasadnienieLabel, UZASADNIENIE, e.getDocument().getLength(), MAX_UZASADNIENIE);
				}
				public void insertUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(uzasadnienieLabel, UZASADNIENIE, e.getDocument().getLength(), MAX_UZASADNIENIE);
				}
				public void removeUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(uzasadnienieLabel, UZASADNIENIE, e.getDocument().getLength(), MAX_UZASADNIENIE);
				}
			});
		}
		return uzasadnienieTextArea;
	}

	public WydatekInstrumentElastycznosci getWydatek(){
		// Returns the same object on every call, so a caller keeping an earlier result will see it
		// change on the next call.
		wydatek.setNazwaWydatku(nazwaText.getText());
		// Parsed from the current text, which can still exceed the cap if focus has not yet left
		// the field.
		wydatek.setWartoscWydatku(FormatUtils.getParsedNumberNE(wartoscText.getText()));
		// Newlines are stored as <br>; setWydatek reverses this when loading.
		wydatek.setUzasadnienie(FormatUtils.replaceAllNewLineWithBr(uzasadnienieTextArea.getText()));
		return wydatek;
	}

	public void setWydatek(WydatekInstrumentElastycznosci wydatek){
		nazwaText.setText(wydatek.getNazwaWydatku());
		wartoscText.setText(FormatUtils.getFormattedNumberGroup(wydatek.getWartoscWydatku()));
		uzasadnienieTextArea.setText(FormatUtils.replaceBrWithNewLine(wydatek.getUzasadnienie()));
		// Stored last, so later getWydatek calls write the field contents into the caller's
		// object.
		this.wydatek = wydatek;
	}

	/**
	 * Returns the raw text, possibly with grouping separators from the focus listener, unlike the
	 * parsed number that getWydatek stores.
	 */
	public String getWartoscValueText(){
		return wartoscText.getText();
	}
}
