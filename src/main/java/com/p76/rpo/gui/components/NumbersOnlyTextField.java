package com.p76.rpo.gui.components;

import com.p76.rpo.utils.FormatUtils;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;
import javax.swing.text.Document;

/**
 * JTextField, który pozwala na wpisywanie tylko cyfr.
 * 
 */
public class NumbersOnlyTextField extends JTextField {
		
	private static final long serialVersionUID = 5540411081466460136L;

	/**
	 * Konstruktor.
	 */
	public NumbersOnlyTextField() {
		super();
		addCheckingListener();
	}

	/**
	 * Konstruktor.
	 * @param doc dokument
	 * @param text tekst
	 * @param columns liczba kolumn
	 */
	public NumbersOnlyTextField(Document doc, String text, int columns) {
		super(doc, text, columns);
		addCheckingListener();
	}

	/**
	 * Konstruktor.
	 * @param columns liczba kolumn
	 */
	public NumbersOnlyTextField(int columns) {
		super(columns);
		addCheckingListener();
	}

	/**
	 * Konstruktor.
	 * @param text tekst
	 * @param columns liczba kolumn
	 */
	public NumbersOnlyTextField(String text, int columns) {
		super(text, columns);
		addCheckingListener();
	}

	/**
	 * Konstruktor.
	 * @param text tekst
	 */
	public NumbersOnlyTextField(String text) {
		super(text);
		addCheckingListener();
	}
	
	@Override
	public String getText() {
		
		// Callers receive the result of FormatUtils.numbersOnly, whatever the document actually
		// holds.
		String value = super.getText();
		return FormatUtils.numbersOnly(value);
		
	}
	
	@Override
	public void setText(String t) {

		// The text is passed through FormatUtils.numbersOnly before it is stored.
		super.setText(FormatUtils.numbersOnly(t));
		
	}
	
	/**
	 * Dodaje nasłuchiwanie reagowania na wpisywany tekst i usuwanie znaków nienumerycznych.
	 */
	private void addCheckingListener() {
		// keyReleased runs after the character is already in the document. Pasted text is cleaned
		// only at the next key release.
		addKeyListener(new KeyAdapter(){
			@Override
			public void keyReleased(KeyEvent e) {
			        // super.getText is needed to read the raw text. This class's getText already
			        // filters, so comparing against it would never find a difference.
			        String raw = NumbersOnlyTextField.super.getText();
			        String value = FormatUtils.numbersOnly(raw);
			        // The text is rewritten only when filtering changed something, so the document
			        // is not replaced on every key release.
			        if (value != null && !value.equals(raw)) {
			        	setText(value);
			        }
				}
		});
		
	}

	
}
