package com.p76.rpo.gui.forms.pomerania.msp;

import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.WgPriorytetow;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.vo.Entity;
import com.p76.swing.base.Form;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.MessageFormat;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

@SuppressWarnings("serial")
public class FInformacjeFinansowe extends JPanel implements Form {
	private static final MessageFormat UZASADNIENIE = new MessageFormat("<html>Uzasadnienie:<br>({0} znaków)</html>");

	private JLabel uzasadnienieInstrumentLabel = null;
	private JTextArea uzasadnienieInstrumentTextArea = null;

	/**
	 * This method initializes uzasadnienieInstrumentTextArea
	 * 
	 * @return javax.swing.JTextArea
	 */
	private JTextArea getUzasadnienieInstrumentTextArea() {
		if (uzasadnienieInstrumentTextArea == null) {
			uzasadnienieInstrumentTextArea = new JTextArea();
			uzasadnienieInstrumentTextArea.setLineWrap(true);
			uzasadnienieInstrumentTextArea.setRows(4);

			uzasadnienieInstrumentTextArea.addKeyListener( new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					FormUtils.trimTextField(uzasadnienieInstrumentTextArea,1500);
				}
			});

			uzasadnienieInstrumentTextArea.getDocument().addDocumentListener(new DocumentListener() {
				public void changedUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(uzasadnienieInstrumentLabel,UZASADNIENIE,e.getDocument().getLength(),1500);
				}

				public void insertUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(uzasadnienieInstrumentLabel,UZASADNIENIE,e.getDocument().getLength(),1500);
				}

				public void removeUpdate(DocumentEvent e) {
					FormUtils.setFormattedText(uzasadnienieInstrumentLabel,UZASADNIENIE,e.getDocument().getLength(),1500);
				}
			});
		}
		return uzasadnienieInstrumentTextArea;
	}

	class DokumentPomocPublicznaWrapper extends Entity {

		private static final long serialVersionUID = -3108282403554427962L;
		
		DokumentPomocPubliczna dokument = null;
		
		public DokumentPomocPublicznaWrapper(DokumentPomocPubliczna dokument) {
			this.dokument = dokument;
		}
		
		public String toString() {
			return "<html>" + dokument.toString() + "</html>";
		}

		public int compareTo(Entity o) {
			return dokument.compareTo(o);
		}

		public long getId() {
			return dokument.getId();
		}

		public String getNazwa() {
			return dokument.getNazwa();
		}
		
		public void setId(long id) {
			dokument.setId(id);			
		}

		public void setNazwa(String nazwa) {
			dokument.setNazwa(nazwa);
		}

		public boolean equals(Object obj) {
			return (obj instanceof Entity) && (((Entity)obj).getId() == this.getId()) &&
				(((Entity)obj).getNazwa().equals(this.getNazwa()));
		}

		public int hashCode() {
			return dokument.hashCode();
		}
	}	

	// wrapper for toString method
	class WgPriorytetowWrapper extends Entity {

		private static final long serialVersionUID = -3108282403554427962L;
		
		WgPriorytetow wgPriorytetow = null;
		
		public WgPriorytetowWrapper(WgPriorytetow wgPriorytetow) {
			this.wgPriorytetow = wgPriorytetow;
			this.id = wgPriorytetow.getId();
		}
		
		public String toString() {
			return "<html>" + FormUtils.insertBrAt(wgPriorytetow.toString(),130) + "</html>";
		}

		public int compareTo(Entity o) {
			return wgPriorytetow.compareTo(o);
		}

		public long getId() {
			return wgPriorytetow.getId();
		}

		public String getNazwa() {
			return wgPriorytetow.getNazwa();
		}
		
		public void setId(long id) {
			wgPriorytetow.setId(id);			
		}

		public void setNazwa(String nazwa) {
			wgPriorytetow.setNazwa(nazwa);
		}

		public boolean equals(Object obj) {
			return (obj instanceof Entity) && (((Entity)obj).getId() == this.getId()) &&
				(((Entity)obj).getNazwa().equals(this.getNazwa()));
		}

		public int hashCode() {
			return wgPriorytetow.hashCode();
		}
	}	

	// recalculates the gap table whenever its model changes
	private static class LukiListener implements TableModelListener {
		private FInformacjeFinansowe form;
		
		public LukiListener(FInformacjeFinansowe form) {
			this.form = form;
		}
		
		public void tableChanged(TableModelEvent e) {
			form.przeliczLukiTable();
		}
	}
}
