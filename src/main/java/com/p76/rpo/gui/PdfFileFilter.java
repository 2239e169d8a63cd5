/*
 * Accepts directories and files whose names end in lowercase .pdf; the match is case-sensitive.
 */
package com.p76.rpo.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class PdfFileFilter extends FileFilter {

	@Override
	public boolean accept(File f) {
		return f.getName().endsWith(".pdf") || f.isDirectory();
	}

	@Override
	public String getDescription() {
		return "*.pdf";
	}
	
}
