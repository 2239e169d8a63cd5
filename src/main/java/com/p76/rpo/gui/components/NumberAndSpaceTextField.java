package com.p76.rpo.gui.components;

import java.text.Format;

import javax.swing.JFormattedTextField;
import javax.swing.text.AbstractDocument;

/**
 * JFormattedTextField, który pozwala na wpisywanie tylko cyfr i spacji.
 * 
 */
public class NumberAndSpaceTextField extends JFormattedTextField {
	
	/**
	 * UID klasy.
	 */
	private static final long serialVersionUID = 7956513986695893344L;

	/**
	 * Konstruktor.
	 */
	public NumberAndSpaceTextField() {
		// Every constructor calls initialize, so typed input is filtered whichever constructor is
		// used.
		super();
		initialize();
	}

	/**
	 * Konstruktor.
	 * @param formatter formater
	 */
	public NumberAndSpaceTextField(AbstractFormatter formatter) {
		super(formatter);
		initialize();
	}

	/**
	 * Konstruktor.
	 * @param factory fabryka formaterów
	 * @param obj obiekt do sformatowania i wyświetlenia
	 */
	public NumberAndSpaceTextField(AbstractFormatterFactory factory, Object obj) {
		super(factory, obj);
		initialize();
	}

	/**
	 * Konstruktor.
	 * @param factory fabryka formaterów
	 */
	public NumberAndSpaceTextField(AbstractFormatterFactory factory) {
		super(factory);
		initialize();
	}

	/**
	 * Konstruktor.
	 * @param format format
	 */
	public NumberAndSpaceTextField(Format format) {
		super(format);
		initialize();
	}

	/**
	 * Konstruktor.
	 * @param obj obiekt do wyświetlenia
	 */
	public NumberAndSpaceTextField(Object obj) {
		super(obj);
		initialize();
	}
	
	/**
	 * Inicjalizuje obiekt.
	 */
	private void initialize() {
		// Only typed keys are filtered. Text that arrives by paste, setText or setValue is not
		// checked by this listener. setMaxLength replaces any document filter already installed.
		addKeyListener(new NumbersAndSpaceOnlyKeyAdapter());
	}
	
	/**
	 * Ustawia maksymalną długość łańcucha znakowego.
	 * @param maxLength maksymalna długość
	 */
	public void setMaxLength(int maxLength) {
	    ((AbstractDocument)getDocument()).setDocumentFilter(new FixedSizeFilter(maxLength));
	}
}
