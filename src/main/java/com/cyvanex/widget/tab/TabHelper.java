/*
 * Declares an empty final class with no fields or methods.
 */
package com.cyvanex.widget.tab;

public final class TabHelper {

}
