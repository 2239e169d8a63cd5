/*
 * Fixes the programme's eligibility and signing dates and converts dates to years, zero-based
 * months and quarter labels. Each conversion goes through Calendar.getInstance in the default time
 * zone.
 */
package com.p76.rpo.utils;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Daty programu RPO WP 2007-2013 oraz obliczenia na latach i kwartałach.
 */
public class CalendarUtils {

	private CalendarUtils() {
	}

	private static final String[] KWARTALY = { "I", "II", "III", "IV" };

	/** okres kwalifikowalności projektów */
	public static final Date PROJECT_START = new GregorianCalendar(2007, Calendar.JANUARY, 1).getTime();
	public static final Date PROJECT_END = new GregorianCalendar(2015, Calendar.DECEMBER, 31).getTime();

	/** okres, w którym można podpisać wniosek */
	public static final Date SIGNING_DATE_START = new GregorianCalendar(2008, Calendar.JANUARY, 1).getTime();
	public static final Date SIGNING_DATE_END = PROJECT_END;

	/** dzisiejsza data, ograniczona do okresu kwalifikowalności (listy wskaźników kończą się na 2017) */
	public static final Date CURRENT = ograniczDoProjektu(new Date());

	/**
	 * Runs while the class initialises CURRENT, so PROJECT_START and PROJECT_END must be declared
	 * above CURRENT; declared below it, they would still be null here.
	 */
	private static Date ograniczDoProjektu(Date date) {
		if (date.after(PROJECT_END)) {
			return PROJECT_END;
		}
		if (date.before(PROJECT_START)) {
			return PROJECT_START;
		}
		return date;
	}

	private static Calendar calendar(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	public static int getYear(Date date) {
		return calendar(date).get(Calendar.YEAR);
	}

	public static int getMonth(Date date) {
		return calendar(date).get(Calendar.MONTH);
	}

	/** np. "II.2009" */
	public static String getQuarter(Date date) {
		Calendar cal = calendar(date);
		// Month divided by 3 picks the label: May is month 4, and 4 / 3 = 1, which gives
		// "II.2009".
		return KWARTALY[cal.get(Calendar.MONTH) / 3] + "." + cal.get(Calendar.YEAR);
	}

	/** odwrotność getQuarter: pierwszy dzień kwartału, null gdy tekst nie jest kwartałem */
	public static Date parseQuarter(String text) {
		if (text == null) {
			return null;
		}
		// "II." loses its trailing empty part and "I.2.3" splits into three, so both give null.
		String[] czesci = text.trim().split("\\.");
		if (czesci.length != 2) {
			return null;
		}
		for (int i = 0; i < KWARTALY.length; i++) {
			if (KWARTALY[i].equals(czesci[0])) {
				try {
					// The index times three gives the quarter's first month: "III.2009" yields 1
					// July 2009 at midnight.
					return new GregorianCalendar(Integer.parseInt(czesci[1]), i * 3, 1).getTime();
				} catch (NumberFormatException e) {
					return null;
				}
			}
		}
		return null;
	}

	public static Date getFirstDayOfQuarter(Date date) {
		Calendar cal = calendar(date);
		// Integer division rounds the month down to the quarter's start: November, month 10, gives
		// month 9, so 1 October.
		return new GregorianCalendar(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) / 3 * 3, 1).getTime();
	}

	public static Date getLastDayOfQuarter(Date date) {
		// From 14 February 2009: 1 January, plus three months is 1 April, minus one day is 31
		// March at midnight.
		Calendar cal = calendar(getFirstDayOfQuarter(date));
		cal.add(Calendar.MONTH, 3);
		cal.add(Calendar.DAY_OF_MONTH, -1);
		return cal.getTime();
	}

	/** liczba lat od startYear do endYear włącznie */
	public static int howManyYears(int startYear, int endYear) {
		// 2008 to 2010 gives 3; an end year before the start year gives zero or less.
		return endYear - startYear + 1;
	}

	public static int howManyYears(Date start, Date end) {
		return howManyYears(getYear(start), getYear(end));
	}
}
