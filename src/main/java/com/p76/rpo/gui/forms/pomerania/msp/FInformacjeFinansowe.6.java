package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.panels.WydatekPanel;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.LukiTableModel;
import com.p76.rpo.pomerania.model.PodsumowanieFinansoweModel;
import com.p76.rpo.pomerania.model.PodsumowaniePubliczneNiePubliczneTableModel;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.WydatekWRoku;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.swing.base.Form;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class FInformacjeFinansowe extends JPanel implements Form {
    private JTable lukiTable = null;
    private JTextField wielkoscLukiText = null;
    private JTextField wielkoscDotacjiText = null;
    private JComboBox wydatkiCombo = null;
    private JPanel vatPanel = null;
    private JLabel vatLabel = null;
    private JComboBox vatCombo = null;
    private JLabel messageLabel = null;
    private ZrodlaFinansowaniaModel niepubliczne;
    private ZrodlaFinansowaniaModel publiczne;
    private String a_5 = "";
    private String a_4 = "";
    private double f_6_kw = 0.0;
    private double f_6_nkw = 0.0;
    private JScrollPane allScrollPane = null;
    private JPanel lukiPanel = null;

    private JPanel planowaneWydatkiPanel = null;
    private JTabbedPane planowaneWydatkiTabbedPane = null;

    private JTable podsumowanieWydatkiPublicznePubliczneNiePubliczneTable = null;
    private JComboBox czyPomocPublicznaComboBox = null;
    private PodsumowaniePubliczneNiePubliczneTableModel podsumowaniePubliczneNiePubliczneTableModel = null;

    private JTextField nazwaInstrumentText = null;
    private JTextField wartoscInstrumentText = null;
    private JTextArea uzasadnienieInstrumentTextArea = null;

    private JComboBox getWydatkiCombo() {
        if (wydatkiCombo == null) {
            wydatkiCombo = SharedComponents.getTakNieCombo();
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
            vatCombo.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    String item = e.getItem().toString();
                    setKomentarz(item);
                }
            });
        }
        return vatCombo;
    }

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

    private void setPodsumowanie(PodsumowanieWydatkow podsumowanieWydatkow) {
        podsumowaniePubliczneNiePubliczneTableModel.setSuma(podsumowanieWydatkow);
        podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.repaint();
        correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);
    }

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

    private JPanel zrodlaFinansowaniaNiePublicznePanel = null;

    private static final Dimension ZRODLA_NORMAL = new Dimension(100, 256);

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
            zrodlaFinansowaniaNiePublicznePanel.setMaximumSize(ZRODLA_NORMAL);
            zrodlaFinansowaniaNiePublicznePanel.setBackground(FormUtils.BLUE);
            zrodlaFinansowaniaNiePublicznePanel.setMinimumSize(ZRODLA_NORMAL);
            zrodlaFinansowaniaNiePublicznePanel.setPreferredSize(ZRODLA_NORMAL);
            zrodlaFinansowaniaNiePublicznePanel.add(getNiepubliczneScrollPane(), gridBagConstraints1);

        }
        return zrodlaFinansowaniaNiePublicznePanel;
    }

    private JPanel podsumowaniePanel = null;
    private JTable podsumowanieTable = null;
    private static Dimension HEADER_HEIGHT = new Dimension(0, 30);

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
            podsumowanieTable.setModel(DataModelFactory.getPodsumowanieFinansoweTableModel());
            podsumowanieTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
        }
        return podsumowanieTable;
    }

    volatile private Date start = new Date();
    volatile private Date end = new Date();
    private Calendar cal = Calendar.getInstance();

    private TreeMap<String, Double> listaKwalifikowanychNiePublicznych;
    private TreeMap<String, Double> listaKwalifikowanychPublicznych;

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
        this.listaKwalifikowanychNiePublicznych = sumyKwalifikowanychNiePomoc;
        this.listaKwalifikowanychPublicznych = sumyKwalifikowanychPomoc;
        PodsumowanieFinansoweModel model =
                (PodsumowanieFinansoweModel)
                        podsumowanieTable.getModel();
        model.setValues(listaWydatkow);
        podsumowanieTable.repaint();
    }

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

    public Map<String, Double> getListaKwalifikowanychNiePublicznych() {
        refreshPodsumowanieTable();
        return listaKwalifikowanychNiePublicznych;
    }

    public Map<String, Double> getListaKwalifikowanycPublicznych() {
        refreshPodsumowanieTable();
        return listaKwalifikowanychPublicznych;
    }

    public void przeliczPanele() {
        publiczne.przelicz();
        niepubliczne.przelicz();
    }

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

    protected void usunWydatek() {
        int index = planowaneWydatkiTabbedPane.getSelectedIndex();
        if (index != -1) {
            planowaneWydatkiTabbedPane.removeTabAt(index);
            recreateLiczbaWydatkow();
        }
    }

    protected void dodajWydatek() {
        int c = planowaneWydatkiTabbedPane.getTabCount();
        if (c >= 0 && c < 40) {
            Wydatek newWydatek = new Wydatek(start, end);
            WydatekPanel newWydatekPanel;
            newWydatekPanel = new WydatekPanel(newWydatek, this);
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
}
