/*
 * Sets the shared quarter picker to the first quarter of 2012 and lays out its month view. It then
 * clicks cell index 2 with a press and release. The picker date should then equal
 * parseQuarter("III.2012") and the editor text should read "III.2012".
 */
package org.jdesktop.swingx.basic.plaf;

import static org.junit.Assert.assertEquals;

import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.utils.CalendarUtils;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXMonthView;
import org.junit.Test;

/**
 * Wybór kwartału w kalendarzu ustawia pierwszy dzień kwartału, pokazany przez QuarterFormat.
 */
public class QuarterViewUITest {

	@Test
	public void wybranyKwartalToJegoPierwszyDzien() {
		JXDatePicker picker = SharedComponents.getQuarterPicker();
		picker.setDate(CalendarUtils.parseQuarter("I.2012"));
		JXMonthView view = picker.getMonthView();
		// Shows the picker's own date so cell positions are computed from that period.
		view.setFirstDisplayedDay(picker.getDate());
		// Sizing and laying out the view gives getCellBounds usable coordinates for the click.
		view.setSize(view.getPreferredSize());
		view.doLayout();
		Rectangle pole = ((QuarterViewUI) view.getUI()).getCellBounds(view.getFirstDisplayedDay(), 2);
		// Sends a full click, press then release, at the cell's centre.
		for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED }) {
			view.dispatchEvent(new MouseEvent(view, id, 0, InputEvent.BUTTON1_DOWN_MASK, (int) pole.getCenterX(),
					(int) pole.getCenterY(), 1, false, MouseEvent.BUTTON1));
		}
		assertEquals(CalendarUtils.parseQuarter("III.2012"), picker.getDate());
		assertEquals("III.2012", picker.getEditor().getText());
	}
}
