/*
 * Maps a funding measure code, such as "3.2.1.", to fixed Polish justification texts. One text is
 * a list of sectoral-policy compliance statements; the other is a single strategy-contribution
 * sentence wrapped in bold HTML. Two lookup methods hold these tables as if/else chains of exact
 * string matches. Two project-based wrappers read the sub-measure code and the measure code from a
 * PomeraniaMSPProject, try the sub-measure code first, and fall back to the measure code only when
 * the first lookup finds nothing. The only shared state is the empty-string constant used to skip
 * blank codes.
 */
package com.p76.rpo.utils;

import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Declared abstract and holding only static members, so callers use the lookups through the class
 * name without creating instances.
 */
public abstract class UzasadnienieUtils {

	/**
	 * Empty-string marker. Both wrappers skip a code equal to it, and the strategy wrapper returns
	 * it in place of null when no sentence was found.
	 */
	public final static String PUSTE = "";

	/**
	 * Returns a new list of compliance statements in the order written below. A null or unmatched
	 * code, such as "1.3.", which has no branch here, yields an empty list rather than null.
	 * Matching is exact and case-sensitive, so the trailing dot matters: "2.1" without it matches
	 * nothing.
	 */
	public static List<String> getWkladWReazliacjePolitykSektorowych(String kodPoddzialania){
		List<String> text = new ArrayList<String>();

		// Guarding against null keeps the equals calls below from throwing and turns a null code
		// into an empty result.
		if(kodPoddzialania != null){
			if(kodPoddzialania.equals("2.1.")){
				text.add("Zgodność z Regionalną Strategią Innowacji dla Województwa Pomorskiego");
			}
			else if(kodPoddzialania.equals("3.1.")){
				text.add("Zgodność z Planem Zagospodarowania Przestrzennego Obszaru Metropolitalnego");
				text.add("Zgodność z zintegrowanymi planami rozwoju transportu miejskiego");
			}
			else if(kodPoddzialania.equals("3.2.1.")){
				text.add("Zgodność z Planem Zagospodarowania Przestrzennego Obszaru Metropolitalnego");
				text.add("Zgodność z Programem Rewitalizacji");
			}
			else if(kodPoddzialania.equals("3.2.2.")){
				text.add("Zgodność z Planem Zagospodarowania Przestrzennego Obszaru Metropolitalnego");
				text.add("Zgodność z Programem Rewitalizacji");
			}
			else if(kodPoddzialania.equals("4.1.")){
				text.add("Zgodność ze Strategią Rozwoju Transportu w Województwie Pomorskim na lata 2007-2020");
				text.add("Zgodność z Wojewódzkim Programem Bezpieczeństwa Ruchu Drogowego - Gambit Pomorski");
			}
			else if(kodPoddzialania.equals("4.2.")){
				text.add("Zgodność ze Strategią Rozwoju Transportu w Województwie Pomorskim na lata 2007-2020");
			}
			else if(kodPoddzialania.equals("4.3.")){
				text.add("Zgodność ze Strategią Rozwoju Transportu w Województwie Pomorskim na lata 2007-2020");
				text.add("Zgodność z programem rozwoju właściwym dla danej gałęzi transportu");
			}
			else if(kodPoddzialania.equals("5.1.")){
				text.add("Zgodność z Planem Gospodarki Odpadami dla Województwa Pomorskiego 2010");
				text.add("Zgodność z Programem Ochrony Środowiska Województwa Pomorskiego");
			}	
			else if(kodPoddzialania.equals("5.2.")){
				text.add("Zgodność z Programem Małej Retencji Województwa Pomorskiego do roku 2015");
			}
			else if(kodPoddzialania.equals("5.4.")){
				text.add("Zgodność z Regionalną strategią energetyki");
			}
			else if(kodPoddzialania.equals("5.5.")){
				text.add("Zgodność z Regionalną strategią energetyki");
				text.add("Zgodność z gminnymi założeniami do planów zaopatrzenia w ciepło, energię elektryczną i paliwa gazowe");
			}
			else if(kodPoddzialania.equals("6.1.")){
				text.add("Zgodność ze Strategią Rozwoju Turystyki w Województwie Pomorskim na lata 2004-2013");
				text.add("Zgodność z Programem Rozwoju Produktów Turystycznych Województwa Pomorskiego");
			}	
			else if(kodPoddzialania.equals("6.2.")){
				text.add("Zgodność ze Strategią Rozwoju Turystyki w Województwie Pomorskim na lata 2004-2013");
				text.add("Zgodność z Programem Rozwoju Produktów Turystycznych Województwa Pomorskiego");
			}
			else if(kodPoddzialania.equals("6.3.")){
				text.add("Zgodność z Wojewódzkim Programem Opieki nad Zabytkami Województwa Pomorskiego na lata 2007-2010");
				text.add("Zgodność ze Strategią Rozwoju Turystyki w Województwie Pomorskim na lata 2004-2013");
				text.add("Zgodność z Programem Rozwoju Produktów Turystycznych Województwa Pomorskiego");
				text.add("Zgodność z gminnym programem opieki nad zabytkami");
			}
			else if(kodPoddzialania.equals("6.4.")){
				text.add("Zgodność ze Strategią Rozwoju Turystyki w Województwie Pomorskim na lata 2004-2013");
				text.add("Zgodność z Programem Rozwoju Produktów Turystycznych Województwa Pomorskiego");
				text.add("Zgodność z Programem Ochrony Środowiska Województwa Pomorskiego");
			}
			else if(kodPoddzialania.equals("7.1.")){
				text.add("Zgodność z Programem Zdrowie dla Pomorzan na lata 2005-2013");
			}	
			else if(kodPoddzialania.equals("7.2.")){
				text.add("Zgodność z Koncepcją Funkcjonowania Zintegrowanego Systemu Ratownictwa");
			}
			else if(kodPoddzialania.equals("8.1.1.")){
				text.add("Zgodność z Wojewódzkim Programem Bezpieczeństwa Ruchu Drogowego - Gambit Pomorski");
			}
			else if(kodPoddzialania.equals("8.1.2.")){
				text.add("Zgodność ze Strategią Rozwoju Turystyki w Województwie Pomorskim na lata 2004-2013");
				text.add("Zgodność z Programem Rozwoju Produktów Turystycznych Województwa Pomorskiego");
				text.add("Zgodność z gminnymi programami opieki nad zabytkami");
			}
			else if(kodPoddzialania.equals("8.2.")){
				text.add("Zgodność z Wojewódzkim Programem Ochrony Środowiska");
				text.add("Zgodność z Planem Gospodarki Odpadami dla Województwa Pomorskiego 2010");
				text.add("Zgodność z Krajowym Programem Oczyszczania Ścieków Komunalnych");
			}
			else if(kodPoddzialania.equals("9.2.")){
				text.add("Zgodność z Programem Zdrowie dla Pomorzan na lata 2005-2013");
			}
		}

		// The list is returned as a plain ArrayList, so callers may add to it.
		return text;		
	}

	/**
	 * Returns one strategy sentence for the code wrapped as bold HTML, or null when the code is
	 * null or unmatched. The code sets differ from the policy table: "1.3.", "1.5.1.", "2.2.1.",
	 * "2.2.2." and "5.3." appear only here.
	 */
	public static String getWkladWRealizacjeStrategiiRozwoju(String kodPoddzialania){
		String text = null;

		if(kodPoddzialania != null){
			if(kodPoddzialania.equals("1.3.")){
				text = "Poprawa dostępu MŚP do kapitału";
			}
			else if(kodPoddzialania.equals("1.5.1.")){
				text = "Tworzenie sprawnych mechanizmów generowania, transferu i komercjalizacji innowacji";
			}
			else if(kodPoddzialania.equals("2.1.")){
				text = "Poprawa jakości i dostępności infrastruktury dydaktycznej i naukowo-dydaktycznej szkół wyższych";
			}
			else if(kodPoddzialania.equals("2.2.1.")){
				text = "Tworzenie podstaw rozwoju społeczeństwa informacyjnego";
			}
			else if(kodPoddzialania.equals("2.2.2.")){
				text = "Tworzenie podstaw rozwoju społeczeństwa informacyjnego";
			}
			else if(kodPoddzialania.equals("3.1.")){
				text = "Rozwój i integracja efektywnych i przyjaznych środowisku miejskich systemów transportu zbiorowego";
			}
			else if(kodPoddzialania.equals("3.2.1.")){
				text = "Aktywizacja społeczna i gospodarcza zdegradowanych obszarów miejskich i podnoszenie atrakcyjności stref rozwojowych w miastach";
			}
			else if(kodPoddzialania.equals("3.2.2.")){
				text = "Aktywizacja społeczna i gospodarcza zdegradowanych obszarów miejskich i podnoszenie atrakcyjności stref rozwojowych w miastach";
			}
			else if(kodPoddzialania.equals("4.1.")){
				// The embedded br tag breaks the sentence onto two lines when rendered as HTML.
				// The "4.2." text below also puts a space before its parenthesis.
				text = "Usprawnienie drogowych powiązań transportowych między najważniejszymi ośrodkami aktywności gospodarczej<br>" +
				"(w tym turystycznej) i koncentracji ludności w regionie";
			}
			else if(kodPoddzialania.equals("4.2.")){
				text = "Usprawnienie kolejowych powiązań transportowych między najważniejszymi ośrodkami aktywności gospodarczej<br>" +
				" (w tym turystycznej) i koncentracji ludności w regionie";
			}
			else if(kodPoddzialania.equals("4.3.")){
				text = "Podniesienie konkurencyjności regionalnych węzłów transportowych";
			}
			else if(kodPoddzialania.equals("5.1.")){
				text = "Poprawa funkcjonowania regionalnego systemu gospodarki odpadami";
			}	
			else if(kodPoddzialania.equals("5.2.")){
				text = "Poprawa jakości gospodarki wodnej";
			}
			else if(kodPoddzialania.equals("5.3.")){
				text = "Usprawnienie systemu informacji o środowisku i zagrożeniach ekologicznych";
			}
			else if(kodPoddzialania.equals("5.4.")){
				text = "Wzrost wykorzystania energii ze źródeł odnawialnych";
			}
			else if(kodPoddzialania.equals("5.5.")){
				text = "Poprawa efektywności systemów wytwarzania i przesyłu energii";
			}
			else if(kodPoddzialania.equals("6.1.")){
				text = "Podniesienie jakości publicznej infrastruktury turystycznej";
			}
			else if(kodPoddzialania.equals("6.2.")){
				text = "Rozwijanie systemu informacji turystycznej i kulturalnej oraz promocja sieciowych produktów turystycznych";
			}
			else if(kodPoddzialania.equals("6.3.")){
				text = "Poprawa atrakcyjności turystycznej miejsc o wysokich walorach kulturowych";
			}
			else if(kodPoddzialania.equals("6.4.")){
				text = "Zrównoważone wykorzystanie walorów przyrodniczych regionu w rozwoju turystyki";
			}
			else if(kodPoddzialania.equals("7.1.")){
				text = "Rozwój specjalistycznych usług medycznych w zakresie chorób nowotworowych, chorób układu sercowo-naczyniowego i cukrzycy";
			}	
			else if(kodPoddzialania.equals("7.2.")){
				text = "Tworzenie podstaw funkcjonowania zintegrowanego regionalnego systemu ratownictwa";
			}
			else if(kodPoddzialania.equals("8.1.1.")){
				text = "Zwiększenie lokalnej atrakcyjności inwestycyjnej, osiedleńczej i turystycznej";
			}
			else if(kodPoddzialania.equals("8.1.2.")){
				text = "Zwiększenie lokalnej atrakcyjności inwestycyjnej, osiedleńczej i turystycznej";
			}
			else if(kodPoddzialania.equals("8.2.")){
				text = "Zmniejszenie dysproporcji regionalnych w zakresie wyposażenia w infrastrukturę gospodarki wodno-ściekowej oraz gospodarki odpadami";
			}		
		}

		// Only non-null text is wrapped, so null stays the no-match signal that the project
		// wrapper relies on for its fallback. For "5.2." the result is "<html><b>Poprawa jakości
		// gospodarki wodnej</b></html>".
		if(text != null) {
			text = "<html><b>" + text + "</b></html>";
		}
		return text;		
	}

	/**
	 * Starts from Collections.emptyList(), which is immutable. That list is returned only when
	 * both codes equal the empty string; otherwise the result is a list from the lookup. Example:
	 * sub-measure "3.2.1." yields two statements and the measure code is ignored. Sub-measure
	 * "9.9." yields an empty list, so measure code "9.2." is looked up and gives the single
	 * health-programme statement.
	 */
	public static List<String> getWkladWRealizacjePolitykSektorowychBasingOnCode(PomeraniaMSPProject pomeraniaProjekt){
		List<String> text = Collections.emptyList();

		// A null code is not equal to PUSTE, so it passes this check and reaches the lookup, which
		// returns an empty list for it.
		if(!PUSTE.equals(pomeraniaProjekt.getA_3_poddzialanie().getKodPoddzialania())){
			text = getWkladWReazliacjePolitykSektorowych(pomeraniaProjekt.getA_3_poddzialanie().getKodPoddzialania());
		}

		if(!PUSTE.equals(pomeraniaProjekt.getA_2_dzialanie().getKodDzialania())){
			// The measure code is used only when the sub-measure lookup produced no statements, so
			// a matching sub-measure always takes precedence.
			if(text == null || text.size() == 0) {
				text = getWkladWReazliacjePolitykSektorowych(pomeraniaProjekt.getA_2_dzialanie().getKodDzialania());
			}
		}

		return text;
	}

	/**
	 * Uses the same precedence as the list wrapper, but the fallback triggers on null, the
	 * lookup's no-match value. Example: sub-measure "1.5.1." gives its innovation sentence
	 * directly. An unmatched sub-measure with measure "5.4." gives the renewable-energy sentence.
	 */
	public static String getWkladWRealizacjeStrategiiRozowjuBasingOnCode(PomeraniaMSPProject pomeraniaProjekt){
		String text = null;

		if(!PUSTE.equals(pomeraniaProjekt.getA_3_poddzialanie().getKodPoddzialania())){
			text = getWkladWRealizacjeStrategiiRozwoju(pomeraniaProjekt.getA_3_poddzialanie().getKodPoddzialania());
		}

		if(!PUSTE.equals(pomeraniaProjekt.getA_2_dzialanie().getKodDzialania())){
			// A sentence found for the sub-measure code is kept even when the measure code would
			// also match.
			if(text == null){
				text = getWkladWRealizacjeStrategiiRozwoju(pomeraniaProjekt.getA_2_dzialanie().getKodDzialania());
			}
		}

		// Converts a missing sentence to PUSTE, so callers always receive a non-null string,
		// either bold HTML or empty.
		return text == null ? PUSTE : text;		
	}	
}
