/*
 * Reads product indicators from a semicolon-separated file into WskProdukt objects in file order,
 * then saves them through the inherited saveXML. Indicators flagged as horizontal get a prefix on
 * their name.
 */
package com.p76.rpo.normalize.pomerania;

import com.p76.rpo.pomerania.vo.WskProdukt;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujWskProdukt extends NormalizeDataBase {

    private List<WskProdukt> wskProdukt = new ArrayList<WskProdukt>();

    public NormalizujWskProdukt() {
        wczytajDane();
        zapiszXMLa();
    }

    private void zapiszXMLa() {
        saveXML(wskProdukt, "res/wsk_produkt.xml");
    }

    private void wczytajDane() {
        wczytajWsk();
    }

    private void wczytajWsk() {
        List<String> linie = readFile("docs/resources/wsk_produkt.csv", true);

        for(String l : linie) {
            // The line is printed before parsing, so when a malformed line throws, the last line
            // on the console is the one that failed.
            System.out.println(l);
            StringTokenizer st = new StringTokenizer(l, ";");
            Long id = Long.valueOf(String.valueOf(st.nextToken()));
            String kod = String.valueOf(st.nextToken());
            String nazwa = String.valueOf(st.nextToken());
            String jedn = String.valueOf(st.nextToken());
            int horyzontalny = Integer.valueOf(String.valueOf(st.nextToken()));

            // Only the value 1 adds the prefix: "7;K1;Name;szt;1" gives nazwa "(KSI) Name", while
            // 0 or any other number leaves the name unchanged. The flag itself is not stored.
            if (horyzontalny == 1) {
                nazwa = "(KSI) " + nazwa;
            }

            WskProdukt p = new WskProdukt(id, kod, nazwa, jedn);
            wskProdukt.add(p);
        }
    }

    public static void main(String[] args) {
        new NormalizujWskProdukt();
    }

}
