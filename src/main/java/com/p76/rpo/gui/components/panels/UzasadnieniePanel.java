/*
 * Provides a justification editor: a header label, a bold preference label and a line-wrapped text
 * area in a scroll pane, stacked in one GridBagLayout column. The constructor's risp flag picks
 * one of two MessageFormat templates. Every document change re-renders the header through
 * FormUtils.setFormattedText with the current length and maxLength, and each key release passes
 * the text to FormUtils.trimTextField with the same limit. getText turns newlines into br markers
 * and setText converts them back. initialize must run before any public setter, because the
 * setters dereference the labels and text area it creates.
 */
package com.p76.rpo.gui.components.panels;

import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class UzasadnieniePanel extends JPanel {

	/**
	 * These are instance fields, not constants; the constructor stores one of them in message,
	 * which the document listener and setMaxLength read on every update.
	 */
	private MessageFormat UZASADNIENIE = new MessageFormat("Uzasadnienie zgodno\u015bci z nast\u0119puj\u0105cym preferowanym typem projektu ({0}):");
	private MessageFormat UZASADNIENIE_RISP = new MessageFormat("Uzasadnienie zgodno\u015bci Projektu z nast\u0119puj\u0105cymi celami g\u0142\u00f3wnymi RIS-P ({0}):");
	
	private MessageFormat message = null;

	private static final long serialVersionUID = 1L;
	private JScrollPane uzasadnienieScroll = null;
	private JTextArea uzasadnienieText = null;
	private JLabel uzasadnienieLabel = null;
	private JLabel preferencjaLabel = null;

	/**
	 * This volatile limit is read by the key listener, the document listener and setMaxLength, and
	 * defaults to 3000. setMaxLength redraws the header immediately instead of waiting for the
	 * next edit.
	 */
	private volatile int maxLength = 3000;

	
	public UzasadnieniePanel(boolean risp) {
		super();
		if (risp) {
			this.message = UZASADNIENIE_RISP;
		} else {
			this.message = UZASADNIENIE;
		}
		initialize();
	}

	private void initialize() {
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.fill = GridBagConstraints.BOTH;
		gridBagConstraints5.gridy = 2;
		gridBagConstraints5.weightx = 1.0D;
		gridBagConstraints5.weighty = 1.0D;
		gridBagConstraints5.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints5.gridx = 0;
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 0;
		gridBagConstraints2.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.gridy = 1;
		preferencjaLabel = new JLabel();
		preferencjaLabel.setText("preferencja");
		preferencjaLabel.setFont(new Font("Dialog", Font.BOLD, 12));
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints1.anchor = GridBagConstraints.WEST;
		gridBagConstraints1.gridy = 0;
		this.setSize(300, 200);
		this.setBackground(FormUtils.BLUE);
		this.setLayout(new GridBagLayout());
		this.add(getUzasadnienieLabel(), gridBagConstraints1);
		this.add(preferencjaLabel, gridBagConstraints2);
		this.add(getUzasadnienieScroll(), gridBagConstraints5);
	}

	/**
	 * This method initializes uzasadnienieScroll
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getUzasadnienieScroll() {
		if (uzasadnienieScroll == null) {
			uzasadnienieScroll = new JScrollPane();
			// The minimum, preferred and maximum sizes are all 100x200, but the BOTH fill with
			// weights of 1.0 in initialize still stretches the pane over spare space.
			uzasadnienieScroll.setMaximumSize(new Dimension(100, 200));
			uzasadnienieScroll.setPreferredSize(new Dimension(100, 200));
			uzasadnienieScroll.setViewportView(getUzasadnienieText());
			uzasadnienieScroll.setMinimumSize(new Dimension(100, 200));
		}
		return uzasadnienieScroll;
	}

	/**
	 * This method initializes uzasadnienieText
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getUzasadnienieText() {
		if (uzasadnienieText == null) {
			uzasadnienieText = new JTextArea();
			uzasadnienieText.setAutoscrolls(true);
			uzasadnienieText.setRows(10);
			uzasadnienieText.setLineWrap(true);
			uzasadnienieText.addKeyListener(new KeyAdapter() {
				// The limit is applied only after a keystroke is released; text loaded through
				// setText passes through no trimming here.
				@Override
				public void keyReleased(KeyEvent e) {
					FormUtils.trimTextField(uzasadnienieText, maxLength);
				}
			});
			uzasadnienieText.getDocument().addDocumentListener(new DocumentListener() {

				// All three callbacks do the same thing, so any insertion, removal or attribute
				// change redraws the header. JTextArea.setText fires remove and insert events, so
				// loading text also refreshes the count.
				public void changedUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(uzasadnienieLabel, message,
							e.getDocument().getLength(), maxLength);
				}

				public void insertUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(uzasadnienieLabel, message, 
							e.getDocument().getLength(), maxLength);
				}

				public void removeUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(uzasadnienieLabel, message, 
							e.getDocument().getLength(), maxLength);
				}
				
			});
		}
		return uzasadnienieText;
	}

	/**
	 * This method initializes uzasadnienieLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getUzasadnienieLabel() {
		if (uzasadnienieLabel == null) {
			uzasadnienieLabel = new JLabel();
			// This placeholder shows until the first document change or a setMaxLength call
			// replaces it with the formatted message.
			uzasadnienieLabel.setText("uzasadnienie");
		}
		return uzasadnienieLabel;
	}
	
	public int getMaxLength() {
		return maxLength;
	}
	
	public String getText() {
		// Every newline becomes a br marker on the way out; setText applies the reverse conversion
		// on the way in.
		return FormatUtils.replaceAllNewLineWithBr(uzasadnienieText.getText());
	}
	
	public void setText(String text) {
		uzasadnienieText.setText(FormatUtils.replaceBrWithNewLine(text));
	}
	
	public void setPreferencja(String preferencja) {
		// The string is inserted into the HTML unescaped, so any markup it contains is rendered by
		// the label.
		preferencjaLabel.setText("<html><b>" + preferencja + "</b></html>");
	}
	
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
		FormUtils.setFormattedText(uzasadnienieLabel, message, uzasadnienieText.getText()
				.length(), maxLength);
	}

	/**
	 * Only the text area's editable and enabled state changes. super.setVisible is not called, so
	 * the panel stays shown and simply becomes read-only when false is passed.
	 */
	@Override
	public void setVisible(boolean visible) {
		uzasadnienieText.setEditable(visible);
		uzasadnienieText.setEnabled(visible);
	}

	
}
