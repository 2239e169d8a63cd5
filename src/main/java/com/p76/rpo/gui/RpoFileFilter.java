/*
 * Lets a file chooser show directories, for browsing, and files whose names end in lowercase .xml.
 */
package com.p76.rpo.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

class RpoFileFilter extends FileFilter {

	@Override
	public boolean accept(File f) {
		return f.getName().endsWith(".xml") || f.isDirectory();
	}

	@Override
	public String getDescription() {
		return "*.xml";
	}
	
}
