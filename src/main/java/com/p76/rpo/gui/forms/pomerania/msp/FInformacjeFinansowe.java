package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.dao.pomerania.PropertiesLoader;
import com.p76.rpo.gui.components.panels.WydatekPanel;
import com.p76.rpo.gui.components.renderers.AllNonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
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
import com.p76.rpo.pomerania.vo.WgDzialanosci;
import com.p76.rpo.pomerania.vo.WgFinansowania;
import com.p76.rpo.pomerania.vo.WgObszarow;
import com.p76.rpo.pomerania.vo.ZestawienieFinansowe;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import java.awt.Dimension;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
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
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;
import org.jdesktop.swingx.JXCheckList;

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
	private DefaultListModel kodyLokalizacjiModel = new DefaultListModel();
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
	private DefaultListModel dokumentyModel = new DefaultListModel();
	private DefaultListModel dokumentyModel2 = new DefaultListModel();
	private DefaultListModel emptyDokumentyModel = new DefaultListModel();
	private DefaultListModel emptyDokumentyModel2 = new DefaultListModel();
	private List<DokumentPomocPubliczna> dokumentyPomocPubliczna = new ArrayList<DokumentPomocPubliczna>();
	private List<DokumentPomocPubliczna> dokumentyPomocPubliczna2 = new ArrayList<DokumentPomocPubliczna>();
	private ZrodlaFinansowaniaModel niepubliczne;
	private ZrodlaFinansowaniaModel publiczne;
	private static final int MAX_UZASADNIENIE = 1500;
	private static final MessageFormat UZASADNIENIE = new MessageFormat("<html>Uzasadnienie:<br>({0} znaków)</html>");
	private static final MessageFormat TAK_KOMENTARZ = new MessageFormat("<html>Realizując Projekt pt: \"{0}\" nie mogę odzyskać w żaden sposób poniesionego kosztu podatku VAT, którego wysokość została określona w punkcie F6 na poziomie {1} jako wydatki kwalifikowalne. Jednocześnie \"{2}\" zobowiązuje się do zwrotu zrefundowanej w ramach projektu części lub całości poniesionego wydatku VAT, jeżeli zaistnieją przesłanki umożliwiające Wnioskodawcy odzyskanie tego podatku na podstawie art. 91 ust. 7 ustawy o podatku od towarów i usług z dn. 11 marca 2004.<br/>Oświadczam, że nie korzystam ze zwolnienia od podatku VAT na podstawie art. 113 ust. 1 i 9 niniejszej Ustawy</html>");
	private static final MessageFormat NIE_KOMENTARZ = new MessageFormat("<html>Realizując Projekt pt: \"{0}\" mogę odzyskać poniesiony koszt podatku VAT, którego wysokość została określona w punkcie F6 na poziomie {1} jako wydatki niekwalifikowalne.</html>");
	private String a_5 = "";
	private String a_4 = "";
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
	private volatile Date start = new Date();
	private volatile Date end = new Date();
	private Calendar cal = Calendar.getInstance();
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
	private Dzialanie dzialanie = new Dzialanie();
	private Poddzialanie poddzialanie = new Poddzialanie();
	private JLabel pytaniePomocPublicznaLabel = null;
	private JPanel pytanieCzyPomocPublicznaPanel = null;
	private JComboBox czyPomocPublicznaComboBox = null;
	private JXCheckList dokumentyList = null;
	private JScrollPane niepubliczneScrollPane = null;
	private JTable niepubliczneTable = null;
	private JScrollPane publiczneScrollPane = null;
	private JTable publiczneTable = null;
	private JPanel poziomDotaciPanel = null;
	private JComboBox poziomDotacjiUEComboBox = null;
	private TableCellRenderer nonActive = new AllNonActiveCellRenderer();
	private TableCellRenderer active = new NonActiveCellRenderer();
	private String wkladWybrany = "TAK";
	private PropertiesLoader pLoader = PropertiesLoader.getInstance();
	private JPanel pytanieCzyInstrumentElastycznosciPanel = null;
	private JLabel pytanieCzyInstrumentElastycznosciLabel = null;
	private JComboBox pytanieCzyInstrumentElastycznosciComboBox = null;
	private JPanel czyInstrumentElastycznosciPanel = null;
	private JScrollPane czyInstrumentElastycznosciScroll = null;
	private JXCheckList dokumenty2List = null;
	private PodsumowaniePubliczneNiePubliczneTableModel podsumowaniePubliczneNiePubliczneTableModel = null;
	private boolean isUpdating = false;
	private boolean isUpdating2 = false;
	private static final double DIFF = FormatUtils.roundedNumber(0.0005, 4);
	private JPanel dodajUsunWydatekInstrumentPanel = null;
	private JButton dodajWydatekInstrumentButton = null;
	private JButton usunWydatekInstrumentButton = null;
	private JPanel wydatkiPanel = null;
	private JTabbedPane instrumentElastycznosciTabbedPane = null;
	private String kodDzialania = "";
	private static final Dimension ZRODLA_NORMAL = new Dimension(100, 256);
	private static final Dimension ZRODLA_ZERO = new Dimension(100, 0);
	public static final int[] HIDDEN_ROWS = {4, 5, 6, 7, 8, 9, 11};
	public static final int[] ALL_ROWS = new int[0];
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
	private List<DokumentPomocPubliczna> referenceToDocuments = null;

	public void toModel(FormVO vo) {
		PomeraniaMSPProject project = (PomeraniaMSPProject) vo;
		project.setF_1_1_wg_priorytetow(((WgPriorytetowWrapper)kodyKlasyfikacjiCombo.getSelectedItem()).wgPriorytetow);
		project.setF_1_2_wg_finansowania((WgFinansowania)kodyKlasyfikacjiFinansowanieCombo.getSelectedItem());
		project.setF_1_3_wg_obszarow((WgObszarow)kodyObszaruCombo.getSelectedItem());
		project.setF_1_4_wg_dzialanosci((WgDzialanosci)kodyDzialanosciCombo.getSelectedItem());
		project.setF_1_5_wg_lokalizacji(getCheckedPowiaty(kodyLokalizacjiList, kodyLokalizacjiModel) );
		
		Object o = null;
		TableModel model = lukiTable.getModel();
		
		if (model instanceof LukiTableModel ){
			project.setF_2_poziom_dotacji(  ((LukiTableModel)model).getValues() );	
		}
		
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
		project.setF_3_czy_pomoc_publiczna(czyPomocPublicznaComboBox.getSelectedItem().toString());
		project.setF_3_dokumenty(getDokumenty(-1));
		
		project.setF_3_czy_instrument_elastycznosci(pytanieCzyInstrumentElastycznosciComboBox.getSelectedItem().toString());
		project.setF_3_dokumenty_elastycznosc(getDokumenty2(-1));
		project.setF_4_czy_wydatki(wydatkiCombo.getSelectedItem().toString());
		project.setF_4_czy_kwalifikowany(vatCombo.getSelectedItem().toString());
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

		List wydatki = new ArrayList();
		for(int i=0;i<planowaneWydatkiTabbedPane.getTabCount();i++){
			wydatki.add(((WydatekPanel) (planowaneWydatkiTabbedPane).getComponentAt(i)).getWydatek());
		}
		project.setF_6_wydatki(wydatki);
		
		PodsumowanieWydatkow publiczneWydatki = FormUtils.zliczPublicze(wydatki);
		PodsumowanieWydatkow niePubliczne = FormUtils.zliczNiePublicze(wydatki);
		PodsumowanieWydatkow instrument = FormUtils.zliczInstrument(wydatki);
		
		PodsumowanieWydatkow suma = FormUtils.zsumujWartoscWydatkow(wydatki);
		
		project.setF_6_suma_wydatkow(suma);
		project.setF_6_publiczne(publiczneWydatki);
		project.setF_6_nie_publiczne(niePubliczne);
		project.setF_6_instrument(instrument);
		
		project.setF_6_suma_wydatkow_w_latach(FormUtils.zliczWLatach(wydatki, start,end) );
		project.setF_7_calkowite_dofinansowanie( getCalkowiteDofinasowanie() );
		
		// A.9 Zestawienie finansowe
		ZestawienieFinansowe zestawienieFinansowe = project.getA_9_zestawienie_finansowe();
		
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
			try{
				List<ZrodlaFinansowania> listaPubliczne = publiczne.getZrodla();
				List<ZrodlaFinansowania> listaNiePubliczne = niepubliczne.getZrodla();
				ZrodlaFinansowania pomocPublicznaP = listaPubliczne.get(listaPubliczne.size() - 1);
				ZrodlaFinansowania pomocPublicznaN = listaNiePubliczne.get(listaNiePubliczne.size() - 1);
				List<Double> listaPomocPublicznaKwotP = pomocPublicznaP.getListaKwot();
				List<Double> listaPomocPublicznaKwotN = pomocPublicznaN.getListaKwot();
				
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
				if(listaPomocPublicznaKwotP.get(0) != 0){
					zestawienieFinansowe.setPoziomWspolfinansowaniaZeSrodkowEFRR(
							zestawienieFinansowe.getKwotaWspolfinansowaniaZeSrodkowEFRR().divide(BigDecimal.valueOf(listaPomocPublicznaKwotP.get(0)), 4, RoundingMode.HALF_EVEN)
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
		if(zestawienieFinansowe.getWydatkiKwalifikowalne().intValue() != 0){
			zestawienieFinansowe.setPoziomWspolfinansowaniaZeSrodkowPublicznych(
					zestawienieFinansowe.getKwotaWspolfinansowaniaZeSrodkowPublicznych().divide(zestawienieFinansowe.getWydatkiKwalifikowalne(), 4, RoundingMode.HALF_EVEN)
					);
		}else{
			zestawienieFinansowe.setPoziomWspolfinansowaniaZeSrodkowPublicznych(BigDecimal.ZERO);
		}
	}
}
