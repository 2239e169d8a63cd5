package com.p76.rpo.gui.components;

import java.text.Format;
import java.util.regex.Pattern;

import javax.swing.JFormattedTextField;
import javax.swing.text.AbstractDocument;

/**
 * JFormattedTextField, który pozwala na wpisywanie tylko cyfr na polu 'Numer telefonu'.
 */
public class PhoneNumberTextField extends JFormattedTextField{

	/**
	 * UID klasy.
	 */
	private static final long serialVersionUID = 7956513986695893343L;
	
	/**
	 * The whole text must be exactly 10 digits starting with 0, because matches() checks the full
	 * input.
	 */
	public static final Pattern PHONE = Pattern.compile("0[0-9]{9}");
	
	/**
	 * Konstruktor.
	 */	
	public PhoneNumberTextField() {
		super();
		initialize();
	}
	
	/**
	 * Konstruktor.
	 * @param fmt formater
	 */	
	public PhoneNumberTextField(AbstractFormatter fmt) {
		super(fmt);
		initialize();
	}
	
	/**
	 * Konstruktor.
	 * @param factory fabryka formaterów
	 * @param value wartość początkowa
	 */		
	public PhoneNumberTextField(AbstractFormatterFactory factory,Object value) {
		super(factory,value);
		initialize();
	}
	
	/**
	 * Konstruktor.
	 * @param factory fabryka formaterów
	 */
	public PhoneNumberTextField(AbstractFormatterFactory factory) {
		super(factory);
		initialize();
	}
	
	/**
	 * Konstruktor.
	 * @param fmt format
	 */
	public PhoneNumberTextField(Format fmt) {
		super(fmt);
		initialize();
	}
	
	/**
	 * Konstruktor.
	 * @param value wartość początkowa
	 */
	public PhoneNumberTextField(Object value) {
		super(value);
		initialize();
	}
	
	
	/**
	 * Inicjalizuje obiekt.
	 */
	private void initialize() {
		// Only digits can be typed. Spaces and separators are blocked, which fits the pattern.
		addKeyListener(new NumbersOnlyKeyAdapter());
	}
	
	/**
	 * Czy poprawny telefon?
	 * @return czy poprawny tekst
	 */
	protected boolean isValidPhone() {
		// This reads the current text, not the last committed value.
		String text = getText();
		return PHONE.matcher(text).matches();
	}	
	
	/**
	 * This replaces any filter already installed. With maxlen 10 the limit equals the pattern
	 * length.
	 */
	public void setMaxLength(int maxlen) {
		((AbstractDocument) this.getDocument()).setDocumentFilter(new FixedSizeFilter(maxlen));
	}
}
