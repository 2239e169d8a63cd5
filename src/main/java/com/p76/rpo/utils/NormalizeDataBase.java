/*
 * Reads and writes UTF-8 text files line by line and marshals objects to XML with Castor. Errors
 * are printed rather than thrown, and each stream is closed in a finally block through zamknij.
 */
package com.p76.rpo.utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;

public abstract class NormalizeDataBase {

	/**
	 * Collects each line without its terminator; skipFirst discards the first line, e.g. a header.
	 * Any failure, including a missing file, prints the trace and returns null, so callers must
	 * check for null.
	 */
	public ArrayList<String> readFile(String filename,boolean skipFirst) {
		BufferedReader in = null;
		try {
			File file= new File(filename);
			in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF8"));			
			ArrayList<String> arrayList = new ArrayList<String>();
			String line = "";
			if(skipFirst){
				in.readLine();
			}
			while( (line = in.readLine()) != null) {
				arrayList.add(line);
			}
			return arrayList;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			zamknij(in);
		}
		return null;
	}
	public ArrayList<String> readFile(String filename) {
		return readFile(filename,false);
	}
	/**
	 * Writes each entry exactly as given, with no separator added, so entries need their own line
	 * endings to end up on separate lines.
	 */
	public void writeFile(String filename,ArrayList<String> arrayList) {
		Writer out = null;
		try {
			out = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filename),"UTF8"));
			for (int i = 0; i < arrayList.size(); i++) {
				out.write(arrayList.get(i));
			}
			out.close();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			zamknij(out);
		}
	}
	/**
	 * Castor writes the object as XML to the UTF-8 file; I/O, validation and marshalling
	 * exceptions are printed, not rethrown.
	 */
	public void saveXML(Object object,String exportFile){ 
		Writer out = null;
		try {
			OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(exportFile),"UTF8");
			out = new BufferedWriter(writer);
			Marshaller.marshal(object, out);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (org.exolab.castor.xml.ValidationException e) {
			e.printStackTrace();
		} catch (MarshalException e) {
			e.printStackTrace();
		} finally {
			zamknij(out);
		}
	}
	/**
	 * Closes a resource if it is present and prints rather than throws an IOException, so it can
	 * run in finally without replacing an earlier exception.
	 */
	private static void zamknij(Closeable zasob) {
		if (zasob != null) {
			try {
				zasob.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
