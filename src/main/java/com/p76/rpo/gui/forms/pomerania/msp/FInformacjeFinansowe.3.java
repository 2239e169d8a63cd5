package com.p76.rpo.gui.forms.pomerania.msp;
import com.p76.rpo.gui.components.panels.WydatekPanel;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.LukiTableModel;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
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
import org.jdesktop.swingx.JXCheckList;

public class FInformacjeFinansowe extends JPanel implements Form {
	private JXCheckList kodyLokalizacjiList = null;
	private DefaultListModel kodyLokalizacjiModel = new DefaultListModel<>();
	private JLabel poziomDotacjiLabel = null;
	private JLabel rodzialINumberStronyLabel = null;
	private JTextField rozdzialINumerStronyText = null;
	private JLabel pomocPublicznaLabel = null;
	private JLabel kodyLokalizacjiLabel = null;
	private JTable lukiTable = null;
	private JComboBox wydatkiCombo = null;
	private ZrodlaFinansowaniaModel niepubliczne;
	private ZrodlaFinansowaniaModel publiczne;
	private JLabel planowaneWydatkiLabel = null;
	private JTabbedPane planowaneWydatkiTabbedPane = null;

	private volatile Date start = new Date();

	private JLabel instrumentElastycznosciLabel = null;
	private JLabel zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel = null;

	//kwalifikowane
	private JLabel zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel = null;
	
	private JLabel pytaniePomocPublicznaLabel = null;
	private JComboBox czyPomocPublicznaComboBox = null;
	private JComboBox poziomDotacjiUEComboBox = null;
	private JLabel pytanieCzyInstrumentElastycznosciLabel = null;
	private JComboBox pytanieCzyInstrumentElastycznosciComboBox = null;
	
	private static final double DIFF = FormatUtils.roundedNumber(0.0005, 4);

	private JLabel nazwaInstrumentLabel = null;

	private JLabel wartoscInstrumentLabel = null;

	private JLabel uzasadnienieInstrumentLabel = null;

	private JTextField nazwaInstrumentText = null;
	private JTextField wartoscInstrumentText = null;
	private JTextArea uzasadnienieInstrumentTextArea = null;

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

	public List<ValidationError> validateForm() {
		Validator validator = new Validator();

		validator.atLeastN(getCheckedPowiaty(kodyLokalizacjiList, kodyLokalizacjiModel).size(), 
				kodyLokalizacjiLabel.getText(), 1);
		if ("TAK".equals(czyPomocPublicznaComboBox.getSelectedItem())) {
			validator.atLeastN(getDokumenty(-1).size(), pomocPublicznaLabel.getText(), 1);
		}
		
		if (!poziomDotacjiUEComboBox.getSelectedItem().equals("NIE DOTYCZY")) {
			if (validator.czyZawieraMniejNizZero(((LukiTableModel) lukiTable.getModel()).getValues())) {
				validator.addError("W tabeli F.2 występuje wartość mniejsza od zera");
			}
			validator.mandatory(rozdzialINumerStronyText.getText(), poziomDotacjiLabel.getText() + "<br>" + rodzialINumberStronyLabel.getText());
		}
		
		if ("TAK".equals(czyPomocPublicznaComboBox.getSelectedItem().toString())) {
			validator.atLeastN(getDokumenty(-1).size(), pytaniePomocPublicznaLabel.getText(), 1);
		}

		if ("TAK".equals(pytanieCzyInstrumentElastycznosciComboBox.getSelectedItem().toString())) {
			validator.atLeastN(getDokumenty2(-1).size(), pytanieCzyInstrumentElastycznosciLabel.getText(), 1);
		}
		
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

		validator.atLeastN(planowaneWydatkiTabbedPane.getTabCount(), planowaneWydatkiLabel.getText(), 1);
		
		for (int i = 0, len = planowaneWydatkiTabbedPane.getTabCount(); i < len; i++) {
			if ("".equals(((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).getWydatek().getNazwaWydatku())) {
				validator.addError("Pole F.6. Wydatek nr " + (i + 1) + " nie został uzupełniony");
			}
		}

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

		List wydatki = new ArrayList();
		for (int i = 0; i < planowaneWydatkiTabbedPane.getTabCount(); i++) {
			wydatki.add(((WydatekPanel) planowaneWydatkiTabbedPane.getComponentAt(i)).getWydatek());
		}
		
		boolean isPublic = FormUtils.isPublic(wydatki);
		boolean isNotPublic = FormUtils.isNotPublic(wydatki);
		
		double minProcentPublic, maxProcentPublic, minProcentNPublic, maxProcentNPublic;
		double procentPublic, procentNPublic;

		maxProcentPublic = FormatUtils.roundedNumber(0.0, 4);
		maxProcentNPublic = FormatUtils.roundedNumber(0.0, 4);
		minProcentPublic = FormatUtils.roundedNumber(1, 4);
		minProcentNPublic = FormatUtils.roundedNumber(1, 4);

		double roznica, roznicaNP;
		boolean isEmptyTabPublic = true;
		for (ZrodlaFinansowania zrodlo : zrodla) {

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
		for (ZrodlaFinansowania zrodlo : zrodlaNP) {
			
			double otherPart = (Double)zrodlo.getListaProcentow().get(11);
			if (otherPart > 0 && otherPart < 1 || (zrodlo.getIleZostalo() > 0)) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(), "Dla zakładki " + (zrodlo.getRok().equals(yearBefore) ? "Poniesione do " + yearCurrent : zrodlo.getRok()) + " wydatki nie mają 100% pokrycia");
			}else if (otherPart > 1) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(), "Dla zakładki " + (zrodlo.getRok().equals(yearBefore) ? "Poniesione do " + yearCurrent : zrodlo.getRok()) + " wydatki mają ponad 100% pokrycia");
			}else if (zrodlo.getIleZostalo() < 0 && !zrodlo.getRok().equals("SUMA")) {
				validator.addError("Tabela F.7. " + zrodlaFinansowaniWydatkowKwalifikowanychNiePodlegajacychLabel.getText(), "Dla zakładki " + (zrodlo.getRok().equals(yearBefore) ? "Poniesione do " + yearCurrent : zrodlo.getRok()) + " sprawdzenie jest liczbą ujemną");
			}
			
			try {
				if (isNotPublic && ((Double) zrodlo.getListaKwot().get(0) <= 0 && !zrodlo.getRok().equals("SUMA") && !zrodlo.getRok().equals(yearBefore))) {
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

	/**
	 * This is the default constructor
	 */
	public FInformacjeFinansowe() {
		super();
		this.publiczne = DataModelFactory.getZrodlaFinansowaniaModel(this, true);
		this.niepubliczne = DataModelFactory.getZrodlaFinansowaniaModel(this, false);
		initialize();
		
		setPodsumowanie(PodsumowanieWydatkow.getPustePodsumowanie());
	}
}
