/*
 * Builds and binds a Swing form for one partner's contact data: address and communication text
 * fields, an editable table of authorised persons, bank details and a declaration combo box. The
 * constructor stores the DaneTeleadresowePartner and calls initialize, which lays everything out
 * on a GridBagLayout and creates each component through a lazy getter, so every component exists
 * once construction ends. Data moves only through explicit calls: toView copies the held object
 * into the components, toModel copies the components back into that same object, and getDane runs
 * toModel before returning it. The constructor does not call toView, so a caller must invoke it to
 * show the data.
 */
package com.p76.rpo.gui.components.panels;

import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.listeners.TableDialogListener;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.OsobyTableModel;
import com.p76.rpo.pomerania.vo.DaneTeleadresowePartner;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.Formatters;
import com.p76.rpo.utils.MspVersionUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class DaneTeleadresowePartnerPanel extends JPanel {

	/**
	 * The bank labels built in getBankPartneraPanel repeat these same texts as literals rather
	 * than reading these constants, so a wording change has to be made in both places.
	 */
	public static final String NAZWA_BANKU = "B.12.1. Nazwa banku obsługującego rachunek:";
	public static final String ADRES_BANKU = "B.12.2. Adres banku:";
	public static final String NUMER_KONTA = "B.12.3. Numer rachunku bankowego:";

	private static final long serialVersionUID = 1L;

	private int position = 1; // domyślna pozycja partnera to 1

	/**
	 * The single object that toView reads from and toModel writes into in place; replacing it
	 * through setDane leaves the components untouched.
	 */
	private DaneTeleadresowePartner dane;
	
	/**
	 * Size presets that toView applies to rodzajDzialanosciPanel: ZERO collapses the declaration
	 * block to no height, REGULAR gives it 100 by 60 pixels.
	 */
	private static final Dimension ZERO = new Dimension(0, 0);
	private static final Dimension REGULAR = new Dimension(100, 60);

	/**
	 * Component fields start null and are assigned once by their getters during initialize; toView
	 * and toModel dereference them directly, so they rely on the constructor having finished.
	 */
	private JLabel nazwaLabel = null;

	private JTextField nazwaTextField = null;

	private JLabel wojewodztwoLabel = null;

	private JTextField wojewodztwoTextField = null;

	private JLabel powiatLabel = null;

	private JTextField powiatTextField = null;

	private JLabel gminaLabel = null;

	private JTextField gminaTextField = null;

	private JLabel miejscowoscLabel = null;

	private JLabel numerDomuLabel = null;

	private JTextField numerDomuTextField = null;

	private JTextField miejscowoscTextField = null;

	private JLabel kodPocztowyLabel = null;

	private JTextField kodPocztowyTextField = null;

	private JLabel ulicaLabel = null;

	private JTextField ulicaTextField = null;

	private JLabel numerTelefonuLabel = null;

	private JTextField numerTelefonuTextField = null;

	private JLabel numerFaksuLabel = null;

	private JTextField numerFaksuTextField = null;

	private JLabel emailLabel = null;

	private JTextField emailTextField = null;

	private JLabel daneOsobLabel = null;

	private JPanel dodajUsunPanel = null;

	private JButton dodajButton = null;

	private JButton usunButton = null;

	private JPanel osobyReprezentujacePanel = null;

	private JScrollPane osobyScrollPane = null;

	private JTable osobyTable = null;

	/**
	 * Assigned inside getOsobyTable together with the table; the add and remove handlers, toView
	 * and toModel all go straight to this field rather than through getOsobyModel.
	 */
	private OsobyTableModel osobyModel = null;

	/**
	 * Built in initialize through FormUtils.getInfoLabel and placed in column 5 of row 5, to the
	 * right of the persons heading that spans columns 0 to 4.
	 */
	private JLabel b1112InfoLabel = null;

	private JPanel bankPartneraPanel = null;

	private JLabel nazwaBankuLabel = null;

	private JLabel adresBankuLabel = null;

	private JLabel numerKontaLabel = null;

	private JTextField nazwaBankuText = null;

	private JTextField adresBankuText = null;

	private JTextField numerKontaText = null;

	/**
	 * Holds the declaration label, its explanatory text and the combo box; its size is only set in
	 * toView, so before the first toView it has its natural layout size.
	 */
	private JPanel rodzajDzialanosciPanel = null;

	private JLabel oswiadczenieLabel = null;

	private JLabel trescOswiadczeniaLabel = null;

	/**
	 * Raw JComboBox; toModel casts its selected item to String, so the items it holds must be
	 * Strings.
	 */
	private JComboBox oswiadczenieComboBox = null;

	/**
	 * Creates the panel for the given partner data.
	 * 
	 * @param dane partner data shown in the panel
	 * @param position position of the partner
	 */
	public DaneTeleadresowePartnerPanel(DaneTeleadresowePartner dane, int position) {
		super();
		setBackground(FormUtils.BLUE);
		// Both values are stored before initialize runs; initialize only builds components and
		// never reads dane, so the fields stay empty until toView is called.
		this.position = position;
		this.dane = dane;
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The outer grid has six columns: row 0 is the name label with a field spanning columns 1
		// to 5, rows 1 to 3 hold three label and field pairs at columns 0/1, 2/3 and 4/5, row 4
		// has the e-mail label over columns 0 to 1 and its field over 2 to 4, then the heading
		// (row 5), buttons (row 6), persons table (row 7) and bank panel (row 8).
		GridBagConstraints bankPartneraPanelConstraints = new GridBagConstraints();
		bankPartneraPanelConstraints.gridx = 0;
		bankPartneraPanelConstraints.insets = new Insets(1, 0, 1, 0);
		bankPartneraPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
		bankPartneraPanelConstraints.anchor = GridBagConstraints.WEST;
		bankPartneraPanelConstraints.gridwidth = 6;
		// Row 8 uses fill HORIZONTAL with no vertical weight, so the bank panel keeps its
		// preferred height while its width follows the outer panel.
		bankPartneraPanelConstraints.gridy = 8;
		GridBagConstraints b1112InfoLabelConstraints = new GridBagConstraints();
		b1112InfoLabelConstraints.gridx = 5;
		b1112InfoLabelConstraints.anchor = GridBagConstraints.EAST;
		b1112InfoLabelConstraints.insets = new Insets(0, 3, 0, 3);
		b1112InfoLabelConstraints.gridy = 5;
		b1112InfoLabel = FormUtils.getInfoLabel(null, "B11.12");
		GridBagConstraints osobyReprezentujacePanelConstraints = new GridBagConstraints();
		osobyReprezentujacePanelConstraints.gridx = 0;
		osobyReprezentujacePanelConstraints.insets = new Insets(1, 3, 1, 3);
		// fill BOTH lets the table panel use the whole cell, but with weighty left at 0 the row is
		// only as tall as the scroll pane's preferred 69 pixels plus the 1-pixel top and bottom
		// insets.
		osobyReprezentujacePanelConstraints.fill = GridBagConstraints.BOTH;
		osobyReprezentujacePanelConstraints.anchor = GridBagConstraints.WEST;
		osobyReprezentujacePanelConstraints.gridwidth = 6;
		osobyReprezentujacePanelConstraints.gridy = 7;
		GridBagConstraints dodajUsunPanelConstraints = new GridBagConstraints();
		dodajUsunPanelConstraints.gridx = 0;
		dodajUsunPanelConstraints.gridwidth = 3;
		dodajUsunPanelConstraints.anchor = GridBagConstraints.WEST;
		dodajUsunPanelConstraints.insets = new Insets(1, 3, 1, 3);
		dodajUsunPanelConstraints.gridy = 6;
		GridBagConstraints daneOsobLabelConstraints = new GridBagConstraints();
		daneOsobLabelConstraints.gridx = 0;
		daneOsobLabelConstraints.insets = new Insets(1, 3, 1, 3);
		daneOsobLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		daneOsobLabelConstraints.gridwidth = 5;
		daneOsobLabelConstraints.gridy = 5;
		daneOsobLabel = new JLabel();
		daneOsobLabel
				.setText("B.11.12. Dane osób/osoby prawnie upoważnionych do reprezentowania Partnera:");
		GridBagConstraints emailTextFieldConstraints = new GridBagConstraints();
		emailTextFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		emailTextFieldConstraints.gridy = 4;
		// Text fields carry weightx 1.0 and labels keep 0, so extra horizontal space goes to the
		// columns holding fields while label columns stay at their preferred widths.
		emailTextFieldConstraints.weightx = 1.0;
		emailTextFieldConstraints.insets = new Insets(1, 3, 1, 3);
		emailTextFieldConstraints.anchor = GridBagConstraints.WEST;
		emailTextFieldConstraints.gridwidth = 3;
		emailTextFieldConstraints.gridx = 2;
		GridBagConstraints emailLabelConstraints = new GridBagConstraints();
		emailLabelConstraints.gridx = 0;
		emailLabelConstraints.insets = new Insets(1, 3, 1, 3);
		emailLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		emailLabelConstraints.anchor = GridBagConstraints.WEST;
		emailLabelConstraints.gridwidth = 2;
		emailLabelConstraints.gridy = 4;
		emailLabel = new JLabel();
		emailLabel.setText("B.11.11. Adres poczty elektronicznej:");
		GridBagConstraints numerFaksuTextFieldConstraints = new GridBagConstraints();
		numerFaksuTextFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		numerFaksuTextFieldConstraints.gridy = 3;
		numerFaksuTextFieldConstraints.weightx = 1.0;
		numerFaksuTextFieldConstraints.insets = new Insets(1, 3, 1, 3);
		numerFaksuTextFieldConstraints.anchor = GridBagConstraints.WEST;
		numerFaksuTextFieldConstraints.gridx = 5;
		GridBagConstraints numerFaksuLabelConstraints = new GridBagConstraints();
		numerFaksuLabelConstraints.gridx = 4;
		numerFaksuLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		numerFaksuLabelConstraints.insets = new Insets(1, 3, 1, 3);
		numerFaksuLabelConstraints.gridy = 3;
		numerFaksuLabel = new JLabel();
		numerFaksuLabel.setText("B.11.10. Numer faksu:");
		GridBagConstraints numerTelefonuTextFieldConstraints = new GridBagConstraints();
		numerTelefonuTextFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		numerTelefonuTextFieldConstraints.gridy = 3;
		// The telephone, postcode and powiat field constraints set no insets or anchor, so those
		// three fields use the default zero insets and centre anchor, unlike their neighbours.
		numerTelefonuTextFieldConstraints.weightx = 1.0;
		numerTelefonuTextFieldConstraints.gridx = 3;
		GridBagConstraints numerTelefonuLabelConstraints = new GridBagConstraints();
		numerTelefonuLabelConstraints.gridx = 2;
		numerTelefonuLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		numerTelefonuLabelConstraints.insets = new Insets(1, 3, 1, 3);
		numerTelefonuLabelConstraints.anchor = GridBagConstraints.WEST;
		numerTelefonuLabelConstraints.gridy = 3;
		numerTelefonuLabel = new JLabel();
		numerTelefonuLabel.setText("B.11.9. Numer telefonu:");
		GridBagConstraints ulicaTextFieldConstraints = new GridBagConstraints();
		ulicaTextFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		ulicaTextFieldConstraints.gridy = 2;
		ulicaTextFieldConstraints.weightx = 1.0;
		ulicaTextFieldConstraints.insets = new Insets(1, 3, 1, 3);
		ulicaTextFieldConstraints.anchor = GridBagConstraints.WEST;
		ulicaTextFieldConstraints.gridx = 5;
		GridBagConstraints ulicaLabelConstraints = new GridBagConstraints();
		ulicaLabelConstraints.gridx = 4;
		ulicaLabelConstraints.insets = new Insets(1, 3, 1, 3);
		ulicaLabelConstraints.anchor = GridBagConstraints.WEST;
		ulicaLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		ulicaLabelConstraints.gridy = 2;
		ulicaLabel = new JLabel();
		ulicaLabel.setText("B.11.7. Ulica:");
		GridBagConstraints kodPocztowyTextFieldConstraints = new GridBagConstraints();
		kodPocztowyTextFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		kodPocztowyTextFieldConstraints.gridy = 2;
		kodPocztowyTextFieldConstraints.weightx = 1.0;
		kodPocztowyTextFieldConstraints.gridx = 3;
		GridBagConstraints kodPocztowyLabelConstraints = new GridBagConstraints();
		kodPocztowyLabelConstraints.gridx = 2;
		kodPocztowyLabelConstraints.insets = new Insets(1, 3, 1, 3);
		kodPocztowyLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		kodPocztowyLabelConstraints.anchor = GridBagConstraints.WEST;
		kodPocztowyLabelConstraints.gridy = 2;
		kodPocztowyLabel = new JLabel();
		kodPocztowyLabel.setText("B.11.6. Kod pocztowy:");
		GridBagConstraints miejscowoscTextFieldConstraints = new GridBagConstraints();
		miejscowoscTextFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		miejscowoscTextFieldConstraints.gridy = 2;
		miejscowoscTextFieldConstraints.weightx = 1.0;
		miejscowoscTextFieldConstraints.insets = new Insets(1, 3, 1, 3);
		miejscowoscTextFieldConstraints.anchor = GridBagConstraints.WEST;
		miejscowoscTextFieldConstraints.gridx = 1;
		GridBagConstraints numerDomuTextFieldConstraints = new GridBagConstraints();
		numerDomuTextFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		numerDomuTextFieldConstraints.gridy = 3;
		numerDomuTextFieldConstraints.weightx = 1.0;
		numerDomuTextFieldConstraints.insets = new Insets(1, 3, 1, 3);
		numerDomuTextFieldConstraints.anchor = GridBagConstraints.WEST;
		numerDomuTextFieldConstraints.gridx = 1;
		GridBagConstraints numerDomuLabelConstraints = new GridBagConstraints();
		numerDomuLabelConstraints.gridx = 0;
		numerDomuLabelConstraints.insets = new Insets(1, 3, 1, 3);
		numerDomuLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		numerDomuLabelConstraints.anchor = GridBagConstraints.WEST;
		numerDomuLabelConstraints.gridy = 3;
		numerDomuLabel = new JLabel();
		numerDomuLabel.setText("B.11.8. Numer domu/lokalu:");
		GridBagConstraints miejscowoscLabelConstraints = new GridBagConstraints();
		miejscowoscLabelConstraints.gridx = 0;
		miejscowoscLabelConstraints.insets = new Insets(1, 3, 1, 3);
		miejscowoscLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		miejscowoscLabelConstraints.anchor = GridBagConstraints.WEST;
		miejscowoscLabelConstraints.gridy = 2;
		miejscowoscLabel = new JLabel();
		miejscowoscLabel.setText("B.11.5. Miejscowość:");
		GridBagConstraints gminaTextFieldConstraints = new GridBagConstraints();
		gminaTextFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		gminaTextFieldConstraints.gridy = 1;
		gminaTextFieldConstraints.weightx = 1.0;
		gminaTextFieldConstraints.insets = new Insets(1, 3, 1, 3);
		gminaTextFieldConstraints.anchor = GridBagConstraints.WEST;
		gminaTextFieldConstraints.gridx = 5;
		GridBagConstraints gminaLabelConstraints = new GridBagConstraints();
		gminaLabelConstraints.gridx = 4;
		gminaLabelConstraints.insets = new Insets(1, 3, 1, 3);
		gminaLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		gminaLabelConstraints.gridy = 1;
		gminaLabel = new JLabel();
		gminaLabel.setText("B.11.4. Gmina:");
		GridBagConstraints powiatTextFieldConstraints = new GridBagConstraints();
		powiatTextFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		powiatTextFieldConstraints.gridy = 1;
		powiatTextFieldConstraints.weightx = 1.0;
		powiatTextFieldConstraints.gridx = 3;
		GridBagConstraints powiatLabelConstraints = new GridBagConstraints();
		powiatLabelConstraints.gridx = 2;
		powiatLabelConstraints.insets = new Insets(1, 3, 1, 3);
		powiatLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		powiatLabelConstraints.anchor = GridBagConstraints.WEST;
		powiatLabelConstraints.gridy = 1;
		powiatLabel = new JLabel();
		powiatLabel.setText("B.11.3. Powiat:");
		GridBagConstraints wojewodztwoTextFieldConstraints = new GridBagConstraints();
		wojewodztwoTextFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		wojewodztwoTextFieldConstraints.gridy = 1;
		wojewodztwoTextFieldConstraints.weightx = 1.0;
		wojewodztwoTextFieldConstraints.insets = new Insets(1, 3, 1, 3);
		wojewodztwoTextFieldConstraints.anchor = GridBagConstraints.WEST;
		wojewodztwoTextFieldConstraints.gridx = 1;
		GridBagConstraints wojewodztwoLabelConstraints = new GridBagConstraints();
		wojewodztwoLabelConstraints.gridx = 0;
		wojewodztwoLabelConstraints.insets = new Insets(1, 3, 1, 3);
		wojewodztwoLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		wojewodztwoLabelConstraints.anchor = GridBagConstraints.WEST;
		wojewodztwoLabelConstraints.gridy = 1;
		wojewodztwoLabel = new JLabel();
		wojewodztwoLabel.setText("B.11.2. Województwo:");
		GridBagConstraints nazwaTextFieldConstraints = new GridBagConstraints();
		nazwaTextFieldConstraints.fill = GridBagConstraints.HORIZONTAL;
		nazwaTextFieldConstraints.gridy = 0;
		nazwaTextFieldConstraints.weightx = 1.0;
		nazwaTextFieldConstraints.insets = new Insets(1, 3, 1, 3);
		nazwaTextFieldConstraints.anchor = GridBagConstraints.WEST;
		nazwaTextFieldConstraints.gridwidth = 5;
		nazwaTextFieldConstraints.gridx = 1;
		GridBagConstraints nazwaLabelConstraints = new GridBagConstraints();
		nazwaLabelConstraints.gridx = 0;
		nazwaLabelConstraints.insets = new Insets(1, 3, 1, 3);
		nazwaLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		nazwaLabelConstraints.anchor = GridBagConstraints.WEST;
		nazwaLabelConstraints.gridy = 0;
		nazwaLabel = new JLabel();
		nazwaLabel.setText("B.11.1. Nazwa Partnera:");
		// The explicit size only holds until a parent container lays this panel out; the
		// GridBagLayout set next decides the real arrangement from the constraints.
		this.setSize(819, 506);
		this.setLayout(new GridBagLayout());
		// Placement comes only from each constraints object, so the order of these add calls does
		// not change the grid; each get call here is what first creates the component that toView
		// and toModel later use.
		this.add(nazwaLabel, nazwaLabelConstraints);
		this.add(getNazwaTextField(), nazwaTextFieldConstraints);
		this.add(wojewodztwoLabel, wojewodztwoLabelConstraints);
		this.add(getWojewodztwoTextField(), wojewodztwoTextFieldConstraints);
		this.add(powiatLabel, powiatLabelConstraints);
		this.add(getPowiatTextField(), powiatTextFieldConstraints);
		this.add(gminaLabel, gminaLabelConstraints);
		this.add(getGminaTextField(), gminaTextFieldConstraints);
		this.add(miejscowoscLabel, miejscowoscLabelConstraints);
		this.add(numerDomuLabel, numerDomuLabelConstraints);
		this.add(getNumerDomuTextField(), numerDomuTextFieldConstraints);
		this.add(getMiejscowoscTextField(), miejscowoscTextFieldConstraints);
		this.add(kodPocztowyLabel, kodPocztowyLabelConstraints);
		this.add(getKodPocztowyTextField(), kodPocztowyTextFieldConstraints);
		this.add(ulicaLabel, ulicaLabelConstraints);
		this.add(getUlicaTextField(), ulicaTextFieldConstraints);
		this.add(numerTelefonuLabel, numerTelefonuLabelConstraints);
		this.add(getNumerTelefonuTextField(), numerTelefonuTextFieldConstraints);
		this.add(numerFaksuLabel, numerFaksuLabelConstraints);
		this.add(getNumerFaksuTextField(), numerFaksuTextFieldConstraints);
		this.add(emailLabel, emailLabelConstraints);
		this.add(getEmailTextField(), emailTextFieldConstraints);
		this.add(daneOsobLabel, daneOsobLabelConstraints);
		// The add and remove buttons are created before getOsobyReprezentujacePanel builds the
		// table and its model; this works because their handlers only read osobyModel when
		// clicked, after construction has completed.
		this.add(getDodajUsunPanel(), dodajUsunPanelConstraints);
		this.add(getOsobyReprezentujacePanel(), osobyReprezentujacePanelConstraints);
		this.add(b1112InfoLabel, b1112InfoLabelConstraints);
		// Creating the bank panel also creates rodzajDzialanosciPanel and the declaration combo
		// box, which toView and toModel both dereference.
		this.add(getBankPartneraPanel(), bankPartneraPanelConstraints);
	}

	public DaneTeleadresowePartner getDane() {
		// Has a side effect: the current component contents are written into the held object
		// first, so the caller always receives the same instance, updated with whatever the user
		// typed.
		toModel();
		return this.dane;
	}

	public void setDane(DaneTeleadresowePartner dane) {
		// Only swaps the reference. If getDane is called before toView, toModel overwrites the new
		// object with the values still shown for the previous one.
		this.dane = dane;
	}

	/**
	 * This method initializes nazwaTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getNazwaTextField() {
		if (nazwaTextField == null) {
			// Same lazy pattern as every component getter here: the component is created on the
			// first call and the cached instance is returned afterwards; the number is the limit
			// argument passed to SharedComponents, here 100 for the partner name.
			nazwaTextField = SharedComponents.getLimitedTextField(100);
		}
		return nazwaTextField;
	}

	/**
	 * This method initializes wojewodztwoTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getWojewodztwoTextField() {
		if (wojewodztwoTextField == null) {
			// The three administrative-region fields (województwo, powiat, gmina) and the locality
			// field all use the limit argument 30.
			wojewodztwoTextField = SharedComponents.getLimitedTextField(30);
		}
		return wojewodztwoTextField;
	}

	/**
	 * This method initializes powiatTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getPowiatTextField() {
		if (powiatTextField == null) {
			powiatTextField = SharedComponents.getLimitedTextField(30);
		}
		return powiatTextField;
	}

	/**
	 * This method initializes gminaTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getGminaTextField() {
		if (gminaTextField == null) {
			gminaTextField = SharedComponents.getLimitedTextField(30);
		}
		return gminaTextField;
	}

	/**
	 * This method initializes numerDomuTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getNumerDomuTextField() {
		if (numerDomuTextField == null) {
			// Smallest limit argument in the form, 10, for the house/flat number.
			numerDomuTextField = SharedComponents.getLimitedTextField(10);
		}
		return numerDomuTextField;
	}

	/**
	 * This method initializes miejscowoscTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getMiejscowoscTextField() {
		if (miejscowoscTextField == null) {
			miejscowoscTextField = SharedComponents.getLimitedTextField(30);
		}
		return miejscowoscTextField;
	}

	/**
	 * This method initializes kodPocztowyTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getKodPocztowyTextField() {
		if (kodPocztowyTextField == null) {
			// The only field not built by SharedComponents: a JFormattedTextField driven by
			// Formatters.kodPocztowy(); the field is still typed as JTextField, so toView and
			// toModel use setText and getText on it.
			kodPocztowyTextField = new JFormattedTextField(Formatters.kodPocztowy());
		}
		return kodPocztowyTextField;
	}

	/**
	 * This method initializes ulicaTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getUlicaTextField() {
		if (ulicaTextField == null) {
			ulicaTextField = SharedComponents.getLimitedTextField(50);
		}
		return ulicaTextField;
	}

	/**
	 * This method initializes numerTelefonuTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getNumerTelefonuTextField() {
		if (numerTelefonuTextField == null) {
			// Telephone and fax each get their own instance from the same SharedComponents
			// factory, so both fields behave the same way.
			numerTelefonuTextField = SharedComponents.getPhoneNumberTextField();
		}
		return numerTelefonuTextField;
	}

	/**
	 * This method initializes numerFaksuTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getNumerFaksuTextField() {
		if (numerFaksuTextField == null) {
			numerFaksuTextField = SharedComponents.getPhoneNumberTextField();
		}
		return numerFaksuTextField;
	}

	/**
	 * This method initializes emailTextField
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getEmailTextField() {
		if (emailTextField == null) {
			// Street and e-mail both use the limit argument 50.
			emailTextField = SharedComponents.getLimitedTextField(50);
		}
		return emailTextField;
	}

	/**
	 * This method initializes dodajUsunPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getDodajUsunPanel() {
		if (dodajUsunPanel == null) {
			GridBagConstraints usunButtonConstraints = new GridBagConstraints();
			usunButtonConstraints.gridx = 1;
			usunButtonConstraints.gridy = 0;
			GridBagConstraints dodajButtonConstraints = new GridBagConstraints();
			dodajButtonConstraints.gridx = 0;
			dodajButtonConstraints.gridy = 0;
			// Unlike the other sub-panels, this one gets no FormUtils.BLUE background, and its
			// grid puts Dodaj in column 0 and Usuń in column 1 of a single row.
			dodajUsunPanel = new JPanel();
			dodajUsunPanel.setLayout(new GridBagLayout());
			dodajUsunPanel.add(getDodajButton(), dodajButtonConstraints);
			dodajUsunPanel.add(getUsunButton(), usunButtonConstraints);
		}
		return dodajUsunPanel;
	}

	/**
	 * This method initializes dodajButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getDodajButton() {
		if (dodajButton == null) {
			dodajButton = new JButton();
			dodajButton.setText("Dodaj");
			// The listener only delegates to dodajOsobe, so a subclass overriding that protected
			// method changes what the button does.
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
	 * 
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
	 * Appends through the table model; whatever row addOsoba creates shows up in osobyTable, which
	 * shares the same model.
	 */
	protected void dodajOsobe() {
		osobyModel.addOsoba();
	}

	protected void usunOsobe() {
		// getSelectedRow returns -1 when no row is selected, and that value is passed straight to
		// the model. No row sorter is installed, so the view row index equals the model row index.
		osobyModel.removeOsoba(osobyTable.getSelectedRow());
	}

	/**
	 * This method initializes osobyReprezentujacePanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getOsobyReprezentujacePanel() {
		if (osobyReprezentujacePanel == null) {
			GridBagConstraints osobyScrollPaneConstraints = new GridBagConstraints();
			osobyScrollPaneConstraints.fill = GridBagConstraints.BOTH;
			// Both weights set to 1.0 with fill BOTH make the scroll pane take the whole inner
			// panel, whose width the outer grid stretches across all six columns.
			osobyScrollPaneConstraints.weighty = 1.0;
			osobyScrollPaneConstraints.weightx = 1.0;
			osobyReprezentujacePanel = new JPanel();
			osobyReprezentujacePanel.setLayout(new GridBagLayout());
			osobyReprezentujacePanel.setBackground(FormUtils.BLUE);
			osobyReprezentujacePanel.add(getOsobyScrollPane(), osobyScrollPaneConstraints);
		}
		return osobyReprezentujacePanel;
	}

	/**
	 * This method initializes osobyScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getOsobyScrollPane() {
		if (osobyScrollPane == null) {
			osobyScrollPane = new JScrollPane();
			// Minimum, preferred and maximum are all 100 by 69, so the height stays fixed; with
			// the 20-pixel rows set in correctWidths, only a few rows fit before scrolling starts.
			osobyScrollPane.setMaximumSize(new Dimension(100, 69));
			osobyScrollPane.setPreferredSize(new Dimension(100, 69));
			osobyScrollPane.setViewportView(getOsobyTable());
			osobyScrollPane.setMinimumSize(new Dimension(100, 69));
		}
		return osobyScrollPane;
	}

	/**
	 * This method initializes osobyTable
	 * 
	 * @return javax.swing.JTable
	 */
	private JTable getOsobyTable() {
		if (osobyTable == null) {
			osobyTable = new JTable();
			// The model is assigned to the field here, before getOsobyModel is ever called, so
			// that getter later finds it non-null and returns this instance created with argument
			// false.
			osobyModel = DataModelFactory.getOsobyModel(false);
			osobyTable.setModel(osobyModel);
			// Keeps the columns in model order, so the index-based column settings below and in
			// correctWidths stay on the intended columns as the user sees them.
			osobyTable.getTableHeader().setReorderingAllowed(false);
			// Registered for Object.class, so it covers every column whose class has no more
			// specific default renderer, including String columns.
			osobyTable.setDefaultRenderer(Object.class, new SelectableNonActiveCellRenderer());
			// Columns 1 and 2 get editors built from limited text fields with argument 50, so the
			// model must expose at least three columns or getColumn throws.
			osobyTable.getColumnModel().getColumn(1)
					.setCellEditor(new DefaultCellEditor(SharedComponents.getLimitedTextField(50)));
			osobyTable.getColumnModel().getColumn(2)
					.setCellEditor(new DefaultCellEditor(SharedComponents.getLimitedTextField(50)));
			// Attached to the table itself rather than its header, so it receives clicks on the
			// cell area; it is given a four-entry int array.
			osobyTable.addMouseListener(new TableDialogListener(new int[] { -1, 200, 200, 10 }));
			// Must run after setModel, because setting a model rebuilds the column model and would
			// discard width settings made earlier.
			correctWidths();
		}
		return osobyTable;
	}

	private void correctWidths() {
		TableColumnModel columnModel = osobyTable.getColumnModel();
		// A fixed row height of 20 pixels is what the 69-pixel scroll pane height is sized around.
		osobyTable.setRowHeight(20);
		TableColumn column = columnModel.getColumn(0);
		int width = 35;
		column.setMinWidth(width);
		// Setting minimum, maximum and preferred width all to 35 pins column 0 so that resizing
		// the table never widens or narrows it.
		column.setMaxWidth(width);
		column.setPreferredWidth(width);
		// Makes the table stop cell editing when focus leaves it, so text still in an open editor
		// reaches the model before toModel reads getListaOsob.
		osobyTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
	}

	private OsobyTableModel getOsobyModel() {
		// Creates a model through the no-argument factory method only if getOsobyTable has not
		// already assigned one.
		if (osobyModel == null) {
			osobyModel = DataModelFactory.getOsobyModel();
		}
		return osobyModel;
	}

	public void toView() {
		// Requires a non-null dane and a fully built panel; every component is dereferenced
		// without null checks.
		nazwaTextField.setText(dane.getNazwa());
		wojewodztwoTextField.setText(dane.getWojewodztwo());
		powiatTextField.setText(dane.getPowiat());
		gminaTextField.setText(dane.getGmina());
		miejscowoscTextField.setText(dane.getMiejscowosc());
		// setText replaces the formatted field's visible text directly; the formatter then governs
		// how that text is edited and committed.
		kodPocztowyTextField.setText(dane.getKodPocztowy());
		ulicaTextField.setText(dane.getUlica());
		numerDomuTextField.setText(dane.getNumerDomu());
		numerTelefonuTextField.setText(dane.getNumerTelefonu());
		numerFaksuTextField.setText(dane.getNumerFaksu());
		emailTextField.setText(dane.getEmail());
		// The table model takes the persons list from the partner object, so rows shown in the
		// table come from dane.getOsobyUpowaznione().
		osobyModel.setListaOsob(dane.getOsobyUpowaznione());
		// getDaneBanku() is dereferenced three times without a check, so the partner object must
		// already hold a bank-data object.
		nazwaBankuText.setText(dane.getDaneBanku().getNazwaBanku());
		adresBankuText.setText(dane.getDaneBanku().getAdresBanku());
		numerKontaText.setText(dane.getDaneBanku().getNumerKonta());
		
		// Example: when is12() is false, minimum, preferred and maximum sizes all become 0 by 0;
		// the panel's cell uses fill HORIZONTAL, so the row takes no height and the declaration is
		// hidden. When true, the block gets 60 pixels of height.
		if (MspVersionUtils.is12()) {
			rodzajDzialanosciPanel.setPreferredSize(REGULAR);
			rodzajDzialanosciPanel.setMaximumSize(REGULAR);
			rodzajDzialanosciPanel.setMinimumSize(REGULAR);
		} else {
			rodzajDzialanosciPanel.setPreferredSize(ZERO);
			rodzajDzialanosciPanel.setMaximumSize(ZERO);
			rodzajDzialanosciPanel.setMinimumSize(ZERO);
		}
		
		// Selection is delegated to FormUtils, and it runs whichever branch above was taken, so
		// the combo box holds the stored value even while hidden.
		FormUtils.selectEntity(oswiadczenieComboBox, dane.getOswiadczenie());
	}

	public void toModel() {
		// Mirrors toView field by field; everything is written into the existing dane instance and
		// no new object is created.
		dane.setNazwa(nazwaTextField.getText());
		dane.setWojewodztwo(wojewodztwoTextField.getText());
		dane.setPowiat(powiatTextField.getText());
		dane.setGmina(gminaTextField.getText());
		dane.setMiejscowosc(miejscowoscTextField.getText());
		// getText returns the text currently shown, so an edit the formatter has not yet committed
		// is still stored.
		dane.setKodPocztowy(kodPocztowyTextField.getText());
		dane.setUlica(ulicaTextField.getText());
		dane.setNumerDomu(numerDomuTextField.getText());
		dane.setNumerTelefonu(numerTelefonuTextField.getText());
		dane.setNumerFaksu(numerFaksuTextField.getText());
		dane.setEmail(emailTextField.getText());
		// The persons list is taken from the table model; the focus-lost setting in correctWidths
		// helps make sure pending cell edits are already in it.
		dane.setOsobyUpowaznione(osobyModel.getListaOsob());
		dane.getDaneBanku().setNazwaBanku(nazwaBankuText.getText());
		dane.getDaneBanku().setAdresBanku(adresBankuText.getText());
		dane.getDaneBanku().setNumerKonta(numerKontaText.getText());
		// The declaration is written even when toView has collapsed its panel to zero size; a null
		// selection is stored as null, while a non-String item would make the cast throw.
		dane.setOswiadczenie((String) oswiadczenieComboBox.getSelectedItem());
	}

	/**
	 * This method initializes bankPartneraPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getBankPartneraPanel() {
		if (bankPartneraPanel == null) {
			// The bank panel grid has two columns, with labels in column 0 and fields in column 1
			// for rows 0 to 2, and the declaration block in row 3.
			GridBagConstraints rodzajDzialanosciPanelConstraints = new GridBagConstraints();
			rodzajDzialanosciPanelConstraints.gridx = 0;
			// A gridwidth of 3 here spans past the two columns used by the rows above, so the
			// declaration block runs under both labels and fields.
			rodzajDzialanosciPanelConstraints.gridwidth = 3;
			rodzajDzialanosciPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
			rodzajDzialanosciPanelConstraints.anchor = GridBagConstraints.WEST;
			rodzajDzialanosciPanelConstraints.gridy = 3;
			GridBagConstraints numerKontaTextConstraints = new GridBagConstraints();
			numerKontaTextConstraints.fill = GridBagConstraints.HORIZONTAL;
			numerKontaTextConstraints.gridy = 2;
			numerKontaTextConstraints.weightx = 1.0;
			numerKontaTextConstraints.anchor = GridBagConstraints.WEST;
			numerKontaTextConstraints.insets = new Insets(1, 5, 1, 5);
			numerKontaTextConstraints.gridx = 1;
			GridBagConstraints adresBankuTextConstraints = new GridBagConstraints();
			adresBankuTextConstraints.fill = GridBagConstraints.HORIZONTAL;
			adresBankuTextConstraints.gridy = 1;
			adresBankuTextConstraints.weightx = 1.0;
			adresBankuTextConstraints.anchor = GridBagConstraints.WEST;
			adresBankuTextConstraints.insets = new Insets(1, 5, 1, 5);
			adresBankuTextConstraints.gridx = 1;
			GridBagConstraints nazwaBankuTextConstraints = new GridBagConstraints();
			nazwaBankuTextConstraints.fill = GridBagConstraints.HORIZONTAL;
			nazwaBankuTextConstraints.gridy = 0;
			nazwaBankuTextConstraints.weightx = 1.0;
			nazwaBankuTextConstraints.insets = new Insets(1, 5, 1, 5);
			nazwaBankuTextConstraints.anchor = GridBagConstraints.WEST;
			nazwaBankuTextConstraints.gridx = 1;
			GridBagConstraints numerKontaLabelConstraints = new GridBagConstraints();
			numerKontaLabelConstraints.gridx = 0;
			numerKontaLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			numerKontaLabelConstraints.insets = new Insets(1, 5, 1, 5);
			numerKontaLabelConstraints.anchor = GridBagConstraints.WEST;
			numerKontaLabelConstraints.gridy = 2;
			numerKontaLabel = new JLabel();
			numerKontaLabel.setText("B.12.3. Numer rachunku bankowego:");
			GridBagConstraints adresBankuLabelConstraints = new GridBagConstraints();
			adresBankuLabelConstraints.gridx = 0;
			adresBankuLabelConstraints.anchor = GridBagConstraints.WEST;
			adresBankuLabelConstraints.insets = new Insets(1, 5, 1, 5);
			adresBankuLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			adresBankuLabelConstraints.gridy = 1;
			adresBankuLabel = new JLabel();
			adresBankuLabel.setText("B.12.2. Adres banku:");
			GridBagConstraints nazwaBankuLabelConstraints = new GridBagConstraints();
			nazwaBankuLabelConstraints.gridx = 0;
			nazwaBankuLabelConstraints.anchor = GridBagConstraints.WEST;
			nazwaBankuLabelConstraints.insets = new Insets(1, 5, 1, 5);
			nazwaBankuLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			nazwaBankuLabelConstraints.gridy = 0;
			nazwaBankuLabel = new JLabel();
			nazwaBankuLabel.setText("B.12.1. Nazwa banku obsługującego rachunek:");
			bankPartneraPanel = new JPanel();
			bankPartneraPanel.setBackground(FormUtils.BLUE);
			bankPartneraPanel.setLayout(new GridBagLayout());
			bankPartneraPanel.add(nazwaBankuLabel, nazwaBankuLabelConstraints);
			bankPartneraPanel.add(adresBankuLabel, adresBankuLabelConstraints);
			bankPartneraPanel.add(numerKontaLabel, numerKontaLabelConstraints);
			bankPartneraPanel.add(getNazwaBankuText(), nazwaBankuTextConstraints);
			bankPartneraPanel.add(getAdresBankuText(), adresBankuTextConstraints);
			bankPartneraPanel.add(getNumerKontaText(), numerKontaTextConstraints);
			bankPartneraPanel.add(getRodzajDzialanosciPanel(), rodzajDzialanosciPanelConstraints);
		}
		return bankPartneraPanel;
	}

	/**
	 * This method initializes nazwaBankuText
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getNazwaBankuText() {
		if (nazwaBankuText == null) {
			// Limit arguments for the bank fields are 80 for the name and 100 for the address; the
			// account number uses a separate SharedComponents factory with argument 32.
			nazwaBankuText = SharedComponents.getLimitedTextField(80);
		}
		return nazwaBankuText;
	}

	/**
	 * This method initializes adresBankuText
	 * 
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
	 * 
	 * @return javax.swing.JTextField
	 */
	private JTextField getNumerKontaText() {
		if (numerKontaText == null) {
			numerKontaText = SharedComponents.getAccountTextField(32);
		}
		return numerKontaText;
	}

	/**
	 * This method initializes rodzajDzialanosciPanel
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getRodzajDzialanosciPanel() {
		if (rodzajDzialanosciPanel == null) {
			// The rows in this inner grid start at 4 and 5, but GridBagLayout collapses unused
			// rows, so these act as its first and second rows.
			GridBagConstraints oswiadczenieComboBoxConstraints = new GridBagConstraints();
			oswiadczenieComboBoxConstraints.anchor = GridBagConstraints.WEST;
			oswiadczenieComboBoxConstraints.insets = new Insets(1, 5, 0, 5);
			oswiadczenieComboBoxConstraints.gridx = 1;
			oswiadczenieComboBoxConstraints.gridy = 4;
			// With fill NONE the combo box keeps its preferred width; weightx 1.5 only pushes the
			// extra width into column 1, and the WEST anchor keeps the box at its left edge.
			oswiadczenieComboBoxConstraints.weightx = 1.5;
			oswiadczenieComboBoxConstraints.fill = GridBagConstraints.NONE;
			GridBagConstraints trescOswiadczeniaLabelConstraints = new GridBagConstraints();
			trescOswiadczeniaLabelConstraints.anchor = GridBagConstraints.WEST;
			trescOswiadczeniaLabelConstraints.insets = new Insets(1, 5, 3, 5);
			trescOswiadczeniaLabelConstraints.gridwidth = 2;
			trescOswiadczeniaLabelConstraints.gridx = 0;
			trescOswiadczeniaLabelConstraints.gridy = 5;
			trescOswiadczeniaLabelConstraints.fill = GridBagConstraints.BOTH;
			trescOswiadczeniaLabel = new JLabel();
			trescOswiadczeniaLabel.setMinimumSize(new Dimension(100, 40));
			trescOswiadczeniaLabel.setHorizontalAlignment(SwingConstants.CENTER);
			trescOswiadczeniaLabel.setHorizontalTextPosition(SwingConstants.LEFT);
			// The HTML wrapper lets the long legal text wrap inside the label's width instead of
			// forcing the panel wider on one line.
			trescOswiadczeniaLabel.setText("<html>zgodnie z definicją zawartą w Załączniku I do Rozporządzenia Komisji "
							+ "(WE) NR 800/2008 z dnia 6 sierpnia 2008 r. uznającym niektóre rodzaje pomocy za zgodne ze wspólnym "
							+ "rynkiem w zastosowaniu art. 87 i 88 Traktatu (ogólne rozporządzenie w sprawie wyłączeń blokowych)"
							+ "(Dz. Urz. L 214 z 09.08.2008).</html>");
			trescOswiadczeniaLabel.setVerticalAlignment(SwingConstants.TOP);
			trescOswiadczeniaLabel.setVerticalTextPosition(SwingConstants.TOP);
			// Preferred and minimum size are both 100 by 40, so the label's height does not grow
			// with the wrapped text, while fill BOTH stretches its width across both columns.
			trescOswiadczeniaLabel.setPreferredSize(new Dimension(100, 40));
			GridBagConstraints oswiadczenieLabelConstraints = new GridBagConstraints();
			oswiadczenieLabelConstraints.anchor = GridBagConstraints.WEST;
			oswiadczenieLabelConstraints.insets = new Insets(3, 5, 0, 5);
			oswiadczenieLabelConstraints.gridx = 0;
			oswiadczenieLabelConstraints.gridy = 4;
			oswiadczenieLabelConstraints.fill = GridBagConstraints.NONE;
			oswiadczenieLabel = new JLabel();
			oswiadczenieLabel.setText("B.12.4. Oświadczam, iż jestem:");
			rodzajDzialanosciPanel = new JPanel();
			rodzajDzialanosciPanel.setLayout(new GridBagLayout());
			rodzajDzialanosciPanel.setBackground(FormUtils.BLUE);
			rodzajDzialanosciPanel.add(oswiadczenieLabel, oswiadczenieLabelConstraints);
			rodzajDzialanosciPanel.add(trescOswiadczeniaLabel, trescOswiadczeniaLabelConstraints);
			rodzajDzialanosciPanel.add(getOswiadczenieComboBox(), oswiadczenieComboBoxConstraints);
		}
		return rodzajDzialanosciPanel;
	}

	/**
	 * This method initializes oswiadczenieComboBox
	 * 
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getOswiadczenieComboBox() {
		if (oswiadczenieComboBox == null) {
			// The combo box and its items come from SharedComponents; toModel depends on those
			// items being Strings.
			oswiadczenieComboBox = SharedComponents.getPrzedsiebiorcaComboCombo();
		}
		return oswiadczenieComboBox;
	}

}
