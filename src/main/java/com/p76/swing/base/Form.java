/*
 * A form copies data to and from a FormVO and validates itself.
 */
package com.p76.swing.base;

import java.util.List;

import com.p76.rpo.pomerania.vo.ValidationError;

public interface Form {

	public void toModel(FormVO vo);

	public void toView(FormVO vo);

	public List<ValidationError> validateForm();

	public String getFullName();
}
