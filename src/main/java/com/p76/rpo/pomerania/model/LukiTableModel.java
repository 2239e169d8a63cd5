/*
 * A five-row, three-column table with a label, a value and a unit, where the unit is "%" for the
 * last row and "PLN" for the others. Only rows 1 to 3 of the value column can be edited, and
 * parsed values outside the range 0 to 9.9999999999E08 are ignored. After each edit, row 0 is
 * recomputed as row 1 minus row 2. If that difference is negative, rows 1 and 2 are reset to zero
 * and an error dialog is shown.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.gui.OptionPaneFactory;
import com.p76.rpo.utils.FormatUtils;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

public class LukiTableModel extends AbstractTableModel implements TableModel
{
    private List<Double> values;

    private static final long serialVersionUID = 2872272508767879635L;

    public final static String[] ROW_NAMES = new String[]
    { "Maksymalne kwalifikowalne wydatki:", "Zdyskontowany koszt inwestycji:", "Zdyskontowany dochód netto:", "Wydatki kwalifikowalne:", "Maksymalna wielkość współfinansowania:" };

    public LukiTableModel()
    {
        // Five zeros, one for each ROW_NAMES row.
        values = new ArrayList<Double>(5);

        for (int i = 0; i < 5; i++)
        {
            values.add(0d);
        }
    }

    /**
     * The list is used as given; getValueAt reads it by row index for all five rows.
     */
    public LukiTableModel(List<Double> values)
    {
        this.values = values;
    }

    public int getColumnCount()
    {
        return 3;
    }

    public int getRowCount()
    {
        return ROW_NAMES.length;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        if (columnIndex == 2)
        {
            // kolumna jednostek
            if (rowIndex == 4)
            {
                return "%";
            }
            else
            {
                return "PLN";
            }
        }
        else if (columnIndex == 0)
        {
            // pierwsza kolumna wartości tekstowe
            return ROW_NAMES[rowIndex];
        }
        else
        {
            if (rowIndex == 4)
            {
                // Row 4 holds a percentage and is formatted that way; the other rows are grouped
                // amounts.
                return FormatUtils.getFormattedPercent(this.values.get(rowIndex));
            }
            return FormatUtils.getFormattedNumberGroup(this.values.get(rowIndex));
        }
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        try
        {
            Double d = 0.0d;
            if (rowIndex == 4)
                d = FormatUtils.getParsedPercent(aValue.toString());
            else
                d = FormatUtils.getParsedNumber(aValue.toString());
            // The range check comes before the column check. A rejected value, such as 1.5E9,
            // returns before any event is fired or any recalculation runs.
            if (d < 0 || d > 9.9999999999E08)
                return;
            if (columnIndex == 1)
                this.values.set(rowIndex, d);
        }
        catch (Exception e)
        {
            // After a parse failure, execution still continues to the events and the recalculation
            // below, with the values unchanged.
            System.out.println("Problem z parsowaniem " + aValue);
        }
        fireTableDataChanged();
        fireTableCellUpdated(rowIndex, columnIndex);
        recalulateValues();
    }

    /**
     * With row 1 at 1000 and row 2 at 400, row 0 becomes 600. With row 1 at 300 and row 2 at 500,
     * rows 1 and 2 are set to 0, the dialog is shown, and row 0 keeps its previous value.
     */
    private void recalulateValues()
    {
        try
        {
            double v1 = values.get(1);
            double v2 = values.get(2);

            double o = v1 - v2;

            if (o < 0)
            {
                this.values.set(1, 0d);
                this.values.set(2, 0d);
                OptionPaneFactory.showErrorsPane("Różnica między zdyskontowanym kosztem inwestycji a zdyskontowanym dochodem netto jest ujemna");
            }
            else
            {
                this.values.set(0, o);
            }
            fireTableChanged(new TableModelEvent(this));
        }
        catch (Exception e)
        {
            System.out.println("Problem podczas przelicznia wartości");
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        if (columnIndex == 0 || columnIndex == 2)
        {
            return false;
        }

        // Row 0 is derived by recalulateValues, and row 4 is shown but cannot be edited.
        if (rowIndex == 0 || rowIndex == 4)
            return false;

        return true;
    }

    public List<Double> getValues()
    {
        return values;
    }

    public void setValues(List<Double> values)
    {
        this.values = values;
    }

}
