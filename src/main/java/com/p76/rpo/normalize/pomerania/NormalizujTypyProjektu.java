/*
 * Reads typy projektu rows of id, kod and nazwa from a semicolon-separated file, in file order,
 * and saves them through the inherited saveXML.
 */
package com.p76.rpo.normalize.pomerania;

import com.p76.rpo.pomerania.vo.TypProjektu;
import com.p76.rpo.utils.NormalizeDataBase;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NormalizujTypyProjektu extends NormalizeDataBase {

    private List<TypProjektu> typyProjektu = new ArrayList<TypProjektu>();

    public NormalizujTypyProjektu() {
        wczytajDane();
        zapiszXMLa();
    }

    private void zapiszXMLa() {
        saveXML(typyProjektu, "res/typy_projektu.xml");
    }

    private void wczytajDane() {
        wczytajTypy("docs/resources/typy_projektu.csv", typyProjektu);
    }

    /**
     * Appends to the list the caller passes in instead of returning a new one. Here that list is
     * the typyProjektu field, which zapiszXMLa later saves.
     */
    private void wczytajTypy(String fileName, List<TypProjektu> kolekcja) {
        List<String> data = readFile(fileName, false);

        for(String r : data) {
            StringTokenizer stk = new StringTokenizer(r, ";");
            // parseLong throws on a non-numeric id, and nextToken throws on a line with fewer than
            // three fields. Neither is caught, so no file is written.
            long id = Long.parseLong(stk.nextToken());
            String kod = stk.nextToken();
            String nazwa = stk.nextToken();
            
            TypProjektu typProjektu = new TypProjektu();
            typProjektu.setId(id);
            typProjektu.setKod(kod);
            typProjektu.setNazwa(nazwa);
            kolekcja.add(typProjektu);
        }
    }

    public static void main(String[] args) {
        new NormalizujTypyProjektu();
    }

}
