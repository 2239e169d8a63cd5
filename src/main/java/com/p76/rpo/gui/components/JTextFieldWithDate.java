package com.p76.rpo.gui.components;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JTextField;

/**
 * JTextField z dodatkowym polem typu Date dla przechowania daty.
 * 
 */
public class JTextFieldWithDate extends JTextField {

	/**
	 * SimpleDateFormat is not thread-safe. This shared static instance must be used by one thread
	 * at a time.
	 */
	private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd");

	private static final long serialVersionUID = 3610247354225882820L;
	
	/**
	 * The field holds the creation time, but the text stays empty until setDate is called.
	 */
	private Date date = new Date();

	/**
	 * Zwraca datę.
	 * @return data
	 */
	public Date getDate() {
		return date;
	}

	/**
	 * Ustawia datę.
	 * @param date data
	 */
	public void setDate(Date date) {
		this.date = date;
		// A null date clears the text and is stored as null.
		this.setText(date == null ? "" : FORMAT.format(date));
	}

}
