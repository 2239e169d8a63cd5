/*
 * Keeps one PomeraniaMSPProject model in step with the section forms of a FormsContainer, where
 * toModel copies a form into the model and toView copies the model into a form. Navigation
 * validates, copies the current form into the model, moves the container's selection and refreshes
 * the newly selected form. Saving, checksumming and PDF output first copy every form into the
 * model. The file field holds the last saved or loaded file.
 */
package com.p76.rpo.gui;

import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.utils.FileUtils;
import com.p76.rpo.utils.pdf.PdfGenerator;
import com.p76.rpo.utils.pdf.PdfUtils;
import com.p76.swing.base.Form;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;

public class Controller {

	// modelowe obiekty
	PomeraniaMSPProject projekt = new PomeraniaMSPProject(); 
	
	File file = null;
	FormsContainer forms = null;
	
	
	public Controller(FormsContainer forms) {
		this.forms = forms;
	}
	
	/**
	 * Replaces the model with a fresh project and clears the remembered file before pushing the
	 * new model into every form.
	 */
	public void newProject(JTabbedPane tabsWniosek) {
		projekt = new PomeraniaMSPProject(true,"v2.17");
		file = null;
		modelToView();
		tabsWniosek.setSelectedIndex(0);
	}

	/**
	 * Only fatal errors block moving on, and only when validate is true; non-fatal errors are
	 * ignored. The container's nextForm has no bound check, so calling this on the last form
	 * throws IndexOutOfBoundsException.
	 */
	public boolean nextForm(boolean validate) {
		Form current = forms.getSelectedForm();
		List<ValidationError> bledy = current.validateForm();
		if (validate && bledy != null && bledy.size() != 0 && ValidationError.containsFatal(bledy)){
			bledy.add(0, ValidationError.getError("Nale\u017cy najpierw wype\u0142ni\u0107 pola w sekcji A",false,true));
			OptionPaneFactory.showFirstSectionErrorsPane(bledy, forms.parent);
			return false;
		} else {
			current.toModel(projekt);
			forms.nextForm().toView(projekt);		
			return true;
		}
	}
	
	public boolean prevForm(boolean validate) {
		Form current = forms.getSelectedForm();
		List<ValidationError> bledy = current.validateForm();
		if (validate && bledy != null && bledy.size() != 0 && ValidationError.containsFatal(bledy)){
			bledy.add(0, ValidationError.getError(current.getFullName(),false,true));
			OptionPaneFactory.showErrorsPane(bledy, forms.parent);
			return false;
		} else {
			current.toModel(projekt);
			forms.prevForm().toView(projekt);
			return true;
		}
	}

	/**
	 * Going back or staying (index not above the current one) skips validation and copies every
	 * form into the model first. Going forward validates form 0 rather than the current form; on a
	 * fatal error it reports the errors, selects form 0 and returns 0.
	 */
	public int selectForm(int oldIndex, int index, boolean validate) {
		if (index <= forms.getSelectedIndex()) {
			viewToModel();
			forms.setSelectedIndex(index); 
			forms.getSelectedForm().toView(projekt);
			return index;
		} else {
			Form current = forms.getForm(0);
			List<ValidationError> bledy = current.validateForm();
			if (validate && bledy != null && bledy.size() != 0 && ValidationError.containsFatal(bledy)){
				bledy.add(0, ValidationError.getError(current.getFullName(),false,true));
				OptionPaneFactory.showErrorsPane(bledy, forms.parent);
				forms.setSelectedIndex(0);
				return 0;
			} else {
				// The current form and form 0 both write to the model before the selection moves,
				// so their edits are kept.
				forms.getSelectedForm().toModel(projekt);
				current.toModel(projekt);
				current.toView(projekt);
				forms.setSelectedIndex(index);
				forms.getSelectedForm().toModel(projekt);
				forms.getSelectedForm().toView(projekt);
				return index;
			}
		}
	}

	public void save(File file) {
		this.file = file;
		save();
	}

	public void save() {
		viewToModel();
        List<Object> d = new ArrayList<Object>();
        d.add(projekt);
        FileUtils.saveAsXML(d, file);
	}

	/** suma kontrolna danych wniosku, takich jak w zapisanym pliku */
	public long getChecksum() {
		viewToModel();
		List<Object> d = new ArrayList<Object>();
		d.add(projekt);
		return FileUtils.checksum(d);
	}

	/**
	 * Only the first element of the read list is used; a null or empty result leaves the model and
	 * forms unchanged, but the file is still recorded. An exception from readXML propagates before
	 * the file is recorded.
	 */
	public void load(File file) throws Exception {
		ArrayList<Object> data = null;
		data = (ArrayList<Object>) FileUtils.readXML(file);
		if (data != null && data.size() != 0) {
			projekt = (PomeraniaMSPProject) data.get(0);
			modelToView();
		}
		this.file = file;
	}

	
	public void generatePdf(File outputFile, long id, boolean addBlankPage) {
		viewToModel();
		// Temporary names extend the output path, so "a.pdf" uses "a.pdf.tmp1.pdf" and
		// "a.pdf.tmp2.pdf"; stale copies and the old output are deleted first.
		File tmpFile1 = new File(outputFile + ".tmp1.pdf");
		File tmpFile2 = new File(outputFile + ".tmp2.pdf");
		tmpFile1.delete();
		tmpFile2.delete();
		outputFile.delete();
		PdfGenerator generator = new PdfGenerator(projekt, tmpFile1, id, addBlankPage);
		generator.generatePDF();
		generator.close();
		PdfUtils.removeBlankPdfPages(tmpFile1.getAbsolutePath(), tmpFile2.getAbsolutePath(), false);
		PdfUtils.addPageNumbers(tmpFile2.getAbsolutePath(), outputFile.getAbsolutePath(), false);
		tmpFile1.delete();
		tmpFile2.delete();
	}
	
	/**
	 * Unlike navigation, any error on form 0, fatal or not, makes this return false.
	 */
	public boolean firstIsValid() {
		boolean valid = true;
		List<ValidationError> bledy = forms.getForm(0).validateForm();
		if (bledy != null && bledy.size() > 0) {
			valid = false;
		}
		return valid;
	}

	/**
	 * Each form with errors contributes a heading error carrying its full name, followed by its
	 * own errors. With show false, the loop stops once the collected list holds a fatal error.
	 * With show true, every form is checked and the dialog appears even for non-fatal errors; the
	 * result is true when none is fatal.
	 */
	public boolean validateAll(boolean show) {
		viewToModel();
		boolean fatal = true;
		List<ValidationError> bledy = new ArrayList<ValidationError>();
		for (int i = 0; i < forms.size(); i++) {
			List<ValidationError> newErrors = forms.getForm(i).validateForm();
			
			if (newErrors != null && newErrors.size() > 0) {
				bledy.add(ValidationError.getError(forms.getFullName(i),false,true)); 
				bledy.addAll(newErrors);
			}
			if (!show && bledy != null && bledy.size() > 0 && ValidationError.containsFatal(bledy)) {
				return false;
			}
		}
		fatal = ValidationError.containsFatal(bledy);
		if (show && bledy.size()>0) {
			OptionPaneFactory.showErrorsPane(bledy, forms.parent);
		}
		return !fatal;
	}

	public void viewToModel() {
		for (int i = 0; i < forms.size(); i++) {
			forms.getForm(i).toModel(projekt);
		}
	}


	public void modelToView() {
		for (int i = 0; i < forms.size(); i++) {
			forms.getForm(i).toView(projekt);
		}
	}

	public File getFile() {
		return file;
	}

	public FormsContainer getForms() {
		return forms;
	}

	public void testFirstForm() {
		List<ValidationError> bledy = forms.getForm(0).validateForm();
		if (bledy != null && bledy.size() != 0 && ValidationError.containsFatal(bledy)){
			bledy.add(0, ValidationError.getError("Nale\u017cy najpierw wype\u0142ni\u0107 pola w sekcji A",false,true));
			OptionPaneFactory.showFirstSectionErrorsPane(bledy, forms.parent);
		} 
	}

}
