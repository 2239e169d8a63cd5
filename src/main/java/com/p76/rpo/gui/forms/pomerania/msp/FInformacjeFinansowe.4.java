package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.vo.Powiat;
import com.p76.rpo.pomerania.vo.PowiatWrapper;
import com.p76.rpo.pomerania.vo.WgDzialanosci;
import com.p76.rpo.pomerania.vo.WgFinansowania;
import com.p76.rpo.pomerania.vo.WgObszarow;
import com.p76.rpo.pomerania.vo.WgPriorytetow;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.pdf.PdfComponents;
import com.p76.swing.base.Form;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.DefaultListModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import org.jdesktop.swingx.JXCheckList;

public class FInformacjeFinansowe extends javax.swing.JPanel implements Form {

    /* swing components */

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
    
    /* data access objects */
    
    private ListyPodstawoweDAO listy = ListyPodstawoweDAO.getInstance();

    private JScrollPane wgLokalizacjiScrollPane = null;

    private JLabel messageLabel = null;

    private DefaultListModel emptyDokumentyModel = new DefaultListModel();
    private DefaultListModel emptyDokumentyModel2 = new DefaultListModel();
    
    private String a_5 = "";
    private String a_4 = "";

    private double f_6_kw = 0;

	private JLabel planowaneWydatkiLabel = null;

	private JLabel zrodlaFinansowaniaLabel = null;

	private JLabel messageLabel1 = null;

	private JLabel oswiadczenieBeneficjentaLabel = null;

	private JComboBox czyPomocPublicznaComboBox = null;

	private JXCheckList dokumentyList = null;

	private JComboBox pytanieCzyInstrumentElastycznosciComboBox = null;

    /**
     * This method initializes this
     */
    private void initialize() {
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
        FormUtils.selectEntity(czyPomocPublicznaComboBox, "NIE");
        dokumentyList.setModel(emptyDokumentyModel2);
        FormUtils.selectEntity(pytanieCzyInstrumentElastycznosciComboBox, "NIE");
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
            lukiTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
            lukiTable.getTableHeader().setReorderingAllowed(false);
            lukiTable.setModel(DataModelFactory.getLukiModel());
            lukiTable.getColumnModel().getColumn(2).setMaxWidth(50);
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
    
}
