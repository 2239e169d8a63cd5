/*
 * Reads result indicators from a semicolon-separated file into WskRezultat objects in file order,
 * then saves them through the inherited saveXML. Indicators flagged as horizontal get a prefix on
 * their name.
 */
package com.p76.rpo.normalize.pomerania;

import com.p76.rpo.pomerania.vo.WskRezultat;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujWskRezultat extends NormalizeDataBase {

    private List<WskRezultat> wskRezultat = new ArrayList<WskRezultat>();

    public NormalizujWskRezultat() {
        wczytajDane();
        zapiszXMLa();
    }

    private void zapiszXMLa() {
        saveXML(wskRezultat, "res/wsk_rezultat.xml");
    }

    private void wczytajDane() {
        wczytajWsk();
    }

    private void wczytajWsk() {
        List<String> linie = readFile("docs/resources/wsk_rezultat.csv", true);

        for (String l : linie) {
            // The line is printed before parsing, so when a malformed line throws, the last line
            // on the console is the one that failed.
            System.out.println(l);
            StringTokenizer st = new StringTokenizer(l, ";");
            Long id = Long.valueOf(String.valueOf(st.nextToken()));
            String kod = String.valueOf(st.nextToken());
            String nazwa = String.valueOf(st.nextToken());
            String jedn = String.valueOf(st.nextToken());
            int horyzontalny = Integer.valueOf(String.valueOf(st.nextToken()));

            // A flag of exactly 1 adds the prefix: "3;R2;Name;%;1" gives nazwa "(KSI) Name", while
            // "3;R2;Name;%;0" keeps "Name". A non-numeric flag throws and stops the run.
            if (horyzontalny == 1) {
                nazwa = "(KSI) " + nazwa;
            }

            WskRezultat r = new WskRezultat(id, kod, nazwa, jedn);
            wskRezultat.add(r);
        }
    }

    public static void main(String[] args) {
        new NormalizujWskRezultat();
    }

}
