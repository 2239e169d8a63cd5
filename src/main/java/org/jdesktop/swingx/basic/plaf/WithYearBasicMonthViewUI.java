package org.jdesktop.swingx.basic.plaf;

import javax.swing.JComponent;

import org.jdesktop.swingx.plaf.basic.BasicMonthViewUI;
import org.jdesktop.swingx.plaf.basic.CalendarHeaderHandler;
import org.jdesktop.swingx.plaf.basic.SpinningCalendarHeaderHandler;

/**
 * Zwykły kalendarz dni z nagłówkiem, w którym obok strzałek miesięcy jest pole roku.
 */
public class WithYearBasicMonthViewUI extends BasicMonthViewUI {

	@Override
	public void installUI(JComponent c) {
		super.installUI(c);
		monthView.setZoomable(true);
	}

	@Override
	protected CalendarHeaderHandler createCalendarHeaderHandler() {
		return new SpinningCalendarHeaderHandler();
	}
}
