/*
 * Collects form-validation messages: each instance owns a list that its instance checks append
 * ValidationError entries to, and the caller reads the accumulated list through getErrors. The
 * checks cover required text, lengths, counts of chosen items, dates compared as year-month or
 * year-month-day strings, NIP and REGON numbers by weighted check digits, and lists of project
 * stages, partners and contracts. The static checks (walidujPesel, walidujDate, walidujFloat,
 * isValidIban) do not touch the list; they throw ValidationException or return a boolean instead.
 * The date formatters and the Calendar are static, so every instance shares them.
 */
package com.p76.rpo.utils;

import com.p76.rpo.pomerania.vo.EtapProjekt;
import com.p76.rpo.pomerania.vo.Kontrakt;
import com.p76.rpo.pomerania.vo.Partner;
import com.p76.rpo.pomerania.vo.ValidationError;
import com.p76.rpo.vo.Entity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;
import org.exolab.castor.xml.ValidationException;

public class Validator {

	public static int GREATER_OR_EQUAL = 0;

	public static final String FIRST_SECTION_IS_MISSING = "Należy najpierw wypełnić pola w sekcji A";

	public static final String ERRORS = "Błędy";

	/**
	 * Filled by every instance check and never cleared, so one Validator gathers the errors of a
	 * whole form; getErrors returns this list itself.
	 */
	ArrayList <ValidationError> validationErrors = null;
	
	/**
	 * Year comes first in each numeric pattern, so comparing the formatted strings gives the same
	 * order as comparing the dates.
	 */
	private static SimpleDateFormat MM_yyyy = new SimpleDateFormat("yyyyMM");
	
	private static SimpleDateFormat MM_yyyy_dd = new SimpleDateFormat("yyyyMMdd");
	
	private static SimpleDateFormat OUT_MM_yyyy = new SimpleDateFormat("MM.yyyy");
	
	private static SimpleDateFormat OUT_yyyy_MM = new SimpleDateFormat("yyyy-MM");
	
	private static SimpleDateFormat OUT_dd_MM_yyyy = new SimpleDateFormat("yyyy-MM-dd");
	
	private static Calendar cal = Calendar.getInstance();

    public Validator() {
    	validationErrors = new ArrayList<ValidationError>();
    }

    public List<ValidationError> getErrors(){
    	
    	return validationErrors;
    }

    /**
     * Prefixes the field label with "Pole: ", so callers pass only the bare field name.
     */
    public void addError(String pole, String error) {
    	validationErrors.add(ValidationError.getError("Pole: " +pole + " "+error));
    }

    public void addError(ValidationError se) {
    	validationErrors.add(se);
    }

    public void addError(String error) {
    	validationErrors.add(ValidationError.getError(error));
    }

    public void addError(String error, boolean isList) {
    	validationErrors.add(ValidationError.getError(error,isList));
    }

    public void addError(String pole, String error, boolean isList) {
    	validationErrors.add(ValidationError.getError("Pole: " +pole + " "+error,isList));
    } 

    private void addError(String pole, String error, boolean isList, boolean isRequired) {
    	validationErrors.add(ValidationError.getError("Pole: " +pole + " "+error,isList, isRequired));
    }

    public void maxLength(String value, String pole,int length) {
    	if(value.length()>length) {
    		addError(pole, " może się składać z maksymalnie "+length+" znaków");
    	}
    }

	/**
	 * Delegates with isMandatory true; the flag ends up as ValidationError's list flag through the
	 * three-argument addError.
	 */
	public void length(String value, String pole, int length) {
		length(value,pole,length, true);
	}

	public void length(String value, String pole, int length, boolean isMandatory) {
    	if(value.length()!=length) {
    		addError(pole, " powinno mieć długość "+length+" znaków", isMandatory);
    	}		
	}

	/**
	 * A null array counts as zero chosen values, so with n of at least 1 it adds the error.
	 */
	public void atLeastN(Object[] list, String pole, int n) {
		if(list==null || list.length<n) {
			addError("Pole: ",pole," powinna zostać wybrana co najmniej ",n," wartość");
		}
	}

	/**
	 * Concatenates the parts with no separators, so callers supply their own spaces; n 1 gives
	 * "...co najmniej 1 wartość".
	 */
	private void addError(String prefix,String pole, String error, int n, String suffix) {
    	validationErrors.add(ValidationError.getError(prefix+pole+error+n+suffix));	
	}

	/**
	 * Only null and "" fail; whitespace-only text passes.
	 */
	public void mandatory(String val, String pole) {
    	if(val==null || "".equals(val)) {
    		addError(pole, " jest obowiązkowe");
    	}
	}

	/**
	 * Zero passes; only null or a negative value adds the error.
	 */
	public void greaterThanZero(Double d, String pole) {
		if(d==null || d<0.0) {
    		addError(pole, " powinno zawierać liczbę większą lub równą zero");
		}
	}

	/**
	 * Strips non-digits first, so "123-456-32-18" is checked as "1234563218": weighted sum 118,
	 * 118 % 11 = 8, equal to the last digit, so no error. A remainder of 10 never equals a single
	 * digit and is always reported.
	 */
	public void walidujNIP(String NIP, String pole, boolean isList, boolean isRequired) {
		String nip = trimInput(NIP);
		int nipLen = nip.length();
		if(nipLen != 10 ) {
			addError(pole, "NIP powinien składac sie z 10 cyfr", isList, isRequired);
			return;
		}

		int[] steps = new int[] {6,5,7,2,3,4,5,6,7};
		int idx = 0;
		int val = 0;
		int sum = 0;
		int steper = 0;
		int controll = 	new Integer(nip.substring(nipLen-1));
		for(int i=0;i<nipLen-1;i++) {
			char c = nip.charAt(i);
			val = new Integer(String.valueOf(c)).intValue();
			sum+=val*steps[i];
		}		
		if(sum%11!=(controll)) {
			addError(pole, "Niepoprawny format", isList);
		}
	}
	
	/**
	 * Check digit is (10 - sum % 10), with 10 mapped to 0; for "00000000000" the sum is 0, the
	 * result 10 becomes 0 and matches the final 0.
	 */
	public static void walidujPesel(String pesel) throws ValidationException{
    	pesel = trimInput(pesel);
    	int len = pesel.length();
    	if(len!=11) {
    		throw new ValidationException("Nieprawidłowa długosc numeru PESEL");
    	}

    	int[] steps = new int[] {1,3,7,9,1,3,7,9,1,3};
    	int idx = 0;
    	int val = 0;
    	int sum = 0;
    	int steper = 0;
    	int controll = 	new Integer(pesel.substring(len-1));
    	for(int i=0;i<len-1;i++) {
    		char c = pesel.charAt(i);
    		val = new Integer(String.valueOf(c)).intValue();
    		sum+=val*steps[i];
    	}

    	int c = 10- sum%10;
    	if(c==10) {
    		c = 0;
    	}
    	if(c != controll) {
    		throw new ValidationException("Numer PESEL jest błędny");
    	}
    }
    
    public static boolean isValidIban(String iban)
    {
        // Drops punctuation and whitespace after upper-casing, so grouped input such as "PL61 1090
        // ..." is accepted.
        iban = iban.toUpperCase().replaceAll("[\\p{Punct}\\p{Space}]*", "");

        if (!iban.matches("^[A-Z]{2}[0-9]{12,}"))
        {
            return false;
        }
        else
        {
            // Moves the country code and check digits to the end, as the mod-97 test requires.
            String reformatedIban = iban.substring(4, iban.length()) + iban.substring(0, 4);

            for (int j = 0; j < reformatedIban.length(); j++)
            {
                char ref = reformatedIban.charAt(j);
                if (Character.isUpperCase(ref))
                {
                    // getNumericValue maps A to 10 through Z to 35; splicing in two digits shifts
                    // later characters, but the loop then steps over digits, which are not upper
                    // case.
                    int codePoint = Character.getNumericValue(ref);
                    reformatedIban = reformatedIban.substring(0, j) + codePoint + reformatedIban.substring(j + 1, reformatedIban.length());
                }
            }

            int start = 0;
            int tmpRemainder = 0;
            int remainder = 0;

            // mod 97 computed in chunks of 6 digits; a number not divisible into full chunks is rejected
            try {
	            while (start < reformatedIban.length())
	            {
	                // The previous remainder (at most 96) is prepended to six new digits, keeping
	                // each parsed value within eight digits and inside int range.
	                tmpRemainder = Integer.parseInt("" + remainder + reformatedIban.substring(start, start + 6), 10) % 97;
	                remainder = tmpRemainder;
	                start += 6;
	            }
            }catch(StringIndexOutOfBoundsException eeee) {
            	return false;
            }

            return remainder == 1;
        }
    }
    
    /**
     * Only the exception matters; the parsed Date is discarded.
     */
    public static void walidujDate(String date) throws ValidationException{
    	SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    	try {
			Date d = simpleDateFormat.parse(date);			
		} catch (ParseException e) {
			throw new ValidationException("Nieprawidłowa data");
		}
    }
    
    public static void walidujFloat(String date) throws ValidationException{
    	SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    	try {
			Date d = simpleDateFormat.parse(date);			
		} catch (ParseException e) {
			throw new ValidationException("Nieprawidłowa data");
		}
    }
    
	public static void walidujRegon(String regon) throws ValidationException {

	}
    
    /**
     * Removes every non-digit character; a null input throws NullPointerException.
     */
    public static String trimInput(String input){
    	return input.replaceAll("\\D*", "");
    }

	/**
	 * Compares at day granularity, ignoring time of day; equal days count as an error, so the end
	 * must fall on a strictly later day.
	 */
	public void isLess(Date date1, Date date2, String pole) {

		String t1 = MM_yyyy_dd.format(date1);
		String t2 = MM_yyyy_dd.format(date2);
		if(t1.compareTo(t2)>=0) {			
			addError(pole, "data zakończenia "+OUT_dd_MM_yyyy.format(date2)+" powinna być późniejsza niż data rozpoczęcia "+OUT_dd_MM_yyyy.format(date1));
		}
	}

	/**
	 * Month granularity: two days in the same month give equal strings and pass; only a later
	 * month in date1 adds the error.
	 */
	public void isLessOrEqual(Date date1, Date date2, String pole) {
		String t1 = MM_yyyy.format(date1);
		String t2 = MM_yyyy.format(date2);
		if(t1.compareTo(t2)>0) {			
			addError(pole, "data "+OUT_MM_yyyy.format(date1)+" powinna być mniejsza lub równa od "+OUT_MM_yyyy.format(date2));
		}
	}

	/**
	 * Same month comparison, but here an equal month is also an error; the message shows full
	 * dates.
	 */
	public void isLessOrEqual(Date date1, Date date2, String pole, String pole2) {
		String t1 = MM_yyyy.format(date1);
		String t2 = MM_yyyy.format(date2);
		if(t1.compareTo(t2)>=0) {			
			addError(pole, "data "+OUT_dd_MM_yyyy.format(date1)+" powinna być mniejsza od daty<br>w polu "+pole2+" "+OUT_dd_MM_yyyy.format(date2));
		}
	}

	public void isInMonth(Date date1, Date date2, String pole, String pole2) {
		int month2 = CalendarUtils.getMonth(date2);
		int year2  = CalendarUtils.getYear(date2);
		int month1 = CalendarUtils.getMonth(date1);
		int year1  = CalendarUtils.getYear(date1);
		if(!(month2==month1 && year2 == year1)) {
			addError(pole, " musi zawierać się w dacie podanej w punkcie "+pole2);
		}
	}

	public void isEmail(String email, String pole) {
		if(!email.matches(".+@.+")) {
			addError(pole, " nie jest prawidłowym adresem email");
		}
		
	}

	/**
	 * Mutates the shared static Calendar, then reports an error when date falls on a day after
	 * newDate plus 60 days; the limit day itself passes.
	 */
	public void notOlderThan2Months(Date date, String pole, Date newDate) {
		cal.setTime(newDate);
		cal.add(Calendar.DAY_OF_MONTH, 60);
		Date df = cal.getTime();
		String d1 = MM_yyyy_dd.format(df);
		String d2 = MM_yyyy_dd.format(date);
		if(d2.compareTo(d1)>0) {
			addError(pole, " nie powinien być późniejszy niż "+60+" dni po Planowanym terminie rzeczowego zakończenia realizacji Projektu (D3.3.)");
		}
	}

	public void notOlderThan(Date date, Date otherDate, String pole, String otherPole) {
		if(date.after(otherDate)) {
			addError(pole, " data " + OUT_dd_MM_yyyy.format(date)+" nie może być późniejsza niż data<br>w polu "+otherPole+" "+OUT_dd_MM_yyyy.format(otherDate)+"");
		}
	}

	public void checkProjectPhases(String pole, List<EtapProjekt> listString) {
		for(int i=0;i<listString.size();i++){        	
        	checkPhase(i, listString.get(i),pole);
        }		
	}

	private void checkPhase(int i, EtapProjekt etap, String pole) {
		if(comparePhases(etap.getRozpoczecieData(), etap.getZakonczenieData())) {
			addError(pole,"Na pozycji "+(i+1)+" wybrano niepoprawny początek lub koniec etapu");
		}
		
	}

	/**
	 * Returns true, meaning invalid, when the start is equal to or after the end.
	 */
	private boolean comparePhases(Date rozpoczecieData, Date zakonczenieData) {
		if(rozpoczecieData.before(zakonczenieData)){			
			return false;
		} else {
			return true;
		}
	}
	
	private String toComparableString(String etap) {
		String[] splitted = etap.split("\\.");
		return splitted[1]+doInta(splitted[0]);
	}
	
	private String doInta(String s) {
		if(s.equals("I")) {
			return "1";
		}
		if(s.equals("II")) {
			return "2";
		}
		if(s.equals("III")) {
			return "3";
		}
		if(s.equals("IV")) {
			return "4";
		}
		return "";
		
	}

	public void checkPartners(String pole, List<Partner> partners) {
		for(int i=0;i<partners.size();i++){        	
			Partner p = partners.get(i);
			mandatory(p.getNazwaPartnera(), pole+" Nazwa Partnera na pozycji "+(i+1));
			mandatory(p.getRolaWProjekcie(), pole+" Rola Partnera na pozycji "+(i+1));
			// Amounts are checked only when the financial-involvement flag is exactly "TAK".
			if("TAK".equals(p.getCzyZaangazowanieFinansowe())) {
				if(czyZawieraMniejNizZero(p.getZaangazowanieFinansowe())){
					addError("Lista partnerów na pozycji "+(i+1)+" zaanagażowanie finansowe zawiera kwotę mniejszą od zero");
				}
			}
		} 
	}

	/**
	 * Returns on the first negative value; the list and its elements must be non-null because each
	 * Double is unboxed.
	 */
	public boolean czyZawieraMniejNizZero(List<Double> finansowe) {
		for (Double double1 : finansowe) {
			if(double1 < 0.0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * A null list is skipped without error, unlike checkPartners, which needs a non-null list.
	 */
	public void checkContracts(String pole, List<Kontrakt> kontrakty) {
		if(kontrakty!=null) {
			for(int i=0;i<kontrakty.size();i++){        	
				Kontrakt p = kontrakty.get(i);
				mandatory(p.getPrzedmiot(), pole+" Przedmiot kontraktu na pozycji "+(i+1));
				mandatory(p.getPostepowanie(), pole+"  Tryb postępowania na pozycji "+(i+1));
			} 
		} 		
		
	}

	/**
	 * Any exception from Double.valueOf, including null input, adds the error.
	 */
	public void isNumber(String value, String pole) {
		try {
			Double.valueOf(value);
		} catch (Exception e) {
			addError(pole, value+" nie jest liczbą");
		}		
	}

	public void atLeastN(boolean[] list, String pole, int n) {
		if(list==null || countChecked(list)<n) {
			addError("Pole: ",pole," powinna zostać wybrana co najmniej ",n," wartość");
		}
	}

	public void atLeastN(List<? extends Entity> list, String string, int i) {
		if(list==null || list.size()<i) {
			addError("Pole: ",string," powinna zostać wybrana co najmniej ",i," wartość");
		}
	}

	private int countChecked(boolean[] list) {
		int ret = 0;
		for (boolean b : list) {
			if(b) {
				ret++;
			}
		}
		return ret;
	}

	/**
	 * Picks singular or plural wording from n, so n 1 reads "powinna ... 1 wartość" and n 3 reads
	 * "powinny ... 3 wartości".
	 */
	public void atLeastN(int size, String pole, int n) {
		if(size<n) {
			addError("Pole: ",pole,(n==1?" powinna ":" powinny ")+"zostać dodana co najmniej ",n,n==1?" wartość":" wartości");
		}
	}
	
	/**
	 * Tests the first argument against each pattern and stops at the first full match; an empty
	 * array always adds the error, and the second argument only labels the message.
	 */
	public void format(String pole, String val, String format, boolean m, Pattern[] patterns) {
		for (Pattern pattern : patterns) {
			if(pattern.matcher(pole).matches()){
				return;
			}
		}
		addError(ValidationError.getError("Pole: "+val+ " powinno zostać wpisane w formacie "+format,m)); 
	}

	public void checkProjectPhasesNames(String pole, List<EtapProjekt> listString) {
		for(int i=0;i<listString.size();i++){        	
        	checkPhaseName(i, listString.get(i),pole);
        }		
		
	}

	private void checkPhaseName(int i, EtapProjekt etap, String pole) {
		// A null name throws NullPointerException rather than adding an error.
		if(etap.getNazwa().equals("")){
			addError(pole,"Na pozycji "+(i+1)+" nie wpisano nazwy etapu");
		}
	}
	
	/**
	 * Nine-digit numbers use eight weights and fourteen-digit numbers use thirteen; in both, a sum
	 * % 11 of 10 becomes 0 before it is compared with the last digit.
	 */
	public void walidujREGON(String regon, String pole, boolean isList, boolean isRequired) {
		String rego = trimInput(regon);
		int regoLen = rego.length();
		if(regoLen != 9 && regoLen != 14) {
			addError(pole, "Nieprawidłowa długość numeru REGON", isList,isRequired);
			return;
		}

		int[] steps = null;
		int idx = 0;
		int val = 0;
		int sum = 0;
		int steper = 0;
		int controll = -2;
		if(regoLen==9) {
			controll = -1;
			steps = new int[] {8,9,2,3,4,5,6,7};
			controll = 	new Integer(rego.substring(regoLen-1));
			for(int i=0;i<regoLen-1;i++) {
				char c = rego.charAt(i);
				val = new Integer(String.valueOf(c)).intValue();
				sum+=val*steps[i];
			}		
		} else if(regoLen==14){
			controll = -1;
			steps = new int[] {2,4,8,5,0,9,7,3,6,1,2,4,8};
			controll = 	new Integer(rego.substring(regoLen-1));
			for(int i=0;i<regoLen-1;i++) {
				char c = rego.charAt(i);
				val = new Integer(String.valueOf(c)).intValue();
				sum+=val*steps[i];
			}
		}
		
		int r = sum%11;
		if(r==10) {
			r = 0;
		}
		if(r!=controll) {
			addError(pole, "Niepoprawny format", isList);
		}
	}

	public static void main(String[] args) {
		Validator validator = new Validator();
		// For "123456735" the weighted sum is 157, 157 % 11 = 3, which differs from the final 5,
		// so one error is printed.
		validator.walidujREGON("123456735", "xxx",true,true);
		System.out.println(validator.getErrors());

	}

	/**
	 * Passes only when exactly one value is "", so one empty field and one filled field pass; null
	 * is not "" and counts as filled.
	 */
	public void alboAlbo(String value1, String super1, String value2,
			String super2, boolean isList) {
		if("".equals(value1) && "".equals(value2)) {
			addError("Albo pole "+super1+" albo pole "+super2+" powinno zostać wypełnione",isList);
		}else if (!"".equals(value1) && !"".equals(value2)) {
			addError("Albo pole "+super1+" albo pole "+super2+" powinno zostać wypełnione",isList);
		}
	}




}
