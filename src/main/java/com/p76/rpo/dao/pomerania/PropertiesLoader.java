/*
 * Loads three mapping property files from ./res into separate Properties objects and shares them
 * through one lazily created instance. If any file cannot be opened or read, getInstance prints
 * the error and returns null; because the instance stays null, the next call tries loading again.
 */
package com.p76.rpo.dao.pomerania;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

public class  PropertiesLoader {
	private Properties f1Mapping = new Properties();
	private Properties f2Mapping = new Properties();
	private Properties f3Mapping = new Properties();
	private static PropertiesLoader instance = null;
	
	private PropertiesLoader() throws FileNotFoundException, IOException {
		f1Mapping.load(new FileInputStream("./res/f_1_1_mapping.properties"));
		f2Mapping.load(new FileInputStream("./res/f_1_2_mapping.properties"));
		f3Mapping.load(new FileInputStream("./res/f_1_3_mapping.properties"));
	}
	
	public static PropertiesLoader getInstance() {
		if (instance == null) {
			try {
				instance = new PropertiesLoader();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return instance;
	}

	public Properties getF1Mapping() {
		return f1Mapping;
	}

	public Properties getF2Mapping() {
		return f2Mapping;
	}

	public Properties getF3Mapping() {
		return f3Mapping;
	}
}
