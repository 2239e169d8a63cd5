package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.dao.pomerania.PropertiesLoader;
import com.p76.rpo.gui.components.panels.WydatekPanel;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.LukiTableModel;
import com.p76.rpo.pomerania.model.PodsumowaniePubliczneNiePubliczneTableModel;
import com.p76.rpo.pomerania.model.WydatekInstrumentElastycznosci;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.Powiat;
import com.p76.rpo.pomerania.vo.PowiatWrapper;
import com.p76.rpo.pomerania.vo.WgFinansowania;
import com.p76.rpo.pomerania.vo.WgObszarow;
import com.p76.rpo.pomerania.vo.WgPriorytetow;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.WydatekWRoku;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.DofinansowaniaUtils;
import com.p76.rpo.utils.DokumentyUtils;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MappingUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.pdf.PdfComponents;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import org.jdesktop.swingx.JXCheckList;

public class FInformacjeFinansowe extends JPanel implements Form {

	private JComboBox kodyKlasyfikacjiCombo = null;

	private JComboBox kodyKlasyfikacjiFinansowanieCombo = null;

	private JComboBox kodyObszaruCombo = null;

	private JComboBox kodyDzialanosciCombo = null;

	private JXCheckList kodyLokalizacjiList = null;

	private List<Powiat> wybraneLokalizacje = new ArrayList<Powiat>();

	private JTextField rozdzialINumerStronyText = null;

	private JTable lukiTable = null;

	private JTextField wielkoscLukiText = null;

	private JTextField wielkoscDotacjiText = null;

	private ListyPodstawoweDAO listy = ListyPodstawoweDAO.getInstance();

	private JComboBox wydatkiCombo = null;

	private JComboBox vatCombo = null;

	private DefaultListModel dokumentyModel = new DefaultListModel();

	private DefaultListModel dokumentyModel2 = new DefaultListModel();

	private DefaultListModel emptyDokumentyModel = new DefaultListModel();

	private DefaultListModel emptyDokumentyModel2 = new DefaultListModel();

	private List<DokumentPomocPubliczna> dokumentyPomocPubliczna = new ArrayList<DokumentPomocPubliczna>();

	private ZrodlaFinansowaniaModel niepubliczne, publiczne;

	private String a_5 = "", a_4 = "";

	private double f_6_kw = 0.0, f_6_nkw = 0.0;

	private JTabbedPane planowaneWydatkiTabbedPane = null;

	private JPanel zrodlaFinansowaniaNiePublicznePanel = null;

	private JTable podsumowanieTable = null;

	private volatile Date start = new Date(), end = new Date();

	private JLabel oswiadczenieBeneficjentaLabel = null;

	private JTable podsumowanieWydatkiPublicznePubliczneNiePubliczneTable = null;

	private Dzialanie dzialanie = new Dzialanie();

	private Poddzialanie poddzialanie = new Poddzialanie();

	private JComboBox czyPomocPublicznaComboBox = null;

	private JXCheckList dokumentyList = null;

	private JTable niepubliczneTable = null, publiczneTable = null;

	private JComboBox poziomDotacjiUEComboBox = null;

	private String wkladWybrany = "TAK";

	private JComboBox pytanieCzyInstrumentElastycznosciComboBox = null;

	private JXCheckList dokumenty2List = null;

	private PodsumowaniePubliczneNiePubliczneTableModel podsumowaniePubliczneNiePubliczneTableModel = null;

	private boolean isUpdating = false;
	
	private String kodDzialania = "";

	private static final Dimension ZRODLA_NORMAL = new Dimension(100, 256);

	private static final Dimension ZRODLA_ZERO = new Dimension(100, 0);

	private JTextField nazwaInstrumentText = null;

	private JTextField wartoscInstrumentText = null;

	private JTextArea uzasadnienieInstrumentTextArea = null;

	private List<DokumentPomocPubliczna> referenceToDocuments = null;

	private static class LukiListener implements TableModelListener {

		private FInformacjeFinansowe i;

		public LukiListener(FInformacjeFinansowe i) {
			this.i = i;
		}

		@Override
		public void tableChanged(TableModelEvent arg0) {
			i.przeliczLukiTable();
		}

	}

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
					DokumentPomocPubliczna dokument = ((DokumentPomocPublicznaWrapper) dokumentyModel.getElementAt(i)).dokument;
					dokumentyPomocPubliczna.add(dokument);
				}
			}
			dokumentyList.repaint();
		}
		return dokumentyPomocPubliczna;
	}

	@Override
	public void toView(FormVO vo) {
		PomeraniaMSPProject project = (PomeraniaMSPProject) vo;
		kodDzialania = project.getA_2_dzialanie().getKodDzialania();
		if (dzialanie.getId() != project.getA_2_dzialanie().getId()
				|| poddzialanie.getId() != project.getA_3_poddzialanie().getId()) {

			dzialanie = project.getA_2_dzialanie();
			poddzialanie = project.getA_3_poddzialanie();
			kodyKlasyfikacjiCombo.removeAllItems();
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
		kodyLokalizacjiList.setChecked(false);

		FormUtils.selectEntity(kodyKlasyfikacjiCombo, project.getF_1_1_wg_priorytetow());
		FormUtils.selectEntity(kodyKlasyfikacjiFinansowanieCombo, project.getF_1_2_wg_finansowania());
		FormUtils.selectEntity(kodyObszaruCombo, project.getF_1_3_wg_obszarow());
		FormUtils.selectEntity(kodyDzialanosciCombo, project.getF_1_4_wg_dzialanosci());
		FormUtils.selectEntity(kodyLokalizacjiList, project.getF_1_5_wg_lokalizacji());
		FormUtils.selectEntity(czyPomocPublicznaComboBox, project.getF_3_czy_pomoc_publiczna());

		List<DokumentPomocPubliczna> dokumentyBasingOnCode = DokumentyUtils.getDokumentyBasingOnCode(dzialanie, poddzialanie);
		referenceToDocuments = dokumentyBasingOnCode;
		
		setDokumenty(dokumentyBasingOnCode, project.getF_3_dokumenty());
		if ("NIE".equals(project.getF_3_czy_pomoc_publiczna())) {
			dokumentyList.setModel(emptyDokumentyModel);
		} else {
			dokumentyList.setModel(dokumentyModel);
			setDokumenty(DokumentyUtils.getDokumentyBasingOnCode(dzialanie, poddzialanie), project.getF_3_dokumenty());
		}

		FormUtils.selectEntity(pytanieCzyInstrumentElastycznosciComboBox, project.getF_3_czy_instrument_elastycznosci());
		setDokumenty2(DokumentyUtils.getDokumenty2BasingOnCode(dzialanie, poddzialanie), project.getF_3_dokumenty_elastycznosc());
		if ("TAK".equals(project.getF_3_czy_instrument_elastycznosci())) {
			dokumenty2List.setModel(dokumentyModel2);
			setDokumenty2(DokumentyUtils.getDokumenty2BasingOnCode(dzialanie, poddzialanie), project.getF_3_dokumenty_elastycznosc());
		} else {
			dokumenty2List.setModel(emptyDokumentyModel2);
		}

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

		List<WydatekInstrumentElastycznosci> wydatkiInstrumentElastycznosci = project
				.getF_4_wydatki_instrument_elastycznosci();
		if (wydatkiInstrumentElastycznosci.size() > 0) {
			WydatekInstrumentElastycznosci odczyt = wydatkiInstrumentElastycznosci.get(0);

			nazwaInstrumentText.setText(odczyt.getNazwaWydatku());
			wartoscInstrumentText.setText(FormatUtils.getFormattedNumberGroup(odczyt.getWartoscWydatku()));
			uzasadnienieInstrumentTextArea.setText(FormatUtils.replaceBrWithNewLine(odczyt.getUzasadnienie()));

		}

		publiczne.setMaxDofinansowanie(maxDofinansowanie);
		niepubliczne.setMaxDofinansowanie(maxDofinansowanie);
		LukiTableModel model = DataModelFactory.getLukiModel();
		model.addTableModelListener(new LukiListener(this));
		List<Double> poziomDotacji = project.getF_2_poziom_dotacji();
		poziomDotacji.set(4, maxDofinansowanie);
		model.setValues(poziomDotacji);
		lukiTable.setModel(model);
		lukiTable.repaint();
		wkladWybrany = project.getF_2_czy_wklad();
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

		wielkoscLukiText.setText(FormatUtils.getFormattedPercent(project.getF_2_wielkosc_luki()));
		wielkoscDotacjiText.setText(FormatUtils.getFormattedNumberGroup(project.getF_2_wartosc_dotacji()));
		rozdzialINumerStronyText.setText(project.getF_2_rozdzial_i_numer_strony());

		przeliczLukiTable();
		a_4 = FormatUtils.replaceBrWithSpace(project.getA_5_nazwa_wnioskodawcy());
		a_5 = FormatUtils.replaceBrWithSpace(project.getA_6_tytul_projektu());
		f_6_kw = FormUtils.zsumujVatOdKwalifikowanych(project.getF_6_wydatki());
		f_6_nkw = FormUtils.zsumujVatOdNiekwalifikowanych(project.getF_6_wydatki());
		FormUtils.selectEntity(wydatkiCombo, project.getF_4_czy_wydatki());
		FormUtils.selectEntity(vatCombo, project.getF_4_czy_kwalifikowany());
		setKomentarz(project.getF_4_czy_kwalifikowany());
		end = project.getA_8_do();
		start = project.getA_8_od();

		List<Wydatek> wydatki = project.getF_6_wydatki();
		refreshPodsumowanieTable();
		int rokOd = CalendarUtils.getYear(start);
		int rokDo = CalendarUtils.getYear(end);
		initZrodla(rokOd, rokDo, project.getF_7_zrodla_finansowania_nie_publiczne(), niepubliczne);
		initZrodla(rokOd, rokDo, project.getF_7_zrodla_finansowania_publiczne(), publiczne);
		initPodsumowanie(rokOd, rokDo, project.getF_7_lista_kwot());
		niepubliczne.przelicz();
		publiczne.przelicz();
		planowaneWydatkiTabbedPane.removeAll();
		boolean wydatkiCzyTak = "TAK".equals(project.getF_4_czy_wydatki());
		for (int i = 0; i < wydatki.size(); i++) {
			Wydatek wydatek = wydatki.get(i);
			wydatek.setEnd(end);
			wydatek.setStart(start);
			if ("TAK".equals(wydatek.getCzyZasadyPomocy())) {
				List<Double> wydatekPln = wydatek.getListaWydatkow().get(String.valueOf(rokOd - 1)).getWydatekPln();
				List<Double> wydatekKw = wydatek.getListaWydatkow().get(String.valueOf(rokOd - 1)).getWydatekKw();
				for (int j = 0; j < wydatekPln.size() && j < wydatekKw.size(); j++) {
					wydatekPln.set(j, 0.0);
					wydatekKw.set(j, 0.0);
				}
			}
			String czyPomocValue = wydatek.getCzyZasadyPomocy();
			String czyInstrument = wydatek.getCzyInstrument();
			WydatekPanel panel = new WydatekPanel(wydatek, this);

			planowaneWydatkiTabbedPane.addTab("Wydatek nr " + (i + 1), panel);
			wydatek.setCzyInstrument(czyInstrument);
			panel.setInstrumentElastycznosciEnabled(wydatkiCzyTak);

			panel.setWydatek(wydatek);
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
		podsumowaniePubliczneNiePubliczneTableModel.setSuma(project.getF_6_suma_wydatkow());
		podsumowaniePubliczneNiePubliczneTableModel.setPomocPubliczna(project.getF_6_publiczne());
		podsumowaniePubliczneNiePubliczneTableModel.setNiePomocPubliczna(project.getF_6_nie_publiczne());
		podsumowaniePubliczneNiePubliczneTableModel.setInstrument(project.getF_6_instrument());
		podsumowaniePubliczneNiePubliczneTableModel.setWydatkiWLatach(project.getF_6_suma_wydatkow_w_latach(), start, end);
		podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.repaint();
		posumujPubliczneNiePubliczne();
		posumujInstrument();
		correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);
		enablePubliczneTable(FormUtils.isPublic(wydatki) || MspVersionUtils.is11() || MspVersionUtils.is12());
		Object[] args = new Object[] { this.a_4, this.a_5 };
		oswiadczenieBeneficjentaLabel.setText("<html>" + PdfComponents.OSWIADCZENIE.format(args) + "</html>");
		correctWidths(publiczneTable);
		correctWidths(niepubliczneTable);
	}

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

	private void initZrodla(int rokOd, int rokDo, List<ZrodlaFinansowania> lista, ZrodlaFinansowaniaModel tabela) {
		FormUtils.checkZrodla(rokOd, rokDo, lista);
		tabela.setZrodla(lista);

	}

	private void initPodsumowanie(int rokOd, int rokDo, List<Double> listaSumyKwot) {
		checkListaKwot(rokOd, rokDo, listaSumyKwot);
		podsumowanieTable.setModel(DataModelFactory.getPodsumowanieFinansoweTableModel(rokOd, listaSumyKwot));
		podsumowanieTable.repaint();

	}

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

}
