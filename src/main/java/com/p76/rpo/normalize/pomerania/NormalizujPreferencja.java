/*
 * Reads preferencje rows of id, kod and nazwa from a semicolon-separated file into Preferencja
 * objects in file order, then saves the list through the inherited saveXML.
 */
package com.p76.rpo.normalize.pomerania;

import com.p76.rpo.pomerania.vo.Preferencja;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujPreferencja extends NormalizeDataBase {

    private List<Preferencja> pref = new ArrayList<Preferencja>();

    public NormalizujPreferencja() {
        wczytajDane();
        zapiszXMLa();
    }

    private void zapiszXMLa() {
        saveXML(pref, "res/preferencje.xml");
    }

    private void wczytajDane() {
        wczytajWsk();
    }

    private void wczytajWsk() {
        List<String> linie = readFile("docs/resources/preferencje.csv", true);

        for (String l : linie) {
            // Nothing is caught here. A line with fewer than three tokens, or with a non-numeric
            // id, throws out of the constructor, and nothing is saved.
            StringTokenizer st = new StringTokenizer(l, ";");
            long id = Long.valueOf(String.valueOf(st.nextToken()));
            String kod = String.valueOf(st.nextToken());
            String nazwa = String.valueOf(st.nextToken());

            Preferencja p = new Preferencja();
            p.setId(id);
            p.setKod(kod);
            p.setNazwa(nazwa);
            pref.add(p);
        }
    }

    public static void main(String[] args) {
        new NormalizujPreferencja();
    }

}
