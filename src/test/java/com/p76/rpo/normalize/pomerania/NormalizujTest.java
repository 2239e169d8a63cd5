/*
 * Runs the normalizer, which rewrites res/priorytety.xml, and captures the result. It then
 * restores the original bytes and compares both documents after sorting every element's children
 * by tag name. The path is relative, so the test must run from the project directory.
 */
package com.p76.rpo.normalize.pomerania;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Normalizator uruchomiony na CSV projektu odtwarza zapisany res/priorytety.xml. Castor układa różnie
 * nazwane elementy-rodzeństwo w kolejności zależnej od refleksji, więc porównanie pomija tylko tę kolejność.
 */
public class NormalizujTest {

	@Test
	public void priorytetyZCsvRownePlikowiWRes() throws Exception {
		File xml = new File("res/priorytety.xml");
		byte[] zapisany = Files.readAllBytes(xml.toPath());
		byte[] wygenerowany;
		try {
			NormalizujPriorytetyDzialaniaPoddzialania.main(new String[0]);
			wygenerowany = Files.readAllBytes(xml.toPath());
		} finally {
			// Inside finally, so the resource file is restored even when main throws.
			Files.write(xml.toPath(), zapisany);
		}
		assertTrue(kanon(zapisany).isEqualNode(kanon(wygenerowany)));
	}

	private static Element kanon(byte[] xml) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Element e = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement();
		uporzadkuj(e);
		return e;
	}

	/**
	 * Collections.sort is stable, so siblings sharing a tag keep their order and only the order
	 * between different tags is ignored. appendChild moves an existing child to the end, so
	 * appending in sorted order reorders the children, and non-element nodes stay in front. Each
	 * child is sorted recursively before it is moved.
	 */
	private static void uporzadkuj(Element e) {
		List<Element> dzieci = new ArrayList<Element>();
		for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element) {
				dzieci.add((Element) n);
			}
		}
		Collections.sort(dzieci, new Comparator<Element>() {
			public int compare(Element a, Element b) {
				return a.getTagName().compareTo(b.getTagName());
			}
		});
		for (Element dziecko : dzieci) {
			uporzadkuj(dziecko);
			e.appendChild(dziecko);
		}
	}
}
