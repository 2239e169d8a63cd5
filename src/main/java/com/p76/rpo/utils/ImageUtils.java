/*
 * Loads two icons once, when the class initializes, from files relative to the working directory,
 * and returns the same shared instances on every call.
 */
package com.p76.rpo.utils;

import javax.swing.ImageIcon;

public abstract class ImageUtils {
	private static ImageIcon ZPORR = new ImageIcon("./res/zporr.png"); 
	private static ImageIcon UE = new ImageIcon("./res/ue.png"); 
	
	public static final ImageIcon getZPORRImage(){
		return ZPORR;
	}
	
	public static final ImageIcon getUEImage(){
		return UE;
	}
}
