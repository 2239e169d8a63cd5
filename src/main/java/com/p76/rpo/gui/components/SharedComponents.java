/*
 * Static factories that each build and return a new, preconfigured Swing widget: fixed-choice
 * combo boxes, date spinners, SwingX date pickers, length-limited text fields, the project's table
 * types, and a check-box tree that stays fully expanded. The only state shared between calls is
 * the CURRENT date, which every picker starts on, so each call otherwise yields an independent
 * component. The tree helpers work together: getTree builds the tree, expandAll opens every node,
 * and a listener added afterwards vetoes any collapse.
 */
package com.p76.rpo.gui.components;

import com.p76.rpo.dao.pomerania.ListyPodstawoweDAO;
import com.p76.rpo.gui.components.jtree.CheckBoxNodeEditor;
import com.p76.rpo.gui.components.jtree.CheckBoxNodeRenderer;
import com.p76.rpo.pomerania.vo.PKD;
import com.p76.rpo.pomerania.vo.PKDWrapper;
import com.p76.rpo.utils.CalendarUtils;
import com.p76.rpo.utils.QuarterFormat;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SpinnerDateModel;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.text.AbstractDocument;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.basic.plaf.OnlyMonthViewUI;
import org.jdesktop.swingx.basic.plaf.QuarterViewUI;
import org.jdesktop.swingx.basic.plaf.WithYearBasicMonthViewUI;
import org.jdesktop.swingx.JXMonthView;

public class SharedComponents {
	/**
	 * Starting date for every picker built here; the same Date object is passed to each picker's
	 * setDate.
	 */
	private static final Date CURRENT = CalendarUtils.CURRENT;

	/**
	 * The range starts in December 2006, keeping today's day of month and time of day. It ends in
	 * December 2013 or, if that is already past, at the current moment, so the initial value
	 * always lies inside the range. For example, when run in March 2020 the range is December 2006
	 * to now. The Calendar.YEAR step makes the spinner arrows move by one year, and the editor
	 * shows only month and year.
	 */
	public static JSpinner getMonthYearSpinner() {
		final Calendar calendar = Calendar.getInstance();
		final Date current = calendar.getTime();
		calendar.set(Calendar.MONTH, Calendar.DECEMBER);
		calendar.set(Calendar.YEAR, 2006);
		final Date start = calendar.getTime();
		calendar.set(Calendar.MONTH, Calendar.DECEMBER);
		calendar.set(Calendar.YEAR, 2013);
		final Date end = calendar.getTime().after(current) ? calendar.getTime() : current;

		final SpinnerDateModel model = new SpinnerDateModel(current, start, end, Calendar.YEAR);

		final JSpinner timeSpinner = new JSpinner(model);
		timeSpinner.setEditor(new JSpinner.DateEditor(timeSpinner, "MM.yyyy"));
		return timeSpinner;
	}

	/**
	 * Same range, starting value and yearly step as getMonthYearSpinner; only the editor pattern
	 * differs, showing day, month and year.
	 */
	public static JSpinner getDayMonthYearSpinner() {
		final Calendar calendar = Calendar.getInstance();
		final Date current = calendar.getTime();
		calendar.set(Calendar.MONTH, Calendar.DECEMBER);
		calendar.set(Calendar.YEAR, 2006);
		final Date start = calendar.getTime();
		calendar.set(Calendar.MONTH, Calendar.DECEMBER);
		calendar.set(Calendar.YEAR, 2013);
		final Date end = calendar.getTime().after(current) ? calendar.getTime() : current;

		final SpinnerDateModel model = new SpinnerDateModel(current, start, end, Calendar.YEAR);

		final JSpinner timeSpinner = new JSpinner(model);
		timeSpinner.setEditor(new JSpinner.DateEditor(timeSpinner, "dd-MM-yyyy"));
		return timeSpinner;
	}

	public static HarmonogramTable getHarmonogramTable() {
		return new HarmonogramTable();
	}

	/**
	 * JComboBox selects the first item added, so these combos start on their first entry.
	 */
	public static JComboBox getTakNieCombo() {
		final JComboBox combo = new JComboBox();
		combo.addItem("TAK");
		combo.addItem("NIE");
		return combo;
	}

	public static JComboBox getTakNieNieDotyczyCombo() {
		final JComboBox combo = new JComboBox();
		combo.addItem("TAK");
		combo.addItem("NIE");
		combo.addItem("NIE DOTYCZY");
		return combo;
	}

	public static JComboBox getTrybPostepowaniaCombo() {
		return new TrybPostepowaniaCombo();
	}

	public static JComboBox getTakNieDotyczyCombo() {
		final JComboBox combo = new JComboBox();
		combo.addItem("TAK");
		combo.addItem("NIE DOTYCZY");
		return combo;
	}

	public static JComboBox getVatCombo() {
		final JComboBox combo = new JComboBox();
		combo.addItem("ZWOLNIONY");
		combo.addItem("7");
		combo.addItem("22");
		return combo;
	}

	public static JComboBox getZwolnionyCombo() {
		final JComboBox combo = new JComboBox();
		combo.addItem("ZWOLNIONY");
		return combo;
	}

	public static JComboBox getPrzedsiebiorcaComboCombo() {
		final JComboBox combo = new JComboBox();
		combo.addItem("Mikroprzedsiębiorcą");
		combo.addItem("Małym przedsiębiorcą");
		combo.addItem("Średnim przedsiębiorcą");
		return combo;
	}

	/**
	 * The month view uses a month-only UI and is traversable, so the user can move to earlier and
	 * later periods. The link panel is removed, and the text is formatted and parsed with MM-yyyy.
	 */
	public static JXDatePicker getMonthPicker() {
		final JXDatePicker datePicker = new JXDatePicker();
		final JXMonthView picker = new JXMonthView();
		picker.setUI(new OnlyMonthViewUI());
		picker.setTraversable(true);
		datePicker.setMonthView(picker);
		datePicker.setFormats(new String[] { "MM-yyyy" });
		datePicker.setLinkPanel(null);
		datePicker.setDate(CURRENT);
		return datePicker;
	}

	public static JXDatePicker getDayPicker() {
		return getDayPicker("dd-MM-yyyy");
	}

	/**
	 * The format pattern is used both to display the date and to parse typed text. The no-argument
	 * overload passes dd-MM-yyyy.
	 */
	public static JXDatePicker getDayPicker(String format) {
		final JXDatePicker datePicker = new JXDatePicker();
		JXMonthView picker = new JXMonthView();
		picker.setUI(new WithYearBasicMonthViewUI());
		picker.setTraversable(true);
		datePicker.setMonthView(picker);
		datePicker.setFormats(new String[] { format });
		datePicker.setLinkPanel(null);
		datePicker.setDate(CURRENT);
		return datePicker;
	}

	/**
	 * A QuarterFormat instance renders and parses the text instead of a pattern string, and
	 * QuarterViewUI draws the popup. Otherwise it is set up like the day picker.
	 */
	public static JXDatePicker getQuarterPicker() {
		final JXDatePicker datePicker = new JXDatePicker();
		datePicker.setOpaque(true);
		datePicker.setFormats(new DateFormat[] { new QuarterFormat() });
		JXMonthView picker = new JXMonthView();
		picker.setUI(new QuarterViewUI());
		picker.setTraversable(true);
		datePicker.setMonthView(picker);
		datePicker.setLinkPanel(null);
		datePicker.setDate(CURRENT);
		return datePicker;
	}

	/**
	 * The cast holds because a JTextField's default document is a PlainDocument, which extends
	 * AbstractDocument. Enforcing the length is left to FixedSizeFilter.
	 */
	public static JTextField getLimitedTextField(int maxLength) {
		final JTextField tf = new JTextField();
		((AbstractDocument) tf.getDocument()).setDocumentFilter(new FixedSizeFilter(maxLength));
		return tf;
	}

	public static JTextField getPhoneNumberTextField() {
		// Defaults to a limit of ten characters.
		return getPhoneNumberTextField(10);
	}

	public static JTextField getPhoneNumberTextField(int maxLength) {
		PhoneNumberTextField tf = new PhoneNumberTextField();
		tf.setMaxLength(maxLength);
		return tf;
	}
	
	public static JTextField getAccountTextField(int maxLength){
		NumberAndSpaceTextField tf = new NumberAndSpaceTextField();
		tf.setMaxLength(maxLength);
		return tf;
	}

	public static RezultatyTable getRezultatyTable() {
		return new RezultatyTable();
	}

	public static ProduktyTable getProduktyTable() {
		return new ProduktyTable();
	}

	public static ZalacznikiOsobyTable getZalacznikiOsobyTable() {
		return new ZalacznikiOsobyTable();
	}

	/**
	 * The model's root and every node must be TreeNode instances, because expandAll casts them.
	 * The root is hidden, so its children form the top level, and cells are edited through the
	 * check-box editor. Expansion runs before the veto listener is added. After that every
	 * collapse is vetoed, including one from expandAll with false, so the tree stays open.
	 */
	public static JTree getTree(TreeModel treeModel) {
		JTree tree = new JTree(treeModel);
		tree.setCellRenderer(new CheckBoxNodeRenderer());
		tree.setCellEditor(new CheckBoxNodeEditor(tree));
		tree.setEditable(true);
		tree.setRootVisible(false);
		expandAll(tree, true);
		tree.addTreeWillExpandListener(new TreeWillExpandListener() {
			@Override
			public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
			}

			// Throwing here cancels every collapse request, whether it comes from the mouse, the
			// keyboard or code.
			@Override
			public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
				throw new ExpandVetoException(event);
			}
		});
		return tree;
	}

	public static void expandAll(JTree tree, boolean expand) {
		TreeNode root = (TreeNode) tree.getModel().getRoot();
		expandAll(tree, new TreePath(root), expand);
	}

	/**
	 * Walks the tree depth first and handles each child subtree before expanding or collapsing its
	 * parent path. Leaf paths also reach expandPath, which leaves them unchanged. The recursion
	 * goes as deep as the tree.
	 */
	private static void expandAll(JTree tree, TreePath parent, boolean expand) {
		TreeNode node = (TreeNode) parent.getLastPathComponent();
		if (node.getChildCount() >= 0) {
			for (Enumeration e = node.children(); e.hasMoreElements();) {
				TreeNode n = (TreeNode) e.nextElement();
				TreePath path = parent.pathByAddingChild(n);
				expandAll(tree, path, expand);
			}
		}

		if (expand) {
			tree.expandPath(parent);
		} else {
			tree.collapsePath(parent);
		}
	}
	
	/**
	 * Queries the DAO singleton on every call and adds one PKDWrapper per PKD, in list order. The
	 * default renderer shows each wrapper's toString. An empty list gives an empty combo.
	 */
	public static JComboBox getPkdCombo() {
		final List<PKD> pkdList = ListyPodstawoweDAO.getInstance().getPkd();
		final JComboBox combo = new JComboBox();
		for (PKD pkd : pkdList) {
			combo.addItem(new PKDWrapper(pkd));
		}
		return combo;
	}
	
	public static JComboBox getPomocDeminimisInwestycyjneCombo() {
		final JComboBox combo = new JComboBox();
		combo.addItem("pomocy de minimis");
		combo.addItem("regionalnej pomocy inwestycyjnej");
		return combo;
	}

}
