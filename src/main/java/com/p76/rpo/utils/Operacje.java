package com.p76.rpo.utils;

/**
 * 
 * @todo prosze wszystkie źródła pisać z wielkiej litery - zgodnie z konwencją
 */
public enum Operacje {
	/**
	 * ordinal() follows this order, so inserting a constant before an existing one changes that
	 * one's ordinal.
	 */
	DODAJ,USUN;
	
}
