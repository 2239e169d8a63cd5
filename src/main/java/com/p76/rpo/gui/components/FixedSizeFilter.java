/*
 * Document filter that rejects any edit that would make the document longer than maxSize
 * characters.
 */
package com.p76.rpo.gui.components;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

public class FixedSizeFilter extends DocumentFilter {

	int maxSize;

	public FixedSizeFilter(int maxSize) {
		this.maxSize = maxSize;
	}

	@Override
	public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException {
		// Routed through replace with length 0 so inserts get the same size check.
		replace(fb, offset, 0, string, attr);
	}

	@Override
	public void replace(FilterBypass fb, int offset, int length, String string, AttributeSet attrs) throws BadLocationException {
		// Length 8, replacing 2 characters with 3 gives 9, allowed when maxSize is 10; the whole
		// edit fails otherwise, with nothing truncated.
		int newSize = fb.getDocument().getLength() - length + string.length();
		if (newSize <= maxSize)
			fb.replace(offset, length, string, attrs);
		else {
			String msg = "New characters exceeds max size of document";
			throw new BadLocationException(msg, offset);
		}
	}

	public int getMaxSize() {
		return maxSize;
	}

	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}
}
