/*
 * Builds and drives a Swing form section that edits a project's product indicators, result
 * indicators, new-job counts and, outside versions 11 and 12, quarterly project stages. The
 * constructor builds a nested GridBagLayout tree right away, and the lazy getters along that tree
 * create the four table models, so toView and toModel work only after construction. toView copies
 * project data into the models and stores the start year, end year and a filter code in fields,
 * which the add buttons then reuse. toModel copies the models back and validateForm checks the
 * same models. Whenever MspVersionUtils reports version 11 or 12, the stages table shows an empty
 * model and toModel and validateForm skip it.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.gui.components.HarmonogramTable;
import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.listeners.TableDialogListener;
import com.p76.rpo.gui.components.renderers.NonActiveCellRenderer;
import com.p76.rpo.gui.components.renderers.SelectableNonActiveCellRenderer;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.model.EtapyProjektuTableModel;
import com.p76.rpo.pomerania.model.MiejscaPracyModel;
import com.p76.rpo.pomerania.model.ProduktyModel;
import com.p76.rpo.pomerania.model.RezultatyModel;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.Validator;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Implements the Form contract through toView, toModel, validateForm and getFullName. This panel
 * owns every table model, and those methods and the button handlers share them.
 */
public class DHarmonogram extends JPanel implements Form {

	/**
	 * Copies the product, result and job lists from their models back into the project. The
	 * editable tables set terminateEditOnFocusLost, so a cell still being edited is committed when
	 * focus leaves the table, and this method then reads finished values.
	 */
	public void toModel(FormVO vo) {
		PomeraniaMSPProject project = (PomeraniaMSPProject)vo;
		project.setD_2_1_produkty(produktyModel.getProdukty());
        project.setD_2_2_rezultaty(rezultatyModel.getRezultaty());
        project.setD_2_2_miejsca_pracy(miejscaPracyModel.getMiejscaPracyRezultat());

        project.getA_2_dzialanie().getKodDzialania();
        // Stages are written back only for versions other than 11 and 12. For those two the
        // project keeps whatever stage list it already had, which matches toView never loading
        // them into etapyProjektuModel.
        if(!MspVersionUtils.is11() && !MspVersionUtils.is12()) {
            project.setD_3_2_etapy_projektow(etapyProjektuModel.getEtapyProjektu());
        }
	}

	/**
	 * Loads a project into the section in three steps: it works out the year range and filter
	 * code, then sets up or disables the stages table, then fills the indicator and job models. It
	 * must run before the add buttons are used, because dodajProdukt and dodajRezultat read
	 * startYear, endYear and kodFiltrujacy written here.
	 */
	public void toView(FormVO vo) {
		PomeraniaMSPProject project = (PomeraniaMSPProject)vo;
		// FormUtils.CALENDAR is one shared Calendar, so each setTime must be followed at once by
		// its get before the next date overwrites it. For a project running from a date in 2009 to
		// a date in 2012, startYear becomes 2009 and endYear becomes 2012.
		FormUtils.CALENDAR.setTime(project.getA_8_od());
        startYear = FormUtils.CALENDAR.get(Calendar.YEAR);
        FormUtils.CALENDAR.setTime(project.getA_8_do());
        endYear = FormUtils.CALENDAR.get(Calendar.YEAR);
        
        String kodPoddzialania = project.getA_3_poddzialanie().getKodPoddzialania();
        kodDzialania = project.getA_2_dzialanie().getKodDzialania();
        String kodPriorytetu = project.getA_1_numer_i_os().getKodPriorytetu();
        // For versions 11 and 12 the table gets the empty model and both stage buttons are
        // disabled, so dodajEtap and usunEtap cannot touch the hidden etapyProjektuModel. The
        // changed label text also becomes the section name that validateForm would use.
        if(MspVersionUtils.is11() || MspVersionUtils.is12()) {
			najwazniejszeEtapyLabel.setText("D.2. Etapy realizacji Projektu w ujęciu kwartalnym: NIE DOTYCZY");
			etapyProjektuTable.setModel(emptyEtapyProjektuModel);
			dodajEtapyButton.setEnabled(false);
			usunEtapyButton.setEnabled(false);
        } else {
			najwazniejszeEtapyLabel.setText("D.2. Etapy realizacji Projektu w ujęciu kwartalnym:");
			etapyProjektuTable.setModel(etapyProjektuModel);
        	Date startDate = project.getA_8_od();
			Date endDate = project.getA_8_do();
			List etapyProjektu = project.getD_3_2_etapy_projektow();
			
			// The table and its model receive the same quarter boundaries from CalendarUtils, so
			// the range the table draws and the range the model works with agree.
			etapyProjektuTable.setStartDate(CalendarUtils.getFirstDayOfQuarter(startDate));
			etapyProjektuTable.setEndDate(CalendarUtils.getLastDayOfQuarter(endDate));
			etapyProjektuModel.setStartDate(CalendarUtils.getFirstDayOfQuarter(startDate));
			etapyProjektuModel.setEndDate(CalendarUtils.getLastDayOfQuarter(endDate));
			// The stage list is handed over only after both dates are set. ustawEtapyProjektu then
			// applies the pinned column widths again, because swapping the model can rebuild the
			// table's columns with default widths.
			etapyProjektuModel.setEtapyProjektu(etapyProjektu);
			ustawEtapyProjektu();
			etapyProjektuTable.repaint();
			dodajEtapyButton.setEnabled(true);
			usunEtapyButton.setEnabled(true);
        }
        
        // kod filtrujący wskaźniki: poddziałanie (wersje 15/16), w przeciwnym razie działanie lub priorytet
        if((MspVersionUtils.is15() || MspVersionUtils.is16()) && kodPoddzialania != null && !"".equals(kodPoddzialania)){
        	kodFiltrujacy = kodPoddzialania;
        } else if(kodDzialania != null && !"".equals(kodDzialania)) {
        	kodFiltrujacy = kodDzialania;
        }
        else if(kodPriorytetu != null && !"".equals(kodPriorytetu)){
        	kodFiltrujacy = kodPriorytetu;
        }
        
        // Each model receives its list before filterModel runs, so filtering acts on this
        // project's data. The same year range and code are reused later for rows added through the
        // buttons.
        produktyModel.setProdukty(project.getD_2_1_produkty());
        produktyModel.filterModel(startYear, endYear, kodFiltrujacy);
        // The job model receives the year range but, unlike the two indicator models, no filter
        // code.
        miejscaPracyModel.setMiejscaPracyRezultat(project.getD_2_2_miejsca_pracy());
        miejscaPracyModel.setStartEndYear(startYear, endYear);
        
        rezultatyModel.setRezultaty(project.getD_2_2_rezultaty());
        rezultatyModel.filterModel(startYear, endYear, kodFiltrujacy);
        // Job column widths are applied again after the job model received new data and years, and
        // the table is repainted to show them.
        correctMiejscaPracyWidths();
        miejscaPracyTable.repaint();
	}

	/**
	 * Collects every error rather than stopping at the first. It requires at least one product
	 * indicator and at least one result indicator. For versions other than 11 and 12 it also
	 * requires at least one stage and runs the stage name and phase checks. Each label's current
	 * text is passed as the field name, so changing a label's text changes the wording of its
	 * errors.
	 */
	public List<ValidationError> validateForm() {
		Validator validator = new Validator();
		validator.atLeastN(produktyModel.getProduktyCount(), wskaznikiProduktuLabel.getText(), 1);
		validator.atLeastN(rezultatyModel.getRezultatyCount(), wskaznikiRezultatuLabel.getText(), 1);
		
		if(!MspVersionUtils.is11() && !MspVersionUtils.is12()) {
			List etapyProjektu = etapyProjektuModel.getEtapyProjektu();
			validator.atLeastN(etapyProjektu.size(), najwazniejszeEtapyLabel.getText(), 1);
			validator.checkProjectPhasesNames(najwazniejszeEtapyLabel.getText(), etapyProjektu);
			validator.checkProjectPhases(najwazniejszeEtapyLabel.getText(), etapyProjektu);
		}
		
		return validator.getErrors();
	}
	
	private static final long serialVersionUID = 1L;
	private JLabel harmonogramWskaznikiLabel = null;
	private JPanel wskaznikiRealizacjiPanel = null;
	private JLabel wskaznikProduktuLabel = null;
	private JLabel wskaznikiProduktuLabel = null;
	private JLabel wskaznikiRezultatuLabel = null;
	private JPanel rezultatPanel = null;
	private JPanel produktyPanel = null;
	private JPanel allProduktyPanel = null;
	private JPanel allRezultatyPanel = null;
	private JPanel wskaznikiPanel = null;
	private JPanel allPanel = null;
	private JLabel najwazniejszeEtapyLabel = null;
	private JPanel etapyProjektuPanel = null;
	private JScrollPane etapyProjektuScroll = null;
	private HarmonogramTable etapyProjektuTable = null;
	/**
	 * The live stage model, created in getEtapyProjektuTable and reused by every toView call.
	 * toModel, validateForm and the stage buttons all work on this one instance.
	 */
	private EtapyProjektuTableModel etapyProjektuModel = null;
	/**
	 * Field initializers run before the constructor body, so this empty-list model already exists
	 * when initialize runs and when toView swaps it in for versions 11 and 12.
	 */
	private EtapyProjektuTableModel emptyEtapyProjektuModel = DataModelFactory.getEtapyProjketuTableModel(new ArrayList<>());
	private JScrollPane allScrollPane = null;
	private JLabel herbLabel = null;
	
	/**
	 * Filter code chosen in toView and passed both to filterModel and to each product or result
	 * row added later. It is null until a toView call finds a non-empty code.
	 */
	private String kodFiltrujacy = null;
	/**
	 * Project start and end years set by toView. Both stay 0 until toView runs, and those zeros
	 * would reach addProdukt or addRezultat if a button were pressed first.
	 */
	private int startYear;
	private int endYear;
	
	private JLabel d1InfoLabel = null;
	private JLabel d2InfoLabel = null;
	private JPanel dodajUsunProduktyPanel = null;
	private JButton dodajProduktyButton = null;
	private JButton usunProduktyButton = null;
	private JPanel dodajUsunRezultatyPanel = null;
	private JButton dodajRezultatyButton = null;
	private JButton usunRezultatyButton = null;
	private JPanel dodajUsunEtapyPanel = null;
	private JButton dodajEtapyButton = null;
	private JButton usunEtapyButton = null;
	private JScrollPane produktyScrollPane = null;
	private JTable produktyTable = null;
	private ProduktyModel produktyModel = null;
	private RezultatyModel rezultatyModel = null;
	private JScrollPane rezultatyScrollPane = null;
	private JTable rezultatyTable = null;
	private JPanel miejscaPracyPanel = null;
	private JScrollPane miejscaPracyScrollPane = null;
	private JTable miejscaPracyTable = null;
	private MiejscaPracyModel miejscaPracyModel = null;
	private JLabel wskaznikiRezultatuMiejscaPracyLabel = null;
	/**
	 * Starts empty and is overwritten on every toView call, even with null when the project's
	 * działanie code is null.
	 */
	private String kodDzialania = "";
	
	private JLabel d12InfoLabel = null;
	private JLabel d11InfoLabel = null;
	/**
	 * This is the default constructor
	 */
	public DHarmonogram() {
		super();
		// initialize builds the whole component tree. Through the table getters it also creates
		// produktyModel, rezultatyModel, miejscaPracyModel and etapyProjektuModel, so none of them
		// is null once construction ends.
		initialize();
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		
		// The outer panel uses three grid cells: the title at row 0, the scrolling content at row
		// 1, and wskaznikiRealizacjiPanel at row 5, column 1. The scroll pane's weights of 1 in
		// both directions let it take all spare space while the title keeps its natural height.
		GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
		gridBagConstraints7.gridwidth = 1;
		gridBagConstraints7.gridy = 0;
		gridBagConstraints7.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints7.anchor = GridBagConstraints.EAST;
		gridBagConstraints7.gridx = 0;
		
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.fill = GridBagConstraints.BOTH;
		gridBagConstraints8.gridy = 1;
		gridBagConstraints8.weightx = 1.0;
		gridBagConstraints8.weighty = 1.0;
		gridBagConstraints8.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints8.anchor = GridBagConstraints.WEST;
		gridBagConstraints8.gridwidth = 3;
		gridBagConstraints8.gridx = 0;
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 1;
		gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints4.weightx = 1.0;
		gridBagConstraints4.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints4.gridy = 5;
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 1;
		gridBagConstraints3.fill = GridBagConstraints.NONE;
		gridBagConstraints3.weightx = 1.0;
		gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints3.anchor = GridBagConstraints.NORTH;
		gridBagConstraints3.weighty = 0.0D;
		gridBagConstraints3.gridheight = 1;
		gridBagConstraints3.gridwidth = 1;
		gridBagConstraints3.gridy = 0;
		this.setLayout(new GridBagLayout());
		this.setBounds(new Rectangle(0, 0, 638, 1171));
		this.setBackground(FormUtils.BLUE);
		this.setMaximumSize(FormUtils.PANEL_SIZE);
		this.setMinimumSize(FormUtils.PANEL_SIZE);
		this.setPreferredSize(FormUtils.PANEL_SIZE);
		// Order matters here. getWskaznikiRealizacjiPanel creates the three indicator labels that
		// getAllPanel, getAllProduktyPanel and getAllRezultatyPanel add by field. It must
		// therefore run before getAllScrollPane, or those add calls would receive null labels.
		this.add(getWskaznikiRealizacjiPanel(), gridBagConstraints4);
		this.add(getHarmonogramWskaznikiLabel(), gridBagConstraints3);
		this.add(getAllScrollPane(), gridBagConstraints8);
	}

	/**
	 * This method initializes harmonogramWskaznikiLabel	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getHarmonogramWskaznikiLabel() {
		// Same lazy pattern as every get method in this class: the component is built on the first
		// call, cached in its field, and the same instance is returned afterwards.
		if (harmonogramWskaznikiLabel == null) {
			harmonogramWskaznikiLabel = new JLabel();
			harmonogramWskaznikiLabel.setText("Sekcja D. Wskaźniki realizacji projektu, harmonogram realizacji");
			harmonogramWskaznikiLabel.setFont(new Font("Dialog", Font.BOLD, 18));

		}
		return harmonogramWskaznikiLabel;
	}

	/**
	 * This method initializes wskaznikiRealizacjiPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getWskaznikiRealizacjiPanel() {
		if (wskaznikiRealizacjiPanel == null) {
			// Besides creating its own panel, this creates the labels for D.1, D.1.1 and D.1.2.
			// Those labels are placed in other panels, and this panel receives no children here.
			wskaznikiRezultatuLabel = new JLabel();
			wskaznikiRezultatuLabel.setText("D.1.2. Wskaźniki rezultatu:");
			wskaznikiProduktuLabel = new JLabel();
			wskaznikiProduktuLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
			wskaznikiProduktuLabel.setText("D.1.1. Wskaźniki produktu");
			wskaznikProduktuLabel = new JLabel();
			wskaznikProduktuLabel.setText("D.1. Wskaźniki realizacji celów Projektu:");
			wskaznikiRealizacjiPanel = new JPanel();
			wskaznikiRealizacjiPanel.setLayout(new GridBagLayout());
			wskaznikiRealizacjiPanel.setBackground(FormUtils.BLUE);
		}
		return wskaznikiRealizacjiPanel;
	}

	/**
	 * This method initializes rezultatPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getRezultatPanel() {
		if (rezultatPanel == null) {
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.fill = GridBagConstraints.BOTH;
			gridBagConstraints17.weighty = 1.0;
			gridBagConstraints17.weightx = 1.0;
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints15.gridwidth = 2;
			gridBagConstraints15.gridx = 0;
			gridBagConstraints15.gridy = 5;
			gridBagConstraints15.weightx = 0.0D;
			gridBagConstraints15.insets = new Insets(3, 5, 3, 5);
			rezultatPanel = new JPanel();
			rezultatPanel.setLayout(new GridBagLayout());
			rezultatPanel.setBackground(FormUtils.BLUE);
			// Equal minimum and preferred sizes make the layout start from a 200 by 125 area
			// instead of the table's own preferred size. The parent's horizontal fill can still
			// widen it.
			rezultatPanel.setMaximumSize(new Dimension(200, 125));
			rezultatPanel.setPreferredSize(new Dimension(200, 125));
			rezultatPanel.setMinimumSize(new Dimension(200, 125));
			rezultatPanel.add(getRezultatyScrollPane(), gridBagConstraints17);
		}
		return rezultatPanel;
	}

	/**
	 * This method initializes produktyPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getProduktyPanel() {
		if (produktyPanel == null) {
			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.fill = GridBagConstraints.BOTH;
			gridBagConstraints12.weighty = 1.0;
			gridBagConstraints12.weightx = 1.0;
			produktyPanel = new JPanel();
			produktyPanel.setLayout(new GridBagLayout());
			produktyPanel.add(getProduktyScrollPane(), gridBagConstraints12);
			produktyPanel.setBackground(FormUtils.BLUE);
			produktyPanel.setMaximumSize(new Dimension(200, 125));
			produktyPanel.setPreferredSize(new Dimension(200, 125));
			produktyPanel.setMinimumSize(new Dimension(200, 125));
		}
		return produktyPanel;
	}

	/**
	 * This method initializes allProduktyPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getAllProduktyPanel() {
		if (allProduktyPanel == null) {
			// Layout of the product block: the heading sits at row 0 with the D1.1 info label to
			// its right, the add and remove buttons at row 1, and the table panel at row 3
			// spanning both columns. Rows with no components take no height in GridBagLayout, so
			// row 2 leaves no gap.
			GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
			gridBagConstraints14.gridx = 1;
			gridBagConstraints14.anchor = GridBagConstraints.EAST;
			gridBagConstraints14.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints14.gridy = 0;
			d11InfoLabel = FormUtils.getInfoLabel(null, "D1.1");
			
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints11.gridy = 1;
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.fill = GridBagConstraints.BOTH;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints10.gridy = 3;
			gridBagConstraints10.weightx = 1.0;
			gridBagConstraints10.weighty = 0.2D;
			gridBagConstraints10.gridwidth = 2;
			gridBagConstraints10.insets = new Insets(3, 5, 3, 5);
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints2.gridwidth = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.weightx = 0.0;
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			allProduktyPanel = new JPanel();
			allProduktyPanel.setLayout(new GridBagLayout());
			allProduktyPanel.setBackground(FormUtils.BLUE);
			allProduktyPanel.add(wskaznikiProduktuLabel, gridBagConstraints2);
			allProduktyPanel.add(getProduktyPanel(), gridBagConstraints10);
			allProduktyPanel.add(getDodajUsunProduktyPanel(), gridBagConstraints11);
			allProduktyPanel.add(d11InfoLabel, gridBagConstraints14);
		}
		return allProduktyPanel;
	}

	/**
	 * This method initializes allRezultatyPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getAllRezultatyPanel() {
		if (allRezultatyPanel == null) {
			// Layout of the result block: heading and D1.2 info label at row 0, job label at row
			// 1, job table at row 2, buttons at row 3, and result table at row 5. The job table
			// therefore appears above the result buttons, and the empty row 4 takes no space.
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridx = 1;
			gridBagConstraints16.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints16.anchor = GridBagConstraints.EAST;
			gridBagConstraints16.gridy = 0;
			d12InfoLabel = FormUtils.getInfoLabel(null, "D1.2");
			
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(1, 5, 2, 5);
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.gridwidth = 2;
			gridBagConstraints6.gridy = 1;
			wskaznikiRezultatuMiejscaPracyLabel = new JLabel();
			wskaznikiRezultatuMiejscaPracyLabel.setText("Liczba bezpośrednio utworzonych nowych miejsc pracy:");
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.gridwidth = 2;
			gridBagConstraints5.gridy = 2;
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.anchor = GridBagConstraints.WEST;
			gridBagConstraints11.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints11.gridy = 3;
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.anchor = GridBagConstraints.CENTER;
			gridBagConstraints9.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.gridy = 5;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.weighty = 0.2D;
			gridBagConstraints9.gridwidth = 2;
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
			allRezultatyPanel = new JPanel();
			allRezultatyPanel.setLayout(new GridBagLayout());
			allRezultatyPanel.setBackground(FormUtils.BLUE);
			allRezultatyPanel.add(wskaznikiRezultatuLabel, gridBagConstraints1);
			allRezultatyPanel.add(getRezultatPanel(), gridBagConstraints9);
			allRezultatyPanel.add(getDodajUsunRezultatyPanel(), gridBagConstraints11);
			allRezultatyPanel.add(getMiejscaPracyPanel(), gridBagConstraints5);
			allRezultatyPanel.add(wskaznikiRezultatuMiejscaPracyLabel, gridBagConstraints6);
			allRezultatyPanel.add(d12InfoLabel, gridBagConstraints16);
		}
		return allRezultatyPanel;
	}

	/**
	 * This method initializes wskaznikiPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getWskaznikiPanel() {
		if (wskaznikiPanel == null) {
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			gridBagConstraints13.gridx = 0;
			gridBagConstraints13.fill = GridBagConstraints.BOTH;
			gridBagConstraints13.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints13.weightx = 1.0;
			gridBagConstraints13.gridy = 1;
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.gridy = 0;
			wskaznikiPanel = new JPanel();
			wskaznikiPanel.setLayout(new GridBagLayout());
			wskaznikiPanel.setBackground(FormUtils.BLUE);
			wskaznikiPanel.add(getAllProduktyPanel(), gridBagConstraints);
			wskaznikiPanel.add(getAllRezultatyPanel(), gridBagConstraints13);
		}
		return wskaznikiPanel;
	}

	/**
	 * This method initializes allPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getAllPanel() {
		if (allPanel == null) {
			// Layout of allPanel: the D.1 heading with the D1 info label at row 1, the indicator
			// panel at row 2, the stage label with the D2 info label at row 5, the stage buttons
			// at row 6, and the stage table at row 8.
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.gridx = 0;
			gridBagConstraints23.anchor = GridBagConstraints.WEST;
			gridBagConstraints23.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints23.gridy = 6;
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.gridx = 1;
			gridBagConstraints27.insets = new Insets(3,5,3,5);
			gridBagConstraints27.gridy = 5;
			d2InfoLabel = FormUtils.getInfoLabel("<html>" +
					"Poszczególne kategorie wskaźników należy rozumieć jako:<br>" +
					"Produkt – bezpośredni, materialny efekt realizacji przedsięwzięcia mierzony<br>" +
					"konkretnymi wielkościami; Wskaźniki produktu powinny odzwierciedlać główne<br>" +
					"kategorie wydatków w Projekcie (wydatki o znacznym udziale procentowym w całym<br>" +
					"budżecie projektu).<br>" +
					"Rezultat – bezpośredni wpływ zrealizowanego przedsięwzięcia na otoczenie<br>" +
					"społeczno – ekonomiczne uzyskany natychmiast po zakończeniu realizacji Projektu.<br>" +
					"Należy jednocześnie pamiętać, że wartość wskaźnika rezultatu wykazywana jest<br>" +
					"tylko raz.<br>" +
					"Wybrane przez Beneficjenta Końcowego wskaźniki mają jak najtrafniej oddawać cele<br>" +
					"realizacji Projektu. Wskaźniki osiągnięcia celów Projektu muszą być spójne z<br>" +
					"zawartymi informacjami w punktach C1-C3. Ich wartości w kolejnych latach<br>" +
					"powinny być podawane według rzeczywistego stanu istniejącego w danym roku.<br>" +
					"Wskaźniki należy wybrać z listy rozwijanej.<br>" +
					"Wartości wskaźników powinny podawać:<br>" +
					"· W przypadku wskaźników rezultatu – wartości bazowe (kolumna<br>" +
					"„rok 0”) mierzone w chwili przygotowywania wniosku o przyznanie<br>" +
					"dofinansowania lub, o ile wynika to ze specyfiki wskaźnika, za rok<br>" +
					"poprzedzający rok, w którym wniosek jest składany,<br>" +
					"· wartości docelowe mierzone w chwili zakończenia rzeczowej realizacji<br>" +
					"inwestycji (lub w przypadku inwestycji wieloetapowych – zakończenia<br>" +
					"jej poszczególnych etapów),<br>" +
					"· ponadto dla wskaźnika produktu należy wykazać wartości docelowe<br>" +
					"dla każdego roku realizacji projektu.</html>", "D2");
			GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
			gridBagConstraints15.gridx = 1;
			gridBagConstraints15.insets = new Insets(3,5,3,5);
			gridBagConstraints15.gridy = 1;
			d1InfoLabel = FormUtils.getInfoLabel("<html>Projekty realizowane w ramach RPO WP muszą być identyfikowane do poziomu<br>" +
					"konkretnego powiatu, gminy i miejscowości.<br>" +
					"Poziom powiatu – brak możliwości edycji – dane pobierane automatycznie z punktu A.7.<br>" +
					"W polu edycyjnym „gmina” należy wskazać z listy rozwijanej obszar, na którym<br>" +
					"Projekt będzie realizowany. W przypadku, kiedy Projekt będzie realizowany na<br>" +
					"terenie kilku gmin, należy je wszystkie wskazać.<br>" +
					"W polu edycyjnym „miejscowość” należy wypisać wszystkie miejscowości, na terenie<br>" +
					"których Projekt będzie realizowany.</html>", "D1");
			
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.gridx = 0;
			gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints20.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints20.gridwidth =2;
			gridBagConstraints20.gridy = 8;
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints19.gridx = 0;
			gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints19.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints19.gridwidth = 1;
			gridBagConstraints19.gridy = 5;
			// This text is only the starting value. toView replaces it depending on the version,
			// and validateForm uses whatever text is current.
			najwazniejszeEtapyLabel = new JLabel();
			najwazniejszeEtapyLabel.setText("D.2. Etapy realizacji Projektu w ujęciu kwartalnym:");
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.anchor = GridBagConstraints.WEST;
			gridBagConstraints18.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints18.gridx = 0;
			gridBagConstraints18.gridy = 2;
			gridBagConstraints18.weightx = 1.0;
			gridBagConstraints18.gridwidth = 2;
			gridBagConstraints18.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints17.gridwidth = 1;
			gridBagConstraints17.gridx = 0;
			gridBagConstraints17.gridy = 1;
			gridBagConstraints17.weightx = 1.0;
			gridBagConstraints17.insets = new Insets(3, 5, 3, 5);
			allPanel = new JPanel();
			allPanel.setLayout(new GridBagLayout());
			allPanel.setBackground(FormUtils.BLUE);
			allPanel.add(wskaznikProduktuLabel, gridBagConstraints17);
			allPanel.add(getWskaznikiPanel(), gridBagConstraints18);
			allPanel.add(najwazniejszeEtapyLabel, gridBagConstraints19);
			allPanel.add(getEtapyProjektuPanel(), gridBagConstraints20);
			allPanel.add(d1InfoLabel, gridBagConstraints15);
			allPanel.add(d2InfoLabel, gridBagConstraints27);
			allPanel.add(getDodajUsunEtapyPanel(), gridBagConstraints23);
		}
		
		return allPanel;
	}

	/**
	 * This method initializes etapyProjektuPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getEtapyProjektuPanel() {
		if (etapyProjektuPanel == null) {
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.anchor = GridBagConstraints.WEST;
			gridBagConstraints21.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints21.gridx = 0;
			gridBagConstraints21.gridy = 0;
			gridBagConstraints21.weightx = 1.0;
			gridBagConstraints21.weighty = 0.0;
			gridBagConstraints21.fill = GridBagConstraints.BOTH;
			etapyProjektuPanel = new JPanel();
			etapyProjektuPanel.setLayout(new GridBagLayout());
			etapyProjektuPanel.setBackground(FormUtils.BLUE);
			// Minimum and preferred sizes are equal, so the stage area keeps a height of 200. The
			// parent's horizontal fill still stretches its width.
			etapyProjektuPanel.setMaximumSize(new Dimension(100, 200));
			etapyProjektuPanel.setMinimumSize(new Dimension(100, 200));
			etapyProjektuPanel.setPreferredSize(new Dimension(100, 200));
			etapyProjektuPanel.add(getEtapyProjektuScroll(), gridBagConstraints21);
		}
		return etapyProjektuPanel;
	}

	/**
	 * This method initializes etapyProjektuScroll	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getEtapyProjektuScroll() {
		if (etapyProjektuScroll == null) {
			etapyProjektuScroll = new JScrollPane();
			etapyProjektuScroll.setMaximumSize(new Dimension(200, 200));
			etapyProjektuScroll.setPreferredSize(new Dimension(200, 200));
			etapyProjektuScroll.setBackground(FormUtils.BLUE);
			etapyProjektuScroll.setViewportView(getEtapyProjektuTable());
			etapyProjektuScroll.setMinimumSize(new Dimension(200, 200));
		}
		return etapyProjektuScroll;
	}

	/**
	 * This method initializes etapyProjektuTable	
	 * 	
	 * @return HarmonogramTable	
	 */
	private HarmonogramTable getEtapyProjektuTable() {
		if (etapyProjektuTable == null) {
			// The table comes from SharedComponents and starts with a model built from null, which
			// toView later fills with dates and the project's stage list. Column reordering is off
			// because ustawEtapyProjektu addresses columns by their position in the column model.
			etapyProjektuTable = SharedComponents.getHarmonogramTable();
			etapyProjektuTable.setEnabled(true);
			etapyProjektuTable.getTableHeader().setReorderingAllowed(false);
			etapyProjektuModel = DataModelFactory.getEtapyProjketuTableModel(null);
			etapyProjektuTable.setModel(etapyProjektuModel);
			etapyProjektuTable.setDefaultRenderer(Object.class, new SelectableNonActiveCellRenderer());
			etapyProjektuTable.addMouseListener(new TableDialogListener(new int[] {-1, 200, -1, -1}));
		}
		return etapyProjektuTable;
	}

	/**
	 * This method initializes allScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getAllScrollPane() {
		if (allScrollPane == null) {
			allScrollPane = new JScrollPane();
			allScrollPane.setViewportView(getAllPanel());
		}
		return allScrollPane;
	}

	
	/**
	 * Pins stage columns by position. Column 0 is set to exactly 30 pixels and columns 2 and 3 to
	 * exactly 85, with minimum, preferred and maximum equal so users cannot resize them. Column 1
	 * is left free to take the remaining width. The method requires at least four columns and is
	 * called after each model swap and each stage add or delete.
	 */
	private void ustawEtapyProjektu() {
		etapyProjektuTable.setRowHeight(20);
		etapyProjektuTable.getColumnModel().getColumn(0).setPreferredWidth(30);
		etapyProjektuTable.getColumnModel().getColumn(0).setMaxWidth(30);
		etapyProjektuTable.getColumnModel().getColumn(0).setMinWidth(30);
		
		etapyProjektuTable.getColumnModel().getColumn(2).setPreferredWidth(85);
		etapyProjektuTable.getColumnModel().getColumn(2).setMaxWidth(85);
		etapyProjektuTable.getColumnModel().getColumn(2).setMinWidth(85);
		
		etapyProjektuTable.getColumnModel().getColumn(3).setPreferredWidth(85);
		etapyProjektuTable.getColumnModel().getColumn(3).setMaxWidth(85);
		etapyProjektuTable.getColumnModel().getColumn(3).setMinWidth(85);
	}

	/**
	 * Adds a product row using the year range and filter code from the last toView call. Before
	 * any toView call these are 0, 0 and null.
	 */
	protected void dodajProdukt() {
		produktyModel.addProdukt(startYear, endYear, kodFiltrujacy);
	}

	/**
	 * Removes the row that getSelectedRow reports. With cell selection on, that is the first row
	 * holding a selected cell, and it is -1 when nothing is selected.
	 */
	protected void usunProdukt() {
		produktyModel.removeProdukt(produktyTable.getSelectedRow());
	}

	protected void dodajRezultat() {
		rezultatyModel.addRezultat(startYear, endYear, kodFiltrujacy);
	}

	protected void usunRezultat() {
		rezultatyModel.removeRezultat(rezultatyTable.getSelectedRow());
	}
	
	/**
	 * Sets the stage count on the model passed in rather than on etapyProjektuModel, so the caller
	 * decides which model changes.
	 */
	protected void recreateEtapyTableModel(EtapyProjektuTableModel etapyModel, int liczbaEtapow) {
		etapyModel.setLiczbaEtapowProjektu(liczbaEtapow);
	}

	/**
	 * Section title returned for the Form contract.
	 */
	public String getFullName() {
		return "D. Harmonogram, wskaźniki, miejsce realizacji Projektu.";
	}

	/**
	 * This method initializes dodajUsunProduktyPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getDodajUsunProduktyPanel() {
		// The add button goes at column 0 and the remove button at column 1 of a single row. The
		// result and stage button panels use the same arrangement.
		if (dodajUsunProduktyPanel == null) {
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.gridx = 1;
			gridBagConstraints20.gridy = 0;
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints19.gridx = 0;
			gridBagConstraints19.gridy = 0;
			dodajUsunProduktyPanel = new JPanel();
			dodajUsunProduktyPanel.setLayout(new GridBagLayout());
			dodajUsunProduktyPanel.add(getDodajProduktyButton(), gridBagConstraints19);
			dodajUsunProduktyPanel.add(getUsunProduktyButton(), gridBagConstraints20);
		}
		return dodajUsunProduktyPanel;
	}

	/**
	 * This method initializes dodajProduktyButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getDodajProduktyButton() {
		if (dodajProduktyButton == null) {
			dodajProduktyButton = new JButton();
			dodajProduktyButton.setText("Dodaj");
			// The handler only delegates to dodajProdukt. That method is protected, so a subclass
			// can override the action without rebuilding the button.
			dodajProduktyButton.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {
					dodajProdukt();
				}
			});
		}
		return dodajProduktyButton;
	}

	/**
	 * This method initializes usunProduktyButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getUsunProduktyButton() {
		if (usunProduktyButton == null) {
			usunProduktyButton = new JButton();
			usunProduktyButton.setText("Usuń");
			usunProduktyButton.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {
					usunProdukt();
				}
			});
		}
		return usunProduktyButton;
	}

	/**
	 * This method initializes dodajUsunRezultatyPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getDodajUsunRezultatyPanel() {
		if (dodajUsunRezultatyPanel == null) {
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			gridBagConstraints24.gridx = 1;
			gridBagConstraints24.gridy = 0;
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.gridx = 0;
			gridBagConstraints23.gridy = 0;
			dodajUsunRezultatyPanel = new JPanel();
			dodajUsunRezultatyPanel.setLayout(new GridBagLayout());
			dodajUsunRezultatyPanel.add(getDodajRezultatyButton(), gridBagConstraints23);
			dodajUsunRezultatyPanel.add(getUsunRezultatyButton(), gridBagConstraints24);
		}
		return dodajUsunRezultatyPanel;
	}

	/**
	 * This method initializes dodajRezultatyButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getDodajRezultatyButton() {
		if (dodajRezultatyButton == null) {
			dodajRezultatyButton = new JButton();
			dodajRezultatyButton.setText("Dodaj");
			dodajRezultatyButton.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {
					dodajRezultat();
				}
			});
		}
		return dodajRezultatyButton;
	}

	/**
	 * This method initializes usunRezultatyButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getUsunRezultatyButton() {
		if (usunRezultatyButton == null) {
			usunRezultatyButton = new JButton();
			usunRezultatyButton.setText("Usuń");
			usunRezultatyButton.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {
					usunRezultat();
				}
			});
		}
		return usunRezultatyButton;
	}

	/**
	 * This method initializes dodajUsunEtapyPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getDodajUsunEtapyPanel() {
		if (dodajUsunEtapyPanel == null) {
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.gridx = 1;
			gridBagConstraints26.gridy = 0;
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			gridBagConstraints25.gridx = 0;
			gridBagConstraints25.gridy = 0;
			dodajUsunEtapyPanel = new JPanel();
			dodajUsunEtapyPanel.setLayout(new GridBagLayout());
			dodajUsunEtapyPanel.add(getDodajEtapyButton(), gridBagConstraints25);
			dodajUsunEtapyPanel.add(getUsunEtapyButton(), gridBagConstraints26);
		}
		return dodajUsunEtapyPanel;
	}

	/**
	 * This method initializes dodajEtapyButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getDodajEtapyButton() {
		if (dodajEtapyButton == null) {
			dodajEtapyButton = new JButton();
			dodajEtapyButton.setText("Dodaj");
			// Runs dodajEtap, which for versions 11 and 12 is unreachable because toView disables
			// this button.
			dodajEtapyButton.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {
					dodajEtap();
				}
			});
		}
		return dodajEtapyButton;
	}

	/**
	 * This method initializes usunEtapyButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getUsunEtapyButton() {
		if (usunEtapyButton == null) {
			usunEtapyButton = new JButton();
			usunEtapyButton.setText("Usuń");
			usunEtapyButton.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {
					usunEtap();
				}
			});
		}
		return usunEtapyButton;
	}

	protected void usunEtap() {
		// Deletion runs only when the model holds at least one stage. The selected row index is
		// passed on unchanged, and the stage column widths are applied again afterwards.
		int index = etapyProjektuTable.getSelectedRow();
		if(etapyProjektuModel.getEtapyProjektu().size() > 0){
			etapyProjektuModel.usunEtap(index);
			ustawEtapyProjektu();
		}
	}

	protected void dodajEtap() {
		// Appends a stage through the model, then applies the pinned widths again in case the
		// model's change event rebuilt the columns.
		etapyProjektuModel.dodajEtap();
		ustawEtapyProjektu();
	}

	/**
	 * This method initializes produktyScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getProduktyScrollPane() {
		if (produktyScrollPane == null) {
			produktyScrollPane = new JScrollPane();
			// Both scroll bars are always shown. With AUTO_RESIZE_OFF on the table, the year
			// columns extend beyond the view and are reached by horizontal scrolling.
			produktyScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			produktyScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			produktyScrollPane.setViewportView(getProduktyTable());
		}
		return produktyScrollPane;
	}

	/**
	 * This method initializes produktyTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getProduktyTable() {
		if (produktyTable == null) {
			produktyTable = SharedComponents.getProduktyTable();
			// terminateEditOnFocusLost makes the table stop editing when it loses focus, so a
			// half-typed value is committed before toModel reads the model.
			produktyTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			// AUTO_RESIZE_OFF keeps each column at the width set by setProduktTableWidths instead
			// of squeezing all columns into the view.
			produktyTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			produktyTable.setCellSelectionEnabled(true);
			produktyTable.setColumnSelectionAllowed(false);
			produktyTable.setAutoscrolls(true);
			produktyTable.getTableHeader().setReorderingAllowed(false);
			produktyTable.setDefaultRenderer(Object.class, new SelectableNonActiveCellRenderer());
			produktyModel = new ProduktyModel();
			// Every model change calls setProduktTableWidths. A JTable rebuilds its columns with
			// default widths when its model reports a structure change, and this listener restores
			// the pinned widths.
			produktyModel.addTableModelListener(new TableModelListener() {
				public void tableChanged(TableModelEvent e) {
					setProduktTableWidths();
				}
			});
			produktyTable.addMouseListener(new TableDialogListener(new int [] {-1, -1}));
			produktyTable.setModel(produktyModel);
		}
		return produktyTable;
	}

	/**
	 * Pins result columns by position once the table has at least three columns. Column 0 becomes
	 * exactly 20. Column 1 is raised to 400 and column 2 to 250, each only when its current width
	 * is at or below that value, so a column the user widened keeps its width. Each column from
	 * index 3 on becomes exactly 80. For example, with seven columns, indexes 3 to 6 end up 80
	 * wide each.
	 */
	protected void setRezultatTableWidths() {
		TableColumnModel rezultatTableColumnModel = rezultatyTable.getColumnModel();
		int columnCount = rezultatTableColumnModel.getColumnCount();
		if(columnCount > 2) {
			TableColumn jednostkaColumn = rezultatTableColumnModel.getColumn(0);
				jednostkaColumn.setMinWidth(20);
				jednostkaColumn.setPreferredWidth(20);
				jednostkaColumn.setMaxWidth(20);
			
			TableColumn nazwaColumn = rezultatTableColumnModel.getColumn(1);
			int nazwaColumnWidth = nazwaColumn.getWidth();
			if(nazwaColumnWidth <= 400) {
				nazwaColumn.setMinWidth(400);
				nazwaColumn.setPreferredWidth(400);
			}
			
			TableColumn zrodloDanychColumn = rezultatTableColumnModel.getColumn(2);
			int zrodloDanychColumnWidth = zrodloDanychColumn.getWidth();
			if(zrodloDanychColumnWidth <= 250) {
				zrodloDanychColumn.setMinWidth(250);
				zrodloDanychColumn.setPreferredWidth(250);
			}
			
			for (int i = 3; i < columnCount; i++) {
				TableColumn yearColumn = rezultatTableColumnModel.getColumn(i);
				yearColumn.setMinWidth(80);
				yearColumn.setPreferredWidth(80);
				yearColumn.setMaxWidth(80);
			}
		}
	}
	
	/**
	 * Works like setRezultatTableWidths, but the year columns start at
	 * ProduktyModel.getHeaderCount(). The guard columnCount > getHeaderCount() - 1 means the table
	 * needs at least as many columns as the header count.
	 */
	protected void setProduktTableWidths() {
		TableColumnModel produktyTableColumnModel = produktyTable.getColumnModel();
		int columnCount = produktyTableColumnModel.getColumnCount();
		if(columnCount > (ProduktyModel.getHeaderCount()-1)) {
			TableColumn jednostkaColumn = produktyTableColumnModel.getColumn(0);
				jednostkaColumn.setMinWidth(20);
				jednostkaColumn.setPreferredWidth(20);
				jednostkaColumn.setMaxWidth(20);
			
			TableColumn nazwaColumn = produktyTableColumnModel.getColumn(1);
			int nazwaColumnWidth = nazwaColumn.getWidth();
			if(nazwaColumnWidth <= 400) {
				nazwaColumn.setMinWidth(400);
				nazwaColumn.setPreferredWidth(400);
			}
			
			// Column 2 is widened only outside versions 11 and 12. For those versions it is left
			// at whatever width the table gave it.
			if(!MspVersionUtils.is11or12()) {
				TableColumn zrodloDanychColumn = produktyTableColumnModel.getColumn(2);
				int zrodloDanychColumnWidth = zrodloDanychColumn.getWidth();
				if(zrodloDanychColumnWidth <= 250) {
					zrodloDanychColumn.setMinWidth(250);
					zrodloDanychColumn.setPreferredWidth(250);
				}
			}

			// If getHeaderCount() returned 3 and the table had 6 columns, columns 3, 4 and 5 would
			// each be pinned to 80 and columns 0 to 2 handled above.
			for (int i = ProduktyModel.getHeaderCount(); i < columnCount; i++) {
				TableColumn yearColumn = produktyTableColumnModel.getColumn(i);
				yearColumn.setMinWidth(80);
				yearColumn.setPreferredWidth(80);
				yearColumn.setMaxWidth(80);
			}
		}
	}

	/**
	 * This method initializes rezultatyScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getRezultatyScrollPane() {
		if (rezultatyScrollPane == null) {
			rezultatyScrollPane = new JScrollPane();
			rezultatyScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			rezultatyScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			rezultatyScrollPane.setViewportView(getRezultatyTable());
		}
		return rezultatyScrollPane;
	}

	/**
	 * This method initializes rezultatyTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getRezultatyTable() {
		if (rezultatyTable == null) {
			rezultatyTable = SharedComponents.getRezultatyTable();
			// Same setup as the product table: edits commit on focus loss, columns keep their
			// widths, reordering is off, and a model listener applies the pinned widths again
			// after each change.
			rezultatyTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			rezultatyTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			rezultatyTable.setCellSelectionEnabled(true);
			rezultatyTable.setAutoscrolls(true);
			rezultatyTable.getTableHeader().setReorderingAllowed(false);
			rezultatyTable.setDefaultRenderer(Object.class, new SelectableNonActiveCellRenderer());
			rezultatyModel = new RezultatyModel();
			rezultatyModel.addTableModelListener(new TableModelListener() {
				public void tableChanged(TableModelEvent e) {
					setRezultatTableWidths();
				}
			});
			rezultatyTable.setModel(rezultatyModel);
			rezultatyTable.addMouseListener(new TableDialogListener(new int[]{-1, -1, 100}));
		}
		return rezultatyTable;
	}

	/**
	 * This method initializes miejscaPracyPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getMiejscaPracyPanel() {
		if (miejscaPracyPanel == null) {
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints22.gridy = 0;
			gridBagConstraints22.weightx = 1.0D;
			gridBagConstraints22.weighty = 1.0D;
			gridBagConstraints22.insets = new Insets(3, 5, 3, 5);
			gridBagConstraints22.anchor = GridBagConstraints.WEST;
			gridBagConstraints22.gridx = 1;
			miejscaPracyPanel = new JPanel();
			miejscaPracyPanel.setBackground(FormUtils.BLUE);
			miejscaPracyPanel.setLayout(new GridBagLayout());
			miejscaPracyPanel.add(getMiejscaPracyScrollPane(), gridBagConstraints22);
		}
		return miejscaPracyPanel;
	}

	/**
	 * This method initializes miejscaPracyScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getMiejscaPracyScrollPane() {
		if (miejscaPracyScrollPane == null) {
			miejscaPracyScrollPane = new JScrollPane();
			miejscaPracyScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			// The horizontal scroll bar is always shown and the vertical one never, inside a 100
			// by 100 area.
			miejscaPracyScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
			miejscaPracyScrollPane.setMinimumSize(new Dimension(100, 100));
			miejscaPracyScrollPane.setPreferredSize(new Dimension(100, 100));
			miejscaPracyScrollPane.setViewportView(getMiejscaPracyTable());
		}
		return miejscaPracyScrollPane;
	}

	/**
	 * This method initializes miejscaPracyTable	
	 * 	
	 * @return javax.swing.JTable	
	 */
	private JTable getMiejscaPracyTable() {
		if (miejscaPracyTable == null) {
			// A plain JTable rather than one from SharedComponents, and it uses
			// NonActiveCellRenderer instead of the selectable renderer the other tables use.
			miejscaPracyTable = new JTable();
			miejscaPracyTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			miejscaPracyTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			miejscaPracyTable.setCellSelectionEnabled(true);
			miejscaPracyTable.setAutoscrolls(true);
			miejscaPracyTable.getTableHeader().setReorderingAllowed(false);
			miejscaPracyTable.setDefaultRenderer(Object.class, new NonActiveCellRenderer());
			miejscaPracyModel = new MiejscaPracyModel();
			miejscaPracyTable.setModel(miejscaPracyModel);
			miejscaPracyModel.addTableModelListener(new TableModelListener() {
				public void tableChanged(TableModelEvent e) {
					correctMiejscaPracyWidths();
				}
			});
			miejscaPracyTable.addMouseListener(new TableDialogListener(new int[]{-1, -1, 100}));
			miejscaPracyTable.putClientProperty("terminateEditOnFocusLost", Boolean.TRUE);
			// Widths are applied once right after setModel, so the initial columns are sized
			// before any data arrives. This requires a fresh MiejscaPracyModel to expose at least
			// four columns.
			correctMiejscaPracyWidths();
		}
		return miejscaPracyTable;
	}
	
	/**
	 * Sizes job columns by position. Column 0 is pinned to exactly 20. Columns 1, 2 and 3 are
	 * raised to 300, 160 and 100 only when their current width is at or below those values. Each
	 * column from index 4 on gets 80 as its minimum and preferred width but no maximum, so unlike
	 * in the other tables these year columns can be widened by the user. Called from
	 * getMiejscaPracyTable, the model listener and toView.
	 */
	private void correctMiejscaPracyWidths() {
		TableColumnModel columnModel = miejscaPracyTable.getColumnModel();
		TableColumn column = columnModel.getColumn(0);
		column.setMinWidth(20);
		column.setPreferredWidth(20);
		column.setMaxWidth(20);
		column = columnModel.getColumn(1);
		if(column.getWidth() <= 300) {
			column.setMinWidth(300);
			column.setPreferredWidth(300);
		}
		column = columnModel.getColumn(2);
		if(column.getWidth() <= 160) {
			column.setMinWidth(160);
			column.setPreferredWidth(160);
		}
		column = columnModel.getColumn(3);
		if(column.getWidth() <= 100) {
			column.setMinWidth(100);
			column.setPreferredWidth(100);
		}
		// The column count is read again on each pass. For example, with six columns the loop sets
		// indexes 4 and 5 to 80.
		for (int i = 4; i < columnModel.getColumnCount(); i++) {
			column = columnModel.getColumn(i);
			column.setMinWidth(80);
			column.setPreferredWidth(80);
		}
	}

}
