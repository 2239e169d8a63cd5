/*
 * An empty marker type for the value objects that Form implementations exchange.
 */
package com.p76.swing.base;

public interface FormVO {

}
