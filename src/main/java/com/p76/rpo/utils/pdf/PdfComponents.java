/*
 * Builds the reusable iText pieces of a PDF printout of a funding application: fonts that all come
 * from one base font, titled and framed paragraphs, and data tables for locations, project stages,
 * partners, contracts, expenses, financing sources, indicators, attachments and signature blocks.
 * Most methods return a Paragraph or PdfPTable that the caller adds to its own Document.
 * createWydatekTable and createZrodloFinansowaniaTable instead add their table straight to the
 * Document they are given. Text that may be blank goes through checkIfEmpty, which swaps null or
 * "" for FILLER. MspVersionUtils checks pick the statement text and add or drop columns and rows.
 * The static CAL is shared state that two methods set from a start date before reading its year.
 */
package com.p76.rpo.utils.pdf;

import com.lowagie.text.BadElementException;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.p76.rpo.pomerania.model.EtapyProjektuTableModel;
import com.p76.rpo.pomerania.model.KontraktyTableModel;
import com.p76.rpo.pomerania.model.LukiTableModel;
import com.p76.rpo.pomerania.model.PartnerzyModel;
import com.p76.rpo.pomerania.model.PodsumowaniePubliczneNiePubliczneTableModel;
import com.p76.rpo.pomerania.model.PomocPublicznaModel;
import com.p76.rpo.pomerania.model.ProduktyModel;
import com.p76.rpo.pomerania.model.WydatekInstrumentElastycznosci;
import com.p76.rpo.pomerania.model.ZalacznikiModel;
import com.p76.rpo.pomerania.model.ZrodlaFinansowaniaModel;
import com.p76.rpo.pomerania.vo.EtapProjekt;
import com.p76.rpo.pomerania.vo.Gmina;
import com.p76.rpo.pomerania.vo.Kontrakt;
import com.p76.rpo.pomerania.vo.MiejscaPracyRezultat;
import com.p76.rpo.pomerania.vo.OsobaUpowazniona;
import com.p76.rpo.pomerania.vo.Partner;
import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.pomerania.vo.PomeraniaMSPProject;
import com.p76.rpo.pomerania.vo.PomocDeMinis;
import com.p76.rpo.pomerania.vo.PomocPubliczna;
import com.p76.rpo.pomerania.vo.Powiat;
import com.p76.rpo.pomerania.vo.PowiatWrapper;
import com.p76.rpo.pomerania.vo.Produkt;
import com.p76.rpo.pomerania.vo.Rezultat;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.WydatekWRoku;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.FormatUtils;
import com.p76.rpo.utils.MspVersionUtils;
import com.p76.rpo.vo.Entity;

import java.awt.Color;
import java.io.IOException;
import java.net.MalformedURLException;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * declared abstract and made up of static members only, so it cannot be instantiated directly and
 * its members are reached through the class name.
 */
public abstract class PdfComponents {
	
	/**
	 * {0} takes the project title; getKomentarz formats this text for application versions other
	 * than 11 and 12.
	 */
	public static final MessageFormat KOMENTARZ = new MessageFormat("W imieniu Wnioskodawcy oświadczamy, iż po zakończeniu " +
			"realizacji oraz w okresie trwałości Projektu pod tytułem \"{0}\" w ramach Regionalnego Programu Operacyjnego " +
			"dla Województwa Pomorskiego na lata 2007-2013 zostaną zachowane cele Projektu, zgodnie z zapisami znajdującymi się " +
			"we wniosku o dofinansowanie projektu.");
	
	/**
	 * the wording getKomentarz picks when MspVersionUtils reports version 11 or 12; it has the
	 * same single {0} project title slot as KOMENTARZ.
	 */
	public static final MessageFormat KOMENTARZ_11_12 = new MessageFormat("W imieniu Beneficjenta oświadczam(y), iż po zakończeniu" +
			" realizacji oraz w okresie trwałości Projektu pod tytułem \"{0}\", realizowanego w ramach Regionalnego Programu Operacyjnego dla" +
			" Województwa Pomorskiego na lata 2007-2013, zostaną zachowane cele Projektu, zgodnie z zapisami znajdującymi się we wniosku o dofinansowanie projektu.");
	
	/**
	 * three slots: {0} is the project title after "pt:", {1} the amount after "na poziomie:", and
	 * {2} the quoted name that commits to repaying the tax.
	 */
	public static final MessageFormat TAK_KOMENTARZ = new MessageFormat("Realizując Projekt pt: \"{0}\" nie mogę odzyskać w żaden sposób poniesionego kosztu podatku VAT, któr" +
			"ego wysokość została określona w punkcie F6 na poziomie: {1} jako wydatki kwalifikowalne. Jednocześnie \"{2}\" zobowiązuje się " +
			"do zwrotu zrefundowanej w ramach projektu części lub całości poniesionego podatku VAT, jeżeli zaistnieją przesłanki umożliwiające Wnioskodawcy odzyskanie tego podatku na podstawie art. 91 ust." +
			" 7 ustawy o podatku od towarów i usług z dnia 11 marca 2004.\nOświadczam, że nie korzystam ze zwolnienia od podatku VAT na podstawie art. 113 ust. 1 i 9 niniejszej Ustawy");

	/**
	 * two slots, {0} the project title and {1} the amount, matching the first two slots of
	 * TAK_KOMENTARZ.
	 */
	public static final MessageFormat NIE_KOMENTARZ = new MessageFormat("Realizując Projekt pt: \"{0}\" mogę odzyskać poniesiony koszt podatku VAT, któr" +
			"ego wysokość została określona w punkcie F6 na poziomie {1} jako wydatki niekwalifikowalne.");
	
	/**
	 * getPodsumowanieFinansoweTable fills {0} with the year as a String, so MessageFormat prints
	 * it as is; passing an Integer would let locale number formatting insert a grouping separator,
	 * as in "2 010".
	 */
	public static final MessageFormat KOMUNIKAT = new MessageFormat("W roku {0} kwoty: ");

	/**
	 * {0} fills the quoted name before "posiada" and {1} the quoted project title; the text ends
	 * with a colon because a per-year table follows it.
	 */
	public static final MessageFormat OSWIADCZENIE = new MessageFormat("W imieniu Wnioskodawcy oświadczam(y), iż \"{0}\" posiada " +
			"środki finansowe niezbędne do realizacji Projektu pod tytułem: \"{1}\" w wysokości zgodnej z powyższą tabelą " +
			"w poszczególnych latach realizacji projektu:");

	/**
	 * Java runs static initializers in textual order, so this field has to stay above the Font
	 * constants; a Font declared above it would be built while BASE_FONT is still null.
	 */
	public static final BaseFont BASE_FONT = createFont();
	
	/**
	 * one Calendar shared by getPartnerFinanse and getPodsumowanieFinansoweTable; each calls
	 * setTime before reading YEAR, so a value read must not be kept across another such call.
	 */
	public static final Calendar CAL = Calendar.getInstance();
	
	/**
	 * every font constant wraps the same BASE_FONT, and only the size in points and the style flag
	 * differ; the name gives both, for example _BOLD_08 is 8 point bold.
	 */
	public static final Font FONT_HELVETICA_ITALIC_08 = new Font(BASE_FONT, 8, Font.ITALIC);
	
	public static final Font FONT_HELVETICA_ITALIC_10 = new Font(BASE_FONT, 10, Font.ITALIC);

	public static final Font FONT_HELVETICA_BOLD_ITALIC_12 = new Font(BASE_FONT, 12, Font.BOLDITALIC);

	public static final Font FONT_HELVETICA_ITALIC_12 = new Font(BASE_FONT, 12, Font.ITALIC);
	
	public static final Font FONT_HELVETICA_BOLD_12 = new Font(BASE_FONT, 12, Font.BOLD);
	
	public static final Font FONT_HELVETICA_12 = new Font(BASE_FONT, 12, Font.NORMAL);
	
	public static final Font FONT_HELVETICA_10 = new Font(BASE_FONT, 10, Font.NORMAL);
	
	public static final Font FONT_HELVETICA_07 = new Font(BASE_FONT, 7, Font.NORMAL);
	
	public static final Font FONT_HELVETICA_08 = new Font(BASE_FONT, 8, Font.NORMAL);
	
	public static final Font FONT_HELVETICA_06 = new Font(BASE_FONT, 6, Font.NORMAL);
	
	public static final Font FONT_HELVETICA_BOLD_08 = new Font(BASE_FONT, 8, Font.BOLD);
	
	public static final Font FONT_HELVETICA_BOLD_06 = new Font(BASE_FONT, 6, Font.BOLD);

	public static final Font FONT_HELVETICA_BOLD_16 = new Font(BASE_FONT, 16, Font.BOLD);

	public static final Font FONT_HELVETICA_BOLD_20 = new Font(BASE_FONT, 20, Font.BOLD);

	public static final Font FONT_HELVETICA_BOLD_50 = new Font(BASE_FONT, 50, Font.BOLD);

	/**
	 * the text checkIfEmpty puts in place of null or empty content, so empty fields still print a
	 * visible value.
	 */
	public static final String FILLER = "NIE DOTYCZY";

	/**
	 * defaults to 3 points of spacing on both sides and a trailing line break.
	 */
	public static final Paragraph getSectionTitleParagraph(String title) {
		return getSectionTitleParagraph(title, 3, 3, true);
	}
	
	/**
	 * note the argument order, spacingAfter before spacingBefore, which is the reverse of the
	 * getTitleParagraph overloads; swapping them silently moves the gap to the other side.
	 */
	public static final Paragraph getSectionTitleParagraph(String title, float spacingAfter, float spacingBefore, boolean newLine) {
		Paragraph p = new Paragraph(title, FONT_HELVETICA_BOLD_20);
		p.setSpacingBefore(spacingBefore);
		p.setSpacingAfter(spacingAfter);
		// the NEWLINE chunk adds an empty line under the title inside the same paragraph, on top
		// of the spacing set above.
		if (newLine) {
			p.add(Chunk.NEWLINE);
		}
		return p;
	}
	
	/**
	 * no space before and, through the next overload, 1 point after.
	 */
	public static final Paragraph getTitleParagraph(String title) {
		return getTitleParagraph(title, 0);
	}

	/**
	 * fills in 1 point of spacing after, giving the usual tight gap under a bold 12 point title.
	 */
	public static final Paragraph getTitleParagraph(String title, float spacingBefore) {
		return getTitleParagraph(title, spacingBefore, 1);
	}

	public static final Paragraph getTitleParagraph(String title, float spacingBefore, float spacingAfter) {
		Paragraph p = new Paragraph(title, FONT_HELVETICA_BOLD_12);
		p.setSpacingBefore(spacingBefore);
		p.setSpacingAfter(spacingAfter);
		p.add(Chunk.NEWLINE);
		// the returned paragraph comes from the Font overload with FONT_HELVETICA_BOLD_12, so the
		// result matches a direct call with that font.
		return getTitleParagraph(title, spacingBefore, spacingAfter, FONT_HELVETICA_BOLD_12);
	}
	
	/**
	 * general form: title in the given font, the given spacing, and a trailing line break.
	 */
	public static final Paragraph getTitleParagraph(String title, float spacingBefore, float spacingAfter, Font font) {
		Paragraph p = new Paragraph(title, font);
		p.setSpacingBefore(spacingBefore);
		p.setSpacingAfter(spacingAfter);
		p.add(Chunk.NEWLINE);
		return p;
	}
	
	/**
	 * Java picks this overload when the fourth argument is a number and the one above when it is a
	 * Font; the result is bold 12 point indented by that many points.
	 */
	public static final Paragraph getTitleParagraph(String title, float spacingBefore, float spacingAfter, float indent) {
		Paragraph p = new Paragraph(title, FONT_HELVETICA_BOLD_12);
		p.setSpacingBefore(spacingBefore);
		p.setSpacingAfter(spacingAfter);
		p.add(Chunk.NEWLINE);
		p.setIndentationLeft(indent);
		return p;
	}
	
	/**
	 * builds the single BaseFont that every Font constant in this class is derived from.
	 */
	private static BaseFont createFont() {
		BaseFont font = null;
		try {
			// asks for the standard Helvetica font in the Cp1257 encoding with the embedded flag
			// set to true.
			font = BaseFont.createFont("Helvetica", "Cp1257", true);
		} catch (DocumentException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return font;
	}
	
	/**
	 * defaults: 15 points before and after, no minimum row height, italic 10 point text.
	 */
	public static final Element getListParagraph(List<? extends Entity> entities, int indent, boolean newLine){
		return getListParagraph(entities, indent, newLine, 15, 15, 0);
	}
	
	/**
	 * fills in FONT_HELVETICA_ITALIC_10 for the last argument, which is named arial but is used as
	 * whatever Font is passed.
	 */
	public static final Element getListParagraph(List<? extends Entity> entities, int indent, boolean newLine, float spacingBefore, float spacingAfter, int minimumRowHeight) {
		return getListParagraph(entities, indent, newLine, spacingBefore, spacingAfter, minimumRowHeight, FONT_HELVETICA_ITALIC_10);
	}
	
	/**
	 * puts all entities into one full-width, one-column table with a single cell, so the list is
	 * framed by one border.
	 */
	public static final Element getListParagraph(List<? extends Entity> entities, int indent, boolean newLine, float spacingBefore, float spacingAfter, int minimumRowHeight, Font arial) {
		PdfPTable table = new PdfPTable(new float[]{1.0f});
		table.setWidthPercentage(100.0f);
		table.setSpacingBefore(spacingBefore);

		Paragraph paragraph = new Paragraph("", arial);
		paragraph.setIndentationLeft(indent);
		Entity e;
		// with newLine each toString() gets its own line; without it, items are joined by ", " and
		// the last gets no separator, so [A, B, C] prints "A, B, C". An empty list gives an empty
		// framed cell.
		for (int i = 0; i < entities.size(); i++) {
			e = entities.get(i);
			if (newLine) {
				paragraph.add(e.toString());
				paragraph.add(Chunk.NEWLINE);
			} else {
				if (i != entities.size() -1) {
					paragraph.add(e.toString() + ", ");
				} else {
					paragraph.add(e.toString());
				}
			}
		}
		
		PdfPCell cell = new PdfPCell(paragraph);
		// the cell grows with its text and is never shorter than minimumRowHeight; 0, as the
		// shorter overloads pass, sets no lower bound.
		cell.setMinimumHeight(minimumRowHeight);
		table.addCell(cell);
		table.setSpacingAfter(spacingAfter);
		return table;
	}
	
	/**
	 * one Powiat per line, each shown through the toString of a PowiatWrapper around it rather
	 * than Powiat's own toString, in a single framed cell with 1 point of spacing on both sides.
	 */
	public static Element getListPowiatWithCodeParagraph(List<Powiat> entities, int indent){
		PdfPTable table = new PdfPTable(new float[]{1.0f});
		table.setWidthPercentage(100.0f);
		table.setSpacingBefore(1);
		Paragraph paragraph = new Paragraph("", FONT_HELVETICA_ITALIC_10);
		paragraph.setIndentationLeft(indent);
		for (Powiat e :entities) {
			paragraph.add(new PowiatWrapper(e).toString());
			paragraph.add(Chunk.NEWLINE);
		}
		table.addCell(new PdfPCell(paragraph));
		table.setSpacingAfter(1);
		return table;
	}
	
	/**
	 * like getListPowiatWithCodeParagraph but prints Powiat.toString() directly and puts no space
	 * before the table.
	 */
	public static final Element getListPowiatParagraph(List<Powiat> entities, int indent){
		PdfPTable table = new PdfPTable(new float[]{1.0f});
		table.setWidthPercentage(100.0f);
		table.setSpacingBefore(0);
		Powiat e;
		Paragraph paragraph = new Paragraph("", FONT_HELVETICA_ITALIC_10);
		paragraph.setIndentationLeft(indent);
		for (Powiat pwt : entities) {
			e = pwt;
			paragraph.add(e.toString());
			paragraph.add(Chunk.NEWLINE);
		}
		
		table.addCell(new PdfPCell(paragraph));
		table.setSpacingAfter(1);
		return table;
	}
	
	/**
	 * same layout as getListPowiatParagraph, but in italic 12 point rather than 10.
	 */
	public static final Element getListGminaParagraph(List<Gmina> entities, int indent){
		PdfPTable table = new PdfPTable(new float[]{1.0f});
		table.setWidthPercentage(100.0f);
		table.setSpacingBefore(0);
		Gmina e;
		Paragraph paragraph = new Paragraph("", FONT_HELVETICA_ITALIC_12);
		paragraph.setIndentationLeft(indent);
		for (Gmina g : entities) {
			e = g;
			paragraph.add(e.toString());
			paragraph.add(Chunk.NEWLINE);
		}
		
		table.addCell(new PdfPCell(paragraph));
		table.setSpacingAfter(1);
		return table;
	}
	
	/**
	 * default indent of 30 points with a trailing line break.
	 */
	public static final Paragraph getListElementParagraph(String text) {
		return getListElementParagraph(text, 30);
	}
	public static final Paragraph getListElementParagraph(String text, int indent) {
		return getListElementParagraph(text, indent, true);
	}
	/**
	 * the indent is applied only together with the line break; with newLine false the indent
	 * argument is ignored and the paragraph is flush left.
	 */
	public static final Paragraph getListElementParagraph(String text, int indent, boolean newLine) {
		Paragraph p = new Paragraph(text, FONT_HELVETICA_ITALIC_12);
		if (newLine) {
			p.add(Chunk.NEWLINE);
			p.setIndentationLeft(indent);
		}
		return p;
	}

	/**
	 * nests each given paragraph, in order, inside one outer paragraph in a single framed
	 * full-width cell; inner paragraphs keep their own fonts and indents.
	 */
	public static Element getCreateListTable(List<Paragraph> list) {
		PdfPTable table = new PdfPTable(new float[]{1.0f});
		table.setWidthPercentage(100.0f);
		table.setSpacingBefore(1);
		Paragraph paragraph = new Paragraph("", FONT_HELVETICA_ITALIC_12);
		for(Paragraph p : list){
			paragraph.add(p);
		}
		table.addCell(new PdfPCell(paragraph));
		table.setSpacingAfter(0);
		return table;
	}
	
	/**
	 * defaults: no space after, 1 point before, italic 10 point.
	 */
	public static final Element getContentParagraph(String text) {
		return getContentParagraph(text, 0);		
	}
	/**
	 * adds the default 1 point of space before.
	 */
	public static final Element getContentParagraph(String text, float spacingAfter) {
		return getContentParagraph(text, spacingAfter, 1);
	}
	/**
	 * fills in FONT_HELVETICA_ITALIC_10.
	 */
	public static final Element getContentParagraph(String text, float spacingAfter, float spacingBefore) {
		return getContentParagraph(text, spacingAfter, spacingBefore, FONT_HELVETICA_ITALIC_10);
	}
	
	/**
	 * framed body text: one full-width cell, indented 30 points and closed with an empty line;
	 * like getSectionTitleParagraph the spacing arguments come after first, then before.
	 */
	public static final Element getContentParagraph(String text, float spacingAfter, float spacingBefore, Font font) {
		PdfPTable table = new PdfPTable(new float[] {1.0f});
		// splitLate false lets iText start the row on the current page and split it across pages,
		// instead of first pushing it whole to the next page, so long text does not leave a blank
		// gap.
		table.setSplitLate(false);
		table.setKeepTogether(false);
		table.setWidthPercentage(100.0f);
		table.setSpacingBefore(spacingBefore);
		// null or empty text prints FILLER instead of leaving an empty box.
		String content = checkIfEmpty(text);
		Paragraph p = new Paragraph(content, font);
		p.setIndentationLeft(30);
		p.add(Chunk.NEWLINE);
		PdfPCell cell = new PdfPCell(p);
		table.addCell(cell);
		table.setSpacingAfter(spacingAfter);
		return table;
	}
	
	/**
	 * same frame as the overload above but with a minimum cell height; split and keep-together are
	 * left at the PdfPTable defaults here.
	 */
	public static final Element getContentParagraph(String text, float spacingAfter, float spacingBefore, Font font, int minimumRowHeight) {
		PdfPTable table = new PdfPTable(new float[] {1.0f});
		table.setWidthPercentage(100.0f);
		table.setSpacingBefore(spacingBefore);
		String content = checkIfEmpty(text);
		Paragraph p = new Paragraph(content, font);
		p.setIndentationLeft(30);
		p.add(Chunk.NEWLINE);
		PdfPCell cell = new PdfPCell(p);
		cell.setMinimumHeight(minimumRowHeight);
		table.addCell(cell);
		table.setSpacingAfter(spacingAfter);
		return table;
	}
	
	/**
	 * unframed body text with 15 points after and none before.
	 */
	public static final Element getContentParagraphNoFrame(String text) {
		return getContentParagraphNoFrame(text, 15f);
	}

	/**
	 * fills in 0 points before.
	 */
	public static final Element getContentParagraphNoFrame(String text, float spacingAfter) {
		return getContentParagraphNoFrame(text, spacingAfter, 0f);
	}
	
	/**
	 * fixed spacing of 15 after and 0 before; only the font differs from
	 * getContentParagraphNoFrame(text).
	 */
	public static final Element getContentParagraphNoFrame(String text, Font font) {
		String content = checkIfEmpty(text);
		Paragraph p = new Paragraph(content, font);
		p.setIndentationLeft(30);
		p.add(Chunk.NEWLINE);
		p.setSpacingAfter(15);
		p.setSpacingBefore(0);
		return p;
	}
	
	/**
	 * returns a bare Paragraph, not a table, so no border is drawn; 30 point indent, italic 12
	 * point, trailing line break.
	 */
	public static final Element getContentParagraphNoFrame(String text, float spacingAfter, float spacingBefore) {
		String content = checkIfEmpty(text);
		Paragraph p = new Paragraph(content, FONT_HELVETICA_ITALIC_12);
		p.setIndentationLeft(30);
		p.add(Chunk.NEWLINE);
		p.setSpacingAfter(spacingAfter);
		p.setSpacingBefore(spacingBefore);
		return p;
	}
	
	/**
	 * same as above with the left indent given by the caller instead of 30.
	 */
	public static final Element getContentParagraphNoFrame(String text, float spacingAfter, float spacingBefore, float indent) {
		String content = checkIfEmpty(text);
		Paragraph p = new Paragraph(content, FONT_HELVETICA_ITALIC_12);
		p.setIndentationLeft(indent);
		p.add(Chunk.NEWLINE);
		p.setSpacingAfter(spacingAfter);
		p.setSpacingBefore(spacingBefore);
		return p;
	}
	
	/**
	 * 15 points after by default.
	 */
	public static final Paragraph getOneLineTitleParagraph(String text) {
		return getOneLineTitleParagraph(text, 15f);
	}
	
	/**
	 * bold 12 point with no trailing line break; unlike the content variants the title is not
	 * passed through checkIfEmpty.
	 */
	public static final Paragraph getOneLineTitleParagraph(String text, float spacingAfter) {
		Paragraph p = new Paragraph(text, FONT_HELVETICA_BOLD_12);
		p.setSpacingAfter(spacingAfter);
		return p;
	}
	
	/**
	 * 15 points after by default.
	 */
	public static final Paragraph getOneLineContentParagraph(String text) {
		return getOneLineContentParagraph(text, 15f);
	}

	/**
	 * one italic 12 point line without indent or trailing break; blank content becomes FILLER.
	 */
	public static final Paragraph getOneLineContentParagraph(String text, float spacingAfter) {
		String content = checkIfEmpty(text);
		Paragraph p = new Paragraph(content, FONT_HELVETICA_ITALIC_12);
		p.setSpacingAfter(spacingAfter);
		return p;
	}

	/**
	 * only null and "" are replaced; a string of spaces is returned unchanged and prints as blank.
	 */
	public static String checkIfEmpty(String text) {
		if (text == null || "".equals(text)) {
			text = FILLER;
		}
		return text;
	}

	/**
	 * default indent 30 and a bold title.
	 */
	public static Element getTitleAndContentParagraph(String title, String content, int spacingAfter) {
		return getTitleAndContentParagraph(title, content, spacingAfter, 30);
	}

	/**
	 * two equal-width columns: the title in a borderless left cell and the content in a framed
	 * right cell; the table is wrapped in a Paragraph so that indent and spacing, which a
	 * PdfPTable alone does not take this way, can be applied.
	 */
	public static Element getTitleAndContentParagraph(String title, String content, int spacingAfter, int indent, boolean slash) {
		String processedContent = checkIfEmpty(content);
		
		// slash only switches the title between bold and normal 12 point; the content cell always
		// uses italic 10 point.
		Font font = FONT_HELVETICA_12;
		if (slash) {
			font = FONT_HELVETICA_BOLD_12;
		}
		
		Paragraph paragraph = new Paragraph();
		PdfPTable table = new PdfPTable(new float[]{2,2});
		table.setWidthPercentage(100.0f);
		table.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
		PdfPCell cell = new PdfPCell(new Paragraph(title, font));
		cell.setBorder(0);
		table.addCell(cell);
		table.addCell(new PdfPCell(new Paragraph(processedContent, FONT_HELVETICA_ITALIC_10)));
		paragraph.add(table);
		paragraph.setIndentationLeft(indent);
		paragraph.setSpacingAfter(spacingAfter);
		return paragraph;
	}
	
	/**
	 * always passes true, so titles from this overload are bold.
	 */
	public static Element getTitleAndContentParagraph(String title, String content, int spacingAfter, int indent) {
		return getTitleAndContentParagraph(title, content, spacingAfter, indent, true);
	}

 	/**
 	 * the column count is the number of years, despite the variable name: years are printed across
 	 * the first row, elasticRates in the second and targets in the third. For 2009 to 2011 that is
 	 * 3 columns, 9 cells, and both lists must hold at least 3 values or get throws.
 	 */
 	public static PdfPTable getWskaznikiTable(int startYear, int endYear, List<Double> elasticRates,
																List<Double> targets, int spacingAfter) {
		int rows = endYear - startYear + 1;
		PdfPTable table = new PdfPTable(rows);
		table.setSpacingBefore(5);
		for (int i=0; i < rows; ++i) {
 			table.addCell(new Phrase(String.valueOf(startYear + i), FONT_HELVETICA_08));
 		}
 		for (int i=0; i < rows; i++) {
 			table.addCell(new Phrase(FormatUtils.getFormattedNumber(elasticRates.get(i)), FONT_HELVETICA_08));
 		}
 		for (int i=0; i < rows; i++) {
 			table.addCell(new Phrase(FormatUtils.getFormattedNumber(targets.get(i)), FONT_HELVETICA_08));
 		}

		table.setSpacingAfter(spacingAfter);
 		return table;
 	}

	/**
	 * 10 points of spacing after by default.
	 */
	public static PdfPTable getWskaznikiTable(int startYear, int endYear, List<Double> elasticRates,
			List<Double> targets) {
		return getWskaznikiTable(startYear, endYear, elasticRates, targets, 10);
	}

	/**
	 * four columns: number, name and start and end quarters taken from the stage dates through
	 * CalendarUtils.getQuarter.
	 */
	public static Element getEtapyTable(List<EtapProjekt> etapyProjektu) {
		PdfPTable table = new PdfPTable(new float[]{0.3f,4f,1.1f,1.1f});
		table.setWidthPercentage(95.0f);
		table.setSpacingBefore(1);
		// cells wrap every four entries, so the header lines up with the data rows only when
		// COLUMN_NAMES has four entries.
		for (String s : EtapyProjektuTableModel.COLUMN_NAMES) {
			table.addCell(new Phrase(s, FONT_HELVETICA_10));
		}
		int i = 1;
		for (EtapProjekt projekt : etapyProjektu) {
			// stages are numbered from 1 in list order, as "1.", "2.", and so on.
			table.addCell(new Phrase(i + ".", FONT_HELVETICA_10));
			table.addCell(new Phrase(projekt.getNazwa(), FONT_HELVETICA_10));
			table.addCell(new Phrase(CalendarUtils.getQuarter(projekt.getRozpoczecieData()), FONT_HELVETICA_10));
			table.addCell(new Phrase(CalendarUtils.getQuarter(projekt.getZakonczenieData()), FONT_HELVETICA_10));
			i++;
		}
		table.setSpacingAfter(1);
		return table;
	}

	/**
	 * zwraca oświadczenie o zachowaniu celów projektu w treści właściwej dla wersji wniosku.
	 */
	public static final String getKomentarz(String projectTitle) {
		// versions 11 and 12 share one wording; every other version gets KOMENTARZ. The String[]
		// is taken by MessageFormat as its argument array, so the title fills {0}.
		if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
			return FormatUtils.replaceBrWithSpace(KOMENTARZ_11_12.format(new String[]{projectTitle}));
		}
		return FormatUtils.replaceBrWithSpace(KOMENTARZ.format(new String[]{projectTitle}));
	}
	/**
	 * four columns at 5:20:20:55, header from PartnerzyModel.COLUMN_NAMES, then one row per
	 * partner numbered from 1.
	 */
	public static Element getPartnerzyTable(List<Partner> partnerzy, int startYear, int endYear) {
		PdfPTable table = new PdfPTable(new float[]{5f,20f, 20f, 55f});
		table.setWidthPercentage(90.0f);
		table.setSpacingBefore(5);
		table.setHorizontalAlignment(Element.ALIGN_CENTER);
		// the four header cells are built one by one in the same bold 8 point left-aligned style;
		// COLUMN_NAMES needs at least four entries.
		PdfPCell cell = new PdfPCell(new Phrase(PartnerzyModel.COLUMN_NAMES[0], FONT_HELVETICA_BOLD_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase(PartnerzyModel.COLUMN_NAMES[1], FONT_HELVETICA_BOLD_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase(PartnerzyModel.COLUMN_NAMES[2], FONT_HELVETICA_BOLD_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase(PartnerzyModel.COLUMN_NAMES[3], FONT_HELVETICA_BOLD_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		int i = 1;
		for (Partner partner : partnerzy) {
			cell = new PdfPCell(new Phrase(String.valueOf(i++) + ".", FONT_HELVETICA_BOLD_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			table.addCell(cell);
			cell = new PdfPCell(new Phrase(partner.getNazwaPartnera(), FONT_HELVETICA_BOLD_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			table.addCell(cell);
			cell = new PdfPCell(new Phrase(partner.getRolaWProjekcie(), FONT_HELVETICA_BOLD_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			table.addCell(cell);
			// the fourth cell depends on the financial involvement value: exactly "TAK" gets a
			// nested table with amount and percent, anything else is printed as is. A null value
			// throws here, because equals is called on it.
			if (partner.getCzyZaangazowanieFinansowe().equals("TAK")) {
				// nested two-column table added as one cell: the value across both columns, then
				// two sub-headers, then the sum in PLN and the involvement percent.
				PdfPTable t = new PdfPTable(2);
				
				cell = new PdfPCell(new Phrase(partner.getCzyZaangazowanieFinansowe(), FONT_HELVETICA_BOLD_08));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				cell.setColspan(2);
				t.setSpacingAfter(0);
				t.setSpacingBefore(0);
				t.addCell(cell);

				cell = new PdfPCell(new Phrase(PartnerzyModel.SUB_COLUMN_NAMES[0], FONT_HELVETICA_BOLD_08));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				t.addCell(cell);
				cell = new PdfPCell(new Phrase(PartnerzyModel.SUB_COLUMN_NAMES[1], FONT_HELVETICA_BOLD_08));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				t.addCell(cell);
				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroupInPLN(partner.getSum()), FONT_HELVETICA_BOLD_08));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				t.addCell(cell);
				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedPercent(partner.getProcentZaangazowania()), FONT_HELVETICA_BOLD_08));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				t.addCell(cell);
				table.addCell(t);
			} else  {
				cell = new PdfPCell(new Phrase(partner.getCzyZaangazowanieFinansowe(), FONT_HELVETICA_BOLD_08));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				table.addCell(cell);
			}
		}
		table.setSpacingAfter(5);
		return table;
	}

	/**
	 * tworzy podtabelkę pokazującą zaangażowanie finansowe partnera w kolejnych latach
	 */
	private static PdfPTable getPartnerFinanse(Date startData, List<Double> finanse) {
		// two columns per row: a year counting up from the year of startData, and the matching
		// amount. For a 2009 start and three amounts the rows are 2009, 2010 and 2011.
		PdfPTable t = new PdfPTable(2);
		t.setWidthPercentage(100.0f);
		// sets the shared CAL from startData, so the year read on the next line comes from this
		// date and not from an earlier caller's.
		CAL.setTime(startData);
		int year = CAL.get(Calendar.YEAR);
		for (Double kwota : finanse) {
			t.addCell(String.valueOf(year++));
			t.addCell(FormatUtils.getFormattedNumber(kwota));
		}
		return t;
	}

	/**
	 * three columns: number from 1, subject, and procedure, under
	 * KontraktyTableModel.COLUMN_NAMES.
	 */
	public static Element getKontraktyTable(List<Kontrakt> kontrakty) {
		PdfPTable table = new PdfPTable(new float[]{0.3f,1f,0.8f});
		table.setWidthPercentage(95.0f);
		table.setSpacingBefore(1);
		for (String s : KontraktyTableModel.COLUMN_NAMES) {
			table.addCell(new Phrase(s, FONT_HELVETICA_10));
		}
		int i = 1;
		for (Kontrakt k : kontrakty) {
			table.addCell(new Phrase(String.valueOf(i++) + ".", FONT_HELVETICA_10));
			table.addCell(new Phrase(k.getPrzedmiot(), FONT_HELVETICA_10));
			table.addCell(new Phrase(k.getPostepowanie(), FONT_HELVETICA_10));
		}
		table.setSpacingAfter(1);
		return table;
	}

	/**
	 * one row per amount with a label from LukiTableModel.ROW_NAMES at the same index; the list
	 * cannot be longer than ROW_NAMES.
	 */
	public static Element getLukiTable(List<Double> lukiKwoty) {
		PdfPTable table = new PdfPTable(new float[]{2f, 1f, 0.5f});
		table.setWidthPercentage(95.0f);
		table.setSpacingBefore(1);
		for (int i=0; i < lukiKwoty.size(); i++) {
			table.addCell(new Phrase(LukiTableModel.ROW_NAMES[i], FONT_HELVETICA_10));
			// only the last entry is printed as a percent with "%"; all others are amounts in PLN.
			// For three values, rows 0 and 1 show PLN and row 2 shows a percent.
			if (i != lukiKwoty.size() -1) {
				table.addCell(new Phrase(FormatUtils.getFormattedNumber(lukiKwoty.get(i)), FONT_HELVETICA_10));
				table.addCell(new Phrase("PLN", FONT_HELVETICA_10));
			} else {
				table.addCell(new Phrase(FormatUtils.getFormattedPercent(lukiKwoty.get(i)), FONT_HELVETICA_10));
				table.addCell(new Phrase("%", FONT_HELVETICA_10));
			}
		}
		table.setSpacingAfter(2);
		return table;
	}
	
	/**
	 * two fixed rows, the first for deMinis with demSum and the second for pomocPubliczna with
	 * pomSum, each labelled from PomocPublicznaModel.ROW_NAMES; neither object may be null.
	 */
	public static PdfPTable getPomocPublicznaTable(PomocDeMinis deMinis, PomocPubliczna pomocPubliczna, Double demSum, Double pomSum) {
		PdfPTable t = new PdfPTable(new float[]{2f, 1f, 0.5f});
		t.setWidthPercentage(95.0f);
		t.setSpacingBefore(10);
		t.addCell(new Phrase(PomocPublicznaModel.ROW_NAMES[0], FONT_HELVETICA_12));
		t.addCell(new Phrase(deMinis.getNazwa(), FONT_HELVETICA_12));
		t.addCell(new Phrase(FormatUtils.getFormattedNumber(demSum), FONT_HELVETICA_12));

		t.addCell(new Phrase(PomocPublicznaModel.ROW_NAMES[1], FONT_HELVETICA_12));
		t.addCell(new Phrase(pomocPubliczna.getNazwa(), FONT_HELVETICA_12));
		t.addCell(new Phrase(FormatUtils.getFormattedNumber(pomSum), FONT_HELVETICA_12));

		t.setSpacingAfter(10);
		return t;
	}

	/**
	 * a single framed box, 40% of the width and aligned right, at least 75 points tall, with the
	 * caption at its bottom so the space above stays free.
	 */
	public static Element getSignatureFrame() {
		PdfPTable t = new PdfPTable(1);
		t.setHorizontalAlignment(Element.ALIGN_RIGHT);
		t.setWidthPercentage(40.0f);
		t.setSpacingBefore(10);
		PdfPCell cell = new PdfPCell(new Phrase("Podpis i pieczątka", FONT_HELVETICA_12));
		cell.setMinimumHeight(75);
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
		t.addCell(cell);
		t.setSpacingAfter(10);
		return t;
	}

	/**
	 * one row per amount: the KOMUNIKAT label for the year, then the amount in PLN; the year
	 * starts from projectStartDate and goes up by one per row.
	 */
	public static Element getPodsumowanieFinansoweTable(Date projectStartDate, List<Double> latacleProjektu) {
	    // CAL is shared, so the year must be read right after this setTime; a start in 2009 with
	    // three amounts gives the labels for 2009, 2010 and 2011.
	    CAL.setTime(projectStartDate);
		int year = CAL.get(Calendar.YEAR);
		PdfPTable t = new PdfPTable(2);
		t.setWidthPercentage(60.0f);
		t.setSpacingBefore(0);
		for (Double d : latacleProjektu) {
			String content = KOMUNIKAT.format(new String[]{String.valueOf(year)});
			PdfPCell cell = new PdfPCell(new Phrase(content, FONT_HELVETICA_12));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			t.addCell(cell);
			t.addCell(new Phrase(FormatUtils.getFormattedNumberGroupInPLN(d), FONT_HELVETICA_12));
			year++;
		}
		t.setSpacingAfter(0);
		return t;		
	}

	/**
	 * unpacks a map entry, the year key and its amounts, for getWydatekTable(String,
	 * WydatekWRoku).
	 */
	public static Element getWydatekTable(Map.Entry<String, WydatekWRoku> entry) {
	    return getWydatekTable(entry.getKey(), entry.getValue());
	}
	
	/**
	 * builds the table for one expense, numbered by counter, and adds it to doc directly. Each row
	 * must fill columnsAmount cells, or iText shifts later cells into the wrong row.
	 */
	public static void createWydatekTable(Wydatek w, Document doc, int projectStartYear, int projectEndYear, int counter) throws DocumentException {
	    int projectYears = projectEndYear - projectStartYear + 2; // 2011-2007+2=6
    	// two columns per year, plus a leading label column and a two-column sum; projectYears has
    	// one extra year for the "Poniesione do" column. For 2009 to 2011: projectYears is 4,
    	// columnsAmount is 11, and 9 when etap2 drops that column.
    	int columnsAmount = (projectYears)*2 + 3;
    	boolean etap2 = MspVersionUtils.is11() || MspVersionUtils.is12();
    	if (etap2) {
    	    columnsAmount -= 2;
    	}
	    float[] widths = new float[columnsAmount];
	    widths[0] = 2.0f;
	    for (int i = 1; i < columnsAmount -2; i++) {
	        widths[i] = 1.5f;
	    }
	    widths[columnsAmount -2] = 1.5f;
	    widths[columnsAmount -1] = 1.5f;
	    
    	Paragraph p = new Paragraph();
        p.setAlignment(Element.ALIGN_CENTER);
        PdfPTable t = new PdfPTable(columnsAmount);
        t.setHorizontalAlignment(Element.ALIGN_CENTER);
        t.setKeepTogether(true);
        t.setSpacingBefore(15);
        // width grows with the year count: for 2009 to 2011, 30 + 7.75 × 3 = 53.25 percent.
        t.setWidthPercentage(30 + 7.75f*(projectYears - 1));
        
        // title row: the header spans 3 columns and borderless blank cells pad it out to
        // columnsAmount, 3 + 8 = 11 in the example.
        PdfPCell cell = new PdfPCell(new Phrase("Wydatek nr " + counter, FONT_HELVETICA_08));
        cell.setColspan(3);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        t.addCell(cell);
        for (int i = 3; i < columnsAmount; i++) {
            cell = new PdfPCell(new Phrase(" ", FONT_HELVETICA_08));
            cell.setBorder(Rectangle.NO_BORDER);
            t.addCell(cell);
        }
        
        // name row: label, a 6-column name cell, then blanks from column 7 on, for 1 + 6 + 4 = 11
        // cells.
        t.addCell(new Phrase("Nazwa wydatku:", FONT_HELVETICA_07));
        cell = new PdfPCell(new Phrase(w.getNazwaWydatku(), FONT_HELVETICA_08));
        cell.setColspan(6);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        t.addCell(cell);
        for (int i = 7; i < columnsAmount; i++) {
            cell = new PdfPCell(new Phrase(" ", FONT_HELVETICA_08));
            cell.setBorder(Rectangle.NO_BORDER);
            t.addCell(cell);
        }
        
        // VAT rate plus two 3-column cells, again 7 cells before the blank padding from column 7.
        t.addCell(new Phrase("Stawka VAT: " + PdfUtils.addVatPercent(w.getStawkaVat()), FONT_HELVETICA_08));
        
        // versions 11 and 12 print the aid type from getTypPomocy; other versions print the
        // public-aid yes/no value from getCzyZasadyPomocy.
        if (MspVersionUtils.is11or12()) {
            cell = new PdfPCell(new Phrase("Wydatek podlegający zasadom: " + w.getTypPomocy(), FONT_HELVETICA_08));
        } else {
            cell = new PdfPCell(new Phrase("Wydatek podlegający zasadom Pomocy Publicznej: " + w.getCzyZasadyPomocy(), FONT_HELVETICA_08));
        }
        
        cell.setColspan(3);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        t.addCell(cell);
        cell = new PdfPCell(new Phrase("Wydatek w ramach instrumentu elastyczności: " + w.getCzyInstrument() , FONT_HELVETICA_08));
        cell.setColspan(3);
        cell.setHorizontalAlignment(Element.ALIGN_LEFT);
        t.addCell(cell);
        for (int i = 7; i < columnsAmount; i++) {
            cell = new PdfPCell(new Phrase(" ", FONT_HELVETICA_08));
            cell.setBorder(Rectangle.NO_BORDER);
            t.addCell(cell);
        }
        
        // year header: an empty corner, the "Poniesione do" column only outside etap2, 2 columns
        // per year, then Suma, for 1 + 2 + 6 + 2 = 11, or 9 with etap2.
        t.addCell(new Phrase(" ", FONT_HELVETICA_06));
        String content = "Poniesione do " + String.valueOf(projectStartYear);
        if (!etap2) {
            cell = new PdfPCell(new Phrase(content, FONT_HELVETICA_06));
            cell.setColspan(2);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t.addCell(cell);
        }
        
        for (int i = projectStartYear; i <= projectEndYear; i++) {
            cell = new PdfPCell(new Phrase(String.valueOf(i), FONT_HELVETICA_08));
            cell.setColspan(2);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t.addCell(cell);
        }
        widths[columnsAmount-2] = 1.5f;
        widths[columnsAmount-1] = 1.5f;
        cell = new PdfPCell(new Phrase("Suma", FONT_HELVETICA_08));
        cell.setColspan(2);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        t.addCell(cell);
        
        // sub-header: blank corner, then a pair of captions for every two-column group before the
        // sum; for 11 columns i runs 1, 3, 5, 7, giving four pairs, then the two Suma captions.
        t.addCell(new Phrase(" ", FONT_HELVETICA_08));
        for (int i = 1; i < columnsAmount - 2; i+=2) {
            t.addCell(new PdfPCell(new Phrase("Wydatek w PLN", FONT_HELVETICA_06)));
            t.addCell(new PdfPCell(new Phrase("W tym wydatki kw.", FONT_HELVETICA_06)));
        }
        widths[columnsAmount-2] = 1.5f;
        cell = new PdfPCell(new Phrase("Wydatek w PLN", FONT_HELVETICA_06));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        t.addCell(cell);
        widths[columnsAmount-1] = 1.5f;
        cell = new PdfPCell(new Phrase("W tym wydatki kw.", FONT_HELVETICA_06));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        t.addCell(cell);
        
        t.addCell(new Phrase("Wydatek netto:", FONT_HELVETICA_06));
        TreeMap<String, WydatekWRoku> lista = w.getListaWydatkow();
        // outside etap2 the loop starts one year earlier, so the "Poniesione do" column reads the
        // entry for the year before the start. Each year in range needs an entry in
        // getListaWydatkow, or wroku is null and the getter call throws.
        for (int i = projectStartYear - (etap2 ? 0 : 1); i <= projectEndYear; i++) {
        	WydatekWRoku wroku = lista.get(String.valueOf(i));
            // index 0 of both lists is the net amount; the VAT row below reads index 1 and the
            // gross row index 2.
            cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wroku.getWydatekPln().get(0)), FONT_HELVETICA_06));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t.addCell(cell);
            cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wroku.getWydatekKw().get(0)), FONT_HELVETICA_06));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t.addCell(cell);
        }
        widths[columnsAmount-2] = 2.0f;
        // the last two cells of each row are the per-expense totals, formatted with PLN, in the
        // two Suma columns.
        cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroupInPLN(Double.valueOf(w.getSumaNetto())), FONT_HELVETICA_06));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        t.addCell(cell);
        widths[columnsAmount-1] = 2.0f;
        cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroupInPLN(w.getSumaNettoKw()), FONT_HELVETICA_06));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        t.addCell(cell);
        
        // same walk as the net row, reading index 1 of both lists and ending with the VAT totals.
        t.addCell(new Phrase("Wartość VAT:", FONT_HELVETICA_06));
        for (int i = projectStartYear - (etap2 ? 0 : 1); i <= projectEndYear; i++) {
        	WydatekWRoku wroku = lista.get(String.valueOf(i));
            cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wroku.getWydatekPln().get(1)), FONT_HELVETICA_06));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t.addCell(cell);
            cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wroku.getWydatekKw().get(1)), FONT_HELVETICA_06));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t.addCell(cell);
        }
        widths[columnsAmount-2] = 2.0f;
        cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroupInPLN(Double.valueOf(w.getSumaVat())), FONT_HELVETICA_06));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        t.addCell(cell);
        widths[columnsAmount-1] = 2.0f;
        cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroupInPLN(w.getSumaVatKw()), FONT_HELVETICA_06));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        t.addCell(cell);
        
        // gross row, reading index 2 and ending with the gross totals.
        t.addCell(new Phrase("Wydatek brutto:", FONT_HELVETICA_06));
        for (int i = projectStartYear - (etap2 ? 0 : 1); i <= projectEndYear; i++) {
        	WydatekWRoku wroku = lista.get(String.valueOf(i));
            cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wroku.getWydatekPln().get(2)), FONT_HELVETICA_06));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t.addCell(cell);
            cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wroku.getWydatekKw().get(2)), FONT_HELVETICA_06));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t.addCell(cell);
        }
        widths[columnsAmount-2] = 2.0f;
        cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroupInPLN(Double.valueOf(w.getSumaBrutto())), FONT_HELVETICA_06));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        t.addCell(cell);
        widths[columnsAmount-1] = 2.0f;
        cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroupInPLN(Double.valueOf(w.getSumaBruttoKw())), FONT_HELVETICA_06));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        t.addCell(cell);
        
        t.setSpacingAfter(35);
        // the table sits in a centered Paragraph, and that Paragraph is what gets added to doc.
        p.add(t);
        doc.add(p);
	    
	}

	/**
	 * three columns at 2:1:1: the year spans the two value columns, then a caption row, then net,
	 * VAT and gross from indices 0, 1 and 2 of both lists, which must hold at least three values
	 * each.
	 */
	public static Element getWydatekTable(String rok, WydatekWRoku wydatek) {
		PdfPTable t = new PdfPTable(new float[]{2,1,1});
		t.setWidthPercentage(70.0f);
		t.setSpacingBefore(5);
		t.addCell(" ");
		PdfPCell cell = new PdfPCell(new Phrase(rok, FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setColspan(2);
		t.addCell(cell);
		
		t.addCell(" ");
		t.addCell(new Phrase("Wydatek w PLN", FONT_HELVETICA_12));
		t.addCell(new Phrase("W tym wydatki kw.", FONT_HELVETICA_12));
		
		t.addCell(new Phrase("Wydatek netto", FONT_HELVETICA_12));
		t.addCell(new Phrase(FormatUtils.getFormattedNumber(wydatek.getWydatekPln().get(0)), FONT_HELVETICA_12));
		t.addCell(new Phrase(FormatUtils.getFormattedNumber(wydatek.getWydatekKw().get(0)), FONT_HELVETICA_12));
		
		t.addCell(new Phrase("Wartość VAT", FONT_HELVETICA_12));
		t.addCell(new Phrase(FormatUtils.getFormattedNumber(wydatek.getWydatekPln().get(1)), FONT_HELVETICA_12));
		t.addCell(new Phrase(FormatUtils.getFormattedNumber(wydatek.getWydatekKw().get(1)), FONT_HELVETICA_12));
		
		t.addCell(new Phrase("Wydatek brutto:", FONT_HELVETICA_12));
		t.addCell(new Phrase(FormatUtils.getFormattedNumber(wydatek.getWydatekPln().get(2)), FONT_HELVETICA_12));
		t.addCell(new Phrase(FormatUtils.getFormattedNumber(wydatek.getWydatekKw().get(2)), FONT_HELVETICA_12));
		t.setSpacingAfter(10);
		return t;
	}

	/**
	 * four columns: label, getSumaBruttoKw, getSumaBruttoNKw and getSumaBrutto; the last column
	 * and the "Suma:" row are shaded LIGHT_GRAY, and keepTogether keeps the table on one page.
	 */
	public static Element getPodsumowanieWydatkowTable(PodsumowanieWydatkow razemPrzedBiez,
			PodsumowanieWydatkow nieprzedBiez, PodsumowanieWydatkow publicznePrzedBiez,
			PodsumowanieWydatkow razemPrzedTrybie, LinkedHashMap<String, PodsumowanieWydatkow> razemRoku, int currentYear, int projectEndYear) {
		PdfPTable t = new PdfPTable(new float[]{3.5f,1.1f,1.1f,1.1f});
		t.setWidthPercentage(100.0f);
		t.setSpacingBefore(15);
		t.setKeepTogether(true);
		t.addCell(" ");
		// header cells come from COLUMN_NAMES[1] to [3], with index 0 left out; the first two have
		// line-break markers turned into new lines and HTML markers removed, while the third is
		// printed as is.
		PdfPCell cell = new PdfPCell(new Phrase(FormatUtils.removeHtmlMarkers(FormatUtils.replaceBrWithNewLine2(PodsumowaniePubliczneNiePubliczneTableModel.COLUMN_NAMES[1])), FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		t.addCell(cell);
		
		cell = new PdfPCell(new Phrase(FormatUtils.removeHtmlMarkers(FormatUtils.replaceBrWithNewLine2(PodsumowaniePubliczneNiePubliczneTableModel.COLUMN_NAMES[2])), FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		t.addCell(cell);
		
		cell = new PdfPCell(new Phrase(PodsumowaniePubliczneNiePubliczneTableModel.COLUMN_NAMES[3], FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(Color.LIGHT_GRAY);
		t.addCell(cell);
		
		// fixed rows in order: public-aid expenses, non-public-aid expenses, the shaded total, and
		// the flexibility instrument row.
		cell = new PdfPCell(new Phrase("Suma wydatków podlegających zasadom Pomocy Publicznej:", FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);;
		t.addCell(cell);
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(publicznePrzedBiez.getSumaBruttoKw()),FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		t.addCell(cell);
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(publicznePrzedBiez.getSumaBruttoNKw()),FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		t.addCell(cell);
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(publicznePrzedBiez.getSumaBrutto()),FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(Color.LIGHT_GRAY);
		t.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Suma wydatków nie podlegających zasadom Pomocy Publicznej:", FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		t.addCell(cell);
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(nieprzedBiez.getSumaBruttoKw()),FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		t.addCell(cell);
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(nieprzedBiez.getSumaBruttoNKw()),FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		t.addCell(cell);
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(nieprzedBiez.getSumaBrutto()),FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(Color.LIGHT_GRAY);
		t.addCell(cell);
		
		cell = new PdfPCell(new Phrase("Suma: ", FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cell.setBackgroundColor(Color.LIGHT_GRAY);
		t.addCell(cell);
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(razemPrzedBiez.getSumaBruttoKw()),FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(Color.LIGHT_GRAY);
		t.addCell(cell);
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(razemPrzedBiez.getSumaBruttoNKw()),FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(Color.LIGHT_GRAY);
		t.addCell(cell);
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(razemPrzedBiez.getSumaBrutto()),FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(Color.LIGHT_GRAY);
		t.addCell(cell);

		cell = new PdfPCell(new Phrase("Suma wydatków w ramach instrumentu elastyczności:", FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);;
		t.addCell(cell);
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(razemPrzedTrybie.getSumaBruttoKw()),FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		t.addCell(cell);
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(razemPrzedTrybie.getSumaBruttoNKw()),FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		t.addCell(cell);
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(razemPrzedTrybie.getSumaBrutto()),FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBackgroundColor(Color.LIGHT_GRAY);
		t.addCell(cell);

		// the row for spending "up to" currentYear reads the entry of the year before; with
		// currentYear 2010 it looks up "2009", and a missing entry is replaced by an empty summary
		// so the cells still print.
		PodsumowanieWydatkow wChwiliWykonywaniaWniosku = razemRoku.get(String.valueOf(currentYear-1));
		if (wChwiliWykonywaniaWniosku == null) {
		    wChwiliWykonywaniaWniosku = PodsumowanieWydatkow.getPustePodsumowanie();
		}
		// only versions other than 11 and 12 show this row; the lookup above runs either way.
		if (!MspVersionUtils.is11() && !MspVersionUtils.is12()) {
			cell = new PdfPCell(new Phrase("Wydatki poniesione do roku " + currentYear + ":", FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			t.addCell(cell);
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wChwiliWykonywaniaWniosku.getSumaBruttoKw()),FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			t.addCell(cell);
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wChwiliWykonywaniaWniosku.getSumaBruttoNKw()),FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			t.addCell(cell);
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wChwiliWykonywaniaWniosku.getSumaBrutto()),FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setBackgroundColor(Color.LIGHT_GRAY);
			t.addCell(cell);
		}
		// one row per year from currentYear through projectEndYear, with empty summaries for
		// missing years; for 2010 to 2012 that is three rows, and none at all when currentYear is
		// later than projectEndYear.
		for (int i = currentYear; i <= projectEndYear; ++i) {
			PodsumowanieWydatkow wRoku = razemRoku.get(String.valueOf(i));
			if (wRoku == null) {
			    wRoku = PodsumowanieWydatkow.getPustePodsumowanie();
			}
			cell = new PdfPCell(new Phrase("Wydatki poniesione w roku " + i + ":", FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
			t.addCell(cell);
			
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wRoku.getSumaBruttoKw()),FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			t.addCell(cell);
			
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wRoku.getSumaBruttoNKw()),FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			t.addCell(cell);
			
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(wRoku.getSumaBrutto()),FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			cell.setBackgroundColor(Color.LIGHT_GRAY);
			t.addCell(cell);
		}
		t.setSpacingAfter(15);
		return t;
	}

    /**
     * financing-source table added straight to doc. projectYears counts the "Poniesione do"
     * column, every project year and the sum, each split into amount and percent; 2009 to 2011
     * gives 5 groups and 11 columns.
     */
    public static void createZrodloFinansowaniaTable(List<ZrodlaFinansowania> zrodloLista,
            Document doc, int projectStartYear, int projectEndYear, boolean publiczneZrodla) 
    	throws DocumentException {
        
        PdfPCell cell;
        int projectYears = projectEndYear - projectStartYear + 3;
        boolean etap2 = MspVersionUtils.is11() || MspVersionUtils.is12();
        int columnsAmount = projectYears*2 + 1;
        float[] widths = new float[columnsAmount];
        widths[0] = 2.0f;
        // columnsAmount is odd, so i + 1 never passes the last index; for 11 columns i runs 1 to
        // 9, giving each group 1.3 for the amount and 0.8 for the percent.
        for (int i = 1; i < columnsAmount; i+=2) {
            widths[i] = 1.3f;
            widths[i+1] = 0.8f;
        }
        PdfPTable t = new PdfPTable(widths);
        t.setKeepTogether(true);
        // 10 + 8 × 5 = 50 percent of the page width for 2009 to 2011.
        t.setWidthPercentage(10 + 8*projectYears);
        t.setSpacingBefore(0);
        t.setHorizontalAlignment(Element.ALIGN_CENTER);
        t.addCell(new Phrase(" ", FONT_HELVETICA_08));
        // unlike createWydatekTable, this header keeps the "Poniesione do" column in every
        // version, so the column count does not depend on etap2.
        String content = "Poniesione do " + String.valueOf(projectStartYear);
        cell = new PdfPCell(new Phrase(content, FONT_HELVETICA_08));
        cell.setColspan(2);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        t.addCell(cell);
        
        for (int i = projectStartYear; i <= projectEndYear; i++) {
            cell = new PdfPCell(new Phrase(String.valueOf(i), FONT_HELVETICA_08));
            cell.setColspan(2);
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t.addCell(cell);
        }

        widths[columnsAmount-1] = 2;
        cell = new PdfPCell(new Phrase("Suma", FONT_HELVETICA_08));
        cell.setColspan(2);
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        t.addCell(cell);
        
        cell = new PdfPCell(new Phrase("Źródła finansowania", FONT_HELVETICA_06));
        cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
        t.addCell(cell);
        // from one year before the start to one after the end is the same projectYears groups, so
        // each gets an amount and a percent caption.
        for (int i = projectStartYear - 1; i <= projectEndYear + 1; i++) {
            cell = new PdfPCell(new Phrase("Kwota (PLN)", FONT_HELVETICA_06));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t.addCell(cell);
            cell = new PdfPCell(new Phrase("%", FONT_HELVETICA_06));
            cell.setHorizontalAlignment(Element.ALIGN_CENTER);
            t.addCell(cell);
        }
        
        int filledRows = 1;
        String[] rowNames = null;
        // versions 11 and 12 use one row set whatever publiczneZrodla is; otherwise that flag
        // picks the public or non-public rows.
        if (etap2) {
            rowNames = ZrodlaFinansowaniaModel.ROW_NAMES_PUB_1_2;
        } else if (publiczneZrodla) {
            rowNames = ZrodlaFinansowaniaModel.ROW_NAMES_PUB_4_6;
        } else {
            rowNames = ZrodlaFinansowaniaModel.ROW_NAMES_NON_PUB_4_6;
        }
        // row 0 of rowNames is skipped, and each later name starts one row of the table.
        for (int i = 1; i < rowNames.length; i++) {
            cell = new PdfPCell(new Phrase(rowNames[i], FONT_HELVETICA_06));
            cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
            t.addCell(cell);
            for (int j=0; j < projectYears; ++j) {
                // zrodloLista is read by position: entry 0 fills the "Poniesione do" group, the
                // next ones the years and the last the sum, so it needs at least projectYears
                // entries.
                ZrodlaFinansowania zrodla = zrodloLista.get(j);
                List<Double> kwotaList = zrodla.getListaKwot();
                List<Double> procentList = zrodla.getListaProcentow();
                // calculateActualRowNumber turns the visible row number into the index used in the
                // amount and percent lists for the current version and source type.
                cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberGroup(kwotaList.get(ZrodlaFinansowaniaModel.calculateActualRowNumber(i-1, etap2 == false, publiczneZrodla))), FONT_HELVETICA_06));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                t.addCell(cell);
                cell = new PdfPCell(new Phrase(FormatUtils.getFormattedPercentNoSign(procentList.get(ZrodlaFinansowaniaModel.calculateActualRowNumber(i-1, etap2 == false, publiczneZrodla))), FONT_HELVETICA_06));
                cell.setHorizontalAlignment(Element.ALIGN_CENTER);
                t.addCell(cell);
            }
            
            filledRows++;
        }
        t.setSpacingAfter(5);
        doc.add(t);
        
    }

	/**
	 * returns a row label from the financing source only for rows 2 and 9, and "" for any other
	 * row.
	 */
	private static String getRowName(ZrodlaFinansowania zrodla, int filledRows) {
		if (filledRows == 2) {
			return zrodla.getBudzetEtykieta();
		}
		if (filledRows == 9) {
			return zrodla.getInneEtykieta();
		}
		return "";
	}

	/**
	 * product indicator table: two leading columns in versions 11 and 12, three otherwise with the
	 * data source, then one column per year; each product takes two rows, values then sums.
	 */
	public static Element createProduktTable(List<Produkt> produkty, int startYear, int endYear) {
	    int columnsAmount = CalendarUtils.howManyYears(startYear, endYear) + ProduktyModel.getHeaderCount();
		// the width drops by 20 percent in versions 11 and 12 because the data-source column is
		// not shown.
		float tableWidth = 20 + CalendarUtils.howManyYears(startYear, endYear)*7 + (MspVersionUtils.is11or12() ? 0 : 20);
		float[] widths = new float[columnsAmount];
		if (MspVersionUtils.is11or12()) {
		    widths[0] = 5;
	        widths[1] = 15;
		} else {
		    widths[0] = 5;
		    widths[1] = 20;
            widths[2] = 15;
		}
		for (int i = ProduktyModel.getHeaderCount(); i<columnsAmount; ++i) {
			widths[i] = 7;
		}
		PdfPTable table = new PdfPTable(widths);
		table.setSplitLate(false);
		table.setKeepTogether(false);
		table.setWidthPercentage(tableWidth);
		table.setSpacingBefore(5);
		table.setHorizontalAlignment(Element.ALIGN_CENTER);
		PdfPCell cell = new PdfPCell(new Phrase("Lp.", FONT_HELVETICA_BOLD_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase("Nazwa", FONT_HELVETICA_BOLD_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		if (!MspVersionUtils.is11or12()) {
		    cell = new PdfPCell(new Phrase("Źródło weryfikacji danych", FONT_HELVETICA_BOLD_08));
		    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		    table.addCell(cell);
		}
		for (int i = startYear; i <= endYear; ++i) {
			cell = new PdfPCell(new Phrase(String.valueOf(i), FONT_HELVETICA_BOLD_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);
		}
		int counter = 1;
		for (Produkt produkt : produkty) {
		    cell = new PdfPCell(new Phrase(String.valueOf(counter++), FONT_HELVETICA_08));
		    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			table.addCell(cell);
			cell = new PdfPCell(new Phrase(produkt.getWskProduktu().toString(), FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			table.addCell(cell);
			if (!MspVersionUtils.is11or12()) {
			    cell = new PdfPCell(new Phrase(produkt.getZrodloDanych(), FONT_HELVETICA_08));
			    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			    table.addCell(cell);
			}
			
			// the values list is indexed with position 0 standing for 2007, so a 2009 to 2011
			// range reads indices 2, 3 and 4, and the list must reach index endYear - 2007.
			int l = startYear - 2007;
			int rowCount = endYear - startYear;
			for (int i = 0; i <= rowCount; ++i) {
				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumber(produkt.getValues().get(l++)), FONT_HELVETICA_08));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				table.addCell(cell);
			}
			// the second row of a product leaves its leading cells blank so the sums line up under
			// the yearly values.
			cell = new PdfPCell(new Phrase(" ", FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			table.addCell(cell);
			cell = new PdfPCell(new Phrase( " ", FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			table.addCell(cell);
			if (!MspVersionUtils.is11or12()) {
			    cell = new PdfPCell(new Phrase(" ", FONT_HELVETICA_08));
			    cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			    table.addCell(cell);
			}
			// l is reset to the same start so the sums are read for the same years as the values.
			l = startYear - 2007;
			for (int i = 0; i <= rowCount; ++i) {
				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumber(produkt.getSums().get(l++)), FONT_HELVETICA_08));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				table.addCell(cell);
			}
		}
		table.setSpacingAfter(5);
		return table;
	}

	/**
	 * result indicator table: number, name, data source and base value, then one column per year;
	 * unlike createProduktTable each result takes a single row.
	 */
	public static Element createRezultatTable(List<Rezultat> rezultaty, int startYear, int endYear) {
		int columnsAmount = CalendarUtils.howManyYears(startYear, endYear) + 4;
		float tableWidth = 40 + CalendarUtils.howManyYears(startYear, endYear) * 6;
		float[] widths = new float[columnsAmount];
		widths[0] = 5;
		widths[1] = 20;
		widths[2] = 15;
		for (int i = 3; i < columnsAmount; ++i) {
			widths[i] = 6;
		}
		PdfPTable table = new PdfPTable(widths);
		table.setSplitLate(false);
		table.setKeepTogether(false);
		table.setWidthPercentage(tableWidth);
		table.setSpacingBefore(5);
		table.setHorizontalAlignment(Element.ALIGN_CENTER);
		PdfPCell cell = new PdfPCell(new Phrase("Lp.", FONT_HELVETICA_BOLD_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase("Nazwa", FONT_HELVETICA_BOLD_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase("Źródło weryfikacji danych", FONT_HELVETICA_BOLD_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase("Wartość bazowa", FONT_HELVETICA_BOLD_06));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		for (int i = startYear; i <= endYear; ++i) {
			cell = new PdfPCell(new Phrase(String.valueOf(i), FONT_HELVETICA_BOLD_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);
		}
		// numbering of result rows begins at 2, not 1.
		int counter = 2;
		for (Rezultat rezultat : rezultaty) {
			cell = new PdfPCell(new Phrase(String.valueOf(counter++), FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			table.addCell(cell);
			cell = new PdfPCell(new Phrase(rezultat.getWskRezultat().toString(), FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			table.addCell(cell);
			cell = new PdfPCell(new Phrase(rezultat.getZrodloDanych(), FONT_HELVETICA_08));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			table.addCell(cell);
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberWithEmpty(rezultat.getWartoscBazowa()), FONT_HELVETICA_06));
			cell.setHorizontalAlignment(Element.ALIGN_LEFT);
			table.addCell(cell);
			
			// the same 2007-based indexing as in createProduktTable; a 2010 start reads getValues
			// from index 3.
			int l = startYear - 2007;
			int rowCount = endYear - startYear;
			for (int i = 0; i <= rowCount; ++i) {
				cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumber(rezultat.getValues().get(l++)), FONT_HELVETICA_06));
				cell.setHorizontalAlignment(Element.ALIGN_CENTER);
				table.addCell(cell);
			}
		}
		table.setSpacingAfter(5);
		return table;
	}

	/**
	 * three columns at 0.4:0.15:0.35: right-aligned borderless labels on the left and values
	 * spanning the other two columns, then a signature frame drawn from several cells in the last
	 * column.
	 */
	public static Element getSignersFrame(OsobaUpowazniona osoba) {
		PdfPTable table = new PdfPTable(new float[]{0.4f, 0.15f, 0.35f});
		table.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.setWidthPercentage(80f);
		table.setSpacingBefore(10);
		table.setKeepTogether(true);
		PdfPCell cell = null;
		cell = new PdfPCell(new Paragraph("Imię i Nazwisko:", FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cell.setBorder(Rectangle.NO_BORDER);
		table.addCell(cell);
		cell = new PdfPCell(new Paragraph(osoba.getImieNazwisko(), FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell.setColspan(2);
		table.addCell(cell);
		
		cell = new PdfPCell(new Paragraph("Zajmowane stanowisko:", FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		cell.setBorder(Rectangle.NO_BORDER);
		table.addCell(cell);
		cell = new PdfPCell(new Paragraph(osoba.getStanowisko(), FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		cell.setColspan(2);
		table.addCell(cell);
		
		// the 'Data:' row starts a frame in the last column that holds the signature
		cell = new PdfPCell(new Paragraph("Data:", FONT_HELVETICA_10));
		cell.setBorder(Rectangle.NO_BORDER);
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		table.addCell(cell);
		
		// the date, then the top of the frame, which has no bottom border
		cell = new PdfPCell(new Paragraph(PdfGenerator.DD_MM_YYYY.format(osoba.getDataPodpisania()), FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Paragraph(" ", FONT_HELVETICA_10));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBorderWidthBottom(0f);
		table.addCell(cell);

		// filler cells; only those in the frame column keep their left and right borders
		for (int i=0; i < 8; ++i) {
			cell = new PdfPCell(new Paragraph(" ", FONT_HELVETICA_10));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			// the 8 filler cells plus the caption cell make three rows of 3; indices 2 and 5 fall
			// in the third column, so only they keep side borders, and 6 and 7 pad the first two
			// columns of the caption row.
			if (i == 2 || i == 5) {
				cell.setBorderWidthTop(0f);
				cell.setBorderWidthBottom(0f);
			} else {
				cell.setBorder(Rectangle.NO_BORDER);
			}
			table.addCell(cell);
		}
		
		// bottom of the frame, without a top border, holds the signature caption
		cell = new PdfPCell(new Phrase("Podpis i pieczątka", FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setVerticalAlignment(Element.ALIGN_BOTTOM);
		cell.setBorderWidthTop(0f);
		table.addCell(cell);
		
		table.setSpacingAfter(10);
		return table;
	}

	/**
	 * two columns with ZalacznikiModel headers; each row is numbered as cellSpan then counter, so
	 * cellSpan 8 with three attachments gives "8.1.", "8.2.", "8.3.".
	 */
	public static Element getZalacznikiTable(List<String> zalaczniki, int cellSpan) {
		PdfPTable table = new PdfPTable(new float[]{0.5f, 3f});
		table.setWidthPercentage(60.0f);
		table.setSpacingBefore(10);
		PdfPCell cell = new PdfPCell(new Phrase(ZalacznikiModel.COLUMN_NAMES[0], FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase(ZalacznikiModel.COLUMN_NAMES[1], FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		table.addCell(cell);
		int counter = 1;
		for (String z : zalaczniki) {
			table.addCell(new Phrase(cellSpan + "." + String.valueOf(counter) + ".", FONT_HELVETICA_12));
			table.addCell(new Phrase(z, FONT_HELVETICA_12));
			counter++;
		}
		table.setSpacingAfter(10);
		return table;
	}

	/**
	 * a single full-width borderless cell with the project title centered in bold 20 point.
	 */
	public static Element getTitleAndCrest(String projectTitle) throws BadElementException, MalformedURLException, IOException {

		PdfPTable table = new PdfPTable(new float[]{1f});
		table.setWidthPercentage(100f);
		table.setSpacingBefore(10);
		PdfPCell cell = new PdfPCell(new Phrase(projectTitle, FONT_HELVETICA_BOLD_20));
		cell.setHorizontalAlignment(Element.ALIGN_CENTER);
		cell.setBorder(Rectangle.NO_BORDER);
		table.addCell(cell);
		table.setSpacingAfter(0);
		
		return table;
	}
	
	/**
	 * the image is loaded on every call from a path relative to the process working directory; if
	 * the file is missing, Image.getInstance throws and the exception passes to the caller.
	 */
	public static Paragraph getFooter(long counter) throws BadElementException, MalformedURLException, IOException {
		Paragraph p = new Paragraph();
		Image logo = Image.getInstance("./res/pdf_footer.png");
		// the 0, 0 offsets place the image at the text baseline with no shift.
		p.add(new Chunk(logo, 0, 0));
		return p;
	}

	/**
	 * job-creation result table: five leading columns before the years, then three rows for women,
	 * men and their sums, each reading its own list with the same 2007-based index.
	 */
	public static Element createRezultatMiejscaPracyTable(MiejscaPracyRezultat result, int startYear, int endYear, int baseYear) {
		
		// four fixed columns plus the one with the "kobiety" and "mężczyźni" captions; the years
		// start at index 4 in the widths.
		int columnsAmount = CalendarUtils.howManyYears(startYear, endYear) + 5;
		float tableWidth = 50 + CalendarUtils.howManyYears(startYear, endYear)*6;
		float[] widths = new float[columnsAmount];
		widths[0] = 5;
		widths[1] = 20;
		widths[2] = 15;
		widths[3] = 10;
		for (int i = 4; i<columnsAmount; ++i) {
			widths[i] = 6;
		}
		PdfPTable table = new PdfPTable(widths);

		table.setKeepTogether(true);
		table.setWidthPercentage(tableWidth);
		table.setSpacingBefore(5);
		table.setHorizontalAlignment(Element.ALIGN_CENTER);
		PdfPCell cell = new PdfPCell(new Phrase("Lp.", FONT_HELVETICA_BOLD_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase("Nazwa", FONT_HELVETICA_BOLD_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase("Źródło weryfikacji danych", FONT_HELVETICA_BOLD_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase(" ", FONT_HELVETICA_BOLD_06));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase("Wartość bazowa", FONT_HELVETICA_BOLD_06));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		
		for (int i = startYear; i <= endYear; ++i) {
			cell = new PdfPCell(new Phrase(String.valueOf(i), FONT_HELVETICA_BOLD_08));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);
		}

		// first row is for women
		cell = new PdfPCell(new Phrase(String.valueOf(baseYear), FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase("Liczba bezpośrednio utworzonych miejsc pracy (etat)", FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);

		cell = new PdfPCell(new Phrase(result.getZrodloDanych(), FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);

		cell = new PdfPCell(new Phrase("kobiety", FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		table.addCell(cell);

		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberWithEmpty(result.getWartoscBazowa()), FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		
		// for a 2010 to 2012 range l runs 3, 4, 5 over getValues; the men's and sum rows below
		// restart at the same index.
		int l = startYear - 2007;
		int rowCount = endYear - startYear;
		for (int i = 0; i <= rowCount; ++i) {
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumber(result.getValues().get(l++)), FONT_HELVETICA_06));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);
		}

		// second row is for men
		cell = new PdfPCell(new Phrase(" ", FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase(" ", FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);

		cell = new PdfPCell(new Phrase(" ", FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);

		cell = new PdfPCell(new Phrase("mężczyźni", FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_RIGHT);
		table.addCell(cell);

		// the base value for men comes from its own getter, and the sum row shows
		// getSumaWartosciBazowych.
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberWithEmpty(result.getWartoscBazowaMezczyzni()), FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		
		l = startYear - 2007;
		for (int i = 0; i <= rowCount; ++i) {
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumber(result.getValuesMezczyzni().get(l++)), FONT_HELVETICA_06));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);
		}

		// third row is for the sums
		cell = new PdfPCell(new Phrase(" ", FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase(" ", FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase(" ", FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		cell = new PdfPCell(new Phrase(" ", FONT_HELVETICA_08));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		
		cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumberWithEmpty(result.getSumaWartosciBazowych()), FONT_HELVETICA_06));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		table.addCell(cell);
		
		l = startYear - 2007;
		rowCount = endYear - startYear;
		for (int i = 0; i <= rowCount; ++i) {
			cell = new PdfPCell(new Phrase(FormatUtils.getFormattedNumber(result.getSums().get(l++)), FONT_HELVETICA_06));
			cell.setHorizontalAlignment(Element.ALIGN_CENTER);
			table.addCell(cell);
		}
		
		
		table.setSpacingAfter(5);
		return table;
	}

	/**
	 * three equal columns for district, municipality and locality, with a header row and a single
	 * data row; keepTogether keeps both rows on one page.
	 */
	public static Element getLokalizacjeTable(PomeraniaMSPProject project, int indent,
			boolean addSeparator, int spacingAfter, int spacingBefore, int minRowHeight, Font textFont) {
		
		PdfPTable t = new PdfPTable(new float[]{1,1,1});
		t.setWidthPercentage(100.0f);
		t.setSpacingBefore(spacingBefore);
		t.setKeepTogether(true);
		t.setHorizontalAlignment(Element.ALIGN_CENTER);
		// column headers
		PdfPCell c = new PdfPCell(new Phrase("Powiat", textFont));
		c.setHorizontalAlignment(Element.ALIGN_CENTER);
		t.addCell(c);
		c = new PdfPCell(new Phrase("Gmina", textFont));
		c.setHorizontalAlignment(Element.ALIGN_CENTER);
		t.addCell(c);
		c = new PdfPCell(new Phrase("Miejscowość", textFont));
		c.setHorizontalAlignment(Element.ALIGN_CENTER);
		t.addCell(c);
		/* powiat */
		Paragraph paragraph = new Paragraph("", textFont);
		List<? extends Entity> powiaty = project.getA_7_lokalizacja_powiat();
		// same joining as getListParagraph: one item per line when addSeparator is set, otherwise
		// ", " between items and none after the last.
		for (int i=0; i < powiaty.size(); i++) {
			Entity e = powiaty.get(i);
			if (addSeparator) {
				paragraph.add(e.toString());
				paragraph.add(Chunk.NEWLINE);
			} else {
				if (i != powiaty.size() -1) {
					paragraph.add(e.toString() + ", ");
				} else {
					paragraph.add(e.toString());
				}
			}
		}
		c = new PdfPCell(paragraph);
		c.setHorizontalAlignment(Element.ALIGN_LEFT);
		t.addCell(c);
		/* gmina */
		paragraph = new Paragraph("", textFont);
		List<? extends Entity> gminy = project.getA_7_lokalizacja_gmina();
		for (int i=0; i < gminy.size(); i++) {
			Entity e = gminy.get(i);
			if (addSeparator) {
				paragraph.add(e.toString());
				paragraph.add(Chunk.NEWLINE);
			} else {
				if (i != gminy.size() -1) {
					paragraph.add(e.toString() + ", ");
				} else {
					paragraph.add(e.toString());
				}
			}
		}
		c = new PdfPCell(paragraph);
		c.setHorizontalAlignment(Element.ALIGN_LEFT);
		t.addCell(c);
		/* miejscowosc */
		Phrase phrase = new Phrase(FormatUtils.replaceBrWithSpace(project.getA_7_lokalizacja_miejscowosc()), textFont);
		c = new PdfPCell(phrase);
		c.setHorizontalAlignment(Element.ALIGN_LEFT);
		t.addCell(c);
		
		t.setSpacingAfter(spacingAfter);
		return t;		
	}

	/**
	 * four columns: number from 1, name, value and justification, whose line-break markers are
	 * turned into real new lines.
	 */
	public static Element getWydatkiInstrumentTable(List<WydatekInstrumentElastycznosci> wydatki) {
		PdfPTable t = new PdfPTable(new float[]{0.1f, 0.4f, 0.26f, 0.8f});
		t.setWidthPercentage(100.0f);
		t.setSpacingBefore(1);
		t.addCell(new Phrase("Lp.", FONT_HELVETICA_10));
		t.addCell(new Phrase("Nazwa wydatku", FONT_HELVETICA_10));
		t.addCell(new Phrase("Wartość wydatku (PLN)", FONT_HELVETICA_10));
		t.addCell(new Phrase("Uzasadnienie", FONT_HELVETICA_10));
		
		int counter = 1;
		for (WydatekInstrumentElastycznosci wydatek : wydatki) {
			t.addCell(new Phrase(String.valueOf(counter++) + ".", FONT_HELVETICA_10));
			t.addCell(new Phrase(wydatek.getNazwaWydatku(), FONT_HELVETICA_10));
			t.addCell(new Phrase(FormatUtils.getFormattedNumberGroup(wydatek.getWartoscWydatku()), FONT_HELVETICA_10));
			t.addCell(new Phrase(FormatUtils.replaceBrWithNewLine(wydatek.getUzasadnienie()), FONT_HELVETICA_10));
		}
		t.setSpacingAfter(1);
		return t;
	}

	/**
	 * two columns: a label on the left and a blank framed cell on the right, for each of the three
	 * intake fields on the first page.
	 */
	public static Element getFirstPageTable() {
		PdfPTable t = new PdfPTable(new float[]{1.0f, 1.0f});
		t.setWidthPercentage(100.0f);
		t.setSpacingBefore(5);
		PdfPCell cell = new PdfPCell(new Phrase("Data wpływu wniosku o dofinansowanie:", FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		t.addCell(cell);
		t.addCell(" ");

		cell = new PdfPCell(new Phrase("Numer wniosku o dofinansowanie:", FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		t.addCell(cell);
		t.addCell(" ");
		
		cell = new PdfPCell(new Phrase("Wersja wniosku:", FONT_HELVETICA_12));
		cell.setHorizontalAlignment(Element.ALIGN_LEFT);
		t.addCell(cell);
		t.addCell(" ");
		
		t.setSpacingAfter(5);
		return t;
	}

	
}
