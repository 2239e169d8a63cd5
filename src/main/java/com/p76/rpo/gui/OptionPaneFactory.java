/*
 * Static helpers that show messages and file choosers. Error lists go either to an ErrorsDialog as
 * HTML text with one message per line, or to a JOptionPane after FormatUtils strips HTML markers.
 * The file dialogs return the chosen file, or null when the user does not approve.
 */
package com.p76.rpo.gui;

import com.p76.rpo.gui.components.dialogs.ErrorsDialog;
import com.p76.rpo.pomerania.main.MainFrame;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;

import java.awt.Toolkit;
import java.io.File;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class OptionPaneFactory {
	
	public static void showFirstSectionErrorsPane(List<ValidationError>bledy,MainFrame parent) {
		StringBuilder sb = new StringBuilder();
		for (ValidationError ve :bledy) {
			sb.append(ve).append("\n");
		}
		showFirstSectionErrorsPane(sb.toString(), parent);
	}
	/**
	 * Shows the fixed section-A prompt as both text and title of an information dialog over the
	 * parent's content pane.
	 */
	public static void showFirstSectionErrorsPane(String message, MainFrame parent) {
		JOptionPane.showMessageDialog(parent.getContentPane(), "Nale\u017cy najpierw wype\u0142ni\u0107 pola w sekcji A",
				"Nale\u017cy najpierw wype\u0142ni\u0107 pola w sekcji A", JOptionPane.INFORMATION_MESSAGE);
	}
	
	public static void showErrorsPane(List<ValidationError> bledy, MainFrame parent) {
		showErrorsPane(bledy, "B\u0142\u0119dy", parent);
	}

	/**
	 * Joins getMessage of each error, with a <br> after each, between <html> and </html>.
	 */
	public static void showErrorsPane(List<ValidationError> bledy, String tytul, MainFrame parent) {
		StringBuffer sb = new StringBuffer("<html>");
		for (ValidationError ve :bledy) {
			sb.append(ve.getMessage()).append("<br>");
		}
		sb.append("</html>");
		showErrorsPane(sb.toString(), tytul, parent);
	}

	public static void showErrorsPane(String bledy, String tytul, MainFrame parent) {
		final ErrorsDialog okno = new ErrorsDialog(parent);
		okno.setText(bledy);
		okno.setTitle(tytul);
		// Centres the dialog horizontally at a fixed 50 pixels from the top: on a 1920-pixel-wide
		// screen a 600-pixel dialog gets x = 960 - 300 = 660.
		okno.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width / 2 - okno.getWidth() / 2, 50);

		okno.setVisible(true);
		okno.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	}
	
	
	/**
	 * Joins the strings with newlines and strips HTML markers; the String overload strips them
	 * again before display.
	 */
	public static void showErrorsPane(List<String> bledy) {
		StringBuffer sb = new StringBuffer();
		for (String ve :bledy) {
			sb.append(ve).append("\n");
		}
		showErrorsPane(FormatUtils.removeHtmlMarkers(sb.toString()));
	}

	public static void showErrorsPane(String bledy) {

		JOptionPane.showMessageDialog(null, FormatUtils.removeHtmlMarkers(bledy.toString()),
				"B\u0142\u0119dy walidacji", JOptionPane.INFORMATION_MESSAGE);
	}

	public static void showMessage(String bledy) {
		JOptionPane.showMessageDialog(null, FormatUtils.removeHtmlMarkers(bledy), "Informacja",
				JOptionPane.INFORMATION_MESSAGE);
	}

	public static void showException(String ex) {
		JOptionPane.showMessageDialog(null, FormatUtils.removeHtmlMarkers(ex), "Wyj\u0105tek", JOptionPane.ERROR_MESSAGE);
	}
	
	/**
	 * Any result other than APPROVE_OPTION, such as cancel or a dialog error, yields null;
	 * RpoFileFilter is added as a choosable filter.
	 */
	public static File openFileDialog() {
		JFileChooser fc = new JFileChooser();
		fc.addChoosableFileFilter(new RpoFileFilter());
		return fc.showOpenDialog(null) == JFileChooser.APPROVE_OPTION ? fc.getSelectedFile() : null;
	}

	public static File saveFileDialog() {
		JFileChooser fc = new JFileChooser();
		fc.addChoosableFileFilter(new RpoFileFilter());
		return fc.showSaveDialog(null) == JFileChooser.APPROVE_OPTION ? fc.getSelectedFile() : null;
	}
	
	public static File savePdfFileDialog() {
		JFileChooser fc = new JFileChooser();
		fc.addChoosableFileFilter(new PdfFileFilter());
		return fc.showSaveDialog(null) == JFileChooser.APPROVE_OPTION ? fc.getSelectedFile() : null;
	}
	
	public static void getAboutDialog() {
		JOptionPane.showMessageDialog(null, FormUtils.getTechnicalInformation(), "Informacje techniczne", JOptionPane.INFORMATION_MESSAGE);
	}

}
