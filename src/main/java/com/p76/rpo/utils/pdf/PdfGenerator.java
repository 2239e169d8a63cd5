/*
 * Renders one application-form project object into a multi-section PDF with iText. The constructor
 * binds a Document to a PdfWriter on the target file, opens it and installs a watermark page
 * event. Each generateSectionX method then appends the headings, answers and tables for one
 * lettered section, building most elements through PdfComponents helpers. All methods share the
 * document and project fields and keep appending to the same open document, so generatePDF runs
 * them in order A to G and close() must be called afterwards to finish the file. Many blocks
 * branch on MspVersionUtils flags and on answer strings such as "TAK" and "NIE DOTYCZY" to decide
 * between real content and a fixed "NIE DOTYCZY" line.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.Phrase;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;
import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.pomerania.model.WielkoscZatrudnieniaTableModel;
import com.p76.rpo.pomerania.model.WydatekInstrumentElastycznosci;
import com.p76.rpo.pomerania.model.ZestawienieFinansoweModel;
import com.p76.rpo.pomerania.vo.C5Poziom2;
import com.p76.rpo.pomerania.vo.C5Poziom3;
import com.p76.rpo.pomerania.vo.CelGlowny;
import com.p76.rpo.pomerania.vo.DaneBanku;
import com.p76.rpo.pomerania.vo.DaneTeleadresowePartner;
import com.p76.rpo.pomerania.vo.OsobaUpowazniona;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.Preferencja;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.utils.TextUtils;
import com.p76.rpo.utils.WkladUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Each instance is single-use: one constructor call opens one file, and every section method
 * writes into that same open document until close() ends it. Nothing resets the document, so
 * calling a section method twice prints that section twice.
 */
public class PdfGenerator {

    /**
     * A4 portrait with margins in iText's constructor order (left, right, top, bottom): 50 pt at
     * the sides and 85 pt at top and bottom. A4 is 595 pt wide, so the usable width that
     * percentage-width tables scale against is 595 − 50 − 50 = 495 pt.
     */
    Document document = new Document(PageSize.A4, 50, 50, 85, 85);
    /**
     * Stays null if the constructor fails; once set, it turns everything added to document into
     * PDF output on the file stream and carries the watermark page event.
     */
    PdfWriter writer = null;
    /**
     * The single data source read by every section method; this class only calls its getters and
     * never writes to it.
     */
    PomeraniaMSPProject project = null;

    /**
     * Shared static formatters; only DD_MM_YYYY is used in this class, to print the A.8 start and
     * end dates as day-month-year joined by hyphens.
     */
    public static final SimpleDateFormat MM_YYYY = new SimpleDateFormat("MM.yyyy");
    public static final SimpleDateFormat DD_MM_YYYY = new SimpleDateFormat("dd-MM-yyyy");
    public static final SimpleDateFormat YYYY_MM_DD = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * FileOutputStream creates or truncates the given file before anything is written, and throws
     * FileNotFoundException (an IOException) when it cannot be opened. daysLeft and
     * printWarningWatermark are only handed on to TrialPrintoutWatermark, which decides how they
     * affect the watermark.
     */
    public PdfGenerator(PomeraniaMSPProject project, File file, long daysLeft, boolean printWarningWatermark) {
        try {
            this.project = project;
            // getInstance has to run before document.open(): it registers the writer as a listener
            // of the document, so every element added afterwards reaches the output stream.
            this.writer = PdfWriter.getInstance(document, new FileOutputStream(file));
            this.document.open();
            TrialPrintoutWatermark watermark = new TrialPrintoutWatermark(writer, document, printWarningWatermark, daysLeft);
            // Registered as the writer's page event, so iText calls the watermark object back on
            // page events for the rest of the document, including the landscape pages added in
            // section F.
            writer.setPageEvent(watermark);
        } catch (DocumentException ex) {
            // Both checked failures are rethrown as unchecked IllegalStateException with the
            // original exception as cause and its message kept. Callers therefore need no throws
            // clause, and they never receive a generator whose writer failed to initialise.
            throw new IllegalStateException(ex.getMessage(), ex);
        } catch (IOException ex) {
            throw new IllegalStateException(ex.getMessage(), ex);
        }
    }

    /**
     * Builds the first page: the title with crest, a fixed first-page table and section A. A.1 to
     * A.9 are printed as title/content paragraph pairs, followed by a two-column financial summary
     * table. The project values used here are dereferenced directly, so A.1 to A.3, A.5, A.6, both
     * A.8 dates and the A.9 summary object must be non-null.
     */
    public void generateSectionA() throws DocumentException, IOException {
        // Every title and content helper in this section receives the same pair of spacing values,
        // which keeps the vertical rhythm uniform; the paragraph helpers decide what the numbers
        // mean.
        int titleSpacing = -2;
        int contentSpacing = 1;


        document.add(PdfComponents.getTitleAndCrest("Formularz wniosku o dofinansowanie projektu w ramach Osi Priorytetowej 1 Regionalnego Programu Operacyjnego dla Województwa Pomorskiego na lata 2007-2013"));
        document.add(PdfComponents.getFirstPageTable());
        document.add(PdfComponents.getSectionTitleParagraph("Sekcja A. Informacje ogólne o projekcie", 3F, 3F, true));

        document.add(PdfComponents.getTitleParagraph("A.1. Numer i nazwa Osi Priorytetowej Programu Operacyjnego:", titleSpacing, contentSpacing));
        // A.1 to A.3 print the toString() of the selected program objects, so whatever those
        // classes return is the exact text that appears in the PDF.
        document.add(PdfComponents.getContentParagraph(project.getA_1_numer_i_os().toString(), titleSpacing, contentSpacing, PdfComponents.FONT_HELVETICA_ITALIC_10));

        document.add(PdfComponents.getTitleParagraph("A.2. Numer i nazwa Działania w ramach Osi Priorytetowej 1:", titleSpacing, contentSpacing));
        document.add(PdfComponents.getContentParagraph(project.getA_2_dzialanie().toString(), titleSpacing, contentSpacing, PdfComponents.FONT_HELVETICA_ITALIC_10));

        document.add(PdfComponents.getTitleParagraph("A.3. Numer i nazwa Poddziałania w ramach Osi Priorytetowej 1:", titleSpacing, contentSpacing));
        document.add(PdfComponents.getContentParagraph(project.getA_3_poddzialanie().toString(), titleSpacing, contentSpacing, PdfComponents.FONT_HELVETICA_ITALIC_10));

        document.add(PdfComponents.getTitleParagraph("A.4. Typ projektu:", titleSpacing, contentSpacing));
        // A.4 may hold several project types, so it is rendered as a list paragraph rather than a
        // single content line.
        document.add(PdfComponents.getListParagraph(project.getA_4_typ_projektu(), 30, true, 1F, contentSpacing, 10, PdfComponents.FONT_HELVETICA_ITALIC_10));

        document.add(PdfComponents.getTitleParagraph("A.5. Nazwa Wnioskodawcy:", titleSpacing, contentSpacing));
        document.add(PdfComponents.getContentParagraph(project.getA_5_nazwa_wnioskodawcy().toString(), titleSpacing, contentSpacing, PdfComponents.FONT_HELVETICA_ITALIC_10, 55));

        document.add(PdfComponents.getTitleParagraph("A.6. Tytuł Projektu:", titleSpacing, contentSpacing));
        // The title may contain line-break markers; replaceBrWithSpace flattens them so the title
        // prints as one running line here.
        document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithSpace(project.getA_6_tytul_projektu().toString()), titleSpacing, contentSpacing, PdfComponents.FONT_HELVETICA_ITALIC_10, 45));

        document.add(PdfComponents.getTitleParagraph("A.7. Lokalizacja Projektu (powiat, gmina, miejscowość):", titleSpacing, contentSpacing));
        document.add(PdfComponents.getTitleParagraph("Czy projekt jest realizowany na terenie całego Województwa Pomorskiego?", titleSpacing, contentSpacing));
        document.add(PdfComponents.getContentParagraph(project.getA_7_czy_pomorski(), titleSpacing, contentSpacing, PdfComponents.FONT_HELVETICA_ITALIC_10));
        // The literal is compared first, so a null answer evaluates to false rather than throwing.
        // The locations table is added only when the answer is exactly "NIE DOTYCZY"
        // (case-sensitive); any other text prints the answer alone.
        if ("NIE DOTYCZY".equals(project.getA_7_czy_pomorski())) {
            document.add(PdfComponents.getLokalizacjeTable(project, 30, false, 1, 5, 37, PdfComponents.FONT_HELVETICA_ITALIC_10));
        }

        document.add(PdfComponents.getTitleParagraph("A.8. Planowany okres realizacji Projektu:", titleSpacing, contentSpacing));
        // Produces "start - end", with both dates formatted as dd-MM-yyyy by the shared formatter.
        document.add(PdfComponents.getContentParagraph(DD_MM_YYYY.format(project.getA_8_od()) + " - " + DD_MM_YYYY.format(project.getA_8_do()), titleSpacing, contentSpacing, PdfComponents.FONT_HELVETICA_ITALIC_10));

        document.add(PdfComponents.getTitleParagraph("A.9. Zestawienie finansowe:", titleSpacing, contentSpacing));

        // Relative column widths 2.75 : 1.25 give the label column 2.75 / 4 = 68.75 % of the
        // table. At 95 % of the 495 pt usable width the table is about 470 pt wide, so the label
        // column is about 323 pt and the value column about 147 pt.
        PdfPTable table = new PdfPTable(new float[]{2.75f,1.25f});
        table.setWidthPercentage(95);
        table.setSpacingBefore(contentSpacing);
        
        // PdfPTable fills cells left to right and starts a new row after every second cell, so
        // each label/value pair below forms one row. The labels come from NAZWY indexes 0 to 8 in
        // that order, and each index must match the getter placed beside it.
        table.addCell(new Phrase(ZestawienieFinansoweModel.NAZWY[0], PdfComponents.FONT_HELVETICA_10));
        table.addCell(new Phrase(FormatUtils.getFormattedNumberGroup(project.getA_9_zestawienie_finansowe().getCalkowityKoszt()), PdfComponents.FONT_HELVETICA_10));

        table.addCell(new Phrase(ZestawienieFinansoweModel.NAZWY[1], PdfComponents.FONT_HELVETICA_10));
        table.addCell(new Phrase(FormatUtils.getFormattedNumberGroup(project.getA_9_zestawienie_finansowe().getWydatkiKwalifikowalne()), PdfComponents.FONT_HELVETICA_10));

        table.addCell(new Phrase(ZestawienieFinansoweModel.NAZWY[2], PdfComponents.FONT_HELVETICA_10));
        table.addCell(new Phrase(FormatUtils.getFormattedNumberGroup(project.getA_9_zestawienie_finansowe().getWydatkiNieKwalifikowalne()), PdfComponents.FONT_HELVETICA_10));

        table.addCell(new Phrase(ZestawienieFinansoweModel.NAZWY[3], PdfComponents.FONT_HELVETICA_10));
        table.addCell(new Phrase(FormatUtils.getFormattedNumberGroup(project.getA_9_zestawienie_finansowe().getKwotaWspolfinansowaniaZeSrodkowPublicznych()), PdfComponents.FONT_HELVETICA_10));

        table.addCell(new Phrase(ZestawienieFinansoweModel.NAZWY[4], PdfComponents.FONT_HELVETICA_10));
        // Rows 4, 6 and 8 are percentage levels and use getFormattedPercentNoSign; the other rows
        // are amounts and use getFormattedNumberGroup.
        table.addCell(new Phrase(FormatUtils.getFormattedPercentNoSign(project.getA_9_zestawienie_finansowe().getPoziomWspolfinansowaniaZeSrodkowPublicznych()), PdfComponents.FONT_HELVETICA_10));

        table.addCell(new Phrase(ZestawienieFinansoweModel.NAZWY[5], PdfComponents.FONT_HELVETICA_10));
        table.addCell(new Phrase(FormatUtils.getFormattedNumberGroup(project.getA_9_zestawienie_finansowe().getKwotaWspolfinansowaniaZeSrodkowEFRR()), PdfComponents.FONT_HELVETICA_10));

        // Labels 6 and 8 go through removeHtmlMarkers before they are rendered. The remaining
        // labels are used exactly as stored in NAZWY.
        table.addCell(new Phrase(FormatUtils.removeHtmlMarkers(ZestawienieFinansoweModel.NAZWY[6]), PdfComponents.FONT_HELVETICA_10));
        table.addCell(new Phrase(FormatUtils.getFormattedPercentNoSign(project.getA_9_zestawienie_finansowe().getPoziomWspolfinansowaniaZeSrodkowEFRR()), PdfComponents.FONT_HELVETICA_10));

        table.addCell(new Phrase(ZestawienieFinansoweModel.NAZWY[7], PdfComponents.FONT_HELVETICA_10));
        table.addCell(new Phrase(FormatUtils.getFormattedNumberGroup(project.getA_9_zestawienie_finansowe().getKwotaWspolfinansowaniaZBudzetuPanstwa()), PdfComponents.FONT_HELVETICA_10));

        table.addCell(new Phrase(FormatUtils.removeHtmlMarkers(ZestawienieFinansoweModel.NAZWY[8]), PdfComponents.FONT_HELVETICA_10));
        table.addCell(new Phrase(FormatUtils.getFormattedPercentNoSign(project.getA_9_zestawienie_finansowe().getPoziomWspolfinansowaniaZBudzetuPanstwa()), PdfComponents.FONT_HELVETICA_10));

        // No spacing is added after the table, so whatever is added next starts directly below it.
        table.setSpacingAfter(0F);
        document.add(table);
    }

    /**
     * Prints the applicant data for section B: identifiers, address, bank account,
     * representatives, optional partners, business classification and employment. The partner
     * block (B.11/B.12) repeats once for each partner, and several sub-blocks are switched by
     * MspVersionUtils flags or by "NIE DOTYCZY" answers.
     */
    public void generateSectionB() throws DocumentException {
        int titleSpacing = -2;
        int contentSpacing = 1;

        document.add(PdfComponents.getSectionTitleParagraph("Sekcja B. Informacje o Wnioskodawcy", 3F, 3F, true));
        document.add(PdfComponents.getTitleParagraph("B.1. Nazwa Wnioskodawcy:", titleSpacing, contentSpacing));
        // B.1 has no field of its own: it reuses the applicant name stored for A.5.
        document.add(PdfComponents.getContentParagraph(project.getA_5_nazwa_wnioskodawcy(), titleSpacing, contentSpacing));

        document.add(PdfComponents.getTitleParagraph("B.2. Forma prawna:", titleSpacing, contentSpacing));
        // Objects.toString with "" as default prints an empty line instead of "null" when no legal
        // form is set.
        document.add(PdfComponents.getContentParagraph(java.util.Objects.toString(project.getB_2_forma_prawna(), ""), titleSpacing, contentSpacing));

        document.add(PdfComponents.getTitleParagraph("B.3. Numer Identyfikacji Podatkowej:", titleSpacing, contentSpacing));
        document.add(PdfComponents.getContentParagraph(project.getB_3_nip(), titleSpacing, contentSpacing));

        document.add(PdfComponents.getTitleParagraph("B.4. Rejestr Gospodarki Narodowej (REGON):", titleSpacing, contentSpacing));
        // The REGON applicability field itself holds either "NIE DOTYCZY" or something else. In
        // the first case that marker text is printed; in every other case the REGON number field
        // is printed instead.
        if ("NIE DOTYCZY".equals(project.getB_4_regon_dotyczy())) {
            document.add(PdfComponents.getContentParagraph(project.getB_4_regon_dotyczy(), titleSpacing, contentSpacing));
        } else {
            document.add(PdfComponents.getContentParagraph(project.getB_4_regon(), titleSpacing, contentSpacing));
        }

        document.add(PdfComponents.getTitleParagraph("B.5. Numer w:", titleSpacing, contentSpacing));
        // KRS and EDG numbers are printed only when is11() or is12() is true; they pass through
        // checkIfEmpty first. Under any other flag combination the whole B.5 block collapses to a
        // single "NIE DOTYCZY" line.
        if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
            document.add(PdfComponents.getTitleParagraph("B.5.1. Krajowym Rejestrze Sądowym (KRS):", titleSpacing, contentSpacing));
            document.add(PdfComponents.getContentParagraph(PdfComponents.checkIfEmpty(project.getB_5_krs()), titleSpacing, contentSpacing));

            document.add(PdfComponents.getTitleParagraph("B.5.2. Ewidencji Działalności Gospodarczej (EDG):", titleSpacing, contentSpacing));
            document.add(PdfComponents.getContentParagraph(PdfComponents.checkIfEmpty(project.getB_5_edg()), titleSpacing, contentSpacing));
        } else {
            document.add(PdfComponents.getContentParagraph("NIE DOTYCZY", titleSpacing, contentSpacing));
        }

        // Group headings in this section use 7F spacing on both sides, while the sub-items use the
        // smaller values passed to getTitleAndContentParagraph.
        document.add(PdfComponents.getTitleParagraph("B.6. Dane teleadresowe siedziby Wnioskodawcy:", 7F, 7F));

        document.add(PdfComponents.getTitleAndContentParagraph("B.6.1. Województwo:", project.getB_6_1_wojwodztwo(), 2, 0));
        document.add(PdfComponents.getTitleAndContentParagraph("B.6.2. Powiat:", project.getB_6_2_powiat(), 2, 0));
        document.add(PdfComponents.getTitleAndContentParagraph("B.6.3. Gmina:", project.getB_6_3_gmina(), 2, 0));
        document.add(PdfComponents.getTitleAndContentParagraph("B.6.4. Miejscowość:", project.getB_6_4_miejscowosc(), 2, 0));
        document.add(PdfComponents.getTitleAndContentParagraph("B.6.5. Kod pocztowy:", project.getB_6_5_kod_pocztowy(), 2, 0));
        document.add(PdfComponents.getTitleAndContentParagraph("B.6.6. Ulica:", project.getB_6_6_ulica(), 2, 0));
        document.add(PdfComponents.getTitleAndContentParagraph("B.6.7. Numer domu/lokalu:", project.getB_6_7_numer_domu(), titleSpacing, 0));
        document.add(PdfComponents.getTitleAndContentParagraph("B.6.8. Numer telefonu: ", project.getB_6_8_numer_telefonu(), 2, 0));
        document.add(PdfComponents.getTitleAndContentParagraph("B.6.9. Numer faksu:", project.getB_6_9_numer_faxu(), 2, 0));
        document.add(PdfComponents.getTitleAndContentParagraph("B.6.10. Adres poczty elektronicznej:", project.getB_6_10_email(), titleSpacing, 0));

        document.add(PdfComponents.getTitleParagraph("B.7. Nazwa banku i numer rachunku bankowego Wnioskodawcy:", 7F, 7F));
        document.add(PdfComponents.getTitleParagraph("B.7.1. Nazwa banku obsługującego rachunek:", titleSpacing, contentSpacing));
        document.add(PdfComponents.getContentParagraph(project.getB_7_1_nazwa_bank(), titleSpacing, contentSpacing));

        document.add(PdfComponents.getTitleParagraph("B.7.2. Adres banku:", titleSpacing, contentSpacing));
        document.add(PdfComponents.getContentParagraph(project.getB_7_2_adres_banku().toString(), titleSpacing, contentSpacing));

        document.add(PdfComponents.getTitleParagraph("B.7.3. Numer rachunku bankowego:", titleSpacing, contentSpacing));
        document.add(PdfComponents.getContentParagraph(project.getB_7_3_numer_konta(), titleSpacing, contentSpacing));

        document.add(PdfComponents.getTitleParagraph("B.8. Dane osoby/osób prawnie upoważnionych do reprezentowania Wnioskodawcy:", 7F, 7F));

        // Despite its name, this is the 1-based running number of each representative: the second
        // person, for example, is labelled "2. Imię i nazwisko:".
        int spacing = 1;
        // String.valueOf turns a null legal form into the text "null", so the comparison is simply
        // false. When the value does match, a NIP line is added under every representative.
        boolean isSpolkaCywilna = "Spółka cywilna".equals(String.valueOf(project.getB_2_forma_prawna()));
        for (OsobaUpowazniona osoba : project.getB_8_osoby_upowaznione()) {
            document.add(PdfComponents.getTitleAndContentParagraph(spacing + ". Imię i nazwisko:", osoba.getImieNazwisko(), 2, 0));
            document.add(PdfComponents.getTitleAndContentParagraph("    Stanowisko:", osoba.getStanowisko(), 2, 0));
            if (isSpolkaCywilna) {
                document.add(PdfComponents.getTitleAndContentParagraph("    NIP:", osoba.getNip(), 2, 0));
            }
            spacing++;
        }

        document.add(PdfComponents.getTitleParagraph("B.9. Dane osoby upoważnionej do kontaktu w sprawach Projektu:", 7F, 7F));
        document.add(PdfComponents.getTitleAndContentParagraph("B.9.1 Imię i Nazwisko:", project.getB_9_1_imie_nazwisko(), 2, 0));
        document.add(PdfComponents.getTitleAndContentParagraph("B.9.2. Stanowisko:", project.getB_9_2_stanowisko(), 2, 0));
        document.add(PdfComponents.getTitleAndContentParagraph("B.9.3. Numer telefonu:", project.getB_9_3_telefon(), 2, 0));
        document.add(PdfComponents.getTitleAndContentParagraph("B.9.4. Numer faksu:", project.getB_9_4_fax(), 2, 0));
        document.add(PdfComponents.getTitleAndContentParagraph("B.9.5. Adres poczty elektronicznej:", project.getB_9_5_email(), titleSpacing, 0));

        document.add(PdfComponents.getTitleParagraph("B.10. Czy w ramach Projektu przewiduje się udział partnerów?", 7F, 7F));
        document.add(PdfComponents.getContentParagraph(project.getB_10_udzial_partnera(), titleSpacing, contentSpacing));

        document.add(PdfComponents.getTitleParagraph("B.11. Dane teleadresowe siedziby Partnera oraz dane osób prawnie upoważnionych do reprezentowania Partnera:", 7F, 7F));
        // With "NIE DOTYCZY" in B.10 the partner block shrinks to one line. Any other answer,
        // including null, prints every partner from the B.11 list, and that list is then
        // dereferenced and must be non-null.
        if ("NIE DOTYCZY".equals(project.getB_10_udzial_partnera())) {
            document.add(PdfComponents.getContentParagraph("NIE DOTYCZY", titleSpacing, contentSpacing));
        } else {
            List<DaneTeleadresowePartner> partner = project.getB_11_dane_teleadresowe_partner();
            // Partners are numbered from 1 in list order. Each one gets its address block, its
            // representatives and its own bank block, so the B.12 headings appear once per partner
            // rather than once per form.
            for (int i = 0; i < partner.size(); i++) {
                DaneTeleadresowePartner p = partner.get(i);
                document.add(PdfComponents.getTitleParagraph("Partner " + (i + 1), 3F, 3F, 2F));
                document.add(PdfComponents.getTitleAndContentParagraph("B.11.1. Nazwa Partnera:", p.getNazwa(), 2, 0));
                document.add(PdfComponents.getTitleAndContentParagraph("B.11.2. Województwo:", p.getWojewodztwo(), 2, 0));
                document.add(PdfComponents.getTitleAndContentParagraph("B.11.3. Powiat:", p.getPowiat(), 2, 0));                
                document.add(PdfComponents.getTitleAndContentParagraph("B.11.4. Gmina:", p.getGmina(), 2, 0));
                document.add(PdfComponents.getTitleAndContentParagraph("B.11.5. Miejscowość:", p.getMiejscowosc(), 2, 0));
                document.add(PdfComponents.getTitleAndContentParagraph("B.11.6. Kod pocztowy:", p.getKodPocztowy(), 2, 0));
                document.add(PdfComponents.getTitleAndContentParagraph("B.11.7. Ulica:", p.getUlica(), 2, 0));
                document.add(PdfComponents.getTitleAndContentParagraph("B.11.8. Numer domu/lokalu:", p.getNumerDomu(), 2, 0));
                document.add(PdfComponents.getTitleAndContentParagraph("B.11.9. Numer telefonu:", p.getNumerTelefonu(), 2, 0));
                document.add(PdfComponents.getTitleAndContentParagraph("B.11.10. Numer faksu:", p.getNumerFaksu(), 2, 0));
                document.add(PdfComponents.getTitleAndContentParagraph("B.11.11. Adres poczty elektronicznej:", p.getEmail(), titleSpacing, 0));
                document.add(PdfComponents.getTitleParagraph("B.11.12. Dane osób/osoby prawnie upoważnionych do reprezentowania Partnera:", 2F, 2F, 2F));
                List<OsobaUpowazniona> osoby = p.getOsobyUpowaznione();
                // Representative numbering restarts at 1 for each partner, because j is local to
                // this partner's loop.
                for (int j = 0; j < osoby.size(); j++) {
                    OsobaUpowazniona osoba = osoby.get(j);
                    document.add(PdfComponents.getTitleAndContentParagraph((j + 1) + ". Imię i nazwisko:", osoba.getImieNazwisko(), 2, 1));
                    document.add(PdfComponents.getTitleAndContentParagraph("    Stanowisko:", osoba.getStanowisko(), 2, 1));
                }

                // Each partner must carry a bank-details object, because its three fields are read
                // without a null check.
                DaneBanku db = p.getDaneBanku();
                document.add(PdfComponents.getTitleParagraph("B.12. Nazwa banku i numer rachunku bankowego Partnera:", 1F, 0F));
                document.add(PdfComponents.getTitleParagraph("B.12.1. Nazwa banku obsługującego rachunek:", 1F, 2F));
                document.add(PdfComponents.getContentParagraph(db.getNazwaBanku(), 1F, 0F));
                document.add(PdfComponents.getTitleParagraph("B.12.2. Adres banku:", 1F, 2F));
                document.add(PdfComponents.getContentParagraph(db.getAdresBanku(), 1F, 0F));
                document.add(PdfComponents.getTitleParagraph("B.12.3. Numer rachunku bankowego:", 1F, 2F));
                document.add(PdfComponents.getContentParagraph(db.getNumerKonta(), 1F, 0F));

                // The partner declaration is printed only when is12() is true. The partner's
                // declaration value is put in front of a fixed legal sentence.
                if (MspVersionUtils.is12()) {
                    document.add(PdfComponents.getTitleParagraph("B.12.4. Oświadczam, iż jestem:", 1F, 2F));
                    document.add(PdfComponents.getContentParagraph(p.getOswiadczenie() + ", zgodnie z definicją zawartą w Załączniku I do" +
                            " Rozporządzenia Komisji (WE) NR 800/2008 z dnia 6 sierpnia 2008 r. uznającym niektóre rodzaje pomocy" +
                            " za zgodne ze wspólnym rynkiem w zastosowaniu art. 87 i 88 Traktatu" +
                            " (ogólne rozporządzenie w sprawie wyłączeń blokowych)(Dz. Urz. L 214 z 09.08.2008).",
                            titleSpacing, contentSpacing));
                }
            }
        }

        document.add(PdfComponents.getTitleParagraph("B.13. Rodzaj prowadzonej działalności:", 7F, 7F));
        // The printed numbering runs one ahead of the getter names: B.13 is fed from the B_12
        // fields, and B.14 below from B_13.
        if ("NIE DOTYCZY".equals(project.getB_12_rodzaj_dzialanosci())) {
            document.add(PdfComponents.getContentParagraph("NIE DOTYCZY", titleSpacing, contentSpacing));
        } else {
            document.add(PdfComponents.getTitleParagraph("B.13.1. Polska Klasyfikacja Działalności:", titleSpacing, contentSpacing));
            document.add(PdfComponents.getContentParagraph(FormatUtils.removeHtmlMarkers(project.getB_12_1_pkd_str()), titleSpacing, contentSpacing));
            document.add(PdfComponents.getTitleParagraph("B.13.2. Polska Klasyfikacja Działalności, której dotyczy Projekt:", titleSpacing, contentSpacing));
            document.add(PdfComponents.getContentParagraph(FormatUtils.removeHtmlMarkers(project.getB_12_2_pkd_projekt_str()), titleSpacing, contentSpacing));

            document.add(PdfComponents.getTitleParagraph("B.13.3. Oświadczam, iż jestem:", titleSpacing, contentSpacing));
            // When is14(), is15() or is16() is true, the declaration is replaced by "NIE DOTYCZY".
            // Otherwise the applicant's declaration value is put in front of the same fixed legal
            // sentence used for partners.
            if (MspVersionUtils.is14() || MspVersionUtils.is15() || MspVersionUtils.is16()) {
                document.add(PdfComponents.getContentParagraph("NIE DOTYCZY", titleSpacing, contentSpacing));
            } else {
                document.add(PdfComponents.getContentParagraph(project.getB_12_3_oswiadczenie() + ", zgodnie z definicją zawartą w Załączniku I do" +
                        " Rozporządzenia Komisji (WE) NR 800/2008 z dnia 6 sierpnia 2008 r. uznającym niektóre rodzaje pomocy" +
                        " za zgodne ze wspólnym rynkiem w zastosowaniu art. 87 i 88 Traktatu" +
                        " (ogólne rozporządzenie w sprawie wyłączeń blokowych)(Dz. Urz. L 214 z 09.08.2008).",
                        titleSpacing, contentSpacing));

            }
        }

        document.add(PdfComponents.getTitleParagraph("B.14. Wielkość zatrudnienia:", 7F, 7F));
        // The employment table is printed only when is11() or is12() is true. Three equal relative
        // widths (1 : 1 : 1) at 100 % split the 495 pt width into three columns of 165 pt each.
        if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
            PdfPTable table = new PdfPTable(new float[]{1, 1, 1});
            table.setWidthPercentage(100);
            table.setSpacingBefore(contentSpacing);
            table.addCell(new Phrase(FormatUtils.removeHtmlMarkers(WielkoscZatrudnieniaTableModel.COLUMN_NAMES[0]), PdfComponents.FONT_HELVETICA_10));
            table.addCell(new Phrase(FormatUtils.removeHtmlMarkers(WielkoscZatrudnieniaTableModel.COLUMN_NAMES[1]), PdfComponents.FONT_HELVETICA_10));
            table.addCell(new Phrase(FormatUtils.removeHtmlMarkers(WielkoscZatrudnieniaTableModel.COLUMN_NAMES[2]), PdfComponents.FONT_HELVETICA_10));

            // The first three cells form the header row from COLUMN_NAMES. These three numbers
            // fill the second row, so six cells give exactly two rows.
            table.addCell(new Phrase(FormatUtils.getFormattedNumber(project.getB_13_wielkosc_zatrudnienia().getWielkoscZatrudnienia()), PdfComponents.FONT_HELVETICA_10));
            table.addCell(new Phrase(FormatUtils.getFormattedNumber(project.getB_13_wielkosc_zatrudnienia().getWielkoscZatrudnieniaWOstatnimOkresie()), PdfComponents.FONT_HELVETICA_10));
            table.addCell(new Phrase(FormatUtils.getFormattedNumber(project.getB_13_wielkosc_zatrudnienia().getWielkoscZatrudnieniaWPoprzednimOkresie()), PdfComponents.FONT_HELVETICA_10));
            table.setSpacingAfter(0F);
            document.add(table);
        } else {
            document.add(PdfComponents.getContentParagraph("NIE DOTYCZY", titleSpacing, contentSpacing));
        }
    }

    /**
     * Section C always starts on a new page. It prints the free-text justification fields, with
     * their line breaks restored by replaceBrWithNewLine. It also prints the objective and
     * preferences matched to the selected measure, the strategy contribution tree and the RIS-P
     * goals, several of which depend on MspVersionUtils flags.
     */
    public void generateSectionC() throws DocumentException {
        document.newPage();
        document.add(PdfComponents.getSectionTitleParagraph("Sekcja C. Uzasadnienie, opis, cele i komplementarność Projektu"));
        document.add(PdfComponents.getTitleParagraph("C.1. Tło i uzasadnienie – opis stanu istniejącego i uzasadnienie potrzeby realizacji Projektu:"));
        // replaceBrWithNewLine turns the stored break markers into real newlines, so
        // multi-paragraph answers keep their layout inside the framed content paragraph.
        document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(project.getC_1_tlo_i_uzasadnienie())));
        document.add(PdfComponents.getTitleParagraph("C.2. Opis przedmiotu Projektu:"));
        document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(project.getC_2_opis_przedmiotu())));

        document.add(PdfComponents.getTitleParagraph("C.3. Cele Projektu:"));
        document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(project.getC_3_cele_spoleczne())));

        document.add(PdfComponents.getTitleParagraph("C.4. Zgodność Projektu z celami Działania w ramach Osi Priorytetowej 1 wraz z uzasadnieniem:"));
        // The objective text is not stored in the project: TextUtils looks it up from the selected
        // A.2 and A.3 codes, so it changes whenever those selections change.
        document.add(PdfComponents.getContentParagraphNoFrame(TextUtils.getCelBasingOnCode(project.getA_2_dzialanie(), project.getA_3_poddzialanie()), PdfComponents.FONT_HELVETICA_BOLD_ITALIC_12));
        document.add(PdfComponents.getContentParagraphNoFrame("Uzasadnienie:", 3F, 0F, 0F));
        document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(project.getC_4_zgodnosc_z_celami_uzasadnienie())));
        // Three structures are read by the same index i: the preferences TextUtils returns for the
        // codes, the project's justification list and its checked flags. They must be aligned and
        // at least as long as the flag array, or get(i) throws IndexOutOfBoundsException.
        List<Preferencja> preferencje = TextUtils.getPreferencjeBasingOnCode(project.getA_2_dzialanie(), project.getA_3_poddzialanie());
        List<String> preferencjeUzas = project.getC_4_wybrane_preferencje_uzasadnienia();
        boolean[] preferencjaChecked = project.getC_4_wybrane_preferencje_checked();

        document.add(PdfComponents.getContentParagraphNoFrame("Zgodność Projektu z następującymi preferencjami:", 3F, 0F, 0F));
        // Only checked positions print anything. For example, with flags {false, true} only the
        // second preference name and the second justification appear.
        for (int i = 0; i < preferencjaChecked.length; i++) {
            if (preferencjaChecked[i]) {
                document.add(PdfComponents.getContentParagraphNoFrame("Uzasadnienie zgodności z następującym preferowanym typem projektu:", 3F, 0F, 0F));
                document.add(PdfComponents.getContentParagraphNoFrame(preferencje.get(i).getNazwa()));
                document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(preferencjeUzas.get(i))));
            }
        }

        document.add(PdfComponents.getTitleParagraph("C.5. Wkład w realizację Strategii Rozwoju Województwa Pomorskiego i jego uzasadnienie:"));
        // When is11() or is12() is true, C.5 is a single "NIE DOTYCZY" line. Otherwise a flat list
        // is built: each level-2 heading is followed by the level-3 items found in the project's
        // selection, using List.contains (and so equals).
        if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
            document.add(PdfComponents.getContentParagraph("NIE DOTYCZY"));
        } else {
            List<C5Poziom3> selectedStrategie = project.getC_5_wklad_w_strategie();
            List listaCalosci = new ArrayList();
            // The level-2 headings come from the priority axis selected in A.1, not from the
            // project's selection. Every heading of that axis is therefore visited.
            List<C5Poziom2> names2 = WkladUtils.getSelectedOs(project.getA_1_numer_i_os()).getPoziom2();
            for (C5Poziom2 name2 : names2) {
                List<C5Poziom3> names3 = name2.getPoziom3();
                // Each heading is added before its children are checked, so it is always the last
                // list element at the moment the check below may remove it.
                listaCalosci.add(PdfComponents.getListElementParagraph(FormatUtils.removeHtmlMarkers(name2.toString()), 0, false));
                boolean isWybraneOsobne = false;
                for (int i = 0; i < names3.size(); i++) {
                    C5Poziom3 name3 = names3.get(i);
                    if (selectedStrategie.contains(name3)) {
                        // Selected children are indented by 150, and the third argument is true
                        // only for the heading's last child by position, not the last selected
                        // one. For example, with three children and only the first two selected,
                        // both are passed false.
                        listaCalosci.add(PdfComponents.getListElementParagraph(FormatUtils.removeHtmlMarkers(name3.toString()), 150, i == names3.size() - 1));
                        isWybraneOsobne = true;
                    }
                }

                // drop the heading when nothing under it was selected
                if (!isWybraneOsobne) {
                    listaCalosci.remove(listaCalosci.size() - 1);
                }
            }

            // The whole collected list becomes a single table element, so headings and items stay
            // in the order they were added.
            document.add(PdfComponents.getCreateListTable(listaCalosci));
            document.add(PdfComponents.getContentParagraphNoFrame("Uzasadnienie:", 3F, 0F, 0F));
            document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(project.getC_5_wklad_w_realizacje_strategii_rpo()), 0F, 1F));
        }

        document.add(PdfComponents.getTitleParagraph("C.6. Zgodność Projektu z zapisami dokumentów strategicznych oraz dokumentów warunkujących jego realizację:"));

        // RIS-P goals are printed only when is15() is true. The full goal list from
        // ListyPodstawoweDAO, the justification list and the checked flags are read by the same
        // index, so they must be aligned just like the C.4 preferences.
        if (MspVersionUtils.is15()) {
            List<CelGlowny> selectedStrategie = ListyPodstawoweDAO.getInstance().getCeleRisp();
            List<String> uzasadnienia = project.getC_6_wybrane_cele_risp_uzasadnienia();
            boolean[] checks = project.getC_6_wybrane_cele_risp_checked();
            for (int i = 0; i < checks.length; i++) {
                if (checks[i]) {
                    document.add(PdfComponents.getContentParagraphNoFrame("Uzasadnienie zgodności Projektu z następującymi celami głównymi RIS-P:", 3F, 0F, 0F));
                    document.add(PdfComponents.getContentParagraphNoFrame(selectedStrategie.get(i).getNazwa()));
                    document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(uzasadnienia.get(i))));
                }
            }
        } else {
            document.add(PdfComponents.getContentParagraph("NIE DOTYCZY"));
        }

        document.add(PdfComponents.getTitleParagraph("C.7. Komplementarność z innymi Projektami:"));
        document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(project.getC_7_komplementarnosc())));

        document.add(PdfComponents.getTitleParagraph("C.8. Doświadczenie Wnioskodawcy w zakresie świadczenia usług na rzecz MŚP:"));
        // The experience text is printed only when is14() is true; otherwise C.8 shows "NIE
        // DOTYCZY".
        if (MspVersionUtils.is14()) {
            document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(project.getC_8_doswiadczenie())));
        } else {
            document.add(PdfComponents.getContentParagraph("NIE DOTYCZY"));
        }
    }

    /**
     * Section D starts on a new page and prints the product and result indicator tables plus the
     * quarterly stages table. The first and last years of the project period are passed as the
     * range each indicator table covers.
     */
    public void generateSectionD() throws DocumentException {
        document.newPage();
        document.add(PdfComponents.getSectionTitleParagraph("Sekcja D. Wskaźniki realizacji projektu, harmonogram realizacji"));
        document.add(PdfComponents.getTitleParagraph("D.1. Wskaźniki realizacji celów Projektu:"));
        document.add(PdfComponents.getTitleParagraph("D.1.1. Wskaźniki produktu:"));

        // FormUtils.CALENDAR is a shared static Calendar, so each year is read immediately after
        // its setTime. Any other code that sets it between these two steps would change the year
        // that is read.
        FormUtils.CALENDAR.setTime(project.getA_8_od());
        int title = FormUtils.CALENDAR.get(Calendar.YEAR);
        FormUtils.CALENDAR.setTime(project.getA_8_do());
        int title2 = FormUtils.CALENDAR.get(Calendar.YEAR);
        // Product indicators cover the start year through the end year (+ 0). For a period
        // starting in year Y and ending in Y + 2, that range is Y to Y + 2.
        document.add(PdfComponents.createProduktTable(project.getD_2_1_produkty(), title, title2 + 0));
        document.add(PdfComponents.getTitleParagraph("D.1.2. Wskaźniki rezultatu:"));
        // Both result tables are given one extra year (title2 + 1). With the same Y to Y + 2
        // period they receive Y to Y + 3.
        document.add(PdfComponents.createRezultatMiejscaPracyTable(project.getD_2_2_miejsca_pracy(), title, title2 + 1, 1));
        document.add(PdfComponents.createRezultatTable(project.getD_2_2_rezultaty(), title, title2 + 1));
        document.add(PdfComponents.getTitleParagraph("D.2. Etapy realizacji Projektu w ujęciu kwartalnym:"));
        document.add(PdfComponents.getEtapyTable(project.getD_3_2_etapy_projektow()));
    }

    /**
     * Section E starts on a new page. It prints the partners table across the project's years, the
     * sustainability, management and horizontal-policy texts, the public-procurement answer and an
     * optional contracts table. It ends with a fixed promotion declaration.
     */
    public void generateSectionE() throws DocumentException{
        document.newPage();
        document.add(PdfComponents.getSectionTitleParagraph("Sekcja E. Partnerzy, trwałość, polityki horyzontalne, promocja Projektu"));
        document.add(PdfComponents.getTitleParagraph("E.1. Podmioty uczestniczące w finansowaniu i realizacji Projektu:"));
        // The years are read again from the shared calendar, in the same way as in section D.
        FormUtils.CALENDAR.setTime(project.getA_8_od());
        int title = FormUtils.CALENDAR.get(Calendar.YEAR);
        FormUtils.CALENDAR.setTime(project.getA_8_do());
        int title2 = FormUtils.CALENDAR.get(Calendar.YEAR);
        document.add(PdfComponents.getPartnerzyTable(project.getE_1_partnerzy_zaangazowani(), title, title2));

        document.add(PdfComponents.getTitleParagraph("E.2. Trwałość celów:"));
        // Printed labels and getter names differ here: E.2 shows the E_3 field and E.3 below shows
        // the E_2 field.
        document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(project.getE_3_trwalosc_celow())));
        // getKomentarz builds this paragraph from the project title, framed by 15F spacing on both
        // sides.
        document.add(PdfComponents.getTitleParagraph(PdfComponents.getKomentarz(project.getA_6_tytul_projektu()), 15F, 15F));
        document.add(PdfComponents.getTitleParagraph("E.3. Sposób zarządzania Projektem:"));
        document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(project.getE_2_komplementarnosci_z_innymi_projektami())));
        document.add(PdfComponents.getTitleParagraph("E.4. Zgodność projektu z Ustawą Prawo Zamówień Publicznych:"));
        document.add(PdfComponents.getTitleParagraph("Czy Wnioskodawca ma obowiązek stosowania przepisów dotyczących zamówień publicznych (zgodnie z ustawą Prawo Zamówień Publicznych Dz. U. 2007 r. Nr 223, poz. 1655 ze zm.)?"));
        document.add(PdfComponents.getContentParagraph(project.getE_4_zgodnosc_projektu()));

        // The contracts table is added only when is15() is true and the sub-measure code is
        // exactly "1.5.1.". Thanks to &&, the sub-measure is dereferenced only when is15() is
        // true.
        if (MspVersionUtils.is15() && "1.5.1.".equals(project.getA_3_poddzialanie().getKodPoddzialania())) {
            document.add(PdfComponents.getKontraktyTable(project.getE_4_kontrakty()));
        }

        document.add(PdfComponents.getTitleParagraph("E.5. Zgodność Projektu z polityką zrównoważonego rozwoju (ochrony środowiska), w tym wpływ na obszary NATURA 2000:"));
        document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(project.getE_5_zgodnosc_z_polityka_zrownowazonego_rozwoju())));
        document.add(PdfComponents.getTitleParagraph("E.6. Zgodność Projektu z polityką równości mężczyzn i kobiet oraz niedyskryminacji:"));
        document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(project.getE_6_zgodnosc_z_polityka_rownosci_k_i_m())));
        document.add(PdfComponents.getTitleParagraph("E.7. Sposoby promocji Projektu:"));
        document.add(PdfComponents.getContentParagraph(FormatUtils.replaceBrWithNewLine(project.getE_7_sposoby_promocji())));
        // The declaration is written with <html> markers and passed through removeHtmlMarkers, so
        // the PDF receives only the plain text.
        document.add(PdfComponents.getTitleParagraph(FormatUtils.removeHtmlMarkers("<html>Oświadczam, że działania informacyjno " +
                " - promocyjne nt. projektu poprowadzone będą zgodnie z zapisami " +
                "Rozporządzenia Komisji (WE) nr 1828/2006 z dnia 8 grudnia 2006 r. ustanawiającego szczegółowe zasady wykonania rozporządzenia Rady (WE) nr 1083/2006 " +
                "ustanawiającego przepisy ogólne dotyczące Europejskiego Funduszu Rozwoju Regionalnego, Europejskiego Funduszu Społecznego oraz Funduszu Spójności " +
                "oraz rozporządzenia (WE) nr 1080/2006 Parlamentu Europejskiego i Rady w sprawie Europejskiego Funduszu Rozwoju Regionalnego " +
                "oraz zgodne z Wytycznymi dotyczącymi promocji projektów UE dla beneficjentów OP1 RPO WP.</html>"), 5F, 5F));
    }

    /**
     * Section F prints the classification codes, the funding-gap, state-aid, VAT and
     * flexibility-instrument answers, and then the expense and funding-source tables. The tables
     * are printed on landscape pages, so the page size is still rotated when this method returns.
     */
    public void generateSectionF()throws DocumentException{
        document.newPage();
        document.add(PdfComponents.getSectionTitleParagraph("Sekcja F. Informacje finansowe"));
        document.add(PdfComponents.getTitleParagraph("F.1. Wykaz kategorii wydatków wg załącznika II Rozp. WE/1828/2006:"));
        document.add(PdfComponents.getTitleParagraph("F.1.1. Kody klasyfikacji wg kryterium priorytetowych obszarów tematycznych:"));
        // F.1.1 to F.1.4 print the toString() of the selected code objects, so each of them must
        // be non-null.
        document.add(PdfComponents.getContentParagraph(project.getF_1_1_wg_priorytetow().toString()));
        document.add(PdfComponents.getTitleParagraph("F.1.2. Kody klasyfikacji wg kryterium form finansowania:"));
        document.add(PdfComponents.getContentParagraph(project.getF_1_2_wg_finansowania().toString()));
        document.add(PdfComponents.getTitleParagraph("F.1.3. Kody klasyfikacji wg kryterium obszaru:"));
        document.add(PdfComponents.getContentParagraph(project.getF_1_3_wg_obszarow().toString()));
        document.add(PdfComponents.getTitleParagraph("F.1.4. Kody klasyfikacji wg kryterium rodzaju działalności gospodarczej:"));
        document.add(PdfComponents.getContentParagraph(project.getF_1_4_wg_dzialanosci().toString()));
        document.add(PdfComponents.getTitleParagraph("F.1.5 Kody klasyfikacji wg kryterium lokalizacji:"));
        document.add(PdfComponents.getListPowiatWithCodeParagraph(project.getF_1_5_wg_lokalizacji(), 30));

        document.add(PdfComponents.getTitleParagraph("F.2. Określenie poziomu dotacji UE przy zastosowaniu metody luki w finasowaniu"));
        String czy_wklad = project.getF_2_czy_wklad();
        // Only "TAK" prints the funding-gap table, the gap percentage, the maximum EU grant and
        // the feasibility-study reference. Any other value, including "NIE DOTYCZY", is printed as
        // the answer itself.
        if ("TAK".equals(czy_wklad)) {
            document.add(PdfComponents.getLukiTable(project.getF_2_poziom_dotacji()));
            document.add(PdfComponents.getTitleAndContentParagraph("Wielkos\u0107 luki w finansowaniu:", FormatUtils.getFormattedPercent(project.getF_2_wielkosc_luki()), 15));
            document.add(PdfComponents.getTitleAndContentParagraph("Wielkos\u0107 (maksymalnej) dotacji UE (PLN):", FormatUtils.getFormattedNumber(project.getF_2_wartosc_dotacji()), 15));
            document.add(PdfComponents.getTitleParagraph("Rozdzia\u0142 i numer strony studium wykonalno\u015bci potwierdzaj\u0105cego prawid\u0142owo\u015b\u0107 powy\u017cszych danych:", 0F, 0F, 30F));
            document.add(PdfComponents.getContentParagraph(project.getF_2_rozdzial_i_numer_strony()));
        } else {
            document.add(PdfComponents.getContentParagraph(czy_wklad));
        }

        document.add(PdfComponents.getTitleParagraph("F.3. Pomoc publiczna:"));
        document.add(PdfComponents.getTitleAndContentParagraph("Czy przedmiot projektu jest objęty zasadami Pomocy Publicznej:", project.getF_3_czy_pomoc_publiczna(), 1));
        // The legal-basis list for state aid is shown only when the answer is exactly "TAK"; the
        // list of documents for the flexibility instrument below follows the same rule.
        if ("TAK".equals(project.getF_3_czy_pomoc_publiczna())) {
            document.add(PdfComponents.getTitleParagraph("Proszę określić ramy prawne pozwalające udzielić Pomocy Publicznej:"));
            document.add(PdfComponents.getListParagraph(project.getF_3_dokumenty(), 30, true));
        }

        document.add(PdfComponents.getTitleAndContentParagraph("Czy wydatki planowane w ramach instrumentu elastyczności są objęte zasadami Pomocy Publicznej: ", project.getF_3_czy_instrument_elastycznosci(), 1));
        if ("TAK".equals(project.getF_3_czy_instrument_elastycznosci())) {
            document.add(PdfComponents.getListParagraph(project.getF_3_dokumenty_elastycznosc(), 30, true));
        }

        String czy_vat = project.getF_4_czy_kwalifikowany();
        document.add(PdfComponents.getTitleParagraph("F.4. Kwalifikowalność podatku VAT:"));
        document.add(PdfComponents.getTitleAndContentParagraph("Czy koszt podatku VAT poniesiony w ramach Projektu jest wydatkiem kwalifikowalnym:", czy_vat, 15));
        // Both VAT totals are summed from the F.6 expense list before the branch, although each
        // branch uses only one of them.
        double vat_k = FormUtils.zsumujVatOdKwalifikowanych(project.getF_6_wydatki());
        double vat_nk = FormUtils.zsumujVatOdNiekwalifikowanych(project.getF_6_wydatki());
        if ("TAK".equals(czy_vat)) {
            // On "TAK", the argument order for the comment template is project title, qualified
            // VAT in PLN, applicant name. Any other answer uses the other template with only the
            // title and the non-qualified VAT sum.
            document.add(PdfComponents.getTitleParagraph(FormatUtils.replaceBrWithSpace(PdfComponents.TAK_KOMENTARZ.format(new Object[]{project.getA_6_tytul_projektu(), FormatUtils.getFormattedNumberInPLN(vat_k), project.getA_5_nazwa_wnioskodawcy()})), 0F, 1F));
        } else {
            document.add(PdfComponents.getTitleParagraph(FormatUtils.replaceBrWithSpace(PdfComponents.NIE_KOMENTARZ.format(new Object[]{project.getA_6_tytul_projektu(), FormatUtils.getFormattedNumberInPLN(vat_nk)})), 0F, 1F));
        }

        document.add(PdfComponents.getTitleParagraph("F.5. Instrument elastyczności:"));
        String czy_instrument = project.getF_4_czy_wydatki();
        document.add(PdfComponents.getTitleAndContentParagraph("Czy w ramach Projektu przewiduje się poniesienie wydatków w zakresie instrumentu elastyczności:", czy_instrument, 1));
        List<WydatekInstrumentElastycznosci> instrument = project.getF_4_wydatki_instrument_elastycznosci();
        // Here equals is called on the answer itself, so getF_4_czy_wydatki must be non-null. Only
        // the first flexibility-instrument expense is printed, even when the list holds more
        // entries.
        if (czy_instrument.equals("TAK") && instrument.size() > 0) {
            WydatekInstrumentElastycznosci w = instrument.get(0);
            document.add(PdfComponents.getTitleAndContentParagraph("Nazwa wydatku", w.getNazwaWydatku(), 1));
            document.add(PdfComponents.getTitleAndContentParagraph("Wartość wydatku (PLN):", FormatUtils.getFormattedNumberGroup(w.getWartoscWydatku()), 1));
            document.add(PdfComponents.getTitleAndContentParagraph("Uzasadnienie:", FormatUtils.replaceBrWithNewLine(w.getUzasadnienie()), 1));
        }

        // setPageSize takes effect on the next page, so it has to come before newPage(): F.6
        // onwards is printed on landscape A4. The orientation stays landscape until
        // generateSectionG restores portrait.
        document.setPageSize(PageSize.A4.rotate());
        document.newPage();
        document.add(PdfComponents.getTitleParagraph("F.6. Planowane wydatki w ramach projektu wg podstawowych kategorii kosztowych:"));
        // PdfComponents.CAL is a separate shared Calendar; the first and last years are read
        // immediately after each setTime, in the same way as in sections D and E.
        PdfComponents.CAL.setTime(project.getA_8_od());
        int od_rok = PdfComponents.CAL.get(Calendar.YEAR);
        PdfComponents.CAL.setTime(project.getA_8_do());
        int do_rok = PdfComponents.CAL.get(Calendar.YEAR);
        int licznik = 1;
        // createWydatekTable adds its elements to the document itself rather than returning them,
        // and licznik numbers the expenses 1, 2, 3 in list order.
        for (Wydatek w : project.getF_6_wydatki()) {
            PdfComponents.createWydatekTable(w, document, od_rok, do_rok, licznik);
            licznik++;
        }

        // The summary table combines the overall totals, the split into non-public, public and
        // instrument amounts, and the per-year sums across the same year range.
        document.add(PdfComponents.getPodsumowanieWydatkowTable(project.getF_6_suma_wydatkow(), project.getF_6_nie_publiczne(), project.getF_6_publiczne(),
                project.getF_6_instrument(), project.getF_6_suma_wydatkow_w_latach(), od_rok, do_rok));

        document.newPage();
        document.add(PdfComponents.getTitleParagraph("F.7. Źródła finansowania wydatków kwalifikowalnych projektu:", 10F));
        document.add(PdfComponents.getContentParagraph("Źródła finansowania wydatków projektu podlegających zasadom Pomocy Publicznej:", 5F));
        // The last argument tells createZrodloFinansowaniaTable which of the two source lists it
        // is drawing: true here for state-aid sources, false below for non-state-aid ones.
        PdfComponents.createZrodloFinansowaniaTable(project.getF_7_zrodla_finansowania_publiczne(), document, od_rok, do_rok, true);
        // The non-state-aid sources table appears only when neither is11() nor is12() is true.
        if (!MspVersionUtils.is11() && !MspVersionUtils.is12()) {
            document.add(PdfComponents.getContentParagraph("Źródła finansowania wydatków projektu nie podlegających zasadom Pomocy Publicznej:", 5F));
            PdfComponents.createZrodloFinansowaniaTable(project.getF_7_zrodla_finansowania_nie_publiczne(), document, od_rok, do_rok, false);
        }
        // The declaration template is filled with the applicant name first and the project title
        // second.
        document.add(PdfComponents.getTitleParagraph(FormatUtils.replaceBrWithSpace(PdfComponents.OSWIADCZENIE.format(new Object[]{project.getA_5_nazwa_wnioskodawcy(), project.getA_6_tytul_projektu()})), 5F, 5F));
        // The financial summary is anchored on the project start date together with the F.7 amount
        // list.
        document.add(PdfComponents.getPodsumowanieFinansoweTable(project.getA_8_od(), project.getF_7_lista_kwot()));
        document.add(PdfComponents.getTitleParagraph("Wnioskodawca jest świadom zasad regulujących przepływy finansowe w ramach RPO WP 2007 – 2013 i deklaruje zapewnienie pełnej płynności finansowej w trakcie realizacji inwestycji.", 5F, 5F));
    }

    /**
     * Section G restores portrait pages and prints the attachment checklist and the applicant
     * declarations. It ends with one signature frame per authorised representative.
     */
    public void generateSectionG()throws DocumentException{
        // Needed because section F left the page size on landscape; as with the rotation, the new
        // size applies from the newPage() that follows.
        document.setPageSize(PageSize.A4);
        document.newPage();
        document.add(PdfComponents.getSectionTitleParagraph("Sekcja G. Lista załączników i oświadczenie Beneficjenta"));
        document.add(PdfComponents.getTitleParagraph("G.1. Lista załączników:"));
        // Two fixed checklists exist. When neither is11() nor is12() is true, the list includes
        // the feasibility study and the incentive-effect statement. Otherwise it includes the
        // partner agreement and the innovation opinion, and the numbering of the items shifts to
        // match.
        if (!MspVersionUtils.is11() && !MspVersionUtils.is12()) {
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.1. Biznes Plan", project.getG_biznes_plan(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.2. Studium wykonalności", project.getG_studium_wykonalnosci(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.3. Dokumenty finansowe Wnioskodawcy: bilans i rachunek wyników za ostatnie dwa lata poprzedzające rok składania wniosku; jeżeli Wnioskodawca działa krócej - za okres działalności; dla Wnioskodawców, którzy nie sporządzają bilansu- kopia odpowiednio PIT/CIT, w zależności od rodzaju opodatkowania", project.getG_dokumenty_finansowe(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.4. Zaświadczenie o wpisie do Ewidencji Działalności Gospodarczej lub wyciąg z Krajowego Rejestru Sądowego lub inny dokument potwierdzający osobowość prawną", project.getG_wpis_do_KRS(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.5. W przypadku udzielenia pełnomocnictwa - kopia pełnomocnictwa potwierdzona notarialnie", project.getG_pelnomocnictwo(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.6. W przypadku występowania prokury - wypis z Krajowego Rejestru Sądowego", project.getG_prokura(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.7. Oświadczenie o wielkości i przeznaczeniu pomocy publicznej otrzymanej w odniesieniu do tych samych kosztów kwalifikujących się do objęcia pomocą, na pokrycie których ma być przeznaczona pomoc de minimis", project.getG_oswiadczenie_o_wielkosci(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.8. Informacja o pomocy publicznej dla podmiotów ubiegających się o pomoc inną niż pomoc de minimis lub pomoc de minimis w rolnictwie lub rybołówstwie", project.getG_pomoc_publiczna(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.9. Zaświadczenia o udzielonej pomocy de minimis", project.getG_pomoc_deminis(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.10. Oświadczenie o prawie do dysponowania nieruchomością na cele budowlane", project.getG_nieruchomosc(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.11. Prawomocne pozwolenie na budowę, potwierdzenie zgłoszenia budowy lub robót budowlanych", project.getG_pozwolenie_na_budowe(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.12. Oświadczenie o prawie do dysponowania nieruchomością w celu realizacji Projektu", project.getG_dysponowanie_nieruchmoscia(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.13. Dokumenty dotyczące postępowania OOŚ", project.getG_oddzialywanie(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.14. Oświadczenie dotyczące „efektu zachęty” dla projektów Beneficjentów objętych Pomocą Publiczną spełniających kryteria dużego przedsiębiorstwa", project.getG_efekt_zachety(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.15. Załączniki dodatkowe", project.getG_zalaczniki(), 0));
            // The extra-attachments table follows only when the G.1.15 answer is exactly "TAK";
            // the same check appears in both branches.
            if ("TAK".equals(project.getG_zalaczniki())) {
                document.add(PdfComponents.getZalacznikiTable(project.getG_zalaczniki_list(), 15));
            }
            document.add(PdfComponents.getTitleParagraph("G.2. Oświadczenia Wnioskodawcy:", 10F, 10F));
            document.add(PdfComponents.getTitleParagraph("G.2.1. Oświadczam, że informacje zawarte we wniosku i załącznikach są zgodne z prawdą. Jestem świadomy odpowiedzialności karnej wynikającej z art. 297 kodeksu karnego.", 5F, 5F));
            document.add(PdfComponents.getTitleParagraph("G.2.2. Oświadczam, że jestem świadom praw i obowiązków związanych z realizacją projektu współfinansowanego z Europejskiego Funduszu Rozwoju Regionalnego w ramach Regionalnego Programu Operacyjnego dla Województwa Pomorskiego na lata 2007-2013.", 5F, 5F));
            document.add(PdfComponents.getTitleParagraph("G.2.3. Oświadczam, że zakres niniejszego projektu nie został objęty dofinansowaniem z innych Programów Operacyjnych w ramach Narodowych Strategicznych Ram Odniesienia na lata 2007-2013.", 5F, 5F));
            document.add(PdfComponents.getTitleParagraph("G.2.4. Oświadczam, iż nie pozostaję w stanie upadłości, pod zarządem komisarycznym lub nie znajduję się w toku likwidacji, postępowania upadłościowego lub postępowania układowego z wierzycielami.", 5F, 5F));
            document.add(PdfComponents.getTitleParagraph("G.2.5. Oświadczam, że zobowiązania wobec Urzędu Skarbowego i Zakładu Ubezpieczeń Społecznych reguluję w terminie oraz nie zalegam w opłacaniu składek na ubezpieczenie społeczne, ubezpieczenie zdrowotne, Fundusz Pracy i Fundusz Gwarantowanych świadczeń Pracowniczych oraz podatków.", 5F, 5F));
            document.add(PdfComponents.getTitleParagraph("G.2.6. Oświadczam, że nie zostałem skazany prawomocnym wyrokiem za przestępstwo dotyczące składania fałszywych zeznań, przekupstwa, przeciwko mieniu, wiarygodności dokumentów, obrotowi gospodarczemu, systemowi bankowemu, karnoskarbowe albo inne związane z wykonywaniem działalności gospodarczej lub popełnione w celu osiągnięcia korzyści majątkowych.", 5F, 5F));
            document.add(PdfComponents.getTitleParagraph("G.2.7. Oświadczam, że w związku z ubieganiem się o przyznanie środków finansowych w ramach Regionalnego Programu Operacyjnego dla Województwa Pomorskiego na lata 2007-2013, nie zachodzą negatywne przesłanki do otrzymania pomocy określone w art. 211 ustawy z dnia 30 czerwca 2005r. o finansach publicznych (Dz.U. z 2005r. Nr 249, poz. 2104 z późn. zm).", 5F, 5F));
            document.add(PdfComponents.getTitleParagraph("G.2.8. Oświadczam, że podczas realizacji projektu będę stosować zasady konkurencyjności, przejrzystości oraz równego traktowania i niedyskryminacji w zakresie wydatkowania środków publicznych.", 5F, 5F));
            document.add(PdfComponents.getTitleParagraph("G.2.9. Zobowiązuję się do dostarczenia w terminie określonym przez Agencję Rozwoju Pomorza S.A. wszystkich załączników wymaganych przed podpisaniem umowy, zgodnie z obowiązującą dokumentacją konkursową.", 5F, 5F));
        } else {
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.1. Biznes Plan", project.getG_biznes_plan(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.2. Dokumenty finansowe Wnioskodawcy: bilans i rachunek wyników za ostatnie dwa lata poprzedzające rok składania wniosku; jeżeli Wnioskodawca działa krócej- za okres działalności; dla Wnioskodawców, którzy nie sporządzają bilansu- kopia odpowiednio PIT/CIT, w zależności od rodzaju opodatkowania", project.getG_dokumenty_finansowe(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.3. Zaświadczenie o wpisie do Ewidencji Działalności Gospodarczej lub wyciąg z Krajowego Rejestru Sądowego", project.getG_wpis_do_KRS(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.4. W przypadku udzielenia pełnomocnictwa - kopia pełnomocnictwa potwierdzona notarialnie", project.getG_pelnomocnictwo(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.5. W przypadku występowania prokury - wypis z Krajowego Rejestru Sądowego", project.getG_prokura(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.6. Oświadczenie o wielkości i przeznaczeniu pomocy publicznej otrzymanej w odniesieniu do tych samych kosztów kwalifikujących się do objęcia pomocą, na pokrycie których ma być przeznaczona pomoc de minimis", project.getG_oswiadczenie_o_wielkosci(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.7. Informacja o pomocy publicznej dla podmiotów ubiegających się o pomoc inną niż pomoc de minimis lub pomoc de minimis w rolnictwie lub rybołówstwie", project.getG_pomoc_publiczna(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.8. Zaświadczenia o udzielonej pomocy de minimis", project.getG_pomoc_deminis(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.9. Oświadczenie o prawie do dysponowania nieruchomością na cele budowlane", project.getG_nieruchomosc(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.10. Prawomocne pozwolenie na budowę, potwierdzenie zgłoszenia budowy lub robót budowlanych", project.getG_pozwolenie_na_budowe(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.11. Oświadczenie o prawie do dysponowania nieruchomością w celu realizacji Projektu", project.getG_dysponowanie_nieruchmoscia(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.12. Dokumenty dotyczące postępowania OOŚ", project.getG_oddzialywanie(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.13. Umowa/porozumienie między Partnerami projektu", project.getG_porozumienie(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.14. Opinia o innowacyjności", project.getG_opinia_o_innowacyjnosci(), 0));
            document.add(PdfComponents.getTitleAndContentParagraph("G.1.15. Załączniki dodatkowe ", project.getG_zalaczniki(), 0));
            if ("TAK".equals(project.getG_zalaczniki())) {
                document.add(PdfComponents.getZalacznikiTable(project.getG_zalaczniki_list(), 15));
            }
            document.add(PdfComponents.getTitleParagraph("G.2. Oświadczenia Wnioskodawcy:", 10F, 10F));
            document.add(PdfComponents.getTitleParagraph("G.2.1. Oświadczam, że informacje zawarte we wniosku i załącznikach są zgodne z prawdą. Jestem świadomy odpowiedzialności karnej wynikającej z art. 297 kodeksu karnego.", 5F, 5F));
            document.add(PdfComponents.getTitleParagraph("G.2.2. Oświadczam, że jestem świadom praw i obowiązków związanych z realizacją projektu współfinansowanego z Europejskiego Funduszu Rozwoju Regionalnego w ramach Regionalnego Programu Operacyjnego dla Województwa Pomorskiego na lata 2007-2013.", 5F, 5F));
            document.add(PdfComponents.getTitleParagraph("G.2.3. Oświadczam, że zakres niniejszego projektu nie został objęty dofinansowaniem z innych Programów Operacyjnych w ramach Narodowych Strategicznych Ram Odniesienia na lata 2007-2013.", 5F, 5F));
            document.add(PdfComponents.getTitleParagraph("G.2.4. Oświadczam, iż nie pozostaję w stanie upadłości, pod zarządem komisarycznym lub nie znajduję się w toku likwidacji, postępowania upadłościowego lub postępowania układowego z wierzycielami oraz nie posiadam statusu przedsiębiorstwa zagrożonego.", 5F, 5F));
            document.add(PdfComponents.getTitleParagraph("G.2.5. Oświadczam, że zobowiązania wobec Urzędu Skarbowego i Zakładu Ubezpieczeń Społecznych reguluję w terminie oraz nie zalegam w opłacaniu składek na ubezpieczenie społeczne, ubezpieczenie zdrowotne, Fundusz Pracy i Fundusz Gwarantowanych świadczeń Pracowniczych oraz podatków.", 5F, 5F));
            document.add(PdfComponents.getTitleParagraph("G.2.6. Oświadczam, że nie zostałem skazany prawomocnym wyrokiem za przestępstwo dotyczące składania fałszywych zeznań, przekupstwa, przeciwko mieniu, wiarygodności dokumentów, obrotowi gospodarczemu, systemowi bankowemu, karnoskarbowe albo inne związane z wykonywaniem działalności gospodarczej lub popełnione w celu osiągnięcia korzyści majątkowych.", 5F, 5F));
            document.add(PdfComponents.getTitleParagraph("G.2.7. Oświadczam, że w związku z ubieganiem się o przyznanie środków finansowych w ramach Regionalnego Programu Operacyjnego dla Województwa Pomorskiego na lata 2007-2013, nie zachodzą negatywne przesłanki do otrzymania pomocy określone w art. 211 ustawy z dnia 30 czerwca 2005r. o finansach publicznych (Dz.U. z 2005r. Nr 249, poz. 2104 z późn. zm).", 5F, 5F));
            document.add(PdfComponents.getTitleParagraph("G.2.8. Oświadczam, że podczas realizacji projektu będę stosować zasady konkurencyjności, przejrzystości oraz równego traktowania i niedyskryminacji w zakresie wydatkowania środków publicznych.", 5F, 5F));
            document.add(PdfComponents.getTitleParagraph("G.2.9. Zobowiązuję się do dostarczenia w terminie określonym przez Agencję Rozwoju Pomorza S.A. wszystkich załączników wymaganych przed podpisaniem umowy, zgodnie z obowiązującą dokumentacją konkursową.", 5F, 5F));
        }

        // The signature frames reuse the B.8 representatives list, so every person listed there
        // gets a frame, in the same order.
        List<OsobaUpowazniona> osobyUpowaznione = project.getB_8_osoby_upowaznione();
        document.add(PdfComponents.getTitleParagraph("G.3. Data i podpis osoby/osób upoważnionej do reprezentowania Wnioskodawcy", 5F, 5F));
        for (OsobaUpowazniona osoba : osobyUpowaznione) {
            document.add(PdfComponents.getSignersFrame(osoba));
        }
    }

    public void generateTitlePage() throws DocumentException, IOException {
    }
    
    /**
     * Finishes the PDF. The document is incomplete until this is called, and generatePDF does not
     * call it, so the caller must do so once all sections are written.
     */
    public void close() {
        document.close();
    }

    /**
     * Runs the section methods in the order they depend on: A opens the first page, F switches to
     * landscape and G switches back. Any content appended after G therefore lands on portrait
     * pages.
     */
    public void generatePDF(){
    	try {
			generateTitlePage();
			generateSectionA();
			generateSectionB();
			generateSectionC();
			generateSectionD();
			generateSectionE();
			generateSectionF();
			generateSectionG();
		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
    }
    
    public static void main(String args[])
	{
	}
}
