package com.p76.rpo.gui.components.dialogs;

import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.MspVersionUtils;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The dialog to display RPO help.
 */
public class HelpDialog extends JFrame {

	private static final long serialVersionUID = 1L;
	
	private JPanel jContentPane = null;
	private JScrollPane jScrollPane = null;
	private JEditorPane jEditorPane = null;
	private static HelpDialog instance;
	
	/**
	 * This method initializes this dialog.
	 */
	private HelpDialog() {
		initialize();
	}
	
	/**
	 * This method returns the instance of the help dialog (singleton).
	 * 
	 * @return The created instance.
	 */
	public static HelpDialog getInstance() {
		// Created lazily on the first call. This check is not synchronized.
		if (instance == null) {
			instance = new HelpDialog();
			// Closing disposes the frame but the static reference is kept, so later calls return
			// the same frame, which can be shown again.
			instance.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		}
		return instance;
	}
	
	/**
	 * This method initializes this dialog.
	 */
	private void initialize() {
		this.setSize(604, 440);
		this.setTitle("Pomoc GW RPO 2007-2013");
		this.setBackground(FormUtils.BLUE);
		this.setContentPane(getJContentPane());
	}

	/**
	 * @return The content pane that is used in this dialog.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel();
			jContentPane.setLayout(new BorderLayout());
			jContentPane.add(getJScrollPane(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	/**
	 * @return The scroll pane that is used in this dialog.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setBackground(FormUtils.BLUE);
			jScrollPane.setViewportView(getJEditorPane());
		}
		return jScrollPane;
	}

	/**
	 * @return The editor pane that displays the help.
	 */
	private JEditorPane getJEditorPane() {
		if (jEditorPane == null) {
			jEditorPane = new JEditorPane();
			jEditorPane.setEditable(false);
			// showAllHelp() uses the jEditorPane field, so this call must stay after the
			// assignment above.
			showAllHelp();
		}
		return jEditorPane;
	}

	/**
	 * Display the whole RPO help.
	 */
	public void showAllHelp() {
		try {
			setSize(604, 440);
			File file = new File(".");
			String version = getVersion();
			
			// Resolved against the working directory, for example "<cwd>/res/pomoc/pomoc1_4.html".
			String helpPath = file.getCanonicalPath() + "/res/pomoc/" + version;
			jEditorPane.setContentType("text/html; charset=UTF-8");
			jEditorPane.setPage("file:///" + helpPath);
			jEditorPane.setBackground(FormUtils.BLUE);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * @return The help file to show, which is based on the MSP version.
	 */
	private String getVersion() {
		// When is11() or is12() holds, pomoc1_1.html is used. Every other case gets pomoc1_4.html.
		if(MspVersionUtils.is11() || MspVersionUtils.is12()) {
			return "pomoc1_1.html";
		} else {
			return "pomoc1_4.html";
		}
	}
}
