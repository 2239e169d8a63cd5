/*
 * Table model for project stages, with columns for the ordinal, name, start date and end date. It
 * works directly on the list it is given, or on a new ArrayList when given null, so edits change
 * the caller's EtapProjekt objects. Entered dates are snapped to quarter boundaries and clamped to
 * the start and end bounds. setStartDate and setEndDate move those bounds and pull existing stages
 * inside them. Every method that changes data fires a whole-table change event, except
 * setEtapyProjektu.
 */
package com.p76.rpo.pomerania.model;

import com.p76.rpo.pomerania.vo.EtapProjekt;
import com.p76.rpo.utils.CalendarUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;

public class EtapyProjektuTableModel extends AbstractTableModel
{
    private static final long serialVersionUID = -6089043487194013341L;

    /**
     * The bounds start as the CalendarUtils project dates. Being transient, they are left out of
     * serialization.
     */
    private transient Date start = CalendarUtils.PROJECT_START;
    private transient Date end = CalendarUtils.PROJECT_END;

    public static final String[] COLUMN_NAMES = new String[]
    { "Lp.", "Nazwa etapu", "Rozpoczęcie", "Zakończenie" };

    private List<EtapProjekt> projekty = new ArrayList<EtapProjekt>();

    public EtapyProjektuTableModel(List<EtapProjekt> projekty)
    {
        if (projekty != null)
        {
            this.projekty = projekty;
        }
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        EtapProjekt row = projekty.get(rowIndex);
        if (columnIndex == 0)
        {
            // Column 0 shows a 1-based ordinal, so row 0 displays "1.".
            return (rowIndex + 1) + ".";
        }
        if (columnIndex == 1)
        {
            return row.getNazwa();
        }
        else if (columnIndex == 2)
        {
            return row.getRozpoczecieData();
        }
        else if (columnIndex == 3)
        {
            return row.getZakonczenieData();
        }
        return "";
    }

    public int getRowCount()
    {
        return projekty.size();
    }

    public int getColumnCount()
    {
        return COLUMN_NAMES.length;
    }

    @Override
    public String getColumnName(int column)
    {
        return COLUMN_NAMES[column];
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        // Every column except the ordinal can be edited.
        if (columnIndex != 0)
        {
            return true;
        }
        return false;
    }

    @Override
    public void setValueAt(Object aValue, int rowIndex, int columnIndex)
    {
        EtapProjekt row = projekty.get(rowIndex);
        if (columnIndex == 1)
        {
            row.setNazwa(aValue.toString());
        }
        else if (columnIndex == 2)
        {
            // The value is cast, so the editor for this column must supply a Date. A date before
            // start is first replaced by the first day of start's quarter, and the stored value is
            // then snapped to the first day of its own quarter.
            Date date = (Date) aValue;
            if (date.before(start))
            {
                date = CalendarUtils.getFirstDayOfQuarter(start);
            }
            row.setRozpoczecieData(CalendarUtils.getFirstDayOfQuarter(date));
        }
        else if (columnIndex == 3)
        {
            Date date = (Date) aValue;
            // Mirrors the start rule: a date after end becomes the last day of end's quarter, and
            // the stored value is snapped to the last day of its quarter.
            if (date.after(end))
            {
                date = CalendarUtils.getLastDayOfQuarter(end);
            }
            row.setZakonczenieData(CalendarUtils.getLastDayOfQuarter(date));
        }

        fireTableChanged(new TableModelEvent(this));
    }

    public List<EtapProjekt> getEtapyProjektu()
    {
        return projekty;
    }

    /**
     * Grows or shrinks the list to the requested stage count. For example, 5 stages and a count of
     * 3 keeps the first 3, while 2 stages and a count of 4 appends two new EtapProjekt. A count of
     * zero or less leaves the list alone, but an event is still fired.
     */
    public void setLiczbaEtapowProjektu(int liczbaEtapowProjektu)
    {
        if (liczbaEtapowProjektu > 0)
        {
            if (this.projekty.size() > liczbaEtapowProjektu)
            {
                // Trimming replaces the field with a subList view of the first entries. The
                // caller's original list object keeps its full length.
                this.projekty = this.projekty.subList(0, liczbaEtapowProjektu);
            }
            else if (this.projekty.size() < liczbaEtapowProjektu)
            {
                // The size is captured once, because each add grows the list and would shift the
                // loop bound.
                int size = this.projekty.size();
                for (int i = 0; i < liczbaEtapowProjektu - size; i++)
                {
                    this.projekty.add(new EtapProjekt());
                }
            }
        }
        fireTableChanged(new TableModelEvent(this));
    }

    public void dodajEtap()
    {
        this.projekty.add(new EtapProjekt());
        fireTableChanged(new TableModelEvent(this));
    }

    /**
     * Passing -1 removes the last stage. On an empty list, both -1 and any other index throw
     * IndexOutOfBoundsException from remove.
     */
    public void usunEtap(int etap)
    {
        if (etap == -1)
        {
            etap = this.projekty.size() - 1;
        }
        this.projekty.remove(etap);
        fireTableChanged(new TableModelEvent(this));
    }

    /**
     * Replaces the list without firing an event, so the table is not told to repaint.
     */
    public void setEtapyProjektu(List<EtapProjekt> etapyProjektu)
    {
        this.projekty = etapyProjektu;
    }

    /**
     * The new bound is stored as given. Only stages that start before it are moved, to the first
     * day of the bound's quarter.
     */
    public void setStartDate(Date start)
    {
        this.start = start;
        for (EtapProjekt e : projekty)
        {
            if (e.getRozpoczecieData().before(start))
            {
                e.setRozpoczecieData(CalendarUtils.getFirstDayOfQuarter(start));
            }
        }
        fireTableChanged(new TableModelEvent(this));
    }

    /**
     * The new bound is stored as given. Only stages that end after it are moved, to the last day
     * of the bound's quarter.
     */
    public void setEndDate(Date end)
    {
        this.end = end;
        for (EtapProjekt e : projekty)
        {
            if (e.getZakonczenieData().after(end))
            {
                e.setZakonczenieData(CalendarUtils.getLastDayOfQuarter(end));
            }
        }
        fireTableChanged(new TableModelEvent(this));
    }
}
