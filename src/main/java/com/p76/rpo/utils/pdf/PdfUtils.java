/*
 * Shared iText helpers for PDF output: fonts built once when the class loads, a VAT label
 * formatter, and two passes that each read one finished PDF file and write another. One pass
 * copies only pages whose raw content stream is larger than a fixed byte size. The other stamps a
 * "Strona n" label at the bottom of every page. If font creation fails in the static block, the
 * exception is printed and every font after the failing one stays null for all users of these
 * fields.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfImportedPage;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;
import com.lowagie.text.pdf.RandomAccessFileOrArray;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class PdfUtils {

    /**
     * Public mutable statics, assigned only in the static block below.
     */
    public static BaseFont DOC_TITLE_FONT;
    public static Font CH_TITLE_FONT;
    public static Font CH_SUBTITLE_FONT;
    public static Font HEADER_FONT;
    public static Font FOOTER_FONT;
    public static Font HEADER_SMALL_FONT;
    public static final Color FONT_COLOR_BLUE = new Color(51, 51, 153);
	public static final String NEWLINE = System.getProperty("line.separator");

    static {
        try {
            // The document title font uses Cp1252 without embedding; the helper fonts below use
            // Cp1257 and are embedded.
            DOC_TITLE_FONT = BaseFont.createFont("Helvetica", "Cp1252", false);
            CH_TITLE_FONT = createHelvetica(10, Font.BOLD, Color.BLUE);
            CH_SUBTITLE_FONT = createHelvetica(10, Font.BOLD, Color.BLACK);
            FOOTER_FONT = createArial(9, Font.NORMAL);
            // setColor changes the shared Font object itself, so every user of FOOTER_FONT gets
            // the blue colour.
            FOOTER_FONT.setColor(FONT_COLOR_BLUE);
            HEADER_FONT = createArial(14, Font.NORMAL);
            HEADER_FONT.setColor(FONT_COLOR_BLUE);
            HEADER_SMALL_FONT = createArial(6, Font.NORMAL);
        } catch (DocumentException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Font createHelvetica(int fontSize, int style) throws DocumentException, IOException {
        return createHelvetica(fontSize, style, Color.BLACK);
    }

    public static Font createHelvetica(int fontSize, int style, Color color) throws DocumentException, IOException {
        BaseFont baseFont = BaseFont.createFont("Helvetica", "Cp1257", true);
        return new Font(baseFont, fontSize, style, color);
    }

    public static Font createArial(int fontSize, int style) throws DocumentException, IOException {
        return createArial(fontSize, style, Color.BLACK);
    }

    public static Font createArial(int fontSize, int style, Color color) throws DocumentException, IOException {
        // The TrueType file is resolved against the working directory; if it is missing, an
        // IOException goes to the caller, or is printed when raised inside the static block.
        BaseFont baseFont = BaseFont.createFont("./res/arial.ttf", "Cp1257", true);
        return new Font(baseFont, fontSize, style, color);
    }

    public static String addVatPercent(String vat) {
        // Traces: "23" gives "23%", "" gives "ZWOLNIONY", and "ZWOLNIONY" is returned unchanged.
        return (!"".equals(vat) && !"ZWOLNIONY".equals(vat)) ? vat + "%" : (("".equals(vat)) ? "ZWOLNIONY" : vat);
    }

    public static void removeBlankPdfPages(String inputFile, String outputFile, boolean isTrialPrintout) {
        try {
            PdfReader reader = new PdfReader(inputFile);
            // A second handle on the same file, used by getPageContent to read each page's raw
            // content bytes.
            RandomAccessFileOrArray f = new RandomAccessFileOrArray(inputFile);

            Document document = new Document(reader.getPageSizeWithRotation(1));
            PdfCopy writer = new PdfCopy(document, new FileOutputStream(outputFile));

            document.open();

            PdfImportedPage page = null;
            // iText page numbers start at 1, so the loop runs from 1 through the page count
            // inclusive.
            for (int i = 1; i <= reader.getNumberOfPages(); i++) {
                byte[] streamBytes = reader.getPageContent(i, f);
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                // Copying into the buffer only serves to measure it; output.size() equals
                // streamBytes.length.
                output.write(streamBytes);

                // pages with very little content are treated as blank
                if (output.size() > 1800) {
                    // The test is strictly greater than: a stream of exactly 1800 bytes is dropped
                    // and one of 1801 bytes is kept.
                    page = writer.getImportedPage(reader, i);
                    writer.addPage(page);
                }
            }

            document.close();
            writer.close();
            f.close();
            reader.close();

        } catch (Exception e) {
            // Every exception type ends up here and is only printed, so callers get no signal that
            // the output file is missing or incomplete.
            System.err.println("IOException in removing blank pages from " + inputFile + " = " + e);
        }
    }

    public static void addPageNumbers(String inputFile, String outputFile, boolean isTrialPrintout) {
        try {
            // read existing pdf
            PdfReader reader = new PdfReader(inputFile);

            int n = reader.getNumberOfPages();

            PdfStamper stamp = new PdfStamper(reader, new FileOutputStream(outputFile));
            PdfContentByte over;
            Rectangle rect;
            // add content to each page
            for (int i = 0; i < n;) {
                i++;
                rect = reader.getPageSizeWithRotation(i);
                stamp.getImportedPage(reader, i);
                over = stamp.getOverContent(i);
                over.beginText();
                // Page width; for a 595pt-wide page the label starts at x = 297.5 - 15 = 282.5,
                // which roughly centres a short label, at 20pt above the bottom edge.
                float textShift = rect.getRight() - rect.getLeft();
                over.setFontAndSize(PdfComponents.BASE_FONT, 10);

                over.setTextMatrix(textShift / 2 - 15f, 20);

                over.showText("Strona " + i);
                over.endText();
            }
            // Closing the stamper is what writes the stamped pages to outputFile.
            stamp.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
