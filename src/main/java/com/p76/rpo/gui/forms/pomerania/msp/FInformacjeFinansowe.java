/*
 * Holds the Swing form for section F of an MSP project application: the F.1 classification
 * choices, the F.2 funding-gap table, the F.3 public-aid and flexibility-instrument questions with
 * their document check lists, the VAT and instrument fields, the F.6 expense tabs and the F.7
 * funding-source tables. toView copies a PomeraniaMSPProject into the widgets and reconfigures
 * them for the version reported by MspVersionUtils. toModel reads the widgets back and also
 * derives the A.9 financial summary, and validateForm turns the same widget state into
 * ValidationError entries. The WydatekPanel tabs hold the live expense data; the summaries, VAT
 * statement and qualifying-amount maps are rebuilt from them by the public refresh methods, and
 * each panel receives the form itself. Widgets are built lazily by getters during initialize, and
 * toView sets the dates, maximum co-financing level and table models that the other calls then
 * read.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.dao.pomerania.PropertiesLoader;
import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.jtable.ColumnGroup;
import com.p76.rpo.gui.components.jtable.GroupableTableHeader;
import com.p76.rpo.gui.components.panels.WydatekInstrumentElastycznosciPanel;
import com.p76.rpo.gui.components.panels.WydatekPanel;
import com.p76.rpo.gui.components.renderers.AllNonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.PodsumowanieWydatkowRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.LukiTableModel;
import com.p76.rpo.pomerania.model.PodsumowanieFinansoweModel;
import com.p76.rpo.pomerania.model.PodsumowaniePubliczneNiePubliczneTableModel;
import com.p76.rpo.pomerania.model.WydatekInstrumentElastycznosci;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.Powiat;
import com.p76.rpo.pomerania.vo.PowiatWrapper;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.pomerania.vo.WgDzialanosci;
import com.p76.rpo.pomerania.vo.WgFinansowania;
import com.p76.rpo.pomerania.vo.WgObszarow;
import com.p76.rpo.pomerania.vo.WgPriorytetow;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.WydatekWRoku;
import com.p76.rpo.pomerania.vo.ZestawienieFinansowe;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.DofinansowaniaUtils;
import com.p76.rpo.utils.DokumentyUtils;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MappingUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.Validator;
import com.p76.rpo.utils.pdf.PdfComponents;
import com.p76.rpo.vo.Entity;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import org.jdesktop.swingx.CheckListListener;
import org.jdesktop.swingx.JXCheckList;

// Builds the panels, tables and document lists of the financial information form,
// and refreshes the public/non-public summary.
public class FInformacjeFinansowe extends JPanel implements Form {
	private static final long serialVersionUID = 1L;
	private JLabel informacjeFinansoweLabel = null;
	private JLabel wykazKategoriiLabel = null;
	private JLabel kodyKlasyfikacjiLabel = null;
	private JComboBox kodyKlasyfikacjiCombo = null;
	private JLabel kodyKlasyfikacjiFinansowanieLabel = null;
	private JComboBox kodyKlasyfikacjiFinansowanieCombo = null;
	private JLabel kodyObszaruLabel = null;
	private JComboBox kodyObszaruCombo = null;
	private JLabel kodyDzialanosciLabel = null;
	private JComboBox kodyDzialanosciCombo = null;
	private JXCheckList kodyLokalizacjiList = null;
	/**
	 * Backing model of the location check list, filled once with PowiatWrapper items in
	 * getKodyLokalizacjiList; getCheckedPowiaty relies on its element indexes lining up with the
	 * check flags of that list.
	 */
	private DefaultListModel kodyLokalizacjiModel = new DefaultListModel();
	/**
	 * Reused result list of getCheckedPowiaty: cleared and refilled on every call, and this same
	 * instance is what toModel hands to the project and what validateForm counts.
	 */
	private List<Powiat> wybraneLokalizacje = new ArrayList<Powiat>();
	private JLabel poziomDotacjiLabel = null;
	private JLabel rodzialINumberStronyLabel = null;
	private JTextField rozdzialINumerStronyText = null;
	private JLabel pomocPublicznaLabel = null;
	private JLabel kodyLokalizacjiLabel = null;
	private JTable lukiTable = null;
	private JPanel wielkoscLukiPanel = null;
	private JPanel wielkoscDotacjiPanel = null;
	private JLabel wielkoscLukiLabel = null;
	private JLabel wielkoscDotacjiLabel = null;
	private JTextField wielkoscLukiText = null;
	private JTextField wielkoscDotacjiText = null;
	private JPanel pomocPublicznaPanel = null;
	private JScrollPane pomocPublicznaScroll = null;
	/**
	 * Dictionary source for the F.1 combos; its full lists fill the combos in initialize and are
	 * the input that toView filters by action and sub-action.
	 */
	private ListyPodstawoweDAO listy = ListyPodstawoweDAO.getInstance();
	private JScrollPane wgLokalizacjiScrollPane = null;
	private JPanel allPanel = null;
	private JLabel wydatkiLabel = null;
	private JComboBox wydatkiCombo = null;
	private JLabel kwalifikowalnoscLabel = null;
	private JPanel vatPanel = null;
	private JLabel vatLabel = null;
	private JComboBox vatCombo = null;
	private JLabel messageLabel = null;
	/**
	 * Document entries for the public-aid question; the check list shows this model when the
	 * answer allows documents and emptyDokumentyModel otherwise, so switching models hides the
	 * entries without clearing them.
	 */
	private DefaultListModel dokumentyModel = new DefaultListModel();
	/**
	 * Same arrangement for the flexibility-instrument documents, paired with emptyDokumentyModel2.
	 */
	private DefaultListModel dokumentyModel2 = new DefaultListModel();
	private DefaultListModel emptyDokumentyModel = new DefaultListModel();
	private DefaultListModel emptyDokumentyModel2 = new DefaultListModel();
	/**
	 * Selected public-aid documents, rebuilt by getDokumenty on each check click; callers receive
	 * this instance itself rather than a copy, so its contents follow the next click.
	 */
	private List<DokumentPomocPubliczna> dokumentyPomocPubliczna = new ArrayList<DokumentPomocPubliczna>();
	/**
	 * Selected instrument documents, kept by getDokumenty2 in the same way.
	 */
	private List<DokumentPomocPubliczna> dokumentyPomocPubliczna2 = new ArrayList<DokumentPomocPubliczna>();
	/**
	 * Funding-source table models, created in the constructor with this form; by the layout,
	 * niepubliczne backs the table under the label for expenses not subject to aid rules and
	 * publiczne the one for expenses subject to them.
	 */
	private ZrodlaFinansowaniaModel niepubliczne;
	private ZrodlaFinansowaniaModel publiczne;
	private static final int MAX_UZASADNIENIE = 1500;
	/**
	 * Label pattern for the instrument justification; the document listener fills {0} with the
	 * current text length.
	 */
	private static final MessageFormat UZASADNIENIE = new MessageFormat("<html>Uzasadnienie:<br>({0} znaków)</html>");
	/**
	 * VAT statement for a TAK answer: setKomentarz fills {0} with the project title cached in a_5,
	 * {1} with the qualifying VAT sum f_6_kw formatted in PLN and {2} with the applicant name
	 * cached in a_4.
	 */
	private static final MessageFormat TAK_KOMENTARZ = new MessageFormat("<html>Realizując Projekt pt: \"{0}\" nie mogę odzyskać w żaden sposób poniesionego kosztu podatku VAT, którego wysokość została określona w punkcie F6 na poziomie {1} jako wydatki kwalifikowalne. Jednocześnie \"{2}\" zobowiązuje się do zwrotu zrefundowanej w ramach projektu części lub całości poniesionego wydatku VAT, jeżeli zaistnieją przesłanki umożliwiające Wnioskodawcy odzyskanie tego podatku na podstawie art. 91 ust. 7 ustawy o podatku od towarów i usług z dn. 11 marca 2004.<br/>Oświadczam, że nie korzystam ze zwolnienia od podatku VAT na podstawie art. 113 ust. 1 i 9 niniejszej Ustawy</html>");
	/**
	 * Statement for any other answer, taking only the title and the non-qualifying VAT sum
	 * f_6_nkw.
	 */
	private static final MessageFormat NIE_KOMENTARZ = new MessageFormat("<html>Realizując Projekt pt: \"{0}\" mogę odzyskać poniesiony koszt podatku VAT, którego wysokość została określona w punkcie F6 na poziomie {1} jako wydatki niekwalifikowalne.</html>");
	/**
	 * Texts cached by toView with br markers replaced by spaces: a_5 from the A.6 title getter and
	 * a_4 from the A.5 applicant-name getter; both feed the VAT statement and the beneficiary
	 * declaration.
	 */
	private String a_5 = "";
	private String a_4 = "";
	/**
	 * VAT totals over qualifying and non-qualifying expenses, recomputed by toView and
	 * refreshComment before the VAT statement is formatted.
	 */
	private double f_6_kw = 0;
	private double f_6_nkw = 0;
	private JScrollPane allScrollPane = null;
	private JPanel lukiPanel = null;
	private JLabel planowaneWydatkiLabel = null;
	private JPanel planowaneWydatkiPanel = null;
	private JTabbedPane planowaneWydatkiTabbedPane = null;
	private JLabel zrodlaFinansowaniaLabel = null;
	private JPanel zrodlaFinansowaniaNiePublicznePanel = null;
	private JLabel messageLabel1 = null;
	private JPanel podsumowaniePanel = null;
	private JTable podsumowanieTable = null;
	private static Dimension HEADER_HEIGHT = new Dimension(0, 30);
	/**
	 * Project start and end dates; they begin as the construction time and toView replaces them
	 * from A.8, after which every per-year range here, from summary lists to funding rows and new
	 * expenses, derives from their years.
	 */
	private volatile Date start = new Date();
	private volatile Date end = new Date();
	/**
	 * Calendar shared by refreshPodsumowanieTable to read the years of start and end; each use
	 * overwrites its time.
	 */
	private Calendar cal = Calendar.getInstance();
	/**
	 * Per-year qualifying totals keyed by year string, built by refreshPodsumowanieTable from
	 * expenses not subject to aid rules (this map) and subject to them (the next); both stay null
	 * until that method first runs.
	 */
	private TreeMap<String, Double> listaKwalifikowanychNiePublicznych;
	private TreeMap<String, Double> listaKwalifikowanychPublicznych;
	private JLabel oswiadczenieBeneficjentaLabel = null;
	private JLabel instrumentElastycznosciLabel = null;
	private JLabel f1InfoLabel = null;
	private JLabel f2InfoLabel = null;
	private JLabel f3InfoLabel = null;
	private JLabel f4InfoLabel = null;
	private JLabel f5InfoLabel = null;
	private JLabel f6InfoLabel = null;
	private JLabel f7InfoLabel = null;
	private JScrollPane podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane = null;
	private JTable podsumowanieWydatkiPublicznePubliczneNiePubliczneTable = null;
	private JPanel publiczneNiePublicznePanel = null;
	private JLabel zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel = null;
	private JLabel zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel = null;
	private JPanel zrodlaFinansowaniaPublicznePanel = null;
	private JPanel dodajUsunPanel = null;
	private JButton dodajButton = null;
	private JButton usunButton = null;
	private JLabel herbLabel = null;
	/**
	 * Action and sub-action last loaded; toView compares their ids with the project's to decide
	 * whether the F.1.1 to F.1.3 combos must be refiltered.
	 */
	private Dzialanie dzialanie = new Dzialanie();
	private Poddzialanie poddzialanie = new Poddzialanie();
	private JLabel pytaniePomocPublicznaLabel = null;
	private JPanel pytanieCzyPomocPublicznaPanel = null;
	private JComboBox czyPomocPublicznaComboBox = null;
	/**
	 * Check list for the public-aid documents; whether it shows the filled or the empty model
	 * mirrors the current aid answer.
	 */
	private JXCheckList dokumentyList = null;
	private JScrollPane niepubliczneScrollPane = null;
	private JTable niepubliczneTable = null;
	private JScrollPane publiczneScrollPane = null;
	private JTable publiczneTable = null;
	private JPanel poziomDotaciPanel = null;
	private JComboBox poziomDotacjiUEComboBox = null;
	/**
	 * Renderers swapped into the F.2 table by changeWkladF2: nonActive when the F.2 answer is not
	 * TAK, active when it is.
	 */
	private TableCellRenderer nonActive = new AllNonActiveCellRenderer();
	private TableCellRenderer active = new NonActiveCellRenderer();
	/**
	 * Last F.2 answer, kept by the combo listener and written to the project by toModel; starts as
	 * TAK.
	 */
	private String wkladWybrany = "TAK";
	private PropertiesLoader pLoader = PropertiesLoader.getInstance();
	private JPanel pytanieCzyInstrumentElastycznosciPanel = null;
	private JLabel pytanieCzyInstrumentElastycznosciLabel = null;
	private JComboBox pytanieCzyInstrumentElastycznosciComboBox = null;
	private JPanel czyInstrumentElastycznosciPanel = null;
	private JScrollPane czyInstrumentElastycznosciScroll = null;
	private JXCheckList dokumenty2List = null;
	/**
	 * Model of the aid/non-aid/instrument summary table, created together with that table and
	 * updated by setPodsumowanie, posumujPubliczneNiePubliczne, posumujInstrument and toView.
	 */
	private PodsumowaniePubliczneNiePubliczneTableModel podsumowaniePubliczneNiePubliczneTableModel = null;
	/**
	 * Set while getDokumenty and getDokumenty2 change check marks themselves, so the list
	 * listeners ignore those programmatic changes instead of calling back in.
	 */
	private boolean isUpdating = false;
	private boolean isUpdating2 = false;
	/**
	 * Tolerance for differing EFRR percentages between years in validateForm; differences at or
	 * below it go through the three-argument addError with false, larger ones through the
	 * two-argument form.
	 */
	private static final double DIFF = FormatUtils.roundedNumber(0.0005, 4);
	private JPanel dodajUsunWydatekInstrumentPanel = null;
	private JButton dodajWydatekInstrumentButton = null;
	private JButton usunWydatekInstrumentButton = null;
	private JPanel wydatkiPanel = null;
	private JTabbedPane instrumentElastycznosciTabbedPane = null;
	/**
	 * Action code of the loaded project, set at the start of toView.
	 */
	private String kodDzialania = "";
	/**
	 * Sizes for the non-aid funding panel: toView collapses it to ZRODLA_ZERO for versions 11 and
	 * 12 and restores ZRODLA_NORMAL otherwise; the aid-subject panel keeps ZRODLA_NORMAL.
	 */
	private static final Dimension ZRODLA_NORMAL = new Dimension(100, 256);
	private static final Dimension ZRODLA_ZERO = new Dimension(100, 0);
	public static final int[] HIDDEN_ROWS = {4, 5, 6, 7, 8, 9, 11};
	public static final int[] ALL_ROWS = new int[0];
	/**
	 * Single instrument expense object reused by toModel; wydatkiInstrument is cleared and given
	 * just this object each time, so the project receives a one-element list.
	 */
	private WydatekInstrumentElastycznosci wydatekInstrument = new WydatekInstrumentElastycznosci();
	private List<WydatekInstrumentElastycznosci> wydatkiInstrument = new ArrayList<WydatekInstrumentElastycznosci>();
	private JPanel wydatekInstrumentPanel = null;
	private JLabel nazwaInstrumentLabel = null;
	private JLabel wartoscInstrumentLabel = null;
	private JLabel uzasadnienieInstrumentLabel = null;
	private JTextField nazwaInstrumentText = null;
	private JTextField wartoscInstrumentText = null;
	private JPanel uzasasdnenieInstrumentPanel = null;
	private JScrollPane uzasadnienieInstrumentScroll = null;
	private JTextArea uzasadnienieInstrumentTextArea = null;
	/**
	 * Documents found for the current action and sub-action in toView, kept to decide whether the
	 * public-aid question stays open.
	 */
	private List<DokumentPomocPubliczna> referenceToDocuments = null;

	/**
	 * This is the default constructor
	 */
	public FInformacjeFinansowe() {
		super();
		// The funding-source models must exist before initialize, because the lazily built aid and
		// non-aid tables take them as their table models.
		this.publiczne = DataModelFactory.getZrodlaFinansowaniaModel(this, true);
		this.niepubliczne = DataModelFactory.getZrodlaFinansowaniaModel(this, false);
		initialize();
		
		// Runs after initialize because the summary model is only created when the layout first
		// calls getPodsumowanieWydatkiPublicznePubliczneNiePubliczneTable; it starts the totals
		// row from an empty summary.
		setPodsumowanie(PodsumowanieWydatkow.getPustePodsumowanie());
	}

    /**
     * This method initializes this
     */
    private void initialize() {
        // Builds the top-level grid: the bold section heading in row 1 and, in row 2, a scroll
        // pane around the whole form spanning three columns with full weight.
        informacjeFinansoweLabel = new JLabel();
        GridBagConstraints vatKosztyConstraints = new GridBagConstraints();
        vatKosztyConstraints.fill = GridBagConstraints.BOTH;
        vatKosztyConstraints.gridy = 2;
        vatKosztyConstraints.weightx = 1.0;
        vatKosztyConstraints.weighty = 1.0;
        vatKosztyConstraints.gridwidth = 3;
        vatKosztyConstraints.gridx = 0;
        GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.gridx = 0;
        labelConstraints.anchor = GridBagConstraints.EAST;
        labelConstraints.insets = new Insets(3, 5, 3, 5);
        labelConstraints.gridwidth = 2;
        labelConstraints.gridy = 1;
        kodyLokalizacjiLabel = new JLabel();
        kodyLokalizacjiLabel.setText("F.1.5 Kody klasyfikacji wg kryterium lokalizacji:");
        pomocPublicznaLabel = new JLabel();
        pomocPublicznaLabel.setText("F.3. Pomoc publiczna:");
        rodzialINumberStronyLabel = new JLabel();
        rodzialINumberStronyLabel.setText("Rozdział i numer strony studium wykonalności potwierdzającego prawidłowość powyższych danych:");
        poziomDotacjiLabel = new JLabel();
        poziomDotacjiLabel.setText("F.2. Określenie poziomu dotacji UE przy zastosowaniu metody luki w finansowaniu:");
        kodyDzialanosciLabel = new JLabel();
        kodyDzialanosciLabel.setText("F.1.4. Kody klasyfikacji wg kryterium rodzaju działalności gospodarczej:");
        kodyObszaruLabel = new JLabel();
        kodyObszaruLabel.setText("F.1.3. Kody klasyfikacji wg kryterium obszaru:");
        kodyKlasyfikacjiFinansowanieLabel = new JLabel();
        kodyKlasyfikacjiFinansowanieLabel.setText("F.1.2. Kody klasyfikacji wg kryterium form finansowania:");
        kodyKlasyfikacjiLabel = new JLabel();
        kodyKlasyfikacjiLabel.setText("F.1.1. Kody klasyfikacji wg kryterium priorytetowych obszarów tematycznych:");
        wykazKategoriiLabel = new JLabel();
        wykazKategoriiLabel.setText("F.1. Wykaz kategorii wydatków wg załącznika II Rozp. WE/1828/2006:");
        GridBagConstraints informacjeFinansoweLayoutConstraints = new GridBagConstraints();
        informacjeFinansoweLayoutConstraints.gridx = 1;
        informacjeFinansoweLayoutConstraints.fill = GridBagConstraints.NONE;
        informacjeFinansoweLayoutConstraints.insets = new Insets(3, 5, 3, 5);
        informacjeFinansoweLayoutConstraints.anchor = GridBagConstraints.NORTH;
        informacjeFinansoweLayoutConstraints.gridwidth = 2;
        informacjeFinansoweLayoutConstraints.gridy = 1;
        informacjeFinansoweLabel.setText("Sekcja F. Informacje finansowe");
        informacjeFinansoweLabel.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 18));
        // The preferred, minimum and maximum sizes all come from FormUtils.PANEL_SIZE, so the
        // surrounding layout cannot stretch or shrink the form.
        this.setSize(622, 1593);
        this.setLayout(new GridBagLayout());
        this.setBackground(FormUtils.BLUE);
        this.setName("1.5. Kody klasyfikacji wg kryterium lokalizacji");
        this.setBackground(FormUtils.BLUE);
        this.setMaximumSize(FormUtils.PANEL_SIZE);
        this.setMinimumSize(FormUtils.PANEL_SIZE);
        this.setPreferredSize(FormUtils.PANEL_SIZE);
        messageLabel = new JLabel("Message");
        planowaneWydatkiLabel = new JLabel();
        planowaneWydatkiLabel.setText("F.6. Planowane wydatki w ramach projektu wg podstawowych kategorii kosztowych:");
        // The statement labels are first formatted with empty title and name and a zero VAT sum;
        // toView replaces them once project data is known.
        Object[] args = {
            a_5,
            FormatUtils.getFormattedNumberGroupInPLN(f_6_kw),
            a_4,
        };
        messageLabel.setText(TAK_KOMENTARZ.format(args));
        zrodlaFinansowaniaLabel = new JLabel();
        zrodlaFinansowaniaLabel.setText("F.7. Źródła finansowania wydatków kwalifikowalnych projektu:");
        messageLabel1 = new JLabel();
        messageLabel1.setText("<html>Wnioskodawca jest świadom zasad regulująych przepływy finansowe w ramach RPO WP 2007 - 2013 i deklaruje zapewnienie pełnej płynności finansowej w trakcie realizacji inwestycji.</html>");
        oswiadczenieBeneficjentaLabel = new JLabel();
        Object[] mesageArgs = {
            a_4,
            a_5
        };
        oswiadczenieBeneficjentaLabel.setText("<html>" + PdfComponents.OSWIADCZENIE.format(mesageArgs) + "</html>");
        add(informacjeFinansoweLabel, informacjeFinansoweLayoutConstraints);
        // Adding the scroll pane calls getAllPanel and through it every lazy getter, so the combos
        // and check lists filled below exist only after this call.
        add(getAllScrollPane(), vatKosztyConstraints);
        // combo'ks
        for(WgDzialanosci val : listy.getWgDzialanosci())
        	kodyDzialanosciCombo.addItem(val);
        for(WgFinansowania val : listy.getWgFinansowania()) {
        	kodyKlasyfikacjiFinansowanieCombo.addItem(val);
        }
        for(WgObszarow val : listy.getWgObszarow())
        	kodyObszaruCombo.addItem(val);
        for(WgPriorytetow val : listy.getWgPriorytetow())
        	kodyKlasyfikacjiCombo.addItem(new WgPriorytetowWrapper(val));
        
        dokumentyList.setModel(emptyDokumentyModel);
        // The public-aid and instrument questions start at NIE until toView loads a project.
        FormUtils.selectEntity(czyPomocPublicznaComboBox, "NIE");
        dokumentyList.setModel(emptyDokumentyModel2);
        FormUtils.selectEntity(pytanieCzyInstrumentElastycznosciComboBox, "NIE");
    }

	/**
	 * Writes the widget state into vo, which must be a PomeraniaMSPProject. Besides copying fields
	 * it recomputes the F.6 subtotals and per-year totals from the expense tabs and fills the
	 * project's existing A.9 summary; parse errors in F.2 and any exception while computing A.9
	 * are swallowed, leaving earlier values in place.
	 */
	public void toModel(FormVO vo) {
		PomeraniaMSPProject project = (PomeraniaMSPProject) vo;
		// The F.1.1 item is the wrapper and the other combos hold dictionary objects directly; a
		// null F.1.1 selection throws here.
		project.setF_1_1_wg_priorytetow(((WgPriorytetowWrapper)kodyKlasyfikacjiCombo.getSelectedItem()).wgPriorytetow);
		project.setF_1_2_wg_finansowania((WgFinansowania)kodyKlasyfikacjiFinansowanieCombo.getSelectedItem());
		project.setF_1_3_wg_obszarow((WgObszarow)kodyObszaruCombo.getSelectedItem());
		project.setF_1_4_wg_dzialanosci((WgDzialanosci)kodyDzialanosciCombo.getSelectedItem());
		project.setF_1_5_wg_lokalizacji(getCheckedPowiaty(kodyLokalizacjiList, kodyLokalizacjiModel) );
		
		Object o = null;
		TableModel model = lukiTable.getModel();
		
		// Only a LukiTableModel carries F.2 values; any other model leaves the project's F.2
		// levels as they were.
		if (model instanceof LukiTableModel ){
			project.setF_2_poziom_dotacji(  ((LukiTableModel)model).getValues() );	
		}
		
		// The read-only F.2 results are parsed back from their formatted text; on failure the
		// project keeps its previous value and only a console message is printed.
		try{
			project.setF_2_wartosc_dotacji(FormatUtils.getParsedNumber(wielkoscDotacjiText.getText()) );
		}catch(Exception e){
			System.out.println("Problem z parsowaniem wielkosci dotacji");
		}
		try{
			project.setF_2_wielkosc_luki(FormatUtils.getParsedPercent(wielkoscLukiText.getText()) );
		}catch(Exception e){
			System.out.println("Problem z parsowaniem wielkosci luki");
		}

		project.setF_2_czy_wklad(wkladWybrany);
		project.setF_2_rozdzial_i_numer_strony(rozdzialINumerStronyText.getText());
		// Answers are stored as the selected item's text, so the project holds literal values such
		// as TAK or NIE.
		project.setF_3_czy_pomoc_publiczna(czyPomocPublicznaComboBox.getSelectedItem().toString());
		// Passing -1 returns the current selection without touching the check marks.
		project.setF_3_dokumenty(getDokumenty(-1));
		
		project.setF_3_czy_instrument_elastycznosci(pytanieCzyInstrumentElastycznosciComboBox.getSelectedItem().toString());
		project.setF_3_dokumenty_elastycznosc(getDokumenty2(-1));
		project.setF_4_czy_wydatki(wydatkiCombo.getSelectedItem().toString());
		project.setF_4_czy_kwalifikowany(vatCombo.getSelectedItem().toString());
		// The one instrument expense object is refilled from the three fields, with the
		// justification's line breaks stored as br markers, the reverse of toView.
		wydatkiInstrument.clear();
		wydatekInstrument.setNazwaWydatku(nazwaInstrumentText.getText() );
		wydatekInstrument.setWartoscWydatku(FormatUtils.getParsedNumberNE(wartoscInstrumentText.getText()) );
		wydatekInstrument.setUzasadnienie( FormatUtils.replaceAllNewLineWithBr(uzasadnienieInstrumentTextArea.getText()) );
		wydatkiInstrument.add(wydatekInstrument);

		project.setF_4_wydatki_instrument_elastycznosci(wydatkiInstrument);
		
		project.setF_7_zrodla_finansowania_publiczne(publiczne.getZrodla());
		project.setF_7_zrodla_finansowania_nie_publiczne(niepubliczne.getZrodla());
		project.setF_7_lista_kwot(
				((PodsumowanieFinansoweModel)podsumowanieTable.getModel()).getValues());

		// Expenses are collected in tab order, so their order in the project follows the tab
		// titles.
		List wydatki = new ArrayList();
		for(int i=0;i<planowaneWydatkiTabbedPane.getTabCount();i++){
			wydatki.add(((WydatekPanel) (planowaneWydatkiTabbedPane).getComponentAt(i)).getWydatek());
		}
		project.setF_6_wydatki(wydatki);
		
		// Aid-subject, non-aid and instrument subtotals and the overall total are all computed
		// from this same expense list.
		PodsumowanieWydatkow publiczneWydatki = FormUtils.zliczPublicze(wydatki);
		PodsumowanieWydatkow niePubliczne = FormUtils.zliczNiePublicze(wydatki);
		PodsumowanieWydatkow instrument = FormUtils.zliczInstrument(wydatki);
		
		PodsumowanieWydatkow suma = FormUtils.zsumujWartoscWydatkow(wydatki);
		
		project.setF_6_suma_wydatkow(suma);
		project.setF_6_publiczne(publiczneWydatki);
		project.setF_6_nie_publiczne(niePubliczne);
		project.setF_6_instrument(instrument);
		
		project.setF_6_suma_wydatkow_w_latach(FormUtils.zliczWLatach(wydatki, start,end) );
		// Total co-financing depends on the version and on the last rows of the funding tables, as
		// computed by getCalkowiteDofinasowanie.
		project.setF_7_calkowite_dofinansowanie( getCalkowiteDofinasowanie() );
		
		// A.9 Zestawienie finansowe
		ZestawienieFinansowe zestawienieFinansowe = project.getA_9_zestawienie_finansowe();
		
		// Versions 11 and 12 use only the aid-subject table and expenses: amounts 0, 1 and 2 of
		// its last row give the public, EFRR and state-budget co-financing, and the EFRR and
		// budget levels are amounts 1 and 2 over amount 0, four decimals, HALF_EVEN. Example:
		// 400000, 340000 and 60000 give levels 0.8500 and 0.1500.
		if(MspVersionUtils.is11() || MspVersionUtils.is12()){
			try{
				List<ZrodlaFinansowania> listaPubliczne = publiczne.getZrodla();
				ZrodlaFinansowania pomocPubliczna = listaPubliczne.get(listaPubliczne.size() - 1);
				List<Double> listaPomocPublicznaKwot = pomocPubliczna.getListaKwot();
				
				zestawienieFinansowe.setCalkowityKoszt(BigDecimal.valueOf(publiczneWydatki.getSumaBrutto()));
				zestawienieFinansowe.setWydatkiKwalifikowalne(BigDecimal.valueOf(publiczneWydatki.getSumaBruttoKw()));
				zestawienieFinansowe.setWydatkiNieKwalifikowalne(BigDecimal.valueOf(publiczneWydatki.getSumaBruttoNKw()));
				zestawienieFinansowe.setKwotaWspolfinansowaniaZeSrodkowPublicznych(BigDecimal.valueOf(listaPomocPublicznaKwot.get(0)));
				zestawienieFinansowe.setKwotaWspolfinansowaniaZeSrodkowEFRR(BigDecimal.valueOf(listaPomocPublicznaKwot.get(1)));
				zestawienieFinansowe.setKwotaWspolfinansowaniaZBudzetuPanstwa(BigDecimal.valueOf(listaPomocPublicznaKwot.get(2)));
				// A zero public amount would make the division fail, so both levels become zero
				// instead.
				if(listaPomocPublicznaKwot.get(0) != 0){
					zestawienieFinansowe.setPoziomWspolfinansowaniaZeSrodkowEFRR(
							zestawienieFinansowe.getKwotaWspolfinansowaniaZeSrodkowEFRR().divide(BigDecimal.valueOf(listaPomocPublicznaKwot.get(0)), 4, RoundingMode.HALF_EVEN)
							);
					zestawienieFinansowe.setPoziomWspolfinansowaniaZBudzetuPanstwa(
							zestawienieFinansowe.getKwotaWspolfinansowaniaZBudzetuPanstwa().divide(BigDecimal.valueOf(listaPomocPublicznaKwot.get(0)), 4, RoundingMode.HALF_EVEN)
							);
				}else{
					zestawienieFinansowe.setPoziomWspolfinansowaniaZeSrodkowEFRR(BigDecimal.ZERO);
					zestawienieFinansowe.setPoziomWspolfinansowaniaZBudzetuPanstwa(BigDecimal.ZERO);
				}
			}catch(Exception e){}
		}else{ 
			// Other versions combine both tables: public and EFRR amounts are summed over the two
			// last rows, the state budget comes from the aid-subject row only, and the EFRR level
			// divides by the combined public amount. Example: public 100 and 50 with EFRR 80 and
			// 40 give EFRR 120 and level 120 / 150 = 0.8000.
			try{
				List<ZrodlaFinansowania> listaPubliczne = publiczne.getZrodla();
				List<ZrodlaFinansowania> listaNiePubliczne = niepubliczne.getZrodla();
				ZrodlaFinansowania pomocPublicznaP = listaPubliczne.get(listaPubliczne.size() - 1);
				ZrodlaFinansowania pomocPublicznaN = listaNiePubliczne.get(listaNiePubliczne.size() - 1);
				List<Double> listaPomocPublicznaKwotP = pomocPublicznaP.getListaKwot();
				List<Double> listaPomocPublicznaKwotN = pomocPublicznaN.getListaKwot();
				
				// Here the total cost is the overall expense sum, whereas versions 11 and 12 take
				// the aid-subject gross sum.
				zestawienieFinansowe.setCalkowityKoszt(BigDecimal.valueOf(suma.getSumaBrutto()));
				zestawienieFinansowe.setWydatkiKwalifikowalne(BigDecimal.valueOf(publiczneWydatki.getSumaBruttoKw()).
						add(BigDecimal.valueOf(niePubliczne.getSumaBruttoKw())));
				zestawienieFinansowe.setWydatkiNieKwalifikowalne(BigDecimal.valueOf(publiczneWydatki.getSumaBruttoNKw()).
						add(BigDecimal.valueOf(niePubliczne.getSumaBruttoNKw())));
				zestawienieFinansowe.setKwotaWspolfinansowaniaZeSrodkowPublicznych(
						BigDecimal.valueOf(listaPomocPublicznaKwotP.get(0)).add(BigDecimal.valueOf(listaPomocPublicznaKwotN.get(0)))
						);
				zestawienieFinansowe.setKwotaWspolfinansowaniaZeSrodkowEFRR(
						BigDecimal.valueOf(listaPomocPublicznaKwotP.get(1)).add(BigDecimal.valueOf(listaPomocPublicznaKwotN.get(1)))
						);
				zestawienieFinansowe.setKwotaWspolfinansowaniaZBudzetuPanstwa(
						BigDecimal.valueOf(listaPomocPublicznaKwotP.get(2)));
				// The guard looks at the aid-subject public amount only; the EFRR level divides by
				// the combined public amount and the budget level by the aid-subject amount.
				if(listaPomocPublicznaKwotP.get(0) != 0){
					zestawienieFinansowe.setPoziomWspolfinansowaniaZeSrodkowEFRR(
							zestawienieFinansowe.getKwotaWspolfinansowaniaZeSrodkowEFRR().divide(zestawienieFinansowe.getKwotaWspolfinansowaniaZeSrodkowPublicznych(), 4, RoundingMode.HALF_EVEN)
							);
					zestawienieFinansowe.setPoziomWspolfinansowaniaZBudzetuPanstwa(
							zestawienieFinansowe.getKwotaWspolfinansowaniaZBudzetuPanstwa().divide(BigDecimal.valueOf(listaPomocPublicznaKwotP.get(0)), 4, RoundingMode.HALF_EVEN)
							);
				}else{
					zestawienieFinansowe.setPoziomWspolfinansowaniaZeSrodkowEFRR(BigDecimal.ZERO);
					zestawienieFinansowe.setPoziomWspolfinansowaniaZBudzetuPanstwa(BigDecimal.ZERO);
				}
			}catch(Exception e){}
			
		}
		// Public level is public co-financing over qualifying expenses. The guard uses intValue,
		// so a qualifying total below 1, such as 0.5, also counts as zero and yields level zero.
		// Example: 340000 over 400000 gives 0.8500.
		if(zestawienieFinansowe.getWydatkiKwalifikowalne().intValue() != 0){
			zestawienieFinansowe.setPoziomWspolfinansowaniaZeSrodkowPublicznych(
					zestawienieFinansowe.getKwotaWspolfinansowaniaZeSrodkowPublicznych().divide(zestawienieFinansowe.getWydatkiKwalifikowalne(), 4, RoundingMode.HALF_EVEN)
					);
		}else{
			zestawienieFinansowe.setPoziomWspolfinansowaniaZeSrodkowPublicznych(BigDecimal.ZERO);
		}
	}

	/**
	 * Loads vo, a PomeraniaMSPProject, into the form and adapts it to the version. The order
	 * matters: F.1 lists are refiltered before selections are restored, the maximum co-financing
	 * is fixed before the funding models and F.2 table use it, dates are set before per-year
	 * tables are built, and expense tabs are rebuilt before the summaries are recomputed from
	 * them.
	 */
	@Override
	public void toView(FormVO vo) {
		PomeraniaMSPProject project = (PomeraniaMSPProject) vo;
		kodDzialania = project.getA_2_dzialanie().getKodDzialania();
		// The F.1.1 to F.1.3 combos are refilled only when the action or sub-action id differs
		// from the one last loaded; otherwise their items stay and only the selection changes.
		if (dzialanie.getId() != project.getA_2_dzialanie().getId()
				|| poddzialanie.getId() != project.getA_3_poddzialanie().getId()) {

			dzialanie = project.getA_2_dzialanie();
			poddzialanie = project.getA_3_poddzialanie();
			kodyKlasyfikacjiCombo.removeAllItems();
			// The raw List cast retypes the entity list from MappingUtils; the mappings from
			// PropertiesLoader pick which codes fit this action and sub-action.
			List<WgPriorytetow> filteredEntitiesPriorytety = (List<WgPriorytetow>) (List) MappingUtils.getFilteredListOfEntities(dzialanie, poddzialanie,
					PropertiesLoader.getInstance().getF1Mapping(), listy.getWgPriorytetow());
			for (WgPriorytetow o : filteredEntitiesPriorytety) {
				kodyKlasyfikacjiCombo.addItem(new WgPriorytetowWrapper(o));
			}
			kodyKlasyfikacjiFinansowanieCombo.removeAllItems();
			List<WgFinansowania> filteredEntities = (List<WgFinansowania>) (List) MappingUtils.getFilteredListOfEntities(dzialanie, poddzialanie, PropertiesLoader
					.getInstance().getF2Mapping(), listy.getWgFinansowania());
			for (WgFinansowania wgFinansowania : filteredEntities) {
				kodyKlasyfikacjiFinansowanieCombo.addItem(wgFinansowania);
			}

			kodyObszaruCombo.removeAllItems();
			List<WgObszarow> filteredEntities2 = (List<WgObszarow>) (List) MappingUtils.getFilteredListOfEntities(dzialanie, poddzialanie, PropertiesLoader
					.getInstance().getF3Mapping(), listy.getWgObszarow());
			for (WgObszarow wgObszarow : filteredEntities2) {
				kodyObszaruCombo.addItem(wgObszarow);
			}

		}
		// All location checks are cleared first so only the project's districts end up checked.
		kodyLokalizacjiList.setChecked(false);

		FormUtils.selectEntity(kodyKlasyfikacjiCombo, project.getF_1_1_wg_priorytetow());
		FormUtils.selectEntity(kodyKlasyfikacjiFinansowanieCombo, project.getF_1_2_wg_finansowania());
		FormUtils.selectEntity(kodyObszaruCombo, project.getF_1_3_wg_obszarow());
		FormUtils.selectEntity(kodyDzialanosciCombo, project.getF_1_4_wg_dzialanosci());
		FormUtils.selectEntity(kodyLokalizacjiList, project.getF_1_5_wg_lokalizacji());
		FormUtils.selectEntity(czyPomocPublicznaComboBox, project.getF_3_czy_pomoc_publiczna());

		// setDokumenty runs first so the model holds this action's documents and the aid question
		// is opened or forced to NIE; then the list shows the empty model for a stored NIE, or the
		// filled model with the project's selection otherwise.
		List<DokumentPomocPubliczna> dokumentyBasingOnCode = DokumentyUtils.getDokumentyBasingOnCode(dzialanie, poddzialanie);
		referenceToDocuments = dokumentyBasingOnCode;
		
		setDokumenty(dokumentyBasingOnCode, project.getF_3_dokumenty());
		if ("NIE".equals(project.getF_3_czy_pomoc_publiczna())) {
			dokumentyList.setModel(emptyDokumentyModel);
		} else {
			dokumentyList.setModel(dokumentyModel);
			setDokumenty(DokumentyUtils.getDokumentyBasingOnCode(dzialanie, poddzialanie), project.getF_3_dokumenty());
		}

		// The instrument documents follow the same pattern, except that the filled list is shown
		// only for a stored TAK.
		FormUtils.selectEntity(pytanieCzyInstrumentElastycznosciComboBox, project.getF_3_czy_instrument_elastycznosci());
		setDokumenty2(DokumentyUtils.getDokumenty2BasingOnCode(dzialanie, poddzialanie), project.getF_3_dokumenty_elastycznosc());
		if ("TAK".equals(project.getF_3_czy_instrument_elastycznosci())) {
			dokumenty2List.setModel(dokumentyModel2);
			setDokumenty2(DokumentyUtils.getDokumenty2BasingOnCode(dzialanie, poddzialanie), project.getF_3_dokumenty_elastycznosc());
		} else {
			dokumenty2List.setModel(emptyDokumentyModel2);
		}

		// The maximum co-financing level is looked up by sub-action code and district, then by
		// action code, and falls back to the axis percentage; in each case the percentage is
		// divided by 100, so 85 becomes 0.85.
		Double ppa = null;

		if (!"".equals(project.getA_3_poddzialanie().getKodPoddzialania())) {
			ppa = DofinansowaniaUtils.getPoziomDofinansowania(project.getA_3_poddzialanie().getKodPoddzialania(),
					project.getA_7_lokalizacja_powiat());
		}
		if (!"".equals(project.getA_2_dzialanie().getKodDzialania()) && ppa == null) {
			ppa = DofinansowaniaUtils.getPoziomDofinansowania(project.getA_2_dzialanie().getKodDzialania(),
					project.getA_7_lokalizacja_powiat());

		}
		double maxDofinansowanie = 0.0;
		if (ppa == null) {
			maxDofinansowanie = project.getA_1_numer_i_os().getProcDof() / 100F;
		} else {
			maxDofinansowanie = ppa.doubleValue() / 100;
		}

		// Only the first stored instrument expense is shown, with br markers turned back into line
		// breaks; an empty list clears the three fields.
		List<WydatekInstrumentElastycznosci> wydatkiInstrumentElastycznosci = project
				.getF_4_wydatki_instrument_elastycznosci();
		if (wydatkiInstrumentElastycznosci.size() > 0) {
			WydatekInstrumentElastycznosci odczyt = wydatkiInstrumentElastycznosci.get(0);

			nazwaInstrumentText.setText(odczyt.getNazwaWydatku());
			wartoscInstrumentText.setText(FormatUtils.getFormattedNumberGroup(odczyt.getWartoscWydatku()));
			uzasadnienieInstrumentTextArea.setText(FormatUtils.replaceBrWithNewLine(odczyt.getUzasadnienie()));

		} else {
			nazwaInstrumentText.setText("");
			wartoscInstrumentText.setText("");
			uzasadnienieInstrumentTextArea.setText("");
		}

		publiczne.setMaxDofinansowanie(maxDofinansowanie);
		niepubliczne.setMaxDofinansowanie(maxDofinansowanie);
		// A fresh F.2 model replaces the old one, so it needs its own listener to keep recomputing
		// the gap and grant.
		LukiTableModel model = DataModelFactory.getLukiModel();
		model.addTableModelListener(new LukiListener(this));
		// Entry 4 of the project's own F.2 list is overwritten with the maximum level, so that
		// list must have at least five entries; przeliczLukiTable uses entry 4 as the last factor
		// of the grant.
		List<Double> poziomDotacji = project.getF_2_poziom_dotacji();
		poziomDotacji.set(4, maxDofinansowanie);
		model.setValues(poziomDotacji);
		lukiTable.setModel(model);
		lukiTable.repaint();
		wkladWybrany = project.getF_2_czy_wklad();
		// Versions 11 and 12 set F.2 to NIE DOTYCZY and lock it, collapse the non-aid funding
		// panel, force the aid question to TAK and switch both funding models with
		// setVersion(false); other versions restore the stored F.2 answer, the full panel size and
		// setVersion(true).
		if (MspVersionUtils.is11() || MspVersionUtils.is12()) {

			FormUtils.selectEntity(poziomDotacjiUEComboBox, "NIE DOTYCZY");
			poziomDotacjiUEComboBox.setEnabled(false);
			zrodlaFinansowaniaNiePublicznePanel.setMaximumSize(ZRODLA_ZERO);
			zrodlaFinansowaniaNiePublicznePanel.setMinimumSize(ZRODLA_ZERO);
			zrodlaFinansowaniaNiePublicznePanel.setPreferredSize(ZRODLA_ZERO);
			czyPomocPublicznaComboBox.setEnabled(false);
			FormUtils.selectEntity(czyPomocPublicznaComboBox, "TAK");
			publiczne.setVersion(false);
			niepubliczne.setVersion(false);
		} else {

			FormUtils.selectEntity(poziomDotacjiUEComboBox, wkladWybrany);
			// The aid question stays editable only when FormUtils.czyNiePodlegaPomocyPublicznej
			// reports false for this action's documents; otherwise it is forced to NIE and locked.
			if (FormUtils.czyNiePodlegaPomocyPublicznej(referenceToDocuments)) {
				FormUtils.selectEntity(czyPomocPublicznaComboBox, "NIE");
				czyPomocPublicznaComboBox.setEnabled(false);
			} else {
				czyPomocPublicznaComboBox.setEnabled(true);

			}
			poziomDotacjiUEComboBox.setEnabled(true);
			zrodlaFinansowaniaNiePublicznePanel.setMaximumSize(ZRODLA_NORMAL);
			zrodlaFinansowaniaNiePublicznePanel.setMinimumSize(ZRODLA_NORMAL);
			zrodlaFinansowaniaNiePublicznePanel.setPreferredSize(ZRODLA_NORMAL);
			publiczne.setVersion(true);
			niepubliczne.setVersion(true);

		}

		// Stored F.2 results are written first, but przeliczLukiTable right after recomputes both
		// fields from the table and overwrites them when the computation succeeds.
		wielkoscLukiText.setText(FormatUtils.getFormattedPercent(project.getF_2_wielkosc_luki()));
		wielkoscDotacjiText.setText(FormatUtils.getFormattedNumberGroup(project.getF_2_wartosc_dotacji()));
		rozdzialINumerStronyText.setText(project.getF_2_rozdzial_i_numer_strony());

		przeliczLukiTable();
		// Cached names and VAT sums must be set before setKomentarz, which formats them into the
		// VAT statement.
		a_4 = FormatUtils.replaceBrWithSpace(project.getA_5_nazwa_wnioskodawcy());
		a_5 = FormatUtils.replaceBrWithSpace(project.getA_6_tytul_projektu());
		f_6_kw = FormUtils.zsumujVatOdKwalifikowanych(project.getF_6_wydatki());
		f_6_nkw = FormUtils.zsumujVatOdNiekwalifikowanych(project.getF_6_wydatki());
		FormUtils.selectEntity(wydatkiCombo, project.getF_4_czy_wydatki());
		FormUtils.selectEntity(vatCombo, project.getF_4_czy_kwalifikowany());
		setKomentarz(project.getF_4_czy_kwalifikowany());
		// Dates come from A.8 before refreshPodsumowanieTable, initZrodla and the expense loop,
		// which all derive year ranges from them.
		end = project.getA_8_do();
		start = project.getA_8_od();

		List<Wydatek> wydatki = project.getF_6_wydatki();
		refreshPodsumowanieTable();
		// Funding rows cover rokOd to rokDo and the per-year summary list gets rokDo − rokOd + 1
		// entries; a project from 2010 to 2012 gets three.
		int rokOd = CalendarUtils.getYear(start);
		int rokDo = CalendarUtils.getYear(end);
		initZrodla(rokOd, rokDo, project.getF_7_zrodla_finansowania_nie_publiczne(), niepubliczne);
		initZrodla(rokOd, rokDo, project.getF_7_zrodla_finansowania_publiczne(), publiczne);
		initPodsumowanie(rokOd, rokDo, project.getF_7_lista_kwot());
		niepubliczne.przelicz();
		publiczne.przelicz();
		// Tabs are rebuilt from the project's expenses, each first given the current dates.
		planowaneWydatkiTabbedPane.removeAll();
		boolean wydatkiCzyTak = "TAK".equals(project.getF_4_czy_wydatki());
		for (int i = 0; i < wydatki.size(); i++) {
			Wydatek wydatek = wydatki.get(i);
			wydatek.setEnd(end);
			wydatek.setStart(start);
			// For expenses answered TAK on aid rules, the entry keyed by the year before the start
			// year is zeroed in both amount lists, pairing indexes up to the shorter list; a
			// missing entry for that year throws.
			if ("TAK".equals(wydatek.getCzyZasadyPomocy())) {
				List<Double> wydatekPln = wydatek.getListaWydatkow().get(String.valueOf(rokOd - 1)).getWydatekPln();
				List<Double> wydatekKw = wydatek.getListaWydatkow().get(String.valueOf(rokOd - 1)).getWydatekKw();
				for (int j = 0; j < wydatekPln.size() && j < wydatekKw.size(); j++) {
					wydatekPln.set(j, 0.0);
					wydatekKw.set(j, 0.0);
				}
			}
			// The aid and instrument answers are read before the panel is built and written back
			// afterwards, so the expense keeps the values loaded from the project.
			String czyPomocValue = wydatek.getCzyZasadyPomocy();
			String czyInstrument = wydatek.getCzyInstrument();
			WydatekPanel panel = new WydatekPanel(wydatek, this);

			planowaneWydatkiTabbedPane.addTab("Wydatek nr " + (i + 1), panel);
			wydatek.setCzyInstrument(czyInstrument);
			// Each panel's instrument option follows the project's answer to the
			// instrument-expense question.
			panel.setInstrumentElastycznosciEnabled(wydatkiCzyTak);

			panel.setWydatek(wydatek);
			// In versions 11 and 12 the per-expense aid choice is disabled and the before-start
			// column hidden; otherwise the aid choice is editable only when the form-level aid
			// answer is TAK.
			if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
				panel.setPomocPublicznaEnabled(false);
			} else {
				panel.setPomocPublicznaEnabled("TAK".equals(czyPomocPublicznaComboBox.getSelectedItem()) && !MspVersionUtils.is11()
						&& !MspVersionUtils.is12());
				panel.setWydatek(wydatek);
				panel.setPomocPublicznaValue(czyPomocValue);
			}
			if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
				panel.setPoniesioneDoWidoczne(false);
			} else {
				panel.setPoniesioneDoWidoczne(true);
			}
		}
		// The summary first receives the stored totals, then posumujPubliczneNiePubliczne and
		// posumujInstrument recompute the aid, non-aid, per-year and instrument rows from the
		// rebuilt tabs.
		podsumowaniePubliczneNiePubliczneTableModel.setSuma(project.getF_6_suma_wydatkow());
		podsumowaniePubliczneNiePubliczneTableModel.setPomocPubliczna(project.getF_6_publiczne());
		podsumowaniePubliczneNiePubliczneTableModel.setNiePomocPubliczna(project.getF_6_nie_publiczne());
		podsumowaniePubliczneNiePubliczneTableModel.setInstrument(project.getF_6_instrument());
		podsumowaniePubliczneNiePubliczneTableModel.setWydatkiWLatach(project.getF_6_suma_wydatkow_w_latach(), start, end);
		podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.repaint();
		posumujPubliczneNiePubliczne();
		posumujInstrument();
		correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);
		// This call overrides the one inside posumujPubliczneNiePubliczne, keeping the aid-subject
		// funding table enabled in versions 11 and 12 even with no aid-subject expense.
		enablePubliczneTable(FormUtils.isPublic(wydatki) || MspVersionUtils.is11() || MspVersionUtils.is12());
		Object[] args = new Object[] { this.a_4, this.a_5 };
		oswiadczenieBeneficjentaLabel.setText("<html>" + PdfComponents.OSWIADCZENIE.format(args) + "</html>");
		// Widths and header groups are reapplied after the funding models were refilled.
		correctWidths(publiczneTable);
		correctWidths(niepubliczneTable);
	}

	/**
	 * Upper bound on the public-funds amount checked by validateForm in versions 11 and 12:
	 * 200000, 800000 or 2000000 for the first matching sub-version check, and 0 when none matches.
	 */
	private double getLimit() {
		if (MspVersionUtils.is111()) {
			return 200000;
		}
		if (MspVersionUtils.is112()) {
			return 800000;
		}

		if (MspVersionUtils.is12()) {
			return 2000000;
		}
		return 0;
	}

	/**
	 * Collects errors from the current widgets in this order: F.1.5 locations, F.3 documents, F.2
	 * values, instrument fields, F.6 expense names, then F.7 coverage, limit and level checks on
	 * the aid-subject table; versions 11 and 12 return there, others go on to the non-aid table.
	 */
	public List<ValidationError> validateForm() {
		Validator validator = new Validator();

		// At least one district must be checked.
		validator.atLeastN(getCheckedPowiaty(kodyLokalizacjiList, kodyLokalizacjiModel).size(), 
				kodyLokalizacjiLabel.getText(), 1);
		if ("TAK".equals(czyPomocPublicznaComboBox.getSelectedItem())) {
			validator.atLeastN(getDokumenty(-1).size(), pomocPublicznaLabel.getText(), 1);
		}
		
		// F.2 is checked only when its answer is not NIE DOTYCZY: no table value below zero and a
		// filled page reference.
		if (!poziomDotacjiUEComboBox.getSelectedItem().equals("NIE DOTYCZY")) {
			if (validator.czyZawieraMniejNizZero(((LukiTableModel) lukiTable.getModel()).getValues())) {
				validator.addError("W tabeli F.2 występuje wartość mniejsza od zera");
			}
			validator.mandatory(rozdzialINumerStronyText.getText(), poziomDotacjiLabel.getText() + "<br>" + rodzialINumberStronyLabel.getText());
		}
		
		if ("TAK".equals(czyPomocPublicznaComboBox.getSelectedItem().toString())) {
			validator.atLeastN(getDokumenty(-1).size(), pytaniePomocPublicznaLabel.getText(), 1);
		}

		// A TAK on the instrument question needs at least one checked instrument document.
		if ("TAK".equals(pytanieCzyInstrumentElastycznosciComboBox.getSelectedItem().toString())) {
			validator.atLeastN(getDokumenty2(-1).size(), pytanieCzyInstrumentElastycznosciLabel.getText(), 1);
		}
		
		// With instrument expenses declared, name, value and justification are required, the value
		// must be numeric once commas are removed, and the justification is limited to 1500
		// characters.
		if ("TAK".equals(wydatkiCombo.getSelectedItem())) {
			validator.mandatory(nazwaInstrumentText.getText(), 
					instrumentElastycznosciLabel.getText() + " " + nazwaInstrumentLabel.getText());
			validator.mandatory(wartoscInstrumentText.getText(), 
					instrumentElastycznosciLabel.getText() + " " + wartoscInstrumentLabel.getText());
			validator.isNumber(FormatUtils.replaceAllCommas(wartoscInstrumentText.getText()), 
					instrumentElastycznosciLabel.getText() + " " + wartoscInstrumentLabel.getText());
			validator.mandatory(uzasadnienieInstrumentTextArea.getText(),
					instrumentElastycznosciLabel.getText() + " " + FormatUtils.removeHtmlMarkers(uzasadnienieInstrumentLabel.getText()));
			validator.maxLength(uzasadnienieInstrumentTextArea.getText(), 
					instrumentElastycznosciLabel.getText() + " " + FormatUtils.removeHtmlMarkers(uzasadnienieInstrumentLabel.getText()), 1500);
		}

		// At least one expense tab is required, and each expense needs a non-empty name.
		validator.atLeastN(planowaneWydatkiTabbedPane.getTabCount(), planowaneWydatkiLabel.getText(), 1);
		
		for (int i = 0, len = planowaneWydatkiTabbedPane.getTabCount(); i < len; i++) {
			if ("".equals(((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).getWydatek().getNazwaWydatku())) {
				validator.addError("Pole F.6. Wydatek nr " + (i + 1) + " nie został uzupełniony");
			}
		}

		// Year labels for messages: a row for the year before the start is reported as incurred up
		// to the start year. Example: start 2011 makes a 2010 row read as incurred up to 2011.
		final String yearBefore = String.valueOf(CalendarUtils.getYear(start) - 1);
		final String yearCurrent = String.valueOf(CalendarUtils.getYear(start));
		
		List<ZrodlaFinansowania> zrodla = publiczne.getZrodla();
		double value = FormatUtils.roundedNumber(0d, 2);
		if (zrodla.size() > 0) {
			for (ZrodlaFinansowania z : zrodla) {
				value = FormatUtils.roundedNumber((Double) z.getListaProcentow().get(0), 4);
				if (value > 0) {
					break;
				}
			}
		}

		// The expense list is rebuilt here only to decide whether any expense is aid-subject or
		// not.
		List wydatki = new ArrayList();
		for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
			wydatki.add(((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).getWydatek());
		}
		
		boolean isPublic = FormUtils.isPublic(wydatki);
		boolean isNotPublic = FormUtils.isNotPublic(wydatki);
		
		// Min starts at 1 and max at 0 so the first non-empty year sets both.
		double minProcentPublic, maxProcentPublic, minProcentNPublic, maxProcentNPublic;
		double procentPublic, procentNPublic;

		maxProcentPublic = FormatUtils.roundedNumber(0.0, 4);
		maxProcentNPublic = FormatUtils.roundedNumber(0.0, 4);
		minProcentPublic = FormatUtils.roundedNumber(1, 4);
		minProcentNPublic = FormatUtils.roundedNumber(1, 4);

		double roznica, roznicaNP;
		boolean isEmptyTabPublic = true;
		for (ZrodlaFinansowania zrodlo : zrodla) {

			// Entry 11 of the percentage list is compared with 1: strictly between 0 and 1, or any
			// positive remaining amount, gives the not-fully-covered message; above 1 the
			// over-covered one; otherwise a negative remaining amount on a non-SUMA row is
			// reported. Example: 0.95 gives the first message, 1.02 the second.
			double procentZrodlowWKazdymRoku = (Double)zrodlo.getListaProcentow().get(11);
			if (procentZrodlowWKazdymRoku > 0 && procentZrodlowWKazdymRoku < 1 || (zrodlo.getIleZostalo() > 0)) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(), "Dla zakładki " + zrodlo.getRok() + " wydatki nie mają 100% pokrycia");
			}else if (procentZrodlowWKazdymRoku > 1) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(), "Dla zakładki " + zrodlo.getRok() + " wydatki mają ponad 100% pokrycia");
			}else if (zrodlo.getIleZostalo() < 0 && !zrodlo.getRok().equals("SUMA")) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(), "Dla zakładki " + (zrodlo.getRok().equals(yearBefore) ? "Poniesione do " + yearCurrent : zrodlo.getRok()) + " sprawdzenie jest liczbą ujemną");
			}
			
			if (isPublic) {
				try {
					((Double) zrodlo.getListaKwot().get(0)).doubleValue();
				} catch (Exception e) {
				}
			}		
			
			// The public-funds limit applies only in versions 11 and 12 and is reported only on
			// the SUMA row; a missing or non-numeric amount ends in the empty catch and the check
			// is skipped.
			try {
				double limit = getLimit();
				double sum = (Double) zrodlo.getListaKwot().get(0);

				
				if ((MspVersionUtils.is11() || MspVersionUtils.is12()) && sum > limit) {
					if (zrodlo.getRok().equals("SUMA")) {
						validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(), "Dla zakładki " + (zrodlo.getRok().equals(yearBefore) ? "Poniesione do " + yearCurrent : zrodlo.getRok()) + " pole \"Środki publiczne\" nie może być większe niż \"" + FormatUtils.getFormattedNumber(Double.valueOf(limit)) + "\"");
					}
				}
			} catch (Exception e) {
			}
			// The first percentage of each year row with a non-zero total feeds the min and max
			// used to detect uneven EFRR levels; SUMA and empty rows are left out.
			procentPublic = FormatUtils.roundedNumber((Double) zrodlo.getListaProcentow().get(0), 4);
			if (FormatUtils.roundedNumber(zrodlo.getTotal(), 2) != 0 && !zrodlo.getRok().equals("SUMA")) {
				isEmptyTabPublic = false;
				if (procentPublic > maxProcentPublic) {
					maxProcentPublic = procentPublic;
				}
				if (procentPublic < minProcentPublic) {
					minProcentPublic = procentPublic;
				}
			}
		}

		// Example: yearly levels 0.85 and 0.80 differ by 0.05, above the tolerance, so the
		// two-argument error is added; equal levels give zero and nothing is reported, as does a
		// table with no non-empty year.
		roznica = FormatUtils.roundedNumber(Math.abs(maxProcentPublic - minProcentPublic), 4);
		if (roznica != 0 && !isEmptyTabPublic) {
			if (roznica <= DIFF && !isEmptyTabPublic) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Nierówny poziom dofinansowania ze środków EFRR<br/>w poszczególnych latach.", false);
			} else if (!isEmptyTabPublic) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.getText(),
						"Nierówny poziom dofinansowania ze środków EFRR w poszczególnych latach.");
			}
		}
		
		// Versions 11 and 12 skip every non-aid check.
		if (MspVersionUtils.is11() || MspVersionUtils.is12())
			return validator.getErrors();

		maxProcentNPublic = FormatUtils.roundedNumber(0.0, 4);
		minProcentNPublic = FormatUtils.roundedNumber(1, 4);

		boolean isEmptyTableNP = true;
		List<ZrodlaFinansowania> zrodlaNP = niepubliczne.getZrodla();
		double valueNP = FormatUtils.roundedNumber(0d, 2);
		if (zrodlaNP.size() > 0) {
			for (ZrodlaFinansowania z : zrodlaNP) {
				valueNP = FormatUtils.roundedNumber((Double) z.getListaProcentow().get(0), 4);
				if (valueNP > 0) {
					break;
				}
			}
		}
		// The non-aid table gets the same coverage checks, here with year-before rows relabelled
		// in every message.
		for (ZrodlaFinansowania zrodlo : zrodlaNP) {
			
			double otherPart = (Double)zrodlo.getListaProcentow().get(11);
			if (otherPart > 0 && otherPart < 1 || (zrodlo.getIleZostalo() > 0)) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(), "Dla zakładki " + (zrodlo.getRok().equals(yearBefore) ? "Poniesione do " + yearCurrent : zrodlo.getRok()) + " wydatki nie mają 100% pokrycia");
			}else if (otherPart > 1) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(), "Dla zakładki " + (zrodlo.getRok().equals(yearBefore) ? "Poniesione do " + yearCurrent : zrodlo.getRok()) + " wydatki mają ponad 100% pokrycia");
			}else if (zrodlo.getIleZostalo() < 0 && !zrodlo.getRok().equals("SUMA")) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(), "Dla zakładki " + (zrodlo.getRok().equals(yearBefore) ? "Poniesione do " + yearCurrent : zrodlo.getRok()) + " sprawdzenie jest liczbą ujemną");
			}
			
			// A year with qualifying non-aid expenses needs a positive public amount, SUMA and the
			// before-start year excepted. The map comes from the last refreshPodsumowanieTable; a
			// year missing from it, or a map not yet built, throws into the empty catch and the
			// check is skipped.
			try {
				if (isNotPublic && listaKwalifikowanychNiePublicznych.get(zrodlo.getRok()) > 0 && ((Double) zrodlo.getListaKwot().get(0) <= 0 && !zrodlo.getRok().equals("SUMA") && !zrodlo.getRok().equals(yearBefore))) {
					validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(), "Dla zakładki " + (zrodlo.getRok().equals(yearBefore) ? "Poniesione do " + yearCurrent : zrodlo.getRok()) + " pole \"Środki publiczne\" muszą być wieksze od \"0\"");
				}
			} catch (Exception e) {
			}
			
			procentNPublic = FormatUtils.roundedNumber((Double) zrodlo.getListaProcentow().get(0), 4);
			
			if (FormatUtils.roundedNumber(zrodlo.getTotal(), 2) != 0 && !zrodlo.getRok().equals("SUMA")) {
				isEmptyTableNP = false;
				if (procentNPublic > maxProcentNPublic) {
					maxProcentNPublic = procentNPublic;
				}
				if (procentNPublic < minProcentNPublic) {
					minProcentNPublic = procentNPublic;
				}
			}

		}
		// Same uneven-level evaluation as for the aid-subject table.
		roznicaNP = FormatUtils.roundedNumber(Math.abs(maxProcentNPublic - minProcentNPublic), 4);
		if (roznicaNP != 0 && !isEmptyTableNP) {
			if (roznicaNP <= DIFF && !isEmptyTableNP) {
				validator.addError(
					"Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(),
							"Nierówny poziom dofinansowania ze środków EFRR<br/>w poszczególnych latach.",
							false
				);
			} else if(!isEmptyTableNP ) {
				validator.addError(
					"Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(),
					"Nierówny poziom dofinansowania ze środków EFRR w poszczególnych latach."
				);
			}
		}
		return validator.getErrors();
	}

	public String getFullName() {
		return "F. Informacje finansowe.";
	}

	/**
	 * Versions 11 and 12 take amount 10 of the last aid-subject row; others add amount 4 of the
	 * last row of each table. An exception leaves whatever was added so far, 0.0 if nothing.
	 */
	private double getCalkowiteDofinasowanie() {
		double dof = 0.0;
		if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
			try {
				ZrodlaFinansowania nazwa = (ZrodlaFinansowania) publiczne.getZrodla().get(publiczne.getZrodla().size() - 1);
				dof = (Double) nazwa.getListaKwot().get(10);
			} catch (Exception e) {

			}
		} else {
			try {
				ZrodlaFinansowania nazwaPublicznaSuma = (ZrodlaFinansowania) publiczne.getZrodla()
						.get(publiczne.getZrodla().size() - 1);
				ZrodlaFinansowania nazwaNiePublicznaSuma = (ZrodlaFinansowania) niepubliczne.getZrodla().get(
						niepubliczne.getZrodla().size() - 1);
				List<Double> kwotyPublicznaSuma = nazwaPublicznaSuma.getListaKwot();
				List<Double> kwotyNiePublicznaSuma = nazwaNiePublicznaSuma.getListaKwot();
				dof += kwotyPublicznaSuma.get(4).doubleValue();
				dof += kwotyNiePublicznaSuma.get(4).doubleValue();
			} catch (Exception e) {

			}
		}
		return dof;
	}

	/**
	 * Maps check flags back to districts by index in listModel, so both must hold the same items
	 * in the same order; the result is the shared wybraneLokalizacje list.
	 */
	private List<Powiat> getCheckedPowiaty(JXCheckList lista, DefaultListModel listModel) {
		wybraneLokalizacje.clear();
		boolean[] checked = lista.getChecked();
		for (int i = 0; i < checked.length; i++) {

			if (checked[i]) {
				Powiat powiat = ((PowiatWrapper) listModel.getElementAt(i)).getPowiat();
				wybraneLokalizacje.add(powiat);
			}
		}
		return wybraneLokalizacje;
	}

	/**
	 * With an index, makes the clicked document the only checked one and rebuilds the selection
	 * from the flags; with -1 returns the last selection unchanged. Example: clicking index 2
	 * while index 0 was checked leaves index 2 alone checked and returns that one document.
	 */
	private List<DokumentPomocPubliczna> getDokumenty(int index) {
		if (index != -1) {
			dokumentyPomocPubliczna.clear();
			isUpdating = true;
			dokumentyList.setChecked(false); // odznaczamy wszystkie tak na
			// wszelki wypadek żeby tu
			// nie zdublować danych
			dokumentyList.setChecked(index, true);
			isUpdating = false;
			boolean[] checked = dokumentyList.getChecked();
			for (int i = 0; i < checked.length; i++) {

				if (checked[i]) {
					// Wrappers are read from dokumentyModel, so this assumes the filled model is
					// the one the list shows.
					DokumentPomocPubliczna dokument = ((DokumentPomocPublicznaWrapper) dokumentyModel.getElementAt(i)).dokument;
					dokumentyPomocPubliczna.add(dokument);
				}
			}
			dokumentyList.repaint();
		}
		return dokumentyPomocPubliczna;
	}

	/**
	 * Sums gross and qualifying gross amounts over the project's expenses, and amount 0 of every
	 * non-SUMA row of both funding tables, into local variables.
	 */
	private void setCzescOgolnaSekcjaFinansowa(PomeraniaMSPProject projekt) {
		double calkowiteWydatkiNetto = 0.0;
		double calkowiteWydatkiKw = 0.0;
		List<Wydatek> listaWydatkow = projekt.getF_6_wydatki();
		for (Wydatek w : listaWydatkow) {
			calkowiteWydatkiNetto += w.getSumaBrutto();
			calkowiteWydatkiKw += w.getSumaBruttoKw();
		}
		double calkowiteDofinansowanie = 0.0;
		List<ZrodlaFinansowania> zrodlaFinansowaniaPubliczne = projekt.getF_7_zrodla_finansowania_publiczne();
		for (ZrodlaFinansowania z : zrodlaFinansowaniaPubliczne) {
			if (!"SUMA".equals(z.getRok())) {
				calkowiteDofinansowanie += z.getListaKwot().get(0).doubleValue();
			}
		}
		List<ZrodlaFinansowania> zrodlaFinansowaniaNiepubliczne = projekt.getF_7_zrodla_finansowania_nie_publiczne();
		for (ZrodlaFinansowania z : zrodlaFinansowaniaNiepubliczne) {
			if (!"SUMA".equals(z.getRok())) {
				calkowiteDofinansowanie += z.getListaKwot().get(0).doubleValue();
			}
		}
	}

	/**
	 * FormUtils.checkZrodla receives the project's year range and the list before the model takes
	 * the list.
	 */
	private void initZrodla(int rokOd, int rokDo, List<ZrodlaFinansowania> lista, ZrodlaFinansowaniaModel tabela) {
		FormUtils.checkZrodla(rokOd, rokDo, lista);
		tabela.setZrodla(lista);

	}

	/**
	 * Normalises the stored per-year amounts to the year count, then builds a new summary model
	 * starting at rokOd.
	 */
	private void initPodsumowanie(int rokOd, int rokDo, List<Double> listaSumyKwot) {
		checkListaKwot(rokOd, rokDo, listaSumyKwot);
		podsumowanieTable.setModel(DataModelFactory.getPodsumowanieFinansoweTableModel(rokOd, listaSumyKwot));
		podsumowanieTable.repaint();

	}

	/**
	 * Resizes listaKwot in place to exactly rokDo − rokOd + 1 entries, keeping leading values and
	 * padding with zeros. Example: three years with [5.0] give [5.0, 0.0, 0.0]; two years with [1,
	 * 2, 3] give [1, 2]. A list already the right size stays as it is; a negative count makes
	 * subList throw.
	 */
	private void checkListaKwot(int rokOd, int rokDo, List<Double> listaKwot) {
		int icznikLat = rokDo - rokOd + 1;
		List<Double> tmp = new ArrayList<Double>();
		if (listaKwot.size() != icznikLat) {
			for (int i = 0; i < icznikLat; i++) {
				tmp.add(0.0);
			}
		}
		tmp.addAll(0, listaKwot);
		listaKwot.clear();
		listaKwot.addAll(tmp.subList(0, icznikLat));
	}

    private JComboBox getKodyKlasyfikacjiCombo() {
        if (kodyKlasyfikacjiCombo == null) {
            kodyKlasyfikacjiCombo = new JComboBox();
            kodyKlasyfikacjiCombo.setMinimumSize(new java.awt.Dimension(100,
                    55));
        }
        return kodyKlasyfikacjiCombo;
    }

    private JComboBox getKodyKlasyfikacjiFinansowanieCombo() {
        if (kodyKlasyfikacjiFinansowanieCombo == null) {
            kodyKlasyfikacjiFinansowanieCombo = new JComboBox();
        }
        return kodyKlasyfikacjiFinansowanieCombo;
    }

    private JComboBox getKodyObszaruCombo() {
        if (kodyObszaruCombo == null) {
            kodyObszaruCombo = new JComboBox();
        }
        return kodyObszaruCombo;
    }

    private JComboBox getKodyDzialanosciCombo() {
        if (kodyDzialanosciCombo == null) {
            kodyDzialanosciCombo = new JComboBox();
        }
        return kodyDzialanosciCombo;
    }

    /**
     * Lista powiatów do wyboru (kody wg kryterium lokalizacji).
     */
    private JXCheckList getKodyLokalizacjiList() {
        if (kodyLokalizacjiList == null) {
            kodyLokalizacjiList = new JXCheckList();
            // Items are wrapped districts in dictionary order; these positions are the indexes
            // getCheckedPowiaty reads back.
            for (Powiat powiat : ListyPodstawoweDAO.getInstance().pobierzPowiaty())
            	kodyLokalizacjiModel.addElement(new PowiatWrapper(powiat));
            kodyLokalizacjiList.setModel(kodyLokalizacjiModel);
            kodyLokalizacjiList.setVisibleRowCount(4);
        }
        return kodyLokalizacjiList;
    }

    private JTextField getRozdzialINumerStronyText() {
        if (rozdzialINumerStronyText == null) {
            rozdzialINumerStronyText = SharedComponents.getLimitedTextField(80);
        }
        return rozdzialINumerStronyText;
    }

    private JTable getLukiTable() {
        if (lukiTable == null) {
            lukiTable = new JTable();
            // terminateEditOnFocusLost commits a pending cell edit when focus leaves the table, so
            // typed values reach the model before it is read.
            lukiTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
            lukiTable.getTableHeader().setReorderingAllowed(false);
            lukiTable.setModel(DataModelFactory.getLukiModel());
            lukiTable.getColumnModel().getColumn(2).setMaxWidth(50);
            // Every change to this model recomputes the gap and grant fields.
            lukiTable.getModel().addTableModelListener(new LukiListener(this));
            lukiTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
        }
        return lukiTable;
    }

    /**
     * Przelicza lukę w finansowaniu po każdej zmianie w tabeli.
     */
    private static class LukiListener implements TableModelListener {
    	
    	private FInformacjeFinansowe form;

    	public LukiListener(FInformacjeFinansowe form) {
    		this.form = form;
    	}
    	
    	@Override
    	public void tableChanged(TableModelEvent e) {
    		// Every change event, whatever rows or columns it covers, triggers a full
    		// recomputation.
    		form.przeliczLukiTable();
        }
    }

    /**
     * Panel z polem wielkości luki w finansowaniu (tylko do odczytu).
     */
    private JPanel getWielkoscLukiPanel() {
        if (wielkoscLukiPanel == null) {
            GridBagConstraints wielkoscLukiTextConstraints = new GridBagConstraints();
            wielkoscLukiTextConstraints.fill = GridBagConstraints.NONE;
            wielkoscLukiTextConstraints.gridy = 0;
            wielkoscLukiTextConstraints.weightx = 1.0;
            wielkoscLukiTextConstraints.ipadx = 100;
            wielkoscLukiTextConstraints.insets = new Insets(3, 5, 3, 5);
            wielkoscLukiTextConstraints.anchor = GridBagConstraints.EAST;
            wielkoscLukiTextConstraints.gridx = 1;
            GridBagConstraints wielkoscLukiLabelConstraints = new GridBagConstraints();
            wielkoscLukiLabelConstraints.gridx = 0;
            wielkoscLukiLabelConstraints.insets = new Insets(3, 200, 3, 5);
            wielkoscLukiLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
            wielkoscLukiLabelConstraints.gridy = 0;
            wielkoscLukiLabel = new JLabel();
            wielkoscLukiLabel.setText("Wielkość luki w finansowaniu:");
            wielkoscLukiPanel = new JPanel();
            wielkoscLukiPanel.setLayout(new GridBagLayout());
            wielkoscLukiPanel.setBackground(FormUtils.BLUE);
            wielkoscLukiPanel.add(wielkoscLukiLabel, wielkoscLukiLabelConstraints);
            wielkoscLukiPanel.add(getWielkoscLukiText(), wielkoscLukiTextConstraints);
        }
        return wielkoscLukiPanel;
    }

    /**
     * Panel z polem wielkości dotacji UE (tylko do odczytu).
     */
    private JPanel getWielkoscDotacjiPanel() {
        if (wielkoscDotacjiPanel == null) {
            GridBagConstraints wielkoscDotacjiTextConstraints = new GridBagConstraints();
            wielkoscDotacjiTextConstraints.fill = GridBagConstraints.NONE;
            wielkoscDotacjiTextConstraints.gridy = 0;
            wielkoscDotacjiTextConstraints.weightx = 1.0;
            wielkoscDotacjiTextConstraints.ipadx = 100;
            wielkoscDotacjiTextConstraints.insets = new Insets(3, 5, 3, 5);
            wielkoscDotacjiTextConstraints.anchor = GridBagConstraints.EAST;
            wielkoscDotacjiTextConstraints.gridx = 1;
            GridBagConstraints wielkoscDotacjiLabelConstraints = new GridBagConstraints();
            wielkoscDotacjiLabelConstraints.gridx = 0;
            wielkoscDotacjiLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
            wielkoscDotacjiLabelConstraints.insets = new Insets(3, 200, 3, 5);
            wielkoscDotacjiLabelConstraints.gridy = 0;
            wielkoscDotacjiLabel = new JLabel();
            wielkoscDotacjiLabel.setText("Wielkość (maksymalnej) dotacji UE (PLN):");
            wielkoscDotacjiPanel = new JPanel();
            wielkoscDotacjiPanel.setLayout(new GridBagLayout());
            wielkoscDotacjiPanel.setBackground(FormUtils.BLUE);
            wielkoscDotacjiPanel.add(wielkoscDotacjiLabel, wielkoscDotacjiLabelConstraints);
            wielkoscDotacjiPanel.add(getWielkoscDotacjiText(), wielkoscDotacjiTextConstraints);
        }
        return wielkoscDotacjiPanel;
    }

    private JTextField getWielkoscLukiText() {
        if (wielkoscLukiText == null) {
            // Read-only and disabled; przeliczLukiTable and toView write it, and toModel parses it
            // back as a percentage.
            wielkoscLukiText = new JTextField(FormatUtils.getFormattedPercent(0.0d));
            wielkoscLukiText.setMaximumSize(new java.awt.Dimension(100, 20));
            wielkoscLukiText.setMinimumSize(new java.awt.Dimension(100, 20));
            wielkoscLukiText.setEditable(false);
            wielkoscLukiText.setEnabled(false);
        }
        return wielkoscLukiText;
    }

    private JTextField getWielkoscDotacjiText() {
        if (wielkoscDotacjiText == null) {
            // Read-only display of the grant amount, parsed back as a number by toModel.
            wielkoscDotacjiText = new JTextField("0.00");
            wielkoscDotacjiText.setEditable(false);
            wielkoscDotacjiText.setMaximumSize(new java.awt.Dimension(100, 20));
            wielkoscDotacjiText.setMinimumSize(new java.awt.Dimension(100, 20));
            wielkoscDotacjiText.setEnabled(false);
        }
        return wielkoscDotacjiText;
    }

    /**
     * Panel z listą dokumentów pomocy publicznej.
     */
    private JPanel getPomocPublicznaPanel() {
        if (pomocPublicznaPanel == null) {
            GridBagConstraints pomocPublicznaScrollConstraints = new GridBagConstraints();
            pomocPublicznaScrollConstraints.fill = GridBagConstraints.BOTH;
            pomocPublicznaScrollConstraints.gridy = 0;
            pomocPublicznaScrollConstraints.weightx = 1.0;
            pomocPublicznaScrollConstraints.weighty = 1.0;
            pomocPublicznaScrollConstraints.insets = new Insets(3, 5, 3, 5);
            pomocPublicznaScrollConstraints.gridheight = 1;
            pomocPublicznaScrollConstraints.ipady = 0;
            pomocPublicznaScrollConstraints.anchor = GridBagConstraints.NORTHWEST;
            pomocPublicznaScrollConstraints.gridx = 0;
            pomocPublicznaPanel = new JPanel();
            // Fixed height of 120 for the aid document list, matching the instrument document
            // panel.
            pomocPublicznaPanel.setPreferredSize(new java.awt.Dimension(100, 120));
            pomocPublicznaPanel.setMaximumSize(new java.awt.Dimension(100, 120));
            pomocPublicznaPanel.setMinimumSize(new java.awt.Dimension(100, 120));
            pomocPublicznaPanel.setLayout(new GridBagLayout());
            pomocPublicznaPanel.setBackground(FormUtils.BLUE);
            pomocPublicznaPanel.add(getPomocPublicznaScroll(), pomocPublicznaScrollConstraints);
        }
        return pomocPublicznaPanel;
    }

    /**
     * This method initializes pomocPublicznaScroll
     * 
     * @return javax.swing.JScrollPane
     */
    private javax.swing.JScrollPane getPomocPublicznaScroll() {
        if (pomocPublicznaScroll == null) {
            pomocPublicznaScroll = new JScrollPane();
            pomocPublicznaScroll.setViewportView(getDokumentyList());
        }
        return pomocPublicznaScroll;
    }

    private JScrollPane getWgLokalizacjiScrollPane() {
        if (wgLokalizacjiScrollPane == null) {
            wgLokalizacjiScrollPane = new JScrollPane();
            wgLokalizacjiScrollPane.setViewportView(getKodyLokalizacjiList());
        }
        return wgLokalizacjiScrollPane;
    }

  // Lazily builds the panel that holds all fields and help labels of the form.
  private JPanel getAllPanel() {
    if (allPanel == null) {
      GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
      gridBagConstraints30.gridx = 0;
      gridBagConstraints30.anchor = GridBagConstraints.WEST;
      gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints30.gridwidth = 3;
      gridBagConstraints30.gridy = 29;
      GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
      gridBagConstraints29.gridx = 0;
      gridBagConstraints29.anchor = GridBagConstraints.WEST;
      gridBagConstraints29.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints29.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints29.gridwidth = 3;
      gridBagConstraints29.gridy = 30;
      GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
      gridBagConstraints28.gridx = 0;
      gridBagConstraints28.anchor = GridBagConstraints.WEST;
      gridBagConstraints28.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints28.gridy = 29;
      GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
      gridBagConstraints4.gridx = 0;
      gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints4.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints4.anchor = GridBagConstraints.WEST;
      gridBagConstraints4.gridwidth = 3;
      gridBagConstraints4.gridy = 22;
      GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
      gridBagConstraints5.gridx = 0;
      gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints5.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints5.anchor = GridBagConstraints.WEST;
      gridBagConstraints5.gridwidth = 3;
      gridBagConstraints5.gridy = 21;
      GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
      gridBagConstraints11.gridx = 0;
      gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints11.anchor = GridBagConstraints.WEST;
      gridBagConstraints11.gridy = 12;
      GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
      gridBagConstraints13.gridx = 0;
      gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints13.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints13.anchor = GridBagConstraints.WEST;
      gridBagConstraints13.gridwidth = 3;
      gridBagConstraints13.gridy = 19;
      pytaniePomocPublicznaLabel = new JLabel();
      pytaniePomocPublicznaLabel.setText("Czy przedmiot projektu jest objęty zasadami Pomocy Publicznej:");
      GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
      gridBagConstraints24.gridx = 0;
      gridBagConstraints24.anchor = GridBagConstraints.WEST;
      gridBagConstraints24.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints24.gridy = 36;
      GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
      gridBagConstraints23.gridx = 0;
      gridBagConstraints23.gridwidth = 4;
      gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints23.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints23.anchor = GridBagConstraints.WEST;
      gridBagConstraints23.gridy = 45;
      GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
      gridBagConstraints22.gridx = 0;
      gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints22.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints22.anchor = GridBagConstraints.WEST;
      gridBagConstraints22.gridwidth = 3;
      gridBagConstraints22.gridy = 44;
      zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel = new JLabel();
      zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.setText("Źródła finansowania wydatków projektu podlegających zasadom Pomocy Publicznej:");
      GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
      gridBagConstraints21.gridx = 0;
      gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints21.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints21.gridwidth = 3;
      gridBagConstraints21.anchor = GridBagConstraints.WEST;
      gridBagConstraints21.gridy = 42;
      zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel = new JLabel();
      zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.setText("Źródła finansowania wydatków projektu nie podlegających zasadom Pomocy Publicznej:");
      GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
      gridBagConstraints20.gridx = 0;
      gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints20.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints20.anchor = GridBagConstraints.WEST;
      gridBagConstraints20.gridwidth = 3;
      gridBagConstraints20.gridy = 39;
      GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
      gridBagConstraints19.gridx = 2;
      gridBagConstraints19.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints19.anchor = GridBagConstraints.EAST;
      gridBagConstraints19.gridy = 41;
      f7InfoLabel = FormUtils.getInfoLabel("<html>W rubryce tej należy dokonać podziału źródeł finansowania Projektu z jakich<br>pokryte zostaną wydatki kwalifikowalne. Suma źródeł finansowania Projektu w pkt.<br>F.7. w rozbiciu na poszczególne lata musi być zgodna z sumą wydatków<br>kwalifikowalnych w pkt. F.6.<br>Udział EFRR podlega limitom wynikającym z Uszczegółowienia RPO WP zgodnie z<br>opisami przy każdym z działań/poddziałań. Ponadto poziom dofinansowania<br>projektów z EFRR w danym konkursie może zostać ustalony na poziomie niższym<br>niż maksymalny określony w Uszczegółowieniu RPO WP. Stosowna informacja<br>zostanie w takim przypadku zawarta w ogłoszeniu o naborze wniosków.<br>Horyzont czasowy tabeli finansowej nie podlega edycji, a lata pobierane są z punktu<br>A8 + rok poprzedzający zawierający wydatki kwalifikowalne już poniesione do czasu<br>złożenia wniosku, a niezbędne w celu jego realizacji.<br>W przypadku współfinansowania Projektu przez budżet państwa, w wierszu „budżet<br>państwa” należy podać nazwę (i dalej: kwoty) dysponenta właściwej części<br>budżetowej, który przekazuje środki pozostające w jego dyspozycji, jako<br>współfinansowanie budżetu państwa dla realizowanego Projektu.<br>Jako środki własne Beneficjenta Końcowego (budżet województwa, powiatu, gminy)<br>mogą być traktowane pożyczki lub kredyty. Poprzez pozycję „Inne” należy rozumieć<br>między innymi: fundusze celowe, środki specjalne, itp., a w przypadku<br>Beneficjentów będących podmiotami spoza sektora finansów publicznych również<br>środki własne takich podmiotów m.in. organizacji pozarządowych, niepublicznych<br>zakładów opieki zdrowotnej.<br>W przypadku projektów infrastrukturalnych, w których występuje pomoc publiczna<br>maksymalny poziom dofinansowania z EFRR wynosi 40 % całkowitych wydatków<br>kwalifikowalnych. Maksymalna intensywność pomocy publicznej wyznaczona jest<br>przez mapę pomocy regionalnej. Środki własne podmiotów spoza sektora finansów<br>publicznych w przypadku projektów podlegających zasadom pomocy publicznej<br>traktowane są jako środki prywatne.<br>W przypadku występowania partnerów finansowo zaangażowanych w realizację<br>Projektu należy wkład tych podmiotów ująć odrębnie również w odniesieniu np. do<br>jednostek samorządu terytorialnego (partnerzy Projektu to 2 gminy i 2 powiaty – dla<br>każdej Gminy z osobna należy określić wkład własny w poszczególnych latach<br>realizacji Projektu w rubryce „Budżet Gminy”, analogicznie należy postąpić<br>w przypadku kolejnych 2 partnerów powiatowych). Wkład własny poszczególnych<br>partnerów Projektu musi być zgodny z punktem E.1. EPartnerzy zaangażowani<br>w realizację Projektu.<br>Po wypełnieniu tabeli w punkcie tym wyświetli się oświadczenie Beneficjenta (bez<br>możliwości edycji) gwarantujące zabezpieczenie środków na realizację projektu<br>w imieniu swoim i wszystkich partnerów Projektu.</html>","F7");
      GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
      gridBagConstraints18.gridx = 2;
      gridBagConstraints18.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints18.anchor = GridBagConstraints.EAST;
      gridBagConstraints18.gridy = 35;
      f6InfoLabel = FormUtils.getInfoLabel("<html>W tabeli należy określić rodzaje wszystkich wydatków, które kwalifikują się do<br>finansowania z Europejskiego Funduszu Rozwoju Regionalnego bądź niekwalifikują<br>się do refundacji, a są niezbędne do realizacji Projektu i będą finansowane ze<br>środków własnych Beneficjenta.<br>Rodzaje wydatków, jakie mogą zostać uznane za kwalifikowalne określają m.in.:<br>· Uszczegółowienie RPO WP,<br>· Przewodnik dla Beneficjentów,<br>· Krajowe wytyczne dotyczące kwalifikowalnia wydatków w ramach funduszy<br>strukturalnych i Funduszu Spójności w okresie programowania 2007-2013<br>Horyzont czasowy tabeli finansowej nie podlega edycji, a lata pobierane są z punktu<br>A8 + rok poprzedzający zawierający wydatki już poniesione do czasu złożenia<br>wniosku, a niezbędne w celu jego realizacji. W odniesieniu do poszczególnych<br>wydatków konieczne jest zaznaczenie odpowiedzi TAK/NIE na dwa pytania:<br>· Czy jest to wydatek poniesiony w ramach instrumentu elastyczności?<br>· Czy jest to wydatek podlegający zasadom Pomocy Publicznej?<br>Niezbędne jest również określenie stawki podatku VAT w odniesieniu do<br>poszczególnych wydatków (zwolniony, 7%, 22%).</html>","F6");
      GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
      gridBagConstraints17.gridx = 2;
      gridBagConstraints17.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints17.anchor = GridBagConstraints.EAST;
      gridBagConstraints17.gridy = 23;
      // f5InfoLabel carries the F4 tag and sits in the VAT row, while f4InfoLabel, tagged F5, sits
      // in the instrument row.
      f5InfoLabel = FormUtils.getInfoLabel("<html>W punkcie tym należy odpowiedzieć na pytanie: „Czy koszt podatku VAT poniesiony<br>w ramach Projektu jest wydatkiem kwalifikowalnym?”. W przypadku zarówno<br>odpowiedzi twierdzącej jak i negatywnej wyświetli się oświadczenie Beneficjenta<br>odpowiedniej treści bez możliwości edycji.</html>","F4");
      GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
      gridBagConstraints16.gridx = 2;
      gridBagConstraints16.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints16.anchor = GridBagConstraints.EAST;
      gridBagConstraints16.gridy = 26;
      f4InfoLabel = FormUtils.getInfoLabel("<html>Wiele projektów infrastrukturalnych ubiegających się o dofinansowanie w ramach<br>Osi Priorytetowych, Działań, Poddziałań RPO WP potrzebuje komplementarnych<br>przedsięwzięć dotyczących np. przeszkolenia pracowników lub akcji promocyjnych<br>współfinansowanych z Europejskiego Funduszu Społecznego. W celu zapewnienia<br>spójności pomiędzy działaniami „twardymi” a „miękkimi” wprowadzono pojęcie<br>instrumentu elastyczności (cross-financing).<br>Art. 34, ust 2 rozp. 1083/2006 stanowi że „Bez uszczerbku dla odstępstw<br>ustanowionych w rozporządzeniach szczególnych w sprawie funduszy, EFRR i EFS<br>mogą finansować, w sposób komplementarny i z zastrzeżeniem pułapu 10 %<br>finansowania wspólnotowego każdej osi priorytetowej programu operacyjnego,<br>działania objęte zakresem pomocy z innego funduszu, pod warunkiem że są one<br>konieczne do odpowiedniej realizacji operacji i są bezpośrednio z nią powiązane”<br>Uszczegółowienie RPO WP w opisie kolejnych działań wskazuje czy instrument<br>elastyczności ma w nim zastosowanie wraz z określeniem maksymalnego poziomu<br>dofinansowania (od 0 do 20%). W przypadku gdy opis działania, poddziałania<br>przewiduje możliwość zastosowania instrumentu elastyczności, BBeneficjent<br>powinien już na etapie przygotowania Projektu i pisania wniosku o dofinansowanie<br>przewidzieć przedsięwzięcia kwalifikujące się do finansowania w ramach<br>instrumentu elastyczności.<br>Wszystkie wydatki związane z zastosowaniem tego narzędzia kwalifikują się według<br>zasad określonych dla danego funduszu. W przypadku RPO WP (finansowanego z<br>EFRR) wszelkie przedsięwzięcia związane np. ze szkoleniami lub akcjami<br>informacyjno – promocyjnymi dla społeczności są kwalifikowalne i muszą być<br>zgodnie z wytycznymi dotyczącymi kwalifikowalnia wydatków w ramach<br>Europejskiego Funduszu Społecznego.<br>W tym punkcie zgodnie z powyższym należy wskazać czy w ramach Projektu<br>przewiduje się zastosowanie instrumentu elastyczności i podać wymagane dane<br>(wartość wydatku i uzasadnienie konieczności jego poniesienia w ramach Projektu).</html>","F5");
      GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
      gridBagConstraints15.gridx = 2;
      gridBagConstraints15.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints15.anchor = GridBagConstraints.EAST;
      gridBagConstraints15.gridy = 18;
      f3InfoLabel = FormUtils.getInfoLabel("<html>Punkt zostanie uzupełniony po notyfikacji schematów pomocy publicznej przez<br>Ministerstwo Rozwoju Regionalnego.</html>","F3");
      GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
      gridBagConstraints25.gridx = 2;
      gridBagConstraints25.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints25.anchor = GridBagConstraints.EAST;
      gridBagConstraints25.gridy = 12;
      f2InfoLabel = FormUtils.getInfoLabel("<html>Artykuł 55 ust. 2 rozporządzenia 1083/2006 utrzymuje metodę luki w<br>finansowaniu, jako podstawę obliczania dotacji UE dla projektów generujących<br>dochody, przewidując, że wydatki kwalifikowalne nie mogą przekraczać bieżącej<br>wartości kosztu inwestycji pomniejszonej o bieżącą wartość dochodu netto z<br>inwestycji w okresie odniesienia właściwym dla danej kategorii inwestycji. Artykuł<br>55 ma zastosowanie do operacji, które generują dochód netto z opłat uiszczanych<br>bezpośrednio przez korzystających. Przepis ten nie ma zastosowania w<br>następujących przypadkach:<br>· Projekty, które nie generują dochodu (np. drogi, za korzystanie z których nie<br>trzeba płacić);<br>· Projekty, których dochody nie pokrywają w pełni kosztów operacyjnych (np.<br>niektóre koleje)<br>· Projekty podlegające zasadom pomocy publicznej - art. 55 ust. 6.<br>Określanie poziomu pomocy wspólnotowej opiera się na stopie „luki w<br>finansowaniu” w danym projekcie, czyli tej części zdyskontowanego kosztu<br>pierwotnej inwestycji, która nie jest pokryta zdyskontowanym dochodem netto z<br>projektu. Określenie kwalifikowalnych wydatków zgodnie z art. 55 ust. 2<br>gwarantuje, iż projekt będzie miał zasoby finansowe wystarczające na jego realizację<br>i pozwala uniknąć przyznania nienależnych korzyści odbiorcy pomocy, czyli<br>finansowania projektu w wysokości większej niż jest to konieczne.Poniższa tabela<br>pokazuje kolejne kroki, jakie należy podjąć przy określaniu dotacji UE zgodnie z art. 55.<br><b>KROKI JAKIE NALEŻY PODJĄĆ PRZY OKREŚLANIU DOTACJI UE OKRES PROGRAMOWANIA 2007-2013</b><br>Krok 1 Ustalenie wielkości luki w finansowaniu (R):<br><b>R = Max EE/DIC</b><br>gdzie<br>Max EE oznacza maksymalne kwalifikowalne wydatki = DIC-DNR (Art. 55 ust. 2)<br>DIC oznacza zdyskontowany koszt inwestycji<br>DNR oznacza zdyskontowany dochód netto = zdyskontowane dochody –<br>zdyskontowane koszty operacyjne + zdyskontowana wartość rezydualna<br>Krok 2 Ustalenie „kwoty decyzji” (DA – decision amount), czyli podstawy ustalania<br>poziomu współfinansowania osi priorytetowej (art. 41 ust. 2):<br>DA = EC*R<br>gdzie<br>EC oznacza koszty kwalifikowalne<br>Krok 3 Obliczenie wielkości (maksymalnej) dotacji UE:<br><b>Dotacja UE = DA*Max CRpa</b><br>gdzie<br>Max CRpa oznacza maksymalną wielkość współfinansowania przewidzianą dla osi<br>priorytetowej w decyzji Komisji o przyjęciu programu operacyjnego (art. 53 ust. 6).<br>Należy również wskazać rozdział i numer strony studium wykonalności<br>potwierdzającego prawidłowość dokonanych obliczeń.</html>","F2");
      GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
      gridBagConstraints14.gridx = 2;
      gridBagConstraints14.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints14.anchor = GridBagConstraints.EAST;
      gridBagConstraints14.gridy = 0;
      f1InfoLabel = FormUtils.getInfoLabel("<html>Należy z listy rozwijanej wybrać określone informacje odpowiadające charakterowi,<br>rodzajowi Projektu.</html>","F1");
      GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
      gridBagConstraints45.gridx = 0;
      gridBagConstraints45.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints45.anchor = GridBagConstraints.WEST;
      gridBagConstraints45.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints45.gridwidth = 2;
      gridBagConstraints45.gridy = 26;
      instrumentElastycznosciLabel = new JLabel();
      instrumentElastycznosciLabel.setText("F.5. Instrument elastyczności:");
      GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
      gridBagConstraints31.fill = GridBagConstraints.BOTH;
      gridBagConstraints31.gridy = 6;
      gridBagConstraints31.weightx = 1.0;
      gridBagConstraints31.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints31.anchor = GridBagConstraints.WEST;
      gridBagConstraints31.gridwidth = 3;
      gridBagConstraints31.gridx = 0;
      GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
      gridBagConstraints32.fill = GridBagConstraints.BOTH;
      gridBagConstraints32.gridy = 11;
      gridBagConstraints32.weightx = 1.0;
      gridBagConstraints32.weighty = 1.0;
      gridBagConstraints32.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints32.anchor = GridBagConstraints.NORTHWEST;
      gridBagConstraints32.gridwidth = 3;
      gridBagConstraints32.gridx = 0;
      GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
      gridBagConstraints36.gridx = 0;
      gridBagConstraints36.gridwidth = 3;
      gridBagConstraints36.gridy = 24;
      GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
      gridBagConstraints37.anchor = GridBagConstraints.WEST;
      gridBagConstraints37.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints37.gridx = 0;
      gridBagConstraints37.gridy = 46;
      gridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
      gridBagConstraints34.anchor = GridBagConstraints.WEST;
      gridBagConstraints34.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints34.gridwidth = 3;
      gridBagConstraints34.gridx = 0;
      gridBagConstraints34.gridy = 50;
      gridBagConstraints34.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
      gridBagConstraints35.anchor = GridBagConstraints.WEST;
      gridBagConstraints35.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints35.gridwidth = 3;
      gridBagConstraints35.gridx = 0;
      gridBagConstraints35.gridy = 49;
      gridBagConstraints35.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
      gridBagConstraints27.anchor = GridBagConstraints.WEST;
      gridBagConstraints27.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints27.gridwidth = 3;
      gridBagConstraints27.gridx = 0;
      gridBagConstraints27.gridy = 43;
      gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
      gridBagConstraints26.anchor = GridBagConstraints.WEST;
      gridBagConstraints26.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints26.gridwidth = 2;
      gridBagConstraints26.gridx = 0;
      gridBagConstraints26.gridy = 41;
      gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
      gridBagConstraints12.anchor = GridBagConstraints.WEST;
      gridBagConstraints12.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints12.gridwidth = 3;
      gridBagConstraints12.gridx = 0;
      gridBagConstraints12.gridy = 38;
      gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
      gridBagConstraints10.anchor = GridBagConstraints.WEST;
      gridBagConstraints10.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints10.gridwidth = 2;
      gridBagConstraints10.gridx = 0;
      gridBagConstraints10.gridy = 35;
      gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
      gridBagConstraints9.anchor = GridBagConstraints.WEST;
      gridBagConstraints9.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints9.gridwidth = 3;
      gridBagConstraints9.gridx = 0;
      gridBagConstraints9.gridy = 25;
      gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
      gridBagConstraints6.gridx = 0;
      gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints6.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints6.anchor = GridBagConstraints.WEST;
      gridBagConstraints6.gridwidth = 3;
      gridBagConstraints6.gridy = 13;
      GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
      gridBagConstraints7.gridx = 0;
      gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints7.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints7.anchor = GridBagConstraints.WEST;
      gridBagConstraints7.gridwidth = 3;
      gridBagConstraints7.gridy = 16;
      GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
      gridBagConstraints8.gridx = 0;
      gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints8.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints8.anchor = GridBagConstraints.WEST;
      gridBagConstraints8.gridwidth = 2;
      gridBagConstraints8.gridy = 23;
      kwalifikowalnoscLabel = new JLabel();
      kwalifikowalnoscLabel.setText("F.4. Kwalifikowalność podatku VAT:");
      GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
      gridBagConstraints33.fill = GridBagConstraints.VERTICAL;
      gridBagConstraints33.gridy = 28;
      gridBagConstraints33.weightx = 1.0;
      gridBagConstraints33.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints33.anchor = GridBagConstraints.WEST;
      gridBagConstraints33.gridx = 0;
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      gridBagConstraints.gridx = 0;
      gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints.anchor = GridBagConstraints.WEST;
      gridBagConstraints.gridwidth = 3;
      gridBagConstraints.gridy = 27;
      wydatkiLabel = new JLabel();
      wydatkiLabel.setText("Czy w ramach Projektu przewiduje się poniesienie wydatków w zakresie instrumentu elastyczności?");
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      gridBagConstraints3.anchor = GridBagConstraints.WEST;
      gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints3.gridx = 0;
      gridBagConstraints3.gridy = 20;
      gridBagConstraints3.weightx = 1.0D;
      gridBagConstraints3.weighty = 0.0D;
      gridBagConstraints3.gridwidth = 3;
      gridBagConstraints3.fill = GridBagConstraints.BOTH;
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      gridBagConstraints2.anchor = GridBagConstraints.WEST;
      gridBagConstraints2.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints2.gridx = 0;
      gridBagConstraints2.gridy = 18;
      gridBagConstraints2.gridwidth = 2;
      gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      gridBagConstraints1.anchor = GridBagConstraints.WEST;
      gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints1.gridx = 0;
      gridBagConstraints1.gridy = 17;
      gridBagConstraints1.weightx = 1.0D;
      gridBagConstraints1.gridwidth = 3;
      gridBagConstraints1.fill = GridBagConstraints.BOTH;
      GridBagConstraints gridBagConstraints46 = new GridBagConstraints();
      gridBagConstraints46.anchor = GridBagConstraints.WEST;
      gridBagConstraints46.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints46.gridx = 0;
      gridBagConstraints46.gridy = 15;
      gridBagConstraints46.gridwidth = 3;
      gridBagConstraints46.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
      gridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints44.gridx = 0;
      gridBagConstraints44.gridy = 14;
      gridBagConstraints44.gridwidth = 3;
      gridBagConstraints44.insets = new Insets(3, 5, 3, 5);
      GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
      gridBagConstraints43.anchor = GridBagConstraints.WEST;
      gridBagConstraints43.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints43.gridx = 0;
      gridBagConstraints43.gridy = 10;
      gridBagConstraints43.gridwidth = 3;
      gridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
      gridBagConstraints42.anchor = GridBagConstraints.WEST;
      gridBagConstraints42.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints42.gridx = 0;
      gridBagConstraints42.gridy = 9;
      gridBagConstraints42.weightx = 1.0D;
      gridBagConstraints42.gridwidth = 3;
      gridBagConstraints42.fill = GridBagConstraints.BOTH;
      GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
      gridBagConstraints41.anchor = GridBagConstraints.WEST;
      gridBagConstraints41.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints41.gridx = 0;
      gridBagConstraints41.gridy = 7;
      gridBagConstraints41.gridwidth = 3;
      gridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
      gridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
      gridBagConstraints40.gridx = 0;
      gridBagConstraints40.gridy = 5;
      gridBagConstraints40.gridwidth = 3;
      gridBagConstraints40.insets = new Insets(3, 5, 3, 5);
      GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
      gridBagConstraints39.anchor = GridBagConstraints.WEST;
      gridBagConstraints39.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints39.gridx = 0;
      gridBagConstraints39.gridy = 4;
      gridBagConstraints39.weightx = 1.0D;
      gridBagConstraints39.gridwidth = 3;
      gridBagConstraints39.fill = GridBagConstraints.BOTH;
      GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
      gridBagConstraints38.anchor = GridBagConstraints.WEST;
      gridBagConstraints38.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints38.gridx = 0;
      gridBagConstraints38.gridy = 3;
      gridBagConstraints38.gridwidth = 3;
      gridBagConstraints38.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints47 = new GridBagConstraints();
      gridBagConstraints47.anchor = GridBagConstraints.WEST;
      gridBagConstraints47.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints47.gridx = 0;
      gridBagConstraints47.gridy = 2;
      gridBagConstraints47.weightx = 1.0D;
      gridBagConstraints47.gridwidth = 3;
      gridBagConstraints47.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
      gridBagConstraints50.anchor = GridBagConstraints.WEST;
      gridBagConstraints50.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints50.gridx = 0;
      gridBagConstraints50.gridy = 1;
      gridBagConstraints50.gridwidth = 3;
      gridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
      GridBagConstraints gridBagConstraints51 = new GridBagConstraints();
      gridBagConstraints51.anchor = GridBagConstraints.WEST;
      gridBagConstraints51.insets = new Insets(3, 5, 3, 5);
      gridBagConstraints51.gridx = 0;
      gridBagConstraints51.gridy = 0;
      gridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
      // Rows run top to bottom by gridy: F.1 codes in 0–11, F.2 in 12–17, aid and instrument
      // documents in 18–22, VAT with its statement in 23–25, the instrument expense in 26–29, F.6
      // expenses and buttons in 35–39, F.7 tables in 41–46, and the per-year summary and notice in
      // 49–50. Help labels sit in column 2 beside their headings.
      allPanel = new JPanel();
      allPanel.setLayout(new GridBagLayout());
      allPanel.setBackground(FormUtils.BLUE);
      allPanel.add(wykazKategoriiLabel, gridBagConstraints51);
      // The fixed preferred height makes the enclosing scroll pane scroll vertically instead of
      // squeezing the rows.
      allPanel.setPreferredSize(new Dimension(100, 2380));
      allPanel.add(kodyKlasyfikacjiLabel, gridBagConstraints50);
      allPanel.add(getKodyKlasyfikacjiCombo(), gridBagConstraints47);
      allPanel.add(kodyKlasyfikacjiFinansowanieLabel, gridBagConstraints38);
      allPanel.add(getKodyKlasyfikacjiFinansowanieCombo(), gridBagConstraints39);
      allPanel.add(kodyObszaruLabel, gridBagConstraints40);
      allPanel.add(kodyDzialanosciLabel, gridBagConstraints41);
      allPanel.add(getKodyDzialanosciCombo(), gridBagConstraints42);
      allPanel.add(kodyLokalizacjiLabel, gridBagConstraints43);
      allPanel.add(getWielkoscLukiPanel(), gridBagConstraints44);
      allPanel.add(getWielkoscDotacjiPanel(), gridBagConstraints46);
      allPanel.add(getRozdzialINumerStronyText(), gridBagConstraints1);
      allPanel.add(pomocPublicznaLabel, gridBagConstraints2);
      allPanel.add(getPomocPublicznaPanel(), gridBagConstraints3);
      allPanel.add(wydatkiLabel, gridBagConstraints);
      allPanel.add(getWydatkiCombo(), gridBagConstraints33);
      allPanel.add(kwalifikowalnoscLabel, gridBagConstraints8);
      allPanel.add(rodzialINumberStronyLabel, gridBagConstraints7);
      allPanel.add(getLukiPanel(), gridBagConstraints6);
      allPanel.add(messageLabel, gridBagConstraints9);
      allPanel.add(planowaneWydatkiLabel, gridBagConstraints10);
      allPanel.add(getPlanowaneWydatkiPanel(), gridBagConstraints12);
      allPanel.add(zrodlaFinansowaniaLabel, gridBagConstraints26);
      allPanel.add(getZrodlaFinansowaniaPublicznePanel(), gridBagConstraints27);
      allPanel.add(getPodsumowaniePanel(), gridBagConstraints35);
      allPanel.add(messageLabel1, gridBagConstraints34);
      allPanel.add(oswiadczenieBeneficjentaLabel, gridBagConstraints37);
      allPanel.add(getVatPanel(), gridBagConstraints36);
      allPanel.add(getWgLokalizacjiScrollPane(), gridBagConstraints32);
      allPanel.add(getKodyObszaruCombo(), gridBagConstraints31);
      allPanel.add(instrumentElastycznosciLabel, gridBagConstraints45);
      allPanel.add(f1InfoLabel, gridBagConstraints14);
      allPanel.add(f2InfoLabel, gridBagConstraints25);
      allPanel.add(f3InfoLabel, gridBagConstraints15);
      allPanel.add(f4InfoLabel, gridBagConstraints16);
      allPanel.add(f5InfoLabel, gridBagConstraints17);
      allPanel.add(f6InfoLabel, gridBagConstraints18);
      allPanel.add(f7InfoLabel, gridBagConstraints19);
      allPanel.add(getPubliczneNiePublicznePanel(), gridBagConstraints20);
      allPanel.add(zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel, gridBagConstraints21);
      allPanel.add(zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel, gridBagConstraints22);
      allPanel.add(getZrodlaFinansowaniaNiePublicznePanel(), gridBagConstraints23);
      allPanel.add(getDodajUsunPanel(), gridBagConstraints24);
      allPanel.add(getPytanieCzyPomocPublicznaPanel(), gridBagConstraints13);
      allPanel.add(getPoziomDotaciPanel(), gridBagConstraints11);
      allPanel.add(getPytanieCzyInstrumentElastycznosciPanel(), gridBagConstraints5);
      allPanel.add(getCzyInstrumentElastycznosciPanel(), gridBagConstraints4);
      allPanel.add(getWydatekInstrumentPanel(), gridBagConstraints30);
    }
    return allPanel;
  }

    private JComboBox getWydatkiCombo() {
        if (wydatkiCombo == null) {
            wydatkiCombo = SharedComponents.getTakNieCombo();
            // The listener does not check the event state, so a change runs it for the deselected
            // and then the selected item; the selected one comes last and sets the final state.
            // TAK enables the instrument fields and every expense tab's instrument option; any
            // other answer disables them.
            wydatkiCombo.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    if (e.getItem().toString().equals("TAK")) {
                        nazwaInstrumentText.setEnabled(true);
                        wartoscInstrumentText.setEnabled(true);
                        uzasadnienieInstrumentTextArea.setEnabled(true);

                        for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
                            ((WydatekPanel)
                                    planowaneWydatkiTabbedPane.getComponentAt(i)).
                                    setInstrumentElastycznosciEnabled(true);
                        }
                    } else {
                        nazwaInstrumentText.setEnabled(false);
                        wartoscInstrumentText.setEnabled(false);
                        uzasadnienieInstrumentTextArea.setEnabled(false);

                        for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
                            ((WydatekPanel)
                                    planowaneWydatkiTabbedPane.getComponentAt(i)).
                                    setInstrumentElastycznosciEnabled(false);
                        }
                    }
                }
            });
        }
        return wydatkiCombo;
    }

    private JPanel getVatPanel() {
        if (vatPanel == null) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints.gridx = 1;
            gridBagConstraints.gridy = 1;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraints1.gridx = 0;
            gridBagConstraints1.gridy = 1;
            gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
            vatLabel = new JLabel();
            vatLabel.setText("Czy koszt podatku VAT poniesiony w ramach Projektu jest wydatkiem kwalifikowalnym?");
            vatPanel = new JPanel();
            vatPanel.setLayout(new GridBagLayout());
            vatPanel.setBackground(FormUtils.BLUE);
            vatPanel.add(vatLabel, gridBagConstraints1);
            vatPanel.add(getVatCombo(), gridBagConstraints);
        }
        return vatPanel;

    }

    private JComboBox getVatCombo() {
        if (vatCombo == null) {
            vatCombo = SharedComponents.getTakNieCombo();
            // Rewrites the VAT statement for the chosen answer; the deselect event runs first and
            // the selected item wins.
            vatCombo.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    String item = e.getItem().toString();
                    setKomentarz(item);
                }
            });
        }
        return vatCombo;
    }

    /**
     * Passes the qualifying flag to the VAT-rate combo of every expense tab.
     */
    protected void updateWydatkiVat(boolean czySaKwalifikowane) {
        if (czySaKwalifikowane) {
            for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
                ((WydatekPanel)
                        planowaneWydatkiTabbedPane.getComponentAt(i)).
                        updateStawkaVatCombo(true);
            }
        } else {
            for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
                ((WydatekPanel)
                        planowaneWydatkiTabbedPane.getComponentAt(i)).
                        updateStawkaVatCombo(false);
            }
        }
    }

    /**
     * startsWith matches TAK; any other answer, NIE included, shows the second statement. Amounts
     * come from the cached VAT sums, so callers refresh f_6_kw and f_6_nkw first.
     */
    private void setKomentarz(String item) {
        if (item.startsWith("TAK")) {
            Object[] a = new Object[]{
                a_5,
                FormatUtils.
                        getFormattedNumberGroupInPLN(f_6_kw),
                a_4
            };
            messageLabel.setText(TAK_KOMENTARZ.format(a));
        } else {
            Object[] a = new Object[]{
                a_5,
                FormatUtils.
                        getFormattedNumberGroupInPLN(f_6_nkw)
            };
            messageLabel.setText(NIE_KOMENTARZ.format(a));
        }
    }

    /**
     * Replaces only the totals row of the aid/non-aid summary and reapplies its widths.
     */
    private void setPodsumowanie(PodsumowanieWydatkow podsumowanieWydatkow) {
        podsumowaniePubliczneNiePubliczneTableModel.setSuma(podsumowanieWydatkow);
        podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.repaint();
        correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);
    }

    /**
     * Sets the first four columns to 335 and then 110 pixels each, so the model needs at least
     * four columns; callers run it again after each summary update.
     */
    private void correctWidthsPodsumowanie(JTable table) {
        TableColumnModel columnModel = table.getColumnModel();
        TableColumn column = columnModel.getColumn(0);
        column.setMinWidth(335);
        column.setPreferredWidth(335);
        column = columnModel.getColumn(1);
        column.setMinWidth(110);
        column.setPreferredWidth(110);
        column = columnModel.getColumn(2);
        column.setMinWidth(110);
        column.setPreferredWidth(110);
        column = columnModel.getColumn(3);
        column.setMinWidth(110);
        column.setPreferredWidth(110);
        table.getTableHeader().setPreferredSize(HEADER_HEIGHT);
    }

    private JScrollPane getAllScrollPane() {
        if (allScrollPane == null) {
            allScrollPane = new JScrollPane();
            allScrollPane.setViewportView(getAllPanel());
        }
        return allScrollPane;
    }

    private JPanel getLukiPanel() {
        if (lukiPanel == null) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 1.0;
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            lukiPanel = new JPanel();
            lukiPanel.setLayout(new GridBagLayout());
            lukiPanel.setBackground(FormUtils.BLUE);
            lukiPanel.add(getLukiTable(), gridBagConstraints);
        }
        return lukiPanel;
    }

    private JPanel getPlanowaneWydatkiPanel() {
        if (planowaneWydatkiPanel == null) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.NORTH;
            gridBagConstraints.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.fill = GridBagConstraints.BOTH;

            planowaneWydatkiPanel = new JPanel();
            planowaneWydatkiPanel.setLayout(new GridBagLayout());
            planowaneWydatkiPanel.setBackground(FormUtils.BLUE);
            planowaneWydatkiPanel.add(getPlanowaneWydatkiTabbedPane(), gridBagConstraints);
        }
        return planowaneWydatkiPanel;
    }

    private JTabbedPane getPlanowaneWydatkiTabbedPane() {
        if (planowaneWydatkiTabbedPane == null) {
            planowaneWydatkiTabbedPane = new JTabbedPane();
            planowaneWydatkiTabbedPane.setPreferredSize(new Dimension(200, 270));
            planowaneWydatkiTabbedPane.setMinimumSize(new Dimension(200, 270));
        }
        return planowaneWydatkiTabbedPane;
    }

    private JPanel getZrodlaFinansowaniaNiePublicznePanel() {
        if (zrodlaFinansowaniaNiePublicznePanel == null) {
            GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
            gridBagConstraints1.fill = GridBagConstraints.BOTH;
            gridBagConstraints1.gridy = 0;
            gridBagConstraints1.weightx = 1.0;
            gridBagConstraints1.weighty = 1.0;
            gridBagConstraints1.gridx = 0;

            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.WEST;
            gridBagConstraints.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.fill = GridBagConstraints.BOTH;

            zrodlaFinansowaniaNiePublicznePanel = new JPanel();
            zrodlaFinansowaniaNiePublicznePanel.setLayout(new GridBagLayout());
            // Starts at normal size; toView collapses it for versions 11 and 12.
            zrodlaFinansowaniaNiePublicznePanel.setMaximumSize(ZRODLA_NORMAL);
            zrodlaFinansowaniaNiePublicznePanel.setBackground(FormUtils.BLUE);
            zrodlaFinansowaniaNiePublicznePanel.setMinimumSize(ZRODLA_NORMAL);
            zrodlaFinansowaniaNiePublicznePanel.setPreferredSize(ZRODLA_NORMAL);
            zrodlaFinansowaniaNiePublicznePanel.add(getNiepubliczneScrollPane(), gridBagConstraints1);

        }
        return zrodlaFinansowaniaNiePublicznePanel;
    }

    private JPanel getPodsumowaniePanel() {
        if (podsumowaniePanel == null) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.anchor = GridBagConstraints.NORTH;
            gridBagConstraints.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints.gridx = 0;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.fill = GridBagConstraints.BOTH;

            podsumowaniePanel = new JPanel();
            podsumowaniePanel.setLayout(new GridBagLayout());
            podsumowaniePanel.setBackground(FormUtils.BLUE);
            podsumowaniePanel.add(getPodsumowanieTable(), gridBagConstraints);
        }
        return podsumowaniePanel;
    }

    private JTable getPodsumowanieTable() {
        if (podsumowanieTable == null) {
            podsumowanieTable = new JTable();
            podsumowanieTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
            podsumowanieTable.getTableHeader().setReorderingAllowed(false);
            // Starts with the factory's default summary model; initPodsumowanie replaces it and
            // refreshPodsumowanieTable refills it.
            podsumowanieTable.setModel(DataModelFactory.getPodsumowanieFinansoweTableModel());
            podsumowanieTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
        }
        return podsumowanieTable;
    }

    /**
     * Rebuilds the per-year summary and the qualifying maps. Each tab adds its year amounts,
     * skipping the SUMA key, to maps chosen by its aid answer; then a zero list from the year
     * before the start through the end year is filled by calculateSum from the funding tables and
     * handed to the summary model.
     */
    public void refreshPodsumowanieTable() {
        TreeMap<String, Double> sumyNiePomoc = new TreeMap<>();
        TreeMap<String, Double> sumyKwalifikowanychNiePomoc = new TreeMap<>();
        TreeMap<String, Double> sumyWydatkowPomoc = new TreeMap<>();
        TreeMap<String, Double> sumyKwalifikowanychPomoc = new TreeMap<>();
        int c = planowaneWydatkiTabbedPane.getTabCount();
        for (int i = 0; i < c; i++) {
            WydatekPanel panel =
                    (WydatekPanel)
                            planowaneWydatkiTabbedPane.
                                    getComponentAt(i);
            Wydatek wydatek = panel.getWydatek();

            TreeMap<String, WydatekWRoku> listaWydatkow =
                    wydatek.getListaWydatkow();

            for (String key : listaWydatkow.keySet()) {
                if (!key.equals("SUMA")) {
                    WydatekWRoku wydatekWRoku = listaWydatkow.get(key);

                    Double kwotaWydatkow =
                            wydatekWRoku.
                                    getCalkowitaKwotaWydatkowWRoku();
                    Double kwotaKwalifikowanych =
                            wydatekWRoku.
                                    getCalkowitaKwotaKwalifikowanychWRoku();
                    // An expense counts as aid-subject only for exactly TAK; any other value, null
                    // included, goes to the non-aid maps. The total and qualifying maps gain each
                    // key together, so checking one map is enough.
                    if ("TAK".equals(wydatek.getCzyZasadyPomocy())) {
                        if (sumyWydatkowPomoc.containsKey(key)) {
                            double price = sumyWydatkowPomoc.get(key);
                            sumyWydatkowPomoc.put(key, price + kwotaWydatkow);

                            price = sumyKwalifikowanychPomoc.get(key);
                            sumyKwalifikowanychPomoc.
                                    put(key, price + kwotaKwalifikowanych);

                        } else {
                            sumyWydatkowPomoc.put(key, kwotaWydatkow);
                            sumyKwalifikowanychPomoc.put(key, kwotaKwalifikowanych);
                        }
                    } else {
                        if (sumyNiePomoc.containsKey(key)) {
                            double price = sumyNiePomoc.get(key);
                            sumyNiePomoc.put(key, price + kwotaWydatkow);

                            price = sumyKwalifikowanychNiePomoc.get(key);
                            sumyKwalifikowanychNiePomoc.
                                    put(key, price + kwotaKwalifikowanych);

                        } else {
                            sumyNiePomoc.put(key, kwotaWydatkow);
                            sumyKwalifikowanychNiePomoc.put(key, kwotaKwalifikowanych);
                        }
                    }
                }
            }
        }
        // Example: start 2010 and end 2012 give startRok 2009 and four zero slots, the first for
        // the before-start year.
        int startRok, endRok;
        cal.setTime(start);
        startRok = cal.get(Calendar.YEAR);
        cal.setTime(end);
        endRok = cal.get(Calendar.YEAR);
        startRok--;
        List<Double> listaWydatkow =
                new ArrayList<>();
        for (int i = startRok; i <= endRok; i++) {
            listaWydatkow.add(0.0);
        }
        calculateSum(listaWydatkow);
        // Qualifying maps, keyed by year string, are kept for validateForm and the public getters.
        this.listaKwalifikowanychNiePublicznych = sumyKwalifikowanychNiePomoc;
        this.listaKwalifikowanychPublicznych = sumyKwalifikowanychPomoc;
        PodsumowanieFinansoweModel model =
                (PodsumowanieFinansoweModel)
                        podsumowanieTable.getModel();
        model.setValues(listaWydatkow);
        podsumowanieTable.repaint();
    }

    /**
     * Adds each funding row except the last into the slot at the same position: amount 4 from both
     * tables in most versions, amount 10 from the aid-subject table in versions 11 and 12.
     * Dropping the first slot then leaves one entry per project year; four slots with rows
     * 2009–2012 leave sums for 2010–2012. More rows than slots stop at the index error before the
     * drop.
     */
    private void calculateSum(List<Double> listaWydatkow) {
        try {
            if (!MspVersionUtils.is11() && !MspVersionUtils.is12()) {
                List<ZrodlaFinansowania> zrodla =
                        publiczne.getZrodla();
                for (int i = 0; i < zrodla.size() - 1; i++) {
                    ZrodlaFinansowania zrodlo =
                            zrodla.get(i);

                    double t =
                            zrodlo.
                                    getListaKwot().
                                    get(4);
                    double p = listaWydatkow.get(i);
                    listaWydatkow.set(i, p + t);
                }

                zrodla =
                        niepubliczne.getZrodla();
                for (int i = 0; i < zrodla.size() - 1; i++) {
                    ZrodlaFinansowania zrodlo =
                            zrodla.get(i);

                    double t =
                            zrodlo.
                                    getListaKwot().
                                    get(4);
                    double p = listaWydatkow.get(i);
                    listaWydatkow.set(i, p + t);
                }
                if (listaWydatkow.size() > 0) {
                    listaWydatkow.remove(0);
                }
            } else {
                List<ZrodlaFinansowania> zrodla =
                        publiczne.getZrodla();
                for (int i = 0; i < zrodla.size() - 1; i++) {
                    ZrodlaFinansowania zrodlo =
                            zrodla.get(i);

                    double t =
                            zrodlo.
                                    getListaKwot().
                                    get(10);
                    double p = listaWydatkow.get(i);
                    listaWydatkow.set(i, p + t);
                }

                if (listaWydatkow.size() > 0) {
                    listaWydatkow.remove(0);
                }
            }
        } catch (IndexOutOfBoundsException ex) {
            // nic tutaj mozemy zrobic
        }
    }

    /**
     * Refreshes first so the map reflects the current tabs and funding tables; the returned map is
     * the field, replaced on the next refresh.
     */
    public Map<String, Double> getListaKwalifikowanychNiePublicznych() {
        refreshPodsumowanieTable();
        return listaKwalifikowanychNiePublicznych;
    }

    public Map<String, Double> getListaKwalifikowanycPublicznych() {
        refreshPodsumowanieTable();
        return listaKwalifikowanychPublicznych;
    }

    /**
     * Recalculates both funding models; public so callers outside the form can trigger it.
     */
    public void przeliczPanele() {
        publiczne.przelicz();
        niepubliczne.przelicz();
    }

    /**
     * Gap = value 0 ÷ value 1 of the F.2 table; grant = value 3 × value 4 × gap, where toView puts
     * the maximum co-financing level into value 4. Example: 600 over 1000 gives a 60% gap, and
     * with value 3 at 500000 and level 0.85 the grant is 255000. Fewer than five values or null
     * entries end in the generic error pane.
     */
    public void przeliczLukiTable() {
        LukiTableModel model = (LukiTableModel) lukiTable.getModel();
        List<Double> values = model.getValues();
        try {
            Double luka = values.get(0) / values.get(1);
            wielkoscLukiText.setText(FormatUtils.getFormattedPercent(luka));
            double wielkoscDotacji =
                    values.get(3) * values.get(4) * luka;
            wielkoscDotacjiText.setText(FormatUtils.getFormattedNumberGroup(wielkoscDotacji));
        } catch (ArithmeticException ex) {
            OptionPaneFactory.showErrorsPane("Wystąpił problem z obliczeniem luki i wielkości dotacji\n" +
                "pradowpodobnie wystąpiła próba dzielenia przez zero (zdyskontowany koszt inwestycji równy zero?)");
        } catch (Exception ex) {
            OptionPaneFactory.showErrorsPane("Wystąpił problem z obliczeniem luki i wielkości dotacji");
        }
    }

    /**
     * Renumbers tab titles by removing all tabs and re-adding the same panels in order. Example:
     * after deleting tab 2 of 3, the tabs titled 1 and 3 become 1 and 2.
     */
    protected void recreateLiczbaWydatkow() {
        List<WydatekPanel> planowaneWydatki = new ArrayList<>();
        for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
            planowaneWydatki.add((WydatekPanel)
                    planowaneWydatkiTabbedPane.
                            getComponentAt(i));
        }
        planowaneWydatkiTabbedPane.removeAll();
        for (int i = 0; i < planowaneWydatki.size(); i++) {
            planowaneWydatkiTabbedPane.
                    addTab("Wydatek nr " + (i + 1), planowaneWydatki.get(i));
        }
    }

    /**
     * Deletes the selected expense tab and renumbers the rest; with no selection nothing happens.
     */
    protected void usunWydatek() {
        int index = planowaneWydatkiTabbedPane.getSelectedIndex();
        if (index != -1) {
            planowaneWydatkiTabbedPane.removeTabAt(index);
            recreateLiczbaWydatkow();
        }
    }

    /**
     * Adds an expense for the current dates, up to 40 tabs, renumbers the titles and selects the
     * new tab; its aid settings follow the form-level aid answer, and the before-start column is
     * shown except in versions 11 and 12.
     */
    protected void dodajWydatek() {
        int c = planowaneWydatkiTabbedPane.getTabCount();
        if (c >= 0 && c < 40) {
            Wydatek newWydatek = new Wydatek(start, end);
            WydatekPanel newWydatekPanel;
            newWydatekPanel = new WydatekPanel(newWydatek, this);
            // updatePomocPubliczna receives true only for NIE outside versions 11 and 12, and
            // setPomocPublicznaEnabled true only for TAK outside those versions.
            newWydatekPanel.updatePomocPubliczna("NIE".equals(czyPomocPublicznaComboBox.getSelectedItem()) &&
                !MspVersionUtils.is11() && !MspVersionUtils.is12());
            newWydatekPanel.setPoniesioneDoWidoczne(!MspVersionUtils.is11() && !MspVersionUtils.is12());

            planowaneWydatkiTabbedPane.
                    addTab("Wydatek nr " + (planowaneWydatkiTabbedPane.getTabCount() + 1), newWydatekPanel);
            recreateLiczbaWydatkow();
            newWydatekPanel.setPomocPublicznaEnabled("TAK".equals(czyPomocPublicznaComboBox.getSelectedItem()) &&
                !MspVersionUtils.is11() && !MspVersionUtils.is12());
            planowaneWydatkiTabbedPane.setSelectedIndex(planowaneWydatkiTabbedPane.getTabCount() - 1);
        }
    }

    /**
     * Recomputes both VAT sums from the current tabs and redraws the statement for the selected
     * VAT answer.
     */
    public void refreshComment() {
        List<Wydatek> wydatki =
                new ArrayList<>();
        for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
            WydatekPanel panel;
            panel = (WydatekPanel) planowaneWydatkiTabbedPane.
                    getComponentAt(i);
            wydatki.add(panel.getWydatek());
        }
        f_6_kw = FormUtils.zsumujVatOdKwalifikowanych(wydatki);
        f_6_nkw = FormUtils.zsumujVatOdNiekwalifikowanych(wydatki);
        setKomentarz(vatCombo.getSelectedItem().toString());
    }

    /**
     * Recomputes only the totals row from the current tabs.
     */
    public void refreshPodsumowanieWydatkow() {
        List<Wydatek> wydatki =
                new ArrayList<>();
        for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
            WydatekPanel panel;
            panel = (WydatekPanel) planowaneWydatkiTabbedPane.
                    getComponentAt(i);
            wydatki.add(panel.getWydatek());
        }
        setPodsumowanie(FormUtils.zsumujWartoscWydatkow(wydatki));
    }

	private JScrollPane getPodsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane() {
		if (podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane == null) {
			podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane = new JScrollPane();
			podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane.setViewportView(getPodsumowanieWydatkiPublicznePubliczneNiePubliczneTable());
			// Fixed height of 115 for the aid/non-aid summary table.
			podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane.setMinimumSize(new Dimension(100,115));
			podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane.setMaximumSize(new Dimension(100,115));
			podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane.setPreferredSize(new Dimension(100,115));			
		}
		return podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane;
	}

	private JTable getPodsumowanieWydatkiPublicznePubliczneNiePubliczneTable() {
		if (podsumowanieWydatkiPublicznePubliczneNiePubliczneTable == null) {
			podsumowanieWydatkiPublicznePubliczneNiePubliczneTable = new JTable();
			podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.getTableHeader().setReorderingAllowed( false );			
			// The model is created here and kept in a field; setPodsumowanie in the constructor
			// depends on this getter having run during layout.
			podsumowaniePubliczneNiePubliczneTableModel = DataModelFactory.getPodsumowaniePubliczneNiePubliczneTableModel();			
			podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.setModel(podsumowaniePubliczneNiePubliczneTableModel);
			correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);
			podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.setDefaultRenderer(Object.class, new PodsumowanieWydatkowRenderer());
		}
		return podsumowanieWydatkiPublicznePubliczneNiePubliczneTable;
	}

	/**
	 * Recomputes the aid-subject, non-aid and per-year rows from the current tabs and enables the
	 * aid-subject funding table only when FormUtils.isPublic reports an aid-subject expense; the
	 * enable step also recalculates both funding models.
	 */
	public void posumujPubliczneNiePubliczne() {
		List wydatki = new ArrayList();
		for(int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++){
			wydatki.add(((WydatekPanel)planowaneWydatkiTabbedPane.getComponentAt(i)).getWydatek());
		}				
		enablePubliczneTable(FormUtils.isPublic(wydatki));
		PodsumowanieWydatkow publicze = FormUtils.zliczPublicze(wydatki);
		PodsumowanieWydatkow niePubliczne = FormUtils.zliczNiePublicze(wydatki);
		LinkedHashMap wLatach = FormUtils.zliczWLatach(wydatki, this.start, this.end);
		podsumowaniePubliczneNiePubliczneTableModel.setPomocPubliczna(publicze);
		podsumowaniePubliczneNiePubliczneTableModel.setNiePomocPubliczna(niePubliczne);
		podsumowaniePubliczneNiePubliczneTableModel.setWydatkiWLatach(wLatach,this.start,this.end);
		podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.repaint();
		correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);		
	}
	
	/**
	 * Enabling swaps in NonActiveCellRenderer and turns the section label black; disabling swaps
	 * in AllNonActiveCellRenderer. Both funding models are recalculated either way.
	 */
	private void enablePubliczneTable(boolean enable){
		if(enable){
			publiczneTable.setEnabled(true);
			publiczneTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
			zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel.setForeground(Color.BLACK);
		}else{
			publiczneTable.setEnabled(false);
			publiczneTable.setDefaultRenderer(Object.class, new AllNonActiveCellRenderer());
		}
		publiczne.przelicz();
		niepubliczne.przelicz();
	}

	private JPanel getPubliczneNiePublicznePanel() {
		if(publiczneNiePublicznePanel == null) {			
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.gridy = 0;			
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.weighty = 1.0;gridBagConstraints2.gridx = 0;
			publiczneNiePublicznePanel = new JPanel();
			publiczneNiePublicznePanel.setLayout(new GridBagLayout());
			publiczneNiePublicznePanel.setBackground(FormUtils.BLUE);
			publiczneNiePublicznePanel.add(getPodsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane(), gridBagConstraints2);
		}
		return publiczneNiePublicznePanel;
	}

	private JPanel getZrodlaFinansowaniaPublicznePanel() {
		if(zrodlaFinansowaniaPublicznePanel == null) {									
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.fill = GridBagConstraints.BOTH;
			gridBagConstraints13.gridy = 0;
			gridBagConstraints13.weightx = 1.0;
			gridBagConstraints13.weighty = 1.0;
			gridBagConstraints13.gridx = 0;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.gridy = 0;
			gridBagConstraints11.weightx = 1.0D;
			gridBagConstraints11.weighty = 0.0D;
			gridBagConstraints11.fill = GridBagConstraints.BOTH;
			zrodlaFinansowaniaPublicznePanel = new JPanel();
			zrodlaFinansowaniaPublicznePanel.setLayout(new GridBagLayout());
			zrodlaFinansowaniaPublicznePanel.setBackground(FormUtils.BLUE);
			zrodlaFinansowaniaPublicznePanel.setMaximumSize(ZRODLA_NORMAL);
			zrodlaFinansowaniaPublicznePanel.setMinimumSize(ZRODLA_NORMAL);
			zrodlaFinansowaniaPublicznePanel.setPreferredSize(ZRODLA_NORMAL);
			zrodlaFinansowaniaPublicznePanel.add(getPubliczneScrollPane(), gridBagConstraints13);
		}
		return zrodlaFinansowaniaPublicznePanel;
	}

	private JPanel getDodajUsunPanel() {
		if(dodajUsunPanel == null) {
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridx = 1;
			gridBagConstraints16.gridy = 0;
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.gridx = 0;
			gridBagConstraints15.gridy = 0;
			// Add and remove buttons for the expense tabs, side by side.
			dodajUsunPanel = new JPanel();
			dodajUsunPanel.setLayout(new GridBagLayout());
			dodajUsunPanel.add(getDodajButton(), gridBagConstraints15);
			dodajUsunPanel.add(getUsunButton(), gridBagConstraints16);
		}
		return dodajUsunPanel;
	}

	private JButton getDodajButton() {
		if(dodajButton == null) {
			dodajButton = new JButton();
			dodajButton.setText("Dodaj");
			dodajButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dodajWydatek();
				}
			});
		}
		return dodajButton;
	}

	private JButton getUsunButton() {
		if(usunButton == null) {
			usunButton = new JButton();
			usunButton.setText("Usu\u0144");
			usunButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					usunWydatek();
				}
			});
		}
		return usunButton;
	}

	private JPanel getPytanieCzyPomocPublicznaPanel() {
		if(pytanieCzyPomocPublicznaPanel == null) {			
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.fill = GridBagConstraints.VERTICAL;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.weightx = 1.0;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints5.gridx = 1;
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.EAST;
			gridBagConstraints4.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints4.gridy = 0;
			pytanieCzyPomocPublicznaPanel = new JPanel();
			pytanieCzyPomocPublicznaPanel.setLayout(new GridBagLayout());
			pytanieCzyPomocPublicznaPanel.setBackground(FormUtils.BLUE);
			pytanieCzyPomocPublicznaPanel.add(pytaniePomocPublicznaLabel, gridBagConstraints4);
			pytanieCzyPomocPublicznaPanel.add(getCzyPomocPublicznaComboBox(), gridBagConstraints5);
		}
		return pytanieCzyPomocPublicznaPanel;
	}

	private JComboBox getCzyPomocPublicznaComboBox() {
		if(czyPomocPublicznaComboBox == null) {
			czyPomocPublicznaComboBox = SharedComponents.getTakNieCombo();			
			// Reacts only to SELECTED events: NIE shows the empty document model and disables the
			// list, any other answer shows the filled model. Each expense panel's aid option is
			// enabled only for an answer other than NIE outside versions 11 and 12.
			czyPomocPublicznaComboBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if(e.getStateChange() == ItemEvent.SELECTED) {
						String item = e.getItem().toString();
						boolean enabled = true;						
						if("NIE".equals(item)){
							dokumentyList.setModel(emptyDokumentyModel);
							enabled = false;
						}else{
							dokumentyList.setModel(dokumentyModel);
						}
						dokumentyList.setEnabled(enabled);
						
						for(int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++){
							WydatekPanel wp = (WydatekPanel)planowaneWydatkiTabbedPane.getComponentAt(i);
							wp.setPomocPublicznaEnabled(enabled && !MspVersionUtils.is11() && !MspVersionUtils.is12());
						}					
						dokumentyList.repaint();
					}
				}			
			});
		}
		return czyPomocPublicznaComboBox;
	}

	private JXCheckList getDokumentyList() {
		if(dokumentyList == null) {
			dokumentyList = new JXCheckList();
			dokumentyList.setVisibleRowCount(6);
			dokumentyList.setModel(emptyDokumentyModel);						
			// Each user click goes to getDokumenty with the clicked index; isUpdating skips the
			// events fired while getDokumenty resets the checks itself.
			dokumentyList.addCheckListListener(new CheckListListener(){
				public void checkListChanged(JXCheckList checklist, int index, int checkindex) {
					if(!isUpdating){
						getDokumenty(index);
					}
				}				
			});
		}
		return dokumentyList;
	}
	
	/**
	 * Fills the document model for the action. When FormUtils.czyNiePodlegaPomocyPublicznej
	 * reports false, the question opens, the filled list is shown and entries matching inne are
	 * checked; otherwise the question is forced to NIE and locked with the empty list. The filled
	 * list appears even for NIE, which toView corrects afterwards.
	 */
	@SuppressWarnings("unchecked")
	public void setDokumenty(List<DokumentPomocPubliczna> docs, List<? extends Entity> inne){
		dokumentyModel.removeAllElements();
		for(DokumentPomocPubliczna dpp : docs) dokumentyModel.addElement(new DokumentPomocPublicznaWrapper(dpp));
		if(!FormUtils.czyNiePodlegaPomocyPublicznej(docs)){
			czyPomocPublicznaComboBox.setEnabled(true);
			if(czyPomocPublicznaComboBox.getSelectedItem().equals("TAK")){
				dokumentyList.setEnabled(true);				
			}
			dokumentyList.setVisibleRowCount(4);
			dokumentyList.setModel(dokumentyModel);
			FormUtils.selectEntity(dokumentyList, inne);
		}else{
			FormUtils.selectEntity(czyPomocPublicznaComboBox, "NIE");
			czyPomocPublicznaComboBox.setEnabled(false);
			dokumentyList.setModel(emptyDokumentyModel);
			dokumentyList.setEnabled(false);						
		}
	}
	
	/**
	 * Same handling for the instrument documents, with one more case: when the check reports true
	 * in version 162, the question stays editable and the empty model is shown.
	 */
	@SuppressWarnings("unchecked")
	public void setDokumenty2(List<DokumentPomocPubliczna> docs, List<? extends Entity> inne){
		dokumentyModel2.removeAllElements();
		for(DokumentPomocPubliczna dpp : docs) dokumentyModel2.addElement(new DokumentPomocPublicznaWrapper(dpp));
		if(!FormUtils.czyNiePodlegaPomocyPublicznej(docs)){
			pytanieCzyInstrumentElastycznosciComboBox.setEnabled(true);
			if(pytanieCzyInstrumentElastycznosciComboBox.getSelectedItem().equals("TAK")){
				dokumenty2List.setEnabled(true);
			}
			dokumenty2List.setVisibleRowCount(4);
			dokumenty2List.setModel(dokumentyModel2);
			FormUtils.selectEntity(dokumenty2List, inne);
		}else if(MspVersionUtils.is162()){
			pytanieCzyInstrumentElastycznosciComboBox.setEnabled(true);
			if(pytanieCzyInstrumentElastycznosciComboBox.getSelectedItem().equals("TAK")){
				dokumenty2List.setEnabled(true);
			}
			dokumenty2List.setVisibleRowCount(4);
			dokumenty2List.setModel(emptyDokumentyModel2);
		}else{
			FormUtils.selectEntity(pytanieCzyInstrumentElastycznosciComboBox, "NIE");
			pytanieCzyInstrumentElastycznosciComboBox.setEnabled(false);
			dokumenty2List.setModel(emptyDokumentyModel2);
			dokumenty2List.setEnabled(false);						
		}
	}

	private JScrollPane getNiepubliczneScrollPane() {
		if(niepubliczneScrollPane == null) {
			niepubliczneScrollPane = new JScrollPane();
			niepubliczneScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			niepubliczneScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			niepubliczneScrollPane.setViewportView(getNiepubliczneTable());
		}
		return niepubliczneScrollPane;
	}

	private JTable getNiepubliczneTable() {
		if(niepubliczneTable == null) {
			// Overriding createDefaultTableHeader installs a GroupableTableHeader, which
			// correctWidths casts to when building column groups.
			niepubliczneTable = new JTable() {
				private static final long serialVersionUID = -8763521949201055594L;
	            protected JTableHeader createDefaultTableHeader() {
	                return new GroupableTableHeader(columnModel);
	            }
	        };	 	        
	        niepubliczneTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
	        niepubliczneTable.getTableHeader().setReorderingAllowed( false );
			niepubliczneTable.setModel(niepubliczne);
			niepubliczneTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
			// Autoresize is off so the fixed column widths hold; the always-on horizontal scroll
			// bar handles overflow.
			niepubliczneTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return niepubliczneTable;
	}

	private JScrollPane getPubliczneScrollPane() {
		if(publiczneScrollPane == null) {
			publiczneScrollPane = new JScrollPane();
			publiczneScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			publiczneScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			publiczneScrollPane.setViewportView(getPubliczneTable());			
		}
		return publiczneScrollPane;
	}

	private JTable getPubliczneTable() {
		if(publiczneTable == null) {
			// Same grouped header and settings as the non-aid table, backed by the aid-subject
			// model.
			publiczneTable = new JTable() {
				private static final long serialVersionUID = -8763521949201055594L;
	            protected JTableHeader createDefaultTableHeader() {
	                return new GroupableTableHeader(columnModel);
	            }
	        };	        
	        publiczneTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
	        publiczneTable.getTableHeader().setReorderingAllowed( false );
	        publiczneTable.setModel(publiczne);
			publiczneTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
			publiczneTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		}
		return publiczneTable;
	}
	
	/**
	 * Sets column 0 between 250 and 350 pixels, odd columns to 80 and even ones to 50, then groups
	 * each odd column with the next under the odd column's name. Reading column i + 1 needs an odd
	 * column count: seven columns form groups (1,2), (3,4), (5,6). only2Columns is true outside
	 * versions 11 and 12.
	 */
	private void correctWidths(JTable table){
		boolean only2Columns = !(MspVersionUtils.is11() || MspVersionUtils.is12()); 
		TableColumnModel tcm = table.getColumnModel();
		int n = tcm.getColumnCount();
        if(n > 0){
			TableColumn tc0 = tcm.getColumn(0);
	        tc0.setMinWidth(250);
	        tc0.setPreferredWidth(350);
	        tc0.setMaxWidth(350);
	        for(int i = 1; i < n; i++){
				TableColumn tc = tcm.getColumn(i);
				if(i%2==0){
					tc.setMinWidth(50);
					tc.setPreferredWidth(50);
					tc.setMaxWidth(50);
				}else{
					tc.setMinWidth(80);
					tc.setPreferredWidth(80);
					tc.setMaxWidth(80);
				}						
			}
	        // versions 11 and 12 hide the first column pair
	        if(!only2Columns){
	        	TableColumn tc = tcm.getColumn(1);
	        	tc.setMinWidth(0);
	        	tc.setPreferredWidth(0);
	        	tc.setMaxWidth(0);
	        	tc = tcm.getColumn(2);
	        	tc.setMinWidth(0);
	        	tc.setPreferredWidth(0);
	        	tc.setMaxWidth(0);
	        }
	        GroupableTableHeader header = (GroupableTableHeader) table.getTableHeader();
            // Groups are reset first so repeated calls do not add the same groups again.
            header.resetColumnGroups();
            for(int i = 1; i < n; i+=2){
            	ColumnGroup group;
				group = new ColumnGroup(table.getColumnName(i));
				group.add(tcm.getColumn(i));
				group.add(tcm.getColumn(i+1));
				header.addColumnGroup(group);
			}
			header.revalidate();
        }
	}

	/**
	 * Recomputes only the instrument row of the summary from the current tabs.
	 */
	public void posumujInstrument() {
		List wydatki = new ArrayList();
		for(int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++){
			wydatki.add(((WydatekPanel)planowaneWydatkiTabbedPane.getComponentAt(i)).getWydatek());
		}		
		PodsumowanieWydatkow instrument = FormUtils.zliczInstrument(wydatki);
		podsumowaniePubliczneNiePubliczneTableModel.setInstrument(instrument);
		podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.repaint();
		correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);		
	}

    private JPanel getPoziomDotaciPanel() {
        if (poziomDotaciPanel == null) {
            GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
            gridBagConstraints32.fill = GridBagConstraints.NONE;
            gridBagConstraints32.gridy = 0;
            gridBagConstraints32.weightx = 1.0;
            gridBagConstraints32.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints32.anchor = GridBagConstraints.WEST;
            gridBagConstraints32.gridx = 4;
            GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
            gridBagConstraints31.anchor = GridBagConstraints.WEST;
            gridBagConstraints31.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints31.gridwidth = 2;
            gridBagConstraints31.gridx = 2;
            gridBagConstraints31.gridy = 0;
            gridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
            poziomDotaciPanel = new JPanel();
            poziomDotaciPanel.setBackground(FormUtils.BLUE);
            poziomDotaciPanel.setLayout(new GridBagLayout());
            // The combo sits in grid column 4, right of the label spanning columns 2 and 3.
            poziomDotaciPanel.add(getPoziomDotacjiUEComboBox(), gridBagConstraints32);
            poziomDotaciPanel.add(poziomDotacjiLabel, gridBagConstraints31);
        }
        return poziomDotaciPanel;
    }

    private JComboBox getPoziomDotacjiUEComboBox() {
        if (poziomDotacjiUEComboBox == null) {
            poziomDotacjiUEComboBox = SharedComponents.getTakNieDotyczyCombo();
            // Stores the answer and activates the F.2 table and page field only for TAK; NIE and
            // NIE DOTYCZY both deactivate them. Deselect events pass through too, but the selected
            // item arrives last.
            poziomDotacjiUEComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    wkladWybrany = e.getItem().toString();
                    if ("TAK".equals(wkladWybrany)) {
                        changeWkladF2(true);
                    }
                    else {
                        changeWkladF2(false);
                    }
                }
            });
        }
        return poziomDotacjiUEComboBox;
    }

    /**
     * Swaps the F.2 renderer and enables or disables the table together with the page-reference
     * field.
     */
    protected void changeWkladF2(boolean active) {
        if (active == true) {
            lukiTable.setDefaultRenderer(Object.class, this.active);
        }
        else {
            lukiTable.setDefaultRenderer(Object.class, nonActive);
        }
        rozdzialINumerStronyText.setEnabled(active);
        lukiTable.setEnabled(active);
    }

    private JPanel getPytanieCzyInstrumentElastycznosciPanel() {
        if (pytanieCzyInstrumentElastycznosciPanel == null) {
            GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
            gridBagConstraints35.anchor = GridBagConstraints.WEST;
            gridBagConstraints35.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints35.gridx = 1;
            gridBagConstraints35.gridy = 0;
            gridBagConstraints35.weightx = 1.0;
            gridBagConstraints35.fill = GridBagConstraints.VERTICAL;
            GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
            gridBagConstraints34.anchor = GridBagConstraints.EAST;
            gridBagConstraints34.gridx = 0;
            gridBagConstraints34.gridy = 0;
            gridBagConstraints34.insets = new Insets(3, 5, 3, 5);
            pytanieCzyInstrumentElastycznosciLabel = new JLabel();
            pytanieCzyInstrumentElastycznosciLabel
                .setText("Czy wydatki planowane w ramach instrumentu elastyczności są objęte zasadami Pomocy Publicznej?");
            pytanieCzyInstrumentElastycznosciPanel = new JPanel();
            pytanieCzyInstrumentElastycznosciPanel.setLayout(new GridBagLayout());
            pytanieCzyInstrumentElastycznosciPanel.setBackground(FormUtils.BLUE);
            pytanieCzyInstrumentElastycznosciPanel.add(pytanieCzyInstrumentElastycznosciLabel, gridBagConstraints34);
            pytanieCzyInstrumentElastycznosciPanel.add(getPytanieCzyInstrumentElastycznosciComboBox(),
                gridBagConstraints35);
        }
        return pytanieCzyInstrumentElastycznosciPanel;
    }

    private JComboBox getPytanieCzyInstrumentElastycznosciComboBox() {
        if (pytanieCzyInstrumentElastycznosciComboBox == null) {
            pytanieCzyInstrumentElastycznosciComboBox = SharedComponents.getTakNieNieDotyczyCombo();
            // TAK shows the filled instrument document model, except in version 162 where the list
            // stays empty but enabled; any other answer shows the empty model and disables the
            // list.
            pytanieCzyInstrumentElastycznosciComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    String wybrane = e.getItem().toString();
                    boolean enabled = true;
                    if ("TAK".equals(wybrane)) {
                        if (!MspVersionUtils.is162()) {
                            dokumenty2List.setModel(dokumentyModel2);
                        }
                        else {
                            dokumenty2List.setModel(emptyDokumentyModel2);
                        }
                    }
                    else {
                        dokumenty2List.setModel(emptyDokumentyModel2);
                        enabled = false;
                    }
                    dokumenty2List.setEnabled(enabled);
                    dokumenty2List.repaint();
                }
            });
        }
        return pytanieCzyInstrumentElastycznosciComboBox;
    }

    private JPanel getCzyInstrumentElastycznosciPanel() {
        if (czyInstrumentElastycznosciPanel == null) {
            GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
            gridBagConstraints37.anchor = GridBagConstraints.NORTHWEST;
            gridBagConstraints37.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints37.gridheight = 1;
            gridBagConstraints37.gridx = 0;
            gridBagConstraints37.gridy = 0;
            gridBagConstraints37.ipady = 0;
            gridBagConstraints37.weightx = 1.0;
            gridBagConstraints37.weighty = 1.0;
            gridBagConstraints37.fill = GridBagConstraints.BOTH;
            czyInstrumentElastycznosciPanel = new JPanel();
            czyInstrumentElastycznosciPanel.setLayout(new GridBagLayout());
            czyInstrumentElastycznosciPanel.setBackground(FormUtils.BLUE);
            czyInstrumentElastycznosciPanel.setMaximumSize(new Dimension(100, 120));
            czyInstrumentElastycznosciPanel.setMinimumSize(new Dimension(100, 120));
            czyInstrumentElastycznosciPanel.setPreferredSize(new Dimension(100, 120));
            czyInstrumentElastycznosciPanel.add(getCzyInstrumentElastycznosciScroll(), gridBagConstraints37);
        }
        return czyInstrumentElastycznosciPanel;
    }

    private JScrollPane getCzyInstrumentElastycznosciScroll() {
        if (czyInstrumentElastycznosciScroll == null) {
            czyInstrumentElastycznosciScroll = new JScrollPane();
            czyInstrumentElastycznosciScroll.setViewportView(getDokumenty2List());
        }
        return czyInstrumentElastycznosciScroll;
    }

    private JXCheckList getDokumenty2List() {
        if (dokumenty2List == null) {
            dokumenty2List = new JXCheckList();
            dokumenty2List.setVisibleRowCount(6);
            dokumenty2List.setModel(emptyDokumentyModel2);
            // Same single-check handling as the public-aid list, guarded by isUpdating2.
            dokumenty2List.addCheckListListener(new CheckListListener() {
                public void checkListChanged(JXCheckList jxlist, int i, int j) {
                    if (!isUpdating2) {
                        getDokumenty2(i);
                    }
                }
            });
        }
        return dokumenty2List;
    }

    /**
     * Mirror of getDokumenty for the instrument list, reading wrappers from dokumentyModel2.
     */
    private List<DokumentPomocPubliczna> getDokumenty2(int i) {
        if (i != -1) {
            dokumentyPomocPubliczna2.clear();
            isUpdating2 = true;
            dokumenty2List.setChecked(false);
            dokumenty2List.setChecked(i, true);
            isUpdating2 = false;
            boolean[] selectedIndex = dokumenty2List.getChecked();
            for (int j = 0; j < selectedIndex.length; j++) {
                if (selectedIndex[j]) {
                    DokumentPomocPubliczna dokument = ((DokumentPomocPublicznaWrapper) dokumentyModel2
                        .getElementAt(j)).dokument;
                    dokumentyPomocPubliczna2.add(dokument);
                }
            }
            dokumenty2List.repaint();
        }
        return dokumentyPomocPubliczna2;
    }

    private JPanel getDodajUsunWydatekInstrumentPanel() {
        if (dodajUsunWydatekInstrumentPanel == null) {
            GridBagConstraints gridBagConstraints58 = new GridBagConstraints();
            gridBagConstraints58.anchor = GridBagConstraints.WEST;
            gridBagConstraints58.gridx = 1;
            gridBagConstraints58.gridy = 0;
            gridBagConstraints58.insets = new Insets(0, 0, 0, 0);
            GridBagConstraints gridBagConstraints57 = new GridBagConstraints();
            gridBagConstraints57.gridx = 0;
            gridBagConstraints57.gridy = 0;
            dodajUsunWydatekInstrumentPanel = new JPanel();
            dodajUsunWydatekInstrumentPanel.setLayout(new GridBagLayout());
            dodajUsunWydatekInstrumentPanel.add(getDodajWydatekInstrumentButton(), gridBagConstraints57);
            dodajUsunWydatekInstrumentPanel.add(getUsunWydatekInstrumentButton(), gridBagConstraints58);
        }
        return dodajUsunWydatekInstrumentPanel;
    }

    private JButton getDodajWydatekInstrumentButton() {
        if (dodajWydatekInstrumentButton == null) {
            dodajWydatekInstrumentButton = new JButton();
            dodajWydatekInstrumentButton.setText("Dodaj");
            dodajWydatekInstrumentButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dodajWydatekInstrument();
                }
            });
        }
        return dodajWydatekInstrumentButton;
    }

    private JButton getUsunWydatekInstrumentButton() {
        if (usunWydatekInstrumentButton == null) {
            usunWydatekInstrumentButton = new JButton();
            usunWydatekInstrumentButton.setText("Usuń");
            usunWydatekInstrumentButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    usunWydatekInstrument();
                }
            });
        }
        return usunWydatekInstrumentButton;
    }

    /**
     * Appends a new instrument expense panel, up to 20 tabs, numbered after the current count.
     */
    protected void dodajWydatekInstrument() {
        int tabCount = instrumentElastycznosciTabbedPane.getTabCount();
        if (tabCount < 20) {
            instrumentElastycznosciTabbedPane.add("Wydatek nr " + (tabCount + 1), new WydatekInstrumentElastycznosciPanel());
        }
    }

    /**
     * Removes the selected instrument tab and renumbers the rest; with no selection nothing
     * happens.
     */
    protected void usunWydatekInstrument() {
        int selectedIndex = instrumentElastycznosciTabbedPane.getSelectedIndex();
        if (selectedIndex != -1) {
            instrumentElastycznosciTabbedPane.removeTabAt(selectedIndex);
            recreateInstrumentWydatki();
        }
    }

    private JPanel getWydatkiPanel() {
        if (wydatkiPanel == null) {
            GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
            gridBagConstraints39.fill = GridBagConstraints.BOTH;
            gridBagConstraints39.gridy = 1;
            gridBagConstraints39.weightx = 1.0;
            gridBagConstraints39.weighty = 1.0;
            gridBagConstraints39.gridx = 0;
            wydatkiPanel = new JPanel();
            wydatkiPanel.setLayout(new GridBagLayout());
            wydatkiPanel.setBackground(FormUtils.BLUE);
            wydatkiPanel.add(getInstrumentElastycznosciTabbedPane(), gridBagConstraints39);
        }
        return wydatkiPanel;
    }

    private JTabbedPane getInstrumentElastycznosciTabbedPane() {
        if (instrumentElastycznosciTabbedPane == null) {
            instrumentElastycznosciTabbedPane = new JTabbedPane();
            instrumentElastycznosciTabbedPane.setMinimumSize(new Dimension(200, 180));
            instrumentElastycznosciTabbedPane.setPreferredSize(new Dimension(200, 180));
        }
        return instrumentElastycznosciTabbedPane;
    }

    // Rebuilds the tabs so their titles are numbered consecutively again
    private void recreateInstrumentWydatki() {
        List<WydatekInstrumentElastycznosciPanel> wydatki = new ArrayList<WydatekInstrumentElastycznosciPanel>();
        for (int i = 0; i < instrumentElastycznosciTabbedPane.getTabCount(); i++) {
            wydatki.add((WydatekInstrumentElastycznosciPanel) instrumentElastycznosciTabbedPane.getComponentAt(i));
        }
        instrumentElastycznosciTabbedPane.removeAll();
        for (int i = 0; i < wydatki.size(); i++) {
            instrumentElastycznosciTabbedPane.addTab("Wydatek nr " + (i + 1), (Component) wydatki.get(i));
        }
    }

    private JPanel getWydatekInstrumentPanel() {
        if (wydatekInstrumentPanel == null) {
            GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
            gridBagConstraints41.anchor = GridBagConstraints.WEST;
            gridBagConstraints41.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints41.gridheight = 2;
            gridBagConstraints41.gridx = 2;
            gridBagConstraints41.gridy = 2;
            gridBagConstraints41.weighty = 1.0;
            gridBagConstraints41.fill = GridBagConstraints.BOTH;
            GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
            gridBagConstraints40.anchor = GridBagConstraints.WEST;
            gridBagConstraints40.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints40.gridx = 2;
            gridBagConstraints40.gridy = 1;
            gridBagConstraints40.weightx = 1.0;
            gridBagConstraints40.fill = GridBagConstraints.BOTH;
            GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
            gridBagConstraints39.anchor = GridBagConstraints.WEST;
            gridBagConstraints39.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints39.gridx = 2;
            gridBagConstraints39.gridy = 0;
            gridBagConstraints39.weightx = 1.0;
            gridBagConstraints39.fill = GridBagConstraints.BOTH;
            GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
            gridBagConstraints38.anchor = GridBagConstraints.WEST;
            gridBagConstraints38.gridheight = 2;
            gridBagConstraints38.gridx = 0;
            gridBagConstraints38.gridy = 2;
            gridBagConstraints38.insets = new Insets(3, 5, 3, 5);
            uzasadnienieInstrumentLabel = new JLabel("uzasadnienie");
            GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
            gridBagConstraints37.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints37.gridy = 1;
            gridBagConstraints37.gridx = 0;
            wartoscInstrumentLabel = new JLabel();
            wartoscInstrumentLabel.setText("Wartość wydatku:");
            GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
            gridBagConstraints36.anchor = GridBagConstraints.WEST;
            gridBagConstraints36.gridx = 0;
            gridBagConstraints36.gridy = 0;
            gridBagConstraints36.insets = new Insets(3, 5, 3, 5);
            nazwaInstrumentLabel = new JLabel();
            nazwaInstrumentLabel.setText("Nazwa wydatku:");
            // Labels sit in column 0 and inputs in column 2: name in row 0, value in row 1, and
            // the justification spanning rows 2 and 3.
            wydatekInstrumentPanel = new JPanel();
            wydatekInstrumentPanel.setLayout(new GridBagLayout());
            wydatekInstrumentPanel.setBackground(FormUtils.BLUE);
            wydatekInstrumentPanel.add(nazwaInstrumentLabel, gridBagConstraints36);
            wydatekInstrumentPanel.add(wartoscInstrumentLabel, gridBagConstraints37);
            wydatekInstrumentPanel.add(uzasadnienieInstrumentLabel, gridBagConstraints38);
            wydatekInstrumentPanel.add(getNazwaInstrumentText(), gridBagConstraints39);
            wydatekInstrumentPanel.add(getWartoscInstrumentText(), gridBagConstraints40);
            wydatekInstrumentPanel.add(getUzasasdnenieInstrumentPanel(), gridBagConstraints41);
        }
        return wydatekInstrumentPanel;
    }

    private JTextField getNazwaInstrumentText() {
        if (nazwaInstrumentText == null) {
            nazwaInstrumentText = SharedComponents.getLimitedTextField(70);
        }
        return nazwaInstrumentText;
    }

    private JTextField getWartoscInstrumentText() {
        if (wartoscInstrumentText == null) {
            wartoscInstrumentText = new JTextField();
            // On focus loss the text is parsed and rewritten in grouped number format, so toModel
            // and validateForm see the normalised value.
            wartoscInstrumentText.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    double value = FormatUtils.getParsedNumberNE(wartoscInstrumentText.getText());
                    // Caps the entered amount
                    if (value > 9.9999999999E08) {
                        value = 9.9999999999E08;
                    }
                    wartoscInstrumentText.setText(FormatUtils.getFormattedNumberGroup(value));
                }
            });
        }
        return wartoscInstrumentText;
    }

    private JPanel getUzasasdnenieInstrumentPanel() {
        if (uzasasdnenieInstrumentPanel == null) {
            GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
            gridBagConstraints43.fill = GridBagConstraints.BOTH;
            gridBagConstraints43.gridx = 0;
            gridBagConstraints43.gridy = 0;
            gridBagConstraints43.weightx = 1.0;
            gridBagConstraints43.weighty = 1.0;
            gridBagConstraints43.gridheight = 2;
            uzasasdnenieInstrumentPanel = new JPanel();
            uzasasdnenieInstrumentPanel.setLayout(new GridBagLayout());
            uzasasdnenieInstrumentPanel.add(getUzasadnienieInstrumentScroll(), gridBagConstraints43);
        }
        return uzasasdnenieInstrumentPanel;
    }

    private JScrollPane getUzasadnienieInstrumentScroll() {
        if (uzasadnienieInstrumentScroll == null) {
            uzasadnienieInstrumentScroll = new JScrollPane();
            uzasadnienieInstrumentScroll.setMinimumSize(new Dimension(100, 60));
            uzasadnienieInstrumentScroll.setViewportView(getUzasadnienieInstrumentTextArea());
            uzasadnienieInstrumentScroll.setPreferredSize(new Dimension(100, 60));
        }
        return uzasadnienieInstrumentScroll;
    }

	/**
	 * This method initializes uzasadnienieInstrumentTextArea
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getUzasadnienieInstrumentTextArea() {
		if (uzasadnienieInstrumentTextArea == null) {
			uzasadnienieInstrumentTextArea = new JTextArea();
			uzasadnienieInstrumentTextArea.setLineWrap(true);
			uzasadnienieInstrumentTextArea.setRows(4);

			// Each key release trims the text to 1500 characters, the same limit validateForm
			// checks.
			uzasadnienieInstrumentTextArea.addKeyListener( new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					FormUtils.trimTextField(uzasadnienieInstrumentTextArea,1500);
				}
			});

			// Each document change rewrites the label through the UZASADNIENIE pattern with the
			// current length; validateForm strips the label's HTML markers before using it in
			// messages.
			uzasadnienieInstrumentTextArea.getDocument().addDocumentListener(new DocumentListener() {
				public void changedUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(uzasadnienieInstrumentLabel,UZASADNIENIE,e.getDocument().getLength(),1500);
				}

				public void insertUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(uzasadnienieInstrumentLabel,UZASADNIENIE,e.getDocument().getLength(),1500);
				}

				public void removeUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(uzasadnienieInstrumentLabel,UZASADNIENIE,e.getDocument().getLength(),1500);
				}
			});
		}
		return uzasadnienieInstrumentTextArea;
	}

	/**
	 * Entity wrapper for list display: the document text is put inside html tags so the check list
	 * wraps it, while id, name, ordering and hash come from the document. equals accepts any
	 * Entity with the same id and name, the unwrapped document included.
	 */
	class DokumentPomocPublicznaWrapper extends Entity {

		private static final long serialVersionUID = -3108282403554427962L;
		
		DokumentPomocPubliczna dokument = null;
		
		public DokumentPomocPublicznaWrapper(DokumentPomocPubliczna dokument) {
			this.dokument = dokument;
		}
		
		public String toString() {
			return "<html>" + dokument.toString() + "</html>";
		}

		public int compareTo(Entity o) {
			// Ordering is delegated to the wrapped document, compared against the other entity as
			// given.
			return dokument.compareTo(o);
		}

		public long getId() {
			return dokument.getId();
		}

		public String getNazwa() {
			return dokument.getNazwa();
		}
		
		public void setId(long id) {
			dokument.setId(id);			
		}

		public void setNazwa(String nazwa) {
			dokument.setNazwa(nazwa);
		}

		/**
		 * Throws when the other entity's name is null.
		 */
		public boolean equals(Object obj) {
			return (obj instanceof Entity) && (((Entity)obj).getId() == this.getId()) &&
				(((Entity)obj).getNazwa().equals(this.getNazwa()));
		}

		public int hashCode() {
			return dokument.hashCode();
		}
	}	

	// wrapper for toString method
	class WgPriorytetowWrapper extends Entity {

		private static final long serialVersionUID = -3108282403554427962L;
		
		WgPriorytetow wgPriorytetow = null;
		
		public WgPriorytetowWrapper(WgPriorytetow wgPriorytetow) {
			this.wgPriorytetow = wgPriorytetow;
			// The inherited id field is set as well, so code reading the field directly sees the
			// priority's id.
			this.id = wgPriorytetow.getId();
		}
		
		public String toString() {
			// Inserts a br through FormUtils.insertBrAt at 130 characters so long priority names
			// wrap in the combo.
			return "<html>" + FormUtils.insertBrAt(wgPriorytetow.toString(),130) + "</html>";
		}

		public int compareTo(Entity o) {
			return wgPriorytetow.compareTo(o);
		}

		public long getId() {
			return wgPriorytetow.getId();
		}

		public String getNazwa() {
			return wgPriorytetow.getNazwa();
		}
		
		public void setId(long id) {
			wgPriorytetow.setId(id);			
		}

		public void setNazwa(String nazwa) {
			wgPriorytetow.setNazwa(nazwa);
		}

		/**
		 * Same id-and-name equality as the document wrapper, so a wrapper matches the bare
		 * WgPriorytetow with the same id and name.
		 */
		public boolean equals(Object obj) {
			return (obj instanceof Entity) && (((Entity)obj).getId() == this.getId()) &&
				(((Entity)obj).getNazwa().equals(this.getNazwa()));
		}

		public int hashCode() {
			return wgPriorytetow.hashCode();
		}
	}	
}
