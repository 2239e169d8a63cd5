/*
 * Main window that joins a FormsContainer of section forms to a Controller and shows the forms as
 * tabs of a Wniosek beside a ToolBar. The constructor first builds the forms and the controller,
 * then lays out the window, selects form 0, starts a new project, and finally enables or disables
 * the later tabs according to section A. Tab changes and toolbar actions all go through the
 * controller. Load, save and PDF failures are shown in a message dialog instead of propagating.
 */
package com.p76.rpo.pomerania.main;

import com.p76.rpo.gui.Controller;
import com.p76.rpo.gui.FormsContainer;
import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.gui.ToolBar;
import com.p76.rpo.gui.Wniosek;
import com.p76.rpo.utils.FormUtils;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Główne okno programu: pasek narzędzi i zakładki z sekcjami A-G wniosku.
 */
public class MainFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * Set by every constructor call, so mainFrame() returns the most recently created window, or
	 * null before the first one exists.
	 */
	private static MainFrame mainFrame = null;

	protected Controller controller = null;

	private FormsContainer forms = null;

	private JPanel jContentPane = null;

	private ToolBar toolBar = null;

	private Wniosek wniosek = null;

	/** zabezpieczenie przed ponownym wejściem w obsługę zmiany zakładki */
	private boolean zmianaZakladki = false;

	public MainFrame() {
		super();
		// Assigned before FormsContainer and Controller are built, so any code they run that calls
		// mainFrame() already sees this frame.
		mainFrame = this;
		forms = new FormsContainer(this);
		controller = new Controller(forms);
		// Must come after forms is created, because building the tabs reads every form from it.
		initialize();
		forms.setSelectedIndex(0);
		controller.newProject(getWniosek());
		checkIfFirstIsValid();
	}

	public static MainFrame mainFrame() {
		return mainFrame;
	}

	private void initialize() {
		this.setTitle("Generator wniosków RPO WP 2007-2013 - Oś priorytetowa 1 (MŚP)");
		this.setMinimumSize(new Dimension(FormUtils.FRAME_MINIMUM_WIDTH, FormUtils.FRAME_MINIMUM_HEIGHT));
		// The window starts 224 pixels wider than the minimum width, at the minimum height.
		this.setSize(new Dimension(FormUtils.FRAME_MINIMUM_WIDTH + 224, FormUtils.FRAME_MINIMUM_HEIGHT));
		this.setContentPane(getJContentPane());
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Exits the JVM only on YES; any other answer returns without exiting.
				if (JOptionPane.showConfirmDialog(MainFrame.this, "Czy na pewno zakończyć pracę z programem?",
						"Zakończenie pracy", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					System.exit(0);
				}
			}
		});
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new JPanel(new BorderLayout());
			jContentPane.add(getToolBar(), BorderLayout.WEST);
			jContentPane.add(getWniosek(), BorderLayout.CENTER);
		}
		return jContentPane;
	}

	private Wniosek getWniosek() {
		if (wniosek == null) {
			wniosek = new Wniosek();
			// Each form is added as a tab and then replaced by a JScrollPane that shows it, so
			// long forms scroll inside their tab. The short name labels the tab and the full name
			// becomes its tooltip.
			for (int i = 0; i < forms.size(); i++) {
				wniosek.addTab(forms.getShortName(i), (JPanel) forms.getForm(i));
				Component zakladka = wniosek.getComponentAt(i);
				JScrollPane przewijanie = new JScrollPane();
				wniosek.setComponentAt(i, przewijanie);
				przewijanie.setViewportView(zakladka);
				// JTabbedPane hides the components of tabs it adds. The panel is made visible
				// again after moving into the scroll pane, otherwise its viewport would stay
				// blank.
				zakladka.setVisible(true);
				wniosek.setToolTipTextAt(i, forms.getFullName(i));
			}
			wniosek.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					// setSelectedIndex below fires stateChanged again, and the flag turns that
					// nested call into a no-op. selectForm gets the form index shown so far and
					// the tab just clicked, and returns the index to show. For example, if it
					// returns the old index, the selection moves back to the previous tab.
					if (!zmianaZakladki) {
						zmianaZakladki = true;
						int pokazana = controller.selectForm(forms.getSelectedIndex(), wniosek.getSelectedIndex(), true);
						wniosek.setSelectedIndex(pokazana);
						zmianaZakladki = false;
					}
				}
			});
		}
		return wniosek;
	}

	private ToolBar getToolBar() {
		if (toolBar == null) {
			toolBar = new ToolBar();
			toolBar.getNewButton().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					controller.newProject(getWniosek());
					checkIfFirstIsValid();
				}
			});
			toolBar.getOpenButton().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					File file = OptionPaneFactory.openFileDialog();
					if (file != null) {
						try {
							controller.load(file);
						} catch (Exception ex) {
							// String.valueOf turns a null message into the text "null" instead of
							// failing. The tab check below runs whether or not loading succeeded.
							OptionPaneFactory.showException(String.valueOf(ex.getMessage()));
						}
						checkIfFirstIsValid();
					}
				}
			});
			toolBar.getSaveButton().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// With no file from an earlier save or load, Save behaves like Save As.
					if (controller.getFile() == null) {
						zapiszJako();
					} else {
						zapisz(controller.getFile());
					}
				}
			});
			toolBar.getSaveAsButton().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					zapiszJako();
				}
			});
			toolBar.getPdfButton().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					File file = OptionPaneFactory.savePdfFileDialog();
					if (file != null) {
						// viewToModel and modelToView run before generatePdf, which then receives
						// the checksum and the result of validateAll(false); only
						// IllegalStateException is caught.
						controller.viewToModel();
						controller.modelToView();
						try {
							controller.generatePdf(file, controller.getChecksum(), controller.validateAll(false));
						} catch (IllegalStateException ex) {
							OptionPaneFactory.showException(String.valueOf(ex.getMessage()));
						}
					}
				}
			});
			toolBar.getChecksumButton().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					OptionPaneFactory.showMessage("Suma kontrolna: " + controller.getChecksum());
				}
			});
			toolBar.getValidityButton().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The result of validateAll(true) sets the validity icon.
					toolBar.setValidityIcon(controller.validateAll(true));
				}
			});
			toolBar.getAboutButton().addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					OptionPaneFactory.getAboutDialog();
				}
			});
		}
		return toolBar;
	}

	private void zapiszJako() {
		// A cancelled dialog gives null, and nothing is saved.
		File file = OptionPaneFactory.saveFileDialog();
		if (file != null) {
			zapisz(file);
		}
	}

	private void zapisz(File file) {
		try {
			controller.save(file);
		} catch (IllegalStateException ex) {
			OptionPaneFactory.showException(String.valueOf(ex.getMessage()));
		}
	}

	/**
	 * Sekcje B-G są dostępne dopiero, gdy sekcja A jest poprawna.
	 */
	public void checkIfFirstIsValid() {
		boolean valid = controller.firstIsValid();
		// Tab 0 is never disabled, and every later tab follows the validity of section A. The icon
		// is forced to invalid when A fails but is left unchanged when A passes.
		for (int i = 1; i < getWniosek().getTabCount(); i++) {
			getWniosek().setEnabledAt(i, valid);
		}
		if (!valid) {
			getToolBar().setValidityIcon(false);
		}
	}
}
