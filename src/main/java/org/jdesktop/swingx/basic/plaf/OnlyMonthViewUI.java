/*
 * Replaces the month view's day grid with a grid of cells, each spanning getMonthsPerCell months
 * of the displayed year. The cells are laid out getColumns wide below the month header, and the
 * header shows only the year. paintMonth works out each cell's start and end, marks the cell that
 * holds today and paints the cell at the selected date when it falls inside. getDayAtLocation maps
 * a point back to the first day of its cell, and the mouse listener turns arrow clicks into
 * one-year moves of the first displayed day.
 */
package org.jdesktop.swingx.basic.plaf;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.jdesktop.swingx.JXMonthView;
import org.jdesktop.swingx.plaf.basic.BasicMonthViewUI;
import org.jdesktop.swingx.plaf.basic.CalendarRenderingHandler;
import org.jdesktop.swingx.plaf.basic.CalendarState;
import org.jdesktop.swingx.renderer.StringValue;

/**
 * Wybór miesiąca: w miejscu dni siatka miesięcy roku, strzałki przewijają o rok,
 * a wybór pola zaznacza jego pierwszy dzień.
 */
public class OnlyMonthViewUI extends BasicMonthViewUI {

	/** ile miesięcy obejmuje jedno pole siatki */
	protected int getMonthsPerCell() {
		return 1;
	}

	protected int getColumns() {
		return 3;
	}

	/** opis pola zaczynającego się w dniu podanym przez kalendarz */
	protected String getText(Calendar start) {
		return DateFormatSymbols.getInstance(monthView.getLocale()).getShortMonths()[start.get(Calendar.MONTH)];
	}

	private int getCellCount() {
		// Subclasses must divide 12 evenly: 1 month per cell gives 12 cells, 3 gives 4.
		return 12 / getMonthsPerCell();
	}

	private Calendar getCellStart(Date month, int index) {
		Calendar calendar = getCalendar(month);
		// Only the month is changed, so the year comes from the given date; for example, index 2
		// with 3 months per cell sets the month to 6, which is July.
		calendar.set(Calendar.MONTH, index * getMonthsPerCell());
		return calendar;
	}

	/** granice pola w obrębie miesiąca (roku) wyświetlanego od dnia month */
	Rectangle getCellBounds(Date month, int index) {
		Rectangle bounds = getMonthBounds(month);
		// Integer division, so the cell count should divide by the column count: 12/3 gives 4
		// rows, and 4/2 gives 2 rows.
		int rows = getCellCount() / getColumns();
		int width = bounds.width / getColumns();
		int height = (bounds.height - getMonthHeaderHeight()) / rows;
		// Index 4 with 3 columns lands in column 1, row 1, below the header.
		return new Rectangle(bounds.x + index % getColumns() * width,
				bounds.y + getMonthHeaderHeight() + index / getColumns() * height, width, height);
	}

	@Override
	protected CalendarRenderingHandler createRenderingHandler() {
		return new RenderingHandler() {
			@Override
			public JComponent prepareRenderingComponent(JXMonthView monthView, Calendar calendar, CalendarState state) {
				JComponent component = super.prepareRenderingComponent(monthView, calendar, state);
				if (component instanceof JLabel) {
					((JLabel) component).setHorizontalAlignment(SwingConstants.CENTER);
				}
				return component;
			}

			@Override
			protected StringValue createDayStringValue(Locale locale) {
				return new StringValue() {
					@Override
					public String getString(Object value) {
						// The rendered value is the cell's Calendar, so subclasses set the label
						// through getText.
						return getText((Calendar) value);
					}
				};
			}

			@Override
			protected StringValue createMonthHeaderStringValue(Locale locale) {
				return new StringValue() {
					@Override
					public String getString(Object value) {
						return String.valueOf(((Calendar) value).get(Calendar.YEAR));
					}
				};
			}
		};
	}

	@Override
	protected MouseListener createMouseListener() {
		final MouseListener handler = super.createMouseListener();
		return new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				// Arrows are handled here only when the view is enabled and traversable; any other
				// press goes to the base handler.
				int arrow = monthView.isEnabled() && monthView.isTraversable()
						? getTraversableGridPositionAtLocation(e.getX(), e.getY()) : -1;
				if (arrow == -1) {
					handler.mousePressed(e);
				} else {
					Calendar calendar = getCalendar();
					// MONTH_UP moves forward one year, and any other arrow moves back one year.
					calendar.add(Calendar.YEAR, arrow == MONTH_UP ? 1 : -1);
					monthView.setFirstDisplayedDay(calendar.getTime());
				}
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				handler.mouseReleased(e);
			}
		};
	}

	@Override
	protected void paintMonth(Graphics g, Calendar month) {
		paintMonthHeader(g, month);
		Date selected = monthView.getSelectionDate();
		for (int i = 0; i < getCellCount(); i++) {
			Calendar cell = getCellStart(month.getTime(), i);
			Date start = cell.getTime();
			cell.add(Calendar.MONTH, getMonthsPerCell());
			Date end = cell.getTime();
			// Half-open range: today counts if start <= today < end.
			boolean today = !getToday().before(start) && getToday().before(end);
			// Passing the selected date when it lies in the cell lets that cell be painted as the
			// selection; otherwise the cell's start is used.
			cell.setTime(selected != null && !selected.before(start) && selected.before(end) ? selected : start);
			paintDayOfMonth(g, getCellBounds(month.getTime(), i), cell, today ? CalendarState.TODAY : CalendarState.IN_MONTH);
		}
	}

	@Override
	public Date getDayAtLocation(int x, int y) {
		Date month = getMonthAtLocation(x, y);
		for (int i = 0; month != null && i < getCellCount(); i++) {
			if (getCellBounds(month, i).contains(x, y)) {
				// A click selects the first day of the cell.
				return getCellStart(month, i).getTime();
			}
		}
		return null;
	}
}
