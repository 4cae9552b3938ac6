/*
 * Public class with no fields or methods, so it holds no state.
 */
package com.cyvanex.reading.reader;

public class ReaderHelper {

}
