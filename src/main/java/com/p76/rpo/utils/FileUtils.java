package com.p76.rpo.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;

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
			writer.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static Object readXML(File file) throws Exception {
		Reader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF8"));
		try {
			return new Unmarshaller(ArrayList.class).unmarshal(reader);
		} finally {
			reader.close();
		}
	}

	/** suma kontrolna (CRC32) danych zapisanych tak, jak w pliku */
	public static long checksum(List<Object> data) {
		StringWriter writer = new StringWriter();
		try {
			Marshaller.marshal(data, writer);
			CRC32 crc = new CRC32();
			crc.update(writer.toString().getBytes("UTF8"));
			return crc.getValue();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
