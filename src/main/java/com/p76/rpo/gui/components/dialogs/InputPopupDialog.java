package com.p76.rpo.gui.components.dialogs;

import com.p76.rpo.gui.components.FixedSizeFilter;
import com.p76.rpo.utils.FormatUtils;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.AbstractDocument;

/**
 * An input dialog for when users wish to provide a custom value to the table.
 */
public class InputPopupDialog extends JDialog implements ActionListener, PropertyChangeListener {

	private static final long serialVersionUID = -5862150274694967743L;
	
	/**
	 * Stays null when the dialog is cancelled or closed. Otherwise it holds the entered text with
	 * line breaks turned into spaces.
	 */
	private String typedText = null;
	private JScrollPane valueScroll = null;
	
	private JTextArea textField;
	/**
	 * Field initializers run before the constructor body, so the filter created during
	 * construction gets 1000 unless setMaxLength changes it later.
	 */
	private int maxLength = 1000;
	
	private FixedSizeFilter filter = null;
	private JOptionPane optionPane;
	
	private String btnString1 = "Zatwierdź";
	private String btnString2 = "Anuluj";

	/**
	 * @return The value that the user has supplied.
	 */
	public String getValidatedText() {
		return typedText;
	}

	/**
	 * This method initializes a new input dialog for the user to provide their custom value.
	 * 
	 * @param parent The parent that the dialog will be based on.
	 */
	public InputPopupDialog(Frame parent) {
		super(parent, true);
		setSize(600, 300);
		setTitle("Wprowadź nową wartość");
		
		// getValueScroll() creates textField and filter here, and every method that uses them
		// relies on this having run.
		Object[] array = { "Wprowadź nową wartość dla wybranej komórki:", getValueScroll() };
		Object[] options = {btnString1, btnString2};
		optionPane = new JOptionPane(array, JOptionPane.PLAIN_MESSAGE, JOptionPane.YES_NO_OPTION, null, options, options[0]);
		setContentPane(optionPane);
		// Closing the window then goes through the listener below, which sets CLOSED_OPTION. That
		// ends in the cancel branch, so typedText becomes null.
		setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
		
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent we) {
				optionPane.setValue(new Integer(JOptionPane.CLOSED_OPTION));
			}
		});
		
		addComponentListener(new ComponentAdapter() {
			public void componentShown(ComponentEvent ce) {
				textField.requestFocusInWindow();
			}
		});
		
		optionPane.addPropertyChangeListener(this);
	}

	/**
	 * Works the same way as pressing the confirm button.
	 */
	public void actionPerformed(ActionEvent e) {
		optionPane.setValue(btnString1);
	}

	/**
	 * This method captures the changed property in the component and saves it.
	 */
	public void propertyChange(PropertyChangeEvent e) {
		String prop = e.getPropertyName();
		if (this.isVisible()
        && (e.getSource() == optionPane)
        && (JOptionPane.VALUE_PROPERTY.equals(prop)
        		|| JOptionPane.INPUT_VALUE_PROPERTY.equals(prop))) {
			Object value = optionPane.getValue();

			// Resetting the value below fires this listener again, and this return ends that
			// nested call.
			if (value == JOptionPane.UNINITIALIZED_VALUE) {
				return;
			}
			// JOptionPane fires only when its value changes, so resetting it lets the same button
			// be pressed again the next time the dialog is shown.
			optionPane.setValue(
					JOptionPane.UNINITIALIZED_VALUE);

			if (btnString1.equals(value)) {
				typedText = textField.getText();
				typedText = FormatUtils.replaceAllNewLineWithSpace(typedText);
				
				clearAndHide();
			} else {
				typedText = null;
				clearAndHide();
			}
		}
	}

	/**
	 * This method clears and hides this dialog.
	 */
	public void clearAndHide() {
		textField.setText("");
		this.setVisible(false);
	}

	/**
	 * Used to set the text present in this panel.
	 * 
	 * @param validatedText The text to set.
	 */
	public void setValidatedText(String validatedText) {
		textField.setText(validatedText);
	}
	
	/**
	 * Used to set the maximum allowable length of the text on this panel.
	 * 
	 * @param maxLength The max length to set.
	 */
	public void setMaxLength(int maxLength) {
		// filter exists once construction is done. The stored maxLength is read only when the
		// filter is created.
		filter.setMaxSize(maxLength);
		this.maxLength = maxLength;
	}
	
	/**
	 * This method initializes the scroll pane.
	 * 
	 * @return The scroll pane that is used to hold the text field.
	 */
	private JScrollPane getValueScroll() {
		if (valueScroll == null) {
			valueScroll = new JScrollPane();
			// Minimum, preferred and maximum are all 100x65, so the text area stays at four
			// wrapped rows and scrolls beyond that.
			valueScroll.setMaximumSize(new Dimension(100, 65));
			valueScroll.setPreferredSize(new Dimension(100, 65));
			valueScroll.setViewportView(getValueText());
			valueScroll.setMinimumSize(new Dimension(100, 65));
			
		}
		return valueScroll;
	}

	/**
	 * This method initializes the text area that is used for user input.
	 * 
	 * @return The text area that is used for user input.
	 */
	private JTextArea getValueText() {
		if (textField == null) {
			textField = new JTextArea();
			textField.setLineWrap(true);
			textField.setRows(4);

			// The cast holds because the default document of a JTextArea is a PlainDocument, which
			// extends AbstractDocument.
			AbstractDocument doc = (AbstractDocument) textField.getDocument();
		    filter = new FixedSizeFilter(maxLength);
		    doc.setDocumentFilter(filter);
		}
		return textField;
	}
}
