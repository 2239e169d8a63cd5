package com.p76.rpo.gui.components.dialogs;

import com.p76.rpo.utils.MspVersionUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.io.File;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * The dialog to display RPO tool tips.
 */
public class ToolTipDialog extends JFrame {

	private static final long serialVersionUID = 1L;
	
	private JPanel jContentPane = null;
	private JScrollPane jScrollPane = null;
	private JEditorPane jEditorPane = null;
	private static ToolTipDialog instance;
	
	private static final int X = 250;
	private static final int Y = 300;
	
	private String title;
	
	/**
	 * This method initializes this dialog.
	 */
	private ToolTipDialog(String title) {
		this.title = title;
		initialize();
	}
	
	/**
	 * This method returns the instance of the tool tip dialog (singleton).
	 * 
	 * @return The created instance.
	 */
	public static ToolTipDialog getInstance(String title) {
		// Only the first call's title is stored. Later titles are ignored, and showPieceOfHelp
		// sets the window title anyway.
		if (instance == null) {
			instance = new ToolTipDialog(title);
		}
		return instance;
	}
	
	/**
	 * This method initializes this dialog.
	 */
	private void initialize() {
		// Closing disposes the frame while the static instance is kept, so later calls return and
		// reuse that frame.
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		Dimension size = new Dimension(X, Y);
		this.setMinimumSize(size);
		this.setPreferredSize(size);
		// Places the window at the top-right corner. On a 1920-pixel-wide screen x is 1920 - 250 =
		// 1670 and y is 0.
		this.setLocation(Toolkit.getDefaultToolkit().getScreenSize().width - X, 0);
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
			// showPieceOfHelp sets the content type again before every page load.
			jEditorPane.setContentType("text/html; charset=UTF8");
		}
		return jEditorPane;
	}
	
	/**
	 * Display a single section of the RPO help.
	 * 
	 * @param pageName The identifier of the help section to display.
	 */
	public void showPieceOfHelp(String pageName) {
		try {
			File file = new File(".");
			setTitle("Pomoc GW punkt " + pageName);
			
			// With pageName "3" and version "v_4/" this gives "<cwd>/res/tooltips/v_4/3.html". A
			// null pageName gives "null.html".
			String helpPath = file.getCanonicalPath() + "/res/tooltips/" + getVersion() + pageName + ".html";
			jEditorPane.setContentType("text/html; charset=UTF-8");
			jEditorPane.setPage("file:///" + helpPath);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Gives the version of the application so correct info is shown.
	 * 
	 * @return The version of the application as a relative path.
	 */
	private String getVersion() {
		if(MspVersionUtils.is11() || MspVersionUtils.is12()) {
			// The trailing slash is required because pageName is appended directly after it.
			return "v_1/";
		} else {
			return "v_4/";
		}
	}
}
