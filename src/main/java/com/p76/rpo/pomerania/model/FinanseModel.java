/*
 * A one-row table of a partner's financial involvement amounts, with one column per year starting
 * at the year of the partner's getOdData. The column count follows the size of
 * getZaangazowanieFinansowe, and edits are parsed and written straight back into that list.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.pomerania.vo.Partner;
import com.p76.rpo.utils.FormatUtils;

import java.util.Calendar;

import javax.swing.table.AbstractTableModel;

public class FinanseModel extends AbstractTableModel
{

    private static final long serialVersionUID = -5181715742106929507L;

    /**
     * The start year is computed once, in the constructor. For example, an odData in 2009 labels
     * the columns "2009", "2010" and so on; changing the partner's date later does not relabel
     * them.
     */
    int startYear = 0;
    private Calendar cal = Calendar.getInstance();
    private Partner partner;

    public FinanseModel(Partner partner)
    {
        this.partner = partner;
        this.cal.setTime(partner.getOdData());
        this.startYear = this.cal.get(Calendar.YEAR);
    }

    public int getColumnCount()
    {
        return partner.getZaangazowanieFinansowe().size();
    }

    public int getRowCount()
    {
        return 1;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        // The row index is ignored because there is only one row.
        return FormatUtils.getFormattedNumber(partner.getZaangazowanieFinansowe().get(columnIndex));
    }

    @Override
    public String getColumnName(int column)
    {
        return Integer.toString(startYear + column);
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return true;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        try
        {
            // If parsing fails, a message is printed and the stored amount is left unchanged. No
            // change event is fired in either case.
            Double value = FormatUtils.getParsedNumber(aValue.toString());
            partner.getZaangazowanieFinansowe().set(columnIndex, value);
        }
        catch (Exception e)
        {
            System.out.println("Problem z parsowaniem jako liczba: " + aValue);
        }
    }

}
