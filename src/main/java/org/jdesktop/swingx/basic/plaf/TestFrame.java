/*
 * Builds a demo panel whose only visible content is a date picker with a custom month view UI,
 * opened on today's date and limited to the range CalendarUtils.PROJECT_START to PROJECT_END. main
 * adds one instance to a frame's content pane and another to its glass pane, then packs and shows
 * the frame.
 */
package org.jdesktop.swingx.basic.plaf;

import com.p76.rpo.utils.CalendarUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXMonthView;

public class TestFrame extends JPanel {

	public TestFrame() {
		super(new BorderLayout());

		JPanel panel = new JPanel();

		panel.add(createCalendar(), BorderLayout.CENTER);
		this.add(panel);
	}

	private Component createCalendar() {
		final JXDatePicker datepicker = new JXDatePicker();
		JXMonthView view = new JXMonthView();
		// The custom UI is installed on the month view before the view is handed to the picker.
		view.setUI(new WithYearBasicMonthViewUI());

		view.setTraversable(true);
		datepicker.setMonthView(view);
		// Passing null removes the picker's link panel, so only the month view shows in the popup.
		datepicker.setLinkPanel(null);

		datepicker.addActionListener(new ActionListener() {

			// Prints the picker's current date each time it fires an action event.
			@Override
			public void actionPerformed(final ActionEvent e) {
				System.out.println(datepicker.getDate());

			}
		});
		datepicker.setDate(Calendar.getInstance().getTime());

		datepicker.getMonthView().setLowerBound(CalendarUtils.PROJECT_START);
		datepicker.getMonthView().setUpperBound(CalendarUtils.PROJECT_END);

		return datepicker;
	}

	public JLabel createLabel(final String text, final int width, final int height) {
		// Styles the label through the one-argument overload, then fixes its preferred size.
		JLabel retVal = this.createLabel(text);
		retVal.setPreferredSize(new Dimension(width, height));
		return retVal;
	}

	public JLabel createLabel(final String text) {
		JLabel retVal = new JLabel(text);
		retVal.setBackground(Color.lightGray);
		retVal.setBorder(BorderFactory.createLineBorder(Color.black));
		retVal.setOpaque(true);
		retVal.setHorizontalTextPosition(SwingConstants.CENTER);
		retVal.setVerticalTextPosition(SwingConstants.CENTER);
		return retVal;
	}

	public static void main(final String[] args) {
		JFrame frame = new JFrame("FormLayout: Growable Example 8");
		frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		frame.add(new TestFrame());
		((JPanel) frame.getGlassPane()).add(new TestFrame());
		frame.pack();
		frame.setVisible(true);
	}
}
