/*
 * Lets a table cell be edited with a JXDatePicker as well as the standard checkbox, combo box or
 * text field. The date-picker constructor swaps in the picker and a delegate that passes values to
 * and from it as Date objects.
 */
package com.p76.rpo.gui.components.editors;

import java.util.Date;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.table.TableCellEditor;

import org.jdesktop.swingx.JXDatePicker;

/**
 * Used to edit row cells which contain Quarter data.
 */
public class QuarterEditor2 extends DefaultCellEditor implements TableCellEditor {

	private static final long serialVersionUID = 8593614640800055892L;

	public QuarterEditor2(final JCheckBox checkBox) {
		super(checkBox);
	}
	
	public QuarterEditor2(final JComboBox comboBox) {
		super(comboBox);
	}
	
	public QuarterEditor2(final JTextField textField) {
		super(textField);
	}
	
	public QuarterEditor2(final JXDatePicker datePicker) {
		// The superclass needs a supported component, so a text field is passed, and the picker
		// then replaces it as the editor component.
		super(new JTextField());
		this.editorComponent = datePicker;
		this.delegate = new EditorDelegate() {

			private static final long serialVersionUID = 0L;

			// The cast means the cell value must be a Date or null; any other type throws
			// ClassCastException.
			public void setValue(Object value) {
                datePicker.setDate((Date)value);
            }

            public Object getCellEditorValue() {
                return datePicker.getDate();
            }
        };
       
        // The delegate listens for actions from the picker, so choosing a date stops editing and
        // commits the value.
        datePicker.addActionListener(delegate);
		
	}

}
