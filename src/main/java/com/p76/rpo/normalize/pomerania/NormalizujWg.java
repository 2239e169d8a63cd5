/*
 * Turns five semicolon-separated dictionaries of id and nazwa pairs into five lists of value
 * objects, one per Wg type, and saves each list to its own file through the inherited saveXML. All
 * five files are read up front. Each is then parsed the same way in its own loop, keeping file
 * order. Parsing errors are not caught, so one bad line in any file stops the run before any list
 * is saved.
 */
package com.p76.rpo.normalize.pomerania;

import com.p76.rpo.pomerania.vo.WgDzialanosci;
import com.p76.rpo.pomerania.vo.WgFinansowania;
import com.p76.rpo.pomerania.vo.WgLokalizacji;
import com.p76.rpo.pomerania.vo.WgObszarow;
import com.p76.rpo.pomerania.vo.WgPriorytetow;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujWg extends NormalizeDataBase {

    /**
     * Each list pairs with one CSV in wczytajDane and one output path in zapiszXMLa. Adding a
     * dictionary needs a new field, a read, a loop and a save.
     */
    private List<WgDzialanosci> wgDzialanosci = new ArrayList<WgDzialanosci>();
    private List<WgFinansowania> wgFinansowania = new ArrayList<WgFinansowania>();
    private List<WgLokalizacji> wgLokalizacji = new ArrayList<WgLokalizacji>();
    private List<WgObszarow> wgObszarow = new ArrayList<WgObszarow>();
    private List<WgPriorytetow> wgPriorytetow = new ArrayList<WgPriorytetow>();

    public NormalizujWg() {
        wczytajDane();
        zapiszXMLa();
    }

    private void zapiszXMLa() {
        // These saves run only after all five lists are complete, since the constructor calls this
        // after wczytajDane returns.
        saveXML(wgDzialanosci, "res/wg_dzialanosci.xml");
        saveXML(wgFinansowania, "res/wg_finansowania.xml");
        saveXML(wgLokalizacji, "res/wg_lokalizacji.xml");
        saveXML(wgObszarow, "res/wg_obszarow.xml");
        saveXML(wgPriorytetow, "res/wg_priorytetow.xml");
    }

    private void wczytajDane() {
        List<String> dataWgDzialanosci = readFile("docs/resources/wg_dzialanosci.csv", true);
        List<String> dataWgFinansowania = readFile("docs/resources/wg_finansowania.csv", true);
        List<String> dataWgLokalizacji = readFile("docs/resources/wg_lokalizacji.csv", true);
        List<String> dataWgObszarow = readFile("docs/resources/wg_obszarow.csv", true);
        List<String> dataWgPriorytetow = readFile("docs/resources/wg_priorytetow.csv", true);

        for(String r : dataWgDzialanosci) {
            // Only the first two tokens are used, so extra columns are ignored. A line like
            // "5;;Name" still gives nazwa "Name", because StringTokenizer skips the empty field.
            StringTokenizer stk = new StringTokenizer(r, ";");
            long id = Long.parseLong(stk.nextToken());
            String nazwa = stk.nextToken();

            WgDzialanosci wgDzialanosc = new WgDzialanosci();
            wgDzialanosc.setId(id);
            wgDzialanosc.setNazwa(nazwa);
            wgDzialanosci.add(wgDzialanosc);
        }

        for(String r : dataWgFinansowania) {
            StringTokenizer stk = new StringTokenizer(r, ";");
            // Same two-column layout as the loop above. A line holding only an id makes nextToken
            // throw NoSuchElementException.
            long id = Long.parseLong(stk.nextToken());
            String nazwa = stk.nextToken();

            WgFinansowania wgFinansowanie = new WgFinansowania();
            wgFinansowanie.setId(id);
            wgFinansowanie.setNazwa(nazwa);
            wgFinansowania.add(wgFinansowanie);
        }

        for(String r : dataWgLokalizacji) {
            StringTokenizer stk = new StringTokenizer(r, ";");
            long id = Long.parseLong(stk.nextToken());
            String nazwa = stk.nextToken();

            WgLokalizacji wgLokalizacjie = new WgLokalizacji();
            wgLokalizacjie.setId(id);
            wgLokalizacjie.setNazwa(nazwa);
            wgLokalizacji.add(wgLokalizacjie);
        }

        for(String r : dataWgObszarow) {
            StringTokenizer stk = new StringTokenizer(r, ";");
            long id = Long.parseLong(stk.nextToken());
            String nazwa = stk.nextToken();

            WgObszarow wgObszar = new WgObszarow();
            wgObszar.setId(id);
            wgObszar.setNazwa(nazwa);
            wgObszarow.add(wgObszar);
        }

        for(String r : dataWgPriorytetow) {
            StringTokenizer stk = new StringTokenizer(r, ";");
            long id = Long.parseLong(stk.nextToken());
            String nazwa = stk.nextToken();

            WgPriorytetow wgPriorytet = new WgPriorytetow();
            wgPriorytet.setId(id);
            wgPriorytet.setNazwa(nazwa);
            wgPriorytetow.add(wgPriorytet);
        }
    }

    public static void main(String[] args) {
        new NormalizujWg();
    }

}
