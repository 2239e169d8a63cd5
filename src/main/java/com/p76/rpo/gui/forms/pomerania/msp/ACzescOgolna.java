/*
 * Builds and drives the Swing page for section A of a PomeraniaMSPProject: the Priorytet,
 * Dzialanie and Poddzialanie combos, the project-type check list, applicant name, title, location,
 * planned dates and a read-only financial table. The constructor loads powiaty and priorytety
 * through ListyPodstawoweDAO. Adding the first Priorytet selects it, which fills the Dzialanie
 * combo; that combo's listener fills Poddzialanie items, passes codes to MspVersionUtils and
 * reloads the type list from DataModelFactory. Through the Form interface, validateForm checks the
 * widgets, toModel copies them into the project and toView restores them in cascade order. Boolean
 * guard flags keep check-list listeners from reacting to check marks set by code.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.pomerania.main.MainFrame;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.ZestawienieFinansoweModel;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Gmina;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.Powiat;
import com.p76.rpo.pomerania.vo.Priorytet;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.Validator;
import com.p76.rpo.vo.Entity;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.CheckListListener;
import org.jdesktop.swingx.JXCheckList;
import org.jdesktop.swingx.JXDatePicker;

/**
 * Form page whose widgets are built lazily by the private get methods, all reached from
 * initialize; the widget fields stay null until then, so the listeners and the Form methods assume
 * the constructor has finished.
 */
public class ACzescOgolna extends JPanel implements Form {

	private static final long serialVersionUID = 1L;

	private JLabel labelTypyProjektow = null;
	private JLabel labelNazwaPriorytetu = null;
	private JLabel labelOsPriorytetowa = null;
	private JComboBox priorytetCombo = null;
	private JComboBox dzialanieCombo = null;
	private JComboBox poddzialanieCombo = null;
	private JLabel labelDzialanie = null;
	private JTextField nazwaBeneficjentText = null;
	private JLabel tytulProjektu = null;
	private JLabel lokalizacjaProjektuLabel = null;
	private JXCheckList powiatList = null;
	private JLabel okresRealizacjiLabel = null;
	private JLabel zestawieneiFinansoweLabel = null;
	private JTable zestawienieFinansoweTable = null;

	private JXDatePicker dataOd = null;
	private JXDatePicker dataDo = null;
	private JPanel dataPanel = null;
	private JPanel rozpoczenieZakonczeniePanel = null;
	private JScrollPane powiatScroll = null;
	private JLabel odLabel = null;
	private JLabel doLabel = null;
	private JScrollPane tytulScroll = null;
	private JTextArea tytulText = null;

	/**
	 * A 550-character limit, the same figure quoted in the A6 help text.
	 */
	public static final int MAX_STRESZCZENIE = 550;
	/**
	 * Title limit used in three places that must agree: the key-release trim in getTytulText, the
	 * character counter in the title label, and the maxLength rule in validateForm.
	 */
	public static final int MAX_TYTUL = 200;

	/**
	 * Codes last used to load the project-type model; the combo listeners compare a newly selected
	 * code with these to skip a reload when nothing changed. They start at the code the type model
	 * below is first built from, so a first Dzialanie coded 1.1. causes no reload.
	 */
	private String previousKodDzialania = "1.1.";
	/**
	 * Poddzialanie counterpart, overwritten on every non-null item event of the Poddzialanie
	 * combo, deselections included.
	 */
	private String previousKodPoddzialania = "1.1.1.";

	/**
	 * Built once for code 1.1.; later reloads pass this model back into
	 * DataModelFactory.getTypyProjektuModel and store whatever it returns here. validateForm,
	 * toModel and getTypProjektu map check-mark index i to element i of this model, so it must be
	 * the model the type list shows.
	 */
	private DefaultListModel typProjektuModel = DataModelFactory.getTypyProjektuModel(previousKodDzialania, null);
	/**
	 * Filled with every Powiat in the constructor, before the powiat check list is created around
	 * this same model.
	 */
	private DefaultListModel lokalizacjaProjektuPowiatModel = new DefaultListModel();
	/**
	 * Rebuilt by wypelnijGminyModel to hold only the Gmina entries of the checked powiaty, in
	 * powiat order.
	 */
	private DefaultListModel lokalizacjaProjektuGminaModel = new DefaultListModel();

	/**
	 * Scratch list of checked project types, cleared and refilled from the check marks by
	 * validateForm, toModel and getTypProjektu.
	 */
	private List<Entity> typyProjektu = new ArrayList<Entity>();

	/**
	 * Pattern for the title label; FormUtils.setFormattedText receives it together with the
	 * current document length and MAX_TYTUL, and the resulting label text also names the field in
	 * title validation errors.
	 */
	private MessageFormat TYTUL_PROJEKTU = new MessageFormat("A.6. Tytuł Projektu ({0} znaków):");

	private JLabel titleLabel = null;
	private JPanel allPanel = null;
	private JScrollPane allScrollPane = null;
	private JLabel herbLabel = null;
	private JLabel a1InfoLabel = null;
	private JLabel a2InfoLabel = null;
	private JLabel a3InfoLabel = null;
	private JLabel a5InfoLabel = null;
	private JLabel a6InfoLabel = null;
	private JLabel a7InfoLabel = null;
	private JLabel a8InfoLabel = null;
	private JLabel a9InfoLabel = null;
	/**
	 * Main frame asked to recheck the first page after key releases in the text fields and after
	 * date commits.
	 */
	private MainFrame parent;

	/**
	 * Current powiat and gmina selections; getCheckedPowiaty and getCheckedGminy refill them in
	 * place, toView replaces them with the project's lists, and toModel passes them to the
	 * project.
	 */
	private List<Powiat> wybraneMiasta = new ArrayList<Powiat>();
	private List<Gmina> wybraneGminy = new ArrayList<Gmina>();

	/**
	 * Guard flags: while one is true, the matching check-list listener ignores check events, so
	 * code that sets marks itself does not trigger the recomputation meant for user clicks.
	 */
	private boolean isPowiatUpdating = false;
	private boolean isGminaUpdating = false;
	private JLabel subTitleLabel = null;
	private JLabel labelTypProjektu = null;
	private JPanel typProjektuPanel = null;
	private JScrollPane typProjektuScroll = null;
	private JXCheckList typProjektuList = null;
	private boolean isTypUpdating = false;

	private JPanel lokalizacjaPanel = null;
	private JScrollPane gminaScroll = null;
	private JXCheckList gminaList = null;
	private JScrollPane miejscowoscScroll = null;
	private JTextArea miejscowoscTextArea = null;

	private JPanel czyProjektPomorskiPanel = null;
	private JLabel czyProjektPomorskiLabel = null;
	private JComboBox czyProjektPomorskiCheckBox = null;

	/**
	 * Height 65 shows the location panel and height 0 collapses it; the czyProjektPomorski combo
	 * listener switches between the two.
	 */
	private static final Dimension LOKALIZACJA_NORMAL = new Dimension(100, 65);

	private static final Dimension LOKALIZACJA_ZERO = new Dimension(100, 0);

	private JLabel powiatLabel = null;
	private JLabel gminaLabel = null;
	private JLabel miejscowoscLabel = null;
	private JLabel a4InfoLabel = null;

	/**
	 * Order matters here. Powiaty go into their model first. initialize then builds every widget,
	 * including the lists and combos the listeners touch. Priorytety are added only afterwards,
	 * because priorytetCombo is null before initialize, and the first item added starts a listener
	 * cascade that reaches dzialanieCombo, czyProjektPomorskiCheckBox and typProjektuList.
	 */
	public ACzescOgolna(MainFrame p) {
		super();

		parent = p;

		ListyPodstawoweDAO lpDAO = ListyPodstawoweDAO.getInstance();
		for (Powiat powiat : lpDAO.pobierzPowiaty()) {
			lokalizacjaProjektuPowiatModel.addElement(powiat);
		}

		initialize();

		// With a DefaultComboBoxModel, adding the first item to an empty combo selects it, so this
		// loop runs wybierzDzialania and the Dzialanie and Poddzialanie listeners before the
		// constructor returns.
		for (Priorytet entity : lpDAO.pobierzPriorytety()) {
			priorytetCombo.addItem(entity);
		}
	}

	/**
	 * Places four children on the outer grid: the subtitle at row 0 spanning two columns, the
	 * section title at row 1, a grid panel at row 24, and at row 25 the scroll pane holding every
	 * field, which takes all spare space through weight 1.0 in both directions. Building that
	 * scroll pane calls getAllPanel, which creates the remaining widgets.
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
		gridBagConstraints12.gridx = 2;

		gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints12.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints12.gridwidth = 2;
		gridBagConstraints12.anchor = GridBagConstraints.CENTER;
		gridBagConstraints12.gridy = 0;

		subTitleLabel = new JLabel();
		subTitleLabel.setFont(new Font("Dialog", Font.BOLD, 22));
		subTitleLabel
				.setText("<html><body><center>Formularz wniosku o dofinansowanie projektu w ramach Osi Priorytetowej 1 Regionalnego Programu Operacyjnego dla Województwa Pomorskiego na lata 2007-2013</center></body></html>");
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		gridBagConstraints1.gridx = 0;
		gridBagConstraints1.anchor = GridBagConstraints.EAST;
		gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints1.gridwidth = 2;
		gridBagConstraints1.gridheight = 2;
		gridBagConstraints1.gridy = 0;
		GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
		gridBagConstraints14.fill = GridBagConstraints.BOTH;
		gridBagConstraints14.gridy = 25;
		gridBagConstraints14.weightx = 1.0;
		gridBagConstraints14.weighty = 1.0;
		gridBagConstraints14.gridwidth = 3;
		gridBagConstraints14.gridx = 0;
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.ipadx = 0;
		gridBagConstraints.gridy = 1;
		titleLabel = new JLabel();
		titleLabel.setText("Sekcja A. Informacje ogólne o Projekcie");
		titleLabel.setFont(new Font("Dialog", Font.BOLD, 18));
		GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
		gridBagConstraints19.gridx = 1;
		gridBagConstraints19.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints19.gridy = 24;
		labelDzialanie = new JLabel();
		labelDzialanie.setText("A.3. Numer i nazwa Poddziałania w ramach Działania Programu Operacyjnego:");
		GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
		gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints11.gridy = 1;
		gridBagConstraints11.weightx = 1.0;
		gridBagConstraints11.gridwidth = 2;
		gridBagConstraints11.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints11.gridx = 0;
		// These labels must exist before getAllScrollPane runs below, because getAllPanel adds
		// these very objects to its grid.
		labelOsPriorytetowa = new JLabel();
		labelOsPriorytetowa
				.setText("A.1. Numer i nazwa Osi Priorytetowej Programu Operacyjnego:");
		labelNazwaPriorytetu = new JLabel();
		labelNazwaPriorytetu
				.setText("A.2. Numer i nazwa Działania w ramach Osi Priorytetowej Programu Operacyjnego:");
		labelTypyProjektow = new JLabel();
		labelTypyProjektow.setText("A.5. Nazwa Wnioskodawcy:");
		// Minimum, preferred and maximum size all use FormUtils.PANEL_SIZE, so the outer panel
		// keeps one size and the inner scroll pane takes up overflowing content.
		this.setLayout(new GridBagLayout());
		this.setSize(new java.awt.Dimension(625, 729));
		this.setBackground(FormUtils.BLUE);
		this.setMaximumSize(FormUtils.PANEL_SIZE);
		this.setMinimumSize(FormUtils.PANEL_SIZE);
		this.setPreferredSize(FormUtils.PANEL_SIZE);
		this.add(getDataPanel(), gridBagConstraints19);
		this.add(titleLabel, gridBagConstraints);
		this.add(getAllScrollPane(), gridBagConstraints14);
		this.add(subTitleLabel, gridBagConstraints12);
	}

	public void wybierzTypy() {

	}

	/**
	 * Created disabled, so its selection comes only from the first Priorytet the constructor adds
	 * or from toView. Every item event on it, deselection as well as selection, reruns
	 * wybierzDzialania.
	 */
	private JComboBox getPriorytetCombo() {
		if (priorytetCombo == null) {
			priorytetCombo = new JComboBox();

			priorytetCombo.setMaximumRowCount(9);

			priorytetCombo.setEnabled(false);
			priorytetCombo.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					wybierzDzialania();
				}
			});
		}
		return priorytetCombo;
	}

	/**
	 * Empties the Dzialanie combo and refills it from the Dzialanie list of the selected
	 * Priorytet. Removing and adding items change that combo's selection, which fires its item
	 * listener, so the Poddzialanie list and the codes follow.
	 */
	public void wybierzDzialania() {
		dzialanieCombo.removeAllItems();
		Priorytet selected = (Priorytet) priorytetCombo.getSelectedItem();

		// The selection is null when the Priorytet combo is empty; the Dzialanie combo then stays
		// empty.
		if (selected != null) {
			for (Dzialanie d : selected.getDzialania()) {
				dzialanieCombo.addItem(d);
			}
		}
	}

	/**
	 * Clears the Poddzialanie combo, blanks the sub-code in MspVersionUtils, then refills from the
	 * selected Dzialanie. setPodKod("") comes after removeAllItems, so any code stored by a
	 * deselection event during the clear is overwritten. If the Dzialanie has no Poddzialanie the
	 * sub-code stays blank; otherwise adding the first one selects it and its listener stores that
	 * code.
	 */
	public void wybierzPoddzialania() {
		poddzialanieCombo.removeAllItems();
		MspVersionUtils.setPodKod("");
		Dzialanie selected = (Dzialanie) dzialanieCombo.getSelectedItem();

		if (selected != null) {
			for (Poddzialanie p : selected.getPoddzialania()) {
				poddzialanieCombo.addItem(p);
			}
		}
	}

	/**
	 * The listener runs for deselection and selection events alike, each time rebuilding the
	 * Poddzialanie list and passing the event item's code to MspVersionUtils. Swing fires the
	 * deselection of the old item before the selection of the new one, so the code left in
	 * MspVersionUtils is the new item's. The event item is cast to Dzialanie, so this combo may
	 * hold only Dzialanie objects.
	 */
	private JComboBox getDzialanieCombo() {
		if (dzialanieCombo == null) {
			dzialanieCombo = new JComboBox();

			dzialanieCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					wybierzPoddzialania();

					String kod = ((Dzialanie) e.getItem()).getKodDzialania();

					MspVersionUtils.setKod(kod);

					// When MspVersionUtils reports is11 or is12 for the code just set, the
					// czyProjektPomorski answer is forced to NIE DOTYCZY and locked. Otherwise the
					// combo is unlocked and keeps whatever value it had.
					if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
						FormUtils.selectEntity(czyProjektPomorskiCheckBox, "NIE DOTYCZY");
						czyProjektPomorskiCheckBox.setEnabled(false);
					} else {
						czyProjektPomorskiCheckBox.setEnabled(true);
					}

					// The type list is reloaded only on a selection whose code differs from the
					// last one loaded. This runs after wybierzPoddzialania above, so when the
					// Dzialanie changes, any reload made for its first Poddzialanie is followed by
					// this one keyed on the Dzialanie code. Example: previous 1.1., new 1.2.; the
					// model reloads with 1.2. and previousKodDzialania becomes 1.2., so selecting
					// 1.2. again later skips the reload.
					if ((e.getStateChange() == ItemEvent.SELECTED) && !kod.equals(previousKodDzialania)) {
						typProjektuModel = DataModelFactory.getTypyProjektuModel(kod, typProjektuModel);
						previousKodDzialania = kod;
						typProjektuList.setModel(typProjektuModel);
						typProjektuList.repaint();
					}
				}
			});
		}
		return dzialanieCombo;
	}

	/**
	 * Reloads the type list when a Poddzialanie is selected whose code differs from the last one
	 * seen. Trace: switching from 1.1.1. to 1.1.2. first fires a deselection of 1.1.1., which does
	 * no reload and keeps previous at 1.1.1. The selection of 1.1.2. then reloads the type list
	 * and sets previous to 1.1.2.
	 */
	private JComboBox getPoddzialanieCombo() {
		if (poddzialanieCombo == null) {
			poddzialanieCombo = new JComboBox();
			poddzialanieCombo.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					Poddzialanie item = (Poddzialanie) e.getItem();

					if ((e.getStateChange() == ItemEvent.SELECTED) && (item != null)
							&& !item.getKodPoddzialania().equals(previousKodPoddzialania)) {
						typProjektuModel = DataModelFactory.getTypyProjektuModel(
								item.getKodPoddzialania(), typProjektuModel);
						typProjektuList.setModel(typProjektuModel);
						typProjektuList.repaint();
					}

					// Stored for deselection events too, so during wybierzPoddzialania the
					// outgoing code briefly reaches MspVersionUtils before the blank code set
					// there replaces it.
					if (item != null) {
						previousKodPoddzialania = item.getKodPoddzialania();
						MspVersionUtils.setPodKod(item.getKodPoddzialania());
					}
				}
			});
		}
		return poddzialanieCombo;
	}

	/**
	 * Rebuilds typyProjektu from the check marks, then runs the Validator rules and returns its
	 * error list. Each rule names its field by a label's current text, with a suffix for the
	 * location parts. Location entries are demanded only when the czyProjektPomorski answer reads
	 * NIE DOTYCZY. For any other answer the location panel is collapsed and its lists go
	 * unchecked.
	 */
	@Override
	public List<ValidationError> validateForm() {
		Validator v = new Validator();

		// Reading the marks here, instead of trusting typyProjektu, keeps validation in step with
		// the list even when no listener updated the field, as happens whenever is152 is false.
		typyProjektu.clear();
		boolean[] checked = typProjektuList.getChecked();
		for (int i = 0; i < checked.length; i++) {
			if (checked[i]) {
				typyProjektu.add((Entity) typProjektuModel.getElementAt(i));
			}
		}

		v.atLeastN(typyProjektu, labelTypProjektu.getText(), 1);
		v.mandatory(nazwaBeneficjentText.getText(), labelTypyProjektow.getText());
		// The title label carries the live character counter, so the title errors name the field
		// with the count shown at that moment.
		v.mandatory(tytulText.getText(), tytulProjektu.getText());
		v.maxLength(tytulText.getText(), tytulProjektu.getText(), MAX_TYTUL);
		// The comparison goes through toString, so the item's text must be exactly NIE DOTYCZY,
		// the same string the czyProjektPomorski listener and the is11/is12 branch use.
		if ("NIE DOTYCZY".equals(czyProjektPomorskiCheckBox.getSelectedItem().toString())) {
			v.atLeastN(wybraneMiasta, lokalizacjaProjektuLabel.getText() + " powiat", 1);
			v.atLeastN(wybraneGminy, lokalizacjaProjektuLabel.getText() + " gmina", 1);
			v.mandatory(miejscowoscTextArea.getText(), lokalizacjaProjektuLabel.getText() + " miejscowość");
		}
		// Only the relation between the two pickers is checked here; the date listeners already
		// hold each committed date inside the project range.
		v.isLess(dataOd.getDate(), dataDo.getDate(), okresRealizacjiLabel.getText());

		return v.getErrors();
	}

	/**
	 * Copies the widget state into the PomeraniaMSPProject cast from vo, so vo must be one.
	 * Multi-line text passes through FormatUtils.replaceAllNewLineWithBr, and toView reverses this
	 * with replaceBrWithNewLine. The financial table is display-only, and nothing from it is
	 * written back here.
	 */
	@Override
	public void toModel(FormVO vo) {
		PomeraniaMSPProject project = (PomeraniaMSPProject) vo;
		// The project is stamped with this fixed version string on every save, whatever it carried
		// before.
		project.setVersion("v2.17");

		project.setA_1_numer_i_os((Priorytet) priorytetCombo.getSelectedItem());
		project.setA_2_dzialanie((Dzialanie) dzialanieCombo.getSelectedItem());
		Poddzialanie pd = (Poddzialanie) poddzialanieCombo.getSelectedItem();
		// An empty Poddzialanie combo, as left by a Dzialanie with none, is saved as a new
		// Poddzialanie with id -1 rather than null.
		if (pd == null) {
			pd = new Poddzialanie();
			pd.setId(-1L);
		}
		project.setA_3_poddzialanie(pd);

		// Same rebuild as in validateForm, so the saved types follow the check marks even when
		// toModel is called without a prior validateForm.
		typyProjektu.clear();
		boolean[] checked = typProjektuList.getChecked();
		for (int i = 0; i < checked.length; i++) {
			if (checked[i]) {
				typyProjektu.add((Entity) typProjektuModel.getElementAt(i));
			}
		}
		project.setA_4_typ_projektu(typyProjektu);

		project.setA_5_nazwa_wnioskodawcy(nazwaBeneficjentText.getText());
		project.setA_6_tytul_projektu(FormatUtils.replaceAllNewLineWithBr(tytulText.getText()));

		// The location lists and town text are saved whatever the answer, even while the location
		// panel is collapsed.
		project.setA_7_czy_pomorski(czyProjektPomorskiCheckBox.getSelectedItem().toString());
		project.setA_7_lokalizacja_powiat(wybraneMiasta);
		project.setA_7_lokalizacja_gmina(wybraneGminy);
		project.setA_7_lokalizacja_miejscowosc(FormatUtils.replaceAllNewLineWithBr(miejscowoscTextArea
				.getText()));

		project.setA_8_do(dataDo.getDate());
		project.setA_8_od(dataOd.getDate());
	}

	/**
	 * Restores the widgets in dependency order: Priorytet, then Dzialanie, then Poddzialanie, then
	 * types. Each selection refills the next combo or the type model, so a child chosen before its
	 * parent would be wiped when the parent repopulates it.
	 */
	@Override
	public void toView(FormVO vo) {
		PomeraniaMSPProject project = (PomeraniaMSPProject) vo;

		typProjektuList.setModel(typProjektuModel);
		typProjektuList.repaint();

		// Forcing index 0 gives the Dzialanie combo a defined selection before restoring;
		// JComboBox rejects an index outside its items, so at least one Dzialanie must be loaded
		// by now.
		dzialanieCombo.setSelectedIndex(0);

		FormUtils.selectEntity(priorytetCombo, project.getA_1_numer_i_os());
		FormUtils.selectEntity(dzialanieCombo, project.getA_2_dzialanie());
		FormUtils.selectEntity(poddzialanieCombo, project.getA_3_poddzialanie());
		// Types are matched only after the Poddzialanie selection above has had the chance to
		// reload typProjektuModel, so the marks land on the list belonging to the restored
		// Poddzialanie.
		FormUtils.selectEntity(typProjektuList, project.getA_4_typ_projektu());
		nazwaBeneficjentText.setText(project.getA_5_nazwa_wnioskodawcy());

		tytulText.setText(FormatUtils.replaceBrWithNewLine(project.getA_6_tytul_projektu()));

		FormUtils.selectEntity(czyProjektPomorskiCheckBox, project.getA_7_czy_pomorski());
		// wybraneMiasta is replaced before the marks are set, and isPowiatUpdating stays true
		// meanwhile. Otherwise the powiat listener would run getCheckedPowiaty, which clears this
		// very list while it is being applied.
		wybraneMiasta = project.getA_7_lokalizacja_powiat();
		isPowiatUpdating = true;
		powiatList.setChecked(false);
		FormUtils.selectEntity(powiatList, wybraneMiasta);
		isPowiatUpdating = false;
		// wypelnijGminyModel rebuilds the gmina list for the restored powiaty. Its own
		// clear-and-collect of wybraneGminy is then discarded by assigning the project's gminy,
		// which are checked while the gmina listener is still suppressed.
		isGminaUpdating = true;
		wypelnijGminyModel();
		wybraneGminy = project.getA_7_lokalizacja_gmina();
		FormUtils.selectEntity(gminaList, wybraneGminy);
		isGminaUpdating = false;

		miejscowoscTextArea.setText(FormatUtils.replaceBrWithNewLine(project
				.getA_7_lokalizacja_miejscowosc()));

		dataDo.setDate(project.getA_8_do());
		dataOd.setDate(project.getA_8_od());

		((ZestawienieFinansoweModel) zestawienieFinansoweTable.getModel())
				.setZestawienieFinansowe(project.getA_9_zestawienie_finansowe());
		// The A.9 data just loaded into the table model comes only from the project; the disabled
		// table only needs a repaint to show it.
		zestawienieFinansoweTable.repaint();
	}

	/**
	 * Text field from SharedComponents, created with limit argument 250, 20 pixels high. Every key
	 * release asks the main frame to recheck the first page, so its validity follows typing.
	 */
	private JTextField getNazwaBeneficjentText() {
		if (nazwaBeneficjentText == null) {
			nazwaBeneficjentText = SharedComponents.getLimitedTextField(250);
			Dimension d = new Dimension(100, 20);
			nazwaBeneficjentText.setMaximumSize(d);
			nazwaBeneficjentText.setPreferredSize(d);
			nazwaBeneficjentText.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					parent.checkIfFirstIsValid();
				}
			});
		}
		return nazwaBeneficjentText;
	}

	/**
	 * setFormattedText is given length 0 and MAX_TYTUL, the same call the title document listener
	 * repeats with the live length.
	 */
	private JLabel getTytulProjektu() {
		if (tytulProjektu == null) {
			tytulProjektu = new JLabel();
			tytulProjektu.setText("Tytuł projektu");
			FormUtils.setFormattedText(tytulProjektu, TYTUL_PROJEKTU, 0, MAX_TYTUL);
		}
		return tytulProjektu;
	}

	private JLabel getLokalizacjaProjektuLabel() {
		if (lokalizacjaProjektuLabel == null) {
			lokalizacjaProjektuLabel = new JLabel();

			lokalizacjaProjektuLabel.setText("A.7. Lokalizacja Projektu (powiat, gmina, miejscowość):");
		}
		return lokalizacjaProjektuLabel;
	}

	/**
	 * Powiat check list over the model filled in the constructor, with four rows visible. On a
	 * user check change it recomputes wybraneMiasta, then rebuilds the gmina list under
	 * isGminaUpdating so the gmina listener stays quiet. Finally it calls getCheckedGminy to bring
	 * wybraneGminy in line with the marks that survived the rebuild.
	 */
	private JXCheckList getPowiatList() {
		if (powiatList == null) {

			powiatList = new JXCheckList(lokalizacjaProjektuPowiatModel);
			powiatList.setVisibleRowCount(4);

			powiatList.addCheckListListener(new CheckListListener() {
				@Override
				public void checkListChanged(JXCheckList list, int i, int i1) {
					if (!isPowiatUpdating) {
						wybraneMiasta = getCheckedPowiaty(powiatList, lokalizacjaProjektuPowiatModel);
						isGminaUpdating = true;
						wypelnijGminyModel();
						isGminaUpdating = false;
						// The result is dropped because getCheckedGminy refills the wybraneGminy
						// field in place; without this call wybraneGminy would still hold gminy of
						// a powiat just unchecked, as collected by wypelnijGminyModel.
						getCheckedGminy(gminaList, lokalizacjaProjektuGminaModel);
					}
				}
			});
		}
		return powiatList;
	}

	/**
	 * Rebuilds the gmina model from wybraneMiasta and keeps earlier gmina choices. It collects the
	 * checked Gmina objects of the old model, clears the model, then adds each powiat's gminy in
	 * order, re-checking those found in the collected list by equals. Example: powiaty A (g1, g2)
	 * and B (g3) with g3 checked; unchecking A leaves the model as [g3] with index 0 checked.
	 * Callers wrap the call in isGminaUpdating.
	 */
	protected void wypelnijGminyModel() {
		// rozlozyc dane na moduly gmin wybranych powiatow

		wybraneGminy.clear();
		// Marks must be read before removeAllElements, since their indexes refer to the old model.
		boolean[] checkedGminy = gminaList.getChecked();

		for (int i = 0; i < checkedGminy.length; i++) {
			if (checkedGminy[i]) {
				wybraneGminy.add((Gmina) lokalizacjaProjektuGminaModel.getElementAt(i));
			}
		}
		lokalizacjaProjektuGminaModel.removeAllElements();

		// i is the position in the new model, counted across all powiaty, so it matches the order
		// of addElement.
		int i = 0;
		for (Powiat powiat : wybraneMiasta) {
			for (Gmina g : powiat.getGminy()) {
				lokalizacjaProjektuGminaModel.addElement(g);
				if (wybraneGminy.contains(g)) {
					gminaList.setChecked(i, true);
				}
				i++;
			}
		}
	}

	/**
	 * Despite taking a list and model as parameters, it writes into the wybraneMiasta field and
	 * returns it, refilled with the checked Powiat objects in model order; callers that assign the
	 * result get the same list object back.
	 */
	private List<Powiat> getCheckedPowiaty(JXCheckList powiatLista, DefaultListModel model) {
		wybraneMiasta.clear();
		boolean[] checked = powiatLista.getChecked();

		for (int i = 0; i < checked.length; i++) {
			if (checked[i]) {
				wybraneMiasta.add((Powiat) model.getElementAt(i));
			}
		}

		return wybraneMiasta;
	}

	private JLabel getOkresRealizacjiLabel() {
		if (okresRealizacjiLabel == null) {
			okresRealizacjiLabel = new JLabel();

			okresRealizacjiLabel.setText("A.8. Planowany okres realizacji Projektu:");
		}
		return okresRealizacjiLabel;
	}

	private JLabel getZestawieneiFinansoweLabel() {
		if (zestawieneiFinansoweLabel == null) {
			zestawieneiFinansoweLabel = new JLabel();

			zestawieneiFinansoweLabel.setText("A.9. Zestawienie finansowe:");
		}
		return zestawieneiFinansoweLabel;
	}

	/**
	 * Read-only financial summary: header reordering off, every cell drawn by
	 * NonActiveCellRenderer, table disabled, model from DataModelFactory. With auto-resize off,
	 * column 0 gets 500 pixels as preferred and maximum width instead of being stretched or
	 * squeezed to the table width.
	 */
	private JTable getZestawienieFinansoweTable() {
		if (zestawienieFinansoweTable == null) {
			zestawienieFinansoweTable = new JTable();
			zestawienieFinansoweTable.getTableHeader().setReorderingAllowed(false);
			zestawienieFinansoweTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
			zestawienieFinansoweTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			zestawienieFinansoweTable.setEnabled(false);
			zestawienieFinansoweTable.setModel(DataModelFactory.getZestawienieFinansoweModel());
			zestawienieFinansoweTable.setEnabled(false);

			TableColumn testCol = zestawienieFinansoweTable.getColumnModel().getColumn(0);
			testCol.setMaxWidth(500);
			testCol.setPreferredWidth(500);

			// The third-from-last and the last row get double height. Example: with 10 rows and a
			// row height of 16, rows 7 and 9 become 32 pixels tall. The model needs at least three
			// rows for both indexes to exist.
			int heightRow = 2 * zestawienieFinansoweTable.getRowHeight();
			zestawienieFinansoweTable.setRowHeight((zestawienieFinansoweTable.getRowCount() - 3),
					heightRow);
			zestawienieFinansoweTable.setRowHeight((zestawienieFinansoweTable.getRowCount() - 1),
					heightRow);
		}
		zestawienieFinansoweTable.repaint();
		return zestawienieFinansoweTable;
	}

	/**
	 * Start-date picker kept between CalendarUtils.PROJECT_START and PROJECT_END. The month-view
	 * bounds restrict the popup calendar. The action listener pulls any committed date outside the
	 * range back to the nearest bound before asking the main frame to recheck the page. A cleared
	 * picker, whose date is null, is left alone.
	 */
	private JXDatePicker getDataOd() {
		if (dataOd == null) {
			dataOd = SharedComponents.getDayPicker();

			dataOd.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					Date picked = dataOd.getDate();

					// Example: a date one day before PROJECT_START becomes PROJECT_START, and one
					// day after PROJECT_END becomes PROJECT_END.
					if (picked != null && picked.before(CalendarUtils.PROJECT_START)) {
						dataOd.setDate(CalendarUtils.PROJECT_START);
					}

					if (picked != null && picked.after(CalendarUtils.PROJECT_END)) {
						dataOd.setDate(CalendarUtils.PROJECT_END);
					}
					parent.checkIfFirstIsValid();
				}
			});
			dataOd.getMonthView().setLowerBound(CalendarUtils.PROJECT_START);
			dataOd.getMonthView().setUpperBound(CalendarUtils.PROJECT_END);
		}
		return dataOd;
	}

	/**
	 * Same clamping and recheck as the start picker. Start before end is not enforced here; it is
	 * checked by isLess in validateForm.
	 */
	private JXDatePicker getDataDo() {
		if (dataDo == null) {
			dataDo = SharedComponents.getDayPicker();

			dataDo.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					Date picked = dataDo.getDate();

					if (picked != null && picked.before(CalendarUtils.PROJECT_START)) {
						dataDo.setDate(CalendarUtils.PROJECT_START);
					}

					if (picked != null && picked.after(CalendarUtils.PROJECT_END)) {
						dataDo.setDate(CalendarUtils.PROJECT_END);
					}
					parent.checkIfFirstIsValid();
				}
			});

			dataDo.getMonthView().setLowerBound(CalendarUtils.PROJECT_START);
			dataDo.getMonthView().setUpperBound(CalendarUtils.PROJECT_END);
		}
		return dataDo;
	}

	private JPanel getDataPanel() {
		if (dataPanel == null) {
			dataPanel = new JPanel();
			dataPanel.setLayout(new GridBagLayout());
		}
		return dataPanel;
	}

	/**
	 * One grid row holds the start label, start picker, end label and end picker in columns 0 to
	 * 3; both pickers have weight 1.0, so they split any spare width.
	 */
	private JPanel getRozpoczenieZakonczeniePanel() {
		if (rozpoczenieZakonczeniePanel == null) {
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints19.gridx = 2;
			gridBagConstraints19.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints19.anchor = GridBagConstraints.WEST;
			gridBagConstraints19.gridy = 4;
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.gridx = 0;
			gridBagConstraints21.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints21.anchor = GridBagConstraints.WEST;
			gridBagConstraints21.gridy = 4;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();

			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints5.gridwidth = 1;
			gridBagConstraints5.gridheight = 1;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints5.gridy = 4;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.gridy = 4;
			gridBagConstraints4.ipadx = 0;
			gridBagConstraints4.weightx = 1.0;
			gridBagConstraints4.anchor = GridBagConstraints.EAST;
			gridBagConstraints4.gridwidth = 1;
			gridBagConstraints4.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints4.gridx = 3;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints3.gridwidth = 1;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			rozpoczenieZakonczeniePanel = new JPanel();
			rozpoczenieZakonczeniePanel.setLayout(new GridBagLayout());
			rozpoczenieZakonczeniePanel.setBackground(FormUtils.BLUE);
			rozpoczenieZakonczeniePanel.add(getDataDo(), gridBagConstraints4);
			rozpoczenieZakonczeniePanel.add(getDataOd(), gridBagConstraints5);
			rozpoczenieZakonczeniePanel.add(getOdLabel(), gridBagConstraints21);
			rozpoczenieZakonczeniePanel.add(getDoLabel(), gridBagConstraints19);
		}
		return rozpoczenieZakonczeniePanel;
	}

	private JScrollPane getPowiatScroll() {
		if (powiatScroll == null) {
			powiatScroll = new JScrollPane();
			powiatScroll.setViewportView(getPowiatList());
		}
		return powiatScroll;
	}

	private JLabel getOdLabel() {
		if (odLabel == null) {
			odLabel = new JLabel();

			odLabel.setText("Rozpoczęcie realizacji Projektu:");
		}
		return odLabel;
	}

	private JLabel getDoLabel() {
		if (doLabel == null) {
			doLabel = new JLabel();

			doLabel.setText("Zakończenie realizacji Projektu:");
		}
		return doLabel;
	}

	/**
	 * Fixed at 100x65 as minimum, preferred and maximum size, so the title area keeps that box and
	 * scrolls past it.
	 */
	private JScrollPane getTytulScroll() {
		if (tytulScroll == null) {
			tytulScroll = new JScrollPane();
			Dimension d = new Dimension(100, 65);
			tytulScroll.setMaximumSize(d);
			tytulScroll.setMinimumSize(d);
			tytulScroll.setPreferredSize(d);
			tytulScroll.setViewportView(getTytulText());

		}
		return tytulScroll;
	}

	/**
	 * Title area with line wrap and two listeners. The key listener cuts the text to MAX_TYTUL
	 * after each key and rechecks the page. The document listener refreshes the label counter on
	 * every document change, including text set by toView.
	 */
	private JTextArea getTytulText() {
		if (tytulText == null) {

			tytulText = new JTextArea();
			tytulText.setRows(4);
			tytulText.setLineWrap(true);
			tytulText.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					// Trimming before the recheck means the main frame sees the shortened text.
					FormUtils.trimTextField(tytulText, MAX_TYTUL);
					parent.checkIfFirstIsValid();
				}
			});
			tytulText.getDocument().addDocumentListener(new DocumentListener() {
				@Override
				public void changedUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(tytulProjektu, TYTUL_PROJEKTU, e.getDocument()
							.getLength(), MAX_TYTUL);
				}

				@Override
				public void insertUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(tytulProjektu, TYTUL_PROJEKTU, e.getDocument()
							.getLength(), MAX_TYTUL);
				}

				@Override
				public void removeUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(tytulProjektu, TYTUL_PROJEKTU, e.getDocument()
							.getLength(), MAX_TYTUL);
				}
			});
		}
		return tytulText;
	}

	/**
	 * Builds the scrollable body on one grid: field labels and inputs sit in column 1, except the
	 * A1 label at column 0, and the help icons from FormUtils.getInfoLabel sit in column 2 on
	 * their rows. The rows run A1 1-2, A2 3-4, A3 5-6, A4 7-8, A5 9-10, A6 11-12, A7 16-18 (label,
	 * czyProjektPomorski question, location panel), A8 19-20 and A9 21-22. Only the title box and
	 * the table take vertical weight.
	 */
	private JPanel getAllPanel() {
		if (allPanel == null) {
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 2;
			gridBagConstraints4.gridy = 7;
			a4InfoLabel = FormUtils.getInfoLabel(
							"<html>Należy wpisać nazwę Beneficjenta Końcowego projektu. BBeneficjent Końcowy to<br>" +
							"podmiot, który jest stroną umowy o dofinansowanie realizacji Projektu<br>" +
							"z Europejskiego Funduszu Rozwoju Regionalnego (EFRR). BBeneficjent Końcowy jest<br>" +
							"odpowiedzialny za realizację Projektu, przeprowadza postępowanie ws. udzielenia<br>" +
							"zamówienia publicznego i zawiera kontrakty na realizację Projektu; ciąży na nim<br>" +
							"obowiązki związane z monitorowaniem i cyklicznym sporządzaniem sprawozdań<br>" +
							"monitoringowych z przebiegu realizacji Projektu. Do kategorii Beneficjentów<br>" +
							"Końcowych zalicza się tylko grupę podmiotów, która została wyszczególniona<br>" +
							"w pozycji „Kategorie Beneficjentów” dla każdego działania i poddziałania w ramach<br>" +
							"Uszczegółowienia RPO WP.</html>"
, "A4");
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints2.gridy = 17;
			GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
			gridBagConstraints51.gridx = 1;
			gridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints51.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints51.anchor = GridBagConstraints.WEST;
			gridBagConstraints51.gridwidth = 2;
			gridBagConstraints51.gridy = 18;
			GridBagConstraints gridBagConstraints5222 = new GridBagConstraints();
			gridBagConstraints5222.gridx = 1;
			gridBagConstraints5222.anchor = GridBagConstraints.WEST;
			gridBagConstraints5222.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints5222.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5222.weightx = 0.0;
			gridBagConstraints5222.ipadx = 0;
			gridBagConstraints5222.gridwidth = 2;
			gridBagConstraints5222.gridy = 8;
			GridBagConstraints gridBagConstraints555 = new GridBagConstraints();
			gridBagConstraints555.gridx = 1;
			gridBagConstraints555.anchor = GridBagConstraints.WEST;
			gridBagConstraints555.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints555.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints555.gridy = 7;
			labelTypProjektu = new JLabel();
			labelTypProjektu.setText("A.4. Typ projektu:");
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridx = 2;
			gridBagConstraints10.gridy = 21;
			a9InfoLabel = FormUtils.getInfoLabel(
							"<html>Brak możliwości edycji – dane pobierane automatycznie z punktu F6. Planowane<br>" +
							"wydatki w ramach Projektu wg podstawowych kategorii kosztowych oraz z punktu<br>" +
							"F7 Źródła finansowania wydatków kwalifikowalnych Projektu.</html>"
						, "A9");
			GridBagConstraints gridBagConstraints101 = new GridBagConstraints();
			gridBagConstraints101.gridx = 2;
			gridBagConstraints101.gridy = 19;
			a8InfoLabel = FormUtils.getInfoLabel(
							"<html>Należy wpisać planowany okres realizacji Projektu w ujęciu „miesiąc, rok” –<br>" +
							"„miesiąc, rok” w zgodzie z pkt. D.3 – Szczegółowy harmonogram realizacji Projektu.<br>" +
							"Deklarowany okres realizacji Projektu określony w tym punkcie dotyczy rzeczowego<br>" +
							"rozpoczęcia oraz zakończenia realizacji inwestycji. Za termin rzeczowego rozpoczęcia<br>" +
							"realizacji Projektu należy uznać przewidywaną datę zawarcia umowy z wykonawcą<br>" +
							"prac inwestycyjnych w ramach Projektu. Termin rzeczowego zakończenia realizacji<br>" +
							"Projektu jest tożsamy z przewidywaną datą sporządzenia protokołu ostatecznego<br>" +
							"odbioru lub datą wystawienia Świadectwa Wykonania.</html>"
						, "A8");
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.gridx = 2;
			gridBagConstraints9.gridy = 16;
			a7InfoLabel = FormUtils.getInfoLabel(
							"<html>Należy wskazać z listy rozwijanej powiat lub powiaty, na obszarze, których będzie<br>" +
							"realizowany Projekt.</html>"
						, "A7");
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 2;
			gridBagConstraints8.gridy = 11;
			a6InfoLabel = FormUtils.getInfoLabel(
							"<html>Streszczenie Projektu powinno stanowić krótki (do 550 znaków uwzględniając<br>" +
							"spacje) opis Projektu zawierający wskazanie przedmiotu, zakresu Projektu oraz opis<br>" +
							"celów Projektu.</html>"
						, "A6");
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 2;
			gridBagConstraints7.gridy = 9;
			a5InfoLabel = FormUtils.getInfoLabel(
							"<html>Projekty powinny wynikać z celów poszczególnych Osi Priorytetowych opisanych<br>" +
							"w RPO WP. Tytuł Projektu powinien stanowić krótką (do 200 znaków uwzględniając<br>" +
							"spacje) jednoznaczną nazwę, tak aby w sposób jasny identyfikował Projekt,<br>" +
							"a jednocześnie nie powielał tytułu innych projektów realizowanych przez Beneficjenta<br>" +
							"Końcowego lub przez inne podmioty. Nazwa Projektu powinna zawierać przedmiot,<br>" +
							"lokalizację i etap, fazę zadania (jeżeli realizowany Projekt jest częścią większej<br>" +
							"inwestycji).</html>"
						, "A5");
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 2;
			gridBagConstraints6.gridy = 5;
			a3InfoLabel = FormUtils.getInfoLabel(
							"<html>Należy wybrać z rozwijanej listy numer i nazwę poddziałania RPO WP, w ramach,<br>" +
							"którego realizowany będzie Projekt.</html>"
						, "A3");
			GridBagConstraints gridBagConstraints5221 = new GridBagConstraints();
			gridBagConstraints5221.gridx = 2;
			gridBagConstraints5221.gridy = 3;
			a2InfoLabel = FormUtils.getInfoLabel(
							"<html>Należy wybrać z rozwijanej listy numer i nazwę działania RPO WP, w ramach,<br>" +
							"którego realizowany będzie Projekt.</html>"
						, "A2");
			GridBagConstraints gridBagConstraints522 = new GridBagConstraints();
			gridBagConstraints522.gridx = 2;
			gridBagConstraints522.anchor = GridBagConstraints.EAST;
			gridBagConstraints522.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints522.gridy = 1;
			a1InfoLabel = FormUtils.getInfoLabel(
							"<html>Należy wybrać z rozwijanej listy numer i nazwę Osi Priorytetowej RPO WP,<br>" +
							"w ramach, której realizowany będzie Projekt.</html>"
						, "A1");
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints14.gridwidth = 2;
			gridBagConstraints14.gridx = 1;
			gridBagConstraints14.gridy = 22;
			gridBagConstraints14.weightx = 1.0;
			gridBagConstraints14.weighty = 1.0;
			gridBagConstraints14.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints13.gridwidth = 1;
			gridBagConstraints13.gridx = 1;
			gridBagConstraints13.gridy = 21;
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.gridy = 20;
			gridBagConstraints12.gridwidth = 2;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.gridwidth = 1;
			gridBagConstraints11.gridx = 1;
			gridBagConstraints11.gridy = 19;
			gridBagConstraints11.insets = new Insets(3, 5, 3, 5);
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.fill = GridBagConstraints.BOTH;
			gridBagConstraints22.gridy = 13;
			gridBagConstraints22.weightx = 1.0;
			gridBagConstraints22.weighty = 1.0;
			gridBagConstraints22.gridx = 1;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints3.gridwidth = 1;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.gridy = 16;
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints2221 = new GridBagConstraints();
			gridBagConstraints2221.anchor = GridBagConstraints.WEST;
			gridBagConstraints2221.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints2221.gridx = 1;
			gridBagConstraints2221.gridy = 12;
			gridBagConstraints2221.weightx = 1.0;
			gridBagConstraints2221.weighty = 1.0;
			gridBagConstraints2221.gridwidth = 2;
			gridBagConstraints2221.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.anchor = GridBagConstraints.WEST;
			gridBagConstraints21.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints21.gridwidth = 1;
			gridBagConstraints21.gridx = 1;
			gridBagConstraints21.gridy = 11;
			gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints1.gridwidth = 2;
			gridBagConstraints1.gridx = 1;
			gridBagConstraints1.gridy = 10;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridx = 1;
			gridBagConstraints.gridy = 9;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.anchor = GridBagConstraints.WEST;
			gridBagConstraints17.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints17.gridheight = 1;
			gridBagConstraints17.gridwidth = 2;
			gridBagConstraints17.gridx = 1;
			gridBagConstraints17.gridy = 6;
			gridBagConstraints17.weightx = 1.0;
			gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.anchor = GridBagConstraints.WEST;
			gridBagConstraints16.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints16.gridwidth = 1;
			gridBagConstraints16.gridx = 1;
			gridBagConstraints16.gridy = 5;
			gridBagConstraints16.weightx = 1.0;
			gridBagConstraints16.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.anchor = GridBagConstraints.WEST;
			gridBagConstraints15.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints15.gridwidth = 2;
			gridBagConstraints15.gridx = 1;
			gridBagConstraints15.gridy = 4;
			gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints6222 = new GridBagConstraints();
			gridBagConstraints6222.anchor = GridBagConstraints.WEST;
			gridBagConstraints6222.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints6222.gridwidth = 1;
			gridBagConstraints6222.gridx = 1;
			gridBagConstraints6222.gridy = 3;
			gridBagConstraints6222.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints52 = new GridBagConstraints();
			gridBagConstraints52.anchor = GridBagConstraints.WEST;
			gridBagConstraints52.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints52.gridwidth = 2;
			gridBagConstraints52.gridx = 1;
			gridBagConstraints52.gridy = 2;
			gridBagConstraints52.weightx = 1.0;
			gridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints5.gridwidth = 2;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			allPanel = new JPanel();
			allPanel.setLayout(new GridBagLayout());
			allPanel.setBackground(FormUtils.BLUE);
			// Each get call in this block builds its widget on first use, so the combos, lists and
			// pickers come into existence here; everything the constructor and the listeners touch
			// later exists once initialize returns.
			allPanel.add(labelOsPriorytetowa, gridBagConstraints5);
			allPanel.add(getPriorytetCombo(), gridBagConstraints52);
			allPanel.add(labelNazwaPriorytetu, gridBagConstraints6222);
			allPanel.add(getDzialanieCombo(), gridBagConstraints15);
			allPanel.add(labelDzialanie, gridBagConstraints16);
			allPanel.add(getPoddzialanieCombo(), gridBagConstraints17);
			allPanel.add(labelTypyProjektow, gridBagConstraints);
			allPanel.add(getNazwaBeneficjentText(), gridBagConstraints1);
			allPanel.add(getTytulProjektu(), gridBagConstraints21);
			allPanel.add(getTytulScroll(), gridBagConstraints2221);
			allPanel.add(getLokalizacjaProjektuLabel(), gridBagConstraints3);
			allPanel.add(getOkresRealizacjiLabel(), gridBagConstraints11);
			allPanel.add(getRozpoczenieZakonczeniePanel(), gridBagConstraints12);
			allPanel.add(getZestawieneiFinansoweLabel(), gridBagConstraints13);
			allPanel.add(getZestawienieFinansoweTable(), gridBagConstraints14);
			allPanel.add(a1InfoLabel, gridBagConstraints522);
			allPanel.add(a2InfoLabel, gridBagConstraints5221);
			allPanel.add(a3InfoLabel, gridBagConstraints6);
			allPanel.add(a5InfoLabel, gridBagConstraints7);
			allPanel.add(a6InfoLabel, gridBagConstraints8);
			allPanel.add(a7InfoLabel, gridBagConstraints9);
			allPanel.add(a8InfoLabel, gridBagConstraints101);
			allPanel.add(a9InfoLabel, gridBagConstraints10);
			allPanel.add(labelTypProjektu, gridBagConstraints555);
			allPanel.add(getTypProjektuPanel(), gridBagConstraints5222);
			allPanel.add(getLokalizacjaPanel(), gridBagConstraints51);
			allPanel.add(getCzyProjektPomorskiPanel(), gridBagConstraints2);
			allPanel.add(a4InfoLabel, gridBagConstraints4);
		}
		return allPanel;
	}

	/**
	 * Wraps the whole body so it can scroll inside the fixed-size outer panel.
	 */
	private JScrollPane getAllScrollPane() {
		if (allScrollPane == null) {
			allScrollPane = new JScrollPane();
			allScrollPane.setViewportView(getAllPanel());
		}
		return allScrollPane;
	}

	public String getFullName() {
		return "A. Część ogólna";
	}

	/**
	 * Fixed 100x100 box whose only child, the type list's scroll pane, fills it.
	 */
	private JPanel getTypProjektuPanel() {
		if (typProjektuPanel == null) {
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.anchor = GridBagConstraints.WEST;
			gridBagConstraints23.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints23.gridheight = 1;
			gridBagConstraints23.gridx = 0;
			gridBagConstraints23.gridy = 0;
			gridBagConstraints23.ipady = 0;
			gridBagConstraints23.weightx = 1.0;
			gridBagConstraints23.weighty = 1.0;
			gridBagConstraints23.fill = GridBagConstraints.BOTH;
			typProjektuPanel = new JPanel();
			typProjektuPanel.setLayout(new GridBagLayout());
			typProjektuPanel.setBackground(FormUtils.BLUE);
			typProjektuPanel.setMaximumSize(new Dimension(100, 100));
			typProjektuPanel.setMinimumSize(new Dimension(100, 100));
			typProjektuPanel.setPreferredSize(new Dimension(100, 100));
			typProjektuPanel.add(getTypProjektuScroll(), gridBagConstraints23);
		}
		return typProjektuPanel;
	}

	private JScrollPane getTypProjektuScroll() {
		if (typProjektuScroll == null) {
			typProjektuScroll = new JScrollPane();
			typProjektuScroll.setViewportView(getTypProjektuList());
		}
		return typProjektuScroll;
	}

	/**
	 * Four visible rows over typProjektuModel; the combo listeners and toView later swap the model
	 * through setModel.
	 */
	private JXCheckList getTypProjektuList() {
		if (typProjektuList == null) {
			typProjektuList = new JXCheckList();
			typProjektuList.setVisibleRowCount(4);
			typProjektuList.setModel(typProjektuModel);
			typProjektuList.addCheckListListener(new CheckListListener() {

				@Override
				public void checkListChanged(JXCheckList list, int i, int i1) {
					// in this version only one project type may be checked at a time
					if (MspVersionUtils.is152() && !isTypUpdating) {
						// isTypUpdating is tested because getTypProjektu changes marks itself;
						// without the flag, each of those changes would re-enter this listener.
						getTypProjektu(i);
					}
				}
			});
		}
		return typProjektuList;
	}

	/**
	 * Returns typyProjektu untouched when i is -1. Otherwise it clears every mark, checks row i
	 * and rebuilds typyProjektu from the marks, so the list ends holding just the entity at i. Row
	 * i is checked whatever the click did, so clicking the one checked row leaves it checked.
	 * Example: row 0 checked, user clicks row 2; afterwards only row 2 is checked and the list
	 * holds model element 2.
	 */
	protected List<Entity> getTypProjektu(int i) {
		if (i != -1) {
			typyProjektu.clear();
			isTypUpdating = true;
			typProjektuList.setChecked(false);
			typProjektuList.setChecked(i, true);
			isTypUpdating = false;
			boolean[] checked = typProjektuList.getChecked();
			for (int j = 0; j < checked.length; j++) {
				if (checked[j]) {
					typyProjektu.add((Entity) typProjektuModel.getElementAt(j));
				}
			}
			typProjektuList.repaint();
		}
		return typyProjektu;
	}

	/**
	 * Row 0 holds the Powiat, Gmina and Miejscowość labels in columns 1 to 3. Row 1 holds the
	 * powiat list spanning columns 0-1, the gmina list and the town text area, each filling its
	 * cell and sharing spare space. The panel starts at LOKALIZACJA_NORMAL and stays visible until
	 * the czyProjektPomorski combo selects something other than NIE DOTYCZY.
	 */
	private JPanel getLokalizacjaPanel() {
		if (lokalizacjaPanel == null) {
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			gridBagConstraints34.gridx = 3;
			gridBagConstraints34.anchor = GridBagConstraints.WEST;
			gridBagConstraints34.insets = new Insets(0, 3, 0, 0);
			gridBagConstraints34.gridy = 0;
			miejscowoscLabel = new JLabel();
			miejscowoscLabel.setText("Miejscowość:");
			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			gridBagConstraints33.gridx = 2;
			gridBagConstraints33.anchor = GridBagConstraints.WEST;
			gridBagConstraints33.insets = new Insets(0, 3, 0, 0);
			gridBagConstraints33.gridy = 0;
			gminaLabel = new JLabel();
			gminaLabel.setText("Gmina:");
			GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			gridBagConstraints32.gridx = 1;
			gridBagConstraints32.anchor = GridBagConstraints.WEST;
			gridBagConstraints32.insets = new Insets(0, 3, 0, 0);
			gridBagConstraints32.gridy = 0;
			powiatLabel = new JLabel();
			powiatLabel.setText("Powiat:");
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.fill = GridBagConstraints.BOTH;
			gridBagConstraints31.gridy = 1;
			gridBagConstraints31.weightx = 1.0;
			gridBagConstraints31.weighty = 1.0;
			gridBagConstraints31.insets = new Insets(3, 5, 3, 0);
			gridBagConstraints31.gridx = 3;
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			gridBagConstraints25.fill = GridBagConstraints.BOTH;
			gridBagConstraints25.gridy = 1;
			gridBagConstraints25.weightx = 1.0;
			gridBagConstraints25.weighty = 1.0;
			gridBagConstraints25.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints25.gridx = 2;
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			gridBagConstraints24.anchor = GridBagConstraints.WEST;
			gridBagConstraints24.insets = new Insets(3, 0, 3, 5);
			gridBagConstraints24.gridwidth = 2;
			gridBagConstraints24.gridx = 0;
			gridBagConstraints24.gridy = 1;
			gridBagConstraints24.weightx = 1.0;
			gridBagConstraints24.weighty = 1.0;
			gridBagConstraints24.fill = GridBagConstraints.BOTH;
			lokalizacjaPanel = new JPanel();
			lokalizacjaPanel.setMaximumSize(LOKALIZACJA_NORMAL);
			lokalizacjaPanel.setMinimumSize(LOKALIZACJA_NORMAL);
			lokalizacjaPanel.setPreferredSize(LOKALIZACJA_NORMAL);
			lokalizacjaPanel.setBackground(FormUtils.BLUE);
			lokalizacjaPanel.setLayout(new GridBagLayout());
			lokalizacjaPanel.add(getPowiatScroll(), gridBagConstraints24);
			lokalizacjaPanel.add(getGminaScroll(), gridBagConstraints25);
			lokalizacjaPanel.add(getMiejscowoscScroll(), gridBagConstraints31);
			lokalizacjaPanel.add(powiatLabel, gridBagConstraints32);
			lokalizacjaPanel.add(gminaLabel, gridBagConstraints33);
			lokalizacjaPanel.add(miejscowoscLabel, gridBagConstraints34);
		}
		return lokalizacjaPanel;
	}

	private JScrollPane getGminaScroll() {
		if (gminaScroll == null) {
			gminaScroll = new JScrollPane();
			gminaScroll.setViewportView(getGminaList());
		}
		return gminaScroll;
	}

	/**
	 * User check changes refresh wybraneGminy, while the rebuilds done by the powiat listener and
	 * toView run with isGminaUpdating set and are ignored here.
	 */
	private JXCheckList getGminaList() {
		if (gminaList == null) {
			gminaList = new JXCheckList(lokalizacjaProjektuGminaModel);
			gminaList.setVisibleRowCount(4);
			gminaList.addCheckListListener(new CheckListListener() {
				@Override
				public void checkListChanged(JXCheckList list, int i, int i1) {
					if (!isGminaUpdating) {
						wybraneGminy = getCheckedGminy(gminaList, lokalizacjaProjektuGminaModel);
					}
				}
			});
		}
		return gminaList;
	}

	/**
	 * Refills the wybraneGminy field in place from the checked rows of the given list and model,
	 * then returns that same list. Mark i is mapped to model element i, so the list and model
	 * passed in must belong together.
	 */
	protected List<Gmina> getCheckedGminy(JXCheckList gminaLista, DefaultListModel model) {
		wybraneGminy.clear();
		boolean[] checked = gminaLista.getChecked();

		for (int i = 0; i < checked.length; i++) {
			if (checked[i]) {
				wybraneGminy.add((Gmina) model.getElementAt(i));
			}
		}

		return wybraneGminy;
	}

	private JScrollPane getMiejscowoscScroll() {
		if (miejscowoscScroll == null) {
			miejscowoscScroll = new JScrollPane();
			miejscowoscScroll.setViewportView(getMiejscowoscTextArea());

		}
		return miejscowoscScroll;
	}

	/**
	 * Town area trimmed to 100 characters after each key release, then the page is rechecked;
	 * toModel and toView convert its newlines through FormatUtils.
	 */
	private JTextArea getMiejscowoscTextArea() {
		if (miejscowoscTextArea == null) {
			miejscowoscTextArea = new JTextArea();
			miejscowoscTextArea.setRows(4);
			miejscowoscTextArea.setLineWrap(true);
			miejscowoscTextArea.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					FormUtils.trimTextField(miejscowoscTextArea, 100);
					parent.checkIfFirstIsValid();
				}
			});
		}
		return miejscowoscTextArea;
	}

	/**
	 * Question label in column 0 with the answer combo beside it in column 1.
	 */
	private JPanel getCzyProjektPomorskiPanel() {
		if (czyProjektPomorskiPanel == null) {
			GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
			gridBagConstraints42.gridx = 1;
			gridBagConstraints42.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints42.anchor = GridBagConstraints.WEST;
			gridBagConstraints42.gridy = 0;
			GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
			gridBagConstraints41.gridx = 0;
			gridBagConstraints41.gridy = 0;
			czyProjektPomorskiLabel = new JLabel();
			czyProjektPomorskiLabel
					.setText("Czy projekt jest realizowany na terenie całego Województwa Pomorskiego?");
			czyProjektPomorskiPanel = new JPanel();
			czyProjektPomorskiPanel.setBackground(FormUtils.BLUE);
			czyProjektPomorskiPanel.setLayout(new GridBagLayout());
			czyProjektPomorskiPanel.add(czyProjektPomorskiLabel, gridBagConstraints41);
			czyProjektPomorskiPanel.add(getCzyProjektPomorskiCheckBox(), gridBagConstraints42);
		}
		return czyProjektPomorskiPanel;
	}

	/**
	 * Combo from SharedComponents.getTakNieDotyczyCombo. Its listener runs on every item event,
	 * deselection included, and sizes the location panel by the event's item. Swing fires the
	 * deselection of the old item first and the selection of the new one last, so the panel ends
	 * sized for the new answer. Example: moving from NIE DOTYCZY to another answer expands the
	 * panel, then collapses it.
	 */
	private JComboBox getCzyProjektPomorskiCheckBox() {
		if (czyProjektPomorskiCheckBox == null) {
			czyProjektPomorskiCheckBox = SharedComponents.getTakNieDotyczyCombo();

			czyProjektPomorskiCheckBox.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent itemEvent) {
					// the location panel is collapsed unless the project is outside the whole voivodeship
					if ("NIE DOTYCZY".equals(itemEvent.getItem().toString())) {
						// Only NIE DOTYCZY gives the panel its 65-pixel height, matching
						// validateForm, which demands location entries for that answer alone.
						// Invalidating and validating both the panel and the whole form makes the
						// grid layouts recompute with the new sizes, and repaint shows the result.
						lokalizacjaPanel.setMaximumSize(LOKALIZACJA_NORMAL);
						lokalizacjaPanel.setMinimumSize(LOKALIZACJA_NORMAL);
						lokalizacjaPanel.setPreferredSize(LOKALIZACJA_NORMAL);
						lokalizacjaPanel.invalidate();
						lokalizacjaPanel.validate();
						lokalizacjaPanel.repaint();
						ACzescOgolna.this.invalidate();
						ACzescOgolna.this.validate();
						ACzescOgolna.this.repaint();
					} else {
						// Zero height hides the powiat, gmina and town inputs for every other
						// answer, but their selections are kept and toModel still saves them.
						lokalizacjaPanel.setMaximumSize(LOKALIZACJA_ZERO);
						lokalizacjaPanel.setMinimumSize(LOKALIZACJA_ZERO);
						lokalizacjaPanel.setPreferredSize(LOKALIZACJA_ZERO);
						lokalizacjaPanel.invalidate();
						lokalizacjaPanel.validate();
						lokalizacjaPanel.repaint();
						ACzescOgolna.this.invalidate();
						ACzescOgolna.this.validate();
						ACzescOgolna.this.repaint();
					}

				}
			});
		}
		return czyProjektPomorskiCheckBox;
	}

}
