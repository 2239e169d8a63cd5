package com.p76.rpo.gui.forms.pomerania.msp;
import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.panels.WydatekInstrumentElastycznosciPanel;
import com.p76.rpo.gui.components.renderers.AllNonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.swing.base.Form;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableCellRenderer;

import org.jdesktop.swingx.CheckListListener;
import org.jdesktop.swingx.JXCheckList;

public class FInformacjeFinansowe extends JPanel implements Form {
    private JLabel poziomDotacjiLabel = null;

    private JTextField rozdzialINumerStronyText = null;

    private JTable lukiTable = null;

    private DefaultListModel dokumentyModel2 = new DefaultListModel();

    private DefaultListModel emptyDokumentyModel2 = new DefaultListModel();

    private java.util.List<DokumentPomocPubliczna> dokumentyPomocPubliczna2 = new ArrayList<DokumentPomocPubliczna>();

    private JPanel poziomDotaciPanel = null;

    private JComboBox poziomDotacjiUEComboBox = null;

    private TableCellRenderer nonActive = new AllNonActiveCellRenderer();

    private TableCellRenderer active = new NonActiveCellRenderer();

    private String wkladWybrany = "TAK";

    private JPanel pytanieCzyInstrumentElastycznosciPanel = null;

    private JLabel pytanieCzyInstrumentElastycznosciLabel = null;

    private JComboBox pytanieCzyInstrumentElastycznosciComboBox = null;

    private JPanel czyInstrumentElastycznosciPanel = null;

    private JScrollPane czyInstrumentElastycznosciScroll = null;

    private JXCheckList dokumenty2List = null;

    private boolean isUpdating2 = false;

    private JPanel dodajUsunWydatekInstrumentPanel = null;

    private JButton dodajWydatekInstrumentButton = null;

    private JButton usunWydatekInstrumentButton = null;

    private JPanel wydatkiPanel = null;

    private JTabbedPane instrumentElastycznosciTabbedPane = null;

    private JPanel wydatekInstrumentPanel = null;

    private JLabel nazwaInstrumentLabel = null;

    private JLabel wartoscInstrumentLabel = null;

    private JLabel uzasadnienieInstrumentLabel = null;

    private JTextField nazwaInstrumentText = null;

    private JTextField wartoscInstrumentText = null;

    private JPanel uzasasdnenieInstrumentPanel = null;

    private JScrollPane uzasadnienieInstrumentScroll = null;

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
            poziomDotaciPanel.add(getPoziomDotacjiUEComboBox(), gridBagConstraints32);
            poziomDotaciPanel.add(poziomDotacjiLabel, gridBagConstraints31);
        }
        return poziomDotaciPanel;
    }

    private JComboBox getPoziomDotacjiUEComboBox() {
        if (poziomDotacjiUEComboBox == null) {
            poziomDotacjiUEComboBox = SharedComponents.getTakNieDotyczyCombo();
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

    protected void dodajWydatekInstrument() {
        int tabCount = instrumentElastycznosciTabbedPane.getTabCount();
        if (tabCount < 20) {
            instrumentElastycznosciTabbedPane.add("Wydatek nr " + (tabCount + 1), new WydatekInstrumentElastycznosciPanel());
        }
    }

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
}
