/*
 * A one-row table whose cells are consecutive years from startYear to endYear inclusive. For
 * example, 2007 to 2013 gives 7 columns showing 2007 through 2013.
 */
package com.p76.rpo.pomerania.model;

import javax.swing.table.AbstractTableModel;

public class LataTableModel extends AbstractTableModel
{
    private static final long serialVersionUID = -1072883596155386702L;
    private int startYear = 2007;
    private int endYear = 2013;

    public LataTableModel(int startYear, int endYear)
    {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        // The row index is ignored; each column shows startYear plus its index.
        return startYear + columnIndex;
    }

    public int getRowCount()
    {
        return 1;
    }

    public int getColumnCount()
    {
        // Equal start and end years give a single column.
        return endYear - startYear + 1;
    }

}
