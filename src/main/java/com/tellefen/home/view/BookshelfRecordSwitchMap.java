/*
 * Gives REFRESH_BOOKSHELF_RECORD case 1 and REFRESH_BOOKSTORE_RECORD case 2 by ordinal; every
 * other RefreshEvent stays 0, the switch's default.
 */
package com.tellefen.home.view;

import com.cyvanex.config.tool.RefreshEvent;

public final class BookshelfRecordSwitchMap {
    public static final int[] REFRESH_EVENT_CASES = new int[RefreshEvent.values().length];

    static {
        REFRESH_EVENT_CASES[RefreshEvent.REFRESH_BOOKSHELF_RECORD.ordinal()] = 1;
        REFRESH_EVENT_CASES[RefreshEvent.REFRESH_BOOKSTORE_RECORD.ordinal()] = 2;
    }
}
