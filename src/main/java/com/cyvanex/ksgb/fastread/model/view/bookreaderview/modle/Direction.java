/*
 * Integer constants for a page-turn direction: none, next, or previous.
 */
package com.cyvanex.ksgb.fastread.model.view.bookreaderview.modle;

public interface Direction {
    int NONE = 0;
    int NEXT = 1;
    int PRE = 2;
}
