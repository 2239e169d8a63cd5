/*
 * Makes a SimpleDateFormat format and parse quarters by delegating to CalendarUtils.getQuarter and
 * CalendarUtils.parseQuarter.
 */
package com.p76.rpo.utils;

import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * ten format pozwala na parsowanie i formatowanie kwartałów
 * 'jako' daty
 */
public class QuarterFormat extends SimpleDateFormat
{
	private static final long serialVersionUID = 5418986849572289302L;
	@Override
	public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition pos) 
	{
		// Clears the buffer first, so anything the caller had appended is lost; pos is not
		// updated.
		toAppendTo.setLength(0);
		toAppendTo.append(CalendarUtils.getQuarter(date));
		return toAppendTo;
	}
	
	@Override
	public Date parse(String source, ParsePosition pos) 
	{
		// pos is neither read nor advanced, so parsing always covers the whole string.
		return CalendarUtils.parseQuarter(source);
	}
	
	@Override
	public Date parse(String source) throws ParseException 
	{
		return CalendarUtils.parseQuarter(source);
	}
	
	@Override
	public Object parseObject(String source) throws ParseException 
	{
		return CalendarUtils.parseQuarter(source);
	}
}
