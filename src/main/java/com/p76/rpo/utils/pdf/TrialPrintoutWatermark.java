/*
 * An iText page event that builds a three-column header table and a three-column footer table
 * once, in its constructor, and reuses them on every page. The header holds a logo, a three-line
 * programme title and a logo stacked over a small caption; the footer holds an image, contact
 * text, and the version line with the checksum. On each page it draws the header above the top
 * margin and the footer into the bottom margin, plus a large "WYDRUK PRÓBNY" text laid diagonally
 * under the page content, grey when isValid is false and white otherwise. It relies on the
 * PdfUtils fonts already being loaded, and the constructor fails with an exception if any image
 * file cannot be read.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.ExceptionConverter;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfPageEventHelper;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.IOException;
import java.net.MalformedURLException;

public class TrialPrintoutWatermark extends PdfPageEventHelper {
    /**
     * Chooses the watermark fill: grey when false, white when true.
     */
    private boolean isValid;
    private PdfWriter writer;
    private Document document;
    private PdfPTable head;
    private PdfPTable foot;
    /**
     * Shown in the footer as a decimal number.
     */
    private long checksum;

    public TrialPrintoutWatermark(final PdfWriter writer, final Document document, final boolean isValid,
            final long checksum) throws BadElementException, MalformedURLException, IOException {
        this.writer = writer;
        this.document = document;
        this.isValid = isValid;
        this.checksum = checksum;

        // Images are loaded from paths relative to the working directory; any failure here
        // propagates out of the constructor.
        init();

    }

    private void init() throws BadElementException, MalformedURLException, IOException {

        // table header
        head = new PdfPTable(new float[] { 33.3f, 43.3f, 23.3f });

        Image img1 = Image.getInstance("./res/pdf_header_1.png");
        img1.scalePercent(75f);
        PdfPCell cell = new PdfPCell(img1);
        cell.setMinimumHeight(60f);
        cell.setBorder(0);
        // setBorder(0) clears the default box, and modifyBorders then sets 0.5pt blue widths on
        // the top and bottom edges so the header cells share horizontal rules.
        modifyBorders(cell);
        cell.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        head.addCell(cell);

        Paragraph par = new Paragraph();
        par.add(new Chunk("Regionalny Program Operacyjny", PdfUtils.HEADER_FONT));
        par.add(Chunk.NEWLINE);
        par.add(new Chunk("dla Województwa Pomorskiego", PdfUtils.HEADER_FONT));
        par.add(Chunk.NEWLINE);
        par.add(new Chunk("na lata 2007-2013", PdfUtils.HEADER_FONT));

        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        par.setAlignment(Element.ALIGN_CENTER);
        PdfPCell cell2 = new PdfPCell(par);
        cell2.setBorder(0);
        modifyBorders(cell2);
        cell2.setHorizontalAlignment(Element.ALIGN_CENTER);
        head.addCell(cell2);

        // A one-column nested table stacks the second logo above its caption inside the third
        // header column.
        PdfPTable loon3 = new PdfPTable(1);
        Image img2 = Image.getInstance("./res/pdf_header_2.png");
        img2.scalePercent(65f);
        PdfPCell cell3a = new PdfPCell(img2);
        cell3a.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell3a.setBorder(0);
        loon3.addCell(cell3a);

        par = new Paragraph();
        par.add(new Chunk("UNIA EUROPEJSKA", PdfUtils.HEADER_SMALL_FONT));
        par.add(Chunk.NEWLINE);
        par.add(new Chunk("EUROPEJSKI FUNDUSZ", PdfUtils.HEADER_SMALL_FONT));
        par.add(Chunk.NEWLINE);
        par.add(new Chunk("ROZWOJU REGIONALNEGO", PdfUtils.HEADER_SMALL_FONT));
        par.add(Chunk.NEWLINE);

        cell3a.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell3a.setBorder(0);
        par.setAlignment(Element.ALIGN_CENTER);
        PdfPCell cell3b = new PdfPCell(par);
        cell3b.setBorder(0);
        cell3b.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell3b.setHorizontalAlignment(Element.ALIGN_CENTER);
        loon3.addCell(cell3b);
        // Wrapping the nested table in a cell lets it fill one column of head.
        PdfPCell cell3 = new PdfPCell(loon3);
        cell3.setBorder(0);
        modifyBorders(cell3);
        cell3.setVerticalAlignment(Element.ALIGN_MIDDLE);
        cell3.setHorizontalAlignment(Element.ALIGN_CENTER);
        head.addCell(cell3);

        // table footer
        foot = new PdfPTable(new float[] { 33.3f, 43.3f, 23.3f });
        Image img3 = Image.getInstance("./res/pdf_footer.png");
        img3.scalePercent(65f);
        PdfPCell cell5 = new PdfPCell(img3);
        cell5.setBorder(0);
        foot.addCell(cell5);

        Paragraph par1 = new Paragraph();
        par1.add(new Chunk("Przykładowa Firma Sp. z o.o.", PdfUtils.FOOTER_FONT));
        par1.add(Chunk.NEWLINE);
        par1.add(new Chunk("ul. Przykładowa 1, 00-000 Miasto", PdfUtils.FOOTER_FONT));
        par1.add(Chunk.NEWLINE);
        par1.add(new Chunk("tel./fax: (000) 00 00 000", PdfUtils.FOOTER_FONT));
        par1.add(Chunk.NEWLINE);
        par1.add(new Chunk("e-mail: biuro@firma.example", PdfUtils.FOOTER_FONT));

        PdfPCell cell6 = new PdfPCell(par1);
        cell6.setBorder(0);
        foot.addCell(cell6);

        Paragraph par2 = new Paragraph();

        par2.add(new Chunk("Wersja: v2.17", PdfUtils.FOOTER_FONT));
        par2.add(Chunk.NEWLINE);
        par2.add(new Chunk("Suma kontrolna: " + checksum, PdfUtils.FOOTER_FONT));

        PdfPCell cell7 = new PdfPCell(par2);
        cell7.setBorder(0);
        foot.addCell(cell7);

    }

    private void modifyBorders(PdfPCell cell) {
        cell.setBorderWidthTop(0.5f);
        cell.setBorderWidthBottom(0.5f);
        cell.setBorderColor(PdfUtils.FONT_COLOR_BLUE);
    }

    @Override
    public void onCloseDocument(PdfWriter writer, Document document) {

    }

    @Override
    public void onOpenDocument(PdfWriter writer, Document document) {

    }

    @Override
    public void onStartPage(PdfWriter writer, Document document) {
        // Uses the writer stored at construction rather than the parameter, and draws into the
        // under-content layer so the page's own content is painted over the watermark.
        PdfContentByte cb = this.writer.getDirectContentUnder();
        // saveState and restoreState keep the fill colour change from leaking into later drawing
        // on this layer.
        cb.saveState();
        if (!isValid) {
            cb.setColorFill(Color.gray);
        }
        else {
            cb.setColorFill(Color.white);
        }
        cb.beginText();
        cb.setFontAndSize(PdfComponents.BASE_FONT, 48);
        // Centred on the page centre and rotated 45 degrees; on a 595 x 842 page the anchor point
        // is (297.5, 421).
        cb.showTextAligned(Element.ALIGN_CENTER, "WYDRUK PRÓBNY",
                this.document.getPageSize().getWidth() / 2,
                this.document.getPageSize().getHeight() / 2, 45);
        cb.endText();
        cb.restoreState();

    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {
        try {
            Rectangle rectNew = document.getPageSize();
            // The header is 50pt wider than the text area and starts 25pt left of the left margin,
            // so it overhangs each side margin by 25pt; for example, 595 - 36 - 36 + 50 = 573pt
            // wide, starting at x = 11.
            head.setTotalWidth(rectNew.getWidth() - document.leftMargin() - document.rightMargin() + 50);
            // writeSelectedRows takes the table's top edge, and rows 0 to -1 mean all rows; adding
            // the table height puts the header's bottom edge on the top-margin line.
            head.writeSelectedRows(0, -1, document.leftMargin() - 25,
                    rectNew.getHeight() - document.topMargin() + head.getTotalHeight(),
                    writer.getDirectContent());

            foot.setTotalWidth(rectNew.getWidth() - document.leftMargin() - document.rightMargin());
            // The footer's top edge sits at the bottom margin and it extends downward into that
            // margin, matching the text-area width.
            foot.writeSelectedRows(0, -1, document.leftMargin(), document.bottomMargin(),
                    writer.getDirectContent());

        } catch (Exception e) {
            // Page-event methods cannot throw checked exceptions, so the error is rethrown wrapped
            // as unchecked.
            throw new ExceptionConverter(e);
        }
        // Draws the same watermark again at the end of the page, this time through the writer and
        // document passed in as arguments.
        PdfContentByte cb = writer.getDirectContentUnder();
        cb.saveState();
        if (!isValid) {
            cb.setColorFill(Color.gray);
        }
        else {
            cb.setColorFill(Color.white);
        }
        cb.beginText();
        cb.setFontAndSize(PdfComponents.BASE_FONT, 48);
        cb.showTextAligned(Element.ALIGN_CENTER, "WYDRUK PRÓBNY",
                document.getPageSize().getWidth() / 2,
                document.getPageSize().getHeight() / 2, 45);
        cb.endText();
        cb.restoreState();
    }

}
