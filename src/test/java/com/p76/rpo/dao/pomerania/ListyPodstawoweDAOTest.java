/*
 * Tests the ListyPodstawoweDAO singleton: every reference list must load non-empty with some known
 * contents. The F1–F3 property mappings must also give, for each action and subaction, as many
 * filtered entities as the mapping lists comma-separated values.
 */
package com.p76.rpo.dao.pomerania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.p76.rpo.pomerania.vo.CelGlowny;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Forma;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.Priorytet;
import com.p76.rpo.utils.MappingUtils;
import com.p76.rpo.utils.WkladUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

/** Listy z res/*.xml (katalog roboczy = katalog projektu). */
public class ListyPodstawoweDAOTest {

	/**
	 * The singleton is shared, so both tests read the same loaded lists.
	 */
	private final ListyPodstawoweDAO dao = ListyPodstawoweDAO.getInstance();

	@Test
	public void wczytujeWszystkieListyZKodamiOsi1() {
		// Nineteen lists are checked; each must be non-null and contain at least one entry.
		for (List<?> lista : Arrays.asList(dao.pobierzPowiaty(), dao.pobierzPriorytety(), dao.getFormy1(), dao.getFormy2(),
				dao.getPkd(), dao.getCele(), dao.getCeleRisp(), dao.getPreferencje(), dao.getWskProduktu(), dao.getWskRezultat(),
				dao.getWgDzialanosci(), dao.getWgFinansowania(), dao.getWgLokalizacji(), dao.getWgObszarow(),
				dao.getWgPriorytetow(), dao.getDokumenty(), dao.getDokumenty2(), dao.getC5tree(), dao.getTypyProjektu())) {
			assertNotNull(lista);
			assertFalse(lista.isEmpty());
		}
		// Exactly 20 counties are expected.
		assertEquals(20, dao.pobierzPowiaty().size());
		// The check compares exact classes, so a subclass of CelGlowny would fail it.
		assertEquals(CelGlowny.class, dao.getCele().get(0).getClass());
		// At most four RISP goals are allowed.
		assertTrue(dao.getCeleRisp().size() <= 4);

		List<String> kody = new ArrayList<String>();
		// Collects the codes of every action of the first priority together with the codes of
		// their subactions.
		for (Dzialanie d : dao.pobierzPriorytety().get(0).getDzialania()) {
			kody.add(d.getKodDzialania());
			for (Poddzialanie p : d.getPoddzialania()) {
				kody.add(p.getKodPoddzialania());
			}
		}
		// containsAll allows other codes as well, but these ones must be present exactly as
		// written, each ending with a dot.
		assertTrue(kody.containsAll(Arrays.asList("1.1.", "1.1.1.", "1.1.2.", "1.2.", "1.4.", "1.5.", "1.5.1.", "1.5.2.", "1.6.",
				"1.6.1.", "1.6.2.")));
		assertNotNull(WkladUtils.getSelectedOs(dao.pobierzPriorytety().get(0)));

		List<String> formy = new ArrayList<String>();
		for (Forma f : dao.getFormy1()) {
			formy.add(f.toString());
		}
		assertTrue(formy.contains("Spółka cywilna"));
		boolean niePodlega = false;
		for (DokumentPomocPubliczna d : dao.getDokumenty()) {
			// OR-accumulates the flag, so one document marked as not subject to public aid is
			// enough.
			niePodlega |= d.getNiePodlegaPomocyPublicznej();
		}
		assertTrue(niePodlega);
	}

	@Test
	public void mapowaniaF1WskazujaIstniejacePozycjeWKolejnosciListy() {
		PropertiesLoader pl = PropertiesLoader.getInstance();
		sprawdzMapowanie(pl.getF1Mapping(), dao.getWgPriorytetow());
		sprawdzMapowanie(pl.getF2Mapping(), dao.getWgFinansowania());
		sprawdzMapowanie(pl.getF3Mapping(), dao.getWgObszarow());
	}

	private void sprawdzMapowanie(Properties p, List<? extends com.p76.rpo.vo.Entity> lista) {
		for (Priorytet priorytet : dao.pobierzPriorytety()) {
			for (Dzialanie d : priorytet.getDzialania()) {
				// The list is copied before adding, so the action's own subaction list is not
				// changed.
				List<Poddzialanie> poddzialania = new ArrayList<Poddzialanie>(d.getPoddzialania());
				// A freshly constructed Poddzialanie is checked alongside the real ones. Whatever
				// key its code gives, the lookup falls back to the action's mapping when that key
				// is absent.
				poddzialania.add(new Poddzialanie());
				for (Poddzialanie pd : poddzialania) {
					// The subaction's key takes precedence, and the action's key is the default.
					String wartosc = p.getProperty(pd.getKodPoddzialania(), p.getProperty(d.getKodDzialania()));
					// Pairs with no mapping under either key are skipped.
					if (wartosc != null) {
						// The message joins the action and subaction codes. A mapping "3,5,7"
						// requires exactly three filtered entities, so the sizes differ whenever
						// the filter returns more or fewer entities than the values listed.
						assertEquals(d.getKodDzialania() + pd.getKodPoddzialania(), wartosc.split(",").length,
								MappingUtils.getFilteredListOfEntities(d, pd, p, lista).size());
					}
				}
			}
		}
	}
}
