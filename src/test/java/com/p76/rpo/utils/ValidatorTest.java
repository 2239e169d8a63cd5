/*
 * Exercises Validator by counting the errors a new instance collects after a single walidujNIP or
 * walidujREGON call, expecting zero errors for accepted inputs and one for each rejected input.
 */
package com.p76.rpo.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ValidatorTest {

	private int bledyNip(String nip) {
		// A new Validator per call keeps errors from earlier inputs out of the returned count.
		Validator v = new Validator();
		v.walidujNIP(nip, "B.3", false, true);
		return v.getErrors().size();
	}

	private int bledyRegon(String regon) {
		Validator v = new Validator();
		v.walidujREGON(regon, "B.4", false, true);
		return v.getErrors().size();
	}

	@Test
	public void nipZCyfraKontrolnaZeroJestPoprawny() {
		assertEquals(0, bledyNip("1234567860"));
		// The dashed form also expects no errors, so separators between digit groups are
		// tolerated.
		assertEquals(0, bledyNip("526-000-12-46"));
	}

	@Test
	public void nipZReszta10LubZlaCyfraJestOdrzucany() {
		assertEquals(1, bledyNip("1234567890"));
		assertEquals(1, bledyNip("1234567861"));
		assertEquals(1, bledyNip("123456786"));
	}

	@Test
	public void regonSprawdzaCyfreKontrolnaIDlugosc() {
		assertEquals(0, bledyRegon("123456785"));
		assertEquals(1, bledyRegon("123456786"));
		assertEquals(1, bledyRegon("12345678"));
	}
}
