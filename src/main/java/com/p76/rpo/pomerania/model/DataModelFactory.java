/*
 * Static factory for the Swing table, list and tree models used by the forms. Most methods
 * construct one model class and pass their arguments straight through. Three methods do more:
 * getKontraktyModel returns a fixed table of empty strings, getTreeModel turns a three-level
 * C5Poziom1 hierarchy into a tree of checkbox nodes, and getTypyProjektuModel filters the project
 * types from ListyPodstawoweDAO by code. Nothing is cached, so apart from the list case that may
 * reuse its argument, every call builds a new model.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.components.jtree.CheckBoxNode;
import com.p76.rpo.gui.components.jtree.NamedVector;
import com.p76.rpo.gui.forms.pomerania.msp.FInformacjeFinansowe;
import com.p76.rpo.pomerania.vo.C5Poziom1;
import com.p76.rpo.pomerania.vo.C5Poziom2;
import com.p76.rpo.pomerania.vo.C5Poziom3;
import com.p76.rpo.pomerania.vo.EtapProjekt;
import com.p76.rpo.pomerania.vo.Partner;
import com.p76.rpo.pomerania.vo.TypProjektu;
import com.p76.rpo.pomerania.vo.Wskaznik;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.utils.Operacje;

import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JTree;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

public class DataModelFactory
{
    /**
     * Year labels from 2007 through 2015 in ascending order, nine entries in all. No method in
     * this class reads them.
     */
    public static final String[] LATA = new String[]
    { "2007", "2008", "2009", "2010", "2011", "2012", "2013", "2014", "2015" };

    public static ZestawienieFinansoweModel getZestawienieFinansoweModel()
    {
        return new ZestawienieFinansoweModel();
    }

    public static LataTableModel getLataTableModel(int startYear, int endYear)
    {
        return new LataTableModel(startYear, endYear);
    }

    public static WskaznikModel getWskaznikTableModel(Wskaznik wskaznik, int startYear, int endYear)
    {
        return new WskaznikModel(wskaznik, startYear, endYear);
    }

    public static EtapyProjektuTableModel getEtapyProjketuTableModel(List<EtapProjekt> wiersze)
    {
        return new EtapyProjektuTableModel(wiersze);
    }

    /**
     * An anonymous model with 4 rows and 3 columns, where every cell is an empty string. It
     * inherits AbstractTableModel's defaults, so no cell is editable and the column headers are A,
     * B and C.
     */
    public static AbstractTableModel getKontraktyModel()
    {
        return new AbstractTableModel()
        {
            private static final long serialVersionUID = 3950366996372565140L;

            public Object getValueAt(int rowIndex, int columnIndex)
            {
                return "";
            }

            public int getRowCount()
            {
                return 4;
            }

            public int getColumnCount()
            {
                return 3;
            }
        };
    }

    /**
     * Builds a contract model with liczbaWierszy rows. When model is a KontraktyTableModel, its
     * existing rows are reused by index.
     */
    public static KontraktyTableModel getOpisKontraktowTableModel(int liczbaWierszy, TableModel model)
    {
        return new KontraktyTableModel(liczbaWierszy, model);
    }
    
    /**
     * Adds or removes one row relative to the given model, as selected by operacja. A removal also
     * deletes the entry from that model's own list.
     */
    public static KontraktyTableModel getOpisKontraktowTableModel(Operacje operacja, int wiersz, KontraktyTableModel model)
    {
        return new KontraktyTableModel(operacja, wiersz, model);
    }

    public static LukiTableModel getLukiModel()
    {
        return new LukiTableModel();
    }

    /**
     * Returned as a plain TableModel, so callers need a cast to reach any PartnerModel-specific
     * methods.
     */
    public static TableModel getPartnerModel(Partner partner)
    {
        return new PartnerModel(partner);
    }

    public static FinanseModel getFinanaseModel(Partner partner)
    {
        return new FinanseModel(partner);
    }

    public static PomocPublicznaModel getPomocPublicznaModel()
    {
        return new PomocPublicznaModel();
    }

    public static PodsumowanieFinansoweModel getPodsumowanieFinansoweTableModel()
    {
        return new PodsumowanieFinansoweModel();
    }
    
    public static PodsumowanieFinansoweModel getPodsumowanieFinansoweTableModel(int wiersze, List<Double> kolumny)
    {
        return new PodsumowanieFinansoweModel(wiersze, kolumny);
    }
    
    public static PodsumowaniePubliczneNiePubliczneTableModel getPodsumowaniePubliczneNiePubliczneTableModel()
    {
        return new PodsumowaniePubliczneNiePubliczneTableModel();
    }

    public static WydatkiRokModel getWydatkiRokModel(String grupa, String rok, Wydatek wydatek)
    {
        return new WydatkiRokModel(grupa, rok, wydatek);
    }

    public static WydatkiLataModel getWydatkiLataModel(Wydatek wydatek)
    {
        return new WydatkiLataModel(wydatek);
    }

    public static ZrodlaFinansowaniaModel getZrodlaFinansowaniaModel(FInformacjeFinansowe informacjeFinansowe, boolean isProInwestycja)
    {
        return new ZrodlaFinansowaniaModel(informacjeFinansowe, isProInwestycja);
    }

    public static ZalacznikiModel getZalacznikiModel()
    {
        return new ZalacznikiModel();
    }

    public static OsobyTableModel getOsobyModel(boolean x)
    {
        return new OsobyTableModel(x);
    }
    
    /**
     * Same as getOsobyModel(true).
     */
    public static OsobyTableModel getOsobyModel()
    {
        return new OsobyTableModel(true);
    }
    
    public static OsobyPodpisyModel getOsobyPodpisyModel()
    {
        return new OsobyPodpisyModel();
    }

    /**
     * Builds a tree with an empty root node. The root gets one entry per C5Poziom2, named by
     * getNazwa, and each entry holds one unchecked CheckBoxNode per C5Poziom3 under it. For
     * example, a C5Poziom1 with two level-two items holding 3 and 1 level-three items yields two
     * entries with 3 and 1 checkbox nodes.
     */
    public static DefaultTreeModel getTreeModel(C5Poziom1 poziom1)
    {
        List<C5Poziom2> poziom2 = poziom1.getPoziom2();
        // The arrays are sized from the lists they copy, so the counters i and j fill every slot
        // exactly once.
        Object[] allChildren = new Object[poziom2.size()];

        int i = 0;

        for (C5Poziom2 level2 : poziom2)
        {
            CheckBoxNode[] checkBoxes = new CheckBoxNode[level2.getPoziom3().size()];
            int j = 0;

            for (C5Poziom3 level3 : level2.getPoziom3())
            {
                // Every node starts unchecked. Any selection state has to be applied to the
                // returned model afterwards.
                CheckBoxNode node3 = new CheckBoxNode(level3, false);
                checkBoxes[j++] = node3;
            }
            NamedVector namedVector = new NamedVector(level2.getNazwa(), checkBoxes);
            allChildren[i++] = namedVector;
        }

        // The root vector's name is not stored on rootNode, which is created without a user
        // object.
        NamedVector rootVector = new NamedVector("Root", allChildren);
        DefaultMutableTreeNode rootNode = new DefaultMutableTreeNode();
        // JTree.DynamicUtilTreeNode.createChildren adds the root vector's entries as children of
        // rootNode.
        JTree.DynamicUtilTreeNode.createChildren(rootNode, rootVector);
        return new DefaultTreeModel(rootNode);
    }

    public static PartnerzyModel getPartnerzyModel()
    {
        return new PartnerzyModel();
    }
    
    /**
     * Collects every TypProjektu whose getKod equals kodRpo into a new list. If nothing matches
     * and currentListModel is non-null, the current model is returned unchanged. If anything
     * matches, the new list is returned even when a current model was passed. If nothing matches
     * and currentListModel is null, an empty new model is returned.
     */
    public static DefaultListModel getTypyProjektuModel(String kodRpo, DefaultListModel currentListModel)
    {    
        DefaultListModel returnListModel = new DefaultListModel();
        boolean keepCurrentModel = (currentListModel != null) ? true : false;
        
        for (TypProjektu model : ListyPodstawoweDAO.getInstance().getTypyProjektu())
        {
            // getKod() is the receiver of equals, so a null kodRpo matches nothing and the method
            // falls back to currentListModel.
            if (model.getKod().equals(kodRpo))
            {
                returnListModel.addElement(model);
                // One match is enough to discard the caller's current model.
                keepCurrentModel = false;
            }
        }
        
        if (keepCurrentModel) return currentListModel;
        
        return returnListModel;
    }
    
    public static WielkoscZatrudnieniaTableModel getWielkoscZatrudnieniaTableModel()
    {
        return new WielkoscZatrudnieniaTableModel();
    }
}
