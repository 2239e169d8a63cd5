/*
 * Builds the Swing form for section C of a PomeraniaMSPProject. It holds free-text justifications,
 * a preference check list with one justification panel per item, a strategy tree, a RIS-P goal
 * check list with its own panels, and complementarity and experience texts. The constructor
 * creates every widget once through lazy getters, and the Form methods then move data: toView
 * fills the widgets from the project, toModel copies them back, and validateForm checks them. The
 * code shares CURRENT_MAX (the character limit chosen in toView), the panel lists aligned by index
 * with the check lists, and the selection lists that check-list and tree-model listeners keep up
 * to date. MspVersionUtils checks in toView show sections or collapse them to zero height, and
 * matching checks plus the action code in kod decide what validateForm requires, so toView should
 * run before toModel and validateForm.
 */
package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.components.SharedComponents;
import com.p76.rpo.gui.components.jtree.CheckBoxNode;
import com.p76.rpo.gui.components.panels.UzasadnieniePanel;
import com.p76.rpo.pomerania.model.DataModelFactory;
import com.p76.rpo.pomerania.vo.C5Poziom1;
import com.p76.rpo.pomerania.vo.C5Poziom3;
import com.p76.rpo.pomerania.vo.CelGlowny;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.Preferencja;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.TextUtils;
import com.p76.rpo.utils.Validator;
import com.p76.rpo.utils.WkladUtils;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.jdesktop.swingx.CheckListListener;
import org.jdesktop.swingx.JXCheckList;

/**
 * Implements Form through toModel, toView, validateForm and getFullName. Every widget is a field
 * that a private getter creates on first use. Field initializers such as panelList, rispList,
 * wkladTreeData and listener run before the constructor body calls initialize(), so the getters
 * can already use them while the layout is built.
 */
public class CUzasadnienieCele extends JPanel implements Form
{
    private static final long serialVersionUID = -7144420983042593936L;
    private JLabel tloUzasadnienieLabel = null;
    private JTextArea tloUzasadnienieText = null;
    private JLabel UzasadnienieOpisLabel = null;
    private JLabel opisPrzedmiotuProjektuLabel = null;
    private JPanel tloPanel = null;
    private JScrollPane tloScroll = null;
    private JPanel opisPanel = null;
    private JScrollPane opisScroll = null;
    private JTextArea opisUzasadnienieText = null;
    
    /**
     * The two character limits that CURRENT_MAX switches between. The complementarity and
     * experience fields and the RIS-P justification panels always use MAX_3000, whatever
     * CURRENT_MAX holds.
     */
    private static final int MAX_3000 = 3000;
    private static final int MAX_5000 = 5000;
    
    /**
     * Limit for C.1 to C.4 and for the preference justifications. It is 3000 until toView runs,
     * then 3000 when MspVersionUtils.is11() or is12() holds and 5000 otherwise. Key listeners,
     * document listeners and validateForm all read it at the moment they run, so a new value takes
     * effect on the next key or document event.
     */
    private volatile int CURRENT_MAX = MAX_3000;

    private static final int MAX_TLO = 3000;
    private static final int MAX_OPIS_PRZEDMIOTU = 3000;
    /**
     * Limit for the C.5 strategy justification, used by its trimming key listener, its counter
     * label and its validation, independent of CURRENT_MAX.
     */
    private static final int MAX_WKLAD_W_STRATEGIE = 2000;
    
    /**
     * Heading pattern for C.8 with one argument slot. It is passed together with the text length
     * and a limit to FormUtils.setFormattedText, which rewrites the label.
     */
    private static final MessageFormat DOSWIADCZENIE = new MessageFormat("C.8. Doświadczenie Wnioskodawcy w zakresie świadczenia usług na rzecz MŚP ({0}):");
    
    @Override
    public void toModel(FormVO vo) {
       // The cast requires the FormVO to be a PomeraniaMSPProject; any other implementation makes
       // this line throw ClassCastException before any field is written.
       PomeraniaMSPProject project = (PomeraniaMSPProject) vo;
       // Free-text fields are passed through FormatUtils.replaceAllNewLineWithBr on the way out.
       // toView applies replaceBrWithNewLine when loading them back into the text areas.
       project.setC_1_tlo_i_uzasadnienie(FormatUtils.replaceAllNewLineWithBr(tloUzasadnienieText.getText()));
       project.setC_2_opis_przedmiotu(FormatUtils.replaceAllNewLineWithBr(opisUzasadnienieText.getText()));
       project.setC_3_cele_spoleczne(FormatUtils.replaceAllNewLineWithBr(celeSpoleczneText.getText()));
       project.setC_4_zgodnosc_z_celami_uzasadnienie(zgodnoscZRpoText.getText()); // z TEXTAREA brak zmiany HTML->TEXT
       // Rebuilt on every call with one entry per panel in panelList order, including panels for
       // unchecked or absent preferences, so entry i always belongs to preference i. Example: five
       // panels and only two preferences still give a list of five strings, the last three being
       // whatever text those hidden panels hold.
       preferencjeUzasadnienia.clear();
       for(UzasadnieniePanel u : panelList){
          preferencjeUzasadnienia.add(u.getText());
       }
       project.setC_4_wybrane_preferencje_uzasadnienia(preferencjeUzasadnienia);
       // wybranePreferencje is not derived from the check list here; the check-list listener
       // maintains it. The checked flags are stored separately as the boolean array returned by
       // getChecked.
       project.setC_4_wybrane_preferencje(wybranePreferencje);
       project.setC_4_wybrane_preferencje_checked(preferencjeList.getChecked());
       // The live selection list that WkladTreeListener maintains is handed over as it is. toView
       // later compares the project's C.5 list with this field by reference to decide whether to
       // rebuild the tree.
       project.setC_5_wklad_w_strategie(wkladTreeSelectedItems);
       project.setC_5_wklad_w_realizacje_strategii_rpo(zgodnoscZeStartegiaText.getText());
       project.setC_6_wybrane_cele_risp(wybraneCeleGlowne);
       // Same rebuild as for the preferences: one string per RIS-P panel in rispList order, four
       // in all, whether or not the matching goal is checked.
       celeRispUzasadnienia.clear();
       for(UzasadnieniePanel u : rispList){
          celeRispUzasadnienia.add(u.getText());
       }
       project.setC_6_wybrane_cele_risp_uzasadnienia(celeRispUzasadnienia);
       project.setC_6_wybrane_cele_risp_checked(celeRispList.getChecked());
       // C.7 and C.8 are converted like C.1 to C.3. toView reverses the conversion when it loads
       // them.
       project.setC_7_komplementarnosc(FormatUtils.replaceAllNewLineWithBr(komplementarnoscText.getText()));
       project.setC_8_doswiadczenie(FormatUtils.replaceAllNewLineWithBr(doswiadczenieText.getText()));
    }
    
    @Override
    public void toView(FormVO vo) {
       // Same cast rule as in toModel: only a PomeraniaMSPProject is accepted.
       PomeraniaMSPProject project = (PomeraniaMSPProject) vo;
       
       //filtrowanie haseł - najpierw czyścimy - potem dopiero dobieramy to co potrzebne!
       wybraneCeleGlowne.clear();
       wybranePreferencje.clear();
       
       // Action code kept for validateForm, which requires C.8 only when it equals "1.4.". The
       // chained call needs getA_2_dzialanie() to return an object.
       kod = project.getA_2_dzialanie().getKodDzialania();
       
       // The limit is set before any setText further down, so the document listeners fired by
       // loading new text already count against the new limit.
       if(MspVersionUtils.is11() || MspVersionUtils.is12()){
          CURRENT_MAX = MAX_3000;
       } else {
          CURRENT_MAX = MAX_5000;
       }
       
       // setSize only resets the current bounds. Whether a preference panel is visible depends on
       // its preferred and maximum sizes, which are set later in this method and by the check-list
       // listener.
       preferencja1Panel.setSize(ZERO);
       preferencja2Panel.setSize(ZERO);
       preferencja3Panel.setSize(ZERO);
       preferencja4Panel.setSize(ZERO);
       preferencja5Panel.setSize(ZERO);
       
       // When is15() holds, the RIS-P list gets NORMAL_100_100 and its panels NORMAL as their
       // largest size. Otherwise the C.6 label gains the NIE DOTYCZY suffix, and the RIS-P label,
       // list and four panels get zero maximum and preferred sizes, which collapses their rows in
       // the GridBagLayout.
       if(MspVersionUtils.is15()){
          zgodnoscZPolitykaLabel.setText("C.6. Zgodność projektu z zapisami dokumentów strategicznych oraz dokumentów warunkujących jego realizację:");
          celeRispScroll.setPreferredSize(NORMAL_100_100);
          celeRispScroll.setMinimumSize(NORMAL_100_100);
          celeRisp1Panel.setMaximumSize(NORMAL);
          celeRisp2Panel.setMaximumSize(NORMAL);
          celeRisp3Panel.setMaximumSize(NORMAL);
          celeRisp4Panel.setMaximumSize(NORMAL);
       } else {
          zgodnoscZPolitykaLabel.setText("C.6. Zgodność projektu z zapisami dokumentów strategicznych oraz dokumentów warunkujących jego realizację: NIE DOTYCZY");
          zgodnoscZRISPLabel.setMaximumSize(ZERO);
          celeRispScroll.setMaximumSize(ZERO);
          celeRisp1Panel.setMaximumSize(ZERO);
          celeRisp2Panel.setMaximumSize(ZERO);
          celeRisp3Panel.setMaximumSize(ZERO);
          celeRisp4Panel.setMaximumSize(ZERO);
          
          zgodnoscZRISPLabel.setPreferredSize(ZERO);
          celeRispScroll.setPreferredSize(ZERO);
          celeRisp1Panel.setPreferredSize(ZERO);
          celeRisp2Panel.setPreferredSize(ZERO);
          celeRisp3Panel.setPreferredSize(ZERO);
          celeRisp4Panel.setPreferredSize(ZERO);
       }
       
        // The counters are refreshed here with the lengths still in the text areas, i.e. the
        // previous content. Loading the new text further down fires the document listeners, which
        // refresh these labels again with the new lengths.
        FormUtils.setFormattedText(tloUzasadnienieLabel, TLO, tloUzasadnienieText.getText().length(), CURRENT_MAX);
        FormUtils.setFormattedText(opisPrzedmiotuProjektuLabel, OPIS, opisUzasadnienieText.getText().length(), CURRENT_MAX);
        FormUtils.setFormattedText(celeSpoleczneLabel, CELE_SPOLECZNE, celeSpoleczneText.getText().length(), CURRENT_MAX);
        FormUtils.setFormattedText(c4uzasadnienieCelGlownyLabel, C_4_ZGODNOSC_Z_RPO, zgodnoscZRpoText.getText().length(), CURRENT_MAX);
        // C.7 and C.8 always count against 3000, matching their key listeners and validateForm.
        FormUtils.setFormattedText(komplementarnoscLabel, KOMPLEMENTARNOSC, komplementarnoscText.getText().length(), MAX_3000); // TODO refaktor
        FormUtils.setFormattedText(doswiadczenieLabel, DOSWIADCZENIE, doswiadczenieText.getText().length(),  MAX_3000); // TODO refaktor
        
        // The goal text comes from TextUtils for the project's action and sub-action. It is
        // wrapped in HTML so the JLabel renders it bold.
        celGlownyDzialania.setText("<html><b>" + TextUtils.getCelBasingOnCode(project.getA_2_dzialanie(), project.getA_3_poddzialanie()) + "</b></html>");

        // The preference list is rebuilt from the action and sub-action on every call, so its
        // entries and their order can change between projects. The stored checked flags are
        // matched to it purely by index.
        preferencjeModel.removeAllElements();
        List<Preferencja> preferencjeBasingOnCode = TextUtils.getPreferencjeBasingOnCode(project.getA_2_dzialanie(), project.getA_3_poddzialanie());
        for(Preferencja pref : preferencjeBasingOnCode){
            preferencjeModel.addElement(pref);
        }
        // Clears every check on the list. The guard skips the call when the list is empty.
        if(preferencjeList.getChecked().length > 0){
           preferencjeList.setChecked(false);
        }
        boolean[] c_4_wybrane_preferencje_checked = project.getC_4_wybrane_preferencje_checked();
        // The loop is bounded by both lengths, so extra stored flags are ignored and missing ones
        // leave items unchecked. Example: three stored flags and two preferences restore only
        // flags 0 and 1.
        for(int i=0; i<c_4_wybrane_preferencje_checked.length && i<preferencjeList.getChecked().length; ++i){
           preferencjeList.setChecked(i, c_4_wybrane_preferencje_checked[i]);
        }
        
        // RIS-P goals come from the DAO instance, and goal i is paired with rispList panel i.
        // rispList holds four panels, so a fifth goal would make rispList.get throw
        // IndexOutOfBoundsException.
        celeRispModel.removeAllElements();
        List<CelGlowny> celeRisp = ListyPodstawoweDAO.getInstance().getCeleRisp();
        for(int i=0; i<celeRisp.size(); ++i){
           UzasadnieniePanel u = rispList.get(i);
           CelGlowny czrisp = celeRisp.get(i);
           u.setMaxLength(MAX_3000); // WYJĄTEK
           u.setPreferencja(czrisp.getNazwa()); // C_6_WYBRANE_CELE_RISP
           // Saved justifications are matched by index, and a missing entry gives an empty text.
           // The cast expects the stored list to hold Strings.
           u.setText(i<project.getC_6_wybrane_cele_risp_uzasadnienia().size() ? (String) project.getC_6_wybrane_cele_risp_uzasadnienia().get(i) : "");
           celeRispModel.addElement(czrisp);
        }
        // All RIS-P checks are cleared. Stored flags are restored only when is15() holds, and that
        // loop follows the stored array's length.
        celeRispList.setChecked(false);
        if(MspVersionUtils.is15()){
           boolean[] c_6_wybrane_cele_risp_checked = project.getC_6_wybrane_cele_risp_checked();
           for(int i=0; i< c_6_wybrane_cele_risp_checked.length; ++i){
              celeRispList.setChecked(i, c_6_wybrane_cele_risp_checked[i]);
           }
        }
        
        
        // Reads the flags just restored above. Every panel gets its saved text, but panels beyond
        // the number of preferences keep their previous title and sizes.
        boolean[] checked = preferencjeList.getChecked();
        for(int i=0; i<panelList.size(); ++i){
            UzasadnieniePanel u = panelList.get(i);
           u.setText(i<project.getC_4_wybrane_preferencje_uzasadnienia().size() ? (String) project.getC_4_wybrane_preferencje_uzasadnienia().get(i) : "");
           // Worked example: preferences [A, B, C] with checks [false, true, false]. Panel 1 is
           // shown at NORMAL size titled B. Panels 0 and 2 get titles A and C but ZERO size.
           // Panels 3 and 4 only receive their text.
           if(i<preferencjeBasingOnCode.size() && i<checked.length && checked[i]){
              u.setMaxLength(CURRENT_MAX); 
              u.setPreferencja(preferencjeBasingOnCode.get(i).getNazwa()); // C_4_WYBRANE_PREFERENCJE
              u.setMaximumSize(NORMAL);
              u.setPreferredSize(NORMAL);
           } else {
              if(i<preferencjeBasingOnCode.size()){
                 u.setMaxLength(CURRENT_MAX);
                 u.setPreferencja(preferencjeBasingOnCode.get(i).getNazwa());
                 u.setMaximumSize(ZERO);
                 u.setPreferredSize(ZERO);
              }
           }
        }
        
        // Text is loaded after the limit and labels are prepared, so each document listener
        // updates its counter with the length of the newly loaded content.
        tloUzasadnienieText.setText(FormatUtils.replaceBrWithNewLine(project.getC_1_tlo_i_uzasadnienie()));
        opisUzasadnienieText.setText(FormatUtils.replaceBrWithNewLine(project.getC_2_opis_przedmiotu()));
        celeSpoleczneText.setText(FormatUtils.replaceBrWithNewLine(project.getC_3_cele_spoleczne()));
        zgodnoscZRpoText.setText(FormatUtils.replaceBrWithNewLine(project.getC_4_zgodnosc_z_celami_uzasadnienie()));
        zgodnoscZeStartegiaText.setText(FormatUtils.replaceBrWithNewLine(project.getC_5_wklad_w_realizacje_strategii_rpo()));
        
        // The tree is rebuilt when it was never built (-9999), when the project's axis id differs
        // from the last one used, or when the project's C.5 list is a different object from
        // wkladTreeSelectedItems. The last test compares references, so once toModel has stored
        // this very list in the project it is false.
        if(previousOsCel == -9999 || previousOsCel != project.getA_1_numer_i_os().getId() || project.getC_5_wklad_w_strategie() != wkladTreeSelectedItems){
           // The selection list is refilled from the project before the new model exists, so
           // selectNodes below can find and mark the matching nodes.
           wkladTreeSelectedItems.clear();
           wkladTreeSelectedItems.addAll(project.getC_5_wklad_w_strategie());
           
           C5Poziom1 osWybrana = WkladUtils.getSelectedOs(project.getA_1_numer_i_os());
           
           // Builds a fresh model from DataModelFactory for the axis that WkladUtils picks. The
           // listener is registered on the model, not on the tree, so it must be added to every
           // new model, or checks in the new tree would stop updating wkladTreeSelectedItems.
           wkladTree.setModel(DataModelFactory.getTreeModel(osWybrana));
           wkladTree.getModel().addTreeModelListener(listener);
           // Remembered so that a later call for the same axis keeps the current model together
           // with its checked nodes.
           previousOsCel = project.getA_1_numer_i_os().getId();
        }
        
        ((DefaultTreeModel)wkladTree.getModel()).reload();
        
        // Marks as selected the nodes whose wrapped object is in the selection list. On a kept
        // model it only adds checks and never clears one.
        selectNodes(wkladTree, wkladTreeSelectedItems);
        
        SharedComponents.expandAll(wkladTree, true);
        
        // C.7 and C.8 texts are loaded last. Their document listeners refresh the counters against
        // the fixed 3000 limit.
        komplementarnoscText.setText(FormatUtils.replaceBrWithNewLine(project.getC_7_komplementarnosc()));
        doswiadczenieText.setText(FormatUtils.replaceBrWithNewLine(project.getC_8_doswiadczenie()));
        
        // The same is11() or is12() test that set CURRENT_MAX to 3000 hides C.5 here, and
        // validateForm skips C.5 under it. DIM_ZERO keeps a width of 100 but a height of 0, so the
        // panel, tree scroll and justification label collapse vertically.
        if(MspVersionUtils.is11() || MspVersionUtils.is12() ){
           wkladWStrategieLabel.setText("C.5. Wkład w realizację Strategii Rozwoju Województwa Pomorskiego i jego uzasadnienie: NIE DOTYCZY");
           zgodnoscZeStrategiaPanel.setMaximumSize(DIM_ZERO);
           zgodnoscZeStrategiaPanel.setMinimumSize(DIM_ZERO);
           zgodnoscZeStrategiaPanel.setPreferredSize(DIM_ZERO);
           wkladScrollPane.setMaximumSize(DIM_ZERO);
           wkladScrollPane.setMinimumSize(DIM_ZERO);
           wkladScrollPane.setPreferredSize(DIM_ZERO);
           c5uzasadnienieWkladWStrategieLabel.setMaximumSize(DIM_ZERO);
           c5uzasadnienieWkladWStrategieLabel.setMinimumSize(DIM_ZERO);
           c5uzasadnienieWkladWStrategieLabel.setPreferredSize(DIM_ZERO);
        } else {
           // Shown case: the heading without the suffix, the text panel and tree at DIM_WKLAD (200
           // high), and the justification label at DIM_UZASADNIENIE (20 high).
           wkladWStrategieLabel.setText("C.5. Wkład w realizację Strategii Rozwoju Województwa Pomorskiego i jego uzasadnienie:");
           zgodnoscZeStrategiaPanel.setMaximumSize(DIM_WKLAD);
           zgodnoscZeStrategiaPanel.setMinimumSize(DIM_WKLAD);
           zgodnoscZeStrategiaPanel.setPreferredSize(DIM_WKLAD);
           wkladScrollPane.setMaximumSize(DIM_WKLAD);
           wkladScrollPane.setMinimumSize(DIM_WKLAD);
           wkladScrollPane.setPreferredSize(DIM_WKLAD);
           c5uzasadnienieWkladWStrategieLabel.setMaximumSize(DIM_UZASADNIENIE);
           c5uzasadnienieWkladWStrategieLabel.setMinimumSize(DIM_UZASADNIENIE);
           c5uzasadnienieWkladWStrategieLabel.setPreferredSize(DIM_UZASADNIENIE);
        }
        // When is14() holds, C.8 is shown 150 pixels high with its counter recomputed from the
        // text just loaded. Otherwise the label is replaced by the NIE DOTYCZY text and the panel
        // collapses to DIM_ZERO. validateForm decides whether C.8 is required from kod, not from
        // this check.
        if(MspVersionUtils.is14()){
           FormUtils.setFormattedText(doswiadczenieLabel, DOSWIADCZENIE,
                           doswiadczenieText.getText().length(), 
                           MAX_3000);
           
           doswiadczeniePanel.setMaximumSize(DIM_150);
           doswiadczeniePanel.setMinimumSize(DIM_150);
           doswiadczeniePanel.setPreferredSize(DIM_150);
          
        } else {
           doswiadczenieLabel.setText("C.8. Doświadczenie Wnioskodawcy w zakresie świadczenia usług na rzecz MŚP : NIE DOTYCZY");
           doswiadczeniePanel.setMaximumSize(DIM_ZERO);
           doswiadczeniePanel.setMinimumSize(DIM_ZERO);
           doswiadczeniePanel.setPreferredSize(DIM_ZERO);
        }
     }
     
     /**
      * Starts one level below the root. traverseAddCheck visits the children of each root child
      * and everything deeper, so the user objects of the root and of its direct children are never
      * tested. Every node it does visit must carry a CheckBoxNode as user object, or the cast
      * fails.
      */
     private void selectNodes(JTree jTree, List<C5Poziom3> selectedItems){
        DefaultMutableTreeNode root = (DefaultMutableTreeNode) jTree.getModel().getRoot();
        
        for(int i=0; i<root.getChildCount(); ++i){
           traverseAddCheck((DefaultMutableTreeNode)root.getChildAt(i), selectedItems);
        }
     }
     
     /**
      * Depth first: each child's subtree is handled before the child itself is checked. Matching
      * uses List.contains, so the equals of the wrapped object decides. A node whose object is
      * absent keeps whatever state it already has.
      */
     private void traverseAddCheck(DefaultMutableTreeNode node, List<C5Poziom3> selectedItems) {
        for(int i=0; i<node.getChildCount(); ++i){
           DefaultMutableTreeNode n = (DefaultMutableTreeNode) node.getChildAt(i);
           traverseAddCheck(n, selectedItems);
           
           CheckBoxNode cbn = (CheckBoxNode) n.getUserObject();
           if(selectedItems.contains(cbn.getObject())){
              cbn.setSelected(true);
           }
        }
     }
     
     
    @Override
    public List<ValidationError> validateForm() {
       
       // A new Validator collects the errors of this call only. Each check receives the label's
       // current text as the field name, so that name includes the live counter text or any NIE
       // DOTYCZY suffix.
       final Validator v = new Validator();
       v.mandatory(tloUzasadnienieText.getText(), tloUzasadnienieLabel.getText());
       v.maxLength(tloUzasadnienieText.getText(), tloUzasadnienieLabel.getText(), CURRENT_MAX);
       
       v.mandatory(opisUzasadnienieText.getText(), opisPrzedmiotuProjektuLabel.getText());
       v.maxLength(opisUzasadnienieText.getText(), opisPrzedmiotuProjektuLabel.getText(), CURRENT_MAX);
       
       v.mandatory(celeSpoleczneText.getText(), celeSpoleczneLabel.getText());
       v.maxLength(celeSpoleczneText.getText(), celeSpoleczneLabel.getText(), CURRENT_MAX);
       
       v.mandatory(zgodnoscZRpoText.getText(), zgodnoscZRPOLabel.getText());
       v.maxLength(zgodnoscZRpoText.getText(), zgodnoscZRPOLabel.getText(), CURRENT_MAX);
       
       // Only checked preferences are validated, each against the panel at the same index.
       // currentIndex counts checked items only, so checks [false, true, true] are reported as
       // Pozycja 1 for panel 1 and Pozycja 2 for panel 2.
       boolean[] checked = preferencjeList.getChecked();
       int currentIndex = 1;
       for(int i=0; i<checked.length; ++i){
           
           if(checked[i]){
              final UzasadnieniePanel currentPanel = panelList.get(i);
              String val = currentPanel.getText();
              v.mandatory(val, zgodnoscZPreferencjamiLabel.getText() + " Pozycja " + currentIndex + " uzasadnienie");
              v.maxLength(val, zgodnoscZPreferencjamiLabel.getText() + " Pozycja " + currentIndex + " uzasadnienie", CURRENT_MAX);
              ++currentIndex;
           }
       }
       
       // Mirrors the visibility rule in toView: C.5 is checked only when the section is shown. It
       // then requires at least one selected tree item and a justification of at most
       // MAX_WKLAD_W_STRATEGIE characters.
       if(!(MspVersionUtils.is11() || MspVersionUtils.is12())){
          v.atLeastN(wkladTreeSelectedItems, wkladWStrategieLabel.getText(), 1);
          v.mandatory(zgodnoscZeStartegiaText.getText(), wkladWStrategieLabel.getText());
          v.maxLength(zgodnoscZeStartegiaText.getText(), wkladWStrategieLabel.getText(), MAX_WKLAD_W_STRATEGIE);
       }
       
       // When is15() holds, at least one RIS-P goal must be checked. The justification of each
       // checked goal is then numbered with the same checked-only counting as the preferences,
       // against CURRENT_MAX.
       if(MspVersionUtils.is15()){
          boolean[] checkedRisp = celeRispList.getChecked();
          v.atLeastN(checkedRisp, zgodnoscZRISPLabel.getText(), 1);
          int ix = 1;
          for(int i=0; i<checkedRisp.length; ++i){
             if(checkedRisp[i]){
                final UzasadnieniePanel currentRISPPanel = rispList.get(i);
                String val = currentRISPPanel.getText();
                v.mandatory(val, "Uzasadnienie zgodności Projektu z następującymi celami głównymi RIS-P: Pozycja " + ix + " uzasadnienie");
                v.maxLength(val, "Uzasadnienie zgodności Projektu z następującymi celami głównymi RIS-P: Pozycja " + ix + " uzasadnienie", CURRENT_MAX);
                ++ix;
             }
          }
       }
       
       // C.7 is always mandatory, with the fixed 3000 limit used by its counter and key listener.
       v.mandatory(komplementarnoscText.getText(), komplementarnoscLabel.getText());
       v.maxLength(komplementarnoscText.getText(), komplementarnoscLabel.getText(), MAX_3000);// TODO refaktor na setableformatted....
       
      
       // C.8 is required only when the action code stored by toView equals "1.4.". Before any
       // toView, kod is empty and the check is skipped. Calling equals on the literal returns
       // false, not an exception, if kod is null.
       if("1.4.".equals(kod)){
          v.mandatory(doswiadczenieText.getText(), doswiadczenieLabel.getText());
          v.maxLength(doswiadczenieText.getText(), doswiadczenieLabel.getText(), MAX_3000);// TODO refaktor na setableformatted....
       }
       
        return v.getErrors();
    }
    
    /**
     * This is the default constructor
     */
    public CUzasadnienieCele() {
        // The JPanel default constructor runs first, then initialize builds the whole widget tree.
        // Field initializers have already run by then, so panelList, rispList, wkladTreeData and
        // listener are ready for the getters.
        super();
        initialize();
    }
    
    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        // These constraint objects are created alongside the used ones; only gridBagConstraints
        // and gridBagConstraints11 are passed to add below.
        GridBagConstraints gridBagConstraintsC3 = new GridBagConstraints();
        gridBagConstraintsC3.gridwidth = 2;
        gridBagConstraintsC3.gridy = 1;
        gridBagConstraintsC3.insets = new Insets(3, 5, 3, 5);
        gridBagConstraintsC3.anchor = GridBagConstraints.EAST;
        gridBagConstraintsC3.gridx = 0;
        GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
        gridBagConstraints11.fill = GridBagConstraints.BOTH;
        gridBagConstraints11.gridy = 2;
        gridBagConstraints11.weightx = 1.0;
        gridBagConstraints11.weighty = 1.0;
        gridBagConstraints11.insets = new Insets(3, 5, 3, 5);
        gridBagConstraints11.anchor = GridBagConstraints.WEST;
        gridBagConstraints11.gridwidth = 3;
        gridBagConstraints11.gridx = 0;
        GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
        gridBagConstraints10.gridx = 1;
        gridBagConstraints10.fill = GridBagConstraints.BOTH;
        gridBagConstraints10.insets = new Insets(3, 5, 3, 5);
        gridBagConstraints10.gridy = 3;
        GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
        gridBagConstraints9.fill = GridBagConstraints.BOTH;
        gridBagConstraints9.gridy = 5;
        gridBagConstraints9.weightx = 1.0;
        gridBagConstraints9.weighty = 1.0;
        gridBagConstraints9.gridx = 1;
        // Places the section header in column 1 of row 1, anchored to the top and spanning two
        // columns, without stretching.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.insets = new Insets(3, 5, 3, 5);
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.gridy = 1;
        UzasadnienieOpisLabel = new JLabel();
        UzasadnienieOpisLabel.setText("Sekcja C. Uzasadnienie, opis, cele i komplementarność Projektu");
        UzasadnienieOpisLabel.setFont(new Font("Dialog", Font.BOLD, 18));
        setLayout(new GridBagLayout());
        setBackground(FormUtils.BLUE);
        // setSize gives an initial size. The maximum, minimum and preferred sizes all come from
        // FormUtils.PANEL_SIZE, so an enclosing layout that honours them keeps the form at that
        // size.
        setSize(new Dimension(1160, 3424));
        setMaximumSize(FormUtils.PANEL_SIZE);
        setMinimumSize(FormUtils.PANEL_SIZE);
        setPreferredSize(FormUtils.PANEL_SIZE);
        this.add(UzasadnienieOpisLabel, gridBagConstraints);
        // The scroll pane holding every section sits in row 2, spans three columns and has full
        // weights, so it takes the remaining space. Building it calls getAllPanel, which creates
        // all other widgets.
        this.add(getAllScrollPanel(), gridBagConstraints11);
    }

    /**
     * This method initializes tloUzasadnienieLabel	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getTloUzasadnienieLabel() {
        if (tloUzasadnienieLabel == null) {
            // The placeholder text is replaced at once by the counter heading for an empty field,
            // using the limit CURRENT_MAX holds at construction (3000).
            tloUzasadnienieLabel = new JLabel("c1_tloUzasadnienieLabel");
            FormUtils.setFormattedText(tloUzasadnienieLabel, TLO, 0, CURRENT_MAX);
        }
        return tloUzasadnienieLabel;
    }

    /**
     * This method initializes tloUzasadnienieText	
     * 	
     * @return javax.swing.JTextArea	
     */
    private JTextArea getTloUzasadnienieText() {
        if (tloUzasadnienieText == null) {
            tloUzasadnienieText = new JTextArea();
            tloUzasadnienieText.setRows(10);
            tloUzasadnienieText.setLineWrap(true);
            tloUzasadnienieText.setAutoscrolls(true);
            // After each key release the field and CURRENT_MAX are passed to
            // FormUtils.trimTextField. The limit is read when the event fires, so a later change
            // made by toView applies to the next key.
            tloUzasadnienieText.addKeyListener(new KeyAdapter() {
               @Override
               public void keyReleased(KeyEvent e) {
                  FormUtils.trimTextField(tloUzasadnienieText, CURRENT_MAX);
               }
            });
            // All three document events refresh the counter with the whole document length.
            // Typing, deleting, pasting and setText from toView therefore all keep the heading
            // current.
            tloUzasadnienieText.getDocument().addDocumentListener(new DocumentListener(){
                @Override
                public void changedUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(tloUzasadnienieLabel, TLO, de.getDocument().getLength(), CURRENT_MAX);
                }

                @Override
                public void insertUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(tloUzasadnienieLabel, TLO, de.getDocument().getLength(), CURRENT_MAX);
                }

                @Override
                public void removeUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(tloUzasadnienieLabel, TLO, de.getDocument().getLength(), CURRENT_MAX);
                }
            });

        }
        return tloUzasadnienieText;
    }

    /**
     * This method initializes opisPrzedmiotuProjektuLabel	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getOpisPrzedmiotuProjektuLabel() {
        if (opisPrzedmiotuProjektuLabel == null) {
            opisPrzedmiotuProjektuLabel = new JLabel("c2_opisPrzedmiotuProjektuLabel");
            FormUtils.setFormattedText(opisPrzedmiotuProjektuLabel, OPIS, 0, CURRENT_MAX);
        }
        return opisPrzedmiotuProjektuLabel;
    }
    
    private JPanel getTloPanel() {
        if (tloPanel == null) {
            // The scroll fills the panel's single cell with weightx 1 and weighty 0. It stretches
            // across the available width while its height stays at the 150 pixels set on the
            // scroll.
            GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
            gridBagConstraints12.fill = GridBagConstraints.BOTH;
            gridBagConstraints12.gridy = 0;
            gridBagConstraints12.weightx = 1.0;
            gridBagConstraints12.weighty = 0.0;
            gridBagConstraints12.insets = new Insets(3, 5, 3, 5);
            gridBagConstraints12.gridx = 0;
            tloPanel = new JPanel();
            tloPanel.setLayout(new GridBagLayout());
            tloPanel.setBackground(FormUtils.BLUE);
            tloPanel.add(getTloScroll(), gridBagConstraints12);
        }
        return tloPanel;
    }

    /**
     * This method initializes tloScroll	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getTloScroll() {
        if (tloScroll == null) {
            tloScroll = new JScrollPane();
            // Maximum, minimum and preferred sizes are all 100 by 150. Layouts that honour them
            // keep the text box 150 pixels high, and the fill in the parent panel widens it.
            tloScroll.setMaximumSize(new Dimension(100, 150));
            tloScroll.setMinimumSize(new Dimension(100, 150));
            tloScroll.setPreferredSize(new Dimension(100, 150));
            tloScroll.setViewportView(getTloUzasadnienieText());
        }
        return tloScroll;
    }
    
    private JPanel getOpisPanel() {
        if (opisPanel == null) {
            GridBagConstraints gridBagConstraintsToUse = new GridBagConstraints();
            gridBagConstraintsToUse.gridx = 0;
            gridBagConstraintsToUse.fill = GridBagConstraints.HORIZONTAL;
            gridBagConstraintsToUse.insets = new Insets(3, 5, 3, 5);
            gridBagConstraintsToUse.anchor = GridBagConstraints.WEST;
            gridBagConstraintsToUse.gridy = 5;
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.fill = GridBagConstraints.BOTH;
            gridBagConstraints.gridy = 0;
            gridBagConstraints.weightx = 1.0;
            gridBagConstraints.weighty = 0.0;
            gridBagConstraints.insets = new Insets(6, 10, 6, 5);
            gridBagConstraints.gridx = 0;
            opisPanel = new JPanel();
            opisPanel.setLayout(new GridBagLayout());
            opisPanel.setBackground(FormUtils.BLUE);
            opisPanel.add(getOpisScroll(), gridBagConstraints);
        }
        return opisPanel;
    }

    /**
     * This method initializes opisScroll	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getOpisScroll() {
        if (opisScroll == null) {
            opisScroll = new JScrollPane();
            opisScroll.setMaximumSize(new Dimension(100, 150));
            opisScroll.setMinimumSize(new Dimension(100, 150));
            opisScroll.setPreferredSize(new Dimension(100, 150));
            opisScroll.setViewportView(getOpisUzasadnienieText());
        }
        return opisScroll;
    }

    /**
     * This method initializes opisUzasadnienieText	
     * 	
     * @return javax.swing.JTextArea	
     */
    private JTextArea getOpisUzasadnienieText() {
        // Same behaviour as the C.1 area: ten rows, line wrapping, trimming against CURRENT_MAX,
        // and a counter on the C.2 heading.
        if (opisUzasadnienieText == null) {
            opisUzasadnienieText = new JTextArea();
            opisUzasadnienieText.setAutoscrolls(true);
            opisUzasadnienieText.setLineWrap(true);
            opisUzasadnienieText.setRows(10);
            // Reads CURRENT_MAX at each key release, so the trimming limit follows the last
            // toView.
            opisUzasadnienieText.addKeyListener(new KeyAdapter() {
               @Override
               public void keyReleased(KeyEvent e) {
                  FormUtils.trimTextField(opisUzasadnienieText, CURRENT_MAX);
               }
            });
            // Each document change rewrites the C.2 heading with the current length, including the
            // changes made when toView loads text.
            opisUzasadnienieText.getDocument().addDocumentListener(new DocumentListener(){
                @Override
                public void changedUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(opisPrzedmiotuProjektuLabel, OPIS, de.getDocument().getLength(), CURRENT_MAX);
                }

                @Override
                public void insertUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(opisPrzedmiotuProjektuLabel, OPIS, de.getDocument().getLength(), CURRENT_MAX);
                }

                @Override
                public void removeUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(opisPrzedmiotuProjektuLabel, OPIS, de.getDocument().getLength(), CURRENT_MAX);
                }
            });
        }
        return opisUzasadnienieText;
    }
    
    /**
     * This method initializes allPanel	
     * 	
     * @return javax.swing.JPanel	
     */
    private JPanel getAllPanel() {
        // Runs once: it creates the info and plain labels, places every section in one
        // GridBagLayout grid, and then fills panelList and rispList in index order.
        if (allPanel == null) {
           
           // Rows run from top to bottom: C.1 at 0 to 1, C.2 at 3 to 4, C.3 at 5 to 6, C.4 at 7 to
           // 11, preferences at 12 to 20, C.5 at 22 to 30, C.6 and RIS-P at 31 to 49, C.7 at 50 to
           // 51 and C.8 at 52 to 53. Info labels sit in column 1 on the heading rows.
           GridBagConstraints gridBagConstraints130 = new GridBagConstraints();
           gridBagConstraints130.gridx = 1;
           gridBagConstraints130.gridy = 52;
           // For C.7 and C.8, null is passed as the first argument of getInfoLabel, whereas C.1 to
           // C.6 pass HTML hint text.
           c8InfoLabel = FormUtils.getInfoLabel(null, "C8");
           
           GridBagConstraints gridBagConstraints116 = new GridBagConstraints();
           gridBagConstraints116.gridx = 1;
           gridBagConstraints116.anchor = GridBagConstraints.CENTER;
           gridBagConstraints116.gridy = 50;
           c7InfoLabel = FormUtils.getInfoLabel(null, "C7");
           
           GridBagConstraints gridBagConstraints0 = new GridBagConstraints();
           gridBagConstraints0.gridx = 0;
           gridBagConstraints0.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints0.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints0.gridwidth = 2;
           gridBagConstraints0.gridy = 12;
           zgodnoscZPreferencjamiLabel = new JLabel();
           zgodnoscZPreferencjamiLabel.setText("Zgodność Projektu z następującymi preferencjami:");
           
           GridBagConstraints gridBagConstraints129 = new GridBagConstraints();
           gridBagConstraints129.anchor = GridBagConstraints.WEST;
           gridBagConstraints129.insets = new Insets(0, 5, 0, 5);
           gridBagConstraints129.gridx = 0;
           gridBagConstraints129.gridy = 53;
           gridBagConstraints129.gridwidth = 2;
           gridBagConstraints129.fill = GridBagConstraints.HORIZONTAL;
           
           GridBagConstraints gridBagConstraints120 = new GridBagConstraints();
           gridBagConstraints120.anchor = GridBagConstraints.WEST;
           gridBagConstraints120.insets = new Insets(0, 5, 0, 5);
           gridBagConstraints120.gridx = 0;
           gridBagConstraints120.gridy = 52;
           gridBagConstraints120.gridwidth = 1;
           gridBagConstraints120.fill = GridBagConstraints.HORIZONTAL;
           
           GridBagConstraints gridBagConstraints125 = new GridBagConstraints();
           gridBagConstraints125.anchor = GridBagConstraints.WEST;
           gridBagConstraints125.insets = new Insets(0, 5, 0, 5);
           gridBagConstraints125.gridx = 0;
           gridBagConstraints125.gridy = 51;
           gridBagConstraints125.gridwidth = 2;
           gridBagConstraints125.fill = GridBagConstraints.HORIZONTAL;
           
           GridBagConstraints gridBagConstraints133 = new GridBagConstraints();
           gridBagConstraints133.anchor = GridBagConstraints.WEST;
           gridBagConstraints133.insets = new Insets(0, 5, 0, 5);
           gridBagConstraints133.gridx = 0;
           gridBagConstraints133.gridy = 50;
           gridBagConstraints133.gridwidth = 1;
           gridBagConstraints133.fill = GridBagConstraints.HORIZONTAL;
           
           GridBagConstraints gridBagConstraints113 = new GridBagConstraints();
           gridBagConstraints113.anchor = GridBagConstraints.WEST;
           gridBagConstraints113.insets = new Insets(0, 5, 0, 5);
           gridBagConstraints113.gridx = 0;
           gridBagConstraints113.gridy = 49;
           gridBagConstraints113.gridwidth = 2;
           gridBagConstraints113.fill = GridBagConstraints.HORIZONTAL;
           
           GridBagConstraints gridBagConstraints110 = new GridBagConstraints();
           gridBagConstraints110.anchor = GridBagConstraints.WEST;
           gridBagConstraints110.insets = new Insets(0, 5, 0, 5);
           gridBagConstraints110.gridwidth = 2;
           gridBagConstraints110.gridx = 0;
           gridBagConstraints110.gridy = 48;
           gridBagConstraints110.fill = GridBagConstraints.HORIZONTAL;
           
           GridBagConstraints gridBagConstraints106 = new GridBagConstraints();
           gridBagConstraints106.gridx = 0;
           gridBagConstraints106.insets = new Insets(0, 5, 0, 5);
           gridBagConstraints106.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints106.anchor = GridBagConstraints.WEST;
           gridBagConstraints106.gridwidth = 2;
           gridBagConstraints106.gridy = 47;
           GridBagConstraints gridBagConstraints105 = new GridBagConstraints();
           gridBagConstraints105.gridx = 0;
           gridBagConstraints105.insets = new Insets(0, 5, 0, 5);
           gridBagConstraints105.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints105.anchor = GridBagConstraints.WEST;
           gridBagConstraints105.gridwidth = 2;
           gridBagConstraints105.gridy = 46;
           GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
           gridBagConstraints15.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints15.gridy = 33;
           gridBagConstraints15.weightx = 1.0;
           gridBagConstraints15.weighty = 1.0;
           gridBagConstraints15.anchor = GridBagConstraints.NORTHWEST;
           gridBagConstraints15.insets = new Insets(0, 5, 0, 5);
           gridBagConstraints15.gridwidth = 2;
           gridBagConstraints15.gridx = 0;
           GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
           gridBagConstraints13.gridx = 0;
           gridBagConstraints13.gridwidth = 2;
           gridBagConstraints13.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints13.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints13.anchor = GridBagConstraints.WEST;
           gridBagConstraints13.gridy = 32;
           // Created here because toView resizes this label and validateForm uses its text as the
           // field name for the at-least-one RIS-P rule.
           zgodnoscZRISPLabel = new JLabel();
           zgodnoscZRISPLabel.setText("Zgodność Projektu z celami głównymi Regionalnej Strategii Innowacji dla Województwa Pomorskiego (RIS-P):");
           GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
           gridBagConstraints18.gridx = 0;
           gridBagConstraints18.anchor = GridBagConstraints.WEST;
           gridBagConstraints18.insets = new Insets(0, 5, 0, 5);
           gridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints18.gridwidth = 2;
           gridBagConstraints18.gridy = 20;
           GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
           gridBagConstraints22.gridx = 0;
           gridBagConstraints22.insets = new Insets(0, 5, 0, 5);
           gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints22.gridwidth = 2;
           gridBagConstraints22.gridy = 18;
           GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
           gridBagConstraints26.gridx = 0;
           gridBagConstraints26.insets = new Insets(0, 5, 0, 5);
           gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints26.anchor = GridBagConstraints.WEST;
           gridBagConstraints26.gridwidth = 2;
           gridBagConstraints26.gridy = 17;
           GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
           gridBagConstraints27.gridx = 0;
           gridBagConstraints27.anchor = GridBagConstraints.WEST;
           gridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints27.insets = new Insets(0, 5, 0, 5);
           gridBagConstraints27.gridwidth = 2;
           gridBagConstraints27.gridy = 16;
           GridBagConstraints gridBagConstraints37 = new GridBagConstraints();
           gridBagConstraints37.gridx = 0;
           gridBagConstraints37.insets = new Insets(0, 5, 0, 5);
           gridBagConstraints37.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints37.anchor = GridBagConstraints.WEST;
           gridBagConstraints37.gridwidth = 3;
           gridBagConstraints37.gridy = 15;
           GridBagConstraints gridBagConstraints38 = new GridBagConstraints();
           gridBagConstraints38.fill = GridBagConstraints.BOTH;
           gridBagConstraints38.gridy = 13;
           gridBagConstraints38.weightx = 1.0;
           gridBagConstraints38.weighty = 1.0;
           gridBagConstraints38.anchor = GridBagConstraints.WEST;
           gridBagConstraints38.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints38.gridwidth = 2;
           gridBagConstraints38.gridx = 0;
           GridBagConstraints gridBagConstraints43 = new GridBagConstraints();
           gridBagConstraints43.gridx = 0;
           gridBagConstraints43.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints43.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints43.anchor = GridBagConstraints.WEST;
           gridBagConstraints43.gridwidth = 2;
           gridBagConstraints43.gridy = 45;
           GridBagConstraints gridBagConstraints38zzz = new GridBagConstraints();
           gridBagConstraints38zzz.gridx = 0;
           gridBagConstraints38zzz.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints38zzz.insets = new Insets(3, 5, 1, 5);
           gridBagConstraints38zzz.anchor = GridBagConstraints.WEST;
           gridBagConstraints38zzz.gridwidth = 2;
           gridBagConstraints38zzz.gridy = 29;
           c5uzasadnienieWkladWStrategieLabel = new JLabel();
           c5uzasadnienieWkladWStrategieLabel.setText("Uzasadnienie:");
           // The C.5 counter starts at length zero against MAX_WKLAD_W_STRATEGIE. Its plain text
           // is replaced at once by the formatted heading.
           FormUtils.setFormattedText(c5uzasadnienieWkladWStrategieLabel, C_5_WKLAD_W_STRATEGIE, 0, MAX_WKLAD_W_STRATEGIE);
           
           GridBagConstraints gcwklad = new GridBagConstraints();
           gcwklad.fill = GridBagConstraints.BOTH;
           gcwklad.gridy = 26;
           gcwklad.weightx = 1.0;
           gcwklad.weighty = 1.0;
           gcwklad.insets = new Insets(3, 5, 3, 5);
           gcwklad.anchor = GridBagConstraints.WEST;
           gcwklad.gridwidth = 2;
           gcwklad.gridx = 0;
           
           GridBagConstraints gridBagConstraints36 = new GridBagConstraints();
           gridBagConstraints36.gridx = 0;
           gridBagConstraints36.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints36.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints36.anchor = GridBagConstraints.WEST;
           gridBagConstraints36.gridwidth = 2;
           gridBagConstraints36.gridy = 10;
           c4uzasadnienieCelGlownyLabel = new JLabel();
           c4uzasadnienieCelGlownyLabel.setText("Uzasadnienie zgodności Projektu z celem głównym Działania:");
           // Starts at length zero against CURRENT_MAX, which still holds 3000 during
           // construction.
           FormUtils.setFormattedText(c4uzasadnienieCelGlownyLabel, C_4_ZGODNOSC_Z_RPO, 0, CURRENT_MAX);
           GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
           gridBagConstraints19.gridx = 0;
           gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints19.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints19.anchor = GridBagConstraints.WEST;
           gridBagConstraints19.gridwidth = 2;
           gridBagConstraints19.gridy = 18;
           GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
           gridBagConstraints20.gridx = 0;
           gridBagConstraints20.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints20.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints20.anchor = GridBagConstraints.WEST;
           gridBagConstraints20.gridwidth = 2;
           gridBagConstraints20.gridy = 17;
           GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
           gridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints21.gridy = 13;
           gridBagConstraints21.weightx = 1.0;
           gridBagConstraints21.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints21.gridwidth = 2;
           gridBagConstraints21.anchor = GridBagConstraints.WEST;
           gridBagConstraints21.gridx = 0;
           GridBagConstraints gridBagConstraints49 = new GridBagConstraints();
           gridBagConstraints49.gridx = 1;
           gridBagConstraints49.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints49.anchor = GridBagConstraints.EAST;
           gridBagConstraints49.gridy = 31;
           c6InfoLabel = 
              FormUtils.getInfoLabel(
                              "<html>Należy podać uzasadnienie realizacji celów danego dokumentu strategicznego przez dany Projekt.</html>",
                              "C6");
           GridBagConstraints gridBagConstraints45 = new GridBagConstraints();
           gridBagConstraints45.gridx = 1;
           gridBagConstraints45.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints45.anchor = GridBagConstraints.EAST;
           gridBagConstraints45.gridy = 22;
           c5InfoLabel = 
              FormUtils.getInfoLabel(
                              "<html>Należy dokonać wyboru odpowiednich elementów wedle następującego schematu: w pierwszej kolejności Priorytety,<br>następnie Cele strategiczne i Kierunki działań w ramach Strategii Rozwoju Województwa Pomorskiego,<br>które odpowiadają ściśle oddziaływaniu i celom danego Projektu. Następnie należy powyższy wybór uzasadnić.</html>",
                              "C5");
           
           GridBagConstraints gridBagConstraints46 = new GridBagConstraints();
           gridBagConstraints46.gridx = 1;
           gridBagConstraints46.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints46.anchor = GridBagConstraints.EAST;
           gridBagConstraints46.gridy = 7;
           c4InfoLabel = 
              FormUtils.getInfoLabel(
                              "<html>Należy podać uzasadnienie dotyczące realizacji celu głównego działania przez dany Projekt.</html>",
                              "C4");
           
           GridBagConstraints gridBagConstraints48 = new GridBagConstraints();
           gridBagConstraints48.gridx = 1;
           gridBagConstraints48.anchor = GridBagConstraints.EAST;
           gridBagConstraints48.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints48.gridy = 5;
           c3InfoLabel = 
              FormUtils.getInfoLabel(
                      "<html>Należy wskazać cele społeczno-gospodarcze Projektu, pokazując jednocześnie<br>efekty, rezultaty oraz korzyści ekonomiczne i społeczne, które zostaną osiągnięte w<br>wyniku realizacji Projektu (np. powstanie nowych miejsc pracy, udostępnienie<br>nowych terenów inwestycyjnych, wzrost bezpieczeństwa). Cele określone w tym<br>punkcie muszą być spójne ze wskaźnikami rezultatu w punkcie D.3.</html>",
                      "C3");
           
           GridBagConstraints gridBagConstraints47 = new GridBagConstraints();
           gridBagConstraints47.gridx = 1;
           gridBagConstraints47.gridy = 3;
           c2InfoLabel = 
              FormUtils.getInfoLabel(
                          "<html>Należy opisać, co będzie przedmiotem Projektu (wypunktować produkty projektu),<br>przy wykorzystaniu danych liczbowych i podstawowych parametrów technicznych<br>inwestycji. Opis musi jednoznacznie identyfikować przedmiot Projektu, jasno<br>określać jego zakres i główne etapy realizacji. Należy w tym punkcie również opisać i<br>uzasadnić przyjęte rozwiązanie techniczne i uzasadnić jego wybór.</html>",
                          "C2");
           
           GridBagConstraints gridBagConstraints44 = new GridBagConstraints();
           gridBagConstraints44.gridx = 1;
           gridBagConstraints44.anchor = GridBagConstraints.EAST;
           gridBagConstraints44.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints44.gridy = 0;
           c1InfoLabel = 
              FormUtils.getInfoLabel(
                          "<html>Należy przedstawić kontekst społeczny, gospodarczy, przyrodniczy realizacji<br>Projektu, opisać stan istniejący (również za pomocą danych liczbowych) a także<br>ewentualny problem, który uzasadnia potrzebę realizacji Projektu. Opis może<br>obejmować maksymalnie 3000 znaków (uwzględniając spacje). Obok pola<br>tekstowego znajduje się licznik wskazujący na liczbę znaków, która pozostała do<br>wykorzystania.</html>",
                          "C1");
           
           GridBagConstraints gridBagConstraints42 = new GridBagConstraints();
           gridBagConstraints42.gridx = 0;
           gridBagConstraints42.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints42.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints42.anchor = GridBagConstraints.WEST;
           gridBagConstraints42.gridwidth = 2;
           gridBagConstraints42.gridy = 8;
           zgodnoscZNastepujacymiCelamiLabel = new JLabel();
           zgodnoscZNastepujacymiCelamiLabel.setText("Zgodność projektu z celem głównym Działania:");
           GridBagConstraints gridBagConstraints41 = new GridBagConstraints();
           gridBagConstraints41.gridx = 0;
           gridBagConstraints41.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints41.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints41.anchor = GridBagConstraints.WEST;
           gridBagConstraints41.gridwidth = 2;
           gridBagConstraints41.gridy = 34;
           dokumentZgodnoscLabel = new JLabel();
           dokumentZgodnoscLabel.setText("");
           GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
           gridBagConstraints40.gridx = 0;
           gridBagConstraints40.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints40.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints40.anchor = GridBagConstraints.WEST;
           gridBagConstraints40.gridwidth = 2;
           gridBagConstraints40.gridy = 9;
           celGlownyDzialania = new JLabel();
           // Placeholder text; toView replaces it with the bold goal text for the project's
           // action.
           celGlownyDzialania.setText("celGlownyDzialania");
           GridBagConstraints gridBagConstraints35 = new GridBagConstraints();
           gridBagConstraints35.fill = GridBagConstraints.BOTH;
           gridBagConstraints35.gridy = 10;
           gridBagConstraints35.weightx = 1.0;
           gridBagConstraints35.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints35.anchor = GridBagConstraints.WEST;
           gridBagConstraints35.gridx = 0;
           GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
           gridBagConstraints30.gridx = 0;
           gridBagConstraints30.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints30.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints30.anchor = GridBagConstraints.WEST;
           gridBagConstraints30.gridy = 31;
           GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
           gridBagConstraints29.gridx = 0;
           gridBagConstraints29.fill = GridBagConstraints.BOTH;
           gridBagConstraints29.insets = new Insets(0, 0, 0, 0);
           gridBagConstraints29.anchor = GridBagConstraints.WEST;
           gridBagConstraints29.gridwidth = 2;
           gridBagConstraints29.gridy = 30;
           GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
           gridBagConstraints28.gridx = 0;
           gridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints28.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints28.anchor = GridBagConstraints.WEST;
           gridBagConstraints28.gridy = 22;
           GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
           gridBagConstraints24.gridx = 0;
           gridBagConstraints24.fill = GridBagConstraints.BOTH;
           gridBagConstraints24.insets = new Insets(0, 0, 0, 0);
           gridBagConstraints24.anchor = GridBagConstraints.WEST;
           gridBagConstraints24.gridwidth = 2;
           gridBagConstraints24.gridy = 11;
           GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
           gridBagConstraints23.gridx = 0;
           gridBagConstraints23.fill = GridBagConstraints.HORIZONTAL;
           gridBagConstraints23.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints23.anchor = GridBagConstraints.WEST;
           gridBagConstraints23.gridy = 7;
           GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
           gridBagConstraints17.gridx = 0;
           gridBagConstraints17.fill = GridBagConstraints.BOTH;
           gridBagConstraints17.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints17.anchor = GridBagConstraints.WEST;
           gridBagConstraints17.gridwidth = 2;
           gridBagConstraints17.gridy = 6;
           GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
           gridBagConstraints14.anchor = GridBagConstraints.WEST;
           gridBagConstraints14.insets = new Insets(0, 0, 0, 0);
           gridBagConstraints14.gridx = 0;
           gridBagConstraints14.gridy = 4;
           gridBagConstraints14.gridwidth = 2;
           gridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
           GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
           gridBagConstraints3.anchor = GridBagConstraints.WEST;
           gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints3.gridx = 0;
           gridBagConstraints3.gridy = 1;
           gridBagConstraints3.weightx = 1.0;
           gridBagConstraints3.gridwidth = 2;
           gridBagConstraints3.fill = GridBagConstraints.BOTH;
           GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
           gridBagConstraints1.anchor = GridBagConstraints.WEST;
           gridBagConstraints1.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints1.gridx = 0;
           gridBagConstraints1.gridy = 3;
           gridBagConstraints1.weightx = 1.0;
           gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
           GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
           gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
           gridBagConstraints2.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints2.gridx = 0;
           gridBagConstraints2.gridy = 0;
           gridBagConstraints2.weightx = 1.0;
           gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
           GridBagConstraints gridBagConstraints50 = new GridBagConstraints();
           gridBagConstraints50.anchor = GridBagConstraints.WEST;
           gridBagConstraints50.insets = new Insets(3, 5, 3, 5);
           gridBagConstraints50.gridx = 0;
           gridBagConstraints50.gridy = 5;
           gridBagConstraints50.weightx = 1.0;
           gridBagConstraints50.fill = GridBagConstraints.HORIZONTAL;
           // Placement comes only from the gridx and gridy set on each constraint object, so the
           // order of the add calls below does not decide where a component appears.
           allPanel = new JPanel();
           allPanel.setLayout(new GridBagLayout());
           allPanel.setBackground(FormUtils.BLUE);
           allPanel.add(getOpisPrzedmiotuProjektuLabel(), gridBagConstraints1);
           allPanel.add(getOpisPanel(), gridBagConstraints14);
           allPanel.add(getCeleSpoleczneLabel(), gridBagConstraints50);
           allPanel.add(getCelePanel(), gridBagConstraints17);
           allPanel.add(getZgodnoscZRPOLabel(), gridBagConstraints23);
           allPanel.add(getZgodnoscZRPOPanel(), gridBagConstraints24);
           allPanel.add(getWkladWStrategieLabel(), gridBagConstraints28);
           allPanel.add(getZgodnoscZeStrategiaPanel(), gridBagConstraints29);
           allPanel.add(getZgodnoscZPolitykaLabel(), gridBagConstraints30);
           allPanel.add(celGlownyDzialania, gridBagConstraints40);
           allPanel.add(dokumentZgodnoscLabel, gridBagConstraints41);
           allPanel.add(zgodnoscZNastepujacymiCelamiLabel, gridBagConstraints42);
           allPanel.add(c1InfoLabel, gridBagConstraints44);
           allPanel.add(getTloPanel(), gridBagConstraints3);
           allPanel.add(getTloUzasadnienieLabel(), gridBagConstraints2);
           allPanel.add(c2InfoLabel, gridBagConstraints47);
           allPanel.add(c3InfoLabel, gridBagConstraints48);
           allPanel.add(c4InfoLabel, gridBagConstraints46);
           allPanel.add(c5InfoLabel, gridBagConstraints45);
           allPanel.add(c6InfoLabel, gridBagConstraints49);
           allPanel.add(c4uzasadnienieCelGlownyLabel, gridBagConstraints36);
           allPanel.add(wkladScrollPane(), gcwklad);
           allPanel.add(c5uzasadnienieWkladWStrategieLabel, gridBagConstraints38zzz);
           allPanel.add(getZgodoscZPolitykaPanel4(), gridBagConstraints43);
           // The preference check list fills row 13. Its five justification panels occupy rows 15
           // to 20 and start collapsed.
           allPanel.add(getPreferencjeScroll(), gridBagConstraints38);
           allPanel.add(getPreferencja1Panel(), gridBagConstraints37);
           allPanel.add(getPreferencja2Panel(), gridBagConstraints27);
           allPanel.add(getPreferencja3Panel(), gridBagConstraints26);
           allPanel.add(getPreferencja4Panel(), gridBagConstraints22);
           allPanel.add(getPreferencja5Panel(), gridBagConstraints18);
           allPanel.add(zgodnoscZRISPLabel, gridBagConstraints13);
           // The RIS-P check list is in row 33. Its four panels take rows 46 to 49, below the
           // empty panel in row 45.
           allPanel.add(getCeleRispScroll(), gridBagConstraints15);
           allPanel.add(getCeleRisp1Panel(), gridBagConstraints105);
           allPanel.add(getCeleRisp2Panel(), gridBagConstraints106);
           allPanel.add(getCeleRisp3Panel(), gridBagConstraints110);
           allPanel.add(getCeleRisp4Panel(), gridBagConstraints113);
           allPanel.add(getKomplementarnoscLabel(), gridBagConstraints133);
           allPanel.add(getKomplementarnoscPanel(), gridBagConstraints125);
           allPanel.add(getDoswiadczenieLabel(), gridBagConstraints120);
           allPanel.add(getDoswiadczeniePanel(), gridBagConstraints129);
           
           allPanel.add(zgodnoscZPreferencjamiLabel, gridBagConstraints0);
           allPanel.add(c7InfoLabel, gridBagConstraints116);
           allPanel.add(c8InfoLabel, gridBagConstraints130);
           
           // The add order binds panel i to check-list item i. The check-list listener, toView,
           // toModel and validateForm all call panelList.get with a list index, so the preference
           // list can have at most five items.
           panelList.add(preferencja1Panel);
           panelList.add(preferencja2Panel);
           panelList.add(preferencja3Panel);
           panelList.add(preferencja4Panel);
           panelList.add(preferencja5Panel);
           
           // Same index alignment for the RIS-P goals, which are limited to four by these four
           // panels.
           rispList.add(celeRisp1Panel);
           rispList.add(celeRisp2Panel);
           rispList.add(celeRisp3Panel);
           rispList.add(celeRisp4Panel);
        }
        
        return allPanel;
    }

    private JPanel getDoswiadczeniePanel() {
       if (doswiadczeniePanel == null) {
          // A single cell that fills both ways with both weights at 1. toView then sets this panel
          // to DIM_150 or DIM_ZERO to show or collapse C.8.
          GridBagConstraints gridBagConstraints109 = new GridBagConstraints();
          gridBagConstraints109.fill = GridBagConstraints.BOTH;
          gridBagConstraints109.gridx = 0;
          gridBagConstraints109.gridy = 0;
          gridBagConstraints109.weightx = 1.0;
          gridBagConstraints109.weighty = 1.0;
          gridBagConstraints109.insets = new Insets(3, 5, 3, 5);
          doswiadczeniePanel = new JPanel();
          doswiadczeniePanel.setLayout(new GridBagLayout());
          doswiadczeniePanel.setBackground(FormUtils.BLUE);
          doswiadczeniePanel.add(getDoswiadczenieScroll(), gridBagConstraints109);
       }
       return doswiadczeniePanel;
    }

    /**
     * This method initializes doswiadczenieScroll	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getDoswiadczenieScroll() {
       if (doswiadczenieScroll == null) {
          doswiadczenieScroll = new JScrollPane();
          // DIM_150 fixes the experience box at 100 by 150 in all three size hints.
          doswiadczenieScroll.setMaximumSize(DIM_150);
          doswiadczenieScroll.setMinimumSize(DIM_150);
          doswiadczenieScroll.setPreferredSize(DIM_150);
          doswiadczenieScroll.setViewportView(getDoswiadczenieText());
       }
       return doswiadczenieScroll;
    }

    /**
     * This method initializes doswiadczenieText	
     * 	
     * @return javax.swing.JTextArea	
     */
    private JTextArea getDoswiadczenieText() {
       if (doswiadczenieText == null) {
         doswiadczenieText = new JTextArea();
         doswiadczenieText.setRows(10);
         doswiadczenieText.setLineWrap(true);
         doswiadczenieText.setAutoscrolls(true);
         // Trimming and the counter both use MAX_3000, independent of CURRENT_MAX, which matches
         // the limit validateForm applies to C.8.
         doswiadczenieText.addKeyListener(new KeyAdapter() {
            @Override
            public void keyReleased(KeyEvent e) {
               FormUtils.trimTextField(doswiadczenieText, MAX_3000);
            }
         });
         // Each document change rewrites the C.8 heading with the current length, so it also
         // updates when toView loads saved text.
         doswiadczenieText.getDocument().addDocumentListener(new DocumentListener(){
           @Override
           public void changedUpdate(DocumentEvent de) {
              FormUtils.setFormattedText(doswiadczenieLabel, DOSWIADCZENIE, de.getDocument().getLength(), MAX_3000);
           }

           @Override
           public void insertUpdate(DocumentEvent de) {
              FormUtils.setFormattedText(doswiadczenieLabel, DOSWIADCZENIE, de.getDocument().getLength(), MAX_3000);
           }

           @Override
           public void removeUpdate(DocumentEvent de) {
              FormUtils.setFormattedText(doswiadczenieLabel, DOSWIADCZENIE, de.getDocument().getLength(), MAX_3000);
           }
       });
       }
       return doswiadczenieText;
    }
    
    private JPanel getKomplementarnoscPanel() {
        if (komplementarnoscPanel == null) {
            // Same single-cell layout as the experience panel, but this panel is never collapsed
            // by toView.
            GridBagConstraints gridBagConstraints126 = new GridBagConstraints();
            gridBagConstraints126.fill = GridBagConstraints.BOTH;
            gridBagConstraints126.gridx = 0;
            gridBagConstraints126.gridy = 0;
            gridBagConstraints126.weightx = 1.0;
            gridBagConstraints126.weighty = 1.0;
            gridBagConstraints126.insets = new Insets(3, 5, 3, 5);
            komplementarnoscPanel = new JPanel();
            komplementarnoscPanel.setLayout(new GridBagLayout());
            komplementarnoscPanel.setBackground(FormUtils.BLUE);
            komplementarnoscPanel.add(getKomplementarnoscScroll(), gridBagConstraints126);
        }
        return komplementarnoscPanel;
    }

    /**
     * This method initializes komplementarnoscScroll	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getKomplementarnoscScroll() {
        if (komplementarnoscScroll == null) {
            komplementarnoscScroll = new JScrollPane();
            komplementarnoscScroll.setMaximumSize(new Dimension(100, 150));
            komplementarnoscScroll.setMinimumSize(new Dimension(100, 150));
            komplementarnoscScroll.setPreferredSize(new Dimension(100, 150));
            komplementarnoscScroll.setViewportView(getKomplementarnoscText());
        }
        return komplementarnoscScroll;
    }

    /**
     * This method initializes komplementarnoscText	
     * 	
     * @return javax.swing.JTextArea	
     */
    private JTextArea getKomplementarnoscText() {
        if (komplementarnoscText == null) {
            komplementarnoscText = new JTextArea();
            komplementarnoscText.setRows(10);
            komplementarnoscText.setLineWrap(true);
            komplementarnoscText.setAutoscrolls(true);
            // Fixed 3000 limit for C.7, the same as its counter and its validation.
            komplementarnoscText.addKeyListener(new KeyAdapter() {
               @Override
               public void keyReleased(KeyEvent e) {
                  FormUtils.trimTextField(komplementarnoscText, MAX_3000);
               }
            });
            // Each document event writes the KOMPLEMENTARNOSC pattern with the current length and
            // 3000 into komplementarnoscLabel.
            komplementarnoscText.getDocument().addDocumentListener(new DocumentListener(){
                @Override
                public void changedUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(komplementarnoscLabel, KOMPLEMENTARNOSC, de.getDocument().getLength(), MAX_3000);
                }

                @Override
                public void insertUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(komplementarnoscLabel, KOMPLEMENTARNOSC, de.getDocument().getLength(), MAX_3000);
                }

                @Override
                public void removeUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(komplementarnoscLabel, KOMPLEMENTARNOSC, de.getDocument().getLength(), MAX_3000);
                }
            });
        }
        return komplementarnoscText;
    }

    /**
     * This method initializes zgodnoscZPolitykaLabel	
     * 	
     * @return java.awt.Component	
     */
    private Component getZgodnoscZPolitykaLabel() {
        if (zgodnoscZPolitykaLabel == null) {
            // Initial heading. toView overwrites it with the plain or NIE DOTYCZY text depending
            // on is15().
            zgodnoscZPolitykaLabel = new JLabel("C.6. Zgodność projektu z zapisami dokumentów strategicznych oraz dokumentów warunkujących jego realizację:");
        }
        return zgodnoscZPolitykaLabel;
    }

    /**
     * This method initializes wkladWStrategieLabel	
     * 	
     * @return java.awt.Component	
     */
    private Component getWkladWStrategieLabel() {
        if (wkladWStrategieLabel == null) {
            // Initial C.5 heading. toView switches it to the NIE DOTYCZY variant when is11() or
            // is12() holds; validateForm passes its text as the field name for C.5.
            wkladWStrategieLabel = new JLabel("C.5. Wkład w realizację Strategii Rozwoju Województwa Pomorskiego i jego uzasadnienie:");
        }
        return wkladWStrategieLabel;
    }


    /**
     * This method initializes zgodnoscZRPOLabel	
     * 	
     * @return java.awt.Component	
     */
    private Component getZgodnoscZRPOLabel() {
        if (zgodnoscZRPOLabel == null) {
            // Fixed C.4 heading. validateForm passes its text as the field name for the C.4
            // justification checks.
            zgodnoscZRPOLabel = new JLabel("C.4. Zgodność Projektu z celami Działania w ramach Osi Priorytetowej 1 wraz z uzasadnieniem:");
        }
        return zgodnoscZRPOLabel;
    }
    
    /**
     * This method initializes allScrollPanel	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getAllScrollPanel() {
        if (allScrollPanel == null) {
            allScrollPanel = new JScrollPane();
            // The inner panel is built here on first call. The vertical bar is always shown
            // because the form is taller than the view.
            allScrollPanel.setAutoscrolls(true);
            allScrollPanel.setViewportView(getAllPanel());
            allScrollPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return allScrollPanel;
    }

    /**
     * This method initializes celeSpoleczneLabel	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getCeleSpoleczneLabel() {
        if (celeSpoleczneLabel == null) {
            // Placeholder replaced at once by the C.3 counter for an empty field with the
            // construction-time limit.
            celeSpoleczneLabel = new JLabel("c3_celeSpoleczneLabel");
            FormUtils.setFormattedText(celeSpoleczneLabel, CELE_SPOLECZNE, 0, CURRENT_MAX);
        }
        return celeSpoleczneLabel;
    }

    /**
     * This method initializes celePanel	
     * 	
     * @return javax.swing.JPanel	
     */
    private JPanel getCelePanel() {
        if (celePanel == null) {
            // Same single-cell layout as the C.1 and C.2 panels, with weighty 1 so the cell may
            // grow vertically.
            GridBagConstraints gridBagConstraints39 = new GridBagConstraints();
            gridBagConstraints39.fill = GridBagConstraints.BOTH;
            gridBagConstraints39.gridx = 0;
            gridBagConstraints39.gridy = 0;
            gridBagConstraints39.weightx = 1.0;
            gridBagConstraints39.weighty = 1.0;
            gridBagConstraints39.insets = new Insets(3, 5, 3, 5);
            celePanel = new JPanel();
            celePanel.setLayout(new GridBagLayout());
            celePanel.setBackground(FormUtils.BLUE);
            celePanel.add(getCeleScroll(), gridBagConstraints39);
        }
        return celePanel;
    }

    /**
     * This method initializes celeScroll	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getCeleScroll() {
        if (celeScroll == null) {
            celeScroll = new JScrollPane();
            celeScroll.setMaximumSize(new Dimension(100, 150));
            celeScroll.setMinimumSize(new Dimension(100, 150));
            celeScroll.setPreferredSize(new Dimension(100, 150));
            celeScroll.setViewportView(getCeleSpoleczneText());
        }
        return celeScroll;
    }

    /**
     * This method initializes celeSpoleczneText	
     * 	
     * @return javax.swing.JTextArea	
     */
    private JTextArea getCeleSpoleczneText() {
        if (celeSpoleczneText == null) {
            celeSpoleczneText = new JTextArea();
            celeSpoleczneText.setAutoscrolls(true);
            celeSpoleczneText.setLineWrap(true);
            celeSpoleczneText.setRows(10);
            // Trims C.3 against CURRENT_MAX at each key release.
            celeSpoleczneText.addKeyListener(new KeyAdapter() {
               @Override
               public void keyReleased(KeyEvent e) {
                  FormUtils.trimTextField(celeSpoleczneText, CURRENT_MAX);
               }
            });
            // Keeps the C.3 heading counter in step with every insert, removal or attribute
            // change.
            celeSpoleczneText.getDocument().addDocumentListener(new DocumentListener(){
                @Override
                public void changedUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(celeSpoleczneLabel, CELE_SPOLECZNE, de.getDocument().getLength(), CURRENT_MAX);
                }

                @Override
                public void insertUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(celeSpoleczneLabel, CELE_SPOLECZNE, de.getDocument().getLength(), CURRENT_MAX);
                }

                @Override
                public void removeUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(celeSpoleczneLabel, CELE_SPOLECZNE, de.getDocument().getLength(), CURRENT_MAX);
                }
            });
        }
        return celeSpoleczneText;
    }

    /**
     * This method initializes zgodnoscZRPOPanel	
     * 	
     * @return javax.swing.JPanel	
     */
    private JPanel getZgodnoscZRPOPanel() {
        if (zgodnoscZRPOPanel == null) {
            GridBagConstraints gridBagConstraints40 = new GridBagConstraints();
            gridBagConstraints40.fill = GridBagConstraints.BOTH;
            gridBagConstraints40.gridx = 0;
            gridBagConstraints40.gridy = 0;
            gridBagConstraints40.weightx = 1.0;
            gridBagConstraints40.weighty = 1.0;
            gridBagConstraints40.insets = new Insets(3, 5, 3, 5);
            zgodnoscZRPOPanel = new JPanel();
            zgodnoscZRPOPanel.setLayout(new GridBagLayout());
            zgodnoscZRPOPanel.setBackground(FormUtils.BLUE);
            zgodnoscZRPOPanel.add(getZgodnoscZRPOScroll(), gridBagConstraints40);
        }
        return zgodnoscZRPOPanel;
    }

    /**
     * This method initializes zgodnoscZRPOScroll	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getZgodnoscZRPOScroll() {
        if (zgodnoscZRPOScroll == null) {
            zgodnoscZRPOScroll = new JScrollPane();
            zgodnoscZRPOScroll.setMaximumSize(new Dimension(100, 150));
            zgodnoscZRPOScroll.setMinimumSize(new Dimension(100, 150));
            zgodnoscZRPOScroll.setPreferredSize(new Dimension(100, 150));
            zgodnoscZRPOScroll.setViewportView(getZgodnoscZRpoText());
        }
        return zgodnoscZRPOScroll;
    }

    /**
     * This method initializes zgodnoscZRpoText	
     * 	
     * @return javax.swing.JTextArea	
     */
    private JTextArea getZgodnoscZRpoText() {
        if (zgodnoscZRpoText == null) {
            zgodnoscZRpoText = new JTextArea();
            zgodnoscZRpoText.setAutoscrolls(true);
            zgodnoscZRpoText.setLineWrap(true);
            zgodnoscZRpoText.setRows(10);
            zgodnoscZRpoText.addKeyListener(new KeyAdapter() {
               @Override
               public void keyReleased(KeyEvent e) {
                  // Trims the C.4 justification against CURRENT_MAX, the same limit validateForm
                  // uses for it.
                  FormUtils.trimTextField(zgodnoscZRpoText, CURRENT_MAX);
               }
            });
            // These listeners write to c4uzasadnienieCelGlownyLabel, the label above the text box,
            // not to the C.4 section heading.
            zgodnoscZRpoText.getDocument().addDocumentListener(new DocumentListener(){
                @Override
                public void changedUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(c4uzasadnienieCelGlownyLabel, C_4_ZGODNOSC_Z_RPO, de.getDocument().getLength(), CURRENT_MAX);
                }

                @Override
                public void insertUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(c4uzasadnienieCelGlownyLabel, C_4_ZGODNOSC_Z_RPO, de.getDocument().getLength(), CURRENT_MAX);
                }

                @Override
                public void removeUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(c4uzasadnienieCelGlownyLabel, C_4_ZGODNOSC_Z_RPO, de.getDocument().getLength(), CURRENT_MAX);
                }
            });
        }
        return zgodnoscZRpoText;
    }

    /**
     * This method initializes zgodnoscZeStrategiaPanel	
     * 	
     * @return javax.swing.JPanel	
     */
    private JPanel getZgodnoscZeStrategiaPanel() {
        if (zgodnoscZeStrategiaPanel == null) {
            GridBagConstraints gridBagConstraints39aaa = new GridBagConstraints();
            gridBagConstraints39aaa.fill = GridBagConstraints.BOTH;
            gridBagConstraints39aaa.gridx = 0;
            gridBagConstraints39aaa.gridy = 0;
            gridBagConstraints39aaa.weightx = 1.0;
            gridBagConstraints39aaa.weighty = 1.0;
            // Larger insets than the other text panels. toView sets the outer panel to DIM_WKLAD
            // or DIM_ZERO to show or hide C.5.
            gridBagConstraints39aaa.insets = new Insets(6, 10, 6, 10);
            zgodnoscZeStrategiaPanel = new JPanel();
            zgodnoscZeStrategiaPanel.setLayout(new GridBagLayout());
            zgodnoscZeStrategiaPanel.setBackground(FormUtils.BLUE);
            zgodnoscZeStrategiaPanel.add(getZodnoscZeStrategiaScroll(), gridBagConstraints39aaa);
        }
        return zgodnoscZeStrategiaPanel;
    }

    /**
     * This method initializes zodnoscZeStrategiaScroll	
     * 	
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getZodnoscZeStrategiaScroll() {
        if (zodnoscZeStrategiaScroll == null) {
            zodnoscZeStrategiaScroll = new JScrollPane();
            // The scroll keeps DIM_WKLAD (200 high) in all three size hints. toView resizes the
            // surrounding panel, not this scroll.
            zodnoscZeStrategiaScroll.setMaximumSize(DIM_WKLAD);
            zodnoscZeStrategiaScroll.setMinimumSize(DIM_WKLAD);
            zodnoscZeStrategiaScroll.setPreferredSize(DIM_WKLAD);
            zodnoscZeStrategiaScroll.setViewportView(getZgodnoscZeStartegiaText());
        }
        return zodnoscZeStrategiaScroll;
    }

    /**
     * This method initializes zgodnoscZeStartegiaText	
     * 	
     * @return javax.swing.JTextArea	
     */
    private JTextArea getZgodnoscZeStartegiaText() {
        if (zgodnoscZeStartegiaText == null) {
            zgodnoscZeStartegiaText = new JTextArea();
            zgodnoscZeStartegiaText.setAutoscrolls(true);
            zgodnoscZeStartegiaText.setLineWrap(true);
            zgodnoscZeStartegiaText.setRows(10);
            zgodnoscZeStartegiaText.addKeyListener(new KeyAdapter() {
               @Override
               public void keyReleased(KeyEvent e) {
                  // The C.5 justification is trimmed against MAX_WKLAD_W_STRATEGIE (2000), the
                  // same limit validateForm uses.
                  FormUtils.trimTextField(zgodnoscZeStartegiaText, MAX_WKLAD_W_STRATEGIE);
               }
            });
            // Updates the small Uzasadnienie label under the tree, not the C.5 heading.
            zgodnoscZeStartegiaText.getDocument().addDocumentListener(new DocumentListener(){
                @Override
                public void changedUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(c5uzasadnienieWkladWStrategieLabel, C_5_WKLAD_W_STRATEGIE, de.getDocument().getLength(), MAX_WKLAD_W_STRATEGIE);
                }

                @Override
                public void insertUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(c5uzasadnienieWkladWStrategieLabel, C_5_WKLAD_W_STRATEGIE, de.getDocument().getLength(), MAX_WKLAD_W_STRATEGIE);
                }

                @Override
                public void removeUpdate(DocumentEvent de) {
                    FormUtils.setFormattedText(c5uzasadnienieWkladWStrategieLabel, C_5_WKLAD_W_STRATEGIE, de.getDocument().getLength(), MAX_WKLAD_W_STRATEGIE);
                }
            });
        }
        return zgodnoscZeStartegiaText;
    }

    /**
     * DIM_ZERO collapses whole sections while keeping a width of 100. ZERO, further down, zeroes
     * both directions for individual panels.
     */
    private static final Dimension DIM_ZERO = new Dimension(100, 0);
    /**
     * DIM_150 shows C.8, DIM_WKLAD the C.5 tree and text, and DIM_UZASADNIENIE the one-line C.5
     * justification label.
     */
    private static final Dimension DIM_150 = new Dimension(100, 150);
    private static final Dimension DIM_WKLAD = new Dimension(100, 200);
    private static final Dimension DIM_UZASADNIENIE = new Dimension(100, 20);
    
    /**
     * Holds the C.5 tree with a fixed 200-pixel height. toView switches it between DIM_WKLAD and
     * DIM_ZERO.
     */
    private JScrollPane wkladScrollPane() {
       if(wkladScrollPane == null){
          wkladScrollPane = new JScrollPane();
          wkladScrollPane.setMaximumSize(DIM_WKLAD);
          wkladScrollPane.setMinimumSize(DIM_WKLAD);
          wkladScrollPane.setPreferredSize(DIM_WKLAD);
          wkladScrollPane.setViewportView(getWkladTree());
       }
       return wkladScrollPane;
    }
    
    @Override
    public String getFullName() {
       // Fixed section title returned for the Form interface, independent of the loaded project.
       return "C. Uzasadnienie, opis i cele Projektu";
    }

    /**
     * Set only by getWkladTree for the first model. toView installs later models directly on the
     * tree without updating this field.
     */
    private DefaultTreeModel wkladModel = null;
    private JTree wkladTree = null;
    /**
     * Loaded from the DAO when the instance is created, before the constructor body runs.
     * getWkladTree uses its first element, so the list must not be empty.
     */
    private List<C5Poziom1> wkladTreeData = ListyPodstawoweDAO.getInstance().getC5tree();
    /**
     * Shared selection of C.5 items. toView fills it, the tree listener updates it, toModel stores
     * it by reference, and validateForm requires at least one entry. Being final, it stays the
     * same object, which the reference comparison in toView relies on.
     */
    private final List<C5Poziom3> wkladTreeSelectedItems = new ArrayList<C5Poziom3>();
    private List<String> wklady = new ArrayList<String>();
    /**
     * One listener instance, registered on every tree model this form installs, all feeding the
     * same selection list.
     */
    private WkladTreeListener listener = new WkladTreeListener();
    /**
     * -9999 means toView has not yet built a tree from a project's axis. Afterwards the field
     * holds the id of that axis.
     */
    private long previousOsCel = -9999;
    
    /**
     * Keeps wkladTreeSelectedItems in step with node-changed events on the tree model. Only
     * treeNodesChanged has a body.
     */
    private class WkladTreeListener implements TreeModelListener{
        @Override
        public void treeNodesChanged(TreeModelEvent e) {
            // The event path ends at the parent. The changed node is found through the first child
            // index, so only one node is handled per event.
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)e.getTreePath().getLastPathComponent();
            // A NullPointerException, for example from an event without child indices or a node
            // without a user object, is caught and ignored, leaving the list unchanged. Other
            // exceptions, such as a ClassCastException, propagate.
            try {
                DefaultMutableTreeNode otherNode = (DefaultMutableTreeNode)node.getChildAt(e.getChildIndices()[0]);
                CheckBoxNode cbn = (CheckBoxNode)otherNode.getUserObject();
                // add does not look for an existing entry, so a repeated selected event for the
                // same node lists it again. remove drops one matching entry, by equals.
                if(cbn.isSelected()){
                   wkladTreeSelectedItems.add((C5Poziom3)cbn.getObject());
                } else {
                   wkladTreeSelectedItems.remove((C5Poziom3)cbn.getObject());
                }
            } catch (NullPointerException npe){
                
            }
            
        }

        /**
         * Insertions, removals and structure changes are not tracked. toView refills the selection
         * list itself whenever it installs a new model.
         */
        @Override
        public void treeNodesInserted(TreeModelEvent e) {
            
        }

        @Override
        public void treeNodesRemoved(TreeModelEvent e) {
            
        }

        @Override
        public void treeStructureChanged(TreeModelEvent e) {
            
        }
        
    }
    
    /**
     * This method initializes wkladTree	
     * 	
     * @return javax.swing.JTree	
     */
    private JTree getWkladTree() {
        if (wkladTree == null) {
            // The first model comes from the first entry of the C5 tree list. toView replaces it
            // with the model for the project's axis.
            wkladModel = DataModelFactory.getTreeModel(wkladTreeData.get(0));
            wkladTree = SharedComponents.getTree(wkladModel);
            // Registers the shared listener on this first model; toView registers it again on each
            // replacement model.
            wkladTree.getModel().addTreeModelListener(listener);
        }
        return wkladTree;
    }
    
    /**
     * A panel with no children, placed in row 45 just above the RIS-P justification panels.
     */
    private JPanel zgodoscZPolitykaPanel4 = null;

    /**
     * This method initializes zgodoscZPolitykaPanel4	
     * 	
     * @return javax.swing.JPanel	
     */
    private JPanel getZgodoscZPolitykaPanel4() {
        if (zgodoscZPolitykaPanel4 == null) {
            zgodoscZPolitykaPanel4 = new JPanel();
            zgodoscZPolitykaPanel4.setLayout(new GridBagLayout());
            zgodoscZPolitykaPanel4.setBackground(FormUtils.BLUE);
        }
        return zgodoscZPolitykaPanel4;
    }
    
    private JScrollPane preferencjeScroll = null;

    /**
     * This method initializes preferencjeScroll	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getPreferencjeScroll() {
        if (preferencjeScroll == null) {
            preferencjeScroll = new JScrollPane();
            // Fixed 100 by 100 box. With four visible rows, longer preference lists scroll inside
            // it.
            Dimension d = new Dimension(100, 100);
            preferencjeScroll.setMaximumSize(d);
            preferencjeScroll.setPreferredSize(d);
            preferencjeScroll.setMinimumSize(d);
            preferencjeScroll.setViewportView(getPreferencjeList());
        }
        return preferencjeScroll;
    }
    
    private DefaultListModel preferencjeModel = null;
    private JXCheckList preferencjeList = null;

    /**
     * This method initializes preferencjeModel	
     * 	
     * @return javax.swing.DefaultListModel	
     */
    
    private DefaultListModel getPreferencjeModel() {
        // Lazily created. toView empties and refills it on every call with the preferences for the
        // project's action.
        if(preferencjeModel == null){
            preferencjeModel = new DefaultListModel();
        }
        return preferencjeModel;
    }
    
    
    /**
     * This method initializes preferencjeList	
     * 	
     * @return javax.swing.JXCheckList	
     */
    private JXCheckList getPreferencjeList() {
        if(preferencjeList == null){
            // The list draws from preferencjeModel, so it always shows the preferences last loaded
            // by toView.
            preferencjeList = new JXCheckList(getPreferencjeModel());
            preferencjeList.setVisibleRowCount(4);
            // For the item at index, a check shows panel index at NORMAL size and adds its
            // Preferencja to wybranePreferencje. An uncheck collapses the panel to ZERO and
            // removes the item.
            preferencjeList.addCheckListListener(new CheckListListener(){

               @SuppressWarnings("rawtypes")
               @Override
               public void checkListChanged(JXCheckList list, int index, int detail) {
                  // getChecked is read after the change, so checked[index] is the new state of the
                  // clicked item.
                  boolean[] checked = list.getChecked();
                  UzasadnieniePanel currentlyChanged = panelList.get(index);
                  if(checked[index]){
                     currentlyChanged.setMaximumSize(NORMAL);
                     currentlyChanged.setPreferredSize(NORMAL);
                     wybranePreferencje.add((Preferencja)list.getElementAt(index));
                  } else {
                     currentlyChanged.setMaximumSize(ZERO);
                     currentlyChanged.setPreferredSize(ZERO);
                     wybranePreferencje.remove((Preferencja)list.getElementAt(index));
                  }
                  // The panel and then the whole form are invalidated and revalidated, so
                  // GridBagLayout reads the new preferred size and the rows below move up or down.
                  currentlyChanged.invalidate();
                  currentlyChanged.validate();
                  currentlyChanged.repaint();
                  
                  CUzasadnienieCele.this.invalidate();
                  CUzasadnienieCele.this.validate();
                  CUzasadnienieCele.this.repaint();
               }
            });
        }
        return preferencjeList;
    }

   /**
    * NORMAL shows a justification panel 150 high, ZERO hides it in both directions, and
    * NORMAL_100_100 sizes the RIS-P list when is15() holds.
    */
   private static Dimension NORMAL = new Dimension(100, 150);
   private static Dimension ZERO = new Dimension(0,0);
   private static Dimension NORMAL_100_100 = new Dimension(100,100);
    
    /**
     * Five preference justification panels that start hidden. Their order in panelList ties them
     * to preference indexes 0 to 4.
     */
    private UzasadnieniePanel preferencja1Panel = null;
    private UzasadnieniePanel preferencja2Panel = null;
    private UzasadnieniePanel preferencja3Panel = null;
    private UzasadnieniePanel preferencja4Panel = null;
    private UzasadnieniePanel preferencja5Panel = null;
    
    /**
     * This method initializes preferencja1Panel	
     * 	
     * @return JComponent	
     */
    private UzasadnieniePanel getPreferencja1Panel() {
        if (preferencja1Panel == null) {
            // The constructor receives false here, while the RIS-P panels receive true. Both kinds
            // start with ZERO maximum and preferred sizes.
            preferencja1Panel = new UzasadnieniePanel(false);
            preferencja1Panel.setMaximumSize(ZERO);
            preferencja1Panel.setPreferredSize(ZERO);
        }
        return preferencja1Panel;
    }

    /**
     * This method initializes preferencja2Panel	
     * 	
     * @return JComponent 
     */
    private UzasadnieniePanel getPreferencja2Panel() {
        if (preferencja2Panel == null) {
            preferencja2Panel = new UzasadnieniePanel(false);
            preferencja2Panel.setMaximumSize(ZERO);
            preferencja2Panel.setPreferredSize(ZERO);
        }
        return preferencja2Panel;
    }

    /**
     * This method initializes preferencja3Panel	
     * 	
     * @return javax.swing.JPanel	
     */
    private JPanel getPreferencja3Panel() {
        // Declared to return JPanel, but the field keeps the UzasadnieniePanel type that panelList
        // needs.
        if (preferencja3Panel == null) {
            preferencja3Panel = new UzasadnieniePanel(false);
            preferencja3Panel.setMaximumSize(ZERO);
            preferencja3Panel.setPreferredSize(ZERO);
        }
        return preferencja3Panel;
    }

    /**
     * This method initializes preferencja4Panel	
     * 	
     * @return JComponent	
     */
    private UzasadnieniePanel getPreferencja4Panel() {
        if (preferencja4Panel == null) {
            preferencja4Panel = new UzasadnieniePanel(false);
            preferencja4Panel.setMaximumSize(ZERO);
            preferencja4Panel.setPreferredSize(ZERO);
        }
        return preferencja4Panel;
    }

    /**
     * This method initializes preferencja5Panel	
     * 	
     * @return JComponent	
     */
    private UzasadnieniePanel getPreferencja5Panel() {
        if (preferencja5Panel == null) {
            preferencja5Panel = new UzasadnieniePanel(false);
            preferencja5Panel.setMaximumSize(ZERO);
            preferencja5Panel.setPreferredSize(ZERO);
        }
        return preferencja5Panel;
    }

    private JScrollPane celeRispScroll = null;

    /**
     * This method initializes celeRispScroll	
     * 	
     * @return javax.swing.JScrollPane	
     */
    private JScrollPane getCeleRispScroll() {
        // Same 100 by 100 size as the preference list. toView later sets NORMAL_100_100 or ZERO
        // depending on is15().
        if (celeRispScroll == null) {
            celeRispScroll = new JScrollPane();
            celeRispScroll.setMaximumSize(new Dimension(100, 100));
            celeRispScroll.setPreferredSize(new Dimension(100, 100));
            celeRispScroll.setMinimumSize(new Dimension(100, 100));
            celeRispScroll.setViewportView(getCeleRispList());
        }
        return celeRispScroll;
    }
    
    private DefaultListModel celeRispModel = null;
    private JXCheckList celeRispList = null;

    
    /**
     * This method initializes celeRispModel	
     * 	
     * @return javax.swing.DefaultListModel	
     */
    
    private DefaultListModel getCeleRispModel() {
        // Lazily created. toView empties it and adds one CelGlowny per RIS-P goal from the DAO.
        if(celeRispModel == null){
            celeRispModel = new DefaultListModel();
        }
        return celeRispModel;
    }
    
    
    /**
     * This method initializes celeRispList	
     * 	
     * @return javax.swing.JXCheckList	
     */
    private JXCheckList getCeleRispList() {
        if(celeRispList == null){
            // The list draws from celeRispModel, whose item i is paired with rispList panel i.
            celeRispList = new JXCheckList(getCeleRispModel());
            celeRispList.setVisibleRowCount(4);
            // Same show and hide logic as the preference list, but it uses rispList and
            // wybraneCeleGlowne with CelGlowny items, then revalidates the panel and the form.
            celeRispList.addCheckListListener(new CheckListListener(){

               @SuppressWarnings("rawtypes")
               @Override
               public void checkListChanged(JXCheckList list, int index, int detail) {
                  // Read after the change, so checked[index] is the new state. rispList.get(index)
                  // requires fewer than five goals.
                  boolean[] checked = list.getChecked();
                  UzasadnieniePanel currentlyChanged = rispList.get(index);
                  if(checked[index]){
                     currentlyChanged.setMaximumSize(NORMAL);
                     currentlyChanged.setPreferredSize(NORMAL);
                     wybraneCeleGlowne.add((CelGlowny)list.getElementAt(index));
                  } else {
                     currentlyChanged.setMaximumSize(ZERO);
                     currentlyChanged.setPreferredSize(ZERO);
                     wybraneCeleGlowne.remove((CelGlowny)list.getElementAt(index));
                  }
                  currentlyChanged.invalidate();
                  currentlyChanged.validate();
                  currentlyChanged.repaint();
                  
                  CUzasadnienieCele.this.invalidate();
                  CUzasadnienieCele.this.validate();
                  CUzasadnienieCele.this.repaint();
               }
            });
        }
        return celeRispList;
    }

    /**
     * Package-private lists filled by getAllPanel in a fixed order. Position i must match
     * check-list item i everywhere they are used.
     */
    List<UzasadnieniePanel> panelList = new ArrayList<UzasadnieniePanel>();
    List<UzasadnieniePanel> rispList = new ArrayList<UzasadnieniePanel>();
    /**
     * Working lists for toModel, cleared and refilled with panel texts on each call before being
     * passed to the project.
     */
    private List<String> preferencjeUzasadnienia = new ArrayList<String>();
    private List<String> celeRispUzasadnienia = new ArrayList<String>();
    /**
     * Selected items kept by the two check-list listeners and handed to the project in toModel.
     * toView empties both at its start.
     */
    private List<Preferencja> wybranePreferencje = new ArrayList<Preferencja>();
    private List<CelGlowny> wybraneCeleGlowne = new ArrayList<CelGlowny>();
 
    /**
     * Four RIS-P justification panels in rispList order, created hidden with ZERO sizes.
     */
    private UzasadnieniePanel celeRisp1Panel = null;
    private UzasadnieniePanel celeRisp2Panel = null;
    private UzasadnieniePanel celeRisp3Panel = null;
    private UzasadnieniePanel celeRisp4Panel = null;
    
    /**
     * This method initializes celeRisp1Panel	
     * 	
     * @return JComponent	
     */
    private UzasadnieniePanel getCeleRisp1Panel() {
        if (celeRisp1Panel == null) {
            // Created with true and hidden at first. toView sets its title from the RIS-P goal
            // list and its limit to 3000.
            celeRisp1Panel = new UzasadnieniePanel(true);
            celeRisp1Panel.setMaximumSize(ZERO);
            celeRisp1Panel.setPreferredSize(ZERO);
        }
        return celeRisp1Panel;
    }

    private UzasadnieniePanel getCeleRisp2Panel() {
        if (celeRisp2Panel == null) {
            celeRisp2Panel = new UzasadnieniePanel(true);
            celeRisp2Panel.setMaximumSize(ZERO);
            celeRisp2Panel.setPreferredSize(ZERO);
        }
        return celeRisp2Panel;
    }

    private UzasadnieniePanel getCeleRisp3Panel() {
        if (celeRisp3Panel == null) {
            celeRisp3Panel = new UzasadnieniePanel(true);
            celeRisp3Panel.setMaximumSize(ZERO);
            celeRisp3Panel.setPreferredSize(ZERO);
        }
        return celeRisp3Panel;
    }

    private UzasadnieniePanel getCeleRisp4Panel() {
        if (celeRisp4Panel == null) {
            celeRisp4Panel = new UzasadnieniePanel(true);
            celeRisp4Panel.setMaximumSize(ZERO);
            celeRisp4Panel.setPreferredSize(ZERO);
        }
        return celeRisp4Panel;
    }

    /**
     * Shows the plain word until toView writes the C.7 counter heading. Its counter always uses
     * MAX_3000.
     */
    private JLabel komplementarnoscLabel = null;

    /**
     * This method initializes komplementarnoscLabel	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getKomplementarnoscLabel() {
        if (komplementarnoscLabel == null) {
            komplementarnoscLabel = new JLabel();
            komplementarnoscLabel.setText("komplementarnosc");
        }
        return komplementarnoscLabel;
    }
    /**
     * Shows the plain word until toView writes either the C.8 counter heading or the NIE DOTYCZY
     * text.
     */
    private JLabel doswiadczenieLabel = null;

    /**
     * This method initializes doswiadczenieLabel	
     * 	
     * @return javax.swing.JLabel	
     */
    private JLabel getDoswiadczenieLabel() {
        if (doswiadczenieLabel == null) {
            doswiadczenieLabel = new JLabel();
            doswiadczenieLabel.setText("doswiadczenie");
        }
        return doswiadczenieLabel;
    }
    
    
    
    // Uzasadnienia
    private static final MessageFormat KOMPLEMENTARNOSC = new MessageFormat("C.7. Komplementarność z innymi Projektami ({0}):");
    /**
     * Counter patterns for the section headings, each with one argument slot and passed to
     * FormUtils.setFormattedText along with a text length and a limit.
     */
    private static final MessageFormat CELE_SPOLECZNE = new MessageFormat("C.3. Cele Projektu ({0} znaków):");
    
    private static final MessageFormat TLO = new MessageFormat("C.1. Tło i uzasadnienie – opis stanu istniejącego i uzasadnienie potrzeby realizacji Projektu ({0} znaków):");
    private static final MessageFormat OPIS = new MessageFormat("C.2. Opis przedmiotu Projektu ({0} znaków):");
    private static final MessageFormat C_4_ZGODNOSC_Z_RPO = new MessageFormat("Uzasadnienie zgodności Projektu z celem głównym Działania ({0} znaków):");
    /**
     * Used only with MAX_WKLAD_W_STRATEGIE for the label under the C.5 tree.
     */
    private static final MessageFormat C_5_WKLAD_W_STRATEGIE = new MessageFormat("Uzasadnienie ({0} znaków):");
    private JLabel c1InfoLabel = null;
    private JLabel c2InfoLabel = null;
    private JLabel c3InfoLabel = null;
    private JLabel c4InfoLabel = null;
    private JLabel c5InfoLabel = null;
    private JLabel c6InfoLabel = null;
    /**
     * Label above the C.4 justification box. It carries that box's counter and is distinct from
     * the C.4 section heading.
     */
    private JLabel c4uzasadnienieCelGlownyLabel = null;
    private JScrollPane wkladScrollPane = null;
    private JLabel c5uzasadnienieWkladWStrategieLabel = null;
    private JPanel komplementarnoscPanel = null;
    private JScrollPane komplementarnoscScroll = null;
    private JScrollPane doswiadczenieScroll = null;
    private JTextArea komplementarnoscText = null;
    private JTextArea doswiadczenieText = null;
    private JPanel doswiadczeniePanel = null;
    private JPanel allPanel = null;
    private JScrollPane allScrollPanel = null;
    private JLabel celeSpoleczneLabel = null;
    private JPanel celePanel = null;
    private JScrollPane celeScroll = null;
    private JTextArea celeSpoleczneText = null;
    private JLabel zgodnoscZRPOLabel = null;
    private JPanel zgodnoscZRPOPanel = null;
    private JScrollPane zgodnoscZRPOScroll = null;
    private JTextArea zgodnoscZRpoText = null;
    private JLabel wkladWStrategieLabel = null;
    private JPanel zgodnoscZeStrategiaPanel = null;
    private JScrollPane zodnoscZeStrategiaScroll = null;
    private JTextArea zgodnoscZeStartegiaText = null;
    private JLabel zgodnoscZPolitykaLabel = null;
    private JLabel herbLabel = null;

    /**
     * Holds the HTML goal text set by toView for the project's action and sub-action.
     */
    private JLabel celGlownyDzialania = null;


   private JLabel dokumentZgodnoscLabel = null;

   private JLabel zgodnoscZNastepujacymiCelamiLabel = null;
   /**
    * Created in getAllPanel. toView collapses it outside is15(), and validateForm passes its text
    * as the field name for the RIS-P selection rule.
    */
   private JLabel zgodnoscZRISPLabel = null;
   /**
    * Its text is the prefix of every preference justification message in validateForm, followed by
    * the checked-only position number.
    */
   private JLabel zgodnoscZPreferencjamiLabel = null;
   /**
    * Action code copied in toView. validateForm requires C.8 only when it equals "1.4.". It is
    * empty until the first toView.
    */
   private String kod = "";
   private JLabel c7InfoLabel = null;
   private JLabel c8InfoLabel = null;
}
