package org.jdesktop.swingx.basic.plaf;

import com.p76.rpo.utils.CalendarUtils;

import java.util.Calendar;

/**
 * Wybór kwartału (dla QuarterFormat): cztery pola roku, wybór zaznacza pierwszy dzień kwartału.
 */
public class QuarterViewUI extends OnlyMonthViewUI {

	@Override
	protected int getMonthsPerCell() {
		return 3;
	}

	@Override
	protected int getColumns() {
		return 2;
	}

	@Override
	protected String getText(Calendar start) {
		String quarter = CalendarUtils.getQuarter(start.getTime());
		return quarter.substring(0, quarter.indexOf('.'));
	}
}
