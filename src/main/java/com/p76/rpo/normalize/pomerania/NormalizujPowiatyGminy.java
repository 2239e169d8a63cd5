/*
 * Builds Powiat records, each holding its Gmina records, from two semicolon-separated files and
 * saves them through the inherited saveXML. The constructor runs the whole job. Powiaty are loaded
 * into a map by id first, because each gmina finds its parent there. A line that fails to parse,
 * or that names an unknown powiat, is printed and skipped rather than stopping the run.
 */
package com.p76.rpo.normalize.pomerania;

import com.p76.rpo.pomerania.vo.Gmina;
import com.p76.rpo.pomerania.vo.Powiat;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class NormalizujPowiatyGminy extends NormalizeDataBase {

    /**
     * Keyed by powiat id. A repeated id replaces the earlier Powiat, so gminy attach to the last
     * one read.
     */
    private Map<Long, Powiat> powiaty = new HashMap<Long, Powiat>();
    private List<Powiat> listaPowiatow;

    public NormalizujPowiatyGminy() {
        wczytajDane();
        skonwertuj();
        zapiszXMLa();
    }

    private void skonwertuj() {
        // HashMap has no defined order, so powiaty are saved in hash order, not file order.
        listaPowiatow = new ArrayList<Powiat>(powiaty.values());
    }

    private void zapiszXMLa() {
        saveXML(listaPowiatow, "res/powiaty.xml");
    }

    private void wczytajDane() {
        wczytajPowiaty();
        wczytajGminy();
    }

    private void wczytajPowiaty() {
        List<String> linie = readFile("docs/resources/powiaty.csv", true);

        for(String l : linie) {
            try {
                // StringTokenizer merges adjacent separators, so "12;;4;A" gives only three
                // tokens. nazwa becomes "4", Integer.valueOf("A") throws, and the line is printed
                // and dropped.
                StringTokenizer st = new StringTokenizer(l, ";");
                Long id = Long.valueOf(String.valueOf(st.nextToken()));
                String nazwa = String.valueOf(st.nextToken());
                Integer nr = Integer.valueOf(String.valueOf(st.nextToken()));
                String ekat = String.valueOf(st.nextToken());

                powiaty.put(id, new Powiat(id, nazwa, nr, ekat));
            } catch (Exception e) {
                System.out.println(l);
            }
        }
    }

    private void wczytajGminy() {
        List<String> linie = readFile("docs/resources/gminy.csv", true);

        for(String l : linie) {
            try {
                StringTokenizer st = new StringTokenizer(l, ";");
                Long id = Long.valueOf(String.valueOf(st.nextToken()));
                Long idPowiatu = Long.valueOf(String.valueOf(st.nextToken()));
                String nazwa = String.valueOf(st.nextToken());

                Gmina g = new Gmina(id, nazwa);
                // An idPowiatu with no loaded Powiat makes get return null. The resulting
                // exception is caught below, so the gmina is skipped.
                powiaty.get(idPowiatu).getGminy().add(g);
            } catch (Exception e) {
                System.out.println(l);
            }
        }
    }

    public static void main(String[] args) {
        new NormalizujPowiatyGminy();
    }

}
