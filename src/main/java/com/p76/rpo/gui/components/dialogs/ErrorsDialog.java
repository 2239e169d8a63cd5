package com.p76.rpo.gui.components.dialogs;

import com.p76.rpo.utils.FormUtils;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * This is a simple, text-based error dialog.
 */
public class ErrorsDialog extends JDialog {

	private static final long serialVersionUID = 1L;
	
	private JPanel jContentPane = null;
	private JButton okButton = null;
	private JScrollPane messageScrollPane = null;
	private JLabel messageLabel = null;
	
	/**
	 * This method initializes the dialog based on the passed parent.
	 * 
	 * @param parent The parent of this dialog.
	 */
	public ErrorsDialog(Frame parent) {
		super(parent, true);
		// Modal, so setVisible(true) blocks the caller until the OK button hides the dialog.
		pack();
		setLocationRelativeTo(null);
		setBackground(FormUtils.BLUE);
		initialize();
	}
	
	/**
	 * This method initializes the dialog.
	 */
	private void initialize() {
		setSize(950, 320);
		setBackground(FormUtils.BLUE);
		setTitle("Błędy");
		setContentPane(getJContentPane());
	}

	/**
	 * @return The content pane that is used in this dialog.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setBackground(FormUtils.BLUE);
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getOkButton(), BorderLayout.SOUTH);
			jContentPane.add(getMessageScrollPane(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	/**
	 * @return The button that is used to hide the error dialog.
	 */
	private JButton getOkButton() {
		if (okButton == null) {
			okButton = new JButton();
			okButton.setText("OK");
			okButton.setBackground(FormUtils.BLUE);
			okButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Hides without disposing, so the same dialog can be filled with new text and
					// shown again.
					setVisible(false);
				}
			});
		}
		return okButton;
	}

	/**
	 * Sets the text for the error dialog.
	 * 
	 * @param text The text to set in the error dialog.
	 */
	public void setText(String text) {
		// messageLabel is created by getMessageScrollPane() during construction, so it is non-null
		// once the constructor has returned.
		this.messageLabel.setText(text);
	}
	
	/**
	 * @return The scroll pane that is used to hold the message label.
	 */
	private JScrollPane getMessageScrollPane() {
		if (messageScrollPane == null) {
			messageLabel = new JLabel();
			// Placeholder text, shown until setText replaces it.
			messageLabel.setText("JLabel");
			messageLabel.setBackground(FormUtils.BLUE);
			// A JLabel paints its background only when opaque, so without this the blue would not
			// show.
			messageLabel.setOpaque(true);
			messageScrollPane = new JScrollPane();
			messageScrollPane.setBackground(FormUtils.BLUE);
			messageScrollPane.setViewportView(messageLabel);
		}
		return messageScrollPane;
	}
}
