/*
 * Holds seven section forms in fixed order, labelled Sekcja A to G, with parallel lists of short
 * and full names that share the same indexes. A selectedIndex cursor, starting at -1, is moved by
 * nextForm, prevForm and setSelectedIndex without any range check, so bad positions surface as
 * IndexOutOfBoundsException from the list lookup. The container registers itself as component
 * listener on every form, though its handlers do nothing.
 */
package com.p76.rpo.gui;

import com.p76.rpo.gui.forms.pomerania.msp.ACzescOgolna;
import com.p76.rpo.gui.forms.pomerania.msp.BBeneficjent;
import com.p76.rpo.gui.forms.pomerania.msp.CUzasadnienieCele;
import com.p76.rpo.gui.forms.pomerania.msp.DHarmonogram;
import com.p76.rpo.gui.forms.pomerania.msp.EPartnerzy;
import com.p76.rpo.gui.forms.pomerania.msp.FInformacjeFinansowe;
import com.p76.rpo.gui.forms.pomerania.msp.GZalaczniki;
import com.p76.rpo.pomerania.main.MainFrame;
import com.p76.swing.base.Form;

import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.util.ArrayList;

import javax.swing.JPanel;

public class FormsContainer implements ComponentListener{

	/**
	 * At -1 nothing is selected: getSelectedForm throws until the index is set, and the first
	 * nextForm call moves to form 0.
	 */
	private int selectedIndex = -1;
	
	ACzescOgolna czescOgolna;
	BBeneficjent beneficjent;
	CUzasadnienieCele uzasadnienie;
	DHarmonogram harmonogram;
	EPartnerzy partnerzy;
	FInformacjeFinansowe finanse;
	GZalaczniki zalaczniki;
	MainFrame parent;
	
	private ArrayList<Form> forms = new ArrayList<Form>();
	private ArrayList<String> shortNames = new ArrayList<String>();
	private ArrayList<String> fullNames = new ArrayList<String>();
	
	

	public FormsContainer(MainFrame parentWindow) {
		parent = parentWindow;
		initialize(parentWindow);
	}

	/**
	 * Clearing the three lists first keeps rebuild from appending a second set of forms; only
	 * ACzescOgolna receives the parent window.
	 */
	private void initialize(MainFrame parentWindow) {
		forms.clear();
		shortNames.clear();
		fullNames.clear();
		czescOgolna = new ACzescOgolna(parentWindow);
		beneficjent = new BBeneficjent();
		uzasadnienie = new CUzasadnienieCele();
		harmonogram = new DHarmonogram();
		partnerzy = new EPartnerzy();
		finanse = new FInformacjeFinansowe();
		zalaczniki = new GZalaczniki();
	 	
		addForm(czescOgolna,"Sekcja A",czescOgolna.getFullName());
		addForm(beneficjent, "Sekcja B", beneficjent.getFullName());
		addForm(uzasadnienie, "Sekcja C", uzasadnienie.getFullName());
		addForm(harmonogram, "Sekcja D", harmonogram.getFullName());
		addForm(partnerzy, "Sekcja E", partnerzy.getFullName());
		addForm(finanse, "Sekcja F", finanse.getFullName());
		addForm(zalaczniki, "Sekcja G", zalaczniki.getFullName());
	}
	
	public int size() {
		return forms.size();
	}
	
	public Form nextForm() {
		selectedIndex++;
		return forms.get(selectedIndex);
	}
	
	public Form prevForm() {
		selectedIndex--;
		return forms.get(selectedIndex);
	}

	public Form getSelectedForm() {
		return forms.get(selectedIndex);
	}

	public Form getForm(int index) {
		return forms.get(index);
	}	
	
	public String getShortName(int index) {
		return shortNames.get(index);
	}
	
	public String getFullName(int index) {
		return fullNames.get(index);
	}

	/**
	 * The cast requires every form to be a JPanel; adding to all three lists together keeps index
	 * i pointing at the same section in each.
	 */
	private void addForm(Form child, String shortName, String fullName) {
		((JPanel) child).addComponentListener(this);
		forms.add(child);
		shortNames.add(shortName);
		fullNames.add(fullName);
	}

	public ACzescOgolna getCzescOgolna() {
		return czescOgolna;
	}
	
	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void setSelectedIndex(int selectedIndex) {
		this.selectedIndex = selectedIndex;
	}

	@Override
	public void componentHidden(ComponentEvent e) {
	}

	@Override
	public void componentMoved(ComponentEvent e) {
	}

	@Override
	public void componentResized(ComponentEvent e) {
	}

	@Override
	public void componentShown(ComponentEvent e) {
	}



	/**
	 * Creates new form objects but keeps selectedIndex, and references obtained earlier, such as
	 * from getCzescOgolna, still point at the old forms.
	 */
	public void rebuild() {
		initialize(parent);
	}
	
	
	
}
