/*
 * Builds section G of the application form: a scrolling Swing panel with a TAK/NIE/NIE DOTYCZY
 * combo for each listed attachment, an editable table of extra attachment names, a fixed set of
 * applicant statements, a signing-date picker and a table of authorised persons. The whole
 * component tree is built once, from the constructor, through lazily initialised getters, and
 * toView, toModel and validateForm all rely on those fields already existing. toView copies a
 * PomeraniaMSPProject into the widgets, locks two combos to TAK for certain measure codes, and
 * uses MspVersionUtils.is11or12() to renumber labels and to show either the feasibility-study row
 * or the innovation-opinion row. toModel copies combo choices and the attachment list back, and
 * validateForm checks that list against the extra-attachments combo. The date picker pushes its
 * date into every person held by the persons model, and toView seeds the picker from the first of
 * them.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.listeners.TableDialogListener;
import com.p76.rpo.gui.components.renderers.AllNonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.OsobyPodpisyModel;
import com.p76.rpo.pomerania.model.ZalacznikiModel;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.OsobaUpowazniona;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.Validator;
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
import java.awt.event.KeyEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Implements the Form contract through toModel, toView, validateForm and getFullName. Being a
 * Swing panel, it should be built and updated on the event dispatch thread, like any other Swing
 * component.
 */
public class GZalaczniki extends JPanel implements Form {

    public static final String INSTYTUCJA_OSWIADCZENIE = "<html>W imieniu Beneficjenta oświadczam(y), iż instytucja określona w Sekcji B niniejszego formularza wniosku o dofinansowanie, nie podlega<br>wykluczeniu z ubiegania się o dofinansowanie (na podstawie art. 211 ustawy z dnia 30 czerwca 2005r. o finansach publicznych)</html>";
    private static final long serialVersionUID = 7205102310773805687L;
    /**
     * Section heading shown in row 0 of the outer panel. validateForm passes its text as the field
     * name of every attachment error, so changing this heading also changes the wording of those
     * messages. Not to be confused with zalacznikiLabel, which labels the extra-attachments combo.
     */
    private JLabel zaalcznikiLabel = null;
    private JLabel listaZalacznikowLabel = null;
    private JPanel zalacznikiPanel = null;
    private JLabel biznesPlanLabel = null;
    private JComboBox biznesPlanCombo = null;
    private JLabel dokumentyFinansoweLabel = null;
    private JComboBox dokumentyFinansoweCombo = null;
    private JLabel zaswiadczenieEDGLabel = null;
    private JComboBox zaswiadczenieEDGCombo = null;
    private JLabel pelnomocnictwoLabel = null;
    private JComboBox pelnomocnictwoCombo = null;
    private JLabel wypisKRSLabel = null;
    private JComboBox wypisKRSCombo = null;
    /**
     * Label of the extra-attachments combo. toView replaces its build-time text with a G.1.15
     * heading in both form versions.
     */
    private JLabel zalacznikiLabel = null;
    /**
     * Choosing TAK here enables the extra-attachments table and its add and remove buttons,
     * through the item listener registered in getZalacznikiCombo. validateForm also requires at
     * least one table row when this combo shows TAK.
     */
    private JComboBox zalacznikiCombo = null;
    private JLabel oswiadczeniePrawdziwoscLabel = null;
    private JLabel oswiadcznieZakresLabel = null;
    private JLabel herbLabel = null;
    private JPanel allPanel = null;
    private JPanel osobyUpowaznionePanel = null;
    private JLabel gInfoLabel = null;
    private JLabel oswiadczeniePrawaIObowiazkiLabel = null;
    private JScrollPane allScrollPane = null;
    private JScrollPane dodatkiScrollPane = null;
    private JTable zalacznikiTable = null;
    private JPanel dodajUsunZalacznikPanel = null;
    private JButton dodajZalacznikButton = null;
    private JButton usunZalacznikButton = null;
    /**
     * Table model for the extra attachment names, created in getZalacznikiTable. The table, the
     * add and remove buttons, the combo listener, toView, toModel and validateForm all share this
     * one instance, so it must exist before any of them runs.
     */
    private ZalacznikiModel zalacznikiModel;
    private JScrollPane osobyScrollPane = null;
    private JTable osobyTable = null;
    /**
     * Model behind the authorised-persons table, created in getOsobyTable. toView fills it from
     * the project's B_8 list, and the date picker's listener writes the picked date into each
     * person it holds.
     */
    private OsobyPodpisyModel osobyModel = null;
    private JLabel pozwolenieNaBudoweLabel = null;
    private JLabel oswiadczenieBudynekLabel = null;
    private JLabel pomocPublicznaLabel = null;
    private JComboBox pomocPublicznaCombo = null;
    private JComboBox oswiadczeniBudynekCombo = null;
    private JComboBox pozwolenieNaBudoweCombo = null;
    private JPanel oswiadczenie1Panel = null;
    private JPanel oswiadczenie2Panel = null;
    private JPanel oswiadczenie3Panel = null;
    private JLabel dataPodpisaniaDokumentuLabel = null;
    private JPanel dataPodpisaniaPanel = null;
    /**
     * Signing-date picker. Its action listener copies the chosen date into every authorised
     * person, and toView sets it from the first person's stored date.
     */
    private JXDatePicker dataPodpisaniaPicker = null;
    private JLabel dysponowanieLabel = null;
    private JLabel oddzialywanieLabel = null;
    private JLabel umowaMiedzyPartneramiLabel = null;
    private JComboBox oddzialywanieCombo = null;
    private JComboBox dysponowanieCombo = null;
    private JLabel oswiadczeniaWnioskodawcyLabel = null;
    private JPanel oswiadczenie4Panel = null;
    private JLabel oswiadcznieUpadloscLabel = null;
    private JPanel oswiadczenie5Panel = null;
    private JLabel oswiadcznieUrzadSkarbowyLabel = null;
    private JPanel oswiadczenie6Panel = null;
    private JLabel oswiadcznieWyrokiLabel = null;
    private JPanel oswiadczenie7Panel = null;
    private JLabel oswiadczniePrzeslankiLabel = null;
    private JPanel oswiadczenie8Panel = null;
    private JLabel oswiadcznieTerminowscLabel = null;
    private JLabel osobyUpowaznioneLabel = null;
    /**
     * Serves two project fields depending on the form version. When is11or12 is true it stands for
     * G_porozumienie. Otherwise toView shows G_efekt_zachety in it, and its label becomes the
     * G.1.14 incentive-effect statement.
     */
    private JComboBox umowaMiedzyPartneramiCombo = null;
    private JLabel studiumWykonalnosciLabel = null;
    private JComboBox studiumWykonalnosciCombo = null;
    private JLabel informacjaOPomcyPublicznejLabel = null;
    private JComboBox informacjaOPomocyPublicznejCombo = null;
    /**
     * Size presets that toView applies to the studium and opinia rows. REGULAR is used for a shown
     * label and REGULAR_COMBO (35x20) for a shown combo. ZERO is 65 wide and 0 high, which
     * collapses a row's height while leaving its widgets in the panel.
     */
    private Dimension REGULAR = new Dimension(65, 20);
    private Dimension REGULAR_COMBO = new Dimension(35, 20);
    private Dimension ZERO = new Dimension(65, 0);
    private JPanel oswiadczenie80Panel1 = null;
    private JLabel oswiadcznieKonkurencyjnoscLabel = null;
    private JLabel informacjaOWielkosciLabel = null;
    private JComboBox informacjaOWielkosciCombo = null;
    private JLabel opiniaInnowacyjnoscLabel = null;
    private JComboBox opiniaInnowacyjnoscCombo = null;


    /**
     * This is the default constructor
     */
    public GZalaczniki() {
        super();
        // initialize builds the whole component tree, so once the constructor returns every widget
        // and model field used by toView, toModel and validateForm is non-null.
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {

        // The scroll pane is the only cell in this panel with non-zero weights and BOTH fill. It
        // therefore takes all extra width and height, sitting in row 1 below the heading in row 0.
        GridBagConstraints allScrollConstraints = new GridBagConstraints();
        allScrollConstraints.fill = GridBagConstraints.BOTH;
        allScrollConstraints.gridy = 1;
        allScrollConstraints.weightx = 1.0;
        allScrollConstraints.weighty = 1.0;
        allScrollConstraints.gridwidth = 2;
        allScrollConstraints.gridx = 1;

        GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
        gridBagConstraints4.gridx = 0;
        gridBagConstraints4.anchor = GridBagConstraints.WEST;
        gridBagConstraints4.insets = new Insets(3, 5, 3, 5);
        gridBagConstraints4.gridy = 0;

        // gInfoLabel and the statement and list labels below must be created before
        // getAllScrollPane runs. getZalacznikiPanel and the statement panels add these fields to
        // containers, and adding a still-null label would fail.
        gInfoLabel = FormUtils.getInfoLabel(null, "G1");

        oswiadcznieZakresLabel = new JLabel();
        // Two-line statements get a fixed 35 px height, and three-line ones further down get 45
        // px. This leaves room for the lines that the <br/> tags produce. The small 65 px width
        // lets the horizontal fill of the cell decide the real width.
        Dimension oswiadcznieZakresSize = new Dimension(65, 35);
        oswiadcznieZakresLabel.setPreferredSize(oswiadcznieZakresSize);
        oswiadcznieZakresLabel.setMinimumSize(oswiadcznieZakresSize);
        oswiadcznieZakresLabel.setMaximumSize(oswiadcznieZakresSize);
        oswiadcznieZakresLabel.setText("<html>G.2.3. Oświadczam, że zakres niniejszego projektu nie został objęty dofinansowaniem z innych Programów Operacyjnych w ramach<br/>Narodowych Strategicznych Ram Odniesienia na lata 2007-2013.</html>");
        oswiadcznieZakresLabel.setBackground(FormUtils.BLUE);

        oswiadczeniePrawdziwoscLabel = new JLabel();
        Dimension oswiadczeniePrawdziwoscSize = new Dimension(65, 35);
        oswiadczeniePrawdziwoscLabel.setPreferredSize(oswiadczeniePrawdziwoscSize);
        oswiadczeniePrawdziwoscLabel.setMinimumSize(oswiadczeniePrawdziwoscSize);
        oswiadczeniePrawdziwoscLabel.setMaximumSize(oswiadczeniePrawdziwoscSize);
        oswiadczeniePrawdziwoscLabel.setText("<html>G.2.1. Oświadczam, że informacje zawarte we wniosku i załącznikach są zgodne z prawdą. Jestem świadomy odpowiedzialności karnej<br/>wynikającej z art. 297 kodeksu karnego.</html>");
        oswiadczeniePrawdziwoscLabel.setBackground(FormUtils.BLUE);

        // Placed in row 0 of the attachments panel, above the TAK/NIE rows.
        listaZalacznikowLabel = new JLabel();
        listaZalacznikowLabel.setText("G.1. Lista załączników:");

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.ipadx = 0;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridy = 0;
        zaalcznikiLabel = new JLabel();
        zaalcznikiLabel.setText("Sekcja G. Lista załączników i oświadczenie beneficjenta");
        zaalcznikiLabel.setFont(new Font("Dialog", Font.BOLD, 18));
        // GridBagLayout positions children by their constraint objects, so the order of the add
        // calls below does not set the on-screen order.
        this.setLayout(new GridBagLayout());
        this.setBackground(FormUtils.BLUE);
        // setSize only matters until a parent layout resizes the panel. The parent sees
        // FormUtils.PANEL_SIZE as the minimum, maximum and preferred size.
        this.setSize(new Dimension(1705, 1126));
        this.setMaximumSize(FormUtils.PANEL_SIZE);
        this.setMinimumSize(FormUtils.PANEL_SIZE);
        this.setPreferredSize(FormUtils.PANEL_SIZE);
        this.add(zaalcznikiLabel, gridBagConstraints);
        this.add(getAllScrollPane(), allScrollConstraints);
        // Runs last because a change of selection triggers the item listener set in
        // getZalacznikiCombo. That listener touches the table, its model and both buttons, which
        // exist only after getAllScrollPane has built the tree. With NIE DOTYCZY selected, the
        // listener takes the disabling branch, so the table starts out locked.
        FormUtils.selectEntity(zalacznikiCombo, "NIE DOTYCZY");
    }

    public void toModel(FormVO projekt) {
        // The project must be a PomeraniaMSPProject, or the cast throws ClassCastException. Each
        // combo item is cast to String, so the shared combos must hold String items.
        PomeraniaMSPProject pomeraniaProject = (PomeraniaMSPProject) projekt;

        pomeraniaProject.setG_biznes_plan((String) biznesPlanCombo.getSelectedItem());
        pomeraniaProject.setG_studium_wykonalnosci((String) studiumWykonalnosciCombo.getSelectedItem());
        pomeraniaProject.setG_dokumenty_finansowe((String) dokumentyFinansoweCombo.getSelectedItem());
        // The field pairings do not follow the widget names. The EDG-certificate combo fills
        // G_wpis_do_KRS and the KRS-extract combo fills G_prokura. Likewise,
        // informacjaOPomocyPublicznejCombo fills G_pomoc_publiczna and pomocPublicznaCombo fills
        // G_pomoc_deminis. toView reads them back with the same pairings.
        pomeraniaProject.setG_wpis_do_KRS((String) zaswiadczenieEDGCombo.getSelectedItem());
        pomeraniaProject.setG_pelnomocnictwo((String) pelnomocnictwoCombo.getSelectedItem());
        pomeraniaProject.setG_prokura((String) wypisKRSCombo.getSelectedItem());
        pomeraniaProject.setG_pomoc_publiczna((String) informacjaOPomocyPublicznejCombo.getSelectedItem());
        pomeraniaProject.setG_pomoc_deminis((String) pomocPublicznaCombo.getSelectedItem());
        pomeraniaProject.setG_nieruchomosc((String) oswiadczeniBudynekCombo.getSelectedItem());
        pomeraniaProject.setG_pozwolenie_na_budowe((String) pozwolenieNaBudoweCombo.getSelectedItem());
        pomeraniaProject.setG_dysponowanie_nieruchmoscia((String) dysponowanieCombo.getSelectedItem());
        pomeraniaProject.setG_oddzialywanie((String) oddzialywanieCombo.getSelectedItem());
        // The partners combo is written to G_porozumienie in every version. When is11or12 is
        // false, the branch below also stores the same value as G_efekt_zachety, the field whose
        // label the combo carries in that version. toView reads back whichever of the two fields
        // matches the current version.
        pomeraniaProject.setG_porozumienie((String) umowaMiedzyPartneramiCombo.getSelectedItem());
        if (MspVersionUtils.is11or12()) {
            pomeraniaProject.setG_porozumienie((String) umowaMiedzyPartneramiCombo.getSelectedItem());
        } else {
            pomeraniaProject.setG_efekt_zachety((String) umowaMiedzyPartneramiCombo.getSelectedItem());
        }
        pomeraniaProject.setG_zalaczniki((String) zalacznikiCombo.getSelectedItem());
        // Hands the model's current list of names to the project as returned by getZalaczniki,
        // including blank rows that validateForm would report.
        pomeraniaProject.setG_zalaczniki_list(zalacznikiModel.getZalaczniki());
        pomeraniaProject.setG_oswiadczenie_o_wielkosci((String) informacjaOWielkosciCombo.getSelectedItem());
        pomeraniaProject.setG_opinia_o_innowacyjnosci((String) opiniaInnowacyjnoscCombo.getSelectedItem());
    }

    public void toView(FormVO projekt) {
        // Same cast rule as toModel: any other FormVO type throws ClassCastException.
        PomeraniaMSPProject pomeraniaProject = (PomeraniaMSPProject) projekt;

        Dzialanie dzialanie = pomeraniaProject.getA_2_dzialanie();
        // numerDzialania stays null when no measure is chosen, so neither lock condition below can
        // match and both combos are re-enabled.
        String numerDzialania = dzialanie != null ? dzialanie.getKodDzialania() : null;
        Poddzialanie poddzialanie = pomeraniaProject.getA_3_poddzialanie();
        // Measures 7.1. and 9.2. lock the building-rights combo to TAK. For example, a project
        // with measure code "7.1." disables the combo, selects TAK, and skips the saved
        // G_nieruchomosc value further down. Any other code, including "7.1" without the trailing
        // dot, re-enables it, which also unlocks a combo left disabled by a previously shown
        // project.
        if (dzialanie != null && ("7.1.".equals(numerDzialania) || "9.2.".equals(numerDzialania))) {
            oswiadczeniBudynekCombo.setEnabled(false);
            FormUtils.selectEntity(oswiadczeniBudynekCombo, "TAK");
        } else {
            oswiadczeniBudynekCombo.setEnabled(true);
        }

        // Sub-measure 3.2.1. locks the KRS-extract combo to TAK in the same way, and the saved
        // G_prokura value is then not restored.
        if (poddzialanie != null && "3.2.1.".equals(poddzialanie.getKodPoddzialania())) {
            wypisKRSCombo.setEnabled(false);
            FormUtils.selectEntity(wypisKRSCombo, "TAK");
        } else {
            wypisKRSCombo.setEnabled(true);
        }

        // Restores each saved choice through FormUtils.selectEntity. The lock checks above must
        // run first, because the two guarded calls below test isEnabled to decide whether a forced
        // TAK is kept.
        FormUtils.selectEntity(biznesPlanCombo, pomeraniaProject.getG_biznes_plan());
        FormUtils.selectEntity(studiumWykonalnosciCombo, pomeraniaProject.getG_studium_wykonalnosci());
        FormUtils.selectEntity(dokumentyFinansoweCombo, pomeraniaProject.getG_dokumenty_finansowe());
        FormUtils.selectEntity(zaswiadczenieEDGCombo, pomeraniaProject.getG_wpis_do_KRS());
        FormUtils.selectEntity(pelnomocnictwoCombo, pomeraniaProject.getG_pelnomocnictwo());
        if (wypisKRSCombo.isEnabled()) FormUtils.selectEntity(wypisKRSCombo, pomeraniaProject.getG_prokura());
        FormUtils.selectEntity(informacjaOPomocyPublicznejCombo, pomeraniaProject.getG_pomoc_publiczna());
        FormUtils.selectEntity(pomocPublicznaCombo, pomeraniaProject.getG_pomoc_deminis());
        if (oswiadczeniBudynekCombo.isEnabled()) FormUtils.selectEntity(oswiadczeniBudynekCombo, pomeraniaProject.getG_nieruchomosc());
        FormUtils.selectEntity(pozwolenieNaBudoweCombo, pomeraniaProject.getG_pozwolenie_na_budowe());
        FormUtils.selectEntity(dysponowanieCombo, pomeraniaProject.getG_dysponowanie_nieruchmoscia());
        FormUtils.selectEntity(oddzialywanieCombo, pomeraniaProject.getG_oddzialywanie());
        // This choice is replaced in the version branch below, which selects G_porozumienie or
        // G_efekt_zachety according to is11or12.
        FormUtils.selectEntity(umowaMiedzyPartneramiCombo, pomeraniaProject.getG_porozumienie());
        FormUtils.selectEntity(zalacznikiCombo, pomeraniaProject.getG_zalaczniki());
        FormUtils.selectEntity(informacjaOWielkosciCombo, pomeraniaProject.getG_oswiadczenie_o_wielkosci());
        FormUtils.selectEntity(opiniaInnowacyjnoscCombo, pomeraniaProject.getG_opinia_o_innowacyjnosci());


        // Loads the saved names into the model and then re-applies the fixed first-column width,
        // as after every other model change.
        zalacznikiModel.setZalaczniki(pomeraniaProject.getG_zalaczniki_list());
        correctWidthsZalaczniki();

        // The persons come from the section B list of the project. This section only shows them,
        // apart from the signing date that the picker writes into them.
        osobyModel.setListaOsob(pomeraniaProject.getB_8_osoby_upowaznione());
        // the signing date is taken from the first authorised person
        Iterator<OsobaUpowazniona> osobyIterator = osobyModel.getListaOsob().iterator();
        // Only the first person's date is read. With an empty list the picker keeps whatever date
        // it had, initially CalendarUtils.SIGNING_DATE_START or else the date from the last
        // project shown.
        if (osobyIterator.hasNext()) {
            OsobaUpowazniona osoba = osobyIterator.next();
            dataPodpisaniaPicker.setDate(osoba.getDataPodpisania());
        }

        // Version branch. With is11or12 true, the studium row collapses and the later labels are
        // numbered one lower: dokumenty finansowe G.1.2 through umowa G.1.13, with opinia keeping
        // its build-time G.1.14 text and the extras at G.1.15. Otherwise studium is G.1.2, the
        // rest shift up to incentive effect G.1.14 and extras G.1.15, and the opinia row
        // collapses.
        if(MspVersionUtils.is11or12()){
            FormUtils.selectEntity(umowaMiedzyPartneramiCombo, pomeraniaProject.getG_porozumienie());

            // Statement texts for this version. G.2.4 here adds a clause about not having
            // endangered-enterprise status, which the other branch omits. G.2.5 and G.2.6 get
            // their three-line texts in both branches.
            oswiadcznieUpadloscLabel.setText("<html>G.2.4. Oświadczam, iż nie pozostaję w stanie upadłości, pod zarządem komisarycznym lub nie znajduję się w toku likwidacji,<br/>postępowania upadłościowego lub postępowania układowego z wierzycielami oraz nie posiadam statusu przedsiębiorstwa zagrożonego.</html>");
            oswiadcznieUrzadSkarbowyLabel.setText("<html>G.2.5. Oświadczam, że zobowiązania wobec Urzędu Skarbowego i Zakładu Ubezpieczeń Społecznych reguluję w terminie oraz<br/>nie zalegam w opłacaniu składek na ubezpieczenie społeczne, ubezpieczenie zdrowotne, Fundusz Pracy i Fundusz Gwarantowanych<br/>świadczeń Pracowniczych oraz podatków.</html>");
            oswiadcznieWyrokiLabel.setText("<html>G.2.6. Oświadczam, że nie zostałem skazany prawomocnym wyrokiem za przestępstwo dotyczące składania fałszywych zeznań,<br/>przekupstwa, przeciwko mieniu, wiarygodności dokumentów, obrotowi gospodarczemu, systemowi bankowemu, karnoskarbowe<br/>albo inne związane z wykonywaniem działalności gospodarczej lub popełnione w celu osiągnięcia korzyści majątkowych.</html>");
            dokumentyFinansoweLabel.setText("<html>G.1.2. Dokumenty finansowe Wnioskodawcy: bilans i rachunek wyników za ostatnie dwa lata poprzedzające rok<br/>składania wniosku; jeżeli Wnioskodawca działa krócej - za okres działalności; dla Wnioskodawców, którzy nie<br/>sporządzają bilansu - kopia odpowiednio PIT/CIT, w zależności od rodzaju opodatkowania:</html>");

            //ukrywanie
            studiumWykonalnosciLabel.setMinimumSize(ZERO);
            // Together with the minimum size set just above, the minimum, preferred and maximum
            // sizes all become ZERO. GridBagLayout then gives the studium row no height beyond its
            // insets. The combo stays in the panel, so toModel still reads its value.
            studiumWykonalnosciLabel.setPreferredSize(ZERO);
            studiumWykonalnosciLabel.setMaximumSize(ZERO);
            studiumWykonalnosciCombo.setMinimumSize(ZERO);
            studiumWykonalnosciCombo.setPreferredSize(ZERO);
            studiumWykonalnosciCombo.setMaximumSize(ZERO);

            // Shows the opinia row at REGULAR_COMBO size, 35x20, for both label and combo.
            // Horizontal fill in its cells stretches the width, so only the 20 px height really
            // takes effect. This undoes a collapse left by an earlier call on the other version.
            opiniaInnowacyjnoscLabel.setMinimumSize(REGULAR_COMBO);
            opiniaInnowacyjnoscLabel.setPreferredSize(REGULAR_COMBO);
            opiniaInnowacyjnoscLabel.setMaximumSize(REGULAR_COMBO);
            opiniaInnowacyjnoscCombo.setMinimumSize(REGULAR_COMBO);
            opiniaInnowacyjnoscCombo.setPreferredSize(REGULAR_COMBO);
            opiniaInnowacyjnoscCombo.setMaximumSize(REGULAR_COMBO);

            // Re-applies the same 75x35 and 60x45 sizes given to these labels when they were
            // built. The dokumenty finansowe label gets its three-line text in this version, which
            // the 45 px height fits.
            Dimension informacjaOPomcyPublicznejSize = new Dimension(75, 35);
            informacjaOPomcyPublicznejLabel.setMinimumSize(informacjaOPomcyPublicznejSize);
            informacjaOPomcyPublicznejLabel.setPreferredSize(informacjaOPomcyPublicznejSize);
            informacjaOPomcyPublicznejLabel.setMaximumSize(informacjaOPomcyPublicznejSize);
            Dimension dokumentyFinansoweSize = new Dimension(60, 45);
            dokumentyFinansoweLabel.setMinimumSize(dokumentyFinansoweSize);
            dokumentyFinansoweLabel.setPreferredSize(dokumentyFinansoweSize);
            dokumentyFinansoweLabel.setMaximumSize(dokumentyFinansoweSize);
            // Renumbers the attachment labels for this version. umowaMiedzyPartneramiLabel names
            // the partners agreement here, matching the G_porozumienie field the combo stands for.
            zaswiadczenieEDGLabel.setText("<html>G.1.3. Zaświadczenie o wpisie do Ewidencji Działalności Gospodarczej lub wyciąg z Krajowego Rejestru Sądowego:</html>");
            pelnomocnictwoLabel.setText("<html>G.1.4. W przypadku udzielenia pełnomocnictwa - kopia pełnomocnictwa potwierdzona notarialnie:</html>");
            wypisKRSLabel.setText("<html>G.1.5. W przypadku występowania prokury - wypis z Krajowego Rejestru Sądowego:</html>");
            informacjaOWielkosciLabel.setText("<html>G.1.6. Oświadczenie o wielkości i przeznaczeniu pomocy publicznej otrzymanej w odniesieniu do tych samych<br/> kosztów kwalifikujących się do objęcia pomocą, na pokrycie których ma być przeznaczona pomoc de minimis:</html>");
            informacjaOPomcyPublicznejLabel.setText("<html>G.1.7. Informacja o pomocy publicznej dla podmiotów ubiegających się o pomoc inną niż pomoc de minimis lub<br/>pomoc de minimis w rolnictwie lub rybołówstwie:</html>");
            pomocPublicznaLabel.setText("<html>G.1.8. Zaświadczenia o udzielonej pomocy de minimis:</html>");
            oswiadczenieBudynekLabel.setText("<html>G.1.9. Oświadczenie o prawie do dysponowania nieruchomością na cele budowlane:</html>");
            pozwolenieNaBudoweLabel.setText("<html>G.1.10. Prawomocne pozwolenie na budowę, potwierdzenie zgłoszenia budowy lub robót budowlanych:</html>");
            dysponowanieLabel.setText("<html>G.1.11. Oświadczenie o prawie do dysponowania nieruchomością w celu realizacji Projektu:</html>");
            oddzialywanieLabel.setText("<html>G.1.12. Dokumenty dotyczące postępowania OOŚ:</html>");
            umowaMiedzyPartneramiLabel.setText("<html>G.1.13. Umowa/porozumienie między Partnerami projektu:</html>");
            zalacznikiLabel.setText("<html>G.1.15. Załączniki dodatkowe – możliwość wpisania dodatkowych załączników:</html>");
            // Both branches give the attachment model the same 1.15. prefix, matching the G.1.15
            // heading of the extras row.
            zalacznikiModel.setPrefix("1.15.");

        }else{
            // In this version the partners combo shows the saved G_efekt_zachety value, which
            // toModel writes from the same combo.
            FormUtils.selectEntity(umowaMiedzyPartneramiCombo, pomeraniaProject.getG_efekt_zachety());

            oswiadcznieUpadloscLabel.setText("<html>G.2.4. Oświadczam, iż nie pozostaję w stanie upadłości, pod zarządem komisarycznym lub nie znajduję się w toku likwidacji,<br/>postępowania upadłościowego lub postępowania układowego z wierzycielami.</html>");
            oswiadcznieUrzadSkarbowyLabel.setText("<html>G.2.5. Oświadczam, że zobowiązania wobec Urzędu Skarbowego i Zakładu Ubezpieczeń Społecznych reguluję w terminie oraz<br/>nie zalegam w opłacaniu składek na ubezpieczenie społeczne, ubezpieczenie zdrowotne, Fundusz Pracy i Fundusz Gwarantowanych<br/>świadczeń Pracowniczych oraz podatków.</html>");
            oswiadcznieWyrokiLabel.setText("<html>G.2.6. Oświadczam, że nie zostałem skazany prawomocnym wyrokiem za przestępstwo dotyczące składania fałszywych zeznań,<br/>przekupstwa, przeciwko mieniu, wiarygodności dokumentów, obrotowi gospodarczemu, systemowi bankowemu, karnoskarbowe<br/>albo inne związane z wykonywaniem działalności gospodarczej lub popełnione w celu osiągnięcia korzyści majątkowych.</html>");
            // Shows the studium row at REGULAR for the label and REGULAR_COMBO for the combo, then
            // collapses the opinia row with ZERO. The effect is the reverse of the other branch,
            // so switching versions between calls restores each row.
            studiumWykonalnosciLabel.setMinimumSize(REGULAR);
            studiumWykonalnosciLabel.setPreferredSize(REGULAR);
            studiumWykonalnosciLabel.setMaximumSize(REGULAR);
            studiumWykonalnosciCombo.setMinimumSize(REGULAR_COMBO);
            studiumWykonalnosciCombo.setPreferredSize(REGULAR_COMBO);
            studiumWykonalnosciCombo.setMaximumSize(REGULAR_COMBO);

            opiniaInnowacyjnoscLabel.setMinimumSize(ZERO);
            opiniaInnowacyjnoscLabel.setPreferredSize(ZERO);
            opiniaInnowacyjnoscLabel.setMaximumSize(ZERO);
            opiniaInnowacyjnoscCombo.setMinimumSize(ZERO);
            opiniaInnowacyjnoscCombo.setPreferredSize(ZERO);
            opiniaInnowacyjnoscCombo.setMaximumSize(ZERO);

            Dimension informacjaOPomcyPublicznejSize = new Dimension(75, 35);
            informacjaOPomcyPublicznejLabel.setMinimumSize(informacjaOPomcyPublicznejSize);
            informacjaOPomcyPublicznejLabel.setPreferredSize(informacjaOPomcyPublicznejSize);
            informacjaOPomcyPublicznejLabel.setMaximumSize(informacjaOPomcyPublicznejSize);
            Dimension dokumentyFinansoweSize = new Dimension(60, 45);
            dokumentyFinansoweLabel.setMinimumSize(dokumentyFinansoweSize);
            dokumentyFinansoweLabel.setPreferredSize(dokumentyFinansoweSize);
            dokumentyFinansoweLabel.setMaximumSize(dokumentyFinansoweSize);

            // The studium label takes G.1.2 here, so every following attachment label is numbered
            // one higher than in the other branch. For example, dokumenty finansowe becomes G.1.3
            // instead of G.1.2.
            studiumWykonalnosciLabel.setText("<html>G.1.2. Studium wykonalności:</html>");
            dokumentyFinansoweLabel.setText("<html>G.1.3. Dokumenty finansowe Wnioskodawcy: bilans i rachunek wyników za ostatnie dwa lata poprzedzające rok<br/>składania wniosku; jeżeli Wnioskodawca działa krócej- za okres działalności; dla Wnioskodawców, którzy nie<br/>sporządzają bilansu- kopia odpowiednio PIT/CIT, w zależności od rodzaju opodatkowania:</html>");
            zaswiadczenieEDGLabel.setText("<html>G.1.4. Zaświadczenie o wpisie do Ewidencji Działalności Gospodarczej lub wyciąg z Krajowego Rejestru Sądowego<br/>lub inny dokument potwierdzający osobowość prawną:</html>");
            pelnomocnictwoLabel.setText("<html>G.1.5. W przypadku udzielenia pełnomocnictwa - kopia pełnomocnictwa potwierdzona notarialnie:</html>");
            wypisKRSLabel.setText("<html>G.1.6. W przypadku występowania prokury - wypis z Krajowego Rejestru Sądowego:</html>");
            informacjaOWielkosciLabel.setText("<html>G.1.7. Oświadczenie o wielkości i przeznaczeniu pomocy publicznej otrzymanej w odniesieniu do tych samych<br/> kosztów kwalifikujących się do objęcia pomocą, na pokrycie których ma być przeznaczona pomoc de minimis:</html>");
            informacjaOPomcyPublicznejLabel.setText("<html>G.1.8. Informacja o pomocy publicznej dla podmiotów ubiegających się o pomoc inną niż pomoc de minimis lub<br/>pomoc de minimis w rolnictwie lub rybołówstwie:</html>");
            pomocPublicznaLabel.setText("<html>G.1.9. Zaświadczenia o udzielonej pomocy de minimis:</html>");
            oswiadczenieBudynekLabel.setText("<html>G.1.10. Oświadczenie o prawie do dysponowania nieruchomością na cele budowlane:</html>");
            pozwolenieNaBudoweLabel.setText("<html>G.1.11. Prawomocne pozwolenie na budowę, potwierdzenie zgłoszenia budowy lub robót budowlanych:</html>");
            dysponowanieLabel.setText("<html>G.1.12. Oświadczenie o prawie do dysponowania nieruchomością w celu realizacji Projektu:</html>");
            oddzialywanieLabel.setText("<html>G.1.13. Dokumenty dotyczące postępowania OOŚ:</html>");
            // The combo that names the partners agreement in the other version is relabelled here
            // as the G.1.14 incentive-effect statement.
            umowaMiedzyPartneramiLabel.setText("<html>G.1.14. Oświadczenie dotyczące „efektu zachęty” dla projektów Beneficjentów objętych Pomocą Publiczną<br/>spełniających kryteria dużego przedsiębiorstwa:</html>");
            zalacznikiLabel.setText("<html>G.1.15. Załączniki dodatkowe – możliwość wpisania dodatkowych załączników:</html>");
            zalacznikiModel.setPrefix("1.15.");
        }
    }

    public List<ValidationError> validateForm() {
        // Validator gathers the errors, and the returned list is empty when nothing is reported.
        Validator validator = new Validator();

        // Requires at least one row only while the combo shows TAK. For example, TAK with zero
        // rows makes atLeastN(0, heading, 1) record an error, while NIE with zero rows passes this
        // check.
        if ("TAK".equals(zalacznikiCombo.getSelectedItem().toString())) {
            validator.atLeastN(zalacznikiModel.getZalaczniki().size(), zaalcznikiLabel.getText(), 1);
        }

        // The row counter is 1-based to match the numbering shown to the user. For example, the
        // names ["A", "", null] produce errors for positions 2 and 3. This blank-name check runs
        // whatever the combo shows.
        int row = 1;
        for (String attachmentValidation : zalacznikiModel.getZalaczniki()) {
            if (attachmentValidation == null || "".equals(attachmentValidation)) {
                validator.addError(zaalcznikiLabel.getText(), "W polu załączniki - pozycja " + row + " powinna być wpisana nazwa");
            }
            row++;
        }

        return validator.getErrors();
    }

    /**
     * This method initializes zalacznikiPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getZalacznikiPanel() {
        // Built once. Column 0 holds labels and column 1 holds combos. Rows: 0 list heading and
        // info label; 1 biznesPlan; 2 studium; 3 dokumentyFinansowe; 4 zaswiadczenieEDG; 5
        // pelnomocnictwo; 6 wypisKRS; 7 informacjaOWielkosci; 8 informacjaOPomocyPublicznej; 9
        // pomocPubliczna; 10 oswiadczenieBudynek; 12 pozwolenieNaBudowe; 13 dysponowanie; 14
        // oddzialywanie; 15 umowa; 16 opinia; 17 extras combo; 18 add/remove buttons; 19 table.
        // Row 11 is empty.
        if (zalacznikiPanel == null) {

            GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
            gridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints51.gridy = 16;
            gridBagConstraints51.weightx = 1.0;
            gridBagConstraints51.insets = new Insets(1, 5, 1, 5);
            gridBagConstraints51.anchor = GridBagConstraints.WEST;
            gridBagConstraints51.gridx = 1;
            GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
            gridBagConstraints50.gridx = 0;
            gridBagConstraints50.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints50.anchor = GridBagConstraints.WEST;
            gridBagConstraints50.gridy = 16;
            // toView never rewrites this text. It is shown with this G.1.14 wording only when
            // is11or12 is true; in the other version the row is collapsed.
            opiniaInnowacyjnoscLabel = new JLabel();
            opiniaInnowacyjnoscLabel.setText("<html>G.1.14: Opinia o innowacyjności:</html>");
            GridBagConstraints gridBagConstraints49 = new GridBagConstraints();
            gridBagConstraints49.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints49.gridy = 7;
            gridBagConstraints49.weightx = 1.0;
            gridBagConstraints49.insets = new Insets(1, 5, 1, 5);
            gridBagConstraints49.anchor = GridBagConstraints.WEST;
            gridBagConstraints49.gridx = 1;
            GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
            gridBagConstraints48.gridx = 0;
            gridBagConstraints48.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints48.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints48.anchor = GridBagConstraints.WEST;
            gridBagConstraints48.gridy = 7;
            // Most label texts set in this method are only initial values. toView replaces them,
            // except those for biznesPlan, opinia and the list heading, and studium's in the
            // is11or12 case.
            informacjaOWielkosciLabel = new JLabel();
            informacjaOWielkosciLabel.setMaximumSize(new Dimension(75, 35));
            informacjaOWielkosciLabel.setPreferredSize(new Dimension(75, 35));
            informacjaOWielkosciLabel.setText("<html>G.1.6. Oświadczenie o wielkości i przeznaczeniu pomocy publicznej otrzymanej w odniesieniu do tych samych<br/> kosztów kwalifikujących się do objęcia pomocą, na pokrycie których ma być przeznaczona pomoc de minimis:</html>");
            informacjaOWielkosciLabel.setMinimumSize(new Dimension(75, 35));
            GridBagConstraints gridBagConstraints47 = new GridBagConstraints();
            // Places the info label in column 1 of row 0, pushed to the right edge, across from
            // the list heading in column 0.
            gridBagConstraints47.anchor = GridBagConstraints.EAST;
            gridBagConstraints47.gridx = 1;
            gridBagConstraints47.gridy = 0;
            gridBagConstraints47.insets = new Insets(3, 5, 3, 5);
            GridBagConstraints gridBagConstraints46 = new GridBagConstraints();
            gridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints46.gridy = 8;
            gridBagConstraints46.weightx = 1.0;
            gridBagConstraints46.anchor = GridBagConstraints.WEST;
            gridBagConstraints46.insets = new Insets(1, 5, 1, 5);
            gridBagConstraints46.gridx = 1;
            GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
            gridBagConstraints45.gridx = 0;
            gridBagConstraints45.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints45.gridy = 8;
            Dimension informacjaOPomcyPublicznejSize = new Dimension(75, 35);
            // This build-time text has no <html> wrapper, so a JLabel shows it on one line without
            // wrapping. toView replaces it with a two-line HTML version.
            informacjaOPomcyPublicznejLabel = new JLabel();
            informacjaOPomcyPublicznejLabel.setMinimumSize(informacjaOPomcyPublicznejSize);
            informacjaOPomcyPublicznejLabel.setPreferredSize(informacjaOPomcyPublicznejSize);
            informacjaOPomcyPublicznejLabel.setMaximumSize(informacjaOPomcyPublicznejSize);
            informacjaOPomcyPublicznejLabel.setText("G.1.6. Informacja o pomocy publicznej dla podmiotów ubiegających się o pomoc inną niż pomoc de minimis lub pomoc de minimis w rolnictwie lub rybołówstwie:");
            GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
            gridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints44.gridy = 2;
            gridBagConstraints44.weightx = 1.0;
            gridBagConstraints44.insets = new Insets(1, 5, 1, 5);
            gridBagConstraints44.anchor = GridBagConstraints.WEST;
            gridBagConstraints44.gridx = 1;
            GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
            gridBagConstraints43.gridx = 0;
            gridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints43.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints43.anchor = GridBagConstraints.WEST;
            gridBagConstraints43.gridy = 2;
            // Its row is shown or collapsed by toView according to the form version, so the text
            // set here stays only in the is11or12 case, where the row has no height.
            studiumWykonalnosciLabel = new JLabel();
            studiumWykonalnosciLabel.setText("G.1.2. Studium wykonalności:");
            GridBagConstraints gridBagConstraints58 = new GridBagConstraints();
            gridBagConstraints58.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints58.gridy = 15;
            gridBagConstraints58.weightx = 1.0;
            gridBagConstraints58.insets = new Insets(1, 5, 1, 5);
            gridBagConstraints58.anchor = GridBagConstraints.WEST;
            gridBagConstraints58.gridx = 1;
            GridBagConstraints gridBagConstraints57 = new GridBagConstraints();
            gridBagConstraints57.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints57.gridy = 13;
            gridBagConstraints57.weightx = 1.0;
            gridBagConstraints57.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints57.anchor = GridBagConstraints.WEST;
            gridBagConstraints57.gridx = 1;
            GridBagConstraints gridBagConstraints56 = new GridBagConstraints();
            gridBagConstraints56.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints56.gridy = 14;
            gridBagConstraints56.weightx = 1.0;
            gridBagConstraints56.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints56.anchor = GridBagConstraints.WEST;
            gridBagConstraints56.gridx = 1;
            GridBagConstraints gridBagConstraints55 = new GridBagConstraints();
            gridBagConstraints55.gridx = 0;
            gridBagConstraints55.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints55.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints55.anchor = GridBagConstraints.WEST;
            gridBagConstraints55.gridy = 15;
            umowaMiedzyPartneramiLabel = new JLabel();
            umowaMiedzyPartneramiLabel.setText("G.1.11: Umowa/porozumienie między Partnerami projektu:");
            GridBagConstraints gridBagConstraints53 = new GridBagConstraints();
            gridBagConstraints53.gridx = 0;
            gridBagConstraints53.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints53.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints53.anchor = GridBagConstraints.WEST;
            gridBagConstraints53.gridy = 14;
            oddzialywanieLabel = new JLabel();
            Dimension oddzialywanieLabelSize = new Dimension(75, 35);
            oddzialywanieLabel.setText("<html>G.1.10: Dokumenty dotyczące postępowania OOŚ:</html>");
            GridBagConstraints gridBagConstraints52 = new GridBagConstraints();
            gridBagConstraints52.gridx = 0;
            gridBagConstraints52.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints52.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints52.anchor = GridBagConstraints.WEST;
            gridBagConstraints52.gridy = 13;
            dysponowanieLabel = new JLabel();
            dysponowanieLabel.setText("G.1.9: Oświadczenie o prawie do dysponowania nieruchomością w celu realizacji Projektu:");
            GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
            gridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints38.gridy = 12;
            gridBagConstraints38.weightx = 1.0;
            gridBagConstraints38.insets = new Insets(1, 5, 1, 5);
            gridBagConstraints38.anchor = GridBagConstraints.WEST;
            gridBagConstraints38.gridx = 1;
            GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
            gridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints37.gridy = 10;
            gridBagConstraints37.weightx = 1.0;
            gridBagConstraints37.anchor = GridBagConstraints.WEST;
            gridBagConstraints37.insets = new Insets(1, 5, 1, 5);
            gridBagConstraints37.gridx = 1;
            GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
            gridBagConstraints36.fill = GridBagConstraints.BOTH;
            gridBagConstraints36.gridy = 9;
            gridBagConstraints36.weightx = 1.0;
            gridBagConstraints36.insets = new Insets(1, 5, 1, 5);
            gridBagConstraints36.anchor = GridBagConstraints.WEST;
            gridBagConstraints36.gridx = 1;
            GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
            gridBagConstraints35.gridx = 0;
            gridBagConstraints35.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints35.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints35.anchor = GridBagConstraints.WEST;
            gridBagConstraints35.weightx = 1.0;
            gridBagConstraints35.gridy = 9;
            pomocPublicznaLabel = new JLabel();
            pomocPublicznaLabel.setText("G.1.6: Informacja o otrzymanej pomocy publicznej innej niż pomoc de minimis:");
            GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
            gridBagConstraints34.gridx = 0;
            gridBagConstraints34.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints34.anchor = GridBagConstraints.WEST;
            gridBagConstraints34.weightx = 1.0;
            gridBagConstraints34.gridy = 10;
            oswiadczenieBudynekLabel = new JLabel();
            oswiadczenieBudynekLabel.setText("G.1.7: Oświadczenie o prawie do dysponowania nieruchomością na cele budowlane:");
            GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
            gridBagConstraints32.gridx = 0;
            gridBagConstraints32.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints32.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints32.anchor = GridBagConstraints.WEST;
            gridBagConstraints32.weightx = 1.0;
            gridBagConstraints32.gridy = 12;
            pozwolenieNaBudoweLabel = new JLabel();
            pozwolenieNaBudoweLabel.setText("G.1.8: Prawomocne pozwolenie na budowę, zgłoszenie budowy lub robót budowlanych:");
            GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
            gridBagConstraints30.gridx = 0;
            gridBagConstraints30.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints30.anchor = GridBagConstraints.WEST;
            gridBagConstraints30.gridy = 18;
            // The table's cell spans three columns and carries the only non-zero weighty in this
            // panel. Extra vertical space therefore goes to the attachment table rather than to
            // the combo rows.
            GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
            gridBagConstraints20.fill = GridBagConstraints.BOTH;
            gridBagConstraints20.gridy = 19;
            gridBagConstraints20.weightx = 1.0;
            gridBagConstraints20.weighty = 1.0;
            gridBagConstraints20.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints20.anchor = GridBagConstraints.WEST;
            gridBagConstraints20.gridwidth = 3;
            gridBagConstraints20.gridx = 0;
            GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
            gridBagConstraints11.anchor = GridBagConstraints.WEST;
            gridBagConstraints11.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints11.gridx = 0;
            gridBagConstraints11.gridy = 0;
            gridBagConstraints11.weightx = 1.0;
            gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
            GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
            gridBagConstraints25.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints25.gridy = 17;
            gridBagConstraints25.weightx = 1.0;
            gridBagConstraints25.insets = new Insets(1, 5, 1, 5);
            gridBagConstraints25.anchor = GridBagConstraints.WEST;
            gridBagConstraints25.gridx = 1;
            GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
            gridBagConstraints24.gridx = 0;
            gridBagConstraints24.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints24.weightx = 1.0;
            gridBagConstraints24.anchor = GridBagConstraints.WEST;
            gridBagConstraints24.gridy = 17;
            zalacznikiLabel = new JLabel();
            zalacznikiLabel.setText("G.1.12: Załączniki dodatkowe:");
            GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
            gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints23.gridy = 6;
            gridBagConstraints23.weightx = 1.0;
            gridBagConstraints23.insets = new Insets(1, 5, 1, 5);
            gridBagConstraints23.anchor = GridBagConstraints.WEST;
            gridBagConstraints23.gridx = 1;
            GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
            gridBagConstraints22.gridx = 0;
            gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints22.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints22.anchor = GridBagConstraints.WEST;
            gridBagConstraints22.weightx = 1.0;
            gridBagConstraints22.gridy = 6;
            wypisKRSLabel = new JLabel();
            wypisKRSLabel.setText("G.1.5: W przypadku występowania prokury - wypis z Krajowego Rejestru Sądowego:");
            GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
            gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints21.gridy = 5;
            gridBagConstraints21.weightx = 1.0;
            gridBagConstraints21.insets = new Insets(1, 5, 1, 5);
            gridBagConstraints21.anchor = GridBagConstraints.WEST;
            gridBagConstraints21.gridx = 1;
            GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
            gridBagConstraints10.gridx = 0;
            gridBagConstraints10.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints10.anchor = GridBagConstraints.WEST;
            gridBagConstraints10.weightx = 1.0;
            gridBagConstraints10.gridy = 5;
            pelnomocnictwoLabel = new JLabel();
            pelnomocnictwoLabel.setText("G.1.4: W przypadku udzielenia pełnomocnictwa- kopia pełnomocnictwa potwierdzona notarialnie:");
            GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
            gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints9.gridy = 4;
            gridBagConstraints9.weightx = 1.0;
            gridBagConstraints9.insets = new Insets(1, 5, 1, 5);
            gridBagConstraints9.anchor = GridBagConstraints.WEST;
            gridBagConstraints9.gridx = 1;
            GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
            gridBagConstraints8.gridx = 0;
            gridBagConstraints8.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints8.anchor = GridBagConstraints.WEST;
            gridBagConstraints8.weightx = 1.0;
            gridBagConstraints8.gridy = 4;
            zaswiadczenieEDGLabel = new JLabel();
            zaswiadczenieEDGLabel.setText("G.1.3: Zaświadczenie o wpisie do Ewidencji Działalności Gospodarczej lub wyciąg z Krajowego Rejestru Sądowego:");
            // GridBagLayout gives each column the largest weightx among its single-column cells.
            // Other rows put 1.0 in both columns, so those rows set the split rather than the
            // 0.75/0.25 values here.
            GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
            gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints7.gridy = 3;
            gridBagConstraints7.weightx = 0.25;
            gridBagConstraints7.insets = new Insets(1, 5, 1, 5);
            gridBagConstraints7.anchor = GridBagConstraints.WEST;
            gridBagConstraints7.gridx = 1;
            GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
            gridBagConstraints6.gridx = 0;
            gridBagConstraints6.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints6.anchor = GridBagConstraints.WEST;
            gridBagConstraints6.weightx = 0.75;
            gridBagConstraints6.gridy = 3;
            dokumentyFinansoweLabel = new JLabel();
            // 45 px of height fits the three lines of the text that toView sets for this label in
            // both versions.
            Dimension dokumentyFinansoweSize = new Dimension(60, 45);
            dokumentyFinansoweLabel.setMinimumSize(dokumentyFinansoweSize);
            dokumentyFinansoweLabel.setPreferredSize(dokumentyFinansoweSize);
            dokumentyFinansoweLabel.setMaximumSize(dokumentyFinansoweSize);
            dokumentyFinansoweLabel.setText("<html>G.1.2: Dokumenty finansowe Wnioskodawcy bilans za ostatnie dwa lata poprzedzające rok składania wniosku; jeżeli działa krócej - za okres działalności; dla firm, które nie sporządzają bilansu - kopia odpowiednio PIT/CIT, w zależności od rodzaju opodatkowania:</html>");
            GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
            gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints3.gridy = 1;
            gridBagConstraints3.weightx = 1.0;
            gridBagConstraints3.insets = new Insets(1, 5, 1, 5);
            gridBagConstraints3.anchor = GridBagConstraints.WEST;
            gridBagConstraints3.gridx = 1;
            GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
            gridBagConstraints2.gridx = 0;
            gridBagConstraints2.insets = new Insets(3, 10, 3, 5);
            gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints2.anchor = GridBagConstraints.WEST;
            gridBagConstraints2.weightx = 1.0;
            gridBagConstraints2.gridy = 1;
            biznesPlanLabel = new JLabel();
            biznesPlanLabel.setText("G.1.1: Biznes Plan (wyłącznie dla projektów inwestycyjnych):");
            // VK_UNDEFINED leaves the label without a displayed mnemonic.
            biznesPlanLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            zalacznikiPanel = new JPanel();
            zalacznikiPanel.setLayout(new GridBagLayout());
            zalacznikiPanel.setBackground(FormUtils.BLUE);
            zalacznikiPanel.add(biznesPlanLabel, gridBagConstraints2);
            zalacznikiPanel.add(getBiznesPlanCombo(), gridBagConstraints3);
            zalacznikiPanel.add(dokumentyFinansoweLabel, gridBagConstraints6);
            zalacznikiPanel.add(getDokumentyFinansoweCombo(), gridBagConstraints7);
            zalacznikiPanel.add(zaswiadczenieEDGLabel, gridBagConstraints8);
            zalacznikiPanel.add(getZaswiadczenieEDGCombo(), gridBagConstraints9);
            zalacznikiPanel.add(pelnomocnictwoLabel, gridBagConstraints10);
            zalacznikiPanel.add(getPelnomocnictwoCombo(), gridBagConstraints21);
            zalacznikiPanel.add(wypisKRSLabel, gridBagConstraints22);
            zalacznikiPanel.add(getWypisKRSCombo(), gridBagConstraints23);
            zalacznikiPanel.add(zalacznikiLabel, gridBagConstraints24);
            zalacznikiPanel.add(getZalacznikiCombo(), gridBagConstraints25);
            zalacznikiPanel.add(listaZalacznikowLabel, gridBagConstraints11);
            zalacznikiPanel.add(getDodatkiScrollPane(), gridBagConstraints20);
            zalacznikiPanel.add(getDodajUsunZalacznikPanel(), gridBagConstraints30);
            zalacznikiPanel.add(pozwolenieNaBudoweLabel, gridBagConstraints32);
            zalacznikiPanel.add(oswiadczenieBudynekLabel, gridBagConstraints34);
            zalacznikiPanel.add(pomocPublicznaLabel, gridBagConstraints35);
            zalacznikiPanel.add(getPomocPublicznaCombo(), gridBagConstraints36);
            zalacznikiPanel.add(getOswiadczeniBudynekCombo(), gridBagConstraints37);
            zalacznikiPanel.add(getPozwolenieNaBudoweCombo(), gridBagConstraints38);
            zalacznikiPanel.add(dysponowanieLabel, gridBagConstraints52);
            zalacznikiPanel.add(oddzialywanieLabel, gridBagConstraints53);
            zalacznikiPanel.add(umowaMiedzyPartneramiLabel, gridBagConstraints55);
            zalacznikiPanel.add(getOddzialywanieCombo(), gridBagConstraints56);
            zalacznikiPanel.add(getDysponowanieCombo(), gridBagConstraints57);
            zalacznikiPanel.add(getUmowaMiedzyPartneramiCombo(), gridBagConstraints58);
            zalacznikiPanel.add(studiumWykonalnosciLabel, gridBagConstraints43);
            zalacznikiPanel.add(getStudiumWykonalnosciCombo(), gridBagConstraints44);
            zalacznikiPanel.add(informacjaOPomcyPublicznejLabel, gridBagConstraints45);
            zalacznikiPanel.add(getInformacjaOPomocyPublicznejCombo(), gridBagConstraints46);
            // gInfoLabel, listaZalacznikowLabel and the other labels added here must already be
            // non-null. The first two come from initialize and the rest are created earlier in
            // this method, which is why the getters are called only from initialize's build path.
            zalacznikiPanel.add(gInfoLabel, gridBagConstraints47);

            zalacznikiPanel.add(informacjaOWielkosciLabel, gridBagConstraints48);
            zalacznikiPanel.add(getInformacjaOWielkosciCombo(), gridBagConstraints49);
            zalacznikiPanel.add(opiniaInnowacyjnoscLabel, gridBagConstraints50);
            zalacznikiPanel.add(getOpiniaInnowacyjnoscCombo(), gridBagConstraints51);
        }
        return zalacznikiPanel;
    }

    /**
     * This method initializes biznesPlanCombo
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getBiznesPlanCombo() {
        // Lazy getter: the first call builds the combo and later calls return the same instance.
        // The other combo getters follow the same pattern, each keeping its own field.
        if (biznesPlanCombo == null) {
            biznesPlanCombo = SharedComponents.getTakNieNieDotyczyCombo();
        }
        return biznesPlanCombo;
    }

    /**
     * This method initializes dokumentyFinansoweCombo
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getDokumentyFinansoweCombo() {
        if (dokumentyFinansoweCombo == null) {
            dokumentyFinansoweCombo = SharedComponents.getTakNieNieDotyczyCombo();
        }
        return dokumentyFinansoweCombo;
    }

    /**
     * This method initializes zaswiadczenieEDGCombo
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getZaswiadczenieEDGCombo() {
        if (zaswiadczenieEDGCombo == null) {
            zaswiadczenieEDGCombo = SharedComponents.getTakNieNieDotyczyCombo();
        }
        return zaswiadczenieEDGCombo;
    }

    /**
     * This method initializes pelnomocnictwoCombo
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getPelnomocnictwoCombo() {
        if (pelnomocnictwoCombo == null) {
            pelnomocnictwoCombo = SharedComponents.getTakNieNieDotyczyCombo();
        }
        return pelnomocnictwoCombo;
    }

    /**
     * This method initializes wypisKRSCombo
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getWypisKRSCombo() {
        if (wypisKRSCombo == null) {
            wypisKRSCombo = SharedComponents.getTakNieNieDotyczyCombo();
        }
        return wypisKRSCombo;
    }

    /**
     * This method initializes zalacznikiCombo
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getZalacznikiCombo() {
        if (zalacznikiCombo == null) {
            zalacznikiCombo = SharedComponents.getTakNieNieDotyczyCombo();
            // JComboBox fires DESELECTED for the old item and then SELECTED for the new one, and
            // this listener reacts to both. The final state therefore follows the new item. For
            // example, going from TAK to NIE first enables the table for TAK, then disables it for
            // NIE. The listener uses the table, model and buttons, so no selection change may
            // happen before getDodatkiScrollPane and getDodajUsunZalacznikPanel have run.
            zalacznikiCombo.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (e.getItem().toString().equals("TAK")) {
                        // Swaps the default renderer for Object cells and switches the model and
                        // both buttons together, so the table's look and its editability change at
                        // the same time.
                        zalacznikiTable.setDefaultRenderer(Object.class, new SelectableNonActiveCellRenderer());
                        zalacznikiModel.setEnabled(true);
                        dodajZalacznikButton.setEnabled(true);
                        usunZalacznikButton.setEnabled(true);
                        // Re-applies the fixed first-column width and row height after the
                        // renderer swap, in both branches.
                        correctWidthsZalaczniki();
                    } else {
                        zalacznikiTable.setDefaultRenderer(Object.class, new AllNonActiveCellRenderer());
                        zalacznikiModel.setEnabled(false);
                        dodajZalacznikButton.setEnabled(false);
                        usunZalacznikButton.setEnabled(false);
                        correctWidthsZalaczniki();
                    }
                }
            });


        }
        return zalacznikiCombo;
    }

    /**
     * This method initializes allPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getAllPanel() {
        // Built once. Everything sits in column 1. Rows: 0 attachments panel, 1 statements
        // heading, 2 G.2.1, 4 G.2.2, 5 G.2.3, 6 to 9 G.2.4 to G.2.7, 10 G.2.8, 11 G.2.9, 12
        // signing date, 13 persons heading, 14 persons table. Row 3 is empty.
        if (allPanel == null) {

            // Puts the G.2.8 panel in row 10, between the G.2.7 panel in row 9 and the G.2.9 panel
            // in row 11.
            GridBagConstraints oswiadczenie80Panel1Constraints = new GridBagConstraints();
            oswiadczenie80Panel1Constraints.gridx = 1;
            oswiadczenie80Panel1Constraints.fill = GridBagConstraints.HORIZONTAL;
            oswiadczenie80Panel1Constraints.anchor = GridBagConstraints.WEST;
            oswiadczenie80Panel1Constraints.insets = new Insets(0, 5, 0, 5);
            oswiadczenie80Panel1Constraints.gridy = 10;
            GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
            gridBagConstraints34.gridx = 1;
            gridBagConstraints34.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints34.anchor = GridBagConstraints.WEST;
            gridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints34.gridy = 13;
            osobyUpowaznioneLabel = new JLabel();
            osobyUpowaznioneLabel.setText("Dane osoby/osób upoważnionych do reprezentowania Wnioskodawcy:");
            GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
            gridBagConstraints33.gridx = 1;
            gridBagConstraints33.anchor = GridBagConstraints.WEST;
            gridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints33.insets = new Insets(0, 5, 0, 5);
            gridBagConstraints33.gridy = 11;
            GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
            gridBagConstraints29.gridx = 1;
            gridBagConstraints29.insets = new Insets(0, 5, 0, 5);
            gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints29.anchor = GridBagConstraints.WEST;
            gridBagConstraints29.gridy = 9;
            GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
            gridBagConstraints28.gridx = 1;
            gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints28.insets = new Insets(0, 5, 0, 5);
            gridBagConstraints28.anchor = GridBagConstraints.WEST;
            gridBagConstraints28.gridy = 8;
            GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
            gridBagConstraints27.gridx = 1;
            gridBagConstraints27.insets = new Insets(0, 5, 0, 5);
            gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints27.anchor = GridBagConstraints.WEST;
            gridBagConstraints27.gridy = 7;
            GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
            gridBagConstraints26.gridx = 1;
            gridBagConstraints26.anchor = GridBagConstraints.WEST;
            gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints26.insets = new Insets(0, 5, 0, 5);
            gridBagConstraints26.gridy = 6;
            GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
            gridBagConstraints31.gridx = 1;
            gridBagConstraints31.gridwidth = 2;
            gridBagConstraints31.anchor = GridBagConstraints.WEST;
            gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints31.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints31.gridy = 1;
            oswiadczeniaWnioskodawcyLabel = new JLabel();
            oswiadczeniaWnioskodawcyLabel.setText("G.2. Oświadczenia Wnioskodawcy:");
            GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
            gridBagConstraints19.gridx = 1;
            gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints19.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints19.gridy = 12;
            dataPodpisaniaDokumentuLabel = new JLabel();
            dataPodpisaniaDokumentuLabel.setText("Data podpisania dokumentu: ");
            GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
            gridBagConstraints18.gridx = 1;
            gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints18.anchor = GridBagConstraints.WEST;
            gridBagConstraints18.insets = new Insets(0, 5, 0, 5);
            gridBagConstraints18.gridy = 5;
            GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
            gridBagConstraints17.gridx = 1;
            gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints17.anchor = GridBagConstraints.WEST;
            gridBagConstraints17.insets = new Insets(0, 5, 0, 5);
            gridBagConstraints17.gridy = 4;
            GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
            gridBagConstraints16.gridx = 1;
            gridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints16.anchor = GridBagConstraints.WEST;
            gridBagConstraints16.insets = new Insets(0, 5, 0, 5);
            gridBagConstraints16.gridy = 2;
            oswiadczeniePrawaIObowiazkiLabel = new JLabel();
            Dimension oswiadczeniaPrawaSize = new Dimension(75, 35);
            oswiadczeniePrawaIObowiazkiLabel.setPreferredSize(oswiadczeniaPrawaSize);
            oswiadczeniePrawaIObowiazkiLabel.setMinimumSize(oswiadczeniaPrawaSize);
            oswiadczeniePrawaIObowiazkiLabel.setMaximumSize(oswiadczeniaPrawaSize);
            oswiadczeniePrawaIObowiazkiLabel.setText("<html>G.2.2. Oświadczam, że jestem świadom praw i obowiązków związanych z realizacją projektu współfinansowanego z Europejskiego<br/>Funduszu Rozwoju Regionalnego w ramach Regionalnego Programu Operacyjnego dla Województwa Pomorskiego na lata 2007-2013.</html>");
            GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
            gridBagConstraints15.gridx = 1;
            gridBagConstraints15.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints15.anchor = GridBagConstraints.WEST;
            gridBagConstraints15.gridy = 14;
            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            gridBagConstraints12.anchor = GridBagConstraints.WEST;
            gridBagConstraints12.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints12.gridx = 1;
            gridBagConstraints12.gridy = 0;
            gridBagConstraints12.weightx = 1.0;
            gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
            // The attachments panel's weightx of 1.0 gives column 1 its weight, so every
            // full-width panel here stretches to the viewport width.
            allPanel = new JPanel();
            allPanel.setLayout(new GridBagLayout());
            allPanel.setBackground(FormUtils.BLUE);
            allPanel.add(getZalacznikiPanel(), gridBagConstraints12);
            allPanel.add(getOsobyUpowaznionePanel(), gridBagConstraints15);
            allPanel.add(getOswiadczenie1Panel(), gridBagConstraints16);
            allPanel.add(getOswiadczenie2Panel(), gridBagConstraints17);
            allPanel.add(getOswiadczenie3Panel(), gridBagConstraints18);
            allPanel.add(getDataPodpisaniaPanel(), gridBagConstraints19);
            allPanel.add(oswiadczeniaWnioskodawcyLabel, gridBagConstraints31);
            allPanel.add(getOswiadczenie4Panel(), gridBagConstraints26);
            allPanel.add(getOswiadczenie5Panel(), gridBagConstraints27);
            allPanel.add(getOswiadczenie6Panel(), gridBagConstraints28);
            allPanel.add(getOswiadczenie7Panel(), gridBagConstraints29);
            allPanel.add(getOswiadczenie8Panel(), gridBagConstraints33);
            allPanel.add(osobyUpowaznioneLabel, gridBagConstraints34);
            allPanel.add(getOswiadczenie80Panel1(), oswiadczenie80Panel1Constraints);


        }
        return allPanel;
    }

    /**
     * This method initializes osobyUpowaznionePanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getOsobyUpowaznionePanel() {
        // The single scroll pane fills this panel, and the panel itself takes the fixed size of
        // that scroll pane.
        if (osobyUpowaznionePanel == null) {
            GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
            gridBagConstraints14.fill = GridBagConstraints.BOTH;
            gridBagConstraints14.weighty = 1.0;
            gridBagConstraints14.weightx = 1.0;
            osobyUpowaznionePanel = new JPanel();
            osobyUpowaznionePanel.setLayout(new GridBagLayout());
            osobyUpowaznionePanel.setBackground(FormUtils.BLUE);
            osobyUpowaznionePanel.add(getOsobyScrollPane(), gridBagConstraints14);
        }
        return osobyUpowaznionePanel;
    }

    /**
     * Title used for the section, matching the section letter G.
     */
    public String getFullName() {
        return "G. Załączniki.";
    }

    /**
     * This method initializes allScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getAllScrollPane() {
        // With the horizontal bar set to NEVER, content wider than the viewport is clipped rather
        // than scrolled. The vertical bar appears only when the panels are taller than the view.
        if (allScrollPane == null) {
            allScrollPane = new JScrollPane();
            allScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
            allScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
            allScrollPane.setViewportView(getAllPanel());
        }
        return allScrollPane;
    }

    /**
     * This method initializes dodatkiScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getDodatkiScrollPane() {
        // The table area prefers 65 px of height, and the weighty of its cell in the attachments
        // panel lets it grow when more room is available.
        if (dodatkiScrollPane == null) {
            dodatkiScrollPane = new JScrollPane();
            dodatkiScrollPane.setMinimumSize(new Dimension(100, 65));
            dodatkiScrollPane.setPreferredSize(new Dimension(100, 65));
            dodatkiScrollPane.setViewportView(getZalacznikiTable());
        }
        return dodatkiScrollPane;
    }

    /**
     * This method initializes zalacznikiTable
     *
     * @return javax.swing.JTable
     */
    private JTable getZalacznikiTable() {
        if (zalacznikiTable == null) {
            zalacznikiTable = new JTable();
            // Swing's terminateEditOnFocusLost ends a cell edit when focus leaves the table. This
            // way a name typed and then left, for example by clicking a combo, is in the model
            // before toModel or validateForm reads it.
            zalacznikiTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
            zalacznikiTable.setDefaultEditor(Object.class, new DefaultCellEditor(SharedComponents.getLimitedTextField(250)));
            // The model is created and installed before correctWidthsZalaczniki runs, because that
            // method reads column 0, which exists only once a model with columns is set.
            zalacznikiModel = DataModelFactory.getZalacznikiModel();
            zalacznikiTable.setModel(zalacznikiModel);
            int[] expandedColumns = new int[]{-1, 200};
            TableDialogListener listener = new TableDialogListener(expandedColumns);
            zalacznikiTable.addMouseListener(listener);
            correctWidthsZalaczniki();
        }
        return zalacznikiTable;
    }

    /**
     * Gives rows 20 px and fixes the first column at 40 px. Callers re-apply this after each model
     * update (add, remove, enable toggle and toView loading), so the widths hold even if the
     * column model has been rebuilt. The model must have at least one column, or getColumn(0)
     * throws.
     */
    private void correctWidthsZalaczniki() {
        zalacznikiTable.setRowHeight(20);

        TableColumn tc = zalacznikiTable.getColumnModel().getColumn(0);
        tc.setMinWidth(40);
        tc.setMaxWidth(40);
        tc.setPreferredWidth(40);
    }

    /**
     * This method initializes dodajUsunZalacznikPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getDodajUsunZalacznikPanel() {
        // Two buttons side by side in row 0, add in column 0 and remove in column 1. This panel
        // keeps the default background, unlike the other panels here.
        if (dodajUsunZalacznikPanel == null) {
            GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
            gridBagConstraints41.gridx = 1;
            gridBagConstraints41.gridy = 0;
            GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
            gridBagConstraints40.gridx = 0;
            gridBagConstraints40.gridy = 0;
            dodajUsunZalacznikPanel = new JPanel();
            dodajUsunZalacznikPanel.setLayout(new GridBagLayout());
            dodajUsunZalacznikPanel.add(getDodajZalacznikButton(), gridBagConstraints40);
            dodajUsunZalacznikPanel.add(getUsunZalacznikButton(), gridBagConstraints41);
        }
        return dodajUsunZalacznikPanel;
    }

    /**
     * This method initializes dodajZalacznikButton
     *
     * @return javax.swing.JButton
     */
    private JButton getDodajZalacznikButton() {
        if (dodajZalacznikButton == null) {
            dodajZalacznikButton = new JButton();
            dodajZalacznikButton.setText("Dodaj");
            dodajZalacznikButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Asks the model to add a row, then re-applies the column width and row
                    // height.
                    zalacznikiModel.dodajZalacznik();
                    correctWidthsZalaczniki();
                }
            });
        }
        return dodajZalacznikButton;
    }

    /**
     * This method initializes usunZalacznikButton
     *
     * @return javax.swing.JButton
     */
    private JButton getUsunZalacznikButton() {
        if (usunZalacznikButton == null) {
            usunZalacznikButton = new JButton();
            usunZalacznikButton.setText("Usuń");
            usunZalacznikButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // getSelectedRow returns -1 when no row is selected, and that value is passed
                    // to the model as it is.
                    zalacznikiModel.usunZalacznik(zalacznikiTable.getSelectedRow());
                    correctWidthsZalaczniki();
                }
            });
        }
        return usunZalacznikButton;
    }

    /**
     * This method initializes osobyScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getOsobyScrollPane() {
        // Minimum, preferred and maximum are all 100x90, so the persons area has a fixed height
        // and the table scrolls inside it.
        if (osobyScrollPane == null) {
            osobyScrollPane = new JScrollPane();
            osobyScrollPane.setMinimumSize(new Dimension(100, 90));
            osobyScrollPane.setPreferredSize(new Dimension(100, 90));
            osobyScrollPane.setMaximumSize(new Dimension(100, 90));
            osobyScrollPane.setViewportView(getOsobyTable());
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
            // The table comes from SharedComponents, and its model is then replaced by the persons
            // model created here, which stays in the osobyModel field.
            osobyTable = SharedComponents.getZalacznikiOsobyTable();
            osobyModel = DataModelFactory.getOsobyPodpisyModel();
            osobyTable.setModel(osobyModel);
            osobyTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
            // Column reordering is turned off so the narrow 35 px column set by correctWidths
            // stays in first place.
            osobyTable.getTableHeader().setReorderingAllowed(false);
            osobyTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
            correctWidths();
        }
        return osobyTable;
    }

    /**
     * Row height 20 and a fixed 35 px first column for the persons table. It runs once when the
     * table is built.
     */
    private void correctWidths() {
        osobyTable.setRowHeight(20);

        TableColumn tc = osobyTable.getColumnModel().getColumn(0);
        tc.setMinWidth(35);
        tc.setMaxWidth(35);
        tc.setPreferredWidth(35);
    }

    /**
     * This method initializes pomocPublicznaCombo
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getPomocPublicznaCombo() {
        if (pomocPublicznaCombo == null) {
            pomocPublicznaCombo = SharedComponents.getTakNieNieDotyczyCombo();
        }
        return pomocPublicznaCombo;
    }

    /**
     * This method initializes oswiadczeniBudynekCombo
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getOswiadczeniBudynekCombo() {
        if (oswiadczeniBudynekCombo == null) {
            oswiadczeniBudynekCombo = SharedComponents.getTakNieNieDotyczyCombo();
        }
        return oswiadczeniBudynekCombo;
    }

    /**
     * This method initializes pozwolenieNaBudoweCombo
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getPozwolenieNaBudoweCombo() {
        if (pozwolenieNaBudoweCombo == null) {
            pozwolenieNaBudoweCombo = SharedComponents.getTakNieNieDotyczyCombo();
        }
        return pozwolenieNaBudoweCombo;
    }

    /**
     * This method initializes oswiadczenie1Panel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getOswiadczenie1Panel() {
        // Each statement panel wraps one label in a GridBagLayout cell with horizontal fill and
        // weight 1.0, so the label's width follows the panel. The parent's GridBagLayout ignores
        // the 100x60 maximum size, because that layout only uses minimum and preferred sizes.
        if (oswiadczenie1Panel == null) {
            GridBagConstraints gridBagConstraints142 = new GridBagConstraints();
            gridBagConstraints142.anchor = GridBagConstraints.WEST;
            gridBagConstraints142.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints142.gridx = 0;
            gridBagConstraints142.gridy = 0;
            gridBagConstraints142.weightx = 1.0;
            gridBagConstraints142.fill = GridBagConstraints.HORIZONTAL;
            oswiadczenie1Panel = new JPanel();
            oswiadczenie1Panel.setBackground(FormUtils.BLUE);
            oswiadczenie1Panel.setLayout(new GridBagLayout());
            oswiadczenie1Panel.setMaximumSize(new Dimension(100, 60));
            oswiadczenie1Panel.add(oswiadczeniePrawdziwoscLabel, gridBagConstraints142);
        }
        return oswiadczenie1Panel;
    }

    /**
     * This method initializes oswiadczenie2Panel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getOswiadczenie2Panel() {
        if (oswiadczenie2Panel == null) {
            GridBagConstraints gridBagConstraints141 = new GridBagConstraints();
            gridBagConstraints141.anchor = GridBagConstraints.WEST;
            gridBagConstraints141.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints141.gridx = 0;
            gridBagConstraints141.gridy = 0;
            gridBagConstraints141.weightx = 1.0;
            gridBagConstraints141.fill = GridBagConstraints.HORIZONTAL;
            oswiadczenie2Panel = new JPanel();
            oswiadczenie2Panel.setBackground(FormUtils.BLUE);
            oswiadczenie2Panel.setLayout(new GridBagLayout());
            oswiadczenie2Panel.setMaximumSize(new Dimension(100, 60));
            oswiadczenie2Panel.add(oswiadczeniePrawaIObowiazkiLabel, gridBagConstraints141);
        }
        return oswiadczenie2Panel;
    }

    /**
     * This method initializes oswiadczenie3Panel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getOswiadczenie3Panel() {
        if (oswiadczenie3Panel == null) {
            GridBagConstraints gridBagConstraints240 = new GridBagConstraints();
            gridBagConstraints240.gridx = -1;
            gridBagConstraints240.gridy = -1;
            GridBagConstraints gridBagConstraints140 = new GridBagConstraints();
            gridBagConstraints140.anchor = GridBagConstraints.WEST;
            gridBagConstraints140.insets = new Insets(3, 5, 3, 5);
            // gridx -1 is GridBagConstraints.RELATIVE, which places the label after the previous
            // component in row 1. As the only child, it lands in the first column.
            gridBagConstraints140.gridx = -1;
            gridBagConstraints140.gridy = 1;
            gridBagConstraints140.weightx = 1.0;
            gridBagConstraints140.fill = GridBagConstraints.HORIZONTAL;
            oswiadczenie3Panel = new JPanel();
            oswiadczenie3Panel.setBackground(FormUtils.BLUE);
            oswiadczenie3Panel.setLayout(new GridBagLayout());
            oswiadczenie3Panel.setMaximumSize(new Dimension(100, 60));
            oswiadczenie3Panel.add(oswiadcznieZakresLabel, gridBagConstraints140);
        }
        return oswiadczenie3Panel;
    }

    /**
     * This method initializes dataPodpisaniaPanel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getDataPodpisaniaPanel() {
        // The label sits in column 0 and the picker in column 1 with weight 1.0 but no fill. The
        // picker therefore keeps its 90 px width, anchored left, and the spare width lies to its
        // right.
        if (dataPodpisaniaPanel == null) {
            GridBagConstraints gridBagConstraints199 = new GridBagConstraints();
            gridBagConstraints199.fill = GridBagConstraints.NONE;
            gridBagConstraints199.gridy = 0;
            gridBagConstraints199.weightx = 1.0;
            gridBagConstraints199.anchor = GridBagConstraints.WEST;
            gridBagConstraints199.gridx = 1;
            GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
            gridBagConstraints5.anchor = GridBagConstraints.WEST;
            gridBagConstraints5.gridx = 0;
            gridBagConstraints5.gridy = 0;
            gridBagConstraints5.insets = new Insets(3, 5, 3, 5);
            dataPodpisaniaPanel = new JPanel();
            dataPodpisaniaPanel.setLayout(new GridBagLayout());
            dataPodpisaniaPanel.setBackground(FormUtils.BLUE);
            dataPodpisaniaPanel.add(dataPodpisaniaDokumentuLabel, gridBagConstraints5);
            dataPodpisaniaPanel.add(getDataPodpisaniaPicker(), gridBagConstraints199);
        }
        return dataPodpisaniaPanel;
    }

    /**
     * This method initializes dataPodpisaniaPicker
     *
     * @return org.jdesktop.swingx.JXDatePicker
     */
    private JXDatePicker getDataPodpisaniaPicker() {
        if (dataPodpisaniaPicker == null) {
            // The picker shows dates in yyyy-MM-dd form and starts at
            // CalendarUtils.SIGNING_DATE_START, the same value used as its lower bound below, so
            // the starting date lies inside the allowed range.
            dataPodpisaniaPicker = SharedComponents.getDayPicker("yyyy-MM-dd");
            dataPodpisaniaPicker.setDate(CalendarUtils.SIGNING_DATE_START);
            dataPodpisaniaPicker.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    // Every authorised person gets the picked date, not just the first one that
                    // toView read from. With an empty list the loop does nothing and the date is
                    // not stored anywhere.
                    List<OsobaUpowazniona> osobyUpowaznione = osobyModel.getListaOsob();
                    for (OsobaUpowazniona osoba : osobyUpowaznione) {
                        osoba.setDataPodpisania(dataPodpisaniaPicker.getDate());
                    }
                }
            });
            // The month view limits selection to the range from SIGNING_DATE_START to
            // SIGNING_DATE_END.
            dataPodpisaniaPicker.getMonthView().setLowerBound(CalendarUtils.SIGNING_DATE_START);
            dataPodpisaniaPicker.getMonthView().setUpperBound(CalendarUtils.SIGNING_DATE_END);
            dataPodpisaniaPicker.setMinimumSize(new Dimension(90, 20));
            dataPodpisaniaPicker.setPreferredSize(new Dimension(90, 20));
        }
        return dataPodpisaniaPicker;
    }

    /**
     * This method initializes oddzialywanieCombo
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getOddzialywanieCombo() {
        if (oddzialywanieCombo == null) {
            oddzialywanieCombo = SharedComponents.getTakNieNieDotyczyCombo();
        }
        return oddzialywanieCombo;
    }

    /**
     * This method initializes dysponowanieCombo
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getDysponowanieCombo() {
        if (dysponowanieCombo == null) {
            dysponowanieCombo = SharedComponents.getTakNieNieDotyczyCombo();
        }
        return dysponowanieCombo;
    }

    /**
     * This method initializes oswiadczenie4Panel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getOswiadczenie4Panel() {
        // The label is created here with the shorter G.2.4 text. toView overwrites it in both
        // versions, and only the is11or12 text adds the endangered-enterprise clause.
        if (oswiadczenie4Panel == null) {
            GridBagConstraints gridBagConstraints241 = new GridBagConstraints();
            gridBagConstraints241.anchor = GridBagConstraints.WEST;
            gridBagConstraints241.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints241.gridx = -1;
            gridBagConstraints241.gridy = 1;
            gridBagConstraints241.weightx = 1.0;
            gridBagConstraints241.fill = GridBagConstraints.HORIZONTAL;
            oswiadcznieUpadloscLabel = new JLabel();
            Dimension oswiadcznieUpadloscSize = new Dimension(75, 35);
            oswiadcznieUpadloscLabel.setPreferredSize(oswiadcznieUpadloscSize);
            oswiadcznieUpadloscLabel.setMinimumSize(oswiadcznieUpadloscSize);
            oswiadcznieUpadloscLabel.setMaximumSize(oswiadcznieUpadloscSize);
            oswiadcznieUpadloscLabel.setBackground(FormUtils.BLUE);
            oswiadcznieUpadloscLabel.setText("<html>G.2.4. Oświadczam, iż nie pozostaję w stanie upadłości, pod zarządem komisarycznym lub nie znajduję się w toku likwidacji,<br/>postępowania upadłościowego lub postępowania układowego z wierzycielami.</html>");
            oswiadczenie4Panel = new JPanel();
            oswiadczenie4Panel.setLayout(new GridBagLayout());
            oswiadczenie4Panel.setBackground(FormUtils.BLUE);
            oswiadczenie4Panel.setMaximumSize(new Dimension(100, 60));
            oswiadczenie4Panel.add(oswiadcznieUpadloscLabel, gridBagConstraints241);
        }
        return oswiadczenie4Panel;
    }

    /**
     * This method initializes oswiadczenie5Panel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getOswiadczenie5Panel() {
        if (oswiadczenie5Panel == null) {
            GridBagConstraints gridBagConstraints242 = new GridBagConstraints();
            gridBagConstraints242.anchor = GridBagConstraints.WEST;
            gridBagConstraints242.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints242.gridx = -1;
            gridBagConstraints242.gridy = 1;
            gridBagConstraints242.weightx = 1.0;
            gridBagConstraints242.fill = GridBagConstraints.HORIZONTAL;
            // Unlike the other statement labels, this one has no fixed size, so its height follows
            // its HTML text. toView replaces the short build-time sentence with a three-line text
            // in both versions.
            oswiadcznieUrzadSkarbowyLabel = new JLabel();
            oswiadcznieUrzadSkarbowyLabel.setBackground(FormUtils.BLUE);
            oswiadcznieUrzadSkarbowyLabel.setText("<html>G.2.5. Oświadczam, że zobowiązania wobec Urzędu Skarbowego i Zakładu Ubezpieczeń Społecznych.</html>");
            oswiadczenie5Panel = new JPanel();
            oswiadczenie5Panel.setLayout(new GridBagLayout());
            oswiadczenie5Panel.setBackground(FormUtils.BLUE);
            oswiadczenie5Panel.setMaximumSize(new Dimension(100, 60));
            oswiadczenie5Panel.add(oswiadcznieUrzadSkarbowyLabel, gridBagConstraints242);
        }
        return oswiadczenie5Panel;
    }

    /**
     * This method initializes oswiadczenie6Panel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getOswiadczenie6Panel() {
        if (oswiadczenie6Panel == null) {
            GridBagConstraints gridBagConstraints243 = new GridBagConstraints();
            gridBagConstraints243.anchor = GridBagConstraints.WEST;
            gridBagConstraints243.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints243.gridx = -1;
            gridBagConstraints243.gridy = 1;
            gridBagConstraints243.weightx = 1.0;
            gridBagConstraints243.fill = GridBagConstraints.HORIZONTAL;
            oswiadcznieWyrokiLabel = new JLabel();
            // 45 px of height fits the three lines split by the two <br/> tags, and toView keeps
            // three lines for this label in both versions.
            Dimension oswiadcznieWyrokiSize = new Dimension(75, 45);
            oswiadcznieWyrokiLabel.setPreferredSize(oswiadcznieWyrokiSize);
            oswiadcznieWyrokiLabel.setMinimumSize(oswiadcznieWyrokiSize);
            oswiadcznieWyrokiLabel.setMaximumSize(oswiadcznieWyrokiSize);
            oswiadcznieWyrokiLabel.setBackground(FormUtils.BLUE);
            oswiadcznieWyrokiLabel.setHorizontalTextPosition(SwingConstants.LEFT);
            oswiadcznieWyrokiLabel.setText("<html>G.2.6. Oświadczam, że nie zostałem skazany prawomocnym wyrokiem za przestępstwo dotyczące składania fałszywych zeznań,<br/>przekupstwa, przeciwko mieniu, wiarygodności dokumentów, obrotowi gospodarczemu, systemowi bankowemu, karnoskarbowe<br/>albo inne związane z wykonywaniem działalności gospodarczej lub popełnione w celu osiągnięcia korzyści majątkowych.</html>");
            oswiadczenie6Panel = new JPanel();
            oswiadczenie6Panel.setLayout(new GridBagLayout());
            oswiadczenie6Panel.setBackground(FormUtils.BLUE);
            oswiadczenie6Panel.setMaximumSize(new Dimension(100, 60));
            oswiadczenie6Panel.add(oswiadcznieWyrokiLabel, gridBagConstraints243);
        }
        return oswiadczenie6Panel;
    }

    /**
     * This method initializes oswiadczenie7Panel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getOswiadczenie7Panel() {
        if (oswiadczenie7Panel == null) {
            GridBagConstraints gridBagConstraints244 = new GridBagConstraints();
            gridBagConstraints244.anchor = GridBagConstraints.WEST;
            gridBagConstraints244.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints244.gridx = -1;
            gridBagConstraints244.gridy = 1;
            gridBagConstraints244.weightx = 1.0;
            gridBagConstraints244.fill = GridBagConstraints.HORIZONTAL;
            // toView does not change this text, so G.2.7 reads the same in both versions. Its 45
            // px height fits its three lines.
            oswiadczniePrzeslankiLabel = new JLabel();
            Dimension oswiadczniePrzeslankiSize = new Dimension(75, 45);
            oswiadczniePrzeslankiLabel.setPreferredSize(oswiadczniePrzeslankiSize);
            oswiadczniePrzeslankiLabel.setMinimumSize(oswiadczniePrzeslankiSize);
            oswiadczniePrzeslankiLabel.setMaximumSize(oswiadczniePrzeslankiSize);
            oswiadczniePrzeslankiLabel.setBackground(FormUtils.BLUE);
            oswiadczniePrzeslankiLabel.setText("<html>G.2.7. Oświadczam, że w związku z ubieganiem się o przyznanie środków finansowych w ramach Regionalnego Programu Operacyjnego<br/>dla Województwa Pomorskiego na lata 2007-2013, nie zachodzą negatywne przesłanki do otrzymania pomocy określone w art. 211<br/>ustawy z dnia 30 czerwca 2005r. o finansach publicznych (Dz.U. z 2005r. Nr 249, poz. 2104 z późn. zm).</html>");
            oswiadczenie7Panel = new JPanel();
            oswiadczenie7Panel.setLayout(new GridBagLayout());
            oswiadczenie7Panel.setBackground(FormUtils.BLUE);
            oswiadczenie7Panel.setMaximumSize(new Dimension(100, 60));
            oswiadczenie7Panel.add(oswiadczniePrzeslankiLabel, gridBagConstraints244);
        }
        return oswiadczenie7Panel;
    }

    /**
     * This method initializes oswiadczenie8Panel
     *
     * @return javax.swing.JPanel
     */
    private JPanel getOswiadczenie8Panel() {
        if (oswiadczenie8Panel == null) {
            GridBagConstraints gridBagConstraints245 = new GridBagConstraints();
            gridBagConstraints245.anchor = GridBagConstraints.WEST;
            gridBagConstraints245.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints245.gridx = -1;
            gridBagConstraints245.gridy = 1;
            gridBagConstraints245.weightx = 1.0;
            gridBagConstraints245.fill = GridBagConstraints.HORIZONTAL;
            // G.2.9, placed in row 11 of the outer panel below G.2.8. The text is fixed and toView
            // leaves it alone.
            oswiadcznieTerminowscLabel = new JLabel();
            Dimension oswiadcznieTerminowscSize = new Dimension(75, 35);
            oswiadcznieTerminowscLabel.setPreferredSize(oswiadcznieTerminowscSize);
            oswiadcznieTerminowscLabel.setMinimumSize(oswiadcznieTerminowscSize);
            oswiadcznieTerminowscLabel.setMaximumSize(oswiadcznieTerminowscSize);
            oswiadcznieTerminowscLabel.setBackground(FormUtils.BLUE);
            oswiadcznieTerminowscLabel.setText("<html>G.2.9. Zobowiązuję się do dostarczenia w terminie określonym przez Agencję Rozwoju Pomorza S.A. wszystkich załączników<br/>wymaganych przed podpisaniem umowy, zgodnie z obowiązującą dokumentacją konkursową.</html>");
            oswiadczenie8Panel = new JPanel();
            oswiadczenie8Panel.setLayout(new GridBagLayout());
            oswiadczenie8Panel.setBackground(FormUtils.BLUE);
            oswiadczenie8Panel.setMaximumSize(new Dimension(100, 60));
            oswiadczenie8Panel.add(oswiadcznieTerminowscLabel, gridBagConstraints245);
        }
        return oswiadczenie8Panel;
    }

    /**
     * This method initializes umowaMiedzyPartneramiCombo
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getUmowaMiedzyPartneramiCombo() {
        // One combo for two project fields: toModel writes it to G_porozumienie in both versions,
        // and also to G_efekt_zachety when is11or12 is false.
        if (umowaMiedzyPartneramiCombo == null) {
            umowaMiedzyPartneramiCombo = SharedComponents.getTakNieNieDotyczyCombo();
        }
        return umowaMiedzyPartneramiCombo;
    }

    /**
     * This method initializes studiumWykonalnosciCombo
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getStudiumWykonalnosciCombo() {
        if (studiumWykonalnosciCombo == null) {
            studiumWykonalnosciCombo = SharedComponents.getTakNieNieDotyczyCombo();
        }
        return studiumWykonalnosciCombo;
    }

    /**
     * This method initializes informacjaOPomocyPublicznejCombo
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getInformacjaOPomocyPublicznejCombo() {
        if (informacjaOPomocyPublicznejCombo == null) {
            informacjaOPomocyPublicznejCombo = SharedComponents.getTakNieNieDotyczyCombo();
        }
        return informacjaOPomocyPublicznejCombo;
    }

    /**
     * This method initializes oswiadczenie80Panel1
     *
     * @return javax.swing.JPanel
     */
    private JPanel getOswiadczenie80Panel1() {
        if (oswiadczenie80Panel1 == null) {
            // Same single-cell pattern as the other statement panels. The RELATIVE column and the
            // horizontal fill let the label widen with the panel.
            GridBagConstraints oswiadcznieKonkurencyjnoscLabelConstraints = new GridBagConstraints();
            oswiadcznieKonkurencyjnoscLabelConstraints.anchor = GridBagConstraints.WEST;
            oswiadcznieKonkurencyjnoscLabelConstraints.insets = new Insets(3, 5, 3, 5);
            oswiadcznieKonkurencyjnoscLabelConstraints.gridx = -1;
            oswiadcznieKonkurencyjnoscLabelConstraints.gridy = 1;
            oswiadcznieKonkurencyjnoscLabelConstraints.weightx = 1.0;
            oswiadcznieKonkurencyjnoscLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
            oswiadcznieKonkurencyjnoscLabel = new JLabel();
            oswiadcznieKonkurencyjnoscLabel.setBackground(FormUtils.BLUE);

            // The 75x35 size leaves room for the two lines of the G.2.8 text.
            oswiadcznieKonkurencyjnoscLabel.setMinimumSize(new Dimension(75, 35));
            oswiadcznieKonkurencyjnoscLabel.setPreferredSize(new Dimension(75, 35));
            oswiadcznieKonkurencyjnoscLabel.setText("<html>G.2.8. Oświadczam, że podczas realizacji projektu będę stosować zasady konkurencyjności, przejrzystości oraz równego traktowania<br/>i niedyskryminacji w zakresie wydatkowania środków publicznych.</html>");
            oswiadcznieKonkurencyjnoscLabel.setMaximumSize(new Dimension(75, 35));

            oswiadczenie80Panel1 = new JPanel();
            oswiadczenie80Panel1.setLayout(new GridBagLayout());
            oswiadczenie80Panel1.setBackground(FormUtils.BLUE);
            oswiadczenie80Panel1.setMaximumSize(new Dimension(100, 60));
            oswiadczenie80Panel1.add(oswiadcznieKonkurencyjnoscLabel, oswiadcznieKonkurencyjnoscLabelConstraints);
        }
        return oswiadczenie80Panel1;
    }

    /**
     * This method initializes informacjaOWielkosciCombo
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getInformacjaOWielkosciCombo() {
        // Read and written as G_oswiadczenie_o_wielkosci. Its label is renumbered by toView (G.1.6
        // or G.1.7), but its row is shown in both versions.
        if (informacjaOWielkosciCombo == null) {
            informacjaOWielkosciCombo = SharedComponents.getTakNieNieDotyczyCombo();
        }
        return informacjaOWielkosciCombo;
    }

    /**
     * This method initializes opiniaInnowacyjnoscCombo
     *
     * @return javax.swing.JComboBox
     */
    private JComboBox getOpiniaInnowacyjnoscCombo() {
        // Its row is shown only when is11or12 is true. toModel and toView still read and write
        // G_opinia_o_innowacyjnosci in every version, even while the row is collapsed.
        if (opiniaInnowacyjnoscCombo == null) {
            opiniaInnowacyjnoscCombo = SharedComponents.getTakNieNieDotyczyCombo();
        }
        return opiniaInnowacyjnoscCombo;
    }

}
