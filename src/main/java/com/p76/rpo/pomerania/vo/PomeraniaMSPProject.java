/*
 * Holds every answer of one multi-section application form as a single serializable value object,
 * with fields grouped into sections A through G plus U and read or written through plain getter
 * and setter pairs. Every field starts with a non-null default, such as an empty string, a fixed
 * literal answer, a fresh empty list, a new helper object or a zero amount, so a new instance can
 * be shown or stored before anything is filled in. Getters hand out the object's own lists, maps,
 * arrays and helper objects, so callers edit this state in place. Setters swap in the caller's
 * reference without copying it. The two-argument constructor sizes f_2_poziom_dotacji and sets the
 * version, while the no-argument one leaves that list empty and keeps the default version text.
 */
package com.p76.rpo.pomerania.vo;

import com.p76.rpo.pomerania.model.LukiTableModel;
import com.p76.rpo.pomerania.model.WydatekInstrumentElastycznosci;
import com.p76.rpo.utils.FormUtils;
import com.p76.rpo.vo.Entity;
import com.p76.swing.base.FormVO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * If instances are written through Java serialization, every field's runtime value must itself be
 * serializable, so a new field of a non-serializable type makes writeObject throw
 * NotSerializableException. The JDK types used here (ArrayList, LinkedHashMap, Date, String,
 * Double) already meet that rule.
 */
public class PomeraniaMSPProject implements Serializable, FormVO{
	
	/**
	 * Java serialization writes this number into the stream and rejects a stream whose number
	 * differs with InvalidClassException. Keeping it fixed lets streams written before compatible
	 * edits, such as added fields, still be read back.
	 */
	private static final long serialVersionUID = 9070230378639100272L;
	
	/**
	 * Plain text with no parsing or comparison in this class. The two-argument constructor
	 * overwrites it with its pVersion argument, and setVersion can replace it later.
	 */
	private String version = "v2.17";
	
	//--------------------------------------------------------------------------------------------------
	//sekcja A
	private Priorytet  a_1_numer_i_os = new Priorytet();
	/**
	 * Section A's selection fields start as fresh helper objects rather than null, so a new
	 * instance's getters return usable objects until a setter passes null in.
	 */
	private Dzialanie  a_2_dzialanie = new Dzialanie(); 
	private Poddzialanie  a_3_poddzialanie = new Poddzialanie();
	/**
	 * Typed with the shared Entity class from com.p76.rpo.vo rather than a section-specific type.
	 * The list starts empty, and getA_4_typ_projektu returns this same list for in-place edits.
	 */
	private List<Entity>  a_4_typ_projektu = new ArrayList<Entity>();
	private String a_5_nazwa_wnioskodawcy = "";
	private String a_6_tytul_projektu = "";
	/**
	 * A fresh object reports the literal "NIE DOTYCZY" here, not an empty string, until
	 * setA_7_czy_pomorski runs.
	 */
	private String a_7_czy_pomorski = "NIE DOTYCZY";
	/**
	 * Location is kept at three independent levels: a list of Powiat, a list of Gmina and a
	 * free-text locality. Nothing in this class checks that a chosen Gmina belongs to a chosen
	 * Powiat or keeps the three in step.
	 */
	private List<Powiat>  a_7_lokalizacja_powiat = new ArrayList<Powiat>();
	private List<Gmina>  a_7_lokalizacja_gmina = new ArrayList<Gmina>();
	private String a_7_lokalizacja_miejscowosc =  "";
	/**
	 * Both period dates start from the value of the static FormUtils.CURRENT_DATE, read when this
	 * instance is built. Because Date is a reference type, both fields initially point at that
	 * same object, and the setters replace the reference rather than altering the object.
	 */
	private Date a_8_od = FormUtils.CURRENT_DATE;
	private Date a_8_do = FormUtils.CURRENT_DATE;
	/**
	 * Starts as its own fresh summary object. This class only stores whatever
	 * setA_9_zestawienie_finansowe passes and computes nothing into it.
	 */
	private ZestawienieFinansowe a_9_zestawienie_finansowe = new ZestawienieFinansowe();
	
	//--------------------------------------------------------------------------------------------------
	//sekcja B
	
	private Forma b_2_forma_prawna = new Forma();
	/**
	 * Identifiers are held as free text with no format check here. The field starts as an empty
	 * string rather than null, so string operations on a fresh object do not throw.
	 */
	private String b_3_nip = "";
	
	private String b_4_regon = ""; 
	/**
	 * A separate free-text answer stored beside b_4_regon. The two fields are set independently,
	 * and neither setter touches the other.
	 */
	private String b_4_regon_dotyczy = ""; 
	
	private String b_5_krs = "";
	private String b_5_edg = "";
	/**
	 * The applicant's address and contact details are ten independent strings, each starting
	 * empty. The numbering in the names is only ordering; there is no structure or validation
	 * behind it.
	 */
	private String b_6_1_wojwodztwo = "";
	private String b_6_2_powiat = "";
	private String b_6_3_gmina = "";
	private String b_6_4_miejscowosc = "";
	private String b_6_5_kod_pocztowy = "";
	private String b_6_6_ulica = "";
	private String b_6_7_numer_domu = "";
	private String b_6_8_numer_telefonu = "";
	private String b_6_9_numer_faxu = "";
	private String b_6_10_email = "";
	private String b_7_1_nazwa_bank = "";
	private String b_7_2_adres_banku = "";
	private String b_7_3_numer_konta = "";
	/**
	 * Starts empty, and getB_8_osoby_upowaznione returns this same list, so adding a person
	 * through the getter changes this object directly.
	 */
	private List<OsobaUpowazniona>  b_8_osoby_upowaznione = new ArrayList<OsobaUpowazniona>();
	private String b_9_1_imie_nazwisko = "";
	private String b_9_2_stanowisko = "";
	private String b_9_3_telefon = "";
	private String b_9_4_fax = "";
	private String b_9_5_email = "";
	
	/**
	 * Defaults to the literal "NIE". The partner contact list and partner bank fields below stay
	 * independent of this answer, so this class never clears or fills them when it changes.
	 */
	private String b_10_udzial_partnera = "NIE";
	
	/**
	 * Starts empty whatever b_10_udzial_partnera holds. Entries are added through the returned
	 * list or replaced wholesale by the setter.
	 */
	private List<DaneTeleadresowePartner> b_11_dane_teleadresowe_partner = new ArrayList<DaneTeleadresowePartner>();
	
	/**
	 * The partner's bank details are three plain strings, kept apart from the applicant's bank
	 * fields b_7_1 to b_7_3.
	 */
	private String b_12_1_nazwa_bank_partner = "";
	private String b_12_2_adres_banku_partner = "";
	private String b_12_3_numer_konta_partner = "";
		
	/**
	 * Two separate PKD objects, one for the applicant and one for the project. Each also has a
	 * string companion, b_12_1_pkd_str and b_12_2_pkd_projekt_str, declared further down and kept
	 * apart from it.
	 */
	private PKD b_12_1_pkd = new PKD();
	private PKD b_12_2_pkd_projekt = new PKD();
	/**
	 * Free-text statement starting empty, stored apart from the PKD objects above.
	 */
	private String b_12_3_oswiadczenie = "";
	
	/**
	 * Starts as a fresh object, so getB_13_wielkosc_zatrudnienia never returns null on a new
	 * instance.
	 */
	private WielkoscZatrudnienia b_13_wielkosc_zatrudnienia = new WielkoscZatrudnienia();
		
	//--------------------------------------------------------------------------------------------------
	//sekcja C
	
	private String c_1_tlo_i_uzasadnienie = "";
	/**
	 * Section C's descriptive answers are long free-text strings, each starting empty.
	 */
	private String c_2_opis_przedmiotu = "";
	private String c_3_cele_spoleczne = "";
	private String c_4_zgodnosc_z_celami_uzasadnienie = "";
	/**
	 * The preferences, their justifications and the checked flags are three separate containers.
	 * Nothing in this class keeps their sizes equal: a fresh object holds two empty lists and a
	 * length-0 array, so reading any index of the array throws ArrayIndexOutOfBoundsException
	 * until a setter supplies a longer one.
	 */
	private List<Preferencja>  c_4_wybrane_preferencje = new ArrayList<Preferencja>();
	private List<String>  c_4_wybrane_preferencje_uzasadnienia = new ArrayList<String>();
	/**
	 * Starts as a zero-length array rather than null, so callers can read its length on a fresh
	 * object without a null check.
	 */
	private boolean[] c_4_wybrane_preferencje_checked = new boolean[0];
	/**
	 * Typed by the nested-strategy element C5Poziom3 and starting empty; the free-text summary of
	 * the same item is held separately in c_5_wklad_w_realizacje_strategii_rpo.
	 */
	private List<C5Poziom3> c_5_wklad_w_strategie = new ArrayList<C5Poziom3>();
	private String c_5_wklad_w_realizacje_strategii_rpo = "";
	/**
	 * Same three-container pattern as c_4: a CelGlowny list, a list of justification strings and a
	 * boolean array, sized independently. The array starts with length 0.
	 */
	private List<CelGlowny>  c_6_wybrane_cele_risp = new ArrayList<CelGlowny>();
	private List<String>  c_6_wybrane_cele_risp_uzasadnienia = new ArrayList<String>();
	private boolean[] c_6_wybrane_cele_risp_checked = new boolean[0];
	private String c_7_komplementarnosc = "";
	private String c_8_doswiadczenie = "";
	
	//--------------------------------------------------------------------------------------------------
	//sekcja D
	private List<Gmina>  d_1_gminy = new ArrayList<Gmina>();
	/**
	 * The project area is a list of Gmina objects plus one free-text string of localities, stored
	 * independently of section A's location fields.
	 */
	private String d_1_miejscowosci = "";
	private List<Produkt>  d_2_1_produkty = new ArrayList<Produkt>();
	private List<Rezultat>  d_2_2_rezultaty = new ArrayList<Rezultat>();
	/**
	 * Built through the MiejscaPracyRezultat constructor that takes a boolean, here passing true.
	 * What that flag selects is decided inside MiejscaPracyRezultat, not here.
	 */
	private MiejscaPracyRezultat d_2_2_miejsca_pracy = new MiejscaPracyRezultat(true);
	/**
	 * Free-text answer starting empty, while the date beside it already holds a value, so a fresh
	 * object carries a date even when this answer is blank.
	 */
	private String d_3_1_czy_zamowienie_publiczne = "";
	/**
	 * Each of section D's dates gets its own new Date holding the moment the instance was built.
	 * This differs from a_8_od and a_8_do, which start from FormUtils.CURRENT_DATE.
	 */
	private Date d_3_1_zamowienie_publiczne = new Date();
	private Date d_3_2_termin_rozpoczecia = new Date();
	/**
	 * Starts empty. The start date, the stage list and both end dates are stored independently,
	 * and no ordering between them is checked here.
	 */
	private List<EtapProjekt>  d_3_2_etapy_projektow = new ArrayList<EtapProjekt>();
	private Date d_3_3_rzeczowe_zakonczenie = new Date();
	private Date d_3_4_finansowe_zakonczenie = new Date();
	
	//--------------------------------------------------------------------------------------------------
	//sekcja E
	private List<Partner>  e_1_partnerzy_zaangazowani = new ArrayList<Partner>();
	/**
	 * Section E's text answers start empty. The partner list above starts empty as well,
	 * regardless of the section B partner answers.
	 */
	private String  e_2_komplementarnosci_z_innymi_projektami = "";
	private String  e_3_trwalosc_celow = "";
	
	/**
	 * Defaults to the literal "TAK". The contract list stays independent, so it starts empty even
	 * though the answer reads "TAK".
	 */
	private String  e_4_zgodnosc_projektu="TAK";
	private List<Kontrakt> e_4_kontrakty = new ArrayList<Kontrakt>();
	
	/**
	 * Plain free-text answers, each starting as an empty string.
	 */
	private String e_5_zgodnosc_z_polityka_zrownowazonego_rozwoju = "";
	private String e_6_zgodnosc_z_polityka_rownosci_k_i_m = "";
	private String e_7_sposoby_promocji ="";
	//--------------------------------------------------------------------------------------------------
	//sekcja F
	private WgPriorytetow f_1_1_wg_priorytetow = new WgPriorytetow();
	/**
	 * Each breakdown in F.1 starts as its own fresh object. The class stores them only, and no
	 * sums across them are derived here.
	 */
	private WgFinansowania f_1_2_wg_finansowania = new WgFinansowania();
	private WgObszarow f_1_3_wg_obszarow = new WgObszarow();
	private WgDzialanosci f_1_4_wg_dzialanosci = new WgDzialanosci();
	/**
	 * Breakdown by location reuses the Powiat element type also used in a_7_lokalizacja_powiat,
	 * but it is a separate list.
	 */
	private List<Powiat>  f_1_5_wg_lokalizacji = new ArrayList<Powiat>();
	
	/**
	 * Defaults to the literal "TAK"; the amounts below start at zero independently of it.
	 */
	private String f_2_czy_wklad="TAK";
	
	/**
	 * Empty here, but the two-argument constructor appends one 0D per entry of
	 * LukiTableModel.ROW_NAMES. With four row names, for example, it becomes [0.0, 0.0, 0.0, 0.0].
	 * After the no-argument constructor it stays empty, so get(0) throws
	 * IndexOutOfBoundsException.
	 */
	private List<Double>  f_2_poziom_dotacji = new ArrayList<Double>();
	/**
	 * These amounts use the Double wrapper and start at 0D, so unboxing a fresh object's value
	 * cannot throw. A setter given null stores null, and later unboxing of that value throws
	 * NullPointerException.
	 */
	private Double f_2_wielkosc_luki = 0D; 
	private Double f_2_wartosc_dotacji = 0D; 
	private String f_2_rozdzial_i_numer_strony = "";
	
	/**
	 * De minimis and public-aid data live in two separate objects plus two separate amount fields.
	 * This class never derives the amounts from the objects.
	 */
	private PomocDeMinis f_3_pomoc_de_minis = new PomocDeMinis();
	private PomocPubliczna f_3_pomoc_publiczna = new PomocPubliczna();
	/**
	 * Starts empty; it has the same element type as f_3_dokumenty_elastycznosc further down but is
	 * a different list.
	 */
	private List<DokumentPomocPubliczna> f_3_dokumenty = new ArrayList<DokumentPomocPubliczna>();
	/**
	 * Starts as an empty string rather than a literal answer, unlike most yes/no style fields
	 * here.
	 */
	private String f_3_czy_pomoc_publiczna = "";
	private Double f_3_wartosc_pomoc_de_minis = 0D; 
	private Double f_3_wartosc_pomoc_publiczna = 0D; 
	
	/**
	 * A single expenditure described by four strings and a Double amount, all independent. The
	 * amount starts at 0D, the strings start empty.
	 */
	private String f_4_czy_wydatki = "";
	private String f_4_nazwa_wydatku = "";
	private Double f_4_wartosc_wydatku=0D;
	private String f_4_uzasadnienie="";
	private String f_4_czy_kwalifikowany="";
	
	
	/**
	 * The expenditure list and the four summaries below are stored side by side. This class
	 * computes none of the summaries from the list, so they hold only what their setters or
	 * in-place edits put there.
	 */
	private List<Wydatek>  f_6_wydatki = new ArrayList<Wydatek>();
	private PodsumowanieWydatkow f_6_suma_wydatkow = new PodsumowanieWydatkow();
	private PodsumowanieWydatkow f_6_nie_publiczne = new PodsumowanieWydatkow();
	private PodsumowanieWydatkow f_6_publiczne = new PodsumowanieWydatkow();
	/**
	 * A fourth separate summary object, accessed through getF_6_instrument and setF_6_instrument
	 * further down.
	 */
	private PodsumowanieWydatkow f_6_instrument = new PodsumowanieWydatkow();
	
	/**
	 * Package-private, unlike the other fields. A LinkedHashMap iterates its keys in
	 * first-insertion order, and putting an existing key again updates its value without moving
	 * it. For example, keys put as "2020" then "2019" iterate in that same order.
	 */
	LinkedHashMap<String,PodsumowanieWydatkow> f_6_suma_wydatkow_w_latach = new  LinkedHashMap<String,PodsumowanieWydatkow>();
	
	/**
	 * Non-public and public funding sources are two separate lists, and the list of amounts is a
	 * third. Nothing here keeps their sizes or totals related.
	 */
	private List<ZrodlaFinansowania> f_7_zrodla_finansowania_nie_publiczne = new ArrayList<ZrodlaFinansowania>();
	private List<ZrodlaFinansowania> f_7_zrodla_finansowania_publiczne = new ArrayList<ZrodlaFinansowania>();
	private List<Double> f_7_lista_kwot = new ArrayList<Double>();
	
	
	
	//--------------------------------------------------------------------------------------------------
	//sekcja G
	private String g_biznes_plan="TAK";
	/**
	 * Each section G attachment answer is a string defaulting to the literal "TAK", so a fresh
	 * object reports "TAK" for all of them until set.
	 */
	private String g_studium_wykonalnosci="TAK";
	private String g_dokumenty_finansowe="TAK";
	private String g_wpis_do_KRS="TAK";
	private String g_pelnomocnictwo="TAK";
	private String g_prokura="TAK";
	private String g_pomoc_publiczna="TAK";
	private String g_pomoc_deminis="TAK";
	private String g_nieruchomosc="TAK";
	private String g_pozwolenie_na_budowe="TAK";
	private String g_dysponowanie_nieruchmoscia="TAK";
	private String g_oddzialywanie="TAK";
	private String g_porozumienie="TAK";
	
	/**
	 * Same "TAK" default as the attachments above, although these fields are declared apart from
	 * them.
	 */
	private String g_efekt_zachety="TAK";
	private String g_opinia_o_innowacyjnosci="TAK";
	
	/**
	 * Defaults to "NIE", and the list below starts empty. The two are independent, so changing the
	 * answer does not clear or fill the list.
	 */
	private String g_zalaczniki="NIE";
	private List<String> g_zalaczniki_list = new ArrayList<String>();
	
	//--------------------------------------------------------------------------------------------------
	//sekcja U
	private String f_3_czy_instrument_elastycznosci = "NIE DOTYCZY";
	/**
	 * Starts empty and is kept separate from f_3_dokumenty even though both hold
	 * DokumentPomocPubliczna entries. Its yes/no answer above defaults to "NIE DOTYCZY".
	 */
	private List<DokumentPomocPubliczna> f_3_dokumenty_elastycznosc = new ArrayList<DokumentPomocPubliczna>();

	
	//--------------------------------------------------------------------------------------------------
	private double f_7_calkowite_dofinansowanie = 0;
	
	/**
	 * Defaults to the literal "TAK" and is independent of both PKD objects and their string
	 * companions.
	 */
	private String b_12_rodzaj_dzialanosci = "TAK";
	
	/**
	 * Keeps every field initializer's default, including an empty f_2_poziom_dotacji and the
	 * version "v2.17".
	 */
	public PomeraniaMSPProject(){
		
	}
	
	
	/**
	 * Field initializers run before this body, so f_2_poziom_dotacji is already an empty list when
	 * the loop appends to it, and version already holds "v2.17" before pVersion replaces it, null
	 * included. The initMode argument is accepted but not read in this body.
	 */
	public PomeraniaMSPProject(boolean initMode,String pVersion){
		//inicjalizacja f_2_poziom_dotacji
		for(int i=0;i < LukiTableModel.ROW_NAMES.length;i++){
			// Appends rather than sets, so the final size equals the number of entries in
			// LukiTableModel.ROW_NAMES.
			f_2_poziom_dotacji.add(0D);
		}
		
		this.version = pVersion;
	}
	
	/**
	 * Declared among the methods, but Java runs every field initializer in textual order before
	 * either constructor body, so this list exists by the time any constructor finishes.
	 */
	private List<WydatekInstrumentElastycznosci> f_4_wydatki_instrument_elastycznosci = new ArrayList<WydatekInstrumentElastycznosci>();
	public List<WydatekInstrumentElastycznosci> getF_4_wydatki_instrument_elastycznosci(){
		// Returns this object's own list, not a copy, so additions through it change this object
		// directly.
		return this.f_4_wydatki_instrument_elastycznosci;
	}
	
	
	
	
	
	public Forma getB_2_forma_prawna() {
		return b_2_forma_prawna;
	}

	public void setB_2_forma_prawna(Forma b_2_forma_prawna) {
		this.b_2_forma_prawna = b_2_forma_prawna;
	}

	public String getB_3_nip() {
		return b_3_nip;
	}

	/**
	 * Like every setter in this class, this stores the argument as given, with no validation,
	 * trimming or null check, so passing null replaces the empty-string default with null.
	 */
	public void setB_3_nip(String b_3_nip) {
		this.b_3_nip = b_3_nip;
	}

	
	
	public List<OsobaUpowazniona> getB_8_osoby_upowaznione() {
		return b_8_osoby_upowaznione;
	}

	public void setB_8_osoby_upowaznione(
			List<OsobaUpowazniona> b_8_osoby_upowaznione) {
		// Stores the caller's list itself, so the caller's later changes to that list show up in
		// this object.
		this.b_8_osoby_upowaznione = b_8_osoby_upowaznione;
	}

	public String getB_9_1_imie_nazwisko() {
		return b_9_1_imie_nazwisko;
	}

	public void setB_9_1_imie_nazwisko(String b_9_1_imie_nazwisko) {
		this.b_9_1_imie_nazwisko = b_9_1_imie_nazwisko;
	}

	public String getB_9_2_stanowisko() {
		return b_9_2_stanowisko;
	}

	public void setB_9_2_stanowisko(String b_9_2_stanowisko) {
		this.b_9_2_stanowisko = b_9_2_stanowisko;
	}

	public String getB_9_3_telefon() {
		return b_9_3_telefon;
	}

	public void setB_9_3_telefon(String b_9_3_telefon) {
		this.b_9_3_telefon = b_9_3_telefon;
	}

	public String getB_9_4_fax() {
		return b_9_4_fax;
	}

	public void setB_9_4_fax(String b_9_4_fax) {
		this.b_9_4_fax = b_9_4_fax;
	}

	public String getB_9_5_email() {
		return b_9_5_email;
	}

	public void setB_9_5_email(String b_9_5_email) {
		this.b_9_5_email = b_9_5_email;
	}

	public String getC_1_tlo_i_uzasadnienie() {
		return c_1_tlo_i_uzasadnienie;
	}

	public void setC_1_tlo_i_uzasadnienie(String c_1_tlo_i_uzasadnienie) {
		this.c_1_tlo_i_uzasadnienie = c_1_tlo_i_uzasadnienie;
	}

	public String getC_2_opis_przedmiotu() {
		return c_2_opis_przedmiotu;
	}

	public void setC_2_opis_przedmiotu(String c_2_opis_przedmiotu) {
		this.c_2_opis_przedmiotu = c_2_opis_przedmiotu;
	}

	public String getC_3_cele_spoleczne() {
		return c_3_cele_spoleczne;
	}

	public void setC_3_cele_spoleczne(String c_3_cele_spoleczne) {
		this.c_3_cele_spoleczne = c_3_cele_spoleczne;
	}


	public List<Kontrakt> getE_4_kontrakty() {
		return e_4_kontrakty;
	}

	public void setE_4_kontrakty(List<Kontrakt> e_4_kontrakty) {
		this.e_4_kontrakty = e_4_kontrakty;
	}

	public String getE_5_zgodnosc_z_polityka_zrownowazonego_rozwoju() {
		return e_5_zgodnosc_z_polityka_zrownowazonego_rozwoju;
	}

	public void setE_5_zgodnosc_z_polityka_zrownowazonego_rozwoju(
			String e_5_zgodnosc_z_polityka_zrownowazonego_rozwoju) {
		this.e_5_zgodnosc_z_polityka_zrownowazonego_rozwoju = e_5_zgodnosc_z_polityka_zrownowazonego_rozwoju;
	}

	public String getE_6_zgodnosc_z_polityka_rownosci_k_i_m() {
		return e_6_zgodnosc_z_polityka_rownosci_k_i_m;
	}

	public void setE_6_zgodnosc_z_polityka_rownosci_k_i_m(
			String e_6_zgodnosc_z_polityka_rownosci_k_i_m) {
		this.e_6_zgodnosc_z_polityka_rownosci_k_i_m = e_6_zgodnosc_z_polityka_rownosci_k_i_m;
	}

	public String getE_7_sposoby_promocji() {
		return e_7_sposoby_promocji;
	}

	public void setE_7_sposoby_promocji(String e_7_sposoby_promocji) {
		this.e_7_sposoby_promocji = e_7_sposoby_promocji;
	}

	public String getF_4_czy_kwalifikowany() {
		return f_4_czy_kwalifikowany;
	}

	public void setF_4_czy_kwalifikowany(String f_4_czy_kwalifikowany) {
		this.f_4_czy_kwalifikowany = f_4_czy_kwalifikowany;
	}

	public String getF_4_czy_wydatki() {
		return f_4_czy_wydatki;
	}

	public void setF_4_czy_wydatki(String f_4_czy_wydatki) {
		this.f_4_czy_wydatki = f_4_czy_wydatki;
	}

	public String getF_4_nazwa_wydatku() {
		return f_4_nazwa_wydatku;
	}

	public void setF_4_nazwa_wydatku(String f_4_nazwa_wydatku) {
		this.f_4_nazwa_wydatku = f_4_nazwa_wydatku;
	}

	public String getF_4_uzasadnienie() {
		return f_4_uzasadnienie;
	}

	public void setF_4_uzasadnienie(String f_4_uzasadnienie) {
		this.f_4_uzasadnienie = f_4_uzasadnienie;
	}

	public Double getF_4_wartosc_wydatku() {
		return f_4_wartosc_wydatku;
	}

	public void setF_4_wartosc_wydatku(Double f_4_wartosc_wydatku) {
		this.f_4_wartosc_wydatku = f_4_wartosc_wydatku;
	}

	public List<Partner> getE_1_partnerzy_zaangazowani() {
		return e_1_partnerzy_zaangazowani;
	}

	public void setE_1_partnerzy_zaangazowani(
			List<Partner> e_1_partnerzy_zaangazowani) {
		this.e_1_partnerzy_zaangazowani = e_1_partnerzy_zaangazowani;
	}

	public String getE_2_komplementarnosci_z_innymi_projektami() {
		return e_2_komplementarnosci_z_innymi_projektami;
	}

	public void setE_2_komplementarnosci_z_innymi_projektami(
			String e_2_komplementarnosci_z_innymi_projektami) {
		this.e_2_komplementarnosci_z_innymi_projektami = e_2_komplementarnosci_z_innymi_projektami;
	}

	public String getE_3_trwalosc_celow() {
		return e_3_trwalosc_celow;
	}

	public void setE_3_trwalosc_celow(String e_3_trwalosc_celow) {
		this.e_3_trwalosc_celow = e_3_trwalosc_celow;
	}

	public String getD_3_1_czy_zamowienie_publiczne() {
		return d_3_1_czy_zamowienie_publiczne;
	}

	public void setD_3_1_czy_zamowienie_publiczne(
			String d_3_1_czy_zamowienie_publiczne) {
		this.d_3_1_czy_zamowienie_publiczne = d_3_1_czy_zamowienie_publiczne;
	}

	public Date getD_3_1_zamowienie_publiczne() {
		return d_3_1_zamowienie_publiczne;
	}

	public void setD_3_1_zamowienie_publiczne(Date d_3_1_zamowienie_publiczne) {
		this.d_3_1_zamowienie_publiczne = d_3_1_zamowienie_publiczne;
	}

	public List<EtapProjekt> getD_3_2_etapy_projektow() {
		return d_3_2_etapy_projektow;
	}

	public void setD_3_2_etapy_projektow(
			List<EtapProjekt> d_3_2_etapy_projektow) {
		this.d_3_2_etapy_projektow = d_3_2_etapy_projektow;
	}

	public Date getD_3_3_rzeczowe_zakonczenie() {
		return d_3_3_rzeczowe_zakonczenie;
	}

	public void setD_3_3_rzeczowe_zakonczenie(Date d_3_3_rzeczowe_zakonczenie) {
		this.d_3_3_rzeczowe_zakonczenie = d_3_3_rzeczowe_zakonczenie;
	}

	public Date getD_3_4_finansowe_zakonczenie() {
		return d_3_4_finansowe_zakonczenie;
	}

	public void setD_3_4_finansowe_zakonczenie(Date d_3_4_finansowe_zakonczenie) {
		this.d_3_4_finansowe_zakonczenie = d_3_4_finansowe_zakonczenie;
	}

	public Date getD_3_2_termin_rozpoczecia() {
		return d_3_2_termin_rozpoczecia;
	}

	public void setD_3_2_termin_rozpoczecia(Date d_3_2_termin_rozpoczecia) {
		this.d_3_2_termin_rozpoczecia = d_3_2_termin_rozpoczecia;
	}

	public List<Gmina> getD_1_gminy() {
		return d_1_gminy;
	}

	public void setD_1_gminy(List<Gmina> d_1_gminy) {
		this.d_1_gminy = d_1_gminy;
	}

	public String getD_1_miejscowosci() {
		return d_1_miejscowosci;
	}

	public void setD_1_miejscowosci(String d_1_miejscowosci) {
		this.d_1_miejscowosci = d_1_miejscowosci;
	}

	public List<Produkt> getD_2_1_produkty() {
		return d_2_1_produkty;
	}

	public void setD_2_1_produkty(List<Produkt> d_2_1_produkty) {
		this.d_2_1_produkty = d_2_1_produkty;
	}

	public List<Rezultat> getD_2_2_rezultaty() {
		return d_2_2_rezultaty;
	}

	public void setD_2_2_rezultaty(List<Rezultat> d_2_2_rezultaty) {
		this.d_2_2_rezultaty = d_2_2_rezultaty;
	}

	public WgPriorytetow getF_1_1_wg_priorytetow() {
		return f_1_1_wg_priorytetow;
	}

	public void setF_1_1_wg_priorytetow(WgPriorytetow wyliczenie) {
		// Only replaces the reference, and nothing else in this object is recomputed from the new
		// breakdown.
		this.f_1_1_wg_priorytetow = wyliczenie;
	}

	public WgFinansowania getF_1_2_wg_finansowania() {
		return f_1_2_wg_finansowania;
	}

	public void setF_1_2_wg_finansowania(WgFinansowania wyliczenie) {
		this.f_1_2_wg_finansowania = wyliczenie;
	}

	public WgObszarow getF_1_3_wg_obszarow() {
		return f_1_3_wg_obszarow;
	}

	public void setF_1_3_wg_obszarow(WgObszarow wyliczenie) {
		this.f_1_3_wg_obszarow = wyliczenie;
	}

	public WgDzialanosci getF_1_4_wg_dzialanosci() {
		return f_1_4_wg_dzialanosci;
	}

	public void setF_1_4_wg_dzialanosci(WgDzialanosci wyliczenie) {
		this.f_1_4_wg_dzialanosci = wyliczenie;
	}

	public List<Powiat> getF_1_5_wg_lokalizacji() {
		return f_1_5_wg_lokalizacji;
	}

	public void setF_1_5_wg_lokalizacji(
			List<Powiat> wg_lokalizacji) {
		this.f_1_5_wg_lokalizacji = wg_lokalizacji;
	}

	
	
	
	public List<Double> getF_2_poziom_dotacji() {
		// Hands out the list sized by the two-argument constructor, so writing a level with set(i,
		// value) changes this object directly.
		return f_2_poziom_dotacji;
	}

	public void setF_2_poziom_dotacji(List<Double> f_2_poziomy_dotacji) {
		// Replaces the whole list, so its size no longer has to match LukiTableModel.ROW_NAMES
		// after this call.
		this.f_2_poziom_dotacji = f_2_poziomy_dotacji;
	}

	public String getF_2_rozdzial_i_numer_strony() {
		return f_2_rozdzial_i_numer_strony;
	}

	public void setF_2_rozdzial_i_numer_strony(String f_2_rozdzial_i_numer_strony) {
		this.f_2_rozdzial_i_numer_strony = f_2_rozdzial_i_numer_strony;
	}

	public Double getF_2_wartosc_dotacji() {
		return f_2_wartosc_dotacji;
	}

	public void setF_2_wartosc_dotacji(Double f_2_wartosc_dotacji) {
		this.f_2_wartosc_dotacji = f_2_wartosc_dotacji;
	}

	public Double getF_2_wielkosc_luki() {
		return f_2_wielkosc_luki;
	}

	public void setF_2_wielkosc_luki(Double f_2_wielkosc_luki) {
		this.f_2_wielkosc_luki = f_2_wielkosc_luki;
	}

	
	
	public PomocDeMinis getF_3_pomoc_de_minis() {
		return f_3_pomoc_de_minis;
	}

	public void setF_3_pomoc_de_minis(PomocDeMinis f_3_pomoce_de_minis) {
		this.f_3_pomoc_de_minis = f_3_pomoce_de_minis;
	}

	public PomocPubliczna getF_3_pomoc_publiczna() {
		return f_3_pomoc_publiczna;
	}

	public void setF_3_pomoc_publiczna(PomocPubliczna f_3_pomoce_publiczna) {
		this.f_3_pomoc_publiczna = f_3_pomoce_publiczna;
	}

	public Double getF_3_wartosc_pomoc_de_minis() {
		return f_3_wartosc_pomoc_de_minis;
	}

	public void setF_3_wartosc_pomoc_de_minis(Double f_3_wartosc_pomoc_de_minis) {
		this.f_3_wartosc_pomoc_de_minis = f_3_wartosc_pomoc_de_minis;
	}

	public Double getF_3_wartosc_pomoc_publiczna() {
		return f_3_wartosc_pomoc_publiczna;
	}

	public void setF_3_wartosc_pomoc_publiczna(Double f_3_wartosc_pomoc_publiczna) {
		this.f_3_wartosc_pomoc_publiczna = f_3_wartosc_pomoc_publiczna;
	}

	public List<Wydatek> getF_6_wydatki() {
		// The live expenditure list. Editing it leaves the f_6 summary objects untouched, because
		// this class keeps no link between them.
		return f_6_wydatki;
	}

	public void setF_6_wydatki(List<Wydatek> f_6_wydatki) {
		this.f_6_wydatki = f_6_wydatki;
	}

	
	public List<Double> getF_7_lista_kwot() {
		return f_7_lista_kwot;
	}

	public void setF_7_lista_kwot(List<Double> f_7_lista_kwot) {
		this.f_7_lista_kwot = f_7_lista_kwot;
	}

	public List<ZrodlaFinansowania> getF_7_zrodla_finansowania_publiczne() {
		return f_7_zrodla_finansowania_publiczne;
	}

	public void setF_7_zrodla_finansowania_publiczne(
			List<ZrodlaFinansowania> f_7_zrodla_finansowania) {
		this.f_7_zrodla_finansowania_publiczne = f_7_zrodla_finansowania;
	}

	public List<ZrodlaFinansowania> getF_7_zrodla_finansowania_nie_publiczne() {
		return f_7_zrodla_finansowania_nie_publiczne;
	}

	public void setF_7_zrodla_finansowania_nie_publiczne(
			List<ZrodlaFinansowania> f_7_zrodla_finansowania_nie_publiczne) {
		this.f_7_zrodla_finansowania_nie_publiczne = f_7_zrodla_finansowania_nie_publiczne;
	}

	public PodsumowanieWydatkow getF_6_nie_publiczne() {
		return f_6_nie_publiczne;
	}

	public void setF_6_nie_publiczne(PodsumowanieWydatkow f_6_nie_publiczne) {
		this.f_6_nie_publiczne = f_6_nie_publiczne;
	}

	public PodsumowanieWydatkow getF_6_publiczne() {
		return f_6_publiczne;
	}

	public void setF_6_publiczne(PodsumowanieWydatkow f_6_publiczne) {
		this.f_6_publiczne = f_6_publiczne;
	}

	public PodsumowanieWydatkow getF_6_suma_wydatkow() {
		return f_6_suma_wydatkow;
	}

	public void setF_6_suma_wydatkow(PodsumowanieWydatkow f_6_suma_wydatkow) {
		this.f_6_suma_wydatkow = f_6_suma_wydatkow;
	}

	
	
	
	public List<DokumentPomocPubliczna> getF_3_dokumenty() {
		return f_3_dokumenty;
	}

	public void setF_3_dokumenty(List<DokumentPomocPubliczna> f_3_dokumenty) {
		this.f_3_dokumenty = f_3_dokumenty;
	}

	public List<DokumentPomocPubliczna> getF_3_dokumenty_elastycznosc() {
		return f_3_dokumenty_elastycznosc;
	}

	public void setF_3_dokumenty_elastycznosc(
			List<DokumentPomocPubliczna> f_3_dokumenty_elastycznosc) {
		this.f_3_dokumenty_elastycznosc = f_3_dokumenty_elastycznosc;
	}

	public void setF_3_czy_pomoc_publiczna(String f_3_czy_pomoc_publiczna) {
		this.f_3_czy_pomoc_publiczna = f_3_czy_pomoc_publiczna;
	}

	public String getF_3_czy_pomoc_publiczna() {
		return f_3_czy_pomoc_publiczna;
	}

	public PodsumowanieWydatkow getF_6_instrument() {
		// Returns the same summary object stored in f_6_instrument, so changes made through it
		// persist in this object.
		return f_6_instrument;
	}
	
	public void setF_3_czy_instrument_elastycznosci(String f_3_czy_instrument_elastycznosci) {
		this.f_3_czy_instrument_elastycznosci = f_3_czy_instrument_elastycznosci;
	}

	public String getF_3_czy_instrument_elastycznosci() {
		return f_3_czy_instrument_elastycznosci;
	}
	 

	public void setF_6_instrument(PodsumowanieWydatkow f_6_instrument) {
		this.f_6_instrument = f_6_instrument;
	}

	public void setG_zalaczniki_list(List<String> g_zalaczniki_list) {
		this.g_zalaczniki_list = g_zalaczniki_list;
	}

	public List<String> getG_zalaczniki_list() {
		return g_zalaczniki_list;
	}

	public List<C5Poziom3> getC_5_wklad_w_strategie() {
		return c_5_wklad_w_strategie;
	}

	public void setC_5_wklad_w_strategie(List<C5Poziom3> c_5_wklad_w_strategie) {
		this.c_5_wklad_w_strategie = c_5_wklad_w_strategie;
	}

	public String getF_2_czy_wklad() {
		return f_2_czy_wklad;
	}

	public void setF_2_czy_wklad(String f_2_czy_wklad) {
		this.f_2_czy_wklad = f_2_czy_wklad;
	}

	public MiejscaPracyRezultat getD_2_2_miejsca_pracy() {
		return d_2_2_miejsca_pracy;
	}

	public void setD_2_2_miejsca_pracy(MiejscaPracyRezultat d_2_2_miejsca_pracy) {
		this.d_2_2_miejsca_pracy = d_2_2_miejsca_pracy;
	}

	/**
	 * The parameter is typed as LinkedHashMap rather than Map, so only maps with a defined
	 * iteration order can be stored here.
	 */
	public void setF_6_suma_wydatkow_w_latach(
			LinkedHashMap<String, PodsumowanieWydatkow> suma_wydatkow_w_latach) {
		this.f_6_suma_wydatkow_w_latach = suma_wydatkow_w_latach;
	}

	public LinkedHashMap<String, PodsumowanieWydatkow> getF_6_suma_wydatkow_w_latach() {
		// Returns the live map, so entries put through it keep their insertion order in later
		// iteration.
		return f_6_suma_wydatkow_w_latach;
	}

	public Priorytet getA_1_numer_i_os() {
		return a_1_numer_i_os;
	}

	public void setA_1_numer_i_os(Priorytet a_1_numer_i_os) {
		this.a_1_numer_i_os = a_1_numer_i_os;
	}

	public Dzialanie getA_2_dzialanie() {
		return a_2_dzialanie;
	}

	public void setA_2_dzialanie(Dzialanie pA_2_dzialanie) {
		this.a_2_dzialanie = pA_2_dzialanie;
	}

	public Poddzialanie getA_3_poddzialanie() {
		return a_3_poddzialanie;
	}

	public void setA_3_poddzialanie(Poddzialanie pA_3_poddzialanie) {
		this.a_3_poddzialanie = pA_3_poddzialanie;
	}

	public List<Entity> getA_4_typ_projektu() {
		return a_4_typ_projektu;
	}

	public void setA_4_typ_projektu(List<Entity> pA_4_typ_projektu) {
		this.a_4_typ_projektu = pA_4_typ_projektu;
	}

	
	public String getA_5_nazwa_wnioskodawcy() {
		return a_5_nazwa_wnioskodawcy;
	}

	public void setA_5_nazwa_wnioskodawcy(String a_5_nazwa_wnioskodawcy) {
		this.a_5_nazwa_wnioskodawcy = a_5_nazwa_wnioskodawcy;
	}

	public String getA_6_tytul_projektu() {
		return a_6_tytul_projektu;
	}

	public void setA_6_tytul_projektu(String a_6_tytul_projektu) {
		this.a_6_tytul_projektu = a_6_tytul_projektu;
	}

	public List<Gmina> getA_7_lokalizacja_gmina() {
		return a_7_lokalizacja_gmina;
	}

	public void setA_7_lokalizacja_gmina(
			List<Gmina> a_7_lokalizacja_gmina) {
		this.a_7_lokalizacja_gmina = a_7_lokalizacja_gmina;
	}

	public String getA_7_lokalizacja_miejscowosc() {
		return a_7_lokalizacja_miejscowosc;
	}

	public void setA_7_lokalizacja_miejscowosc(String a_7_lokalizacja_miejscowosc) {
		this.a_7_lokalizacja_miejscowosc = a_7_lokalizacja_miejscowosc;
	}

	public List<Powiat> getA_7_lokalizacja_powiat() {
		return a_7_lokalizacja_powiat;
	}

	public void setA_7_lokalizacja_powiat(
			List<Powiat> a_7_lokalizacja_powiat) {
		this.a_7_lokalizacja_powiat = a_7_lokalizacja_powiat;
	}

	public Date getA_8_do() {
		// Returns the stored Date reference, so mutating the returned object changes this field's
		// value too.
		return a_8_do;
	}

	public void setA_8_do(Date a_8_do) {
		this.a_8_do = a_8_do;
	}

	public Date getA_8_od() {
		return a_8_od;
	}

	public void setA_8_od(Date a_8_od) {
		this.a_8_od = a_8_od;
	}

	public ZestawienieFinansowe getA_9_zestawienie_finansowe() {
		return a_9_zestawienie_finansowe;
	}

	public void setA_9_zestawienie_finansowe(
			ZestawienieFinansowe a_9_zestawienie_finansowe) {
		this.a_9_zestawienie_finansowe = a_9_zestawienie_finansowe;
	}

	public String getA_7_czy_pomorski() {
		return a_7_czy_pomorski;
	}

	public void setA_7_czy_pomorski(String a_7_czy_pomorski) {
		this.a_7_czy_pomorski = a_7_czy_pomorski;
	}

	

	public String getB_4_regon() {
		return b_4_regon;
	}

	public void setB_4_regon(String b_4_regon) {
		this.b_4_regon = b_4_regon;
	}

	public String getB_5_edg() {
		return b_5_edg;
	}

	public void setB_5_edg(String b_5_edg) {
		this.b_5_edg = b_5_edg;
	}

	public String getB_5_krs() {
		return b_5_krs;
	}

	public void setB_5_krs(String b_5_krs) {
		this.b_5_krs = b_5_krs;
	}

	

	public void setB_4_regon_dotyczy(String b_4_regon_dotyczy) {
		this.b_4_regon_dotyczy = b_4_regon_dotyczy;
	}

	public String getB_4_regon_dotyczy() {
		return b_4_regon_dotyczy;
	}

	public String getB_6_1_wojwodztwo() {
		return b_6_1_wojwodztwo;
	}

	public void setB_6_1_wojwodztwo(String b_6_1_wojwodztwo) {
		this.b_6_1_wojwodztwo = b_6_1_wojwodztwo;
	}

	public String getB_6_10_email() {
		return b_6_10_email;
	}

	public void setB_6_10_email(String b_6_10_email) {
		this.b_6_10_email = b_6_10_email;
	}

	public String getB_6_2_powiat() {
		return b_6_2_powiat;
	}

	public void setB_6_2_powiat(String b_6_2_powiat) {
		this.b_6_2_powiat = b_6_2_powiat;
	}

	public String getB_6_3_gmina() {
		return b_6_3_gmina;
	}

	public void setB_6_3_gmina(String b_6_3_gmina) {
		this.b_6_3_gmina = b_6_3_gmina;
	}

	public String getB_6_4_miejscowosc() {
		return b_6_4_miejscowosc;
	}

	public void setB_6_4_miejscowosc(String b_6_4_miejscowosc) {
		this.b_6_4_miejscowosc = b_6_4_miejscowosc;
	}

	public String getB_6_5_kod_pocztowy() {
		return b_6_5_kod_pocztowy;
	}

	public void setB_6_5_kod_pocztowy(String b_6_5_kod_pocztowy) {
		this.b_6_5_kod_pocztowy = b_6_5_kod_pocztowy;
	}

	public String getB_6_6_ulica() {
		return b_6_6_ulica;
	}

	public void setB_6_6_ulica(String b_6_6_ulica) {
		this.b_6_6_ulica = b_6_6_ulica;
	}

	public String getB_6_7_numer_domu() {
		return b_6_7_numer_domu;
	}

	public void setB_6_7_numer_domu(String b_6_7_numer_domu) {
		this.b_6_7_numer_domu = b_6_7_numer_domu;
	}

	public String getB_6_8_numer_telefonu() {
		return b_6_8_numer_telefonu;
	}

	public void setB_6_8_numer_telefonu(String b_6_8_numer_telefonu) {
		this.b_6_8_numer_telefonu = b_6_8_numer_telefonu;
	}

	public String getB_6_9_numer_faxu() {
		return b_6_9_numer_faxu;
	}

	public void setB_6_9_numer_faxu(String b_6_9_numer_faxu) {
		this.b_6_9_numer_faxu = b_6_9_numer_faxu;
	}

	public String getB_7_1_nazwa_bank() {
		return b_7_1_nazwa_bank;
	}

	public void setB_7_1_nazwa_bank(String b_7_1_nazwa_bank) {
		this.b_7_1_nazwa_bank = b_7_1_nazwa_bank;
	}

	public String getB_7_2_adres_banku() {
		return b_7_2_adres_banku;
	}

	public void setB_7_2_adres_banku(String b_7_2_adres_banku) {
		this.b_7_2_adres_banku = b_7_2_adres_banku;
	}

	public String getB_7_3_numer_konta() {
		return b_7_3_numer_konta;
	}

	public void setB_7_3_numer_konta(String b_7_3_numer_konta) {
		this.b_7_3_numer_konta = b_7_3_numer_konta;
	}

	public String getB_10_udzial_partnera() {
		return b_10_udzial_partnera;
	}

	public void setB_10_udzial_partnera(String b_10_udzial_partnera) {
		this.b_10_udzial_partnera = b_10_udzial_partnera;
	}

	
	public PKD getB_12_1_pkd() {
		return b_12_1_pkd;
	}

	public void setB_12_1_pkd(PKD b_12_1_pkd) {
		this.b_12_1_pkd = b_12_1_pkd;
	}

	public PKD getB_12_2_pkd_projekt() {
		return b_12_2_pkd_projekt;
	}

	public void setB_12_2_pkd_projekt(PKD b_12_2_pkd_projekt) {
		this.b_12_2_pkd_projekt = b_12_2_pkd_projekt;
	}

	public String getB_12_3_oswiadczenie() {
		return b_12_3_oswiadczenie;
	}

	public void setB_12_3_oswiadczenie(String b_12_3_oswiadczenie) {
		this.b_12_3_oswiadczenie = b_12_3_oswiadczenie;
	}

	public List<DaneTeleadresowePartner> getB_11_dane_teleadresowe_partner() {
		return b_11_dane_teleadresowe_partner;
	}

	public void setB_11_dane_teleadresowe_partner(
			List<DaneTeleadresowePartner> b_11_dane_teleadresowe_partner) {
		this.b_11_dane_teleadresowe_partner = b_11_dane_teleadresowe_partner;
	}

	public WielkoscZatrudnienia getB_13_wielkosc_zatrudnienia() {
		return b_13_wielkosc_zatrudnienia;
	}

	public void setB_13_wielkosc_zatrudnienia(
			WielkoscZatrudnienia b_13_wielkosc_zatrudnienia) {
		this.b_13_wielkosc_zatrudnienia = b_13_wielkosc_zatrudnienia;
	}

	public List<Preferencja> getC_4_wybrane_preferencje() {
		return c_4_wybrane_preferencje;
	}

	public void setC_4_wybrane_preferencje(
			List<Preferencja> c_4_wybrane_preferencje) {
		this.c_4_wybrane_preferencje = c_4_wybrane_preferencje;
	}

	public List<String> getC_4_wybrane_preferencje_uzasadnienia() {
		return c_4_wybrane_preferencje_uzasadnienia;
	}

	public void setC_4_wybrane_preferencje_uzasadnienia(
			List<String> c_4_wybrane_preferencje_uzasadnienia) {
		this.c_4_wybrane_preferencje_uzasadnienia = c_4_wybrane_preferencje_uzasadnienia;
	}

	public String getC_4_zgodnosc_z_celami_uzasadnienie() {
		return c_4_zgodnosc_z_celami_uzasadnienie;
	}

	public void setC_4_zgodnosc_z_celami_uzasadnienie(
			String c_4_zgodnosc_z_celami_uzasadnienie) {
		this.c_4_zgodnosc_z_celami_uzasadnienie = c_4_zgodnosc_z_celami_uzasadnienie;
	}

	public String getC_5_wklad_w_realizacje_strategii_rpo() {
		return c_5_wklad_w_realizacje_strategii_rpo;
	}

	public void setC_5_wklad_w_realizacje_strategii_rpo(
			String c_5_wklad_w_realizacje_strategii_rpo) {
		this.c_5_wklad_w_realizacje_strategii_rpo = c_5_wklad_w_realizacje_strategii_rpo;
	}

	public List<CelGlowny> getC_6_wybrane_cele_risp() {
		return c_6_wybrane_cele_risp;
	}

	public void setC_6_wybrane_cele_risp(
			List<CelGlowny> c_6_wybrane_cele_risp) {
		this.c_6_wybrane_cele_risp = c_6_wybrane_cele_risp;
	}

	public List<String> getC_6_wybrane_cele_risp_uzasadnienia() {
		return c_6_wybrane_cele_risp_uzasadnienia;
	}

	public void setC_6_wybrane_cele_risp_uzasadnienia(
			List<String> c_6_wybrane_cele_risp_uzasadnienia) {
		this.c_6_wybrane_cele_risp_uzasadnienia = c_6_wybrane_cele_risp_uzasadnienia;
	}

	public String getC_7_komplementarnosc() {
		return c_7_komplementarnosc;
	}

	public void setC_7_komplementarnosc(String c_7_komplementarnosc) {
		this.c_7_komplementarnosc = c_7_komplementarnosc;
	}

	public String getC_8_doswiadczenie() {
		return c_8_doswiadczenie;
	}

	public void setC_8_doswiadczenie(String c_8_doswiadczenie) {
		this.c_8_doswiadczenie = c_8_doswiadczenie;
	}

	public String getG_biznes_plan() {
		return g_biznes_plan;
	}

	public void setG_biznes_plan(String g_biznes_plan) {
		this.g_biznes_plan = g_biznes_plan;
	}

	public String getG_dokumenty_finansowe() {
		return g_dokumenty_finansowe;
	}

	public void setG_dokumenty_finansowe(String g_dokumenty_finansowe) {
		this.g_dokumenty_finansowe = g_dokumenty_finansowe;
	}

	public String getG_dysponowanie_nieruchmoscia() {
		return g_dysponowanie_nieruchmoscia;
	}

	public void setG_dysponowanie_nieruchmoscia(String g_dysponowanie_nieruchmoscia) {
		this.g_dysponowanie_nieruchmoscia = g_dysponowanie_nieruchmoscia;
	}

	public String getG_nieruchomosc() {
		return g_nieruchomosc;
	}

	public void setG_nieruchomosc(String g_nieruchomosc) {
		this.g_nieruchomosc = g_nieruchomosc;
	}

	public String getG_oddzialywanie() {
		return g_oddzialywanie;
	}

	public void setG_oddzialywanie(String g_oddzialywanie) {
		this.g_oddzialywanie = g_oddzialywanie;
	}

	public String getG_pelnomocnictwo() {
		return g_pelnomocnictwo;
	}

	public void setG_pelnomocnictwo(String g_pelnomocnictwo) {
		this.g_pelnomocnictwo = g_pelnomocnictwo;
	}

	public String getG_pomoc_deminis() {
		return g_pomoc_deminis;
	}

	public void setG_pomoc_deminis(String g_pomoc_deminis) {
		this.g_pomoc_deminis = g_pomoc_deminis;
	}

	public String getG_pomoc_publiczna() {
		return g_pomoc_publiczna;
	}

	public void setG_pomoc_publiczna(String g_pomoc_publiczna) {
		this.g_pomoc_publiczna = g_pomoc_publiczna;
	}

	public String getG_porozumienie() {
		return g_porozumienie;
	}

	public void setG_porozumienie(String g_porozumienie) {
		this.g_porozumienie = g_porozumienie;
	}

	public String getG_pozwolenie_na_budowe() {
		return g_pozwolenie_na_budowe;
	}

	public void setG_pozwolenie_na_budowe(String g_pozwolenie_na_budowe) {
		this.g_pozwolenie_na_budowe = g_pozwolenie_na_budowe;
	}

	public String getG_prokura() {
		return g_prokura;
	}

	public void setG_prokura(String g_prokura) {
		this.g_prokura = g_prokura;
	}

	public String getG_studium_wykonalnosci() {
		return g_studium_wykonalnosci;
	}

	public void setG_studium_wykonalnosci(String g_studium_wykonalnosci) {
		this.g_studium_wykonalnosci = g_studium_wykonalnosci;
	}

	public String getG_wpis_do_KRS() {
		return g_wpis_do_KRS;
	}

	public void setG_wpis_do_KRS(String g_wpis_do_KRS) {
		this.g_wpis_do_KRS = g_wpis_do_KRS;
	}

	public String getG_zalaczniki() {
		return g_zalaczniki;
	}

	public void setG_zalaczniki(String g_zalaczniki) {
		this.g_zalaczniki = g_zalaczniki;
	}

	
	/**
	 * This total is a primitive double, unlike the Double amounts elsewhere, so it can never be
	 * null and a fresh object reports 0.0.
	 */
	public double getF_7_calkowite_dofinansowanie() {
		return f_7_calkowite_dofinansowanie;
	}

	public void setF_7_calkowite_dofinansowanie(double f_7_calkowite_dofinansowanie) {
		this.f_7_calkowite_dofinansowanie = f_7_calkowite_dofinansowanie;
	}

	public String getE_4_zgodnosc_projektu() {
		return e_4_zgodnosc_projektu;
	}

	public void setE_4_zgodnosc_projektu(String e_4_zgodnosc_projektu) {
		this.e_4_zgodnosc_projektu = e_4_zgodnosc_projektu;
	}

	/**
	 * Replaces the list created at declaration; the getter near the top of the class then returns
	 * the caller's list.
	 */
	public void setF_4_wydatki_instrument_elastycznosci(
			List<WydatekInstrumentElastycznosci> f_4_wydatki_instrument_elastycznosci) {
		this.f_4_wydatki_instrument_elastycznosci = f_4_wydatki_instrument_elastycznosci;
	}

	public void setB_12_rodzaj_dzialanosci(String b_12_rodzaj_dzialanosci) {
		this.b_12_rodzaj_dzialanosci = b_12_rodzaj_dzialanosci;
	}

	public String getB_12_rodzaj_dzialanosci() {
		return b_12_rodzaj_dzialanosci;
	}

	public boolean[] getC_4_wybrane_preferencje_checked() {
		// Returns the array itself, so writing an element through it changes this object, while a
		// longer array must be installed through the setter.
		return c_4_wybrane_preferencje_checked;
	}

	public void setC_4_wybrane_preferencje_checked(
			boolean[] c_4_wybrane_preferencje_checked) {
		// Stores the array as given; its length is not checked against c_4_wybrane_preferencje or
		// the justification list.
		this.c_4_wybrane_preferencje_checked = c_4_wybrane_preferencje_checked;
	}

	public boolean[] getC_6_wybrane_cele_risp_checked() {
		return c_6_wybrane_cele_risp_checked;
	}

	public void setC_6_wybrane_cele_risp_checked(
			boolean[] c_6_wybrane_cele_risp_checked) {
		this.c_6_wybrane_cele_risp_checked = c_6_wybrane_cele_risp_checked;
	}

	/**
	 * Changes only the string companion; the PKD object in b_12_1_pkd keeps its previous value.
	 */
	public void setB_12_1_pkd_str(String b_12_1_pkd_str) {
		this.b_12_1_pkd_str = b_12_1_pkd_str;
	}
	
	/**
	 * Changes only the string; b_12_2_pkd_projekt stays as it was.
	 */
	public void setB_12_2_pkd_projekt_str(String b_12_2_pkd_projekt_str) {
		this.b_12_2_pkd_projekt_str = b_12_2_pkd_projekt_str;
	}

	public String getB_12_1_pkd_str() {
		return b_12_1_pkd_str;
	}

	public String getB_12_2_pkd_projekt_str() {
		return b_12_2_pkd_projekt_str;
	}

	/**
	 * Declared after the accessors that use them, which Java allows. Both still start as empty
	 * strings before a constructor body runs.
	 */
	private String b_12_1_pkd_str = "";
	private String b_12_2_pkd_projekt_str = "";

	public String getB_12_1_nazwa_bank_partner() {
		
		// Plain read of the partner bank name, with no fallback to the applicant's
		// b_7_1_nazwa_bank when empty.
		return b_12_1_nazwa_bank_partner;
	}

	public void setB_12_1_nazwa_bank_partner(String b_12_1_nazwa_bank_partner) {
		this.b_12_1_nazwa_bank_partner = b_12_1_nazwa_bank_partner;
	}

	public String getB_12_2_adres_banku_partner() {
		return b_12_2_adres_banku_partner;
	}

	public void setB_12_2_adres_banku_partner(String b_12_2_adres_banku_partner) {
		this.b_12_2_adres_banku_partner = b_12_2_adres_banku_partner;
	}

	public String getB_12_3_numer_konta_partner() {
		return b_12_3_numer_konta_partner;
	}

	public void setB_12_3_numer_konta_partner(String b_12_3_numer_konta_partner) {
		this.b_12_3_numer_konta_partner = b_12_3_numer_konta_partner;
	}

	public String getG_oswiadczenie_o_wielkosci() {
		return g_oswiadczenie_o_wielkosci;
	}

	public void setG_oswiadczenie_o_wielkosci(String g_oswiadczenie_o_wielkosci) {
		this.g_oswiadczenie_o_wielkosci = g_oswiadczenie_o_wielkosci;
	}

	/**
	 * Starts as an empty string, unlike the other section G answers, which default to "TAK".
	 */
	private String g_oswiadczenie_o_wielkosci ="";

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		// Overwrites whatever version the constructor chose, with no format check.
		this.version = version;
	}


	public String getG_efekt_zachety() {
		return g_efekt_zachety;
	}


	public void setG_efekt_zachety(String g_efekt_zachety) {
		// Replaces the "TAK" default set at declaration.
		this.g_efekt_zachety = g_efekt_zachety;
	}


	public String getG_opinia_o_innowacyjnosci() {
		return g_opinia_o_innowacyjnosci;
	}


	public void setG_opinia_o_innowacyjnosci(String g_opinia_o_innowacyjnosci) {
		// Stores the answer as given, replacing the "TAK" default, and affects no other field.
		this.g_opinia_o_innowacyjnosci = g_opinia_o_innowacyjnosci;
	}	
}
