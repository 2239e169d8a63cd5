/*
 * Table model of Kontrakt rows with ordinal, subject and procedure columns, where the row count is
 * kept in liczbaWierszy next to the values list. New instances are derived from an existing model:
 * init builds the requested number of fresh Kontrakt objects, then overlays the old model's
 * entries by index. Growing the table therefore keeps existing rows and appends blanks, while
 * shrinking drops the tail. The Operacje constructor uses this to add or remove one row.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.pomerania.vo.Kontrakt;
import com.p76.rpo.utils.Operacje;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class KontraktyTableModel extends AbstractTableModel
{
    private List<Kontrakt> values;

    private int liczbaWierszy;

    public static String[] COLUMN_NAMES = new String[]
    { "Lp.", "Przedmiot kontraktu", "Tryb postępowania" };
    
    private static final long serialVersionUID = -6804630803138474529L;

    public KontraktyTableModel(int liczbaWierszy, TableModel model)
    {
        init(liczbaWierszy, model);
    }
    
    /**
     * For DODAJ with an old model of 3 rows, the result has 4 rows and the first 3 are the same
     * Kontrakt objects. If operacja is neither DODAJ nor USUN, or model is not a
     * KontraktyTableModel, init never runs: values stays null and getRowCount returns 0.
     */
    public KontraktyTableModel(Operacje operacja, int wiersz, TableModel model)
    {
        if(operacja == Operacje.DODAJ)
        {
            if(model instanceof KontraktyTableModel)
            {
                int liczba = ((KontraktyTableModel)model).getValues().size() + 1;
                init(liczba, model);
            }
        }
        else if(operacja == Operacje.USUN)
        {
            if(model instanceof KontraktyTableModel)
            {
                List<Kontrakt> values = ((KontraktyTableModel)model).getValues();
                // jesli indeks jest -1 to usunac ostatni element
                if(wiersz == -1) wiersz = values.size() - 1;
                // This removes from the old model's own list, which is the same object returned by
                // getValues.
                values.remove(wiersz);
                init(values.size(), model);
            }
        }
    }

    private void init(int liczbaWierszy, TableModel model)
    {
        // The list is pre-filled so that set(i, ...) below has a slot for every index up to
        // liczbaWierszy.
        this.values = new ArrayList<Kontrakt>(liczbaWierszy);

        for (int i = 0; i < liczbaWierszy; i++)
        {
            this.values.add(new Kontrakt());
        }

        if (model instanceof KontraktyTableModel)
        {
            List<Kontrakt> vals = ((KontraktyTableModel) model).getValues();

            // The copy is bounded by both sizes. The copied entries are the same Kontrakt objects,
            // not duplicates.
            for (int i = 0; i < vals.size() && i < liczbaWierszy; i++)
            {
                this.values.set(i, vals.get(i));
            }
        }
        this.liczbaWierszy = liczbaWierszy;
    }
    
    @Override
    public String getColumnName(int column)
    {
        return COLUMN_NAMES[column];
    }

    public int getColumnCount()
    {
        return COLUMN_NAMES.length;
    }

    public int getRowCount()
    {
        return this.liczbaWierszy;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        // Any exception while reading a cell, such as an index past the end of values, is
        // displayed as an empty string.
        try
        {
            if (columnIndex == 0)
            {
                return (rowIndex + 1) + ".";
            }else if (columnIndex == 1)
            {
                return values.get(rowIndex).getPrzedmiot();
            }
            else if (columnIndex == 2)
            {
                return this.values.get(rowIndex).getPostepowanie();
            }
            else
            {
                return "";
            }
        }
        catch (Exception e)
        {
        }
        return "";
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        Kontrakt kontrakt = values.get(rowIndex);
        // A null entry is replaced by a new Kontrakt, which is written back into the list at the
        // end.
        if(kontrakt == null)
        {
            kontrakt = new Kontrakt();
        }
        if(columnIndex == 1)
        {
            kontrakt.setPrzedmiot(aValue.toString());
        }
        else if(columnIndex == 2)
        {
            kontrakt.setPostepowanie(aValue.toString());
        }
        values.set(rowIndex, kontrakt);
        // Only the edited cell is reported as changed.
        fireTableCellUpdated(rowIndex, columnIndex);
    }

    public boolean isCellEditable(int row, int col)
    {
        if (col == 0)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    public List<Kontrakt> getValues()
    {
        return values;
    }

    /**
     * The row count follows the new list's size.
     */
    public void setValues(List<Kontrakt> values)
    {
        this.values = values;
        this.liczbaWierszy = this.values.size();
    }
}
