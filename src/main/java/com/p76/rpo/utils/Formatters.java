/*
 * Builds Swing formatters and java.text formats for dialog input fields: digit masks, a year and
 * quarter mask, an e-mail check, and number and date formats. Each factory method creates a new
 * instance per call, so fields never share formatter state; only NUMBER_NO_GROUPING is one shared
 * instance. Mask factories catch the ParseException from the MaskFormatter constructor and print
 * its stack trace.
 */
package com.p76.rpo.utils;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

import javax.swing.JFormattedTextField;
import javax.swing.text.DefaultFormatter;
import javax.swing.text.MaskFormatter;

/**
 * Klasa zawiera formatery dla poszczególnych pól w dialogach
 */
public class Formatters {
	/**
	 * Shared default-locale format with no grouping and no fraction digits, so 1234.6 formats as
	 * "1235".
	 */
	public static final NumberFormat NUMBER_NO_GROUPING = NumberFormat.getInstance();
	static {
		NUMBER_NO_GROUPING.setGroupingUsed(false);
		NUMBER_NO_GROUPING.setMaximumFractionDigits(0);
	}
	/**
	 * format telefonu: ######### (jedynie liczby co najwyżej 41)
	 */
	public static JFormattedTextField.AbstractFormatter telefon()
	{
		MaskFormatter telefonFormat = null;
		try {
			// Forty-one '#' positions, each taking one character; setValidCharacters narrows '#'
			// from any Unicode digit to ASCII 0-9.
			telefonFormat = new MaskFormatter("#########################################");
			telefonFormat.setValidCharacters("0123456789");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return telefonFormat;
	}
	
	/**
	 * kod pocztowy: ##-### (jedynie liczby, co najwyżej 2 liczby przed myślnikiem, 3 po nim)
	 */
	public static JFormattedTextField.AbstractFormatter kodPocztowy()
	{
		MaskFormatter kodPocztowyFormat = null;
		try {
			 kodPocztowyFormat = new MaskFormatter();
	        // '#' positions take digits and the hyphen is a literal kept in the text, giving
	        // values such as "12-345".
	        kodPocztowyFormat = new MaskFormatter("##-###");
	        kodPocztowyFormat.setValidCharacters("0123456789");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return kodPocztowyFormat;
	}
	
	/**
	 * nip: ########## (jedynie liczby, co najwyżej 10 liczb)
	 */
	public static JFormattedTextField.AbstractFormatter nip()
	{
		MaskFormatter nipFormat = null;
		try {
			nipFormat = new MaskFormatter();
			nipFormat = new MaskFormatter("##########");
			nipFormat.setValidCharacters("0123456789");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return nipFormat;
	}
	
	/**
	 * regon: ########## (jedynie liczby, co najwyżej 10 liczb)
	 */
	public static JFormattedTextField.AbstractFormatter regon()
	{
		MaskFormatter regonFormat = null;
		try {
			regonFormat = new MaskFormatter();
			regonFormat = new MaskFormatter("##########");
			regonFormat.setValidCharacters("0123456789");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return regonFormat;
	}
	
	/**
	 * mail: ########## (jedynie liczby, co najwyżej 10 liczb)
	 */
	public static JFormattedTextField.AbstractFormatter mail()
	{
		MaskFormatter mailFormat = null;
		try {
			mailFormat = new MaskFormatter();
			mailFormat = new MaskFormatter("##########");
			mailFormat.setValidCharacters("0123456789");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return mailFormat;
	}
	
	/**
	 * adres email: co najmniej jeden dowolny znak, po nim @, po nim co najmniej jeden dowolny znak
	 */
	public static JFormattedTextField.AbstractFormatter email()
	{
		// Only stringToValue is overridden: the whole text must be at least one character, then
		// '@', then at least one character, so "a@b" passes while "@b" or "a@" throws
		// ParseException at offset 0.
		DefaultFormatter emailFormat = new DefaultFormatter() {
			private static final long serialVersionUID = 1L;

			@Override
			public Object stringToValue(String text) throws ParseException {
				if (text == null || !text.matches(".+@.+")) {
					throw new ParseException(text, 0);
				}
				return super.stringToValue(text);
			}
		};
		// DefaultFormatter overwrites by default; turning that off makes typed characters insert.
		emailFormat.setOverwriteMode(false);
		return emailFormat;
	}
	
	public static NumberFormat kwota()
	{
		NumberFormat kwotaFormat = NumberFormat.getNumberInstance();
		return kwotaFormat;
	}
	
	/**
	 * format percentage
	 */
	public static NumberFormat procent()
	{
		NumberFormat percentFormat = NumberFormat.getNumberInstance();
		// A minimum of three fraction digits equals the number instance's default maximum, so
		// values show exactly three, e.g. 0.5 as 0.500 in a period-decimal locale.
		percentFormat.setMinimumFractionDigits(3);
		return percentFormat;
	}
	
	/**
	 * format roku: #### (liczba 4 cyfrowa)
	 */
	public static MaskFormatter rok()
	{
		MaskFormatter rokFormat = null;
		try {
			rokFormat = new MaskFormatter();
			rokFormat = new MaskFormatter("####");
			rokFormat.setValidCharacters("0123456789");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return rokFormat;
	}
	
	/**
	 * format kwartału: # (tylko cyfry 1-4)
	 */
	public static MaskFormatter kwartal()
	{
		MaskFormatter kwartalFormat = null;
		try {
			kwartalFormat = new MaskFormatter();
			kwartalFormat = new MaskFormatter("#");
			// A single position limited to 1-4, so 0 or 5 cannot be entered.
			kwartalFormat.setValidCharacters("1234");
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return kwartalFormat;
	}
	public static SimpleDateFormat data()
	{
		// New instance per call, with a four-digit year, month and day joined by hyphens.
		SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd");
		return dataFormat;
	}
	
	/**
	 * Adds only a serial version to DefaultFormatter and behaves exactly like it.
	 */
	public static class PhoneNumberFormatter extends DefaultFormatter {
		private static final long serialVersionUID = -336935456276518439L;
	}

}
