/*
 * Holds the current action and subaction code as global static flags, read through the no-argument
 * is… methods. setKod and setPodKod each recompute their whole group of flags, so at most one flag
 * per group is true after a call. The String overloads test a given code without touching this
 * state.
 */
package com.p76.rpo.utils;

public class MspVersionUtils {
	
	private MspVersionUtils()
	{}
	
	/**
	 * True before any setKod call, so code run before a selection behaves as action 1.1.
	 */
	private static boolean is11 = true;
	private static boolean is12 = false;
	private static boolean is14 = false;
	private static boolean is15 = false;
	private static boolean is16 = false;
	
	private static boolean is111 = false;
	private static boolean is112 = false;
	private static boolean is151 = false;
	private static boolean is152 = false;
	private static boolean is161 = false;
	private static boolean is162 = false;
	
	/**
	 * Codes must match exactly, trailing period included, so "1.1" sets all five flags false.
	 */
	public final static void setKod(String kod)
	{
		is11 = "1.1.".equals(kod);
		is12 = "1.2.".equals(kod);
		is14 = "1.4.".equals(kod);
		is15 = "1.5.".equals(kod);
		is16 = "1.6.".equals(kod);
	}
	
	public static boolean is11() {
		return is11;
	}
	public static boolean is12() {
		return is12;
	}
	
	public static boolean is14() {
		return is14;
	}
	
	public static boolean is15() {
		return is15;
	}
	
	public static boolean is16() {
		return is16;
	}
	
	public static boolean is11(String kod) {
		return "1.1.".equals(kod);
	}
	
	public static boolean is12(String kod) {
		return "1.2.".equals(kod);
	}
	
	public static boolean is14(String kod) {
		return "1.4.".equals(kod);
	}
	
	public static boolean is15(String kod) {
		return "1.5.".equals(kod);
	}
	
	public static boolean is16(String kod) {
		return "1.6.".equals(kod);
	}
	
	
	/**
	 * Independent of setKod; a code outside the six listed clears every subaction flag.
	 */
	public static void setPodKod(String kod)
	{
		is161 = "1.6.1.".equals(kod);
		is162 = "1.6.2.".equals(kod);
		
		is151 = "1.5.1.".equals(kod);
		is152 = "1.5.2.".equals(kod);
		
		is111 = "1.1.1.".equals(kod);
		is112 = "1.1.2.".equals(kod);
	}
	
	
	

	public static boolean is161() {
		return is161;
	}

	public static boolean is162() {
		return is162;
	}

	public static boolean is151() {
		return is151;
	}

	public static boolean is152() {
		return is152;
	}

	public static boolean is111() {
		return is111;
	}

	public static boolean is112() {
		return is112;
	}

	/**
	 * Reads the flags last set by setKod.
	 */
	public static boolean is11or12() {
		return is11 || is12;
	}

}
