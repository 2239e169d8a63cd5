/*
 * Presents section B of a project application as one scrollable Swing panel covering applicant
 * identity, address, bank, representatives, contact person, partners, activity type and
 * employment, and moves its values to and from a PomeraniaMSPProject. The constructor builds every
 * widget at once, because getAllPanel calls each lazy getter, so every field that toView, toModel
 * and validateForm touch already exists when they run. toView fills the widgets from the model and
 * turns fields on or off according to MspVersionUtils.is11() and is12(). toModel writes the
 * widgets back and also refreshes partnerList. validateForm reads most widgets directly but takes
 * partner data from partnerList, so toModel must run first for the partner checks to see what the
 * tabs currently hold.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.components.NumbersOnlyKeyAdapter;
import com.p76.rpo.gui.components.PhoneNumberTextField;
import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.listeners.TableDialogListener;
import com.p76.rpo.gui.components.panels.DaneTeleadresowePartnerPanel;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.OsobyTableModel;
import com.p76.rpo.pomerania.model.WielkoscZatrudnieniaTableModel;
import com.p76.rpo.pomerania.vo.DaneBanku;
import com.p76.rpo.pomerania.vo.DaneTeleadresowePartner;
import com.p76.rpo.pomerania.vo.Forma;
import com.p76.rpo.pomerania.vo.OsobaUpowazniona;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.Formatters;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Implements the Form contract through toModel, toView, validateForm and getFullName. The
 * remaining methods only build widgets, react to them or edit the two lists of people and
 * partners.
 */
public class BBeneficjent extends JPanel implements Form {

	public static final int MAX_NUMER = 10;

	private static final long serialVersionUID = -6655331440522414884L;
	/**
	 * Sample number passed to every phone and fax format check in validateForm, so it appears
	 * alongside a format error as a hint of the expected shape.
	 */
	public static final String DESC = "np. '0583268133'";
	private JLabel nazwaBeneficjentaLabel = null;
	private JTextField nazwaBeneficjentaText = null;
	private JLabel formaPrawnaLabel = null;
	private JComboBox formaPrawnaCombo = null;
	private JTextField kodText = null;
	private JLabel daneAdresoweLabel = null;
	private JLabel miejscowoscLabel = null;
	private JLabel kodLabel = null;
	private JLabel ulicaLabel = null;
	private JPanel daneTeleadresowePanel = null;
	private JTextField miejscowoscText = null;
	private JTextField ulicaText = null;
	private JLabel nrBudynkuLabel = null;
	private JTextField nrBudynkuText = null;
	private JPanel kontaktPanel = null;
	private JLabel telefonLabel = null;
	private JLabel faxLabel = null;
	private JLabel emailLabel = null;
	private JTextField telefonText = null;
	private JTextField faxText = null;
	private JTextField emailText = null;
	private JLabel daneOsobLabel = null;
	private JPanel osobyReprezentujacePanel = null;
	private ListyPodstawoweDAO listyPodstawowe = ListyPodstawoweDAO.getInstance();
	private JLabel osobaDoProjektuLabel = null;
	private JPanel osobaDoProjektuPanel = null;
	private JLabel nazwaInstytucjiProjektLabel = null;
	private JLabel stanowiskoProjekt1Label = null;

	private JPanel kontaktProjektPanel = null;
	private JLabel telefonProjektLabel = null;
	private JLabel faxProjektLabel = null;
	private JTextField telefonProjektText = null;
	private JTextField faxProjektText = null;
	private JLabel emailProjektLabel = null;
	private JTextField emailProjektText = null;
	private JTextField nazwiskoProjektText = null;
	private JTextField stanowsikoProjektText = null;
	private JTextField nipText = null;
	private JLabel nipLabel = null;
	private JPanel nipPanel = null;
	private JLabel titleLabel = null;
	private JScrollPane allScrollPanel = null;
	private JPanel allPanel = null;
	private JLabel herbLabel = null;
	private JLabel b1InfoLabel = null;
	private JLabel b2InfoLabel = null;
	private JLabel b6InfoLabel = null;
	private JLabel b3InfoLabel = null;
	private JLabel b8InfoLabel = null;
	private JLabel b9InfoLabel = null;
	private JPanel dodajUsunPanel = null;
	private JButton dodajButton = null;
	private JButton usunButton = null;
	private JScrollPane osobyScrollPane = null;
	private JTable osobyTable = null;
	private OsobyTableModel osobyModel = null;
	private JPanel regonPanel = null;
	private JLabel regonLabel = null;
	private JTextField regonText = null;
	private JComboBox regonComboBox = null;
	private JLabel numerWLabel = null;
	private JPanel numerWPanel = null;
	private JLabel numerWKRSLabel = null;
	private JLabel numerWEDGLabel = null;
	private JTextField numerWKRSText = null;
	private JTextField numerWEDGText = null;
	private JLabel wojewodztwoLabel = null;
	private JLabel gminaLabel = null;
	private JLabel powiatLabel = null;
	private JTextField wojewodztwoText = null;
	private JTextField gminaText = null;
	private JTextField powiatText = null;
	private JLabel bankWnioskodawcyLabel = null;
	private JPanel bankWnioskodawcyPanel = null;
	private JLabel nazwaBankuLabel = null;
	private JLabel adresBankuLabel = null;
	private JLabel numerKontaLabel = null;
	private JTextField nazwaBankuText = null;
	private JTextField adresBankuText = null;
	private JTextField numerKontaText = null;
	private JPanel udzialParnterowPanel = null;
	private JLabel udzialParnterowLabel = null;
	private JComboBox udzialParnterowCombo = null;
	private JLabel b10InfoLabel = null;
	private JLabel rodzajDzialanosciLabel = null;
	private JLabel b13InfoLabel = null;
	private JPanel rodzajDzialanosciPanel = null;
	private JLabel pkdLabel = null;
	private JLabel pkdProjektuLabel = null;
	private JLabel oswiadczenieLabel = null;
	private JTextField pkdComboBox = null;
	private JTextField pkdProjektComboBox = null;
	private JLabel trescOswiadczeniaLabel = null;
	private JComboBox oswiadczenieComboBox = null;
	private JLabel daneTeleadresoweLabel = null;
	private JPanel daneTeleadresoweDodajUsunPanel = null;
	private JButton dodajDaneTeleadresoweButton = null;
	private JButton usunDaneTeleadresoweButton = null;
	private JPanel daneTeleadresoweAllPanel = null;
	private JTabbedPane daneTeleadresoweTabbedPane = null;
	/**
	 * Partner records collected from the tabs. Each toModel call clears and refills this list and
	 * hands it to the model, and validateForm's partner checks read it later, so it reflects the
	 * tabs as they were at the last toModel call.
	 */
	private List<DaneTeleadresowePartner> partnerList = new ArrayList<DaneTeleadresowePartner>();
	private JLabel wielkoscZatrudnieniaLabel = null;
	private JPanel wielkoscZatrudnieniaPanel1 = null;
	private JScrollPane wielkoscZatrudnieniaScrollPane = null;
	private JTable wielkoscZatrudnieniaTable = null;
	private WielkoscZatrudnieniaTableModel wielkoscZatrudnieniaModel = null;
	private JLabel b14InfoLabel = null;
	private JComboBox rodzajProwadzonejDzialanosciTakNieDotyczyCombo = null;
	private JPanel rodzajDzialnosciPanel = null;
	private String kodDzialania = "";
	private JLabel b11InfoLabel = null;
	private JLabel b4InfoLabel = null;
	private JLabel b5InfoLabel = null;
	private JLabel b7InfoLabel = null;
	/**
	 * Kod działania for which formaPrawnaCombo was last filled. toView compares the current code
	 * against it so that the legal-form list is rebuilt only when the section A choice has
	 * changed.
	 */
	private String previousKodDzialania = "";
	private JLabel bankPartneraLabel = null;
	private JLabel b12InfoLabel = null;
	private JPanel bankPartneraPanel = null;
	private JLabel nazwaBankuPartneraLabel = null;
	private JLabel adresBankuPartneraLabel = null;
	private JLabel numerKontaPartneraLabel = null;
	private JTextField nazwaBankuPartneraText = null;
	private JTextField adresBankuPartneraText = null;
	private JTextField numerKontaPartneraText = null;
	/**
	 * Sizes for the partner tab pane. REGULAR (360 high) is the default and is used whenever
	 * toView finds is12() false. EXTENDED (420 high) is used when is12() is true.
	 */
	private static final Dimension REGULAR = new Dimension(200, 360);
	private static final Dimension EXTENDED = new Dimension(200, 420);

	/**
	 * This is the default constructor
	 */
	public BBeneficjent() {
		super();
		// Builds the whole widget tree at once. After this call every widget field used by toView,
		// toModel and validateForm is non-null, including the labels created inside panel getters.
		initialize();
	}

	/**
	 * This method initializes this
	 * @return void
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints62 = new GridBagConstraints();
		gridBagConstraints62.gridwidth = 2;
		gridBagConstraints62.gridy = 0;
		gridBagConstraints62.anchor = GridBagConstraints.EAST;
		gridBagConstraints62.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints62.gridx = 0;
		// The scroll pane sits below the title in column 1 and spans 3 columns. A weight of 1.0 in
		// both directions with BOTH fill gives it all the spare space, so the long section scrolls
		// instead of stretching the panel.
		GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
		gridBagConstraints33.fill = GridBagConstraints.BOTH;
		gridBagConstraints33.gridy = 1;
		gridBagConstraints33.weightx = 1.0;
		gridBagConstraints33.weighty = 1.0;
		gridBagConstraints33.gridwidth = 3;
		gridBagConstraints33.gridx = 1;
		GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
		gridBagConstraints31.gridx = 1;
		gridBagConstraints31.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints31.fill = GridBagConstraints.NONE;
		gridBagConstraints31.anchor = GridBagConstraints.NORTH;
		gridBagConstraints31.gridwidth = 3;
		gridBagConstraints31.gridy = 0;
		titleLabel = new JLabel();
		titleLabel.setText("Sekcja B. Informacje o Wnioskodawcy");
		titleLabel.setFont(new Font("Dialog", Font.BOLD, 18));
		this.setLayout(new GridBagLayout());
		// Min, max and preferred size are all FormUtils.PANEL_SIZE. Content taller than that is
		// reached only through the scroll pane added below.
		this.setBounds(new Rectangle(0, 0, 958, 1627));
		this.setBackground(FormUtils.BLUE);
		this.setMaximumSize(FormUtils.PANEL_SIZE);
		this.setMinimumSize(FormUtils.PANEL_SIZE);
		this.setPreferredSize(FormUtils.PANEL_SIZE);
		this.add(titleLabel, gridBagConstraints31);
		// getAllScrollPanel calls getAllPanel, which runs every lazy getter in turn, so this one
		// line creates all the section widgets and wires their listeners.
		this.add(getAllScrollPanel(), gridBagConstraints33);
	}

	/**
	 * Copies widget values into the model field by field. The read-only B.1 name is not written
	 * back because toView fills it from section A. Each call that takes toString of a combo's
	 * selected item needs a selection in that combo, since getSelectedItem returns null on an
	 * empty combo.
	 */
	public void toModel(FormVO vo) {
		PomeraniaMSPProject model = (PomeraniaMSPProject) vo;
		// Stores the selected Forma object itself, not its text. The result is null when the combo
		// has no items.
		model.setB_2_forma_prawna((Forma) formaPrawnaCombo.getSelectedItem());
		model.setB_3_nip(nipText.getText());
		model.setB_4_regon_dotyczy(regonComboBox.getSelectedItem().toString());
		model.setB_4_regon(regonText.getText());
		model.setB_5_krs(numerWKRSText.getText());
		model.setB_5_edg(numerWEDGText.getText());
		model.setB_6_1_wojwodztwo(wojewodztwoText.getText());
		model.setB_6_2_powiat(powiatText.getText());
		model.setB_6_3_gmina(gminaText.getText());
		model.setB_6_4_miejscowosc(miejscowoscText.getText());
		model.setB_6_5_kod_pocztowy(kodText.getText());
		model.setB_6_6_ulica(ulicaText.getText());
		model.setB_6_7_numer_domu(nrBudynkuText.getText());
		model.setB_6_8_numer_telefonu(telefonText.getText());
		model.setB_6_9_numer_faxu(faxText.getText());
		model.setB_6_10_email(emailText.getText());
		model.setB_7_1_nazwa_bank(nazwaBankuText.getText());
		model.setB_7_2_adres_banku(adresBankuText.getText());
		model.setB_7_3_numer_konta(numerKontaText.getText());
		// Takes the persons list from the table model. A cell still being typed into has already
		// been committed when the table lost focus, because of the terminateEditOnFocusLost
		// property set in getOsobyTable.
		model.setB_8_osoby_upowaznione(osobyModel.getListaOsob());
		model.setB_9_1_imie_nazwisko(nazwiskoProjektText.getText());
		model.setB_9_2_stanowisko(stanowsikoProjektText.getText());
		model.setB_9_3_telefon(telefonProjektText.getText());
		model.setB_9_4_fax(faxProjektText.getText());
		model.setB_9_5_email(emailProjektText.getText());
		model.setB_10_udzial_partnera(udzialParnterowCombo.getSelectedItem().toString());

		// The list is rebuilt from nothing on each call, so a partner whose tab was removed does
		// not remain in it. validateForm later reads this same list.
		partnerList.clear();
		for (int i = 0; i < daneTeleadresoweTabbedPane.getComponentCount(); i++) {
			// Every tab component is a DaneTeleadresowePartnerPanel, because dodajPartner, toView
			// and renumberPartners add only such panels, so the cast holds. getDane supplies each
			// partner's record in tab order.
			DaneTeleadresowePartnerPanel p = (DaneTeleadresowePartnerPanel) daneTeleadresoweTabbedPane.getComponent(i);
			partnerList.add(p.getDane());
		}

		model.setB_11_dane_teleadresowe_partner(partnerList);
		// The B.13 choice is stored as the text of the selected item, for example TAK or NIE
		// DOTYCZY.
		model.setB_12_rodzaj_dzialanosci(rodzajProwadzonejDzialanosciTakNieDotyczyCombo.getSelectedItem().toString());
		model.setB_12_1_pkd_str(pkdComboBox.getText());
		model.setB_12_2_pkd_projekt_str(pkdProjektComboBox.getText());
		model.setB_12_3_oswiadczenie(oswiadczenieComboBox.getSelectedItem().toString());
		// Employment figures are read from the table model in every version, whether or not toView
		// enabled it.
		model.setB_13_wielkosc_zatrudnienia(wielkoscZatrudnieniaModel.getWielkoscZatrudnienia());
	}

	/**
	 * Fills the widgets from the model, and the order of steps matters. The legal-form list is
	 * refreshed first so the saved Forma can be selected from it. Combo choices are restored
	 * before the version rules may override them. Partner tabs are rebuilt from the model's list
	 * near the end.
	 */
	public void toView(FormVO vo) {
		PomeraniaMSPProject model = (PomeraniaMSPProject) vo;
		// Taken from the działanie chosen in section A. Its code decides which legal forms
		// FormUtils.getFormy offers in B.2.
		String kod = model.getA_2_dzialanie().getKodDzialania();
		// For example, opening a project whose code differs from previousKodDzialania clears and
		// refills the combo. A second toView with the same code skips this step and keeps the
		// existing items. Adding to an emptied default combo model selects the first item, and the
		// saved form is selected afterwards by selectEntity.
		if (!previousKodDzialania.equals(kod)) {
			formaPrawnaCombo.removeAllItems();
			for (Forma w : FormUtils.getFormy(kod)) {
				formaPrawnaCombo.addItem(w);
			}
			previousKodDzialania = kod;
		}

		// Restores the B.10 and B.13 choices first. The is11 branch below may then overwrite B.10
		// with NIE, and the is11/is12 branch may overwrite B.13 with TAK.
		FormUtils.selectEntity(udzialParnterowCombo, model.getB_10_udzial_partnera());
		FormUtils.selectEntity(rodzajProwadzonejDzialanosciTakNieDotyczyCombo, model.getB_12_rodzaj_dzialanosci());

		// In version 11 the B.10 combo is locked on NIE. Its listener reacts to a change to that
		// value by clearing the partner tabs and disabling the partner buttons.
		if (MspVersionUtils.is11()) {
			udzialParnterowCombo.setEnabled(false);
			FormUtils.selectEntity(udzialParnterowCombo, "NIE");
		} else {
			udzialParnterowCombo.setEnabled(true);
		}

		// B.1 shows the applicant name from section A. The field is disabled and not editable, so
		// this is its only source.
		nazwaBeneficjentaText.setText(model.getA_5_nazwa_wnioskodawcy());
		FormUtils.selectEntity(formaPrawnaCombo, model.getB_2_forma_prawna());
		nipText.setText(model.getB_3_nip());
		FormUtils.selectEntity(regonComboBox, model.getB_4_regon_dotyczy());
		regonText.setText(model.getB_4_regon());

		// Versions 11 and 12 ask for KRS/EDG numbers, the B.13.3 declaration and B.14 employment,
		// and they fix B.13 to TAK. Other versions mark those items NIE DOTYCZY in their labels,
		// lock the fields and let the user choose B.13. validateForm uses the same version test
		// for its KRS/EDG checks.
		if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
			numerWLabel.setText("B.5. Numer w:");
			oswiadczenieLabel.setText("B.13.3. Oświadczam, iż jestem:");
			wielkoscZatrudnieniaLabel.setText("B.14. Wielkość zatrudnienia:");
			numerWEDGText.setEditable(true);
			numerWEDGText.setEnabled(true);
			numerWKRSText.setEditable(true);
			numerWKRSText.setEnabled(true);
			oswiadczenieComboBox.setEnabled(true);
			wielkoscZatrudnieniaModel.setEnabled(true);
			rodzajProwadzonejDzialanosciTakNieDotyczyCombo.setEnabled(false);
			// Forcing TAK keeps the PKD fields enabled through the rodzaj combo's listener. It
			// also makes validateForm require both PKD codes.
			FormUtils.selectEntity(rodzajProwadzonejDzialanosciTakNieDotyczyCombo, "TAK");
		} else {
			numerWLabel.setText("B.5. Numer w: NIE DOTYCZY");
			numerWEDGText.setText("");
			numerWKRSText.setText("");
			oswiadczenieLabel.setText("B.13.3. Oświadczam, iż jestem: NIE DOTYCZY");
			wielkoscZatrudnieniaLabel.setText("B.14. Wielkość zatrudnienia: NIE DOTYCZY");

			numerWEDGText.setEditable(false);
			numerWEDGText.setEnabled(false);
			numerWKRSText.setEditable(false);
			numerWKRSText.setEnabled(false);
			oswiadczenieComboBox.setEnabled(false);
			wielkoscZatrudnieniaModel.setEnabled(false);
			rodzajProwadzonejDzialanosciTakNieDotyczyCombo.setEnabled(true);
		}

		// These lines run after the version branch, so the model's KRS and EDG values are shown in
		// every version, including the ones where that branch blanked and locked the fields.
		numerWKRSText.setText(model.getB_5_krs());
		numerWEDGText.setText(model.getB_5_edg());
		wojewodztwoText.setText(model.getB_6_1_wojwodztwo());
		powiatText.setText(model.getB_6_2_powiat());
		gminaText.setText(model.getB_6_3_gmina());
		miejscowoscText.setText(model.getB_6_4_miejscowosc());
		kodText.setText(model.getB_6_5_kod_pocztowy());
		ulicaText.setText(model.getB_6_6_ulica());
		nrBudynkuText.setText(model.getB_6_7_numer_domu());
		telefonText.setText(model.getB_6_8_numer_telefonu());
		faxText.setText(model.getB_6_9_numer_faxu());
		emailText.setText(model.getB_6_10_email());
		nazwaBankuText.setText(model.getB_7_1_nazwa_bank());
		adresBankuText.setText(model.getB_7_2_adres_banku());
		numerKontaText.setText(model.getB_7_3_numer_konta());
		// Replaces the rows of the persons table with the list stored in the model.
		osobyModel.setListaOsob(model.getB_8_osoby_upowaznione());
		nazwiskoProjektText.setText(model.getB_9_1_imie_nazwisko());
		stanowsikoProjektText.setText(model.getB_9_2_stanowisko());
		telefonProjektText.setText(model.getB_9_3_telefon());
		faxProjektText.setText(model.getB_9_4_fax());
		emailProjektText.setText(model.getB_9_5_email());

		// Version 12 gets the taller EXTENDED tab pane and the others get REGULAR. The size is set
		// on every call, so loading projects of different versions resizes the pane each time.
		if (MspVersionUtils.is12()) {
			daneTeleadresoweTabbedPane.setMinimumSize(EXTENDED);
			daneTeleadresoweTabbedPane.setPreferredSize(EXTENDED);
		} else {
			daneTeleadresoweTabbedPane.setMinimumSize(REGULAR);
			daneTeleadresoweTabbedPane.setPreferredSize(REGULAR);
		}
		// Existing tabs are dropped before the model's partners are added, so tabs do not pile up
		// across toView calls. The tabs are rebuilt here whatever B.10 currently holds.
		daneTeleadresoweTabbedPane.removeAll();
		// Tab numbering starts at 1. The first partner becomes "Partner nr 1" and is built with
		// index 1, because i is read in the title before i++ increments it.
		int i = 1;
		for (DaneTeleadresowePartner dp : model.getB_11_dane_teleadresowe_partner()) {
			DaneTeleadresowePartnerPanel dpp = new DaneTeleadresowePartnerPanel(dp, i);
			daneTeleadresoweTabbedPane.addTab("Partner nr " + i++, dpp);
			// Fills the new panel from its DaneTeleadresowePartner after the panel has been placed
			// in the tab pane.
			dpp.toView();
		}

		pkdComboBox.setText(model.getB_12_1_pkd_str());
		pkdProjektComboBox.setText(model.getB_12_2_pkd_projekt_str());
		FormUtils.selectEntity(oswiadczenieComboBox, model.getB_12_3_oswiadczenie());
		// Loads the employment figures into the table model, whether or not the version branch
		// above enabled it.
		wielkoscZatrudnieniaModel.setWielkoscZatrudnienia(model.getB_13_wielkosc_zatrudnienia());
	}

	/**
	 * Runs every check in sequence on the same Validator and returns what getErrors holds at the
	 * end, so the caller receives all problems found rather than only the first. Messages name
	 * each field through its label's text, so changing a label's wording changes the message.
	 * Partner checks read partnerList, which only toModel refreshes.
	 */
	public List<ValidationError> validateForm() {

		Validator v = new Validator();
		// Passed as true to the phone format checks and negated to false for the fax checks, so a
		// badly formatted phone and a badly formatted fax reach Validator with different flags.
		final boolean isFatalFlag = true;

		// True for both version 11 and version 12, the same test toView uses to enable KRS/EDG.
		// The NIP checks that follow run in every version: the NIP must be present, pass the
		// 10-character length rule and pass walidujNIP. REGON goes through walidujREGON only when
		// its combo reads TAK, so any other choice skips it.
		boolean isVersion11 = MspVersionUtils.is11() || MspVersionUtils.is12();

		// NIP
		v.mandatory(nipText.getText(), nipLabel.getText()); // NIP_01_BRAK

		// NIP_02_DLUGOSC
		v.length(nipText.getText(), nipLabel.getText(), 10);

		// NIP_03_NIEPRAWIDLOWY
		v.walidujNIP(nipText.getText(), nipLabel.getText(), false, false);

		// REGON_01
		if ("TAK".equals(regonComboBox.getSelectedItem().toString())) {
			// REGON_02_NIEPRAWIDLOWY
			v.walidujREGON(regonText.getText(), regonLabel.getText(), false, false);
		}

		if (isVersion11) {
			// KRS and EDG are passed to alboAlbo together with their labels. This check and the
			// KRS length rule below are skipped in the other versions, where toView locks both
			// fields.
			v.alboAlbo(numerWKRSText.getText(), numerWKRSLabel.getText(), numerWEDGText.getText(), numerWEDGLabel.getText(), true);
			// KRS_01_DLUGOSC
			if (!"".equals(numerWKRSText.getText())) {
				// An empty KRS skips the length rule and is left to alboAlbo above. A non-empty
				// KRS must meet the 10-character rule, and its field accepts at most 10 digits.
				v.length(numerWKRSText.getText(), numerWKRSLabel.getText(), 10);
			}
		}

		// b6 ADRES
		v.mandatory(wojewodztwoText.getText(), wojewodztwoLabel.getText());
		v.mandatory(powiatText.getText(), powiatLabel.getText());
		v.mandatory(gminaText.getText(), gminaLabel.getText());
		v.mandatory(miejscowoscText.getText(), miejscowoscLabel.getText());
		// The postal code goes through Validator.trimInput before the mandatory check, as the bank
		// account numbers do further down. The other address parts are checked on their raw text.
		v.mandatory(Validator.trimInput(kodText.getText()), kodLabel.getText());
		v.mandatory(ulicaText.getText(), ulicaLabel.getText());
		v.mandatory(nrBudynkuText.getText(), nrBudynkuLabel.getText());

		// b6 KONTAKT
		v.mandatory(telefonText.getText(), telefonLabel.getText());
		// The phone number is mandatory. It is then held to the length-10 rule and to the
		// PhoneNumberTextField.PHONE pattern, with the fatal flag set to true.
		v.length(telefonText.getText(), telefonLabel.getText(), 10);
		v.format(telefonText.getText(), telefonLabel.getText(), DESC, isFatalFlag, new Pattern[] {
			PhoneNumberTextField.PHONE
		});
		// Fax is optional. An empty field skips the format check entirely, and a filled one is
		// checked against the phone pattern with the flag set to false.
		if (!"".equals(faxText.getText())) {
			v.format(faxText.getText(), faxLabel.getText(), DESC, !isFatalFlag, new Pattern[] {
				PhoneNumberTextField.PHONE
			});
		}

		v.mandatory(emailText.getText(), emailLabel.getText());
		// The email must be present and must pass isEmail. Both checks run, so an empty address
		// can produce two messages.
		v.isEmail(emailText.getText(), emailLabel.getText());

		// b7 Konto bankowe
		v.mandatory(nazwaBankuText.getText(), nazwaBankuLabel.getText());
		// The upper bounds of 80 and 100 match the limits of the text fields built in
		// getNazwaBankuText and getAdresBankuText.
		v.maxLength(nazwaBankuText.getText(), nazwaBankuLabel.getText(), 80);
		v.mandatory(adresBankuText.getText(), adresBankuLabel.getText());
		v.maxLength(adresBankuText.getText(), adresBankuLabel.getText(), 100);
		// The account number is trimmed with Validator.trimInput before both checks. The trimmed
		// value must be present and must meet the 26-character length rule, while the field itself
		// accepts up to 32 characters.
		v.mandatory(Validator.trimInput(numerKontaText.getText()), numerKontaLabel.getText());
		v.length(Validator.trimInput(numerKontaText.getText()), numerKontaLabel.getText(), 26);

		// b8 Osoby upoważnione
		v.atLeastN(osobyModel.getLiczbaOsob(), daneOsobLabel.getText(), 1);

		// The text of the chosen form decides whether each representative's NIP is checked. A null
		// selection, which happens when the combo is empty, counts as not "Spółka cywilna".
		Object o = formaPrawnaCombo.getSelectedItem();
		boolean isSpolkaCywilna = o != null && o.toString().equals("Spółka cywilna");
		// Message counter that starts at 1. For example, a second row with no position gives the
		// B.8 label text followed by " Na pozycji 2 brakuje stanowiska".
		int licznik = 1;
		for (OsobaUpowazniona p : osobyModel.getListaOsob()) {
			v.mandatory(p.getImieNazwisko(), daneOsobLabel.getText() + " Na pozycji " + licznik + " brakuje imienia i nazwiska");
			v.mandatory(p.getStanowisko(), daneOsobLabel.getText() + " Na pozycji " + licznik + " brakuje stanowiska");
			if (isSpolkaCywilna) {
				// Runs only for "Spółka cywilna", the same comparison the legal-form listener uses
				// to make NIP editable in the persons table. Each person's NIP then gets the
				// length-10 check and walidujNIP.
				v.length(p.getNip(), daneOsobLabel.getText() + " Na pozycji " + licznik + " NIP ma nie prawidłową długość", 10);
				v.walidujNIP(p.getNip(), daneOsobLabel.getText() + " Na pozycji " + licznik + " NIP ma nie prawidłowy format", false, false);
			}
			licznik++;
		}

		// b9 Osoba uposażniona do kontaktu z projektem
		v.mandatory(nazwiskoProjektText.getText(), nazwaInstytucjiProjektLabel.getText());
		v.mandatory(stanowsikoProjektText.getText(), stanowiskoProjekt1Label.getText());
		v.mandatory(telefonProjektText.getText(), telefonProjektLabel.getText());
		v.length(telefonProjektText.getText(), telefonProjektLabel.getText(), 10);
		v.format(telefonProjektText.getText(), telefonProjektLabel.getText(), DESC, isFatalFlag, new Pattern[] {
			PhoneNumberTextField.PHONE
		});
		if (!"".equals(faxProjektText.getText())) {
			v.format(faxProjektText.getText(), faxProjektLabel.getText(), DESC, !isFatalFlag, new Pattern[] {
				PhoneNumberTextField.PHONE
			});
		}
		v.mandatory(emailProjektText.getText(), emailProjektLabel.getText());
		v.isEmail(emailProjektText.getText(), emailProjektLabel.getText());

		// Partner checks run only when B.10 reads TAK, so NIE or a locked version 11 combo skip
		// every B.11 and B.12 rule.
		if ("TAK".equals(udzialParnterowCombo.getSelectedItem())) {
			// B.11. Dane partnerów
			for (int i = 0; i < partnerList.size(); i++) {
				// Uses partnerList as toModel last filled it, not the current contents of the
				// tabs.
				DaneTeleadresowePartner p = partnerList.get(i);
				// Each message is the B.11 label text, then " Partner n" with n = i + 1, then the
				// missing item. For example, a first partner with no name yields a message ending
				// in " Partner 1 nazwa".
				v.mandatory(p.getNazwa(), daneTeleadresoweLabel.getText() + " Partner " + (i + 1) + " nazwa");
				v.mandatory(p.getWojewodztwo(), daneTeleadresoweLabel.getText() + " Partner " + (i + 1) + " województwo");
				v.mandatory(p.getPowiat(), daneTeleadresoweLabel.getText() + " Partner " + (i + 1) + " powiat");
				v.mandatory(p.getGmina(), daneTeleadresoweLabel.getText() + " Partner " + (i + 1) + " gmina");
				v.mandatory(p.getMiejscowosc(), daneTeleadresoweLabel.getText() + " Partner " + (i + 1) + " miejscowość");
				v.mandatory(Validator.trimInput(p.getKodPocztowy()), daneTeleadresoweLabel.getText() + " Partner " + (i + 1) + " kod");
				v.mandatory(p.getUlica(), daneTeleadresoweLabel.getText() + " Partner " + (i + 1) + " ulica");
				v.mandatory(p.getNumerDomu(), daneTeleadresoweLabel.getText() + " Partner " + (i + 1) + " numeru domu");
				// A partner's phone is not checked for presence. It is held to the length-10 rule
				// and to the phone pattern with the fatal flag. The fax pattern is checked only
				// when the fax is not the empty string.
				v.length(p.getNumerTelefonu(), daneTeleadresoweLabel.getText() + " Partner " + (i + 1) + " numer telefonu ma nieprawidłową długość", 10);
				v.format(p.getNumerTelefonu(), daneTeleadresoweLabel.getText() + " Partner " + (i + 1) + " numer telefonu ma nieprawidłowy format", DESC, isFatalFlag, new Pattern[] {
					PhoneNumberTextField.PHONE
				});
				if (!"".equals(p.getNumerFaksu())) {
					v.format(p.getNumerFaksu(), daneTeleadresoweLabel.getText() + " Partner " + (i + 1) + " numer faksu ma nieprawidłowy format", DESC, !isFatalFlag, new Pattern[] {
						PhoneNumberTextField.PHONE
					});
				}
				// Email messages begin with " Partner n" alone, without the B.11 label text that
				// the other partner messages carry.
				v.mandatory(p.getEmail(), " Partner " + (i + 1) + " adres email");
				v.isEmail(p.getEmail(), " Partner " + (i + 1) + " adres email ma nieprawidłowy format");

				// Every representative of a partner needs a name and a position. Position numbers
				// in the messages start at 1, as partner numbers do.
				for (int j = 0; j < p.getOsobyUpowaznione().size(); j++) {
					OsobaUpowazniona oup = (OsobaUpowazniona) p.getOsobyUpowaznione().get(j);

					// Fixed prefix naming item B.11.12 and the partner; the row position and the
					// missing field are appended after it.
					String komunikat = "B.11.12. Dane osób/osoby prawnie upoważnionych do reprezentowania Partnera: (Partner " + (i + 1) + ")";

					v.mandatory(oup.getImieNazwisko(), komunikat + " Na pozycji " + (j + 1) + " imię i nazwisko");
					v.mandatory(oup.getStanowisko(), komunikat + " Na pozycji " + (j + 1) + " stanowisko");

				}

				// B.12 Dane konta bankowego
				DaneBanku db = p.getDaneBanku();
				// Partner bank data (B.12) follow the applicant's bank rules: the name is required
				// and at most 80 characters, the address is required and at most 100, and the
				// trimmed account number is required and must meet the 26-character rule.
				v.mandatory(db.getNazwaBanku(), "B.12.1. Nazwa banku obsługującego rachunek: Partner " + (i + 1));
				v.maxLength(db.getNazwaBanku(), "B.12.1. Nazwa banku obsługującego rachunek: Partner " + (i + 1), 80);
				v.mandatory(db.getAdresBanku(), "B.12.2. Adres banku: Partner " + (i + 1));
				v.maxLength(db.getAdresBanku(), "B.12.2. Adres banku: Partner " + (i + 1), 100);
				v.mandatory(Validator.trimInput(db.getNumerKonta()), "B.12.3. Numer rachunku bankowego: Partner " + (i + 1));
				v.length(Validator.trimInput(db.getNumerKonta()), "B.12.3. Numer rachunku bankowego: Partner " + (i + 1), 26);
			}
		}

		// B.13 rodzaj działalności
		if ("TAK".equals(rodzajProwadzonejDzialanosciTakNieDotyczyCombo.getSelectedItem().toString())) {
			// PKD codes are checked only when B.13 reads TAK. Each must be present and at most 10
			// characters long, the same limit as its text field.
			v.mandatory(pkdComboBox.getText(), pkdLabel.getText());
			v.maxLength(pkdComboBox.getText(), pkdLabel.getText(), 10);

			v.mandatory(pkdProjektComboBox.getText(), pkdProjektuLabel.getText());
			v.maxLength(pkdProjektComboBox.getText(), pkdProjektuLabel.getText(), 10);
		}

		return v.getErrors();
	}

	/**
	 * Label getters follow one lazy pattern: create and label on the first call, then return the
	 * same instance afterwards. Their texts double as field names in validateForm's messages.
	 */
	private JLabel getNazwaBeneficjentaLabel() {
		if (nazwaBeneficjentaLabel == null) {
			nazwaBeneficjentaLabel = new JLabel();
			nazwaBeneficjentaLabel.setText("B.1. Nazwa Wnioskodawcy:");
		}
		return nazwaBeneficjentaLabel;
	}

	/**
	 * This method initializes nazwaBeneficjentaText
	 * @return javax.swing.JTextField
	 */
	private JTextField getNazwaBeneficjentaText() {
		if (nazwaBeneficjentaText == null) {
			nazwaBeneficjentaText = new JTextField();
			// Disabled and not editable. Its value comes only from section A through toView, and
			// toModel does not read it.
			nazwaBeneficjentaText.setEnabled(false);
			nazwaBeneficjentaText.setEditable(false);
		}
		return nazwaBeneficjentaText;
	}

	/**
	 * This method initializes formaPrawnaLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getFormaPrawnaLabel() {
		if (formaPrawnaLabel == null) {
			formaPrawnaLabel = new JLabel();
			formaPrawnaLabel.setText("B.2. Forma prawna:");
		}
		return formaPrawnaLabel;
	}

	/**
	 * This method initializes formaPrawnaCombo
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getFormaPrawnaCombo() {
		if (formaPrawnaCombo == null) {
			formaPrawnaCombo = new JComboBox();
			// Keeps NIP editability in the persons table in step with the chosen form, so only
			// "Spółka cywilna" makes it editable. Swing fires DESELECTED for the old item and then
			// SELECTED for the new one, so the call for the new item decides the final state. The
			// combo stays empty until toView fills it, so osobyModel, which is assigned during
			// construction, exists before any event fires.
			formaPrawnaCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					osobyModel.setNipEditable(e.getItem().toString().equals("Spółka cywilna"));
				}
			});
		}
		return formaPrawnaCombo;
	}

	private JTextField getKodText() {
		if (kodText == null) {
			// The postal code field uses the mask from Formatters.kodPocztowy. validateForm trims
			// its text before the mandatory check.
			kodText = new JFormattedTextField(Formatters.kodPocztowy());
		}
		return kodText;
	}

	/**
	 * This method initializes daneAdresoweLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getDaneAdresoweLabel() {
		if (daneAdresoweLabel == null) {
			daneAdresoweLabel = new JLabel();
			daneAdresoweLabel.setText("B.6. Dane teleadresowe siedziby Wnioskodawcy:");
		}
		return daneAdresoweLabel;
	}

	/**
	 * This method initializes miejscowoscLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getMiejscowoscLabel() {
		if (miejscowoscLabel == null) {
			miejscowoscLabel = new JLabel();
			miejscowoscLabel.setText("B.6.4. Miejscowość:");
		}
		return miejscowoscLabel;
	}

	/**
	 * This method initializes kodLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getKodLabel() {
		if (kodLabel == null) {
			kodLabel = new JLabel();
			kodLabel.setText("B.6.5. Kod:");
		}
		return kodLabel;
	}

	/**
	 * This method initializes ulicaLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getUlicaLabel() {
		if (ulicaLabel == null) {
			ulicaLabel = new JLabel();
			ulicaLabel.setText("B.6.6. Ulica:");
		}
		return ulicaLabel;
	}

	/**
	 * This method initializes daneTeleadresowePanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getDaneTeleadresowePanel() {
		if (daneTeleadresowePanel == null) {
			// The address grid has two columns, 0 and 2, each with a label above its field. Rows 0
			// and 1 hold województwo and powiat, rows 3 and 4 gmina and miejscowość, rows 5 and 6
			// kod and ulica, and rows 7 and 8 the building number.
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints16.gridy = 1;
			gridBagConstraints16.weightx = 1.0;
			gridBagConstraints16.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints16.anchor = GridBagConstraints.WEST;
			gridBagConstraints16.gridx = 2;
			GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints32.gridy = 4;
			gridBagConstraints32.weightx = 1.0;
			gridBagConstraints32.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints32.anchor = GridBagConstraints.WEST;
			gridBagConstraints32.gridx = 0;
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints30.gridy = 1;
			gridBagConstraints30.weightx = 1.0;
			gridBagConstraints30.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints30.anchor = GridBagConstraints.WEST;
			gridBagConstraints30.gridx = 0;
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			gridBagConstraints29.gridx = 2;
			gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints29.insets = new Insets(3, 5, 1, 5);
			gridBagConstraints29.anchor = GridBagConstraints.WEST;
			gridBagConstraints29.gridy = 0;
			// The województwo, powiat and gmina labels are created here rather than in getters.
			// validateForm reads their texts, so it depends on this panel having been built.
			powiatLabel = new JLabel();
			powiatLabel.setText("B.6.2. Powiat:");
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.gridx = 0;
			gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints27.insets = new Insets(3, 5, 1, 5);
			gridBagConstraints27.anchor = GridBagConstraints.WEST;
			gridBagConstraints27.gridy = 3;
			gminaLabel = new JLabel();
			gminaLabel.setText("B.6.3. Gmina:");
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			gridBagConstraints25.gridx = 0;
			gridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints25.insets = new Insets(3, 5, 1, 5);
			gridBagConstraints25.anchor = GridBagConstraints.WEST;
			gridBagConstraints25.gridy = 0;
			wojewodztwoLabel = new JLabel();
			wojewodztwoLabel.setText("B.6.1. Województwo:");
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints24.gridy = 8;
			gridBagConstraints24.weightx = 1.0;
			gridBagConstraints24.anchor = GridBagConstraints.WEST;
			gridBagConstraints24.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints24.gridx = 0;
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.gridx = 0;
			gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints23.anchor = GridBagConstraints.WEST;
			gridBagConstraints23.insets = new Insets(3, 5, 1, 5);
			gridBagConstraints23.gridy = 7;
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.fill = GridBagConstraints.BOTH;
			gridBagConstraints22.gridy = 6;
			gridBagConstraints22.weightx = 1.0;
			gridBagConstraints22.anchor = GridBagConstraints.WEST;
			gridBagConstraints22.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints22.gridx = 2;
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints21.gridy = 6;
			gridBagConstraints21.weightx = 1.0;
			gridBagConstraints21.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints21.gridx = 0;
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.fill = GridBagConstraints.BOTH;
			gridBagConstraints20.gridy = 4;
			gridBagConstraints20.weightx = 1.0;
			gridBagConstraints20.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints20.gridx = 2;
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints19.gridx = 0;
			gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints19.anchor = GridBagConstraints.WEST;
			gridBagConstraints19.weightx = 0.3;
			gridBagConstraints19.insets = new Insets(3, 5, 1, 5);
			gridBagConstraints19.gridy = 5;
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.gridx = 2;
			gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints18.anchor = GridBagConstraints.WEST;
			gridBagConstraints18.weightx = 0.7;
			gridBagConstraints18.insets = new Insets(3, 5, 1, 5);
			gridBagConstraints18.gridy = 3;
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridx = 2;
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.weightx = 0.7;
			gridBagConstraints10.insets = new Insets(3, 5, 1, 5);
			gridBagConstraints10.gridy = 5;
			daneTeleadresowePanel = new JPanel();
			daneTeleadresowePanel.setLayout(new GridBagLayout());
			daneTeleadresowePanel.setBackground(FormUtils.BLUE);
			daneTeleadresowePanel.add(getUlicaLabel(), gridBagConstraints10);
			daneTeleadresowePanel.add(getMiejscowoscLabel(), gridBagConstraints18);
			daneTeleadresowePanel.add(getKodLabel(), gridBagConstraints19);
			daneTeleadresowePanel.add(getMiejscowoscText(), gridBagConstraints20);
			daneTeleadresowePanel.add(getKodText(), gridBagConstraints21);
			daneTeleadresowePanel.add(getUlicaText(), gridBagConstraints22);
			daneTeleadresowePanel.add(getNrBudynkuLabel(), gridBagConstraints23);
			daneTeleadresowePanel.add(getNrBudynkuText(), gridBagConstraints24);
			daneTeleadresowePanel.add(wojewodztwoLabel, gridBagConstraints25);
			daneTeleadresowePanel.add(gminaLabel, gridBagConstraints27);
			daneTeleadresowePanel.add(powiatLabel, gridBagConstraints29);
			daneTeleadresowePanel.add(getWojewodztwoText(), gridBagConstraints30);
			daneTeleadresowePanel.add(getGminaText(), gridBagConstraints32);
			daneTeleadresowePanel.add(getPowiatText(), gridBagConstraints16);
			daneTeleadresowePanel.setBackground(FormUtils.BLUE);
		}
		return daneTeleadresowePanel;
	}

	/**
	 * This method initializes miejscowoscText
	 * @return javax.swing.JTextField
	 */
	private JTextField getMiejscowoscText() {
		if (miejscowoscText == null) {
			// Address text fields come from SharedComponents.getLimitedTextField with a character
			// cap: 30 for place names, 50 for the street and 10 for the building number.
			miejscowoscText = SharedComponents.getLimitedTextField(30);
		}
		return miejscowoscText;
	}

	/**
	 * This method initializes ulicaText
	 * @return javax.swing.JTextField
	 */
	private JTextField getUlicaText() {
		if (ulicaText == null) {
			ulicaText = SharedComponents.getLimitedTextField(50);
		}
		return ulicaText;
	}

	/**
	 * This method initializes nrBudynkuLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getNrBudynkuLabel() {
		if (nrBudynkuLabel == null) {
			nrBudynkuLabel = new JLabel();
			nrBudynkuLabel.setText("B.6.7. Nr budynku/lokalu:");
		}
		return nrBudynkuLabel;
	}

	/**
	 * This method initializes nrBudynkuText
	 * @return javax.swing.JTextField
	 */
	private JTextField getNrBudynkuText() {
		if (nrBudynkuText == null) {
			nrBudynkuText = SharedComponents.getLimitedTextField(10);
		}
		return nrBudynkuText;
	}

	/**
	 * This method initializes kontaktPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getKontaktPanel() {
		if (kontaktPanel == null) {
			// In the contact grid, row 0 holds the phone label, phone field, fax label and fax
			// field in columns 0 to 3. Row 1 holds the email label and an email field spanning
			// columns 1 to 3.
			GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
			gridBagConstraints43.fill = GridBagConstraints.BOTH;
			gridBagConstraints43.gridy = 1;
			gridBagConstraints43.weightx = 1.0;
			gridBagConstraints43.gridwidth = 3;
			gridBagConstraints43.insets = new Insets(2, 5, 2, 5);
			gridBagConstraints43.anchor = GridBagConstraints.WEST;
			gridBagConstraints43.gridx = 1;
			GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
			gridBagConstraints42.gridx = 0;
			gridBagConstraints42.gridwidth = 1;
			gridBagConstraints42.insets = new Insets(2, 5, 2, 5);
			gridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints42.anchor = GridBagConstraints.WEST;
			gridBagConstraints42.gridy = 1;
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			gridBagConstraints41.fill = GridBagConstraints.BOTH;
			gridBagConstraints41.gridy = 0;
			gridBagConstraints41.weightx = 1.5;
			gridBagConstraints41.anchor = GridBagConstraints.WEST;
			gridBagConstraints41.insets = new Insets(2, 5, 2, 5);
			gridBagConstraints41.gridx = 3;
			GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
			gridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints40.gridy = 0;
			gridBagConstraints40.weightx = 1.5;
			gridBagConstraints40.anchor = GridBagConstraints.WEST;
			gridBagConstraints40.insets = new Insets(2, 5, 2, 5);
			gridBagConstraints40.gridx = 1;
			GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
			gridBagConstraints39.gridx = 2;
			gridBagConstraints39.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints39.weightx = 0.5;
			gridBagConstraints39.insets = new Insets(2, 5, 2, 5);
			gridBagConstraints39.anchor = GridBagConstraints.WEST;
			gridBagConstraints39.gridy = 0;
			GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
			gridBagConstraints38.gridx = 0;
			gridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints38.insets = new Insets(2, 5, 2, 5);
			gridBagConstraints38.anchor = GridBagConstraints.WEST;
			gridBagConstraints38.gridy = 0;
			kontaktPanel = new JPanel();
			kontaktPanel.setLayout(new GridBagLayout());
			kontaktPanel.setBackground(FormUtils.BLUE);
			kontaktPanel.add(getTelefonLabel(), gridBagConstraints38);
			kontaktPanel.add(getFaxLabel(), gridBagConstraints39);
			kontaktPanel.add(getTelefonText(), gridBagConstraints40);
			kontaktPanel.add(getFaxText(), gridBagConstraints41);
			kontaktPanel.add(getEmailLabel(), gridBagConstraints42);
			kontaktPanel.add(getEmailText(), gridBagConstraints43);
		}
		return kontaktPanel;
	}

	/**
	 * This method initializes telefonLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getTelefonLabel() {
		if (telefonLabel == null) {
			telefonLabel = new JLabel();
			telefonLabel.setText("B.6.8. Numer telefonu:");
		}
		return telefonLabel;
	}

	/**
	 * This method initializes faxLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getFaxLabel() {
		if (faxLabel == null) {
			faxLabel = new JLabel();
			faxLabel.setText("B.6.9. Numer faksu:");
		}
		return faxLabel;
	}

	/**
	 * This method initializes emailLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getEmailLabel() {
		if (emailLabel == null) {
			emailLabel = new JLabel();
			emailLabel.setText("B.6.10. Adres poczty elektronicznej:");
		}
		return emailLabel;
	}

	/**
	 * This method initializes telefonText
	 * @return javax.swing.JTextField
	 */
	private JTextField getTelefonText() {
		if (telefonText == null) {
			// Phone and fax use SharedComponents.getPhoneNumberTextField. validateForm checks
			// their contents against PhoneNumberTextField.PHONE.
			telefonText = SharedComponents.getPhoneNumberTextField();
		}
		return telefonText;
	}

	/**
	 * This method initializes faxText
	 * @return javax.swing.JTextField
	 */
	private JTextField getFaxText() {
		if (faxText == null) {
			faxText = SharedComponents.getPhoneNumberTextField();
		}
		return faxText;
	}

	/**
	 * This method initializes emailText
	 * @return javax.swing.JTextField
	 */
	private JTextField getEmailText() {
		if (emailText == null) {
			emailText = SharedComponents.getLimitedTextField(50);
		}
		return emailText;
	}

	/**
	 * This method initializes daneOsobLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getDaneOsobLabel() {
		if (daneOsobLabel == null) {
			daneOsobLabel = new JLabel();
			daneOsobLabel.setText("B.8. Dane osoby/osób prawnie upoważnionych do reprezentowania Wnioskodawcy:");
		}
		return daneOsobLabel;
	}

	/**
	 * This method initializes osobyReprezentujacePanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getOsobyReprezentujacePanel() {
		if (osobyReprezentujacePanel == null) {
			// The scroll pane of the persons table fills this panel in both directions.
			GridBagConstraints gridBagConstraints47 = new GridBagConstraints();
			gridBagConstraints47.fill = GridBagConstraints.BOTH;
			gridBagConstraints47.weighty = 1.0;
			gridBagConstraints47.weightx = 1.0;
			osobyReprezentujacePanel = new JPanel();
			osobyReprezentujacePanel.setBackground(FormUtils.BLUE);
			osobyReprezentujacePanel.setLayout(new GridBagLayout());
			osobyReprezentujacePanel.add(getOsobyScrollPane(), gridBagConstraints47);
		}
		return osobyReprezentujacePanel;
	}

	/**
	 * This method initializes osobaDoProjektuLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getOsobaDoProjektuLabel() {
		if (osobaDoProjektuLabel == null) {
			osobaDoProjektuLabel = new JLabel();
			osobaDoProjektuLabel.setText("B.9. Dane osoby upoważnionej do kontaktu w sprawach Projektu:");
		}
		return osobaDoProjektuLabel;
	}

	/**
	 * This method initializes osobaDoProjektuPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getOsobaDoProjektuPanel() {
		if (osobaDoProjektuPanel == null) {
			GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
			gridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints48.gridy = 1;
			gridBagConstraints48.weightx = 1.0;
			gridBagConstraints48.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints48.gridx = 1;
			GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
			gridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints45.gridy = 0;
			gridBagConstraints45.weightx = 1.0;
			gridBagConstraints45.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints45.anchor = GridBagConstraints.WEST;
			gridBagConstraints45.gridx = 1;
			GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
			gridBagConstraints44.gridx = 0;
			gridBagConstraints44.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints44.anchor = GridBagConstraints.WEST;
			gridBagConstraints44.gridy = 1;
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.gridx = 0;
			gridBagConstraints14.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.gridy = 0;
			osobaDoProjektuPanel = new JPanel();
			osobaDoProjektuPanel.setLayout(new GridBagLayout());
			osobaDoProjektuPanel.setBackground(FormUtils.BLUE);
			osobaDoProjektuPanel.add(getNazwaInstytucjiProjektLabel(), gridBagConstraints14);
			osobaDoProjektuPanel.add(getStanowiskoProjekt1Label(), gridBagConstraints44);
			osobaDoProjektuPanel.add(getNazwiskoProjektText(), gridBagConstraints45);
			osobaDoProjektuPanel.add(getStanowsikoProjektText(), gridBagConstraints48);
		}
		return osobaDoProjektuPanel;
	}

	/**
	 * This method initializes nazwaInstytucjiProjektLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getNazwaInstytucjiProjektLabel() {
		if (nazwaInstytucjiProjektLabel == null) {
			nazwaInstytucjiProjektLabel = new JLabel();
			nazwaInstytucjiProjektLabel.setText("B.9.1. Imię i nazwisko:");
		}
		return nazwaInstytucjiProjektLabel;
	}

	/**
	 * This method initializes stanowiskoProjekt1Label
	 * @return javax.swing.JLabel
	 */
	private JLabel getStanowiskoProjekt1Label() {
		if (stanowiskoProjekt1Label == null) {
			stanowiskoProjekt1Label = new JLabel();
			stanowiskoProjekt1Label.setText("B.9.2. Stanowisko:");
		}
		return stanowiskoProjekt1Label;
	}

	/**
	 * This method initializes kontaktProjektPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getKontaktProjektPanel() {
		if (kontaktProjektPanel == null) {
			// The contact-person grid repeats the B.6 contact layout, with phone and fax on row 0
			// and email spanning columns 1 to 3 on row 1. The three labels made here are read by
			// validateForm.
			GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
			gridBagConstraints50.anchor = GridBagConstraints.WEST;
			gridBagConstraints50.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints50.gridwidth = 3;
			gridBagConstraints50.gridx = 1;
			gridBagConstraints50.gridy = 1;
			gridBagConstraints50.weightx = 1.0;
			gridBagConstraints50.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints49 = new GridBagConstraints();
			gridBagConstraints49.anchor = GridBagConstraints.WEST;
			gridBagConstraints49.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints49.gridwidth = 1;
			gridBagConstraints49.gridx = 0;
			gridBagConstraints49.gridy = 1;
			gridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
			emailProjektLabel = new JLabel();
			emailProjektLabel.setText("B.9.5. Adres poczty elektronicznej:");
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints8.gridx = 3;
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.weightx = 1.5;
			gridBagConstraints8.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.weightx = 1.5;
			gridBagConstraints7.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints6.gridx = 2;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.weightx = 0.5;
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			faxProjektLabel = new JLabel();
			faxProjektLabel.setText("B.9.4. Numer faksu:");
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			telefonProjektLabel = new JLabel();
			telefonProjektLabel.setText("B.9.3. Numer telefonu:");
			kontaktProjektPanel = new JPanel();
			kontaktProjektPanel.setBackground(FormUtils.BLUE);
			kontaktProjektPanel.setLayout(new GridBagLayout());
			kontaktProjektPanel.add(telefonProjektLabel, gridBagConstraints5);
			kontaktProjektPanel.add(faxProjektLabel, gridBagConstraints6);
			kontaktProjektPanel.add(getTelefonProjektText(), gridBagConstraints7);
			kontaktProjektPanel.add(getFaxProjektText(), gridBagConstraints8);
			kontaktProjektPanel.add(emailProjektLabel, gridBagConstraints49);
			kontaktProjektPanel.add(getEmailProjektText(), gridBagConstraints50);
		}
		return kontaktProjektPanel;
	}

	/**
	 * This method initializes telefonProjektText
	 * @return javax.swing.JTextField
	 */
	private JTextField getTelefonProjektText() {
		if (telefonProjektText == null) {
			telefonProjektText = SharedComponents.getPhoneNumberTextField();
		}
		return telefonProjektText;
	}

	/**
	 * This method initializes faxProjektText
	 * @return javax.swing.JTextField
	 */
	private JTextField getFaxProjektText() {
		if (faxProjektText == null) {
			faxProjektText = SharedComponents.getPhoneNumberTextField();
		}
		return faxProjektText;
	}

	/**
	 * This method initializes emailProjektText
	 * @return javax.swing.JTextField
	 */
	private JTextField getEmailProjektText() {
		if (emailProjektText == null) {
			// The B.9 email, name and position fields are plain JTextFields with no length cap.
			// validateForm checks them for presence, and the email also through isEmail.
			emailProjektText = new JTextField();
		}
		return emailProjektText;
	}

	/**
	 * This method initializes nazwiskoProjektText
	 * @return javax.swing.JTextField
	 */
	private JTextField getNazwiskoProjektText() {
		if (nazwiskoProjektText == null) {
			nazwiskoProjektText = new JTextField();
		}
		return nazwiskoProjektText;
	}

	/**
	 * This method initializes stanowsikoProjektText
	 * @return javax.swing.JTextField
	 */
	private JTextField getStanowsikoProjektText() {
		if (stanowsikoProjektText == null) {
			stanowsikoProjektText = new JTextField();
		}
		return stanowsikoProjektText;
	}

	/**
	 * This method initializes nipText
	 * @return javax.swing.JTextField
	 */
	private JTextField getNipText() {
		if (nipText == null) {
			// NIP input is capped at 10 characters and filtered by NumbersOnlyKeyAdapter. Text set
			// through setText in toView does not pass through the key listener, which is one
			// reason validateForm repeats the length and walidujNIP checks.
			nipText = SharedComponents.getLimitedTextField(10);
			nipText.addKeyListener(new NumbersOnlyKeyAdapter());
		}
		return nipText;
	}

	/**
	 * This method initializes nipLabel
	 * @return javax.swing.JLabel
	 */
	private JLabel getNipLabel() {
		if (nipLabel == null) {
			nipLabel = new JLabel();
			nipLabel.setText("B.3. Numer Identyfikacji Podatkowej:");
			nipLabel.setBackground(new Color(51, 153, 0));
		}
		return nipLabel;
	}

	/**
	 * This method initializes nipPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getNipPanel() {
		if (nipPanel == null) {
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints2.gridx = 1;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.gridy = 0;
			nipPanel = new JPanel();
			nipPanel.setBackground(FormUtils.BLUE);
			nipPanel.setLayout(new GridBagLayout());
			nipPanel.add(getNipLabel(), gridBagConstraints1);
			nipPanel.add(getNipText(), gridBagConstraints2);
		}
		return nipPanel;
	}

	/**
	 * This method initializes allScrollPanel
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getAllScrollPanel() {
		if (allScrollPanel == null) {
			// One scroll pane wraps the whole of allPanel, and its view is the only child besides
			// the title.
			allScrollPanel = new JScrollPane();
			allScrollPanel.setViewportView(getAllPanel());
		}
		return allScrollPanel;
	}

	/**
	 * This method initializes allPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getAllPanel() {
		if (allPanel == null) {
			// Rows of allPanel: 0–1 B.1, 2–3 B.2, 4 B.3, 5 B.4, 6–7 B.5, 8–10 B.6, 11–12 B.7, and
			// 13–16 B.8 (a label spanning two rows, then buttons, then the table). Then 17–19 B.9,
			// 20 B.10, 21–23 B.11 (label, buttons, tabs), 24 the B.12 label, 26–27 B.13 and 28–29
			// B.14. Column 4 holds the info labels, anchored east beside their rows.
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.gridx = 1;
			gridBagConstraints31.anchor = GridBagConstraints.WEST;
			gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints31.gridwidth = 4;
			gridBagConstraints31.gridy = 25;
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			gridBagConstraints29.gridx = 4;
			gridBagConstraints29.anchor = GridBagConstraints.EAST;
			gridBagConstraints29.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints29.gridy = 24;
			// Info labels come from FormUtils.getInfoLabel with HTML text and a key. Each key
			// matches the section whose row the label sits on, for example B12 on row 24 beside
			// the B.12 label.
			b12InfoLabel = FormUtils.getInfoLabel("<html>Należy wpisać wymagane dane osoby upoważnionej do kontaktu w sprawach Projektu.</html>", "B12");
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			gridBagConstraints28.gridx = 1;
			gridBagConstraints28.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints28.anchor = GridBagConstraints.WEST;
			gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints28.gridy = 24;
			bankPartneraLabel = new JLabel();
			bankPartneraLabel.setText("B.12. Nazwa banku i numer rachunku bankowego Partnera:");
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.gridx = 4;
			gridBagConstraints27.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints27.anchor = GridBagConstraints.EAST;
			gridBagConstraints27.gridy = 11;
			// The B7 info label is created with null text; only its key is given.
			b7InfoLabel = FormUtils.getInfoLabel(null, "B7");
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.gridx = 4;
			gridBagConstraints26.anchor = GridBagConstraints.EAST;
			gridBagConstraints26.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints26.gridy = 6;
			b5InfoLabel = FormUtils.getInfoLabel("<html>Należy wpisać wymagane dane osobowe mając na uwadze, iż osoba/osoby te będą<br>zobowiązane złożyć odpowiednie podpisy na składanych dokumentach zgodnie z<br>pkt. 6.3.1. Przewodnika dla Beneficjentów. W przypadku Gminy należy wpisać dane<br>Wójta, Burmistrza lub Prezydenta oraz Skarbnika. W przypadku Samorządu<br>Powiatowego należy wpisać dane Starosty, członka Zarządu Powiatu i Skarbnika. W<br>przypadku Samorządu Województwa należy wpisać dane Marszałka, członka<br>Zarządu Województwa oraz Skarbnika. W przypadku innych uprawnionych<br>Beneficjentów wyszczególnionych w Uszczegółowieniu RPO WP należy wpisać dane<br>osoby/osób wymienionych do reprezentacji w aktach powołujących np. statut.</html>", "B5");
			GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
			gridBagConstraints35.gridx = 4;
			gridBagConstraints35.anchor = GridBagConstraints.EAST;
			gridBagConstraints35.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints35.gridy = 5;
			b4InfoLabel = FormUtils.getInfoLabel("<html>Należy wpisać wymagane dane w celu umożliwienia właściwej identyfikacji<br>Beneficjenta Końcowego.</html>", "B4");
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			gridBagConstraints24.gridx = 4;
			gridBagConstraints24.anchor = GridBagConstraints.EAST;
			gridBagConstraints24.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints24.gridy = 21;
			b11InfoLabel = FormUtils.getInfoLabel("<html>Należy wpisać wymagane dane osoby upoważnionej do kontaktu w sprawach Projektu.</html>", "B11");
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.gridx = 1;
			gridBagConstraints23.anchor = GridBagConstraints.WEST;
			gridBagConstraints23.gridy = 26;
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.gridx = 4;
			gridBagConstraints22.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints22.anchor = GridBagConstraints.EAST;
			gridBagConstraints22.gridy = 28;
			b14InfoLabel = FormUtils.getInfoLabel("<html>Należy wpisać wymagane dane osoby upoważnionej do kontaktu w sprawach Projektu.</html>", "B14");
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.gridx = 1;
			gridBagConstraints21.gridwidth = 4;
			gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints21.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints21.anchor = GridBagConstraints.WEST;
			gridBagConstraints21.gridy = 29;
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.gridx = 1;
			gridBagConstraints20.anchor = GridBagConstraints.WEST;
			gridBagConstraints20.insets = new Insets(3, 5, 0, 5);
			gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints20.gridy = 28;
			wielkoscZatrudnieniaLabel = new JLabel();
			wielkoscZatrudnieniaLabel.setText("B.14. Wielkość zatrudnienia:");
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints19.gridx = 1;
			gridBagConstraints19.anchor = GridBagConstraints.WEST;
			gridBagConstraints19.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints19.gridwidth = 4;
			gridBagConstraints19.gridy = 23;
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.gridx = 1;
			gridBagConstraints18.gridwidth = 4;
			gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints18.anchor = GridBagConstraints.WEST;
			gridBagConstraints18.gridy = 27;
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.gridx = 1;
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			gridBagConstraints17.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints17.gridy = 22;
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridx = 1;
			gridBagConstraints16.anchor = GridBagConstraints.WEST;
			gridBagConstraints16.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints16.gridy = 21;
			daneTeleadresoweLabel = new JLabel();
			daneTeleadresoweLabel.setText("B.11. Dane teleadresowe siedziby Partnera oraz dane osób prawnie upoważnionych do reprezentowania Partnera:");
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.gridx = 4;
			gridBagConstraints15.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints15.anchor = GridBagConstraints.EAST;
			gridBagConstraints15.gridy = 26;
			b13InfoLabel = FormUtils.getInfoLabel("<html>Należy wpisać wymagane dane osoby upoważnionej do kontaktu w sprawach Projektu.</html>", "B13");
			rodzajDzialanosciLabel = new JLabel();
			rodzajDzialanosciLabel.setText("B.13. Rodzaj prowadzonej działalności:");
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.gridx = 4;
			gridBagConstraints13.anchor = GridBagConstraints.EAST;
			gridBagConstraints13.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints13.gridy = 20;
			b10InfoLabel = FormUtils.getInfoLabel("<html>Należy wpisać wymagane dane osoby upoważnionej do kontaktu w sprawach Projektu.</html>", "B10");
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints12.gridwidth = 1;
			gridBagConstraints12.gridy = 20;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 1;
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints11.gridwidth = 5;
			gridBagConstraints11.gridy = 12;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridx = 1;
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.insets = new Insets(3, 5, 5, 3);
			gridBagConstraints9.anchor = GridBagConstraints.WEST;
			gridBagConstraints9.gridy = 11;
			bankWnioskodawcyLabel = new JLabel();
			bankWnioskodawcyLabel.setText("B.7. Nazwa banku i numer rachunku bankowego Wnioskodawcy:");
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.gridwidth = 4;
			gridBagConstraints4.gridy = 7;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.gridy = 6;
			numerWLabel = new JLabel();
			numerWLabel.setText("B.5. Numer w:");
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints.gridy = 5;
			GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
			gridBagConstraints42.gridx = 1;
			gridBagConstraints42.anchor = GridBagConstraints.WEST;
			gridBagConstraints42.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints42.gridy = 15;
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			gridBagConstraints41.gridx = 4;
			gridBagConstraints41.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints41.anchor = GridBagConstraints.EAST;
			gridBagConstraints41.gridy = 17;
			b9InfoLabel = FormUtils.getInfoLabel("<html>Należy wpisać wymagane dane osoby upoważnionej do kontaktu w sprawach Projektu.</html>", "B9");
			GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
			gridBagConstraints40.gridx = 4;
			gridBagConstraints40.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints40.anchor = GridBagConstraints.EAST;
			gridBagConstraints40.gridy = 14;
			b8InfoLabel = FormUtils.getInfoLabel("<html>Należy wpisać wymagane dane osobowe mając na uwadze, iż osoba/osoby te będą<br>zobowiązane złożyć odpowiednie podpisy na składanych dokumentach zgodnie z<br>pkt. 6.3.1. Przewodnika dla Beneficjentów. W przypadku Gminy należy wpisać dane<br>Wójta, Burmistrza lub Prezydenta oraz Skarbnika. W przypadku Samorządu<br>Powiatowego należy wpisać dane Starosty, członka Zarządu Powiatu i Skarbnika. W<br>przypadku Samorządu Województwa należy wpisać dane Marszałka, członka<br>Zarządu Województwa oraz Skarbnika. W przypadku innych uprawnionych<br>Beneficjentów wyszczególnionych w Uszczegółowieniu RPO WP należy wpisać dane<br>osoby/osób wymienionych do reprezentacji w aktach powołujących np. statut.</html>", "B8");
			GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
			gridBagConstraints39.gridx = 4;
			gridBagConstraints39.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints39.anchor = GridBagConstraints.EAST;
			gridBagConstraints39.gridy = 4;
			b3InfoLabel = FormUtils.getInfoLabel("<html>Należy wpisać NIP właściwy dla Beneficjenta Końcowego.</html>", "B3");
			GridBagConstraints gridBagConstraints2a = new GridBagConstraints();
			gridBagConstraints2a.gridx = 4;
			gridBagConstraints2a.anchor = GridBagConstraints.EAST;
			gridBagConstraints2a.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints2a.gridy = 8;
			b6InfoLabel = FormUtils.getInfoLabel("<html>Należy wpisać wymagane dane osoby upoważnionej do kontaktu w sprawach Projektu.</html>", "B6");
			GridBagConstraints gridBagConstraints4a = new GridBagConstraints();
			gridBagConstraints4a.gridx = 4;
			gridBagConstraints4a.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints4a.anchor = GridBagConstraints.EAST;
			gridBagConstraints4a.gridy = 2;
			b2InfoLabel = FormUtils.getInfoLabel("<html>Należy wybrać z listy rozwijanej formę prawną właściwą dla Beneficjenta<br>Końcowego.</html>", "B2");
			GridBagConstraints gridBagConstraints1a = new GridBagConstraints();
			gridBagConstraints1a.gridx = 4;
			gridBagConstraints1a.anchor = GridBagConstraints.EAST;
			gridBagConstraints1a.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints1a.gridy = 0;
			b1InfoLabel = FormUtils.getInfoLabel("<html>Brak możliwości edycji – dane pobierane automatycznie z punktu A4. Nazwa<br>Beneficjenta.</html>", "B1");
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			gridBagConstraints30.anchor = GridBagConstraints.WEST;
			gridBagConstraints30.gridwidth = 4;
			gridBagConstraints30.gridx = 1;
			gridBagConstraints30.gridy = 19;
			gridBagConstraints30.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints3a = new GridBagConstraints();
			gridBagConstraints3a.anchor = GridBagConstraints.CENTER;
			gridBagConstraints3a.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints3a.gridwidth = 4;
			gridBagConstraints3a.gridx = 1;
			gridBagConstraints3a.gridy = 18;
			gridBagConstraints3a.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints2b = new GridBagConstraints();
			gridBagConstraints2b.anchor = GridBagConstraints.WEST;
			gridBagConstraints2b.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints2b.gridwidth = 2;
			gridBagConstraints2b.gridx = 1;
			gridBagConstraints2b.gridy = 17;
			gridBagConstraints2b.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints3b = new GridBagConstraints();
			gridBagConstraints3b.anchor = GridBagConstraints.WEST;
			gridBagConstraints3b.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints3b.gridx = 1;
			gridBagConstraints3b.gridy = 16;
			gridBagConstraints3b.gridwidth = 4;
			gridBagConstraints3b.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints22b = new GridBagConstraints();
			gridBagConstraints22b.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints22b.gridheight = 2;
			gridBagConstraints22b.gridx = 1;
			gridBagConstraints22b.gridy = 13;
			gridBagConstraints22b.insets = new Insets(3, 5, 3, 5);
			GridBagConstraints gridBagConstraints22a = new GridBagConstraints();
			gridBagConstraints22a.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints22a.gridx = 1;
			gridBagConstraints22a.gridy = 10;
			gridBagConstraints22a.gridwidth = 4;
			gridBagConstraints22a.insets = new Insets(3, 5, 3, 5);
			GridBagConstraints gridBagConstraints222 = new GridBagConstraints();
			gridBagConstraints222.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints222.gridx = 1;
			gridBagConstraints222.gridy = 9;
			gridBagConstraints222.gridwidth = 4;
			gridBagConstraints222.insets = new Insets(2, 5, 2, 5);
			GridBagConstraints gridBagConstraints22c = new GridBagConstraints();
			gridBagConstraints22c.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints22c.gridx = 1;
			gridBagConstraints22c.gridy = 8;
			gridBagConstraints22c.insets = new Insets(3, 5, 3, 5);
			GridBagConstraints gridBagConstraints3c = new GridBagConstraints();
			gridBagConstraints3c.anchor = GridBagConstraints.WEST;
			gridBagConstraints3c.gridx = 1;
			gridBagConstraints3c.gridy = 4;
			gridBagConstraints3c.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints2d = new GridBagConstraints();
			gridBagConstraints2d.anchor = GridBagConstraints.WEST;
			gridBagConstraints2d.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints2d.gridx = 1;
			gridBagConstraints2d.gridy = 3;
			gridBagConstraints2d.weightx = 1.0;
			gridBagConstraints2d.gridwidth = 4;
			gridBagConstraints2d.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints3d = new GridBagConstraints();
			gridBagConstraints3d.anchor = GridBagConstraints.WEST;
			gridBagConstraints3d.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints3d.gridx = 1;
			gridBagConstraints3d.gridy = 2;
			gridBagConstraints3d.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints2e = new GridBagConstraints();
			gridBagConstraints2e.fill = GridBagConstraints.BOTH;
			gridBagConstraints2e.gridx = 1;
			gridBagConstraints2e.gridy = 1;
			gridBagConstraints2e.weightx = 1.0;
			gridBagConstraints2e.gridwidth = 4;
			gridBagConstraints2e.insets = new Insets(3, 5, 3, 5);
			GridBagConstraints gridBagConstraints3e = new GridBagConstraints();
			gridBagConstraints3e.anchor = GridBagConstraints.WEST;
			gridBagConstraints3e.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints3e.gridwidth = 2;
			gridBagConstraints3e.gridx = 0;
			gridBagConstraints3e.gridy = 0;
			gridBagConstraints3e.fill = GridBagConstraints.HORIZONTAL;
			// Adding the components here calls each getter for the first time, so this order is
			// also the order of construction. Listeners that reach other widgets rely on it: the
			// REGON text field exists before its combo, the PKD fields exist before the B.13
			// combo, and osobyModel exists before the legal-form listener can fire.
			allPanel = new JPanel();
			allPanel.setLayout(new GridBagLayout());
			allPanel.setBackground(FormUtils.BLUE);
			allPanel.add(getNazwaBeneficjentaLabel(), gridBagConstraints3e);
			allPanel.add(getNazwaBeneficjentaText(), gridBagConstraints2e);
			allPanel.add(getFormaPrawnaLabel(), gridBagConstraints3d);
			allPanel.add(getFormaPrawnaCombo(), gridBagConstraints2d);
			allPanel.add(getNipPanel(), gridBagConstraints3c);
			allPanel.add(getDaneAdresoweLabel(), gridBagConstraints22c);
			allPanel.add(getDaneTeleadresowePanel(), gridBagConstraints222);
			allPanel.add(getKontaktPanel(), gridBagConstraints22a);
			allPanel.add(getDaneOsobLabel(), gridBagConstraints22b);
			allPanel.add(getOsobyReprezentujacePanel(), gridBagConstraints3b);
			allPanel.add(getOsobaDoProjektuLabel(), gridBagConstraints2b);
			allPanel.add(getOsobaDoProjektuPanel(), gridBagConstraints3a);
			allPanel.add(getKontaktProjektPanel(), gridBagConstraints30);
			allPanel.add(b1InfoLabel, gridBagConstraints1a);
			allPanel.add(b2InfoLabel, gridBagConstraints4a);
			allPanel.add(b6InfoLabel, gridBagConstraints2a);
			allPanel.add(b3InfoLabel, gridBagConstraints39);
			allPanel.add(b8InfoLabel, gridBagConstraints40);
			allPanel.add(b9InfoLabel, gridBagConstraints41);
			allPanel.add(getDodajUsunPanel(), gridBagConstraints42);
			allPanel.add(getRegonPanel(), gridBagConstraints);
			allPanel.add(numerWLabel, gridBagConstraints3);
			allPanel.add(getNumerWPanel(), gridBagConstraints4);
			allPanel.add(bankWnioskodawcyLabel, gridBagConstraints9);
			allPanel.add(getBankWnioskodawcyPanel(), gridBagConstraints11);
			// The B.10 combo is built before the partner buttons (row 22) and the tab pane (row
			// 23). Its listener reaches them only on a later change of selection, and by then both
			// exist.
			allPanel.add(getUdzialParnterowPanel(), gridBagConstraints12);
			allPanel.add(b10InfoLabel, gridBagConstraints13);
			allPanel.add(b13InfoLabel, gridBagConstraints15);
			allPanel.add(daneTeleadresoweLabel, gridBagConstraints16);
			allPanel.add(getDaneTeleadresoweDodajUsunPanel(), gridBagConstraints17);
			allPanel.add(getRodzajDzialanosciPanel(), gridBagConstraints18);
			allPanel.add(getDaneTeleadresoweAllPanel(), gridBagConstraints19);
			allPanel.add(wielkoscZatrudnieniaLabel, gridBagConstraints20);
			allPanel.add(getWielkoscZatrudnieniaPanel1(), gridBagConstraints21);
			allPanel.add(b14InfoLabel, gridBagConstraints22);
			// rodzajDzialanosciLabel, created earlier in this method, is placed by
			// getRodzajDzialnosciPanel. The PKD fields that this combo's listener toggles were
			// built by the getRodzajDzialanosciPanel call above.
			allPanel.add(getRodzajDzialnosciPanel(), gridBagConstraints23);
			allPanel.add(b11InfoLabel, gridBagConstraints24);
			allPanel.add(b4InfoLabel, gridBagConstraints35);
			allPanel.add(b5InfoLabel, gridBagConstraints26);
			allPanel.add(b7InfoLabel, gridBagConstraints27);
			allPanel.add(bankPartneraLabel, gridBagConstraints28);
			allPanel.add(b12InfoLabel, gridBagConstraints29);
		}
		return allPanel;
	}

	/**
	 * Adds a row through osobyModel.addOsoba; the Dodaj button under B.8 calls this.
	 */
	protected void dodajOsobe() {
		osobyModel.addOsoba();
	}

	protected void usunOsobe() {
		// Removes the row selected in the table. getSelectedRow returns -1 when nothing is
		// selected, and that value is passed to removeOsoba as it is.
		osobyModel.removeOsoba(osobyTable.getSelectedRow());
	}

	/**
	 * Section name reported through the Form contract. The panel's own heading uses different
	 * wording.
	 */
	public String getFullName() {
		return "B. Informacje o Beneficjencie";
	}

	/**
	 * This method initializes dodajUsunPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getDodajUsunPanel() {
		if (dodajUsunPanel == null) {
			// Places the Dodaj button in column 0 and the Usuń button in column 1 of a single row.
			GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
			gridBagConstraints44.gridx = 1;
			gridBagConstraints44.gridy = 0;
			GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
			gridBagConstraints43.gridx = 0;
			gridBagConstraints43.gridy = 0;
			dodajUsunPanel = new JPanel();
			dodajUsunPanel.setLayout(new GridBagLayout());
			dodajUsunPanel.add(getDodajButton(), gridBagConstraints43);
			dodajUsunPanel.add(getUsunButton(), gridBagConstraints44);
		}
		return dodajUsunPanel;
	}

	/**
	 * This method initializes dodajButton
	 * @return javax.swing.JButton
	 */
	private JButton getDodajButton() {
		if (dodajButton == null) {
			dodajButton = new JButton();
			dodajButton.setText("Dodaj");
			dodajButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dodajOsobe();
				}
			});
		}
		return dodajButton;
	}

	/**
	 * This method initializes usunButton
	 * @return javax.swing.JButton
	 */
	private JButton getUsunButton() {
		if (usunButton == null) {
			usunButton = new JButton();
			usunButton.setText("Usuń");
			usunButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					usunOsobe();
				}
			});
		}
		return usunButton;
	}

	/**
	 * This method initializes osobyScrollPane
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getOsobyScrollPane() {
		if (osobyScrollPane == null) {
			osobyScrollPane = new JScrollPane();
			// Min, preferred and max size are all 100×69, so the persons table shows a short view
			// and scrolls past it. The BOTH fill of the enclosing panel can still widen it.
			osobyScrollPane.setMinimumSize(new Dimension(100, 69));
			osobyScrollPane.setPreferredSize(new Dimension(100, 69));
			osobyScrollPane.setMaximumSize(new Dimension(100, 69));
			osobyScrollPane.setViewportView(getOsobyTable());
		}
		return osobyScrollPane;
	}

	/**
	 * This method initializes osobyTable
	 * @return javax.swing.JTable
	 */
	private JTable getOsobyTable() {
		if (osobyTable == null) {
			osobyTable = new JTable();
			// The model comes from DataModelFactory and is stored in osobyModel. toModel, toView,
			// validateForm, dodajOsobe, usunOsobe and the legal-form listener all use that field.
			osobyModel = DataModelFactory.getOsobyModel();
			// Standard Swing client property: when the table loses focus the active cell edit
			// stops and its value is committed. A value typed but not confirmed therefore still
			// reaches osobyModel before toModel reads it.
			osobyTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			osobyTable.setModel(osobyModel);
			osobyTable.getTableHeader().setReorderingAllowed(false);
			osobyTable.setDefaultRenderer(Object.class, new SelectableNonActiveCellRenderer());
			// Columns 1 and 2 accept up to 50 characters and column 3 up to 10. Column 0 gets no
			// editor of its own, and correctWidths narrows it to 35 px.
			osobyTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(SharedComponents.getLimitedTextField(50)));
			osobyTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(SharedComponents.getLimitedTextField(50)));
			osobyTable.getColumnModel().getColumn(3).setCellEditor(new DefaultCellEditor(SharedComponents.getLimitedTextField(10)));
			osobyTable.addMouseListener(new TableDialogListener(new int[] {
					-1, 200, 200, 10
			}));
			// Must follow setModel, because correctWidths reads the column model that the table
			// built from osobyModel.
			correctWidths();
		}
		return osobyTable;
	}

	/**
	 * Fixes column 0 at 35 px by giving it the same minimum, maximum and preferred width. It also
	 * sets every row to 20 px high.
	 */
	private void correctWidths() {
		TableColumnModel columnModel = osobyTable.getColumnModel();
		osobyTable.setRowHeight(20);
		TableColumn column;
		column = columnModel.getColumn(0);
		int szerokoscKolumny = 35;
		column.setMinWidth(szerokoscKolumny);
		column.setMaxWidth(szerokoscKolumny);
		column.setPreferredWidth(szerokoscKolumny);
	}

	/**
	 * This method initializes regonPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getRegonPanel() {
		if (regonPanel == null) {
			// The REGON row holds the label in column 0, the combo in column 1 and the text field
			// in column 2, which takes the spare width. getRegonText runs before getRegonComboBox,
			// so the combo listener finds the field.
			GridBagConstraints gridBagConstraints49 = new GridBagConstraints();
			gridBagConstraints49.fill = GridBagConstraints.NONE;
			gridBagConstraints49.gridy = 0;
			gridBagConstraints49.weightx = 0.0;
			gridBagConstraints49.anchor = GridBagConstraints.WEST;
			gridBagConstraints49.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints49.gridx = 1;
			GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
			gridBagConstraints48.anchor = GridBagConstraints.WEST;
			gridBagConstraints48.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints48.gridx = 2;
			gridBagConstraints48.gridy = 0;
			gridBagConstraints48.weightx = 1.0;
			gridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints46 = new GridBagConstraints();
			gridBagConstraints46.anchor = GridBagConstraints.WEST;
			gridBagConstraints46.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints46.gridx = 0;
			gridBagConstraints46.gridy = 0;
			gridBagConstraints46.weightx = 0.0;
			gridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
			regonLabel = new JLabel();
			regonLabel.setBackground(new Color(51, 153, 0));
			regonLabel.setText("B.4. REGON:");
			regonPanel = new JPanel();
			regonPanel.setLayout(new GridBagLayout());
			regonPanel.setBackground(FormUtils.BLUE);
			regonPanel.add(regonLabel, gridBagConstraints46);
			regonPanel.add(getRegonText(), gridBagConstraints48);
			regonPanel.add(getRegonComboBox(), gridBagConstraints49);
		}
		return regonPanel;
	}

	private JTextField getRegonText() {
		if (regonText == null) {
			// REGON accepts up to 9 digits, through getLimitedTextField(9) and
			// NumbersOnlyKeyAdapter.
			regonText = SharedComponents.getLimitedTextField(9);
			regonText.addKeyListener(new NumbersOnlyKeyAdapter());
		}
		return regonText;
	}

	private JComboBox getRegonComboBox() {
		if (regonComboBox == null) {
			regonComboBox = SharedComponents.getTakNieDotyczyCombo();
			regonComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					// Choosing NIE DOTYCZY locks and empties the REGON field, so toModel then
					// stores an empty REGON. Any other item reopens the field without bringing
					// back the earlier text.
					if (e.getItem().toString().equals("NIE DOTYCZY")) {
						regonText.setEnabled(false);
						regonText.setEditable(false);
						regonText.setText("");
					} else {
						regonText.setEnabled(true);
						regonText.setEditable(true);
					}
				}
			});
		}
		return regonComboBox;
	}

	/**
	 * This method initializes numerWPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getNumerWPanel() {
		if (numerWPanel == null) {
			// In the KRS/EDG grid, labels sit in column 0 and fields in column 1, with KRS on row
			// 0 and EDG on row 1. The labels created here are read by validateForm.
			GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
			gridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints45.gridy = 1;
			gridBagConstraints45.weightx = 1.0;
			gridBagConstraints45.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints45.anchor = GridBagConstraints.WEST;
			gridBagConstraints45.gridx = 1;
			GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
			gridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints44.gridy = 0;
			gridBagConstraints44.weightx = 1.0;
			gridBagConstraints44.anchor = GridBagConstraints.WEST;
			gridBagConstraints44.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints44.gridx = 1;
			GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
			gridBagConstraints42.gridx = 0;
			gridBagConstraints42.anchor = GridBagConstraints.WEST;
			gridBagConstraints42.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints42.gridy = 1;
			numerWEDGLabel = new JLabel();
			numerWEDGLabel.setText("B.5.2. Ewidencji Działalności Gospodarczej (EDG):");
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			gridBagConstraints41.gridx = 0;
			gridBagConstraints41.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints41.anchor = GridBagConstraints.WEST;
			gridBagConstraints41.gridy = 0;
			numerWKRSLabel = new JLabel();
			numerWKRSLabel.setText("B.5.1. Krajowym Rejestrze Sądowym (KRS):");
			numerWPanel = new JPanel();
			numerWPanel.setBackground(FormUtils.BLUE);
			numerWPanel.setLayout(new GridBagLayout());
			numerWPanel.add(numerWKRSLabel, gridBagConstraints41);
			numerWPanel.add(numerWEDGLabel, gridBagConstraints42);
			numerWPanel.add(getNumerWKRSText(), gridBagConstraints44);
			numerWPanel.add(getNumerWEDGText(), gridBagConstraints45);
		}
		return numerWPanel;
	}

	/**
	 * This method initializes numerWKRSText
	 * @return javax.swing.JTextField
	 */
	private JTextField getNumerWKRSText() {
		if (numerWKRSText == null) {
			// KRS accepts digits only, up to 10, the length validateForm requires when the field
			// is filled in.
			numerWKRSText = SharedComponents.getLimitedTextField(10);
			numerWKRSText.addKeyListener(new NumbersOnlyKeyAdapter());
		}
		return numerWKRSText;
	}

	/**
	 * This method initializes numerWEDGText
	 * @return javax.swing.JTextField
	 */
	private JTextField getNumerWEDGText() {
		if (numerWEDGText == null) {
			// EDG accepts up to 50 characters of any kind. validateForm gives it no length rule of
			// its own.
			numerWEDGText = SharedComponents.getLimitedTextField(50);
		}
		return numerWEDGText;
	}

	/**
	 * This method initializes wojewodztwoText
	 * @return javax.swing.JTextField
	 */
	private JTextField getWojewodztwoText() {
		if (wojewodztwoText == null) {
			wojewodztwoText = SharedComponents.getLimitedTextField(30);
		}
		return wojewodztwoText;
	}

	/**
	 * This method initializes gminaText
	 * @return javax.swing.JTextField
	 */
	private JTextField getGminaText() {
		if (gminaText == null) {
			gminaText = SharedComponents.getLimitedTextField(30);
		}
		return gminaText;
	}

	/**
	 * This method initializes powiatText
	 * @return javax.swing.JTextField
	 */
	private JTextField getPowiatText() {
		if (powiatText == null) {
			powiatText = SharedComponents.getLimitedTextField(30);
		}
		return powiatText;
	}

	/**
	 * This method initializes bankWnioskodawcyPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getBankWnioskodawcyPanel() {
		if (bankWnioskodawcyPanel == null) {
			GridBagConstraints gridBagConstraints47 = new GridBagConstraints();
			gridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints47.gridy = 2;
			gridBagConstraints47.weightx = 1.0;
			gridBagConstraints47.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints47.anchor = GridBagConstraints.WEST;
			gridBagConstraints47.gridx = 1;
			GridBagConstraints gridBagConstraints46 = new GridBagConstraints();
			gridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints46.gridy = 1;
			gridBagConstraints46.weightx = 1.0;
			gridBagConstraints46.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints46.anchor = GridBagConstraints.WEST;
			gridBagConstraints46.gridx = 1;
			GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
			gridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints44.gridy = 0;
			gridBagConstraints44.weightx = 1.0;
			gridBagConstraints44.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints44.anchor = GridBagConstraints.WEST;
			gridBagConstraints44.gridx = 1;
			GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
			gridBagConstraints43.gridx = 0;
			gridBagConstraints43.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints43.anchor = GridBagConstraints.WEST;
			gridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints43.gridy = 2;
			numerKontaLabel = new JLabel();
			numerKontaLabel.setText("B.7.3. Numer rachunku bankowego:");
			GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
			gridBagConstraints42.gridx = 0;
			gridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints42.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints42.anchor = GridBagConstraints.WEST;
			gridBagConstraints42.gridy = 1;
			adresBankuLabel = new JLabel();
			adresBankuLabel.setText("B.7.2. Adres banku:");
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			gridBagConstraints41.gridx = 0;
			gridBagConstraints41.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints41.anchor = GridBagConstraints.WEST;
			gridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints41.gridy = 0;
			nazwaBankuLabel = new JLabel();
			nazwaBankuLabel.setText("B.7.1. Nazwa banku obsługującego rachunek:");
			bankWnioskodawcyPanel = new JPanel();
			bankWnioskodawcyPanel.setBackground(FormUtils.BLUE);
			bankWnioskodawcyPanel.setLayout(new GridBagLayout());
			bankWnioskodawcyPanel.add(nazwaBankuLabel, gridBagConstraints41);
			bankWnioskodawcyPanel.add(adresBankuLabel, gridBagConstraints42);
			bankWnioskodawcyPanel.add(numerKontaLabel, gridBagConstraints43);
			bankWnioskodawcyPanel.add(getNazwaBankuText(), gridBagConstraints44);
			bankWnioskodawcyPanel.add(getAdresBankuText(), gridBagConstraints46);
			bankWnioskodawcyPanel.add(getNumerKontaText(), gridBagConstraints47);
		}
		return bankWnioskodawcyPanel;
	}

	/**
	 * This method initializes nazwaBankuText
	 * @return javax.swing.JTextField
	 */
	private JTextField getNazwaBankuText() {
		if (nazwaBankuText == null) {
			nazwaBankuText = SharedComponents.getLimitedTextField(80);
		}
		return nazwaBankuText;
	}

	/**
	 * This method initializes adresBankuText
	 * @return javax.swing.JTextField
	 */
	private JTextField getAdresBankuText() {
		if (adresBankuText == null) {
			adresBankuText = SharedComponents.getLimitedTextField(100);
		}
		return adresBankuText;
	}

	/**
	 * This method initializes numerKontaText
	 * @return javax.swing.JTextField
	 */
	private JTextField getNumerKontaText() {
		if (numerKontaText == null) {
			// The account field comes from getAccountTextField(32). validateForm trims its text
			// and applies the 26-character rule.
			numerKontaText = SharedComponents.getAccountTextField(32);
		}
		return numerKontaText;
	}

	/**
	 * This method initializes udzialParnterowPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getUdzialParnterowPanel() {
		if (udzialParnterowPanel == null) {
			GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
			gridBagConstraints51.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints51.gridy = 0;
			gridBagConstraints51.weightx = 1.0;
			gridBagConstraints51.anchor = GridBagConstraints.WEST;
			gridBagConstraints51.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints51.gridx = 1;
			GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
			gridBagConstraints50.gridx = 0;
			gridBagConstraints50.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints50.anchor = GridBagConstraints.WEST;
			gridBagConstraints50.gridy = 0;
			udzialParnterowLabel = new JLabel();
			udzialParnterowLabel.setText("B.10. Czy w ramach Projektu przewiduje się udział partnerów?");
			udzialParnterowPanel = new JPanel();
			udzialParnterowPanel.setBackground(FormUtils.BLUE);
			udzialParnterowPanel.setLayout(new GridBagLayout());
			udzialParnterowPanel.add(udzialParnterowLabel, gridBagConstraints50);
			udzialParnterowPanel.add(getUdzialParnterowCombo(), gridBagConstraints51);
		}
		return udzialParnterowPanel;
	}

	/**
	 * This method initializes udzialParnterowCombo
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getUdzialParnterowCombo() {
		if (udzialParnterowCombo == null) {
			udzialParnterowCombo = SharedComponents.getTakNieCombo();
			// TAK enables adding and removing partners. Any other value clears all partner tabs
			// and disables both buttons. For example, switching from TAK to NIE fires a DESELECTED
			// event for TAK, which enables the buttons, then a SELECTED event for NIE, which
			// clears the tabs. The net result is empty tabs, and unsaved partner data is lost.
			udzialParnterowCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if ("TAK".equals(e.getItem().toString())) {
						dodajDaneTeleadresoweButton.setEnabled(true);
						usunDaneTeleadresoweButton.setEnabled(true);
					} else {
						daneTeleadresoweTabbedPane.removeAll();
						dodajDaneTeleadresoweButton.setEnabled(false);
						usunDaneTeleadresoweButton.setEnabled(false);
					}
				}
			});
		}
		return udzialParnterowCombo;
	}

	/**
	 * This method initializes rodzajDzialanosciPanel
	 * @return javax.swing.JPanel
	 *
	 */
	private JPanel getRodzajDzialanosciPanel() {
		if (rodzajDzialanosciPanel == null) {
			// The B.13 detail grid holds the B.13.1 label on row 0 with its field on row 1, and
			// the B.13.2 label on row 2 with its field on row 3. Row 4 holds the declaration label
			// and combo, and row 5 holds the statement text across both columns.
			GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
			gridBagConstraints51.fill = GridBagConstraints.NONE;
			gridBagConstraints51.gridy = 4;
			gridBagConstraints51.weightx = 1.5;
			gridBagConstraints51.insets = new Insets(1, 5, 0, 5);
			gridBagConstraints51.anchor = GridBagConstraints.WEST;
			gridBagConstraints51.gridx = 1;
			GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
			gridBagConstraints50.gridx = 0;
			gridBagConstraints50.fill = GridBagConstraints.BOTH;
			gridBagConstraints50.insets = new Insets(1, 5, 3, 5);
			gridBagConstraints50.anchor = GridBagConstraints.WEST;
			gridBagConstraints50.gridwidth = 2;
			gridBagConstraints50.gridy = 5;
			trescOswiadczeniaLabel = new JLabel();
			// Fixed 100×40 minimum and preferred size. The HTML text wraps inside that space, and
			// the BOTH fill lets the row widen it.
			Dimension d = new Dimension(100, 40);
			trescOswiadczeniaLabel.setMinimumSize(d);
			trescOswiadczeniaLabel.setPreferredSize(d);
			trescOswiadczeniaLabel
					.setText("<html>zgodnie z definicją zawartą w Załączniku I do Rozporządzenia Komisji (WE) NR 800/2008 z dnia 6 sierpnia 2008 r. uznającym niektóre rodzaje pomocy za zgodne ze wspólnym rynkiem w zastosowaniu art. 87 i 88 Traktatu (ogólne rozporządzenie w sprawie wyłączeń blokowych)(Dz. Urz. L 214 z 09.08.2008).</html>");
			trescOswiadczeniaLabel.setVerticalTextPosition(SwingConstants.TOP);
			trescOswiadczeniaLabel.setVerticalAlignment(SwingConstants.TOP);
			trescOswiadczeniaLabel.setHorizontalAlignment(SwingConstants.CENTER);
			trescOswiadczeniaLabel.setHorizontalTextPosition(SwingConstants.LEFT);
			GridBagConstraints gridBagConstraints49 = new GridBagConstraints();
			gridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints49.gridy = 3;
			gridBagConstraints49.weightx = 1.0;
			gridBagConstraints49.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints49.anchor = GridBagConstraints.WEST;
			gridBagConstraints49.gridwidth = 2;
			gridBagConstraints49.gridx = 0;
			GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
			gridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints48.gridy = 1;
			gridBagConstraints48.weightx = 1.0;
			gridBagConstraints48.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints48.anchor = GridBagConstraints.WEST;
			gridBagConstraints48.gridwidth = 2;
			gridBagConstraints48.gridx = 0;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.insets = new Insets(3, 5, 0, 5);
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.fill = GridBagConstraints.NONE;
			gridBagConstraints2.gridy = 4;
			oswiadczenieLabel = new JLabel();
			oswiadczenieLabel.setText("B.13.3. Oświadczam, iż jestem:");
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints3.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints3.gridy = 2;
			pkdProjektuLabel = new JLabel();
			pkdProjektuLabel.setText("B.13.2. Polska Klasyfikacja Działalności, której dotyczy Projekt:");
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.insets = new Insets(1, 5, 1, 5);
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.gridy = 0;
			pkdLabel = new JLabel();
			pkdLabel.setText("B.13.1. Polska Klasyfikacja Działalnośc:");
			rodzajDzialanosciPanel = new JPanel();
			rodzajDzialanosciPanel.setBackground(FormUtils.BLUE);
			rodzajDzialanosciPanel.setLayout(new GridBagLayout());
			rodzajDzialanosciPanel.add(pkdLabel, gridBagConstraints5);
			rodzajDzialanosciPanel.add(pkdProjektuLabel, gridBagConstraints3);
			rodzajDzialanosciPanel.add(oswiadczenieLabel, gridBagConstraints2);
			rodzajDzialanosciPanel.add(getPkdComboBox(), gridBagConstraints48);
			rodzajDzialanosciPanel.add(getPkdProjektComboBox(), gridBagConstraints49);
			rodzajDzialanosciPanel.add(trescOswiadczeniaLabel, gridBagConstraints50);
			rodzajDzialanosciPanel.add(getOswiadczenieComboBox(), gridBagConstraints51);
		}
		return rodzajDzialanosciPanel;
	}

	private JTextField getPkdComboBox() {
		if (pkdComboBox == null) {
			// Both PKD fields are limited JTextFields of 10 characters, the same bound that
			// validateForm applies.
			pkdComboBox = SharedComponents.getLimitedTextField(10);
		}
		return pkdComboBox;
	}

	private JTextField getPkdProjektComboBox() {
		if (pkdProjektComboBox == null) {
			pkdProjektComboBox = SharedComponents.getLimitedTextField(10);
		}
		return pkdProjektComboBox;
	}

	private JComboBox getOswiadczenieComboBox() {
		if (oswiadczenieComboBox == null) {
			// The declaration choices come from SharedComponents.getPrzedsiebiorcaComboCombo.
			// toView enables this combo only for versions 11 and 12.
			oswiadczenieComboBox = SharedComponents.getPrzedsiebiorcaComboCombo();
		}
		return oswiadczenieComboBox;
	}

	/**
	 * This method initializes daneTeleadresoweDodajUsunPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getDaneTeleadresoweDodajUsunPanel() {
		if (daneTeleadresoweDodajUsunPanel == null) {
			GridBagConstraints gridBagConstraints71 = new GridBagConstraints();
			gridBagConstraints71.gridx = 1;
			gridBagConstraints71.gridy = 0;
			GridBagConstraints gridBagConstraints61 = new GridBagConstraints();
			gridBagConstraints61.gridx = 0;
			gridBagConstraints61.gridy = 0;
			daneTeleadresoweDodajUsunPanel = new JPanel();
			daneTeleadresoweDodajUsunPanel.setLayout(new GridBagLayout());
			daneTeleadresoweDodajUsunPanel.add(getDodajDaneTeleadresoweButton(), gridBagConstraints61);
			daneTeleadresoweDodajUsunPanel.add(getUsunDaneTeleadresoweButton(), gridBagConstraints71);
		}
		return daneTeleadresoweDodajUsunPanel;
	}

	/**
	 * This method initializes dodajDaneTeleadresoweButton
	 * @return javax.swing.JButton
	 */
	private JButton getDodajDaneTeleadresoweButton() {
		if (dodajDaneTeleadresoweButton == null) {
			dodajDaneTeleadresoweButton = new JButton();
			dodajDaneTeleadresoweButton.setText("Dodaj");
			dodajDaneTeleadresoweButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dodajPartner();
				}
			});
		}
		return dodajDaneTeleadresoweButton;
	}

	/**
	 * Adds an empty partner tab. ile counts the tabs before the add, so the new panel gets index
	 * ile and the title "Partner nr ile". renumberPartners then retitles all tabs from 1 to n. For
	 * example, with 2 tabs the new panel is built with index 2, and after renumbering the titles
	 * read 1, 2, 3.
	 */
	protected void dodajPartner() {
		int ile = daneTeleadresoweTabbedPane.getTabCount();
		// Limits the pane to 10 tabs. With 10 partners present the button does nothing.
		if (ile >= 0 && ile < 10) {
			DaneTeleadresowePartnerPanel dpp = new DaneTeleadresowePartnerPanel(new DaneTeleadresowePartner(), ile);
			daneTeleadresoweTabbedPane.addTab("Partner nr " + ile, dpp);
			dpp.toView();
			// Retitles every tab, since the title set just above starts counting from 0.
			renumberPartners();
		}
	}

	/**
	 * Retitles the tabs in order as "Partner nr 1" to "Partner nr n" by removing and re-adding the
	 * same panels. Only the titles change; each panel keeps the index it was built with. For
	 * example, removing the middle one of three tabs leaves the former third tab titled "Partner
	 * nr 2".
	 */
	private void renumberPartners() {
		List<DaneTeleadresowePartnerPanel> l = new ArrayList<DaneTeleadresowePartnerPanel>();
		for (int i = 0; i < daneTeleadresoweTabbedPane.getTabCount(); i++) {
			DaneTeleadresowePartnerPanel p = (DaneTeleadresowePartnerPanel) daneTeleadresoweTabbedPane.getComponentAt(i);
			l.add(p);
		}
		// The panels are collected first because removeAll empties the pane that the first loop
		// reads from.
		daneTeleadresoweTabbedPane.removeAll();
		for (int i = 0; i < l.size(); i++) {
			daneTeleadresoweTabbedPane.addTab("Partner nr " + (i + 1), l.get(i));
		}
	}

	/**
	 * This method initializes usunDaneTeleadresoweButton
	 * @return javax.swing.JButton
	 */
	private JButton getUsunDaneTeleadresoweButton() {
		if (usunDaneTeleadresoweButton == null) {
			usunDaneTeleadresoweButton = new JButton();
			usunDaneTeleadresoweButton.setText("Usuń");
			usunDaneTeleadresoweButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					usunPartner();
				}
			});
		}
		return usunDaneTeleadresoweButton;
	}

	protected void usunPartner() {
		// getSelectedIndex returns -1 when there are no tabs, and then nothing is removed.
		int i = daneTeleadresoweTabbedPane.getSelectedIndex();
		if (i != -1) {
			daneTeleadresoweTabbedPane.removeTabAt(i);
			renumberPartners();
		}
	}

	/**
	 * This method initializes daneTeleadresoweAllPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getDaneTeleadresoweAllPanel() {
		if (daneTeleadresoweAllPanel == null) {
			GridBagConstraints gridBagConstraints69 = new GridBagConstraints();
			gridBagConstraints69.anchor = GridBagConstraints.NORTH;
			gridBagConstraints69.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints69.gridx = 0;
			gridBagConstraints69.gridy = 0;
			gridBagConstraints69.weightx = 1.0;
			gridBagConstraints69.weighty = 0.0;
			gridBagConstraints69.fill = GridBagConstraints.BOTH;
			daneTeleadresoweAllPanel = new JPanel();
			daneTeleadresoweAllPanel.setLayout(new GridBagLayout());
			daneTeleadresoweAllPanel.setBackground(FormUtils.BLUE);
			daneTeleadresoweAllPanel.add(getDaneTeleadresoweTabbedPane(), gridBagConstraints69);
		}
		return daneTeleadresoweAllPanel;
	}

	/**
	 * This method initializes daneTeleadresoweTabbedPane
	 * @return javax.swing.JTabbedPane
	 */
	private JTabbedPane getDaneTeleadresoweTabbedPane() {
		if (daneTeleadresoweTabbedPane == null) {
			// Starts at the REGULAR size; toView switches it to EXTENDED for version 12.
			daneTeleadresoweTabbedPane = new JTabbedPane();
			daneTeleadresoweTabbedPane.setMinimumSize(REGULAR);
			daneTeleadresoweTabbedPane.setPreferredSize(REGULAR);
		}
		return daneTeleadresoweTabbedPane;
	}

	/**
	 * This method initializes wielkoscZatrudnieniaPanel1
	 * @return javax.swing.JPanel
	 */
	private JPanel getWielkoscZatrudnieniaPanel1() {
		if (wielkoscZatrudnieniaPanel1 == null) {
			GridBagConstraints gridBagConstraints63 = new GridBagConstraints();
			gridBagConstraints63.fill = GridBagConstraints.BOTH;
			gridBagConstraints63.weighty = 1.0;
			gridBagConstraints63.weightx = 1.0;
			wielkoscZatrudnieniaPanel1 = new JPanel();
			wielkoscZatrudnieniaPanel1.setLayout(new GridBagLayout());
			wielkoscZatrudnieniaPanel1.setBackground(FormUtils.BLUE);
			wielkoscZatrudnieniaPanel1.add(getWielkoscZatrudnieniaScrollPane(), gridBagConstraints63);
		}
		return wielkoscZatrudnieniaPanel1;
	}

	/**
	 * This method initializes wielkoscZatrudnieniaScrollPane
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getWielkoscZatrudnieniaScrollPane() {
		if (wielkoscZatrudnieniaScrollPane == null) {
			wielkoscZatrudnieniaScrollPane = new JScrollPane();
			wielkoscZatrudnieniaScrollPane.setMaximumSize(new Dimension(100, 69));
			wielkoscZatrudnieniaScrollPane.setPreferredSize(new Dimension(100, 69));
			wielkoscZatrudnieniaScrollPane.setViewportView(getWielkoscZatrudnieniaTable());
			wielkoscZatrudnieniaScrollPane.setMinimumSize(new Dimension(100, 69));
		}
		return wielkoscZatrudnieniaScrollPane;
	}

	/**
	 * This method initializes wielkoscZatrudnieniaTable
	 * @return javax.swing.JTable
	 */
	private JTable getWielkoscZatrudnieniaTable() {
		if (wielkoscZatrudnieniaTable == null) {
			// The model is fetched before the table is built, so setModel below receives a
			// non-null model. The field is assigned both here and inside the getter.
			wielkoscZatrudnieniaModel = getWielkoscZatrudnieniaModel();
			wielkoscZatrudnieniaTable = new JTable();
			// Same commit-on-focus-loss property as the persons table, so typed figures reach the
			// model before toModel reads it.
			wielkoscZatrudnieniaTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			wielkoscZatrudnieniaTable.getTableHeader().setReorderingAllowed(false);
			wielkoscZatrudnieniaTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
			wielkoscZatrudnieniaTable.setModel(wielkoscZatrudnieniaModel);
			// Every cell is edited through one shared field limited to 6 characters, and
			// NonActiveCellRenderer draws every Object column.
			wielkoscZatrudnieniaTable.setDefaultEditor(Object.class, new DefaultCellEditor(SharedComponents.getLimitedTextField(6)));
			wielkoscZatrudnieniaTable.setRowHeight(20);

		}
		return wielkoscZatrudnieniaTable;
	}

	/**
	 * This method initializes wielkoscZatrudnieniaModel
	 * @return com.p76.rpo.pomerania.model.WielkoscZatrudnieniaTableModel
	 */
	private WielkoscZatrudnieniaTableModel getWielkoscZatrudnieniaModel() {
		if (wielkoscZatrudnieniaModel == null) {
			wielkoscZatrudnieniaModel = DataModelFactory.getWielkoscZatrudnieniaTableModel();
		}
		return wielkoscZatrudnieniaModel;
	}

	/**
	 * This method initializes rodzajProwadzonejDzialanosciTakNieDotyczyCombo
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getRodzajProwadzonejDzialanosciTakNieDotyczyCombo() {
		if (rodzajProwadzonejDzialanosciTakNieDotyczyCombo == null) {
			rodzajProwadzonejDzialanosciTakNieDotyczyCombo = SharedComponents.getTakNieDotyczyCombo();
			// NIE DOTYCZY disables and locks both PKD fields, and any other item enables them.
			// Their text stays in place either way, and validateForm checks them only when TAK is
			// selected.
			rodzajProwadzonejDzialanosciTakNieDotyczyCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if ("NIE DOTYCZY".equals(e.getItem().toString())) {
						pkdComboBox.setEnabled(false);
						pkdProjektComboBox.setEnabled(false);
						pkdComboBox.setEditable(false);
						pkdProjektComboBox.setEditable(false);
					} else {
						pkdComboBox.setEnabled(true);
						pkdProjektComboBox.setEnabled(true);
						pkdComboBox.setEditable(true);
						pkdProjektComboBox.setEditable(true);
					}
				}
			});
		}
		return rodzajProwadzonejDzialanosciTakNieDotyczyCombo;
	}

	/**
	 * This method initializes rodzajDzialnosciPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getRodzajDzialnosciPanel() {
		if (rodzajDzialnosciPanel == null) {
			// The rodzaj label sits in column 0 and the combo in column 1 with weight 1, which
			// takes the spare width. rodzajDzialanosciLabel comes from getAllPanel, which creates
			// it before calling this getter.
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.insets = new Insets(3, 5, 1, 5);
			gridBagConstraints14.gridx = 0;
			gridBagConstraints14.gridy = 0;
			gridBagConstraints14.fill = GridBagConstraints.NONE;
			GridBagConstraints gridBagConstraints64 = new GridBagConstraints();
			gridBagConstraints64.anchor = GridBagConstraints.WEST;
			gridBagConstraints64.insets = new Insets(3, 1, 3, 0);
			gridBagConstraints64.gridx = 1;
			gridBagConstraints64.gridy = 0;
			gridBagConstraints64.weightx = 1.0;
			gridBagConstraints64.fill = GridBagConstraints.VERTICAL;
			rodzajDzialnosciPanel = new JPanel();
			rodzajDzialnosciPanel.setLayout(new GridBagLayout());
			rodzajDzialnosciPanel.setBackground(FormUtils.BLUE);
			rodzajDzialnosciPanel.add(getRodzajProwadzonejDzialanosciTakNieDotyczyCombo(), gridBagConstraints64);
			rodzajDzialnosciPanel.add(rodzajDzialanosciLabel, gridBagConstraints14);
		}
		return rodzajDzialnosciPanel;
	}

	/**
	 * This method initializes bankPartneraPanel
	 * @return javax.swing.JPanel
	 */
	private JPanel getBankPartneraPanel() {
		if (bankPartneraPanel == null) {
			// Lays out three label and field rows for a partner's bank name, address and account
			// number. Labels go in column 0, and fields in column 1 with weight 1.
			GridBagConstraints gridBagConstraints310 = new GridBagConstraints();
			gridBagConstraints310.anchor = GridBagConstraints.WEST;
			gridBagConstraints310.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints310.gridx = 1;
			gridBagConstraints310.gridy = 2;
			gridBagConstraints310.weightx = 1.0;
			gridBagConstraints310.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			gridBagConstraints29.anchor = GridBagConstraints.WEST;
			gridBagConstraints29.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints29.gridx = 1;
			gridBagConstraints29.gridy = 1;
			gridBagConstraints29.weightx = 1.0;
			gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			gridBagConstraints28.anchor = GridBagConstraints.WEST;
			gridBagConstraints28.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints28.gridx = 1;
			gridBagConstraints28.gridy = 0;
			gridBagConstraints28.weightx = 1.0;
			gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.anchor = GridBagConstraints.WEST;
			gridBagConstraints27.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints27.gridx = 0;
			gridBagConstraints27.gridy = 2;
			gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			numerKontaPartneraLabel = new JLabel();
			numerKontaPartneraLabel.setText("B.12.3. Numer rachunku bankowego:");
			GridBagConstraints gridBagConstraints212 = new GridBagConstraints();
			gridBagConstraints212.anchor = GridBagConstraints.WEST;
			gridBagConstraints212.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints212.gridx = 0;
			gridBagConstraints212.gridy = 1;
			gridBagConstraints212.fill = GridBagConstraints.HORIZONTAL;
			adresBankuPartneraLabel = new JLabel();
			adresBankuPartneraLabel.setText("B.12.2. Adres banku:");
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			nazwaBankuPartneraLabel = new JLabel();
			nazwaBankuPartneraLabel.setText("B.12.1. Nazwa banku obsługującego rachunek:");
			bankPartneraPanel = new JPanel();
			bankPartneraPanel.setLayout(new GridBagLayout());
			bankPartneraPanel.setBackground(FormUtils.BLUE);
			bankPartneraPanel.add(nazwaBankuPartneraLabel, gridBagConstraints11);
			bankPartneraPanel.add(adresBankuPartneraLabel, gridBagConstraints212);
			bankPartneraPanel.add(numerKontaPartneraLabel, gridBagConstraints27);
			bankPartneraPanel.add(getNazwaBankuPartneraText(), gridBagConstraints28);
			bankPartneraPanel.add(getAdresBankuPartneraText(), gridBagConstraints29);
			bankPartneraPanel.add(getNumerKontaPartneraText(), gridBagConstraints310);
		}
		return bankPartneraPanel;
	}

	/**
	 * This method initializes nazwaBankuPartneraText
	 * @return javax.swing.JTextField
	 */
	private JTextField getNazwaBankuPartneraText() {
		if (nazwaBankuPartneraText == null) {
			// Uses the same limits as the applicant's bank fields: 80 characters for the name, 100
			// for the address, and the account field through getAccountTextField(32).
			nazwaBankuPartneraText = SharedComponents.getLimitedTextField(80);
		}
		return nazwaBankuPartneraText;
	}

	/**
	 * This method initializes adresBankuPartneraText
	 * @return javax.swing.JTextField
	 */
	private JTextField getAdresBankuPartneraText() {
		if (adresBankuPartneraText == null) {
			adresBankuPartneraText = SharedComponents.getLimitedTextField(100);
		}
		return adresBankuPartneraText;
	}

	/**
	 * This method initializes numerKontaPartneraText
	 * @return javax.swing.JTextField
	 */
	private JTextField getNumerKontaPartneraText() {
		if (numerKontaPartneraText == null) {
			numerKontaPartneraText = SharedComponents.getAccountTextField(32);
		}
		return numerKontaPartneraText;
	}
}
