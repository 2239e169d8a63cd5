/*
 * Swing panel for editing one expense (Wydatek): a name field, a VAT rate combo, aid-rule and
 * flexibility-instrument combos, and a per-year table backed by WydatkiLataModel. Each control
 * writes its value straight into the Wydatek object and then calls back into the owning
 * FInformacjeFinansowe form so it can recompute its panels and summaries. refreshSum totals the
 * year rows into net, VAT and gross sums, split into the Kw part and the remainder. The
 * constructor must set start and end, then build the components, then call setWydatek, because
 * setWydatek and the listeners use the lazily created controls and table model.
 */
package com.p76.rpo.gui.components.panels;

import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.jtable.ColumnGroup;
import com.p76.rpo.gui.components.jtable.GroupableTableHeader;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.gui.forms.pomerania.msp.FInformacjeFinansowe;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.WydatkiLataModel;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.WydatekWRoku;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.MspVersionUtils;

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
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class WydatekPanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private JPanel vatPanel = null;
	private JTextField nazwaText = null;
	private JLabel nazwaLabel = null;
	private JLabel vatLabel = null;
	private JComboBox vatCombo  = null;
	private JLabel pomocLabel = null;
	private JComboBox pomocCombo  = null;
	private JComboBox pomocDeminimisInwestycyjneCombo = null;
	private JLabel instrumentLabel = null;
	private JComboBox instrumentCombo = null;
	private JPanel lataPanel = null;
	
	/**
	 * Static, so every panel instance shares this one Calendar; refreshSum sets its time before
	 * each year read.
	 */
	private static Calendar cal = Calendar.getInstance();
	/**
	 * start and end are overwritten from the expense in the constructor and in setWydatek;
	 * refreshSum uses only their years.
	 */
	private Date start = new Date();
	private Date end = new Date();
	private Wydatek wydatek;
	private FInformacjeFinansowe informacjeFinansowe;
	
	private static MessageFormat RAZEM = new MessageFormat("{0} PLN");
	
	private JScrollPane wydatkiLataScrollPane = null;
	private JTable wydatkiLataTable = null;
	private WydatkiLataModel wydatkiLataModel = null;
	
	private boolean adjusting = false;
	/**
	 * True only while setWydatek selects the stored rate, so setStawkaVat gets true for that load
	 * and false for changes the user makes.
	 */
	private boolean modifyVat = false;
	/**
	 * When false, correctWidths collapses columns 1 and 2 to zero width, hiding them without
	 * removing them from the model.
	 */
	private boolean widoczne = true;
	private boolean aktywne = true;

	/**
	 * Order matters: start and end are read first, initialize then creates every control and the
	 * table model, and only after that can setWydatek fill them in.
	 */
	public WydatekPanel(Wydatek wydatek, FInformacjeFinansowe informacjeFinansowe) {
		start = wydatek.getStart();
		end = wydatek.getEnd();
		this.wydatek = wydatek;
		this.informacjeFinansowe = informacjeFinansowe;
		initialize();
		
		// Default aid answer depends on the MSP version: TAK for versions 11 and 12, NIE
		// otherwise.
		if(MspVersionUtils.is11() || MspVersionUtils.is12())
			FormUtils.selectEntity(pomocCombo, "TAK");
		else
			FormUtils.selectEntity(pomocCombo, "NIE");
		
		FormUtils.selectEntity(instrumentCombo, "NIE");
		// Loads the stored values of the same expense into the controls, replacing the defaults
		// chosen just above; refreshSum then fills the expense's sum fields.
		setWydatek(wydatek);
        refreshSum();
	}

	/**
	 * Grid rows: row 0 holds the name label (column 0) and the text field (column 1). Row 1 holds
	 * the VAT sub-panel and row 3 holds the year table, each spanning both columns. Only the table
	 * fills in both directions.
	 */
	private void initialize() {
		GridBagConstraints lataPanelConstraints = new GridBagConstraints();
		lataPanelConstraints.gridx = 0;
		lataPanelConstraints.insets = new Insets(3, 5, 3, 5);
		lataPanelConstraints.fill = GridBagConstraints.BOTH;
		lataPanelConstraints.gridwidth = 2;
		lataPanelConstraints.gridy = 3;
		
		GridBagConstraints vatPanelConstraints = new GridBagConstraints();
		vatPanelConstraints.gridx = 0;
		vatPanelConstraints.weightx = 1.0D;
		vatPanelConstraints.fill = GridBagConstraints.HORIZONTAL;
		vatPanelConstraints.insets = new Insets(3, 5, 3, 5);
		vatPanelConstraints.anchor = GridBagConstraints.WEST;
		vatPanelConstraints.gridwidth = 2;
		vatPanelConstraints.gridy = 1;
		
		GridBagConstraints nazwaLabelConstraints = new GridBagConstraints();
		nazwaLabelConstraints.gridx = 0;
		nazwaLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
		nazwaLabelConstraints.insets = new Insets(3, 5, 3, 5);
		nazwaLabelConstraints.anchor = GridBagConstraints.WEST;
		nazwaLabelConstraints.gridy = 0;
		
		GridBagConstraints nazwaTextConstraints = new GridBagConstraints();
		nazwaTextConstraints.fill = GridBagConstraints.HORIZONTAL;
		nazwaTextConstraints.gridy = 0;
		nazwaTextConstraints.weightx = 1.0D;
		nazwaTextConstraints.insets = new Insets(3, 5, 3, 5);
		nazwaTextConstraints.gridx = 1;
		
		this.setSize(1074, 290);
		
		this.setLayout(new GridBagLayout());
		this.add(getNazwaText(), nazwaTextConstraints);
		this.add(getNazwaLabel(), nazwaLabelConstraints);
		this.add(getVatPanel(), vatPanelConstraints);
		this.add(getLataPanel(), lataPanelConstraints);
	}

	/**
	 * Built once. Labels sit in row 0 and combos in row 1, at grid columns 0, 2 and 4 (VAT, aid,
	 * instrument).
	 */
	private JPanel getVatPanel() {
		if(vatPanel == null) {
			
			GridBagConstraints instrumentComboConstraints = new GridBagConstraints();
			instrumentComboConstraints.fill = GridBagConstraints.VERTICAL;
			instrumentComboConstraints.gridy = 1;
			instrumentComboConstraints.weightx = 1.0D;
			instrumentComboConstraints.insets = new Insets(3, 5, 3, 5);
			instrumentComboConstraints.anchor = GridBagConstraints.WEST;
			instrumentComboConstraints.gridx = 4;
			
			GridBagConstraints instrumentLabelConstraints = new GridBagConstraints();
			instrumentLabelConstraints.gridx = 4;
			instrumentLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			instrumentLabelConstraints.insets = new Insets(3, 5, 3, 5);
			instrumentLabelConstraints.anchor = GridBagConstraints.WEST;
			instrumentLabelConstraints.gridy = 0;
			
			instrumentLabel = new JLabel();
			instrumentLabel.setText("Wydatek w ramach instrumentu elastyczności:");
			
			GridBagConstraints pomocComboConstraints = new GridBagConstraints();
			pomocComboConstraints.fill = GridBagConstraints.NONE;
			pomocComboConstraints.gridy = 1;
			pomocComboConstraints.weightx = 1.0D;
			pomocComboConstraints.insets = new Insets(3, 5, 3, 5);
			pomocComboConstraints.anchor = GridBagConstraints.WEST;
			pomocComboConstraints.gridx = 2;
			
			GridBagConstraints pomocLabelConstraints = new GridBagConstraints();
			pomocLabelConstraints.gridx = 2;
			pomocLabelConstraints.insets = new Insets(3, 5, 3, 5);
			pomocLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			pomocLabelConstraints.gridy = 0;
			
			pomocLabel = new JLabel();
			
			if(MspVersionUtils.is11or12())
				pomocLabel.setText("Wydatek podlegający zasadom:");
			else
				pomocLabel.setText("Wydatek podlegający zasadom Pomocy Publicznej:");
			
			GridBagConstraints vatComboConstraints = new GridBagConstraints();
			vatComboConstraints.fill = GridBagConstraints.VERTICAL;
			vatComboConstraints.gridy = 1;
			vatComboConstraints.weightx = 1.0D;
			vatComboConstraints.anchor = GridBagConstraints.WEST;
			vatComboConstraints.insets = new Insets(3, 5, 3, 5);
			vatComboConstraints.gridx = 0;
			
			GridBagConstraints vatLabelConstraints = new GridBagConstraints();
			vatLabelConstraints.gridx = 0;
			vatLabelConstraints.anchor = GridBagConstraints.WEST;
			vatLabelConstraints.fill = GridBagConstraints.HORIZONTAL;
			vatLabelConstraints.insets = new Insets(3, 5, 3, 5);
			vatLabelConstraints.gridy = 0;
			
			vatLabel = new JLabel();
			vatLabel.setText("Stawka VAT:");
			
			vatPanel = new JPanel();
			vatPanel.setLayout(new GridBagLayout());
			vatPanel.add(vatLabel, vatLabelConstraints);
			vatPanel.add(getVatCombo(), vatComboConstraints);
			vatPanel.add(pomocLabel,pomocLabelConstraints);
			
			// Both aid combos are created whatever the version, so setWydatek and the other
			// setters can select values on either, even though only one is added to the panel.
			JComboBox pomoc = getPomocCombo();
			JComboBox pomocDeminimisInwestycyjne = getPomocDeminimisInwestycyjneCombo();
			
			// For versions 11 and 12 the de minimis/investment combo fills the aid slot and
			// pomocCombo stays off-screen; otherwise pomocCombo is shown instead.
			if(MspVersionUtils.is11or12()) 
				vatPanel.add(pomocDeminimisInwestycyjne,pomocComboConstraints);
			else 
				vatPanel.add(pomoc,pomocComboConstraints);
			
			vatPanel.add(instrumentLabel,instrumentLabelConstraints);
			vatPanel.add(getInstrumentCombo(),instrumentComboConstraints);
		}
		
		return vatPanel;
	}

	/**
	 * The text field comes from SharedComponents with the limit argument 80.
	 */
	private JTextField getNazwaText() {
		if(nazwaText == null) {
			nazwaText = SharedComponents.getLimitedTextField(80);
			// The whole text is copied into the expense after every key release, so the expense
			// always holds the latest typed name.
			nazwaText.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					wydatek.setNazwaWydatku(nazwaText.getText());
				}
			});
		}
		
		return nazwaText;
	}

	private JLabel getNazwaLabel() {
		if(nazwaLabel == null) {
			nazwaLabel = new JLabel();
			nazwaLabel.setText("Nazwa wydatku:");
		}
		return nazwaLabel;
	}

	/**
	 * Editable, so the user may type a rate that is not in the list; ustawVat later checks such
	 * text.
	 */
	private JComboBox getVatCombo() {
		if(vatCombo == null) {
			vatCombo = SharedComponents.getZwolnionyCombo();
			vatCombo.setEditable(true);
			// There is no state-change filter here, so one selection change runs this twice, first
			// with the deselected item and then with the selected one. The second call leaves the
			// new rate stored and the totals recomputed.
			vatCombo.addItemListener(new ItemListener() {
				
				public void itemStateChanged(ItemEvent e) {
					if(!adjusting) {
						String stawka = e.getItem().toString();
						wydatek.setStawkaVat(stawka, modifyVat);
						
						informacjeFinansowe.przeliczPanele();
						refreshSum();
						informacjeFinansowe.posumujPubliczneNiePubliczne();
						informacjeFinansowe.refreshPodsumowanieTable();
						
					}
				}
			});
			// Enter (action event) and losing focus both run ustawVat, so typed text is committed
			// even without confirming it. JComboBox.setSelectedItem also fires an action event, so
			// ustawVat runs during setWydatek as well, while modifyVat is true.
			vatCombo.addActionListener(new ActionListener() {
				
				public void actionPerformed(ActionEvent e) {
					ustawVat();
				}
			});
			vatCombo.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent e) {
					ustawVat();
				}
			});
		}
		return vatCombo;
	}
	
	/**
	 * Accepts ZWOLNIONY or a non-negative whole number; anything else is replaced by ZWOLNIONY in
	 * both the combo and the expense. For example, "23" is kept, while "-5" and "8.5" become
	 * ZWOLNIONY. After storing the rate, the form and this panel's sums are recomputed.
	 */
	protected void ustawVat() {
		String vatString = (String)vatCombo.getSelectedItem();
		if(!vatString.equals("ZWOLNIONY") && !validNumber(vatString)) {
			vatString = "ZWOLNIONY";
			FormUtils.selectEntity(vatCombo, "ZWOLNIONY");
		}
		wydatek.setStawkaVat(vatString, modifyVat);
		
		informacjeFinansowe.przeliczPanele();
		refreshSum();
		informacjeFinansowe.posumujPubliczneNiePubliczne();
		informacjeFinansowe.refreshPodsumowanieTable();
		// Notifying the table's listeners also runs WydatekTableListener, which repeats the
		// recalculation and reapplies the column widths.
		wydatkiLataModel.fireTableDataChanged();
	}

	/**
	 * Integer.parseInt rejects decimals, spaces and null by throwing NumberFormatException, which
	 * counts as invalid. For example, "0" gives true, "-1" gives false and " 5" gives false.
	 */
	protected boolean validNumber(String vatString) {
		boolean valid = true;
		try {
			valid = Integer.valueOf(Integer.parseInt(vatString)) >= 0;
		} catch (NumberFormatException e) {
			valid = false;
		}
		
		return valid;
	}

	private JComboBox getPomocCombo() {
		if(pomocCombo == null) {
			pomocCombo = SharedComponents.getTakNieCombo();
			// Reacts only to the SELECTED event. The "poniesione do" data is made active only when
			// the answer is NIE; the answer is then stored, and the form's summary table and
			// public/non-public sums are refreshed.
			pomocCombo.addItemListener(new ItemListener() {
				
				public void itemStateChanged(ItemEvent e) {
					if(e.getStateChange() == ItemEvent.SELECTED) {
						String czyPomoc = e.getItem().toString();
						setPoniesioneDoAktywne("NIE".equals(czyPomoc));
						wydatek.setCzyZasadyPomocy(czyPomoc);
						
						informacjeFinansowe.refreshPodsumowanieTable();
						informacjeFinansowe.posumujPubliczneNiePubliczne();
					}
					
				}
			});
		}
		return pomocCombo;
	}
	
	private JComboBox getPomocDeminimisInwestycyjneCombo() {
		if(pomocDeminimisInwestycyjneCombo == null) {
			pomocDeminimisInwestycyjneCombo = SharedComponents.getPomocDeminimisInwestycyjneCombo();
			// Only stores the chosen aid type; no totals are recomputed for it.
			pomocDeminimisInwestycyjneCombo.addItemListener(new ItemListener() {
				
				public void itemStateChanged(ItemEvent e) {
					if(ItemEvent.SELECTED == e.getStateChange()) {
						String typPomocy = e.getItem().toString();
						wydatek.setTypPomocy(typPomocy);
					}
				}
			});
		}
		return pomocDeminimisInwestycyjneCombo;
	}
	
	private JComboBox getInstrumentCombo() {
		if(instrumentCombo == null) {
			instrumentCombo = SharedComponents.getTakNieCombo();
			// Stores TAK/NIE for the flexibility instrument, then asks the form to re-sum
			// instrument totals.
			instrumentCombo.addItemListener(new ItemListener() {
				
				public void itemStateChanged(ItemEvent e) {
					if(ItemEvent.SELECTED == e.getStateChange()) {
						wydatek.setCzyInstrument(e.getItem().toString());
						informacjeFinansowe.posumujInstrument();
					}
					
				}
			});
		}
		return instrumentCombo;
	}

	/**
	 * One grid cell with weight 1 in both directions, so the scroll pane takes all the space
	 * lataPanel is given.
	 */
	private JPanel getLataPanel() {
		if(lataPanel == null) {
			GridBagConstraints scrollPaneConstraints = new GridBagConstraints();
			scrollPaneConstraints.fill = GridBagConstraints.BOTH;
			scrollPaneConstraints.gridy = 0;
			scrollPaneConstraints.weightx = 1.0D;
			scrollPaneConstraints.weighty = 1.0D;
			scrollPaneConstraints.gridx = 0;

			lataPanel = new JPanel();
			lataPanel.setLayout(new GridBagLayout());
			lataPanel.add(getWydatkiLataScrollPane(), scrollPaneConstraints);
		}
		return lataPanel;
	}

	public Wydatek getWydatek() {
		return wydatek;
	}

	/**
	 * Can replace the edited expense after construction. Needs wydatkiLataModel, nazwaText,
	 * vatCombo and the combos to exist, so it must not run before initialize.
	 */
	public void setWydatek(Wydatek wydatek) {
		this.wydatek = wydatek;
		start = this.wydatek.getStart();
		end = this.wydatek.getEnd();
		wydatkiLataModel.setWydatek(wydatek);
		
		nazwaText.setText(this.wydatek.getNazwaWydatku());
		// modifyVat is raised only around this selection, so the vat listeners and ustawVat it
		// triggers pass true to setStawkaVat.
		modifyVat = true;
		vatCombo.setSelectedItem(this.wydatek.getStawkaVat());
		modifyVat = false;
		FormUtils.selectEntity(instrumentCombo, this.wydatek.getCzyInstrument());
		FormUtils.selectEntity(pomocCombo, this.wydatek.getCzyZasadyPomocy());
		// Selected even when this combo is not displayed, so the stored aid type stays in the
		// control.
		FormUtils.selectEntity(pomocDeminimisInwestycyjneCombo, this.wydatek.getTypPomocy());
		informacjeFinansowe.posumujPubliczneNiePubliczne();
		
		//Do poprawy
		correctWidths(wydatkiLataTable);
	}
	
	/**
	 * Year rows count when their year lies between the start year minus one and the end year. For
	 * example, with start in year N and end in year N+2, rows N-1 through N+2 count. A row whose
	 * label begins with "Poniesione do" is treated as the start year, so it always counts. Any
	 * other label must parse as an integer.
	 */
	public void refreshSum() {
		//Obliczamy sume wydatku
		cal.setTime(start);
		int rokOd = cal.get(Calendar.YEAR);
		cal.setTime(end);
		int rokDo = cal.get(Calendar.YEAR);
		
		double nettoBruttoRazem = 0;
    	double vatRazem = 0;
    	double razem = 0;
    	double nettoBruttoRazemKw = 0;
    	double vatRazemKw = 0;
    	double razemKw = 0;
    	double vatRazemNKw = 0;
    	double nettoBruttoRazemNKw = 0;
    	double razemNKw = 0;
    	
		for(WydatekWRoku wydatekWRoku : wydatek.getListaWydatkow().values()) {
			
			//TODO Wyodrebnic wspolne zachowania
			int rok = 0;
			boolean active = true;
			if(wydatekWRoku.getRok().startsWith("Poniesione do")) {
				rok = rokOd;
			} else {
				rok = Integer.parseInt(wydatekWRoku.getRok());
			}

			if(active && rok >= rokOd - 1 && rok <= rokDo) {
				// In both lists, index 0 is the net/gross amount, 1 is VAT and 2 is the total.
				List<Double> wydatki = wydatekWRoku.getWydatekPln();
				List<Double> wydatkiKw = wydatekWRoku.getWydatekKw();
				
				razemKw += (Double)wydatkiKw.get(2);
				nettoBruttoRazemKw += (Double)wydatkiKw.get(0);
				vatRazemKw += (Double)wydatkiKw.get(1);
				
				nettoBruttoRazem += (Double)wydatki.get(0);
				vatRazem += (Double)wydatki.get(1);
				razem += (Double)wydatki.get(2);
				
				// The NKw sums are the full amount minus the Kw amount, index by index. For
				// example, wydatki [100, 23, 123] and Kw [40, 0, 40] add 60, 23 and 83.
				vatRazemNKw += (Double)wydatki.get(1) - (Double)wydatkiKw.get(1);
				nettoBruttoRazemNKw += (Double)wydatki.get(0) - (Double)wydatkiKw.get(0);
				razemNKw += (Double)wydatki.get(2) - (Double)wydatkiKw.get(2);
			}
		}
		
		// The nine totals are written to the expense before the form is asked to refresh its
		// comment and expense summary, which come last.
		wydatek.setSumaNetto(nettoBruttoRazem);
		wydatek.setSumaVat(vatRazem);
		wydatek.setSumaBrutto(razem);
		
		wydatek.setSumaNettoKw(nettoBruttoRazemKw);
		wydatek.setSumaVatKw(vatRazemKw);
		wydatek.setSumaBruttoKw(razemKw);
		
		wydatek.setSumaVatNKw(vatRazemNKw);
		wydatek.setSumaNettoNKw(nettoBruttoRazemNKw);
		wydatek.setSumaBruttoNKw(razemNKw);
		
		informacjeFinansowe.refreshComment();
		informacjeFinansowe.refreshPodsumowanieWydatkow();
	}
	

	/**
	 * Width and height are fixed at 100x130 for minimum, preferred and maximum size. The
	 * horizontal scrollbar is always shown because the columns have fixed widths and auto-resize
	 * is off.
	 */
	private JScrollPane getWydatkiLataScrollPane() {
		if(wydatkiLataScrollPane == null) {
			wydatkiLataScrollPane = new JScrollPane();
			wydatkiLataScrollPane.setMinimumSize(new Dimension(100, 130));
			wydatkiLataScrollPane.setPreferredSize(new Dimension(100, 130));
			wydatkiLataScrollPane.setMaximumSize(new Dimension(100, 130));
			wydatkiLataScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			wydatkiLataScrollPane.setViewportView(getWydatkiLataTable());
		}
		return wydatkiLataScrollPane;
	}

	private JTable getWydatkiLataTable() {
		if(wydatkiLataTable == null) {
			// Overrides the header factory so the table header is a GroupableTableHeader, which
			// correctWidths relies on when it casts the header.
			wydatkiLataTable = new JTable() {
				private static final long serialVersionUID = -2969210139777489713L;

				@Override
				protected JTableHeader createDefaultTableHeader() {
				      return new GroupableTableHeader(columnModel);
				}	
			};
			wydatkiLataTable.getTableHeader().setReorderingAllowed(false);
			wydatkiLataTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// The only place wydatkiLataModel is assigned. It runs from initialize through
			// getLataPanel, before setWydatek and ustawVat use the model.
			wydatkiLataModel = DataModelFactory.getWydatkiLataModel(wydatek);

			//Do poprawy
			correctWidths(wydatkiLataTable);
			// Every model change, including fireTableDataChanged from ustawVat, drives the form
			// recalculation through this listener.
			wydatkiLataModel.addTableModelListener(new WydatekTableListener(informacjeFinansowe, this));
			// Standard Swing client property: a cell edit is ended when the table loses focus, so
			// the typed value reaches the model.
			wydatkiLataTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			wydatkiLataTable.setModel(wydatkiLataModel);
			wydatkiLataTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
			wydatkiLataTable.repaint();
		}
		return wydatkiLataTable;
	}

	/**
	 * When disabling, forces the version default (TAK for 11 and 12, NIE otherwise) in both the
	 * combo and the expense, then refreshes the form's sums whether enabling or disabling.
	 */
	public void setPomocPublicznaEnabled(boolean enabled) {
		if(!enabled) {
			
			if(MspVersionUtils.is11() || MspVersionUtils.is12()) {
				FormUtils.selectEntity(pomocCombo, "TAK");
				wydatek.setCzyZasadyPomocy("TAK");
			} else {
				FormUtils.selectEntity(pomocCombo, "NIE");
				wydatek.setCzyZasadyPomocy("NIE");
			}
		}
		pomocCombo.setEnabled(enabled);
		informacjeFinansowe.refreshPodsumowanieTable();
		informacjeFinansowe.posumujPubliczneNiePubliczne();
	}

	/**
	 * Column 0 is fixed at 90 px and every other column at 80 px. Row 0 is set to 32 px high.
	 */
	private void correctWidths(JTable a_wydatkiLataTable) {
		TableColumnModel tcm = a_wydatkiLataTable.getColumnModel();
		int tcmCated = tcm.getColumnCount();
		
		a_wydatkiLataTable.setRowHeight(0, 32);
		
		if(tcmCated > 0) {
			TableColumn rowNameColumn = tcm.getColumn(0);
			rowNameColumn.setMinWidth(90);
			rowNameColumn.setPreferredWidth(90);
			rowNameColumn.setMaxWidth(90);
			
			for(int i = 1; i < tcmCated; i++) {
				TableColumn valuesColumn = tcm.getColumn(i);
				valuesColumn.setMinWidth(80);
				valuesColumn.setPreferredWidth(80);
				valuesColumn.setMaxWidth(80);
			}
			
			if(!widoczne) {
				TableColumn column = tcm.getColumn(1);
				column.setMinWidth(0);
				column.setPreferredWidth(0);
				column.setMaxWidth(0);
				column = tcm.getColumn(2);
				column.setMinWidth(0);
				column.setPreferredWidth(0);
				column.setMaxWidth(0);
			}
				
			// Header groups are rebuilt on every call, after resetColumnGroups, because this
			// method runs again after each model change.
			GroupableTableHeader header = (GroupableTableHeader)a_wydatkiLataTable.getTableHeader();
			header.resetColumnGroups();//Hack
			String name = "";
			// Pairs columns (1,2), (3,4) and so on, naming each group after its first column; the
			// bound i < count - 1 guarantees that i + 1 exists. With 7 columns the groups are
			// (1,2), (3,4) and (5,6); with 6 columns, column 5 is left ungrouped.
			for(int i = 1; i < tcmCated - 1; i += 2) {
			    name = a_wydatkiLataTable.getColumnName(i);
			    ColumnGroup g_name = new ColumnGroup(name);
			    g_name.add(tcm.getColumn(i));
			    g_name.add(tcm.getColumn(i + 1));
			    header.addColumnGroup(g_name);
			} 
			
			header.revalidate();
		}
	}
	
	/**
	 * Inner class, so tableChanged can call the enclosing panel's correctWidths on
	 * wydatkiLataTable. The recalculation order is: form panels, summary table, this panel's sums,
	 * public/non-public and instrument sums, then column layout.
	 */
	public class WydatekTableListener implements TableModelListener {
		private WydatekPanel wydatekPanel;
		FInformacjeFinansowe informacjeFinansowe;
		
		public WydatekTableListener(FInformacjeFinansowe informacjeFinansowe, WydatekPanel wydatekPanel) {
			this.wydatekPanel = wydatekPanel;
			this.informacjeFinansowe = informacjeFinansowe;
		}
		
		public void tableChanged(TableModelEvent e) {
	        informacjeFinansowe.przeliczPanele();
	        informacjeFinansowe.refreshPodsumowanieTable();
	        wydatekPanel.refreshSum();
	        informacjeFinansowe.posumujPubliczneNiePubliczne();
	        informacjeFinansowe.posumujInstrument();
	        correctWidths(wydatkiLataTable);
		}
	}
	
	/**
	 * When disabling, the entry "" is also selected through FormUtils.
	 */
	public void updateStawkaVatCombo(boolean czyPublicznyValue) {
		if(czyPublicznyValue) 
			vatCombo.setEnabled(czyPublicznyValue);
		else {
			vatCombo.setEnabled(czyPublicznyValue);
			FormUtils.selectEntity(vatCombo, "");
		}
	}

	/**
	 * Disabling selects TAK whatever the version, and the form is not refreshed here; that happens
	 * only through pomocCombo's listener when the selection changes.
	 */
	public void updatePomocPubliczna(boolean czyPublicznyValue) {
		if(czyPublicznyValue)
			pomocCombo.setEnabled(czyPublicznyValue);
		else {
			pomocCombo.setEnabled(czyPublicznyValue);
			FormUtils.selectEntity(pomocCombo, "TAK");
		}
		
	}

	/**
	 * Stores the flag, then reapplies widths so columns 1 and 2 are shown or collapsed.
	 */
	public void setPoniesioneDoWidoczne(boolean a_widoczne) {
		this.widoczne = a_widoczne;
		correctWidths(wydatkiLataTable);
		wydatkiLataTable.repaint();
	}
	
	public void setPoniesioneDoAktywne(boolean a_aktywne) {
		wydatkiLataModel.setPoniesioneDoAktywne(a_aktywne);
	}

	/**
	 * Only changes the combo; if this produces a SELECTED event, pomocCombo's listener stores the
	 * value and refreshes the form.
	 */
	public void setPomocPublicznaValue(String czyPomocValue) {
		FormUtils.selectEntity(pomocCombo, czyPomocValue);
	}
	
	/**
	 * When disabled, the instrument answer is forced to NIE.
	 */
	public void setInstrumentElastycznosciEnabled(boolean selected) {
		instrumentCombo.setEnabled(selected);
		if(!selected)
			FormUtils.selectEntity(instrumentCombo, "NIE");
	}
	
}
