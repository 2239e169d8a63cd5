/*
 * Formats and parses numbers and percentages through shared static DecimalFormat instances, and
 * offers small string helpers for trimming, padding, wrapping and swapping newline markers. Most
 * formatting methods print null or NaN as zero, while the NE parsers turn any failure into 0. Each
 * parser passes its text through replaceAllCommas first, so grouped output, space separators or a
 * comma decimal separator can be read back. The formatters and the wrap buffer are shared state,
 * so each method that uses them directly is synchronized on the class.
 */
package com.p76.rpo.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Locale;

public abstract class FormatUtils {
	public static final DecimalFormat DUAL_ZERO = new DecimalFormat("00");
	public static final DecimalFormat DF = new DecimalFormat("0.00");
	/**
	 * The integer pattern ends in "##0", so digits group in threes: 1234567.891 prints as "1 234
	 * 567.89" once the static block sets a space as the separator.
	 */
	public static final DecimalFormat DF_ZEROS = new DecimalFormat("###,###,###,####,###,###,###,###,####,##0.00",new DecimalFormatSymbols(Locale.ENGLISH));
	
	public static final DecimalFormat PERCENT = new DecimalFormat("0.00%");
	public static final DecimalFormat PERCENT_NO_ZEROS = new DecimalFormat("0%");
	private static final StringBuilder BUILDER = new StringBuilder();
	
	public static final String NEW_LINE_MARKER = "#NEW_LINE#";
	
	static{
		// English symbols fix '.' as the decimal separator regardless of the default locale, which
		// replaceAllCommas relies on when parsing.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
		DecimalFormatSymbols symbols2 = new DecimalFormatSymbols(Locale.ENGLISH);
		symbols2.setGroupingSeparator(' ');
		DF.setDecimalFormatSymbols(symbols);
		DF_ZEROS.setDecimalFormatSymbols(symbols2);
		DF_ZEROS.setGroupingUsed(true);
		PERCENT.setDecimalFormatSymbols(symbols);
	}
	
	/**
	 * Synchronized because DecimalFormat does not guard its own state, and these formatters are
	 * shared by all callers.
	 */
	public static final synchronized String getFormattedNumber(Double kwota){
		if (kwota == null || kwota.equals(Double.NaN))
			return DF.format(0.0);
		return DF.format(kwota);
	}

	public static final synchronized String getFormattedNumberGroup(Double kwota){
		if (kwota == null || kwota.equals(Double.NaN))
			return DF_ZEROS.format(0.0);
		return DF_ZEROS.format(kwota);
	}
	
	public static final synchronized String getFormattedNumberGroup(BigDecimal kwota){
		if (kwota == null || kwota.doubleValue() == Double.NaN)
			return DF_ZEROS.format(0.0);
		return DF_ZEROS.format(kwota.doubleValue());
	}
	
	public static final String getFormattedNumberGroupInPLN(Double kwota){
		return getFormattedNumberGroup(kwota) + " PLN";
	}
	
	public static final String getFormattedNumberInPLN(Double kwota){
		return getFormattedNumber(kwota) + " PLN";
	}
	
	public static final synchronized Double getParsedNumber(String kwota) throws ParseException{
		// For "1 234,567": replaceAllCommas gives "1234.567", DF parses 1234.567, and dividing by
		// 1 at scale 2 with ROUND_DOWN truncates it to 1234.56.
		Double numberFromGroupedText = DF.parse(replaceAllCommas(kwota)).doubleValue();
		return BigDecimal.valueOf(numberFromGroupedText).divide(BigDecimal.valueOf(1), 2, BigDecimal.ROUND_DOWN).doubleValue();
	}
	
	/**
	 * Any failure, including a null argument, which fails inside replaceAllCommas, yields 0
	 * instead of an exception.
	 */
	public static final synchronized Double getParsedNumberNE(String kwota){
		try {
			Double numberFromGroupedText = DF.parse(replaceAllCommas(kwota)).doubleValue();
			return BigDecimal.valueOf(numberFromGroupedText).divide(BigDecimal.valueOf(1), 2, BigDecimal.ROUND_DOWN).doubleValue();
		} catch (Exception e) {
			return 0d;
		}
	}
	
	public static final synchronized String getFormattedPercentNoZeros(Double percent){
		if (percent == null || percent.equals(Double.NaN))
			return PERCENT_NO_ZEROS.format(0.0);
		return PERCENT_NO_ZEROS.format(percent);
	}
	
	public static final synchronized String getFormattedPercent(Double percent){
		if (percent == null || percent.equals(Double.NaN))
			return PERCENT.format(0.0);
		return PERCENT.format(percent);
	}
	
	public static final synchronized String getFormattedPercent(BigDecimal percent){
		if (percent == null || percent.doubleValue() == Double.NaN)
			return PERCENT.format(0.0);
		return PERCENT.format(percent.doubleValue());
	}
	
	public static final String getFormattedPercentNoSign(BigDecimal percent){
		return getFormattedPercent(percent).replaceAll("%", "");
	}

	public static final String getFormattedPercentNoSign(Double percent){
		return getFormattedPercent(percent).replaceAll("%", "");
	}
	
	public static final synchronized Double getParsedPercent(String percent) throws ParseException{
		// PERCENT divides by 100 on parse, so "12,5%" becomes "12.5%" and then 0.125.
		Number m = PERCENT.parse(replaceAllCommas(percent));                                                                                                        
        return m.doubleValue();	
	}
	
	/**
	 * Like getParsedPercent but returns 0 on any exception, null input included.
	 */
	public static final synchronized Double getParsedPercentNE(String percent){
		Number m;
		try {
			m = PERCENT.parse(replaceAllCommas(percent));
			return m.doubleValue();
		} catch (Exception e) {
			return 0d;
		}                                                                                                        
        	
	}
	
	/**
	 * Java's \p{Alnum} is ASCII letters and digits, so digits are kept and accented letters are
	 * removed.
	 */
	public static String lettersOnly(String input){
		return input.replaceAll("[^\\p{Alnum}]", "");
	}
	
	/**
	 * The reluctant match removes each tag separately; a tag spanning a line break is left because
	 * '.' does not match newline.
	 */
	public static String removeHtmlMarkers(String input) {
		return input.replaceAll("<.+?>", "");
	}
	
	/**
	 * Pairs with replaceBrWithNewLine, which reverses this substitution; the marker holds no regex
	 * metacharacters, so it works as a literal pattern.
	 */
	public static String replaceAllNewLineWithBr(String input){
		return input.replaceAll("\n", NEW_LINE_MARKER);
	}
	
	public static String replaceAllNewLineWithSpace(String input){
		return input.replaceAll("\n", " ");
	}
	
	public static String replaceBrWithNewLine(String input){
		return input.replaceAll(NEW_LINE_MARKER,"\n");
	}
	public static String replaceBrWithNewLine2(String input){
		// Matches "<br>" and "<br/>" only.
		return input.replaceAll("<br/?>","\n");
	}
	
	public static String replaceBrWithSpace(String input){
		return input.replaceAll(NEW_LINE_MARKER," ");
	}
	
	/**
	 * For "5" this returns "5 %"; null or empty gives "".
	 */
	public static String dodajProcent(String input){
		if(input == null || "".equals(input))
			return "";
		
		return input + " %";
	}
	
	public static String numbersOnly(String input){
		return input.replaceAll("[^\\p{Digit}]", "");
	}
	
	
	public static boolean validNumber(String input){
		try {
			Double.parseDouble(input);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
	
	
	public static String trimString(final String input, final int length){
		String output="";
		// Example: ("hello", 3) gives "hel"; a shorter input is returned whole.
		if (input==null || length<=0) return output;
		output = input;
		if (input.length()>=length) output = input.substring(0, length);
		return output;
	}
	
	public static void main(String[] args) {
		// Half-even rounding prints 11234.46, 11234.46, 11234.44 and 11234.46 for these four
		// inputs.
		System.out.println(FormatUtils.roundedNumber(11234.456, 2));
		System.out.println(FormatUtils.roundedNumber(11234.455555555554, 2));
		System.out.println(FormatUtils.roundedNumber(11234.445, 2));
		System.out.println(FormatUtils.roundedNumber(11234.455, 2));		
	}
	
	public static synchronized String wrap(String input, int maxlen){
		
		String output = input;
		if (input==null || maxlen<=0) return output;
		if (input.length()>maxlen) {
			// BUILDER is a shared static buffer, so it is reset here and the method is
			// synchronized.
			BUILDER.setLength(0);
			BUILDER.append(input);
			
			// Breaks are inserted at the highest position first, so positions found on the
			// unchanged input stay valid for the later, lower insertions.
			if (input!=null && input.length()>3*maxlen && input.lastIndexOf(" ", 3*maxlen)>=0) BUILDER.insert(input.lastIndexOf(" ", 3*maxlen), "<br>");
			if (input!=null && input.length()>2*maxlen && input.lastIndexOf(" ", 2*maxlen)>=0) BUILDER.insert(input.lastIndexOf(" ", 2*maxlen), "<br>");
			// With maxlen 10, "aaaa bbbbb cccc" has its last space at or before 10 at index 10,
			// giving "aaaa bbbbb<br> cccc".
			if (input.lastIndexOf(" ", maxlen)>=0) BUILDER.insert(input.lastIndexOf(" ", maxlen), "<br>");
			output = BUILDER.toString();
		}		
		return output;
	}
	
	public static synchronized String getFormattedNumberWithEmpty(Double kwota){
		if (kwota == null || kwota.equals(Double.NaN))
			return "";
		return DF.format(kwota);
	}
	
	public static String replaceAllCommas(String formattedNumber)
	{
		// Removing spaces undoes the grouping separator of DF_ZEROS so its output can be parsed
		// again.
		return formattedNumber.replaceAll(",", ".").replace(" ", "");
	}
	
	public static Double getParsedNumberWithEmpty(String kwota){
		// Returns NaN instead of 0 so callers can tell blank or non-numeric text from a real zero.
		if (kwota == null || kwota.equals("") || !isNumber(replaceAllCommas(kwota)))
		{
			return Double.NaN;
		}
		return getParsedNumberNE(kwota);
	}
	
	/**
	 * dla liczby zwraca true, dla nie zwraca false
	 */
	private static boolean isNumber(String number)
	{
		try 
		{
			Double.parseDouble(number);
			return true;
		} 
		catch (Exception e) 
		{
			return false;
		}
	}
	
	public static String fillWithSpaces(String input, int maxlen)
	{
		return pad(input, maxlen, " ");
	}
	
	private static String pad(String input, int maxlen, String separator) {
        StringBuilder output = new StringBuilder(input);        
        // Math.abs makes a negative width act like a positive one; ("ab", 5) gives "ab" plus three
        // spaces.
        int padlen = Math.abs(maxlen) - input.length();

        if (padlen < 1)
            return input.toString();          

        for (int i = 0; i < padlen; i++){
            output.append(separator);
        }         

        return output.toString();
    }
	
	public static double roundedNumber(double input,int count){
		try {
			// BigDecimal.valueOf uses the double's shortest decimal string, so 11234.445 rounds
			// half-even to 11234.44 rather than being skewed by binary error.
			return BigDecimal.valueOf(input).divide(BigDecimal.valueOf(1), count, BigDecimal.ROUND_HALF_EVEN).doubleValue();
		} catch (Exception e) {
			return 0d;
		}
		
	}
	
}
