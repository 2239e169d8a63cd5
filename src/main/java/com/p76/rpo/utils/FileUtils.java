/*
 * Saves a list of objects as UTF-8 XML with Castor's Marshaller and reads such a file back as an
 * ArrayList with the Unmarshaller. checksum marshals the same list to a string, parses it into a
 * DOM, reduces it to a canonical text with postacKanoniczna and returns the CRC32 of that text's
 * UTF-8 bytes. Failures in saving and in checksum are rethrown as IllegalStateException, while
 * readXML passes its exceptions to the caller.
 */
package com.p76.rpo.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.zip.CRC32;

import javax.xml.parsers.DocumentBuilderFactory;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Zapis i odczyt wniosku w XML (Castor, UTF-8).
 */
public class FileUtils {

	private FileUtils() {
	}

	public static void saveAsXML(List<Object> data, File file) {
		try {
			Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF8"));
			Marshaller.marshal(data, writer);
			// Closing flushes the buffered writer; without it the end of the XML may never reach
			// the file.
			writer.close();
		} catch (Exception e) {
			// Any failure, including an I/O error, reaches callers as an unchecked
			// IllegalStateException with the original as its cause.
			throw new IllegalStateException(e);
		}
	}

	public static Object readXML(File file) throws Exception {
		Reader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF8"));
		try {
			// ArrayList.class is given as the root type, so the result is the list written by
			// saveAsXML and callers must cast it.
			return new Unmarshaller(ArrayList.class).unmarshal(reader);
		} finally {
			// Closed in finally, so the file is released even when unmarshalling throws.
			reader.close();
		}
	}

	/** suma kontrolna (CRC32) danych zapisanych tak, jak w pliku */
	public static long checksum(List<Object> data) {
		StringWriter writer = new StringWriter();
		try {
			Marshaller.marshal(data, writer);
			Document dokument = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(writer.toString())));
			CRC32 crc = new CRC32();
			// Encoding explicitly as UTF-8 keeps the checksum independent of the platform's
			// default charset.
			crc.update(postacKanoniczna(dokument.getDocumentElement()).getBytes("UTF8"));
			return crc.getValue();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Castor zapisuje właściwości obiektu w kolejności zmiennej między uruchomieniami programu,
	 * więc atrybuty i elementy są porządkowane po nazwie (elementy listy zachowują swoją kolejność).
	 */
	private static String postacKanoniczna(Element element) {
		List<String> atrybuty = new ArrayList<String>();
		// Attributes become "name=value" strings sorted lexicographically. The list's toString
		// then writes them as, for example, "[a=1, b=2]".
		for (int i = 0; i < element.getAttributes().getLength(); i++) {
			Node atrybut = element.getAttributes().item(i);
			atrybuty.add(atrybut.getNodeName() + "=" + atrybut.getNodeValue());
		}
		Collections.sort(atrybuty);
		StringBuilder sb = new StringBuilder("<").append(element.getTagName()).append(atrybuty).append(">");
		List<Element> dzieci = new ArrayList<Element>();
		// Text nodes are appended in document order ahead of all child elements, and child
		// elements are collected for sorting.
		for (Node wezel = element.getFirstChild(); wezel != null; wezel = wezel.getNextSibling()) {
			if (wezel instanceof Element) {
				dzieci.add((Element) wezel);
			} else if (wezel.getNodeType() == Node.TEXT_NODE) {
				sb.append(wezel.getNodeValue());
			}
		}
		// Collections.sort is stable, so repeated list items sharing one tag name keep their
		// order, while differently named children are ordered by name.
		Collections.sort(dzieci, new Comparator<Element>() {
			public int compare(Element e1, Element e2) {
				return e1.getTagName().compareTo(e2.getTagName());
			}
		});
		for (Element dziecko : dzieci) {
			sb.append(postacKanoniczna(dziecko));
		}
		// Every element closes with the same nameless marker. For example, <r><b>2</b><a>1</a></r>
		// becomes "<r[]><a[]>1</><b[]>2</></>".
		return sb.append("</>").toString();
	}
}
