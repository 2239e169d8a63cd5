/*
 * Static helpers for Swing forms. One group selects combo or list entries by matching Entity ids
 * or display text, fills combos and trims text fields. Another sums the amounts of Wydatek lists
 * into PodsumowanieWydatkow totals, either for all expenses, for those filtered by a TAK/NIE flag,
 * or grouped by year key. It also rebuilds per-year ZrodlaFinansowania lists and table header rows
 * for a year range, scales images and builds small HTML strings. The class is abstract and every
 * member is static, so callers share the DAO, the one-element list filled in the static block, the
 * Calendar and the label.
 */
package com.p76.rpo.utils;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.components.dialogs.ToolTipDialog;
import com.p76.rpo.pomerania.vo.DokumentPomocPubliczna;
import com.p76.rpo.pomerania.vo.Forma;
import com.p76.rpo.pomerania.vo.OsCel;
import com.p76.rpo.pomerania.vo.PodsumowanieWydatkow;
import com.p76.rpo.pomerania.vo.Wydatek;
import com.p76.rpo.pomerania.vo.WydatekWRoku;
import com.p76.rpo.pomerania.vo.ZrodlaFinansowania;
import com.p76.rpo.vo.Entity;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListModel;

import org.jdesktop.swingx.JXCheckList;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class FormUtils {

	public static final String VERSION = "v2.17";
	public static final int FRAME_MINIMUM_WIDTH = 800;
	public static final int FRAME_MINIMUM_HEIGHT = 700;
	
	public static final int PANEL_MINIMUM_WIDTH = 200;
	public static final int PANEL_MINIMUM_HEIGHT = 570;
	public static final Dimension PANEL_SIZE = new Dimension(PANEL_MINIMUM_WIDTH, PANEL_MINIMUM_HEIGHT);
	public static final Dimension DATE_TEXT_FIELD = new Dimension(65, 20);
	
	// The image path is relative, so it is resolved against the process working directory rather
	// than the classpath.
	private static final ImageIcon HERB_ICON = new ImageIcon("res/herb_0.png");
	
	public static final String TAK = "TAK";
	public static final String NIE = "NIE";
	public static final String NIE_DOTYCZY = "NIE DOTYCZY";
	
	public static final String POMOC_DE_MINIMIS = "pomocy de minimis";
	public static final String POMOC_INWESTYCYJNA = "regionalnej pomocy inwestycyjnej";
	
	public static final Color BLUE = new Color(153, 204, 153);
	public static final Color LIGHT_BLUE = new Color(204, 255, 204);
	public static final Color VERY_LIGHT_GRAY = new Color(238, 235, 219);
	
	public static final int PRODUKTY_SHIFT = 0;
	public static final int REZULTATY_SHIFT = 1;
	
	public static final String PRZENIESIONE_DO = "Poniesione do";
	// addHeaderNames puts the first year directly after this text, which is why this variant ends
	// with a space.
	public static final String PRZENIESIONE_DO_SPACJA = "Poniesione do ";
	public static final String NBSP_HTML = "<html>&nbsp;</html>";
	
	// A single Calendar shared by every caller, so any field set through it is seen by all other
	// users.
	public static final Calendar CALENDAR = Calendar.getInstance();
	// A single JLabel instance; a Swing component has only one parent, so adding it to a second
	// container removes it from the first.
	public static final JLabel VERSION_LABEL = new JLabel("<html><h4 style=\"font-family:Verdana,Arial,Helvetica,sans-serif;" +
				"font-weight:bold; font-size: 10pt; color:black;\">" + VERSION + "</h4></html>");
	public static final Date CURRENT_DATE = CalendarUtils.CURRENT;
	public static final Color SCROLLBAR_COLOR = new Color(0, 153, 51);
	public static final String ZWOLNIONY = "ZWOLNIONY";
	
	// Fetched once at class load and used by getFormy, while createCelSzczegolowyModel asks
	// getInstance again.
	private static ListyPodstawoweDAO dao = ListyPodstawoweDAO.getInstance();
	private static List<Entity> NIE_DOTYCZY_LIST = new ArrayList<Entity>();
	
	static {
		// The list holds exactly one Entity with id -100. getNieDotyczyList returns this same
		// mutable list, so a change made by one caller is seen by all.
		Entity nieDotyczy = new Entity();
		nieDotyczy.setId(-100);
		nieDotyczy.setNazwa(NIE_DOTYCZY);
		NIE_DOTYCZY_LIST.add(nieDotyczy);
	}
	
	/**
	 * Wybiera element entity w komponencie box
	 */
	public static void selectEntity(JComboBox box, Entity entity) {
		// A null entity leaves the selection unchanged. Items are matched by id, not by equals,
		// and the first match wins. Null items, such as the empty entry added by fill, are
		// skipped. If nothing matches, the previous selection stays.
		if (entity == null) return;
		for(int i=0;i<box.getItemCount();i++) {
			Entity e = (Entity)(box.getItemAt(i));
			if (e != null && e.getId() == entity.getId()) {
				box.setSelectedIndex(i);
				break;
			}
		}
	}
	
	/**
	 * Wybiera entity w JList
	 */
	@SuppressWarnings("deprecation")
	public static void selectEntity(JList list, Entity type) {
		if (type == null) return;
		ListModel model = list.getModel();
		for (int i=0; i<model.getSize(); i++) {
			Entity e = (Entity)(model.getElementAt(i));
			if (e != null && e.getId() == type.getId()) {
				// The true argument also scrolls the list so the found element is visible.
				list.setSelectedValue(e, true);
				break;
			}
		}
	}
	
	/**
	 * Wybiera w komponencie box element listy o podanym indeksie
	 */
	public static void selectEntity(ArrayList<?> list, int index, JComboBox box) {
		// Only the upper bound is checked, so index must be non-negative.
		if (list != null && list.size() > index) {
			selectEntity(box, (Entity) list.get(index));
		}
	}
	
	public static void fill(JComboBox box, ArrayList<?> list) {
		fill(box, list, false);
	}
	
	/**
	 * Wypelnia combo elementami listy, opcjonalnie z pustym elementem na poczatku
	 */
	public static void fill(JComboBox box, ArrayList<?> list, boolean withEmpty) {
		// Clearing first makes repeated calls replace the items instead of appending to them. With
		// withEmpty, null sits at index 0, where the id-based selectEntity methods skip it.
		box.removeAllItems();
		if (withEmpty) {
			box.addItem(null);
		}
		for (Object item : list) {
			box.addItem(item);
		}
	}
	
	/*
	 * Wybiera elementy entityList w powiązanym komponencie
	 */
	public static void selectEntity(JList list, List<? extends Entity> entityList) {
		if (entityList == null) return;
		
		// Collects the model positions of every item whose id occurs in entityList and selects
		// them in one call. For example, model ids [1,2,3] and entityList ids [3,1] give indices
		// [0,2], in model order.
		List<Integer> selectedIndicesList = new ArrayList<Integer>();
		
		ListModel model = list.getModel();
		for (int i=0; i<model.getSize(); i++) {
			Entity e = (Entity)(model.getElementAt(i));
			
			for (Entity single : entityList) {
				if (e != null && e.getId() == single.getId()) {
					selectedIndicesList.add(i);
					break;
				}
			}
		}
		
		int[] selectedIndicesArray = new int[selectedIndicesList.size()];
		
		for (int i = 0; i < selectedIndicesArray.length; i++) {
			selectedIndicesArray[i] = selectedIndicesList.get(i);
		}
		// This replaces any earlier selection, and an empty entityList produces an empty array,
		// which clears the selection.
		list.setSelectedIndices(selectedIndicesArray);
	}
	
	public static void selectEntity(JXCheckList list, List<? extends Entity> entityList) {
		// Unlike the JList variant, this only sets checks to true and never unchecks, so items
		// checked earlier stay checked.
		if (entityList == null) return;
		
		ListModel model = list.getModel();
		for (int i=0; i<model.getSize(); i++) {
			Entity e = (Entity)(model.getElementAt(i));
			
			for (Entity single : entityList) {
				if (e != null && e.getId() == single.getId()) {
					list.setChecked(i, true);
					break;
				}
			}
		}
	}
	
	/**
	 * Wybiera element entity w komponencie box
	 */
	public static void selectEntity(JComboBox box, String text) {
		if (text == null) return;
		
		int size = box.getItemCount();
		for (int i = 0; i < size; i++) {
			Object element = box.getItemAt(i);
			// Matches the item's toString case-insensitively. A null item becomes null, and
			// equalsIgnoreCase returns false for it.
			String item = element != null ? element.toString() : null;
			if (text.equalsIgnoreCase(item)) {
				box.setSelectedIndex(i);
				break;
			}
		}
	}
	
	/**
	 * Przycina tekst w polu komentarza do pozadanej dlugosci.
	 * Przyklad (5): 123456789 -> 12345.
	 */
	public static void trimTextField(JTextArea field, int numberOfChars) {
		if (field != null) {
			int length = field.getText().length();
			String text = field.getText();
			if (length > numberOfChars) {
				field.setText(text.substring(0, numberOfChars));
			}
		}
	}
	
	/**
	 * Przycina tekst w polu tekstowym do pozadanej dlugosci
	 */
	public static void trimTextField(JTextField field, int numberOfChars) {
		// Same rule as the JTextArea variant: text longer than numberOfChars keeps only its first
		// numberOfChars characters.
		if (field != null) {
			int length = field.getText().length();
			String text = field.getText();
			if (length > numberOfChars) {
				field.setText(text.substring(0, numberOfChars));
			}
		}
	}
	
	/**
	 * Ustawia w etykiecie sformatowana liczbe pozostalych znakow.
	 */
	public static void setFormattedText(JLabel label, MessageFormat format, int currentLength, int maxLength) {
		int charsLeft = maxLength - currentLength;
		// When currentLength exceeds maxLength, the label keeps its old text. Example: maxLength
		// 200 and currentLength 150 pass 50 to the format.
		if (charsLeft >= 0) {
			label.setText(format.format(new Object[] {Integer.valueOf(charsLeft)}));
		}
	}
	
	public static Icon getHerbIcon() {
		return HERB_ICON;
	}
	
	public static double zsumujVatOdKwalifikowanych(List<Wydatek> wydatki) {
		// The float literal widens to 0.0. The total is rounded to 2 decimals only once, after the
		// loop.
		double suma = 0.0f;
		for (Wydatek w : wydatki) {
			suma += w.getSumaVatKw();
		}
		return FormatUtils.roundedNumber(suma, 2);
	}
	
	public static double zsumujVatOdNiekwalifikowanych(List<Wydatek> wydatki) {
		double suma = 0.0f;
		for (Wydatek w : wydatki) {
			suma += w.getSumaVatNKw();
		}
		return FormatUtils.roundedNumber(suma, 2);
	}
	
	public static PodsumowanieWydatkow zsumujWartoscWydatkow(List<Wydatek> wydatki) {
		PodsumowanieWydatkow wszystkie = new PodsumowanieWydatkow();
		
		// Nine slots: 0-2 hold the netto/vat/brutto totals, 3-5 the Kw variants and 6-8 the NKw
		// variants. Unlike the VAT helpers above, these sums are not rounded.
		double[] sumy = new double[] {0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f};
		for (Wydatek w : wydatki) {
			sumy[0] += w.getSumaNetto();
			sumy[1] += w.getSumaVat();
			sumy[2] += w.getSumaBrutto();
			
			sumy[3] += w.getSumaNettoKw();
			sumy[4] += w.getSumaVatKw();
			sumy[5] += w.getSumaBruttoKw();
			
			sumy[6] += w.getSumaNettoNKw();
			sumy[7] += w.getSumaVatNKw();
			sumy[8] += w.getSumaBruttoNKw();
		}
		wszystkie.setSumaNetto(sumy[0]);
		wszystkie.setSumaVat(sumy[1]);
		wszystkie.setSumaBrutto(sumy[2]);
		wszystkie.setSumaNettoKw(sumy[3]);
		wszystkie.setSumaVatKw(sumy[4]);
		wszystkie.setSumaBruttoKw(sumy[5]);
		wszystkie.setSumaNettoNKw(sumy[6]);
		wszystkie.setSumaVatNKw(sumy[7]);
		wszystkie.setSumaBruttoNKw(sumy[8]);
		
		return wszystkie;
	}
	
	/**
	 * Tworzy model dla combo z celami szczegolowymi. Brane sa tylko te cele, ktorych id
	 * zostalo przekazane jako parametr.
	 */
	public static void createCelSzczegolowyModel(JComboBox combo, long typeId) {
		// The filter compares each OsCel's own getId with typeId, and the combo is emptied first
		// even if nothing matches.
		combo.removeAllItems();
		List<OsCel> celeSzcz = ListyPodstawoweDAO.getInstance().getOsCel();
		for (OsCel cel : celeSzcz) {
			if (cel.getId() == typeId) {
				combo.addItem(cel);
			}
		}
	}
	
	public static JLabel getInfoLabel(String title, final String path) {
		JLabel label = new JLabel(new ImageIcon("res/info.png"));
		// On each click the dialog for path is fetched, pointed at that help piece and then shown.
		label.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e) {
				ToolTipDialog dialog = ToolTipDialog.getInstance(path);
				dialog.showPieceOfHelp(path);
				dialog.setVisible(true);
			}
		});
		return label;
	}
	
	public static boolean isPublic(List<Wydatek> wydatki) {
		// Returns true as soon as any expense has TAK, and false for an empty list. Because
		// TAK.equals is called on the constant, a null flag simply does not match.
		boolean is = false;
		for (Wydatek w : wydatki) {
			if (TAK.equals(w.getCzyZasadyPomocy())) {
				is = true;
				break;
			}
		}
		return is;
	}
	
	public static boolean isNotPublic(List<Wydatek> wydatki) {
		// This is not the negation of isPublic: both can be true for a mixed list, and flags other
		// than TAK or NIE count for neither.
		boolean not = false;
		for (Wydatek w : wydatki) {
			if (NIE.equals(w.getCzyZasadyPomocy())) {
				not = true;
				break;
			}
		}
		return not;
	}
	
	public static PodsumowanieWydatkow zliczPublicze(List<Wydatek> wydatki) {
		return zlicz(wydatki, TAK);
	}
	
	public static PodsumowanieWydatkow zliczNiePublicze(List<Wydatek> wydatki) {
		return zlicz(wydatki, NIE);
	}
	
	private static PodsumowanieWydatkow zlicz(List<Wydatek> wydatki, String czyZasadyPomocy) {
		// Adds all nine amounts of the expenses whose flag equals czyZasadyPomocy. With no match,
		// the summary is returned as newly constructed.
		PodsumowanieWydatkow ps = new PodsumowanieWydatkow();
		for (Wydatek w : wydatki) {
			if (czyZasadyPomocy.equals(w.getCzyZasadyPomocy())) {
				ps.addSumaBrutto(w.getSumaBrutto());
				ps.addSumaNetto(w.getSumaNetto());
				ps.addSumaVat(w.getSumaVat());
				
				ps.addSumaNettoKw(w.getSumaNettoKw());
				ps.addSumaBruttoKw(w.getSumaBruttoKw());
				ps.addSumaVatKw(w.getSumaVatKw());
				
				ps.addSumaNettoNKw(w.getSumaNettoNKw());
				ps.addSumaBruttoNKw(w.getSumaBruttoNKw());
				ps.addSumaVatNKw(w.getSumaVatNKw());
			}
		}
		return ps;
	}
	
	public static boolean czyNiePodlegaPomocyPublicznej(List<DokumentPomocPubliczna> dokumenty) {
		// An empty document list counts as true. Otherwise the result is true only if at least one
		// document sets the flag.
		if (dokumenty.size() == 0) {
			return true;
		}
		boolean niePodlegaPomocyPublicznej = false;
		for (DokumentPomocPubliczna doc : dokumenty) {
			if (doc.getNiePodlegaPomocyPublicznej()) {
				niePodlegaPomocyPublicznej = true;
				break;
			}
		}
		return niePodlegaPomocyPublicznej;
	}
	
	public static void checkZrodla(int fires, int last, List<ZrodlaFinansowania> zrodla) {
		// Rebuilds zrodla in place. The placeholder keys run from fires-1 to last, followed by
		// SUMA. Example: fires 2010 and last 2012 give 2009, 2010, 2011, 2012, SUMA.
		LinkedHashMap<String, ZrodlaFinansowania> map = new LinkedHashMap<String, ZrodlaFinansowania>();
		for (int y = (fires - 1); y <= last; y++) {
			String s = String.valueOf(y);
			ZrodlaFinansowania zf = new ZrodlaFinansowania(s);
			map.put(s, zf);
		}
		map.put("SUMA", new ZrodlaFinansowania("SUMA"));
		
		// An existing entry replaces the placeholder with the same year. For duplicate years the
		// later entry wins, and years outside the range are dropped.
		for (ZrodlaFinansowania sg : zrodla) {
			String rok = sg.getRok();
			if (map.containsKey(rok)) {
				map.put(rok, sg);
			}
		}
		zrodla.clear();
		zrodla.addAll(map.values());
	}
	
	public static void addHeaderNames(int fires, int last, List<String> headers) {
		// Builds one blank cell, two "Poniesione do <fires>" cells, then two cells for each year
		// from fires to last. Example: fires 2010 and last 2011 give 7 headers.
		headers.clear();
		
		headers.add(NBSP_HTML);
		headers.add(PRZENIESIONE_DO_SPACJA + fires);
		headers.add(PRZENIESIONE_DO_SPACJA + fires);
		for (int i = fires; i <= last; i++) {
			headers.add(String.valueOf(i));
			headers.add(String.valueOf(i));
		}
	}
	
	public static ImageIcon getScaledImage(Image srcImg, double percentageX, double percentageY) {
		// The factors multiply the source size in pixels and the result is truncated. Example: 0.5
		// and 0.5 on a 64x40 image give 32x20.
		Image resizedImage = srcImg.getScaledInstance(
				(int)(percentageX * srcImg.getWidth(null)), (int)(percentageY * srcImg.getHeight(null)),Image.SCALE_SMOOTH);
		return new ImageIcon(resizedImage);
	}
	
	public static ImageIcon getScaledImage(ImageIcon icon, double percentageX, double percentageY) {
		Image srcImg = icon.getImage();
		Image resizedImage = srcImg.getScaledInstance(
				(int)(percentageX * srcImg.getWidth(null)), (int)(percentageY * srcImg.getHeight(null)),Image.SCALE_SMOOTH);
		return new ImageIcon(resizedImage);
	}
	
	public static PodsumowanieWydatkow zliczInstrument(List<Wydatek> wydatki) {
		PodsumowanieWydatkow ps = new PodsumowanieWydatkow();
		for (Wydatek w : wydatki) {
			// Same nine sums as zlicz, but the filter is getCzyInstrument equal to TAK.
			if (FormUtils.TAK.equals(w.getCzyInstrument())) {
				ps.addSumaBruttoKw(w.getSumaBruttoKw());
				ps.addSumaBruttoNKw(w.getSumaBruttoNKw());
				ps.addSumaNettoKw(w.getSumaNettoKw());
				ps.addSumaNettoNKw(w.getSumaNettoNKw());
				ps.addSumaVatKw(w.getSumaVatKw());
				ps.addSumaVatNKw(w.getSumaVatNKw());
				ps.addSumaBrutto(w.getSumaBrutto());
				ps.addSumaNetto(w.getSumaNetto());
				ps.addSumaVat(w.getSumaVat());
			}
		}
		return ps;
	}
	
	public static String insertBrAt(String orig, int maxLineLength) {
		StringBuilder newString = new StringBuilder(orig);
		
		// maxLineLength must be positive; with zero the index never advances. At each multiple of
		// maxLineLength, the last space at or before it becomes "<br>". Example with 5: "aaa bbb
		// ccc" becomes "aaa<br>bbb<br>ccc".
		int index = maxLineLength;
		while (index < newString.length()) {
		    int changeAt = newString.lastIndexOf(" ", index);
		    // changeAt > 0 leaves a space at position 0 untouched. If no space is found, nothing
		    // is inserted for that step.
		    if (newString.length() > index && changeAt > 0) {
		    	newString.replace(changeAt, changeAt + 1, "<br>");
		    }
		    // The index is not shifted by the three extra characters "<br>" adds, so later steps
		    // count positions in the already lengthened text.
		    index += maxLineLength;
		}
		
		return newString.toString();
	}
	
	public static Object getTechnicalInformation() {
		StringBuilder sb = new StringBuilder();
		sb.append("<html>");
		sb.append("<b>Wersja aplikacji:</b> ").append(FormUtils.VERSION).append("<br>");
		sb.append("<b>Język programowania:</b> ").append("Java SE 6").append("<br>");
		sb.append("<b>Wymagania techniczne:</b><br>");
		sb.append("- zainstalowane Java Runtime Environment (JRE) wersja 6<br>");
		sb.append("- rozdzielczość ekranu 1024 x 768<br>");
		sb.append("</html>");
		// Returns the StringBuilder itself typed as Object, so a caller needing a String must call
		// toString.
		return sb;
	}
	
	/**
	 * Zlicza wydatki z ke, wydatki kwalifikowane i niekwalifikowane w kazdym roku
	 */
	public static LinkedHashMap<String, PodsumowanieWydatkow> zliczWLatach(List<Wydatek> wydatki, Date dateFrom, Date dateTo) {
		// Keys keep their first-seen order. Each expense's TreeMap yields sorted keys, but across
		// expenses the order follows the list. Example: expense A with 2011 and 2012, then B with
		// 2010, gives 2011, 2012, 2010.
		LinkedHashMap<String, PodsumowanieWydatkow> lista = new LinkedHashMap<String, PodsumowanieWydatkow>();
		
		int russianRoulette = 0;
		for (Wydatek w : wydatki) {
			TreeMap<String, WydatekWRoku> listaWydatkow = w.getListaWydatkow();
			for (String s : listaWydatkow.keySet()) {
				PodsumowanieWydatkow ps = null;
				if (lista.containsKey(s)) {
					ps = lista.get(s);
				} else {
					ps = new PodsumowanieWydatkow();
					lista.put(s, ps);
				}
				
				WydatekWRoku wydWRoku = listaWydatkow.get(s);
				
				double calkowityWydatekz = wydWRoku.getCalkowitaKwotaWydatkowWRoku();
				double wydatkiKw = wydWRoku.getCalkowitaKwotaKwalifikowanychWRoku();
				// The NKw amount is derived as the total minus the Kw part, and only the brutto
				// fields are filled.
				double wydatkiNKw = calkowityWydatekz - wydatkiKw;
				
				ps.addSumaBrutto(calkowityWydatekz);
				ps.addSumaBruttoKw(wydatkiKw);
				ps.addSumaBruttoNKw(wydatkiNKw);
			}
		}
		return lista;
	}
	
	public static List<Entity> getNieDotyczyList() {
		return NIE_DOTYCZY_LIST;
	}
	
	public static List<Forma> getFormy(String wniosekNumer) {
		// getFormy1 is used when MspVersionUtils reports is11 or is12; otherwise getFormy2 is
		// used.
		if (MspVersionUtils.is11() || MspVersionUtils.is12()) {
			return dao.getFormy1();
		}
		return dao.getFormy2();
	}
	
	/**
	 * Wybiera element entity w komponencie box na podstawie jego id
	 */
	public static void selectEntity(JComboBox box, Entity entity, boolean refactoring) {
		if (entity == null) return;
		// Selects by position, taking id minus one. Example: id 3 selects index 2. An id of 0
		// gives index -1, which JComboBox treats as clearing the selection, and a lower id makes
		// setSelectedIndex throw.
		int index = (int)entity.getId() - 1;
		if (index < box.getItemCount()) {
			box.setSelectedIndex(index);
		}
	}
}
