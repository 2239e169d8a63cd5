/*
 * Builds a fixed title page for the application form. initialize places a funding heading, a bold
 * centred title, a flag image, two logo images from ImageUtils, an empty spacer panel and a
 * co-financing note into one GridBagLayout, then pins the panel to FormUtils.PANEL_SIZE. toModel
 * and toView do nothing, so no data passes between this page and a FormVO, and validateForm
 * returns null. The flag icon and the spacer panel are built on first request and reused
 * afterwards.
 */
package com.p76.rpo.gui.components.panels;

import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.ImageUtils;
import com.p76.swing.base.Form;
import com.p76.swing.base.FormVO;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class StronaTytulowa extends JPanel implements Form {

	private static final long serialVersionUID = 1L;
	private JLabel funduszeLabel = null;
	private JLabel tytulLabel = null;
	private ImageIcon ueFlag = null;
	private JLabel flagLabel = null;
	private JLabel zporrLabel = null;
	private JLabel ueLabel = null;
	/**
	 * Created by getRozpychacz as an empty panel with its own GridBagLayout and placed at cell
	 * (9,3); it holds no components.
	 */
	private JPanel rozpychacz = null;
	private JLabel zlecenieFinasowaneLabel = null;

	/**
	 * This is the default constructor
	 */
	public StronaTytulowa() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
		// The grid uses only columns 1, 9 and 10 and rows 0 and 2 to 6; GridBagLayout gives unused
		// indices no width or height, so the gaps in numbering add no space.
		gridBagConstraints1.gridx = 10;
		gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
		// Because fill is HORIZONTAL, the EAST anchor has no horizontal effect; only the 105-pixel
		// left inset shifts the note to the right within column 10.
		gridBagConstraints1.insets = new Insets(3, 105, 5, 3);
		gridBagConstraints1.anchor = GridBagConstraints.EAST;
		gridBagConstraints1.gridy = 6;
		zlecenieFinasowaneLabel = new JLabel();
		// JLabel renders line breaks only when the text is wrapped in html tags and uses br, so a
		// plain string would stay on one line.
		zlecenieFinasowaneLabel.setText("<html>zlecenie wsp\u00f3\u0142finansowane<br>ze \u015brodk\u00f3w Europejskiego Funduszu<br>Rozwoju Regionalnego</html>");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 9;
		gridBagConstraints.gridy = 3;
		GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
		gridBagConstraints6.gridx = 10;
		gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints6.anchor = GridBagConstraints.WEST;
		gridBagConstraints6.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints6.weightx = 0.5;
		gridBagConstraints6.gridy = 5;
		ueLabel = new JLabel(ImageUtils.getUEImage());
		GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
		gridBagConstraints5.gridx = 9;
		gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints5.anchor = GridBagConstraints.WEST;
		gridBagConstraints5.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints5.weightx = 0.5;
		gridBagConstraints5.gridy = 5;
		zporrLabel = new JLabel(ImageUtils.getZPORRImage());
		GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
		gridBagConstraints4.gridx = 1;
		gridBagConstraints4.gridwidth = 2;
		gridBagConstraints4.insets = new Insets(10, 0, 0, 0);
		gridBagConstraints4.gridy = 4;
		flagLabel = new JLabel();
		flagLabel.setIcon(getUeFlag());
		GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
		gridBagConstraints3.gridx = 1;
		// The title spans ten columns starting at column 1, covering every column the other rows
		// use; weightx 1.0 with HORIZONTAL fill lets the wrapped title take the full width.
		gridBagConstraints3.gridwidth = 10;
		gridBagConstraints3.anchor = GridBagConstraints.NORTH;
		gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints3.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints3.weightx = 1.0D;
		gridBagConstraints3.weighty = 0.0D;
		gridBagConstraints3.gridy = 2;
		tytulLabel = new JLabel();
		tytulLabel.setText("<html><center><b>WNIOSEK O DOFINANSOWANIE PROJEKTU W RAMACH REGIONALNEGO PROGRAMU OPERACYJNEGO DLA WOJEW\u00d3DZTWA POMORSKIEGO NA LATA 2007-2013 WSP\u00d3FINANSOWANY ZE \u015aRODK\u00d3W UNII EUROPEJSKIEJ, EUROPEJSKIEGO FUNDUSZU ROZWOJU REGIONALNEGO</b></center></html>");
		tytulLabel.setFont(new Font("Dialog", Font.BOLD, 14));
		GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
		gridBagConstraints2.gridx = 9;
		gridBagConstraints2.gridwidth = 2;
		gridBagConstraints2.anchor = GridBagConstraints.CENTER;
		gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints2.weightx = 1.0D;
		gridBagConstraints2.insets = new Insets(3, 5, 3, 5);
		gridBagConstraints2.gridy = 0;
		funduszeLabel = new JLabel();
		funduszeLabel.setText("Fundusze UE 2007 - 2013");
		funduszeLabel.setFont(new Font("Dialog", Font.ITALIC, 12));
		// setSize only gives an initial size; the matching minimum, preferred and maximum sizes
		// set at the end are what a parent layout reads.
		this.setSize(689, 636);
		this.setLayout(new GridBagLayout());
		this.add(funduszeLabel, gridBagConstraints2);
		this.add(tytulLabel, gridBagConstraints3);
		this.add(flagLabel, gridBagConstraints4);
		this.add(zporrLabel, gridBagConstraints5);
		this.add(ueLabel, gridBagConstraints6);		
		this.add(getRozpychacz(), gridBagConstraints);
		this.add(zlecenieFinasowaneLabel, gridBagConstraints1);
		this.setMaximumSize(FormUtils.PANEL_SIZE);
		this.setMinimumSize(FormUtils.PANEL_SIZE);
		this.setPreferredSize(FormUtils.PANEL_SIZE);
	}

	public void toModel(FormVO model) {
	}

	public void toView(FormVO model) {
	}

	public List<ValidationError> validateForm() {
		return null;
	}

	public ImageIcon getUeFlag() {
		if (ueFlag == null) {
			// The path is resolved against the working directory. The icon is built once and
			// cached in ueFlag, and a missing file gives an icon with no image rather than an
			// exception.
			ueFlag = new ImageIcon("res/flaga.gif");
		}
		return ueFlag;
	}

	private JPanel getRozpychacz() {
		if (rozpychacz == null) {
			rozpychacz = new JPanel();
			rozpychacz.setLayout(new GridBagLayout());
		}
		return rozpychacz;
	}

	public String getFullName() {
		return "<UNSET>";
	}

}
