/*
 * Runs HelpConverter.main against the real project files and checks its output in res/tooltips.
 * The @Before method snapshots that tree and the @After method restores it, so the run leaves no
 * lasting change. The test reads expected texts from the CSV and collects every getInfoLabel id
 * from the main sources. It then requires a page per id in both v_1 and v_4 containing the
 * matching CSV column.
 */
package com.p76.rpo.utils.help;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * HelpConverter na CSV projektu: dla każdego punktu (i) z formularzy strona w v_1 i v_4 z tekstem tego punktu.
 * Pliki w res/tooltips są przywracane po teście.
 */
public class HelpConverterTest {

	private static final Path TOOLTIPS = Paths.get("res/tooltips");
	/**
	 * Captures the last quoted argument of a getInfoLabel call; (?s) lets the arguments span
	 * lines, and the lazy .*? stops at the first quoted string followed by the closing
	 * parenthesis.
	 */
	private static final Pattern INFO_LABEL = Pattern.compile("(?s)\\.\\s*getInfoLabel\\(.*?,\\s*\"([^\"]+)\"\\s*\\)");

	/**
	 * Maps each path to its bytes, with null marking a directory; a path absent from the map was
	 * created by the converter.
	 */
	private final Map<Path, byte[]> zapamietane = new HashMap<Path, byte[]>();

	@Before
	public void zapamietaj() throws IOException {
		for (Path p : pliki(TOOLTIPS)) {
			zapamietane.put(p, Files.isDirectory(p) ? null : Files.readAllBytes(p));
		}
	}

	@After
	public void przywroc() throws IOException {
		List<Path> teraz = pliki(TOOLTIPS);
		// Files.walk lists parents before children, so reversing lets new files be deleted before
		// their new directories, which Files.delete cannot remove while non-empty.
		Collections.reverse(teraz);
		for (Path p : teraz) {
			if (!zapamietane.containsKey(p)) {
				Files.delete(p);
			} else if (zapamietane.get(p) != null) {
				Files.write(p, zapamietane.get(p));
			}
		}
	}

	@Test
	public void piszeStroneKazdegoPunktuWObuWersjach() throws Exception {
		Map<String, String[]> teksty = new HashMap<String, String[]>();
		for (String linia : Files.readAllLines(Paths.get("docs/resources/pomoc_to_process.csv"), StandardCharsets.UTF_8)) {
			String[] kolumny = linia.split(";");
			// The id is the first column up to its first ". ", with the first dot then dropped:
			// "A.1. Tekst" gives "A.1", stored as "A1".
			String punkt = kolumny[0].substring(0, kolumny[0].indexOf(". "));
			teksty.put(punkt.replaceFirst("\\.", ""), new String[] { kolumny[1], kolumny[2] });
		}

		HelpConverter.main(new String[0]);

		TreeSet<String> id = new TreeSet<String>();
		for (Path zrodlo : pliki(Paths.get("src/main/java"))) {
			if (zrodlo.toString().endsWith(".java")) {
				Matcher m = INFO_LABEL.matcher(new String(Files.readAllBytes(zrodlo), StandardCharsets.UTF_8));
				while (m.find()) {
					id.add(m.group(1));
				}
			}
		}
		// A lower bound keeps the loop from passing vacuously if the pattern stops matching any
		// source.
		assertTrue(id.size() >= 51);
		for (String punkt : id) {
			assertTrue("brak w CSV: " + punkt, teksty.containsKey(punkt));
			String[] wersje = { "v_1", "v_4" };
			for (int i = 0; i < wersje.length; ++i) {
				Path strona = TOOLTIPS.resolve(wersje[i]).resolve(punkt + ".html");
				String html = new String(Files.readAllBytes(strona), StandardCharsets.UTF_8);
				// Index i pairs v_1 with CSV column 1 and v_4 with column 2.
				assertTrue(strona.toString(), html.contains(teksty.get(punkt)[i]));
			}
		}
	}

	/**
	 * Returns the directory itself and everything under it, parents first, or an empty list when
	 * it does not exist; try-with-resources closes the walk stream.
	 */
	private static List<Path> pliki(Path katalog) throws IOException {
		if (!Files.exists(katalog)) {
			return new ArrayList<Path>();
		}
		try (Stream<Path> s = Files.walk(katalog)) {
			return s.collect(Collectors.toList());
		}
	}
}
