/*
 * A Swing panel for section E of a project application. It shows partner, contract, yes/no and
 * free-text fields, each text area with a live character counter. The constructor builds the whole
 * widget tree at once through lazy getters, so toView, toModel and validateForm can rely on every
 * field being set. toView copies a PomeraniaMSPProject into the widgets and picks limits, combo
 * box and footer text from the MspVersionUtils checks. toModel writes the widgets back, turning
 * newlines into br markers, and validateForm runs a Validator over the same widgets. MAX_CURRENT
 * and MAX_CURRENT2 are shared between toView, the text-area listeners and validateForm.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.TrybPostepowaniaCombo;
import com.p76.rpo.gui.components.jtable.ColumnGroup;
import com.p76.rpo.gui.components.jtable.GroupableTableHeader;
import com.p76.rpo.gui.components.listeners.TableDialogListener;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.TakNieRenderer;
import com.p76.rpo.gui.components.renderers.TrybPostepowaniaRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.KontraktyTableModel;
import com.p76.rpo.pomerania.model.PartnerzyModel;
import com.p76.rpo.pomerania.vo.DaneTeleadresowePartner;
import com.p76.rpo.pomerania.vo.Partner;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.Operacje;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

/**
 * Implements Form by holding the section's widgets as fields. The methods toView, toModel and
 * validateForm all read and write these same fields, so all three need the constructor to have run
 * first.
 */
public class EPartnerzy extends javax.swing.JPanel implements Form {

	/**
	 * HTML declaration text that getAllPanel puts in e7OswiadczenieLabel, on the row just below
	 * the promotion text area.
	 */
	public static final String OSWIADCZENIE_E7 = "<html>" +
			"Oświadczam, że działania informacyjno  - promocyjne nt. projektu poprowadzone będą zgodnie z " +
			"zapisami Rozporządzenia Komisji (WE) nr 1828/2006 z dnia 8 grudnia 2006 r. " +
			"ustanawiającego szczegółowe zasady wykonania rozporządzenia Rady (WE) nr 1083/2006 " +
			"ustanawiającego przepisy ogólne dotyczące Europejskiego Funduszu Rozwoju Regionalnego, " +
			"Europejskiego Funduszu Społecznego oraz Funduszu Spójności oraz rozporządzenia (WE) " +
			"nr 1080/2006 Parlamentu Europejskiego i Rady w sprawie Europejskiego Funduszu Rozwoju " +
			"Regionalnego oraz zgodne z Wytycznymi dotyczącymi promocji projektów UE dla beneficjentów " +
			"OP1 RPO WP.</html>";

	private static final long serialVersionUID = 331460772150662291L;

	private JLabel partnerzyLabel = null;

	private JLabel partnerzyKomplementarnoscLabel = null;

	private JLabel zarzadzanieLabel = null;

	private JLabel trwaloscLabel = null;

	private JScrollPane trwaloscScroll = null;

	private JTextArea trawloscText = null;

	private JScrollPane zarzadzaniecScroll = null;

	private JTextArea zarzadzanieText = null;

	private JLabel stopkaLabel = null;

	private JPanel partnerzyPanel = null;

	/**
	 * Starts as the construction time, then toView replaces it with the project's A_8 start date
	 * and hands it to every Partner it builds.
	 */
	private Date start = new Date();

	/**
	 * Starts as the construction time, then toView replaces it with the project's A_8 end date and
	 * passes it to setOdDoData together with start.
	 */
	private Date end = new Date();

	private static final int MAX_5000 = 5000;

	private static final int MAX_3000 = 3000;

	private static final int MAX_2000 = 2000;

	/**
	 * Character limit for trawloscText. The key listener, the counter listener and validateForm
	 * all read it when they run, not when they are created, so the new value that toView sets
	 * (3000 for versions 11/12, 5000 otherwise) applies from the next keystroke on.
	 */
	private int MAX_CURRENT = MAX_5000;

	/**
	 * Character limit for zarzadzanieText, read the same way as MAX_CURRENT. toView sets it to
	 * 2000 for versions 11/12 and to 5000 otherwise.
	 */
	private int MAX_CURRENT2 = MAX_2000;

	private static final int MAX_KOMPLEMENTARNOSC = MAX_3000;

	private static final int MAX_TRWALOSC = MAX_2000;

	/**
	 * Fixed limit for the E.5 text area. The key-release trim, the counter in srodowiskoDolLabel
	 * and validateForm all use it.
	 */
	private static final int MAX_SRODOWISKO = 1500;

	/**
	 * Fixed limit for the E.6 text area, shared by its trim listener, its counter label and
	 * validateForm.
	 */
	private static final int MAX_NIEDYSKRYMINACJA = 1500;

	/**
	 * Fixed limit for the E.7 promotion text area, shared by its trim listener, its counter and
	 * validateForm.
	 */
	private static final int MAX_PROMOCJA = MAX_2000;

	/**
	 * Counter format whose {0} placeholder is filled through FormUtils.setFormattedText. Each
	 * format here is paired with one label and one limit in the listeners below.
	 */
	private static final MessageFormat KOMPLEMENTARNOSC = new MessageFormat(
			"<html>2004-2006 oraz Narodowych Strategicznych Ram Odniesienia 2007 - 2013) ({0} znaków):</html>");

	/**
	 * Counter format for trwaloscLabel. getTrwaloscLabel, toView and the document listener of
	 * trawloscText all render it.
	 */
	private static final MessageFormat TRWALOSC = new MessageFormat("E.2. Trwałość celów ({0} znaków):");

	/**
	 * Counter format for zarzadzanieLabel. It is refreshed with MAX_CURRENT2 as the limit.
	 */
	private static final MessageFormat ZARZADZANIE = new MessageFormat("E.3. Sposób zarządzania Projektem ({0}):");

	/**
	 * Counter format for the separate srodowiskoDolLabel, so srodowiskoLabel itself keeps its
	 * fixed heading.
	 */
	private static final MessageFormat SRODOWISKO = new MessageFormat("<html>({0} znaków):</html>");

	/**
	 * Counter format written straight into niedyskryminacjaLabel, so that label shows both the
	 * heading and the count.
	 */
	private static final MessageFormat NIEDYSKRYMINACJA = new MessageFormat(
			"E.6. Zgodność Projektu z polityką równości mężczyzn i kobiet oraz niedyskryminacji ({0} znaków):");

	/**
	 * Counter format written into promocjaLabel on every change to promocjaText.
	 */
	private static final MessageFormat PROMOCJA = new MessageFormat("E.7. Sposoby promocji Projektu ({0} znaków):");

	/**
	 * Footer statement whose {0} is filled with a_6, the project title. getStopkaLabel uses it at
	 * construction, and toView uses it when neither version 11 nor 12 is active.
	 */
	public static final MessageFormat KOMENTARZ = new MessageFormat(
			"<html>"
					+ "W imieniu Wnioskodawcy oświadczamy, iż po zakończeniu realizacji oraz w okresie trwałości Projektu pod tytułem \"{0}\""
					+ " w ramach Regionalnego Programu Operacyjnego dla Województwa Pomorskiego na lata 2007-2013 zostaną zachowane cele Projektu,"
					+ " zgodnie z zapisami znajdującymi się we wniosku o dofinansowanie projektu.</html>");

	/**
	 * Footer statement used by toView when MspVersionUtils reports version 11 or 12, again with
	 * a_6 as {0}.
	 */
	public static final MessageFormat KOMENTARZ_11_12 = new MessageFormat(
			"<html>"
					+ "W imieniu Beneficjenta oświadczam(y), iż po zakończeniu realizacji oraz w okresie trwałości Projektu pod tytułem \"{0}\""
					+ ", realizowanego w ramach Regionalnego Programu Operacyjnego dla Województwa Pomorskiego na lata 2007-2013, zostaną zachowane cele Projektu,"
					+ " zgodnie z zapisami znajdującymi się we wniosku o dofinansowanie projektu.</html>");

	/**
	 * Size given to opisKontraktowPanel when the sub-action code is "1.5.1.". It matches the
	 * 463x150 the panel gets when it is created.
	 */
	private static Dimension NORMAL_SCROLL = new Dimension(463, 150);

	/**
	 * Size given to the Add/Remove buttons panel when the contracts section is shown.
	 */
	private static Dimension NORMAL_PANEL = new Dimension(80, 20);

	/**
	 * Zero size that toView gives the contract panels when the sub-action is not "1.5.1.", so the
	 * GridBag layout gives them no space.
	 */
	private static Dimension ZERO = new Dimension(0, 0);

	/**
	 * Project title with br markers replaced by spaces. It stays empty until toView runs, so the
	 * footer built at construction shows an empty title in the quotes.
	 */
	private String a_6 = "";

	/**
	 * Set to 3 by toView for versions 11/12 and to 5 otherwise.
	 */
	private int lata = 3;

	private JLabel komplementarnoscDolLabel = null;

	private JPanel allPanel = null;

	private JPanel opisKontraktowPanel = null;

	private JScrollPane opisKontraktow = null;

	private JTable opisKontraktowTable = null;

	private JLabel srodowiskoLabel = null;

	private JScrollPane srodowiskoScroll = null;

	private JTextArea srodowiskoText = null;

	private JLabel niedyskryminacjaLabel = null;

	private JScrollPane niedyskryminacjaScroll = null;

	private JTextArea niedyskryminacjaText = null;

	private JLabel promocjaLabel = null;

	private JScrollPane promocjaScroll = null;

	private JTextArea promocjaText = null;

	private JScrollPane allScrollPane = null;

	private JLabel zgodnoscZUstawaLabel = null;

	private JLabel srodowiskoDolLabel = null;

	private JLabel herbLabel = null;

	private JLabel e1InfoLabel = null;

	private JLabel e3InfoLabel = null;

	private JLabel e2InfoLabel = null;

	private JLabel e4InfoLabel = null;

	private JLabel e5InfoLabel = null;

	private JLabel e6InfoLabel = null;

	private JLabel e7InfoLabel = null;

	private JPanel dodajUsunKontraktPanel = null;

	private JButton dodajKontraktButton = null;

	private JButton usunKontraktButton = null;

	private JScrollPane partnerzyScrollPane = null;

	private JTable partnerzyTable = null;

	private PartnerzyModel partnerzyModel = null;

	private JComboBox zgodnoscZUstawaComboBox = null;

	private JComboBox zgodnoscZUstawaTakNiedotyczyComboBox = null;

	/**
	 * Action code taken from the project's A_2 in toView.
	 */
	private String kod = "";

	/**
	 * Sub-action code taken from the project's A_3 in toView. validateForm uses it to decide
	 * whether the E.4 contracts must be checked.
	 */
	private String podKod = "";

	/**
	 * True only when the project's B_10 value equals exactly "TAK". It decides whether
	 * validateForm checks the partner table at all.
	 */
	private boolean hasPartners = false;

	private JLabel zgodnoscPytanieLabel = null;

	private JLabel e7OswiadczenieLabel = null;

	/**
	 * Kept as a field so toView can take one combo box out and put the other into the same cell,
	 * row 17 of allPanel.
	 */
	private GridBagConstraints zgodnoscZUstawaGridBagConstraints = null;

	/**
	 * This is the default constructor
	 */
	public EPartnerzy() {
		super();
		// Builds every widget here, so no getter is left for a later, lazy first use.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The header label goes on row 0 and the scroll pane on row 2. The scroll pane spans three
		// columns with both weights at 1, so it takes all the spare space.
		GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
		gridBagConstraints15.gridwidth = 2;
		gridBagConstraints15.gridy = 0;
		gridBagConstraints15.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints15.anchor = GridBagConstraints.EAST;
		gridBagConstraints15.gridheight = 2;
		gridBagConstraints15.gridx = 0;
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.fill = GridBagConstraints.BOTH;
		gridBagConstraints11.gridy = 2;
		gridBagConstraints11.weightx = 1.0;
		gridBagConstraints11.weighty = 1.0;
		gridBagConstraints11.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints11.anchor = GridBagConstraints.WEST;
		gridBagConstraints11.gridwidth = 3;
		gridBagConstraints11.gridx = 0;
		// Must be created before getAllScrollPane runs, because getAllPanel adds this label
		// directly rather than through a getter, and adding a null component throws.
		komplementarnoscDolLabel = new JLabel();
		GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
		gridBagConstraints19.gridx = 0;
		gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints19.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints19.weightx = 1.0;
		gridBagConstraints19.anchor = GridBagConstraints.WEST;
		gridBagConstraints19.gridy = 1;
		GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
		gridBagConstraints25.gridx = 1;
		gridBagConstraints25.fill = GridBagConstraints.NONE;
		gridBagConstraints25.insets = new Insets(3, 5, 0, 5);
		gridBagConstraints25.weightx = 1.0;
		gridBagConstraints25.anchor = GridBagConstraints.NORTH;
		gridBagConstraints25.gridwidth = 2;
		gridBagConstraints25.gridy = 0;
		// Fixes the panel to FormUtils.PANEL_SIZE, so the content scrolls inside allScrollPane
		// instead of growing the form.
		this.setLayout(new GridBagLayout());
		this.setSize(new Dimension(762, 1137));
		this.setBackground(FormUtils.BLUE);
		this.setMaximumSize(FormUtils.PANEL_SIZE);
		this.setMinimumSize(FormUtils.PANEL_SIZE);
		this.setPreferredSize(FormUtils.PANEL_SIZE);
		this.add(getPartnerzyKomplementarnoscLabel(), gridBagConstraints25);
		// Calling getAllScrollPane builds allPanel and, through it, every other component and
		// listener the public methods use.
		this.add(getAllScrollPane(), gridBagConstraints11);
	}

	/**
	 * Casts formVO to PomeraniaMSPProject, so any other FormVO throws ClassCastException. Text
	 * areas are written with newlines converted to br markers: zarzadzanieText goes to the E_2
	 * setter, trawloscText to E_3, then E_5, E_6 and E_7 from their areas. Partners come straight
	 * from partnerzyModel.
	 */
	public void toModel(FormVO formVO) {
		PomeraniaMSPProject project = (PomeraniaMSPProject) formVO;
		project.setE_2_komplementarnosci_z_innymi_projektami(FormatUtils.replaceAllNewLineWithBr(zarzadzanieText
				.getText()));
		project.setE_3_trwalosc_celow(FormatUtils.replaceAllNewLineWithBr(trawloscText.getText()));
		project.setE_1_partnerzy_zaangazowani(partnerzyModel.getPartnerzy());
		// Reads the combo box that toView placed in the layout for the current version.
		// getSelectedItem must not be null here, or toString throws.
		if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
			project.setE_4_zgodnosc_projektu(zgodnoscZUstawaTakNiedotyczyComboBox.getSelectedItem().toString());
		} else {
			project.setE_4_zgodnosc_projektu(zgodnoscZUstawaComboBox.getSelectedItem().toString());
		}

		// Until toView has installed a KontraktyTableModel, the table holds JTable's default
		// model, and the project's contracts are left as they were.
		TableModel model = opisKontraktowTable.getModel();
		if (model instanceof KontraktyTableModel) {
			KontraktyTableModel kontraktyModel = (KontraktyTableModel) model;
			project.setE_4_kontrakty(kontraktyModel.getValues());
		}
		// Resets the contracts table's default renderer. This only affects how the table is drawn;
		// nothing is written to the project.
		opisKontraktowTable.setDefaultRenderer(Object.class, new SelectableNonActiveCellRenderer());
		project.setE_5_zgodnosc_z_polityka_zrownowazonego_rozwoju(FormatUtils.replaceAllNewLineWithBr(srodowiskoText
				.getText()));
		project.setE_6_zgodnosc_z_polityka_rownosci_k_i_m(FormatUtils.replaceAllNewLineWithBr(niedyskryminacjaText
				.getText()));
		project.setE_7_sposoby_promocji(FormatUtils.replaceAllNewLineWithBr(promocjaText.getText()));
	}

	/**
	 * Casts formVO to PomeraniaMSPProject. The project must have A_2 and A_3 set, since both are
	 * dereferenced directly. The order matters: limits and the combo swap come first, then the
	 * counters, then the texts. Each setText then fires the document listeners, which redraw the
	 * counters with the new length and the limit just chosen.
	 */
	public void toView(FormVO formVO) {
		PomeraniaMSPProject project = (PomeraniaMSPProject) formVO;
		kod = project.getA_2_dzialanie().getKodDzialania();
		podKod = project.getA_3_poddzialanie().getKodPoddzialania();
		// Any value other than exactly "TAK", including null, leaves hasPartners false and skips
		// partner validation.
		hasPartners = "TAK".equals(project.getB_10_udzial_partnera());
		a_6 = FormatUtils.replaceBrWithSpace(project.getA_6_tytul_projektu());
		// Container.remove does nothing for a component that isn't a child, and add moves a
		// component out of any parent it already has. So calling toView again, with either version
		// result, still leaves exactly one combo box at row 17.
		if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
			MAX_CURRENT = MAX_3000;
			MAX_CURRENT2 = MAX_2000;
			allPanel.remove(getZgodnoscZUstawaComboBox());
			allPanel.add(getZgodnoscZUstawaTakNiedotyczyComboBox(), zgodnoscZUstawaGridBagConstraints);
			lata = 3;
			// Replaces the placeholder footer from getStopkaLabel with the statement for the
			// current version and title.
			stopkaLabel.setText(KOMENTARZ_11_12.format(new Object[] { a_6 }));
		} else {
			MAX_CURRENT = MAX_5000;
			MAX_CURRENT2 = MAX_5000;
			allPanel.remove(getZgodnoscZUstawaTakNiedotyczyComboBox());
			allPanel.add(getZgodnoscZUstawaComboBox(), zgodnoscZUstawaGridBagConstraints);
			lata = 5;
			stopkaLabel.setText(KOMENTARZ.format(new Object[] { a_6 }));
		}

		// Shows the contracts table and its buttons only for sub-action "1.5.1.". Any other code,
		// or a null A_3, gives them ZERO sizes, so they take no space in allPanel.
		Poddzialanie poddzialanie = project.getA_3_poddzialanie();
		if (poddzialanie != null && "1.5.1.".equals(poddzialanie.getKodPoddzialania())) {
			dodajUsunKontraktPanel.setMaximumSize(NORMAL_PANEL);
			dodajUsunKontraktPanel.setPreferredSize(NORMAL_PANEL);
			dodajUsunKontraktPanel.setMinimumSize(NORMAL_PANEL);
			opisKontraktowPanel.setPreferredSize(NORMAL_SCROLL);
			opisKontraktowPanel.setMaximumSize(NORMAL_SCROLL);
			opisKontraktowPanel.setMinimumSize(NORMAL_SCROLL);
		} else {
			dodajUsunKontraktPanel.setMaximumSize(ZERO);
			dodajUsunKontraktPanel.setPreferredSize(ZERO);
			dodajUsunKontraktPanel.setMinimumSize(ZERO);
			opisKontraktowPanel.setPreferredSize(ZERO);
			opisKontraktowPanel.setMaximumSize(ZERO);
			opisKontraktowPanel.setMinimumSize(ZERO);
		}

		// Uses the old text lengths, since the new texts are set further down. The setText calls
		// then redraw these counters through the document listeners.
		FormUtils.setFormattedText(trwaloscLabel, TRWALOSC, trawloscText.getText().length(), MAX_CURRENT);
		FormUtils.setFormattedText(zarzadzanieLabel, ZARZADZANIE, zarzadzanieText.getText().length(), MAX_CURRENT2);

		// Both combo boxes get the E_4 value, so whichever one is in the layout already shows the
		// stored answer.
		FormUtils.selectEntity(zgodnoscZUstawaComboBox, project.getE_4_zgodnosc_projektu());

		FormUtils.selectEntity(zgodnoscZUstawaTakNiedotyczyComboBox, project.getE_4_zgodnosc_projektu());

		end = project.getA_8_do();
		start = project.getA_8_od();
		// Builds the partner rows from B_11. Each entry's Partner gets the project dates, an lp
		// equal to its position (two entries get lp 0 and 1), and its name from the contact entry.
		List<Partner> partnerzyList = new ArrayList<Partner>();
		List<DaneTeleadresowePartner> listDaneTeleadresowe = project.getB_11_dane_teleadresowe_partner();
		for (int i = 0; i < listDaneTeleadresowe.size(); i++) {
			Partner partner = listDaneTeleadresowe.get(i).getPartner();
			partner.setOdDoData(start, end);
			partner.setLp(i);
			partner.setNazwaPartnera(listDaneTeleadresowe.get(i).getNazwa());
			partnerzyList.add(partner);
		}

		// Any change event the model fires reaches the listener from getPartnerzyTable, which
		// reruns correctWidths.
		partnerzyModel.setPartnerzy(partnerzyList);
		partnerzyModel.setDofinansowanie(project.getF_7_calkowite_dofinansowanie());
		zarzadzanieText.setText(FormatUtils.replaceBrWithNewLine(project
				.getE_2_komplementarnosci_z_innymi_projektami()));
		trawloscText.setText(FormatUtils.replaceBrWithNewLine(project.getE_3_trwalosc_celow()));

		// Wraps the project's contract list in a new KontraktyTableModel sized to the list, built
		// from the table's current model. setModel rebuilds the columns, so ustawSzerokoscKolumn
		// must follow to restore widths, renderer and editor.
		List kontrakty = project.getE_4_kontrakty();
		KontraktyTableModel tableModel = new KontraktyTableModel(kontrakty.size(), opisKontraktowTable.getModel());
		tableModel.setValues(kontrakty);
		opisKontraktowTable.setModel(tableModel);
		ustawSzerokoscKolumn();

		// These setText calls also refresh the E.5, E.6 and E.7 counters through their document
		// listeners.
		srodowiskoText.setText(FormatUtils.replaceBrWithNewLine(project
				.getE_5_zgodnosc_z_polityka_zrownowazonego_rozwoju()));
		niedyskryminacjaText.setText(FormatUtils.replaceBrWithNewLine(project
				.getE_6_zgodnosc_z_polityka_rownosci_k_i_m()));
		promocjaText.setText(FormatUtils.replaceBrWithNewLine(project.getE_7_sposoby_promocji()));
	}

	/**
	 * Runs the checks in section order, E1 to E7. Each check passes the label text as the field
	 * name, and the returned list holds whatever errors the Validator has gathered.
	 */
	public List<ValidationError> validateForm() {

		Validator validator = new Validator();
		// E1
		if (hasPartners)
			validator.checkPartners(partnerzyLabel.getText(), partnerzyModel.getPartnerzy());
		// E2
		validator.mandatory(trawloscText.getText(), trwaloscLabel.getText());
		// Uses MAX_CURRENT, the same limit the counter and trim listener use: 3000 for versions
		// 11/12 and 5000 otherwise once toView has run.
		validator.maxLength(trawloscText.getText(), trwaloscLabel.getText(), MAX_CURRENT);
		// E3
		validator.mandatory(zarzadzanieText.getText(), FormatUtils.removeHtmlMarkers(zarzadzanieLabel.getText()) + " "
				+ FormatUtils.removeHtmlMarkers(komplementarnoscDolLabel.getText()));
		// The field name for E.3 joins zarzadzanieLabel and komplementarnoscDolLabel with the HTML
		// markers removed, both for the mandatory check and for the length check against
		// MAX_CURRENT2.
		validator.maxLength(zarzadzanieText.getText(),
				FormatUtils.removeHtmlMarkers(zarzadzanieLabel.getText()) + " "
						+ FormatUtils.removeHtmlMarkers(komplementarnoscDolLabel.getText()), MAX_CURRENT2);

		// Length check on the promotion text, done here before the E.4 block.
		validator.maxLength(promocjaText.getText(), promocjaLabel.getText(), MAX_PROMOCJA);

		// E4 jeśli jest 1.5.1.
		if ("1.5.1.".equals(podKod)) {
			// Contracts are required only for sub-action "1.5.1.". With a KontraktyTableModel the
			// row count must be at least 1 and the rows are passed to checkContracts.
			TableModel tableModel = opisKontraktowTable.getModel();
			if (tableModel instanceof KontraktyTableModel) {
				KontraktyTableModel model = (KontraktyTableModel) tableModel;
				List values = model.getValues();
				validator.atLeastN(values.size(), zgodnoscZUstawaLabel.getText(), 1);
				validator.checkContracts(zgodnoscZUstawaLabel.getText(), values);
			} else {
				// Without a KontraktyTableModel there are no contracts, so a count of 0 is
				// reported against the minimum of 1.
				validator.atLeastN(0, zgodnoscZUstawaLabel.getText(), 1);
			}
		}
		// E5
		validator.mandatory(srodowiskoText.getText(), srodowiskoLabel.getText() + " "
				+ FormatUtils.removeHtmlMarkers(srodowiskoDolLabel.getText()));
		// The E.5 field name joins srodowiskoLabel with the counter label srodowiskoDolLabel, HTML
		// removed, and the limit is the fixed 1500.
		validator.maxLength(srodowiskoText.getText(), srodowiskoLabel.getText() + " "
				+ FormatUtils.removeHtmlMarkers(srodowiskoDolLabel.getText()), MAX_SRODOWISKO);
		// E6
		validator.mandatory(niedyskryminacjaText.getText(), niedyskryminacjaLabel.getText());
		// E.6 uses niedyskryminacjaLabel, which holds both the heading and the counter, as the
		// field name.
		validator.maxLength(niedyskryminacjaText.getText(), niedyskryminacjaLabel.getText(), MAX_NIEDYSKRYMINACJA);
		// E7
		validator.mandatory(promocjaText.getText(), promocjaLabel.getText());
		validator.maxLength(promocjaText.getText(), promocjaLabel.getText(), MAX_PROMOCJA);

		// Returns the Validator's gathered errors. If the list is empty, every check passed.
		return validator.getErrors();
	}

	/**
	 * This method initializes partnerzyLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getPartnerzyLabel() {
		// Like the other getters here, it creates the component on the first call and returns the
		// same one afterwards. validateForm uses this label's text as the E.1 field name.
		if (partnerzyLabel == null) {
			partnerzyLabel = new JLabel();
			partnerzyLabel.setText("E.1. Podmioty uczestniczące w finansowaniu i realizacji Projektu:");
		}
		return partnerzyLabel;
	}

	/**
	 * This method initializes partnerzyKomplementarnoscLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getPartnerzyKomplementarnoscLabel() {
		// The bold 18-point section heading, placed at the top of the outer panel rather than
		// inside the scroll pane, so it stays visible while scrolling.
		if (partnerzyKomplementarnoscLabel == null) {
			partnerzyKomplementarnoscLabel = new JLabel();
			partnerzyKomplementarnoscLabel.setText("Sekcja E. Partnerzy, trwałość, polityki horyzontalne, promocja Projektu");
			partnerzyKomplementarnoscLabel.setFont(new Font("Dialog", Font.BOLD, 18));
		}
		return partnerzyKomplementarnoscLabel;
	}

	/**
	 * This method initializes zarzadzanieLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getZarzadzanieLabel() {
		// The text set here is a placeholder. toView and the zarzadzanieText listener overwrite it
		// with the ZARZADZANIE counter.
		if (zarzadzanieLabel == null) {
			zarzadzanieLabel = new JLabel();
			zarzadzanieLabel.setText("zarzadzanieLabel");
		}
		return zarzadzanieLabel;
	}

	/**
	 * This method initializes trwaloscLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getTrwaloscLabel() {
		// The first counter uses 0 characters and a limit of 2000. toView later redraws it with
		// MAX_CURRENT.
		if (trwaloscLabel == null) {
			trwaloscLabel = new JLabel("trwaloscLabel");
			FormUtils.setFormattedText(trwaloscLabel, TRWALOSC, 0, 2000);
		}
		return trwaloscLabel;
	}

	/**
	 * This method initializes trwaloscScroll
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getTrwaloscScroll() {
		// Holds trawloscText, so long text scrolls within the E.2 cell of allPanel.
		if (trwaloscScroll == null) {
			trwaloscScroll = new JScrollPane();
			trwaloscScroll.setViewportView(getTrawloscText());
			trwaloscScroll.setAutoscrolls(true);
		}
		return trwaloscScroll;
	}

	/**
	 * This method initializes trawloscText
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getTrawloscText() {
		// Trimming runs only on key release, so text that toView sets programmatically is not cut
		// here; validateForm's maxLength check covers that case.
		if (trawloscText == null) {
			trawloscText = new JTextArea();
			trawloscText.setRows(10);
			trawloscText.setLineWrap(true);
			trawloscText.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent e) {
					FormUtils.trimTextField(trawloscText, MAX_CURRENT);
				}
			});
			// Fires on every change, including setText from toView, and redraws trwaloscLabel with
			// the document length and the current MAX_CURRENT.
			trawloscText.getDocument().addDocumentListener(new DocumentListener() {
				public void changedUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(trwaloscLabel, TRWALOSC, e.getDocument().getLength(), MAX_CURRENT);
				}

				public void insertUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(trwaloscLabel, TRWALOSC, e.getDocument().getLength(), MAX_CURRENT);
				}

				public void removeUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(trwaloscLabel, TRWALOSC, e.getDocument().getLength(), MAX_CURRENT);
				}
			});
		}
		return trawloscText;
	}

	/**
	 * This method initializes zarzadzaniecScroll
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getZarzadzaniecScroll() {
		// Holds zarzadzanieText inside the E.3 cell of allPanel.
		if (zarzadzaniecScroll == null) {
			zarzadzaniecScroll = new JScrollPane();
			zarzadzaniecScroll.setViewportView(getZarzadzanieText());
		}
		return zarzadzaniecScroll;
	}

	/**
	 * This method initializes zarzadzanieText
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getZarzadzanieText() {
		// Same pattern as trawloscText but with MAX_CURRENT2: key release trims to the limit, and
		// document changes redraw zarzadzanieLabel with ZARZADZANIE.
		if (zarzadzanieText == null) {
			zarzadzanieText = new JTextArea();
			zarzadzanieText.setRows(10);
			zarzadzanieText.setLineWrap(true);
			zarzadzanieText.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent e) {
					FormUtils.trimTextField(zarzadzanieText, MAX_CURRENT2);
				}
			});
			// Redraws zarzadzanieLabel on insert, remove and attribute changes. The label text is
			// later reused in validateForm's E.3 field name.
			zarzadzanieText.getDocument().addDocumentListener(new DocumentListener() {
				public void changedUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(zarzadzanieLabel, ZARZADZANIE, e.getDocument().getLength(), MAX_CURRENT2);
				}

				public void insertUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(zarzadzanieLabel, ZARZADZANIE, e.getDocument().getLength(), MAX_CURRENT2);
				}

				public void removeUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(zarzadzanieLabel, ZARZADZANIE, e.getDocument().getLength(), MAX_CURRENT2);
				}
			});
		}
		return zarzadzanieText;
	}

	/**
	 * This method initializes stopkaLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getStopkaLabel() {
		// Built with a_6 still empty, so the title slot in quotes is blank until toView sets the
		// footer for the real project.
		if (stopkaLabel == null) {
			stopkaLabel = new JLabel("komnetarzLabel");
			stopkaLabel.setText(KOMENTARZ.format(new Object[] { a_6 }));
		}
		return stopkaLabel;
	}

	/**
	 * This method initializes partnerzyPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getPartnerzyPanel() {
		// The partners panel has a fixed 100x130 size. Its single cell fills the scroll pane with
		// the partner table, which scrolls both ways.
		if (partnerzyPanel == null) {
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.fill = GridBagConstraints.BOTH;
			gridBagConstraints14.gridy = 0;
			gridBagConstraints14.weightx = 1.0;
			gridBagConstraints14.weighty = 1.0;
			gridBagConstraints14.gridx = 0;
			partnerzyPanel = new JPanel();
			partnerzyPanel.setLayout(new GridBagLayout());
			partnerzyPanel.setPreferredSize(new Dimension(100, 130));
			partnerzyPanel.setMaximumSize(new Dimension(100, 130));
			partnerzyPanel.setMinimumSize(new Dimension(100, 130));
			partnerzyPanel.setBackground(FormUtils.BLUE);
			partnerzyPanel.add(getPartnerzyScrollPane(), gridBagConstraints14);
		}
		return partnerzyPanel;
	}

	/**
	 * This method initializes allPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getAllPanel() {
		// Builds the scrollable body. The rows are: 0 E.1 label with info, 2 partners, 3–4 E.2
		// label and text, 5 footer, 6–8 E.3 label, hint and text, 15–18 E.4 label, question, combo
		// and buttons, 20 contracts, 22–24 E.5, 26–27 E.6, 29–31 E.7 and the declaration. Empty
		// row indices take no space in GridBag.
		if (allPanel == null) {
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			gridBagConstraints41.gridx = 0;
			gridBagConstraints41.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints41.gridwidth = 2;
			gridBagConstraints41.anchor = GridBagConstraints.WEST;
			gridBagConstraints41.gridy = 31;
			// The E.7 declaration label, which spans both columns below the promotion text area.
			e7OswiadczenieLabel = new JLabel();
			e7OswiadczenieLabel.setText(OSWIADCZENIE_E7);
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.gridwidth = 2;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.gridy = 16;
			zgodnoscPytanieLabel = new JLabel();
			zgodnoscPytanieLabel.setText("<html>Czy Wnioskodawca ma obowiązek stosowania przepisów dotyczących zamówień publicznych (zgodnie z ustawą "
					+ "Prawo Zamówień<br/> Publicznych Dz. U. 2007 r. Nr 223, poz. 1655 ze zm.)?</html>");
			// Row 17, left-aligned and not stretched. toView reuses it when it swaps the two combo
			// boxes.
			zgodnoscZUstawaGridBagConstraints = new GridBagConstraints();
			zgodnoscZUstawaGridBagConstraints.fill = GridBagConstraints.NONE;
			zgodnoscZUstawaGridBagConstraints.gridy = 17;
			zgodnoscZUstawaGridBagConstraints.weightx = 1.0;
			zgodnoscZUstawaGridBagConstraints.anchor = GridBagConstraints.WEST;
			zgodnoscZUstawaGridBagConstraints.insets = new Insets(3, 5, 3, 5);
			zgodnoscZUstawaGridBagConstraints.gridx = 0;
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			gridBagConstraints34.gridx = 0;
			gridBagConstraints34.anchor = GridBagConstraints.WEST;
			gridBagConstraints34.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints34.gridy = 18;
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.gridx = 1;
			gridBagConstraints31.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints31.anchor = GridBagConstraints.EAST;
			gridBagConstraints31.gridy = 29;
			// Each info label comes from FormUtils.getInfoLabel with HTML help text and a section
			// key. It goes in column 1, on the same row as its section heading, anchored east.
			e7InfoLabel = FormUtils
					.getInfoLabel("<html>W myśl art. 8 Rozporządzenia Komisji (WE) nr 1828/2006 z dnia 8 grudnia 2006r.<br>"
							+ "ustanawiającego szczegółowe zasady wykonania rozporządzenia Rady (WE) nr<br>"
							+ "1083/2006 ustanawiającego przepisy ogólne dotyczące Europejskiego Funduszu<br>"
							+ "Rozwoju Regionalnego, Europejskiego Funduszu Społecznego oraz Funduszu<br>"
							+ "Spójności oraz rozporządzenia (WE) nr 1080/2006 Parlamentu Europejskiego i<br>"
							+ "Rady w sprawie Europejskiego Funduszu Rozwoju Regionalnego, Beneficjenci są<br>"
							+ "odpowiedzialni za informowanie opinii publicznej o pomocy otrzymanej z funduszy<br>"
							+ "poprzez wykorzystanie narzędzi i kanałów określonych poniżej.<br>"
							+ "1. BBeneficjent umieszcza na stałe widoczną i dużych wymiarów tablicę pamiątkową<br>"
							+ "nie później niż sześć miesięcy po zakończeniu operacji spełniającej następujące<br>"
							+ "warunki:<br>"
							+ "· całkowity wkład publiczny do operacji przekracza 500 000 EUR;<br>"
							+ "· operacja dotyczy zakupu środków trwałych lub finansowania robót<br>"
							+ "infrastrukturalnych lub budowlanych<br>"
							+ "Na tablicy podaje się rodzaj i tytuł operacji oraz informacje:<br>"
							+ "· emblemat Unii Europejskiej, spełniający normy graficzne określone w<br>"
							+ "załączniku I oraz odniesienie do Unii Europejskiej;<br>"
							+ "· odniesienie do właściwego funduszu: dla EFRR: „Europejski Fundusz<br>"
							+ "Rozwoju Regionalnego” (przepis nie ma zastosowania do małych materiałów<br>"
							+ "promocyjnych)<br>"
							+ "· hasło określone przez instytucję zarządzającą, podkreślające wartość dodaną<br>"
							+ "pomocy Wspólnoty, najlepiej wraz z wyrażeniem: „Inwestujemy w waszą<br>"
							+ "przyszłość” (przepis nie ma zastosowania do małych materiałów<br>"
							+ "promocyjnych).<br>"
							+ "Informacje te zajmują, co najmniej 25% powierzchni tablicy.<br>"
							+ "2. BBeneficjent, w trakcie realizacji operacji, umieszcza tablicę informacyjną w<br>"
							+ "każdym miejscu realizacji operacji spełniającej następujące warunki:<br>"
							+ "· Całkowity wkład publiczny do operacji przekracza 500 000 EUR;<br>"
							+ "· Operacja dotyczy finansowania robót infrastrukturalnych lub budowlanych;<br>"
							+ "Informacje analogicznie do punktu 1. zajmują, co najmniej 25% powierzchni<br>"
							+ "tablicy:<br>"
							+ "· emblemat Unii Europejskiej, spełniający normy graficzne określone w<br>"
							+ "załączniku I oraz odniesienie do Unii Europejskiej;<br>"
							+ "· odniesienie do właściwego funduszu: dla EFRR: „Europejski Fundusz<br>"
							+ "Rozwoju Regionalnego” (przepis nie ma zastosowania do małych materiałów<br>"
							+ "promocyjnych)<br>"
							+ "· hasło określone przez instytucję zarządzającą, podkreślające wartość dodaną<br>"
							+ "pomocy Wspólnoty, najlepiej wraz z wyrażeniem: „Inwestujemy w waszą<br>"
							+ "przyszłość” (przepis nie ma zastosowania do małych materiałów<br>"
							+ "promocyjnych).<br>"
							+ "Po zakończeniu realizacji operacji tablicę zastępuje się stałą tablicą pamiątkową,<br>"
							+ "o której mowa w pkt. 1.<br>"
							+ "3. Jeżeli operacja jest finansowana w ramach programu operacyjnego<br>"
							+ "współfinansowanego z EFS a także, w stosownych przypadkach, jeżeli operacja<br>"
							+ "otrzymuje finansowanie w ramach EFRR lub Funduszu Spójności, beneficjent<br>"
							+ "jest odpowiedzialny za poinformowanie o tym finansowaniu wszystkich<br>"
							+ "uczestników operacji.<br>"
							+ "BBeneficjent informuje w sposób wyraźny o fakcie, że realizowana operacja<br>"
							+ "została wybrana w ramach programu operacyjnego współfinansowanego z EFS,<br>"
							+ "EFRR lub Funduszu Spójności.<br>"
							+ "Jakikolwiek dokument odnoszący się do operacji, w tym zaświadczenie o udziale<br>"
							+ "lub innego rodzaju, zawiera informację o współfinansowaniu programu<br>"
							+ "operacyjnego z EFS lub, w stosownych przypadkach, z EFRR lub Funduszu<br>"
							+ "Spójności.</html>", "E7");
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints8.anchor = GridBagConstraints.EAST;
			gridBagConstraints8.gridy = 26;
			e6InfoLabel = FormUtils
					.getInfoLabel("<html>W ramach Projektu na etapie wdrażania i po zakończeniu jego realizacji (dostępność<br>"
							+ "do produktów, korzystanie z rezultatów, efektów projektu) należy zapewnić wsparcie<br>"
							+ "zasady równości mężczyzn i kobiet oraz uwzględniać problematykę płci. Należy<br>"
							+ "wskazać odpowiednie działania w celu zapobiegania wszelkiej dyskryminacji ze<br>"
							+ "względu na płeć, rasę lub pochodzenie etniczne, religię lub światopogląd,<br>"
							+ "niepełnosprawność, wiek lub orientację seksualną w fazie realizacji Projektu jak i po<br>"
							+ "jego zakończeniu w rozumieniu dostępu do wytworzonych produktów i korzystaniu<br>"
							+ "z nich.<br>"
							+ "Punkt ten odnosi się do art. 16 Równość mężczyzn i kobiet oraz niedyskryminacja<br>"
							+ "Rozporządzenia Rady (WE) nr 1083/2006 z dnia 11 lipca 2006r. ustanawiającego<br>"
							+ "przepisy ogólne dotyczące Europejskiego Funduszu Rozwoju Regionalnego,<br>"
							+ "Europejskiego Funduszu Społecznego oraz Funduszu Spójności i uchylające<br>"
							+ "rozporządzenie (WE) nr 1260/1999</html>", "E6");
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints7.anchor = GridBagConstraints.EAST;
			gridBagConstraints7.gridy = 22;
			e5InfoLabel = FormUtils.getInfoLabel("<html>prowadzenia inwestycji jak i po jej zakończeniu. Należy również zadeklarować czy<br>"
					+ "Projekt oddziałuje na obszary sieci Natura 2000 – na obszary aktualnie wyznaczone,<br>"
					+ "na obszary z „Shadow List”, bądź też Projekt jest zlokalizowany w promieniu 10 km<br>"
					+ "od obszaru NATURA 2000.<br>"
					+ "Punkt ten odnosi się do art. 17 Zrównoważony rozwój Rozporządzenia Rady (WE)<br>"
					+ "nr 1083/2006 z dnia 11 lipca 2006r. ustanawiającego przepisy ogólne dotyczące<br>"
					+ "Europejskiego Funduszu Rozwoju Regionalnego, Europejskiego Funduszu<br>"
					+ "Społecznego oraz Funduszu Spójności i uchylające rozporządzenie (WE) nr<br>"
					+ "1260/1999</html>", "E5");
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints6.anchor = GridBagConstraints.EAST;
			gridBagConstraints6.gridy = 15;
			e4InfoLabel = FormUtils.getInfoLabel("<html>Należy podać, w ramach ilu kontraktów Projekt będzie realizowany, wskazać<br>"
					+ "przedmiot kontraktu, jak również dla każdego odrębnego kontraktu należy podać<br>"
					+ "odpowiedni dla wartości i rodzaju zamówienia tryb postępowania przetargowego.</html>", "E4");
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints5.anchor = GridBagConstraints.EAST;
			gridBagConstraints5.gridy = 3;
			e2InfoLabel = FormUtils.getInfoLabel("<html>Projekt zgłaszany do dofinansowania z RPO WP 2007-2013 może być elementem<br>"
					+ "realizacji szerszego przedsięwzięcia lub pozostawać w związku z realizacją przez<br>"
					+ "Beneficjenta Końcowego innych projektów w ramach Podstaw Wsparcia Wspólnoty<br>"
					+ "2004-2006:<br>"
					+ "· SPO Wzrost konkurencyjności przedsiębiorstw<br>"
					+ "· SPO Rozwój zasobów ludzkich<br>"
					+ "· SPO Transport<br>"
					+ "· SPO Restrukturyzacja i modernizacja sektora żywnościowego oraz rozwój<br>"
					+ "obszarów wiejskich<br>"
					+ "· SPO Rybołówstwo i przetwórstwo ryb<br>"
					+ "· Zintegrowany Program Operacyjny Rozwoju Regionalnego<br>"
					+ "· Fundusz Spójności<br>"
					+ "· Inicjatywy Wspólnoty INTERREG oraz EQUAL,<br>"
					+ "W ramach Narodowych Strategicznych Ram Odniesienia 2007-2013:<br>"
					+ "· PO Infrastruktura i Środowisko<br>"
					+ "· PO Innowacyjna Gospodarka<br>"
					+ "· PO Kapitał Ludzki<br>"
					+ "· PO Europejskiej Współpracy Terytorialnej<br>"
					+ "· Regionalny Program Operacyjny dla Województwa Pomorskiego na lata<br>"
					+ "2007-2013,<br>"
					+ "z innych źródeł zewnętrznych lub środków własnych. Należy wskazać (tytuł<br>"
					+ "Projektu, źródło finansowania, krótki opis i wartość Projektu) i krótko opisać<br>"
					+ "związek pomiędzy przedmiotowym Projektem a innymi projektami realizowanymi<br>"
					+ "bądź zrealizowanymi w ramach PWW 2004-2006, NSRO 2007-2013 bądź z innych<br>"
					+ "źródeł zewnętrznych czy środków własnych.<br>"
					+ "Przez Projekt powiązany z realizowanym w ramach niniejszego wniosku, należy<br>"
					+ "rozumieć Projekt powiązany logicznie, który ma podpisaną umowę dofinansowania<br>"
					+ "lub rozpoczęła się bądź zakończyła się jego realizacja. W polu E.2. nie należy<br>"
					+ "wskazywać Projektów planowanych i nie wybranych jeszcze do realizacji.</html>", "E2");
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints4.anchor = GridBagConstraints.EAST;
			gridBagConstraints4.gridy = 6;
			e3InfoLabel = FormUtils.getInfoLabel("<html>W tym miejscu należy opisać:<br>"
					+ "· jaka jest zdolność instytucjonalna Beneficjenta Końcowego do realizacji<br>"
					+ "Projektu (jakie jest jego doświadczenie i struktura organizacyjna)<br>"
					+ "· w jaki sposób będą zapewnione środki, które zagwarantują stabilność<br>"
					+ "finansową Projektu w okresie jego realizacji oraz w jaki sposób będzie<br>"
					+ "finansowane utrzymanie Projektu w okresie 5 lat po jego zakończeniu<br>"
					+ "· w jaki sposób prowadzone będzie zarządzanie produktami Projektu po<br>"
					+ "zakończeniu jego realizacji.<br>"
					+ "Jeżeli po zakończeniu realizacji Projektu jego własność zostanie przekazana na rzecz<br>"
					+ "innej niż BBeneficjent Końcowy instytucji należy przedstawić uzasadnienie.<br>"
					+ "W punkcie tym pojawia się oświadczenie Beneficjenta (bez możliwości edycji)<br>"
					+ "dotyczące zachowania celów projektu, zgodnie z zapisami znajdującymi się we<br>"
					+ "wniosku o przyznanie dofinansowania, w okresie 5 lat od daty rzeczowego<br>"
					+ "zakończenia Projektu.<br>"
					+ "Punkt ten odnosi się do art. 57 Trwałość operacji Rozporządzenia Rady (WE) nr<br>"
					+ "1083/2006 z dnia 11 lipca 2006r. ustanawiającego przepisy ogólne dotyczące<br>"
					+ "Europejskiego Funduszu Rozwoju Regionalnego, Europejskiego Funduszu<br>"
					+ "Społecznego oraz Funduszu Spójności i uchylające rozporządzenie (WE) nr<br>"
					+ "1260/1999</html>", "E3");
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridx = 1;
			gridBagConstraints9.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints9.anchor = GridBagConstraints.EAST;
			gridBagConstraints9.gridy = 0;
			e1InfoLabel = FormUtils.getInfoLabel("<html>Należy przedstawić innych niż BBeneficjent Końcowy uczestników procesu realizacji<br>"
					+ "Projektu, przede wszystkim tych, którzy partycypują w nim finansowo. Należy podać<br>"
					+ "zasady współpracy pomiędzy partnerami a Beneficjentem Końcowym oraz wskazać<br>"
					+ "rolę partnera, jaką pełni w Projekcie (np. współfinansujący, zarządzający po<br>"
					+ "zakończeniu, inwestor). W przypadku wystąpienia partnerów współfinansujących<br>"
					+ "należy wskazać w tabeli wkład finansowy danego Partnera w latach realizacji<br>"
					+ "Projektu (zgodnie z punktem A.7 i F.7). Podmioty zaangażowane w realizację<br>"
					+ "Projektu musi wiązać umowa cywilnoprawna lub porozumienie administracyjne<br>"
					+ "określające zasady partnerstwa, które należy dołączyć do wniosku jako załącznik.<br>"
					+ "Należy określić kto będzie bezpośrednio odpowiedzialny za realizację Projektu, jak<br>"
					+ "będą dokonywane i rozliczane płatności, czyją własnością będzie przedmiot<br>"
					+ "(produkt) Projektu po jego ukończeniu itp.</html>", "E1");
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.insets = new Insets(0, 5, 3, 5);
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.gridy = 23;
			// Must exist before getSrodowiskoLabel runs later in this method, because that getter
			// writes the first E.5 counter into this label.
			srodowiskoDolLabel = new JLabel();
			srodowiskoDolLabel.setText("Counter");
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 8;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.weighty = 1.0;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.gridwidth = 2;
			gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 4;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.weighty = 1.0;
			gridBagConstraints1.gridwidth = 2;
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints28.gridx = 0;
			gridBagConstraints28.gridy = 7;
			gridBagConstraints28.anchor = GridBagConstraints.WEST;
			gridBagConstraints28.insets = new Insets(0, 3, 5, 3);
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.gridx = 0;
			gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints20.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints20.anchor = GridBagConstraints.WEST;
			gridBagConstraints20.gridy = 15;
			// This label's text also names the E.4 field in validateForm's contract checks.
			zgodnoscZUstawaLabel = new JLabel();
			zgodnoscZUstawaLabel.setText("E.4. Zgodność projektu z Ustawą Prawo Zamówień Publicznych:");
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.fill = GridBagConstraints.BOTH;
			gridBagConstraints18.gridy = 30;
			gridBagConstraints18.weightx = 1.0;
			gridBagConstraints18.weighty = 1.0;
			gridBagConstraints18.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints18.anchor = GridBagConstraints.WEST;
			gridBagConstraints18.gridwidth = 2;
			gridBagConstraints18.gridx = 0;
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.gridx = 0;
			gridBagConstraints17.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			gridBagConstraints17.gridy = 29;
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.fill = GridBagConstraints.BOTH;
			gridBagConstraints16.gridy = 27;
			gridBagConstraints16.weightx = 1.0;
			gridBagConstraints16.weighty = 1.0;
			gridBagConstraints16.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints16.anchor = GridBagConstraints.WEST;
			gridBagConstraints16.gridwidth = 2;
			gridBagConstraints16.gridx = 0;
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.gridx = 0;
			gridBagConstraints15.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints15.anchor = GridBagConstraints.WEST;
			gridBagConstraints15.gridy = 26;
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.fill = GridBagConstraints.BOTH;
			gridBagConstraints14.gridy = 24;
			gridBagConstraints14.weightx = 1.0;
			gridBagConstraints14.weighty = 1.0;
			gridBagConstraints14.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.gridwidth = 2;
			gridBagConstraints14.gridx = 0;
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.insets = new Insets(3, 5, 0, 5);
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.gridy = 22;
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridx = 0;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints12.gridwidth = 2;
			gridBagConstraints12.gridy = 20;
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints27.gridx = 0;
			gridBagConstraints27.gridy = 5;
			gridBagConstraints27.weightx = 1.0;
			gridBagConstraints27.gridwidth = 2;
			gridBagConstraints27.insets = new Insets(3, 5, 3, 5);
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints26.gridx = 0;
			gridBagConstraints26.gridy = 3;
			gridBagConstraints26.weightx = 1.0;
			gridBagConstraints26.insets = new Insets(3, 5, 3, 5);
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints24.gridx = 0;
			gridBagConstraints24.gridy = 6;
			gridBagConstraints24.weightx = 1.0;
			gridBagConstraints24.insets = new Insets(3, 5, 0, 5);
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.anchor = GridBagConstraints.WEST;
			gridBagConstraints22.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints22.gridx = 0;
			gridBagConstraints22.gridy = 2;
			gridBagConstraints22.ipadx = 1;
			gridBagConstraints22.ipady = 1;
			gridBagConstraints22.weightx = 1.0;
			gridBagConstraints22.weighty = 0.3;
			gridBagConstraints22.gridwidth = 2;
			gridBagConstraints22.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.anchor = GridBagConstraints.WEST;
			gridBagConstraints21.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints21.gridx = 0;
			gridBagConstraints21.gridy = 1;
			gridBagConstraints21.weightx = 1.0;
			gridBagConstraints21.fill = GridBagConstraints.NONE;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			// The fixed preferred height of 1000 sets how far allScrollPane can scroll.
			allPanel = new JPanel();
			allPanel.setMaximumSize(new Dimension(100, 1000));
			allPanel.setMinimumSize(new Dimension(100, 1000));
			allPanel.setPreferredSize(new Dimension(100, 1000));
			allPanel.setLayout(new GridBagLayout());
			allPanel.setBackground(FormUtils.BLUE);
			// Each getter called here builds its component and listeners on first use. Labels
			// created above, such as zgodnoscZUstawaLabel, are added directly.
			allPanel.add(getPartnerzyLabel(), gridBagConstraints);
			allPanel.add(getPartnerzyPanel(), gridBagConstraints22);
			allPanel.add(getZarzadzanieLabel(), gridBagConstraints24);
			allPanel.add(getTrwaloscLabel(), gridBagConstraints26);
			allPanel.add(getStopkaLabel(), gridBagConstraints27);
			allPanel.add(getOpisKontraktowPanel(), gridBagConstraints12);
			allPanel.add(getSrodowiskoLabel(), gridBagConstraints13);
			allPanel.add(getSrodowiskoScroll(), gridBagConstraints14);
			allPanel.add(getNiedyskryminacjaLabel(), gridBagConstraints15);
			allPanel.add(getNiedyskryminacjaScroll(), gridBagConstraints16);
			allPanel.add(getPromocjaLabel(), gridBagConstraints17);
			allPanel.add(getPromocjaScroll(), gridBagConstraints18);
			allPanel.add(zgodnoscZUstawaLabel, gridBagConstraints20);
			allPanel.add(komplementarnoscDolLabel, gridBagConstraints28);
			allPanel.add(getTrwaloscScroll(), gridBagConstraints1);
			allPanel.add(getZarzadzaniecScroll(), gridBagConstraints3);
			allPanel.add(srodowiskoDolLabel, gridBagConstraints10);
			allPanel.add(e1InfoLabel, gridBagConstraints9);
			allPanel.add(e3InfoLabel, gridBagConstraints4);
			allPanel.add(e2InfoLabel, gridBagConstraints5);
			allPanel.add(e4InfoLabel, gridBagConstraints6);
			allPanel.add(e5InfoLabel, gridBagConstraints7);
			allPanel.add(e6InfoLabel, gridBagConstraints8);
			allPanel.add(e7InfoLabel, gridBagConstraints31);
			allPanel.add(getDodajUsunKontraktPanel(), gridBagConstraints34);
			// The yes/no combo box goes in first. toView may swap it for the one with the extra
			// answer.
			allPanel.add(getZgodnoscZUstawaComboBox(), zgodnoscZUstawaGridBagConstraints);
			allPanel.add(zgodnoscPytanieLabel, gridBagConstraints2);

			allPanel.add(e7OswiadczenieLabel, gridBagConstraints41);

			// Created now but not added, so toView can select a value in it and toModel can read
			// it before any swap.
			getZgodnoscZUstawaTakNiedotyczyComboBox();
		}
		return allPanel;
	}

	/**
	 * This method initializes opisKontraktowPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getOpisKontraktowPanel() {
		// A fixed 463x150 panel around the contracts scroll pane. toView later resizes it to
		// NORMAL_SCROLL or ZERO.
		if (opisKontraktowPanel == null) {
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.anchor = GridBagConstraints.WEST;
			gridBagConstraints23.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints23.gridx = 0;
			gridBagConstraints23.gridy = 0;
			gridBagConstraints23.weightx = 1.0;
			gridBagConstraints23.weighty = 1.0;
			gridBagConstraints23.fill = GridBagConstraints.BOTH;
			opisKontraktowPanel = new JPanel();
			opisKontraktowPanel.setLayout(new GridBagLayout());
			opisKontraktowPanel.setBackground(FormUtils.BLUE);
			opisKontraktowPanel.setPreferredSize(new Dimension(463, 150));
			opisKontraktowPanel.setMaximumSize(new Dimension(463, 150));
			opisKontraktowPanel.setMinimumSize(new Dimension(463, 150));
			opisKontraktowPanel.add(getOpisKontraktow(), gridBagConstraints23);
		}
		return opisKontraktowPanel;
	}

	/**
	 * This method initializes opisKontraktow
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getOpisKontraktow() {
		// The scroll pane whose viewport shows the contracts table.
		if (opisKontraktow == null) {
			opisKontraktow = new JScrollPane();
			opisKontraktow.setViewportView(getOpisKontraktowTable());
		}
		return opisKontraktow;
	}

	/**
	 * This method initializes opisKontraktowTable
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getOpisKontraktowTable() {
		// terminateEditOnFocusLost commits a cell being edited when focus leaves the table, so
		// toModel and validateForm see the typed value.
		if (opisKontraktowTable == null) {
			opisKontraktowTable = new JTable();
			opisKontraktowTable.putClientProperty("terminateEditOnFocusLost", true);
			opisKontraktowTable.setRowHeight(20);
			opisKontraktowTable.getTableHeader().setReorderingAllowed(false);
			opisKontraktowTable.setDefaultRenderer(Object.class, new SelectableNonActiveCellRenderer());

			opisKontraktowTable.addMouseListener(new TableDialogListener(new int[] { -1, 200, -1, -1, -1 }));
		}
		return opisKontraktowTable;
	}

	/**
	 * This method initializes srodowiskoScroll
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getSrodowiskoScroll() {
		// Holds srodowiskoText inside the E.5 cell.
		if (srodowiskoScroll == null) {
			srodowiskoScroll = new JScrollPane();
			srodowiskoScroll.setViewportView(getSrodowiskoText());
		}
		return srodowiskoScroll;
	}

	/**
	 * This method initializes srodowiskoText
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getSrodowiskoText() {
		// The E.5 text area. Key release trims it to 1500 characters, and changes redraw the
		// separate srodowiskoDolLabel, not the heading label.
		if (srodowiskoText == null) {
			srodowiskoText = new JTextArea();
			srodowiskoText.setRows(10);
			srodowiskoText.setLineWrap(true);
			srodowiskoText.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent e) {
					FormUtils.trimTextField(srodowiskoText, MAX_SRODOWISKO);
				}
			});
			srodowiskoText.getDocument().addDocumentListener(new DocumentListener() {
				public void changedUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(srodowiskoDolLabel, SRODOWISKO, e.getDocument().getLength(),
							MAX_SRODOWISKO);
				}

				public void insertUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(srodowiskoDolLabel, SRODOWISKO, e.getDocument().getLength(),
							MAX_SRODOWISKO);
				}

				public void removeUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(srodowiskoDolLabel, SRODOWISKO, e.getDocument().getLength(),
							MAX_SRODOWISKO);
				}
			});
		}
		return srodowiskoText;
	}

	/**
	 * This method initializes niedyskryminacjaScroll
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getNiedyskryminacjaScroll() {
		// Holds niedyskryminacjaText inside the E.6 cell.
		if (niedyskryminacjaScroll == null) {
			niedyskryminacjaScroll = new JScrollPane();
			niedyskryminacjaScroll.setViewportView(getNiedyskryminacjaText());
		}
		return niedyskryminacjaScroll;
	}

	/**
	 * This method initializes niedyskryminacjaText
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getNiedyskryminacjaText() {
		// The E.6 text area. Key release trims it to 1500 characters, and changes redraw
		// niedyskryminacjaLabel, which serves as both heading and counter.
		if (niedyskryminacjaText == null) {
			niedyskryminacjaText = new JTextArea();
			niedyskryminacjaText.setRows(10);
			niedyskryminacjaText.setLineWrap(true);
			niedyskryminacjaText.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent e) {
					FormUtils.trimTextField(niedyskryminacjaText, MAX_NIEDYSKRYMINACJA);
				}
			});
			niedyskryminacjaText.getDocument().addDocumentListener(new DocumentListener() {
				public void changedUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(niedyskryminacjaLabel, NIEDYSKRYMINACJA, e.getDocument().getLength(),
							MAX_NIEDYSKRYMINACJA);
				}

				public void insertUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(niedyskryminacjaLabel, NIEDYSKRYMINACJA, e.getDocument().getLength(),
							MAX_NIEDYSKRYMINACJA);
				}

				public void removeUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(niedyskryminacjaLabel, NIEDYSKRYMINACJA, e.getDocument().getLength(),
							MAX_NIEDYSKRYMINACJA);
				}
			});
		}
		return niedyskryminacjaText;
	}

	/**
	 * This method initializes promocjaScroll
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getPromocjaScroll() {
		// Holds promocjaText inside the E.7 cell.
		if (promocjaScroll == null) {
			promocjaScroll = new JScrollPane();
			promocjaScroll.setViewportView(getPromocjaText());
		}
		return promocjaScroll;
	}

	/**
	 * This method initializes promocjaText
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getPromocjaText() {
		// The E.7 text area. Key release trims it to 2000 characters, and changes redraw
		// promocjaLabel with the PROMOCJA counter.
		if (promocjaText == null) {
			promocjaText = new JTextArea();
			promocjaText.setRows(10);
			promocjaText.setLineWrap(true);
			promocjaText.addKeyListener(new java.awt.event.KeyAdapter() {
				public void keyReleased(java.awt.event.KeyEvent e) {
					FormUtils.trimTextField(promocjaText, MAX_PROMOCJA);
				}
			});
			promocjaText.getDocument().addDocumentListener(new DocumentListener() {
				public void changedUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(promocjaLabel, PROMOCJA, e.getDocument().getLength(), MAX_PROMOCJA);
				}

				public void insertUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(promocjaLabel, PROMOCJA, e.getDocument().getLength(), MAX_PROMOCJA);
				}

				public void removeUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(promocjaLabel, PROMOCJA, e.getDocument().getLength(), MAX_PROMOCJA);
				}
			});
		}
		return promocjaText;
	}

	/**
	 * This method initializes allScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getAllScrollPane() {
		// The outer scroll pane. Creating its viewport builds allPanel and everything in it.
		if (allScrollPane == null) {
			allScrollPane = new JScrollPane();
			allScrollPane.setViewportView(getAllPanel());
		}
		return allScrollPane;
	}

	/**
	 * This method initializes srodowiskoLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getSrodowiskoLabel() {
		// Besides setting its own fixed heading, this getter writes the first counter (0 of 1500)
		// into srodowiskoDolLabel, which getAllPanel has already created.
		if (srodowiskoLabel == null) {
			srodowiskoLabel = new JLabel();
			srodowiskoLabel
					.setText("E.5. Zgodność Projektu z polityką zrównoważonego rozwoju (ochrony środowiska), w tym wpływ na obszary NATURA 2000");
			FormUtils.setFormattedText(srodowiskoDolLabel, SRODOWISKO, 0, MAX_SRODOWISKO);
		}
		return srodowiskoLabel;
	}

	/**
	 * This method initializes niedyskryminacjaLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getNiedyskryminacjaLabel() {
		if (niedyskryminacjaLabel == null) {
			// Built with placeholder text that setFormattedText replaces at once with the
			// NIEDYSKRYMINACJA counter at 0 of 1500.
			niedyskryminacjaLabel = new JLabel("niedyskryminacja");
			FormUtils.setFormattedText(niedyskryminacjaLabel, NIEDYSKRYMINACJA, 0, MAX_NIEDYSKRYMINACJA);
		}
		return niedyskryminacjaLabel;
	}

	/**
	 * This method initializes promocjaLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getPromocjaLabel() {
		if (promocjaLabel == null) {
			// The placeholder is replaced at once by the PROMOCJA counter at 0 of 2000.
			promocjaLabel = new JLabel();
			promocjaLabel.setText("promocja");
			FormUtils.setFormattedText(promocjaLabel, PROMOCJA, 0, MAX_PROMOCJA);
		}
		return promocjaLabel;
	}

	/**
	 * Returns the fixed title of section E used by the Form interface.
	 */
	public String getFullName() {
		return "E. Partnerzy, komplementarność, trwałość, polityki horyzontalne, promocja Projektu.";
	}

	/**
	 * This method initializes dodajUsunKontraktPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getDodajUsunKontraktPanel() {
		// Places the Add and Remove buttons side by side in cells 0 and 1 of one row. toView
		// resizes this panel to NORMAL_PANEL or ZERO.
		if (dodajUsunKontraktPanel == null) {
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			gridBagConstraints30.gridx = 1;
			gridBagConstraints30.anchor = GridBagConstraints.WEST;
			gridBagConstraints30.gridy = 0;
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			gridBagConstraints29.gridx = 0;
			gridBagConstraints29.anchor = GridBagConstraints.WEST;
			gridBagConstraints29.gridy = 0;
			dodajUsunKontraktPanel = new JPanel();
			dodajUsunKontraktPanel.setLayout(new GridBagLayout());
			dodajUsunKontraktPanel.add(getDodajKontraktButton(), gridBagConstraints29);
			dodajUsunKontraktPanel.add(getUsunKontraktButton(), gridBagConstraints30);
		}
		return dodajUsunKontraktPanel;
	}

	/**
	 * This method initializes dodajKontraktButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getDodajKontraktButton() {
		// The Add button calls dodajKontrakt.
		if (dodajKontraktButton == null) {
			dodajKontraktButton = new JButton();
			dodajKontraktButton.setText("Dodaj");
			dodajKontraktButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					dodajKontrakt();
				}
			});
		}
		return dodajKontraktButton;
	}

	/**
	 * This method initializes usunKontraktButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getUsunKontraktButton() {
		// The Remove button calls usunKontrakt, which works on the selected row.
		if (usunKontraktButton == null) {
			usunKontraktButton = new JButton();
			usunKontraktButton.setText("Usuń");
			usunKontraktButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					usunKontrakt();
				}
			});
		}
		return usunKontraktButton;
	}

	/**
	 * The cast needs the KontraktyTableModel that toView installs; before that it throws
	 * ClassCastException. A row is added only while there are fewer than 30: at 29 rows a click
	 * makes 30, and at 30 the click does nothing.
	 */
	protected void dodajKontrakt() {
		KontraktyTableModel kontraktModel = (KontraktyTableModel) opisKontraktowTable.getModel();
		if (kontraktModel.getValues().size() < 30) {
			// The factory returns a new model, and setModel rebuilds the columns, so
			// ustawSzerokoscKolumn reapplies widths, renderer and editor.
			opisKontraktowTable.setModel(DataModelFactory.getOpisKontraktowTableModel(Operacje.DODAJ, 0, kontraktModel));
			ustawSzerokoscKolumn();
		}
	}

	/**
	 * getSelectedRow returns -1 when no row is selected, and that value goes to the factory
	 * unchanged. When the list is empty nothing is called at all.
	 */
	protected void usunKontrakt() {
		int row = opisKontraktowTable.getSelectedRow();
		KontraktyTableModel kontraktModel = (KontraktyTableModel) opisKontraktowTable.getModel();
		if (kontraktModel.getValues().size() > 0) {
			opisKontraktowTable.setModel(DataModelFactory.getOpisKontraktowTableModel(Operacje.USUN, row, kontraktModel));
			ustawSzerokoscKolumn();
		}
	}

	/**
	 * Needs at least three columns. Column 0 is capped at 30 pixels. Column 2 is fixed at 150 and
	 * gets the procedure-mode renderer and a combo box editor, so that column is edited from a
	 * fixed list.
	 */
	private void ustawSzerokoscKolumn() {
		opisKontraktowTable.getColumnModel().getColumn(0).setMaxWidth(30);
		TableColumn columnTryb = opisKontraktowTable.getColumnModel().getColumn(2);
		columnTryb.setMaxWidth(150);
		columnTryb.setPreferredWidth(150);
		columnTryb.setMinWidth(150);
		opisKontraktowTable.getColumnModel().getColumn(2).setCellRenderer(new TrybPostepowaniaRenderer());
		opisKontraktowTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(new TrybPostepowaniaCombo()));
		opisKontraktowTable.setDefaultRenderer(Object.class, new SelectableNonActiveCellRenderer());
		opisKontraktowTable.repaint();
	}

	/**
	 * Ustawia szerokość kolumn w formularzu Partnerzy
	 * 
	 * @param table
	 */
	private void correctWidths(JTable table) {
		TableColumnModel tableColumnModel = table.getColumnModel();
		int colCount = tableColumnModel.getColumnCount();
		table.setRowHeight(20);
		TableColumn column = tableColumnModel.getColumn(0);
		column.setMinWidth(35);
		column.setPreferredWidth(35);
		column.setMaxWidth(35);

		TableColumn column2 = tableColumnModel.getColumn(1);
		column2.setMinWidth(200);
		column2.setPreferredWidth(200);

		TableColumn column3 = tableColumnModel.getColumn(2);
		column3.setMinWidth(200);
		column3.setPreferredWidth(200);

		TableColumn column4 = tableColumnModel.getColumn(3);
		// After the first call column 3's minimum is 50, so later calls skip this block and keep
		// any width set since then.
		if (column4.getMinWidth() != 50) {
			column4.setMinWidth(50);
			column4.setPreferredWidth(200);
		}

		// Columns from index 4 on are fixed at 200 pixels each. With auto-resize off, this widens
		// the table rather than squeezing it.
		for (int i = 4; i < colCount; i++) {
			column = tableColumnModel.getColumn(i);
			column.setMinWidth(200);
			column.setPreferredWidth(200);
			column.setMaxWidth(200);
		}

		GroupableTableHeader header = (GroupableTableHeader) table.getTableHeader();
		header.resetColumnGroups();
		// Groups columns in pairs under the first column's name. With 8 columns the pairs are
		// (4,5) and (6,7). With 7 columns only (4,5) is grouped and column 6 stays alone.
		for (int i = 4; i < colCount - 1; i = i + 2) {
			ColumnGroup group2 = new ColumnGroup(table.getColumnName(i));
			group2.add(tableColumnModel.getColumn(i));
			group2.add(tableColumnModel.getColumn(i + 1));
			header.addColumnGroup(group2);
		}

		// Columns 1 and 2 are edited with text fields limited to 200 characters.
		tableColumnModel.getColumn(1).setCellEditor(new DefaultCellEditor(SharedComponents.getLimitedTextField(200)));
		tableColumnModel.getColumn(2).setCellEditor(new DefaultCellEditor(SharedComponents.getLimitedTextField(200)));

		// Column 3 shows and edits a yes/no value through the shared combo box.
		tableColumnModel.getColumn(3).setCellRenderer(new TakNieRenderer());
		tableColumnModel.getColumn(3).setCellEditor(new DefaultCellEditor(SharedComponents.getTakNieCombo()));

		// revalidate lets the header lay out the new groups, and repaint redraws the cells.
		header.revalidate();
		table.repaint();
	}

	/**
	 * This method initializes partnerzyScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getPartnerzyScrollPane() {
		// The scroll pane around the partner table. With auto-resize off, it scrolls horizontally
		// when the columns are wider than the panel.
		if (partnerzyScrollPane == null) {
			partnerzyScrollPane = new JScrollPane();
			partnerzyScrollPane.setViewportView(getPartnerzyTable());
		}
		return partnerzyScrollPane;
	}

	/**
	 * This method initializes partnerzyTable
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getPartnerzyTable() {
		if (partnerzyTable == null) {
			// This JTable subclass supplies the GroupableTableHeader that correctWidths casts to.
			// Row 0 gets one plain text editor and NonActiveCellRenderer in every column, while
			// the other rows use the per-column or per-class defaults.
			partnerzyTable = new JTable() {

				private static final long serialVersionUID = -2969210139777489714L;

				private final TableCellEditor EDITOR = new DefaultCellEditor(new JTextField());

				private final TableCellRenderer RENDERER = new NonActiveCellRenderer();

				protected JTableHeader createDefaultTableHeader() {
					return new GroupableTableHeader(columnModel);
				}

				public TableCellEditor getCellEditor(int row, int column) {
					if (row == 0) {
						return EDITOR;
					} else {
						return super.getCellEditor(row, column);
					}
				}

				public TableCellRenderer getCellRenderer(int row, int column) {
					if (row == 0) {
						return RENDERER;
					} else {
						return super.getCellRenderer(row, column);
					}
				}
			};

			partnerzyTable.putClientProperty("terminateEditOnFocusLost", true);
			partnerzyTable.getTableHeader().setReorderingAllowed(false);

			// Wylaczenie autoresize dla kolumn.
			partnerzyTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// This is the only place partnerzyModel is set. toView, toModel and validateForm all
			// need it, which is one reason the constructor builds everything.
			partnerzyModel = DataModelFactory.getPartnerzyModel();
			partnerzyTable.setModel(partnerzyModel);

			partnerzyTable.setDefaultRenderer(Object.class, new SelectableNonActiveCellRenderer());

			correctWidths(partnerzyTable);
			// Reruns correctWidths after every model event, because a structure change rebuilds
			// the columns with default settings.
			partnerzyModel.addTableModelListener(new TableModelListener() {
				public void tableChanged(TableModelEvent arg0) {
					correctWidths(partnerzyTable);
				}
			});

			// Adds a TableDialogListener built from one int array for the partner table.
			partnerzyTable.addMouseListener(new TableDialogListener(new int[] { -1, 200, 200, -1, -1, -1, -1 }));
			partnerzyTable.repaint();
		}
		return partnerzyTable;
	}

	/**
	 * This method initializes zgodnoscZUstawaComboBox
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getZgodnoscZUstawaComboBox() {
		if (zgodnoscZUstawaComboBox == null) {
			// The yes/no combo box used for E.4 unless MspVersionUtils reports version 11 or 12.
			zgodnoscZUstawaComboBox = SharedComponents.getTakNieCombo();
		}
		return zgodnoscZUstawaComboBox;
	}

	/**
	 * This method initializes zgodnoscZUstawaTakNiedotyczyComboBox
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getZgodnoscZUstawaTakNiedotyczyComboBox() {
		if (zgodnoscZUstawaTakNiedotyczyComboBox == null) {
			// The combo box with the extra answer, used for E.4 when MspVersionUtils reports
			// version 11 or 12.
			zgodnoscZUstawaTakNiedotyczyComboBox = SharedComponents.getTakNieDotyczyCombo();
		}
		return zgodnoscZUstawaTakNiedotyczyComboBox;
	}

}
