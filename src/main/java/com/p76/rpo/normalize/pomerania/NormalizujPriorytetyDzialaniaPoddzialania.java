/*
 * Builds a three-level tree of Priorytet, holding Dzialanie, holding Poddzialanie, from three
 * semicolon-separated files, then saves the priorytety through the inherited saveXML. The loading
 * order is fixed because each level finds its parent by id in the map filled by the step before.
 * Only the dzialanie-to-priorytet link tolerates a missing parent. A malformed line, or a
 * poddzialanie pointing at an unknown dzialanie, stops the whole run before anything is saved.
 */
package com.p76.rpo.normalize.pomerania;

import com.p76.rpo.pomerania.vo.Dzialanie;
import com.p76.rpo.pomerania.vo.Poddzialanie;
import com.p76.rpo.pomerania.vo.Priorytet;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class NormalizujPriorytetyDzialaniaPoddzialania extends NormalizeDataBase {

    private Map<Long, Poddzialanie> poddzialania = new HashMap<Long, Poddzialanie>();
    /**
     * Lookup table for wczytajPoddzialania. A repeated id overwrites the map entry, but both
     * objects stay in their priorytet's list.
     */
    private Map<Long, Dzialanie> dzialania = new HashMap<Long, Dzialanie>();
    private Map<Long, Priorytet> priorytety = new HashMap<Long, Priorytet>();
    private List<Priorytet> listaPriorytetow;

    public NormalizujPriorytetyDzialaniaPoddzialania() {
        wczytajDane();
        skonwertuj();
        zapiszXMLa();
    }

    private void skonwertuj() {
        // The order follows HashMap iteration, not the order of priorytety.csv.
        listaPriorytetow = new ArrayList<Priorytet>(priorytety.values());
    }

    private void zapiszXMLa() {
        saveXML(listaPriorytetow, "res/priorytety.xml");
    }

    private void wczytajDane() {
        wczytajPriorytety();
        wczytajDzialania();
        wczytajPoddzialania();
    }

    private void wczytajPriorytety() {
        List<String> linie = readFile("docs/resources/priorytety.csv", true);

        for(String l : linie) {
            StringTokenizer st = new StringTokenizer(l, ";");
            long id = Long.valueOf(String.valueOf(st.nextToken()));
            String kod = String.valueOf(st.nextToken());
            // Typ and wkladWlasny are parsed as floats, so "1" and "1.0" both give 1.0f.
            Float typ = Float.valueOf(String.valueOf(st.nextToken()));
            String nazwa = String.valueOf(st.nextToken());
            Float wkladWlasny = Float.valueOf(String.valueOf(st.nextToken()));

            priorytety.put(id, new Priorytet(id, nazwa, typ, kod, wkladWlasny));
        }
    }

    private void wczytajDzialania() {
        List<String> linie = readFile("docs/resources/dzialania.csv", true);

        for(String l : linie) {
            StringTokenizer st = new StringTokenizer(l, ";");
            long id = Long.valueOf(String.valueOf(st.nextToken()));
            long idPriorytetu = Long.valueOf(String.valueOf(st.nextToken()));
            String kod = String.valueOf(st.nextToken());
            String nazwa = String.valueOf(st.nextToken());

            Dzialanie d = new Dzialanie(id, nazwa, kod);
            dzialania.put(id, d);

            // The dzialanie is already in the map before this attach. Poddzialania can still hang
            // off it even when its priorytet is missing and "EXC" is printed.
            try {
                priorytety.get(idPriorytetu).getDzialania().add(d);
            } catch (Exception e) {
                System.out.println("EXC");
            }
        }
    }

    private void wczytajPoddzialania() {
        List<String> linie = readFile("docs/resources/poddzialania.csv", true);

        for(String l : linie) {
            StringTokenizer st = new StringTokenizer(l, ";");

            long id = Long.valueOf(String.valueOf(st.nextToken()));
            long idDzialania = Long.valueOf(String.valueOf(st.nextToken()));
            String kod = String.valueOf(st.nextToken());
            String nazwa = String.valueOf(st.nextToken());

            Poddzialanie pd = new Poddzialanie(id, nazwa, kod);
            poddzialania.put(id, pd);

            // There is no guard here. An idDzialania missing from dzialania gives a
            // NullPointerException that aborts the constructor.
            dzialania.get(idDzialania).getPoddzialania().add(pd);
        }
    }

    public static void main(String[] args) {
        new NormalizujPriorytetyDzialaniaPoddzialania();
    }

}
