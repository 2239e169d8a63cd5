/*
 * Builds a form for one Rezultat. It holds a combo of WskRezultat entries loaded from
 * ListyPodstawoweDAO, a year table and a values table whose models come from DataModelFactory for
 * the year span given to the constructor, and text fields for a base value and a data source.
 * Edits are pushed into the held Rezultat as they happen: the combo listener sets its WskRezultat,
 * and the key and focus listeners set its base value and source. getRezultat therefore returns
 * that live object. setRezultat swaps in another object and refreshes the controls from it, and
 * filterRezultaty narrows the combo to codes with a given prefix while restoring the selection.
 */
package com.p76.rpo.gui.components.panels;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.vo.Rezultat;
import com.p76.rpo.pomerania.vo.WskRezultat;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;

public class WskaznikRezultatuPanel extends JPanel{

	private static final long serialVersionUID = 1L;
	private JComboBox wskaznikCombo = null;
	private JTable lataWskaznikTable = null;
	private JTable rezultatTable = null;

	private ListyPodstawoweDAO listyPodstawowe = ListyPodstawoweDAO.getInstance();

	/**
	 * Starts as a fresh object so the combo listener, fired while the constructor fills the combo,
	 * has something to write to; setRezultat replaces it.
	 */
	private Rezultat rezultat = new Rezultat(true);
	/**
	 * The year span is shared by both table models and reused by setRezultat, so it has to be set
	 * before any setRezultat call; the constructor does this.
	 */
	private int startYear = 0;
	private int endYear = 0;

	private JPanel informacjeDodatkoweDlaRezultatujPanel = null;
    private JLabel wartoscBazowaLabel = null;
    private JLabel zrodloDanychLabel = null;
    private JTextField wartoscBazowaText = null;
    private JTextField zrodloDanychText = null;
	private JPanel wartoscBazowaPanel = null;
	private JPanel zrodloDanychPanel = null;
	
	public WskaznikRezultatuPanel(int startYear, int endYear) {
		super();
		// Must come first: it creates the two tables and the combo that the following lines
		// dereference.
		initialize();
		this.startYear = startYear;
		this.endYear = endYear;
		// Both models get endYear+1 as their upper bound, the same value setRezultat passes, so
		// the year table and the values table cover the same span.
		lataWskaznikTable.setModel(DataModelFactory.getLataTableModel(startYear,endYear+1));
		rezultatTable.setModel(DataModelFactory.getWskaznikTableModel(rezultat, startYear, endYear+1));
		// Adding the first item to the empty combo selects it, which fires the item listener, so
		// with entries A, B, C the fresh rezultat starts out holding A.
		List<WskRezultat> wskaznik = listyPodstawowe.getWskRezultat();
		for(WskRezultat w :wskaznik){
			wskaznikCombo.addItem(w);
		}
	}

	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	private void initialize() {

		// Rows from top to bottom: 0 wartoscBazowaPanel (source label and text), 1
		// zrodloDanychPanel (base value label and text), 2 year table, 3 combo, 4 values table, 5
		// the blue informacje panel. Only the two tables have weighty 1.0, so they share all extra
		// height.
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.gridx = 0;
		gridBagConstraints5.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.gridy = 1;
		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.gridx = 0;
		gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints10.insets = new Insets(0, 5, 3, 5);
		gridBagConstraints10.anchor = GridBagConstraints.WEST;
		gridBagConstraints10.gridy = 0;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 0;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints3.anchor = GridBagConstraints.WEST;
		gridBagConstraints3.gridy = 5;
		GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
		gridBagConstraints27.fill = GridBagConstraints.BOTH;
		gridBagConstraints27.gridy = 4;
		gridBagConstraints27.weightx = 1.0;
		gridBagConstraints27.weighty = 1.0;
		gridBagConstraints27.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints27.gridx = 0;
		GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
		gridBagConstraints22.fill = GridBagConstraints.BOTH;
		gridBagConstraints22.gridy = 2;
		gridBagConstraints22.weightx = 1.0;
		gridBagConstraints22.weighty = 1.0;
		gridBagConstraints22.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints22.gridx = 0;
		GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
		gridBagConstraints17.fill = GridBagConstraints.BOTH;
		gridBagConstraints17.gridy = 3;
		gridBagConstraints17.weightx = 1.0;
		gridBagConstraints17.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints17.gridx = 0;
		this.setSize(461, 285);
		this.setLayout(new GridBagLayout());
		this.add(getWskaznikCombo(), gridBagConstraints17);
		this.add(getLataWskaznikTable(), gridBagConstraints22);
		this.add(getRezultatTable(), gridBagConstraints27);
		// Must run before the next two adds, because this getter creates zrodloDanychLabel and
		// wartoscBazowaLabel, which those panel getters add directly; adding a null component
		// throws NullPointerException.
		this.add(getInformacjeDodatkoweDlaRezultatujPanel(), gridBagConstraints3);
		this.add(getWartoscBazowaPanel(), gridBagConstraints10);
		this.add(getZrodloDanychPanel(), gridBagConstraints5);
	}

	/**
	 * This method initializes wskaznikCombo
	 *
	 * @return javax.swing.JComboBox
	 */
	private JComboBox getWskaznikCombo() {
		if (wskaznikCombo == null) {
			wskaznikCombo = new JComboBox();
			wskaznikCombo.addItemListener(new ItemListener(){

				@Override
				public void itemStateChanged(ItemEvent event) {
					// The state change is not checked, so this also runs on DESELECTED. When the
					// selection moves from A to B, Swing fires DESELECTED for A before SELECTED
					// for B, so B is what ends up in rezultat.
					rezultat.setWskRezultat((WskRezultat)event.getItem());
				}
			});
		}
		return wskaznikCombo;
	}

	/**
	 * This method initializes lataWskaznikTable
	 *
	 * @return javax.swing.JTable
	 */
	private JTable getLataWskaznikTable() {
		if (lataWskaznikTable == null) {
			lataWskaznikTable = new JTable();
			// Commits a cell edit in progress when the table loses focus, so a typed value reaches
			// the model even if the user clicks elsewhere instead of pressing Enter.
			lataWskaznikTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			// Columns cannot be dragged, so the year columns stay in model order in both stacked
			// tables.
			lataWskaznikTable.getTableHeader().setReorderingAllowed(false);
			lataWskaznikTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
		}
		return lataWskaznikTable;
	}

	/**
	 * This method initializes rezultatTable
	 *
	 * @return javax.swing.JTable
	 */
	private JTable getRezultatTable() {
		if (rezultatTable == null) {
			rezultatTable = new JTable();
			rezultatTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			rezultatTable.getTableHeader().setReorderingAllowed(false);
			rezultatTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
		}
		return rezultatTable;
	}

	public Rezultat getRezultat() {
		return rezultat;
	}
	/**
	 * The given object becomes the one every listener writes to, and its value lists are changed
	 * in place. Call this only after construction, since rezultatTable and both text fields must
	 * already exist.
	 */
	public void setRezultat(Rezultat rezultat) {
		this.rezultat = rezultat;
		List<Double> values = this.rezultat.getValues();
		List<Double> sums = this.rezultat.getSums();
		// Only a list of exactly 9 entries is padded, to 11, with zeros; any other size is left
		// alone, so 9 becomes 11 and 10 stays 10. Padding happens before the table model is built
		// on these lists.
		if(sums.size()==9){
			sums.add(0.d);
			sums.add(0.d);
		}
		if(values.size()==9){
			values.add(0.d);
			values.add(0.d);
		}
		// The model is rebuilt rather than only repainted because the old one was built on the
		// replaced Rezultat.
		rezultatTable.setModel(DataModelFactory.getWskaznikTableModel(this.rezultat,startYear,endYear+1));
		// If this changes the selection, the combo listener writes the selected item back into
		// this.rezultat.
		FormUtils.selectEntity(wskaznikCombo, this.rezultat.getWskRezultat());
		// setText fires no key release, so these two lines only display values and leave rezultat
		// unchanged.
		zrodloDanychText.setText(rezultat.getZrodloDanych());
		wartoscBazowaText.setText(FormatUtils.getFormattedNumberWithEmpty(rezultat.getWartoscBazowa()));
		rezultatTable.repaint();
	}
	public void filterRezultaty(String kod) {
		// The selection is saved before clearing and handed to FormUtils.selectEntity at the end.
		// Each call refills from the full DAO list, so successive filters do not compound.
		WskRezultat tmp = (WskRezultat)wskaznikCombo.getSelectedItem();
		// Clearing and refilling fire the combo listener, so the first item added is selected and
		// written into rezultat until selectEntity moves the selection.
		wskaznikCombo.removeAllItems();
		List<WskRezultat> wskaznik = listyPodstawowe.getWskRezultat();
		for(WskRezultat w :wskaznik){
			// Entries with id -1 are kept whatever the prefix, and one whose code also starts with
			// kod is added twice. The prefix test is case-sensitive, an empty kod keeps
			// everything, and kod must not be null. For example, "1.2" keeps "1.2.4" but drops
			// "1.3".
			if(w.getId() == -1){
				wskaznikCombo.addItem(w);
			}
			if(w.getKodRezultatu().startsWith(kod)){
				wskaznikCombo.addItem(w);
			}
		}
		FormUtils.selectEntity(wskaznikCombo, tmp);
	}

	/**
	 * This method initializes informacjeDodatkoweDlaRezultatujPanel
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getInformacjeDodatkoweDlaRezultatujPanel() {
		if (informacjeDodatkoweDlaRezultatujPanel == null) {
			zrodloDanychLabel = new JLabel();
			zrodloDanychLabel.setText("Źródło weryfikacji danych");
			wartoscBazowaLabel = new JLabel();
			wartoscBazowaLabel.setText("Wartość bazowa");
			informacjeDodatkoweDlaRezultatujPanel = new JPanel();
			informacjeDodatkoweDlaRezultatujPanel.setLayout(new GridBagLayout());
			informacjeDodatkoweDlaRezultatujPanel.setBackground(FormUtils.BLUE);
		}
		return informacjeDodatkoweDlaRezultatujPanel;
	}

	private JTextField getWartoscBazowaText() {
		if (wartoscBazowaText == null) {
			wartoscBazowaText = new JTextField();
			// This starting text is display only; it reaches rezultat only through the listeners
			// below or is replaced by setRezultat.
			wartoscBazowaText.setText("0.00");
			wartoscBazowaText.setMaximumSize(new Dimension(50, 20));
			wartoscBazowaText.setPreferredSize(new Dimension(50, 20));
			wartoscBazowaText.setMinimumSize(new Dimension(50, 20));
			wartoscBazowaText.addKeyListener(new KeyAdapter(){
				@Override
				public void keyReleased(KeyEvent event) {
					// Reparses on every key release so rezultat follows the text as it is typed.
					// Values above 999,999,999.99 are clamped and the text is rewritten: typing
					// 9999999999 stores 9.9999999999E08 and shows 999999999.99.
					try{
						rezultat.setWartoscBazowa(FormatUtils.getParsedNumberWithEmpty(wartoscBazowaText.getText()));
	                    if((rezultat.getWartoscBazowa() > 9.9999999999E08)){
	                    	rezultat.setWartoscBazowa(9.9999999999E08);
	                    	wartoscBazowaText.setText("999999999.99");
	                    }
					}
					catch(Exception e){
						// NaN rather than zero is stored, and the field is cleared so the next
						// keystroke starts from empty text.
						rezultat.setWartoscBazowa(Double.NaN);
						wartoscBazowaText.setText("");
					}
				}
			});
			wartoscBazowaText.addFocusListener(new FocusAdapter(){

				@Override
				public void focusLost(FocusEvent event) {
					// Reformats from the stored value and then parses that text back, so rezultat
					// holds exactly the number that the displayed text represents.
					wartoscBazowaText.setText(FormatUtils.getFormattedNumberWithEmpty(rezultat.getWartoscBazowa()));
					rezultat.setWartoscBazowa(FormatUtils.getParsedNumberWithEmpty(wartoscBazowaText.getText()));

				}
			});
		}
		return wartoscBazowaText;
	}

	private JTextField getZrodloDanychText() {
		if (zrodloDanychText == null) {
			// Text reaches rezultat only on a key release; text put in with setText is not written
			// back.
			zrodloDanychText = SharedComponents.getLimitedTextField(250);
			zrodloDanychText.setMaximumSize(new Dimension(50, 100));
			zrodloDanychText.addKeyListener(new KeyAdapter(){
				@Override
				public void keyReleased(KeyEvent event) {
					rezultat.setZrodloDanych(zrodloDanychText.getText());
				}
			});
		}
		return zrodloDanychText;
	}
	
	/**
	 * Holds zrodloDanychLabel and the source text field, and is placed in row 0 of the main
	 * layout.
	 */
	private JPanel getWartoscBazowaPanel() {
		if (wartoscBazowaPanel == null) {
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints13.gridx = 1;
			gridBagConstraints13.gridy = 0;
			// Only the text column has weightx, so the field takes the extra width while the label
			// keeps its preferred size.
			gridBagConstraints13.weightx = 1.0;
			gridBagConstraints13.ipadx = 1;
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.insets = new Insets(3, 5, 3, 5);
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.anchor = GridBagConstraints.WEST;
			gridBagConstraints12.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints12.gridx = 0;
			gridBagConstraints12.gridy = 0;
			gridBagConstraints12.weightx = 0.0;
			gridBagConstraints12.ipadx = 0;
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			wartoscBazowaPanel = new JPanel();
			wartoscBazowaPanel.setLayout(new GridBagLayout());
			wartoscBazowaPanel.add(zrodloDanychLabel, gridBagConstraints12);
			wartoscBazowaPanel.add(getZrodloDanychText(), gridBagConstraints13);
		}
		return wartoscBazowaPanel;
	}

	/**
	 * Holds wartoscBazowaLabel and the base value field. Fill NONE keeps the field at its 50x20
	 * preferred size instead of stretching it across the row.
	 */
	private JPanel getZrodloDanychPanel() {
		if (zrodloDanychPanel == null) {
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.fill = GridBagConstraints.NONE;
			gridBagConstraints14.gridx = 1;
			gridBagConstraints14.gridy = 0;
			gridBagConstraints14.weightx = 1.0;
			gridBagConstraints14.ipadx = 1;
			gridBagConstraints14.anchor = GridBagConstraints.WEST;
			gridBagConstraints14.insets = new Insets(3, 5, 3, 5);
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.anchor = GridBagConstraints.WEST;
			gridBagConstraints15.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints15.gridx = 0;
			gridBagConstraints15.gridy = 0;
			gridBagConstraints15.weightx = 0.0;
			gridBagConstraints15.ipadx = 0;
			gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			zrodloDanychPanel = new JPanel();
			zrodloDanychPanel.setLayout(new GridBagLayout());
			zrodloDanychPanel.add(wartoscBazowaLabel, gridBagConstraints15);
			zrodloDanychPanel.add(getWartoscBazowaText(), gridBagConstraints14);
		}
		return zrodloDanychPanel;
	}


}
