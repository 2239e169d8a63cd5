package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.jtable.ColumnGroup;
import com.p76.rpo.gui.components.jtable.GroupableTableHeader;
import com.p76.rpo.gui.components.panels.WydatekPanel;
import com.p76.rpo.gui.components.renderers.AllNonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.PodsumowanieWydatkowRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.PodsumowaniePubliczneNiePubliczneTableModel;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.vo.Entity;
import com.p76.swing.base.Form;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.jdesktop.swingx.CheckListListener;
import org.jdesktop.swingx.JXCheckList;

// Builds the panels, tables and document lists of the financial information form,
// and refreshes the public/non-public summary.
public class FInformacjeFinansowe extends JPanel implements Form {
	
	private DefaultListModel dokumentyModel = new DefaultListModel();
	private DefaultListModel dokumentyModel2 = new DefaultListModel();
	private DefaultListModel emptyDokumentyModel = new DefaultListModel();
	private DefaultListModel emptyDokumentyModel2 = new DefaultListModel();
	
	private ZrodlaFinansowaniaModel niepubliczne;
	private ZrodlaFinansowaniaModel publiczne;
	private JTabbedPane planowaneWydatkiTabbedPane = null;
	
	private volatile Date start = new Date();
	private volatile Date end = new Date();
	private JLabel zrodlaFinansowaniWydatkowKwalifikowanychPodlegajacychLabel = null;
	private JPanel zrodlaFinansowaniaPublicznePanel = null;
	private JPanel dodajUsunPanel = null;
	private JButton dodajButton = null;
	private JButton usunButton = null;
	private JLabel pytaniePomocPublicznaLabel = null;
	private JPanel pytanieCzyPomocPublicznaPanel = null;
	private JComboBox czyPomocPublicznaComboBox = null;
	private JXCheckList dokumentyList = null;
	private JScrollPane podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane = null;
	private JTable podsumowanieWydatkiPublicznePubliczneNiePubliczneTable = null;
	private JPanel publiczneNiePublicznePanel = null;
	private JScrollPane niepubliczneScrollPane = null;
	private JTable niepubliczneTable = null;
	private JScrollPane publiczneScrollPane = null;
	private JTable publiczneTable = null;
	private JComboBox pytanieCzyInstrumentElastycznosciComboBox = null;
	private JXCheckList dokumenty2List = null;

	private PodsumowaniePubliczneNiePubliczneTableModel podsumowaniePubliczneNiePubliczneTableModel = null;

	private JScrollPane getPodsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane() {
		if (podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane == null) {
			podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane = new JScrollPane();
			podsumowanieWydatkiPublicznePubliczneNiePubliczneScrollPane.setViewportView(getPodsumowanieWydatkiPublicznePubliczneNiePubliczneTable());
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
			podsumowaniePubliczneNiePubliczneTableModel = DataModelFactory.getPodsumowaniePubliczneNiePubliczneTableModel();			
			podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.setModel(podsumowaniePubliczneNiePubliczneTableModel);
			correctWidthsPodsumowanie(podsumowanieWydatkiPublicznePubliczneNiePubliczneTable);
			podsumowanieWydatkiPublicznePubliczneNiePubliczneTable.setDefaultRenderer(Object.class, new PodsumowanieWydatkowRenderer());
		}
		return podsumowanieWydatkiPublicznePubliczneNiePubliczneTable;
	}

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

	public String getFullName() {
		return "F. Informacje finansowe.";
	}

	private JPanel getDodajUsunPanel() {
		if(dodajUsunPanel == null) {
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridx = 1;
			gridBagConstraints16.gridy = 0;
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.gridx = 0;
			gridBagConstraints15.gridy = 0;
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

	private boolean isUpdating = false;
	private static final Dimension ZRODLA_NORMAL = new Dimension(100,256);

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
	
}
