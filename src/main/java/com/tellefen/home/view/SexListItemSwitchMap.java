package com.tellefen.home.view;

import com.cyvanex.config.tool.RefreshEvent;

/**
 * Gives the sex-list refresh case 1, the sex-item refresh case 2 and REFRESH_USERINFO case 3 by
 * ordinal; all other RefreshEvent values stay 0.
 */
public final class SexListItemSwitchMap {
    public static final int[] REFRESH_EVENT_CASES = new int[RefreshEvent.values().length];

    static {
        REFRESH_EVENT_CASES[RefreshEvent.REFRESH_MOUDLES_SEX_LIST.ordinal()] = 1;
        REFRESH_EVENT_CASES[RefreshEvent.REFRESH_MOUDLE_SEX_ITEM.ordinal()] = 2;
        REFRESH_EVENT_CASES[RefreshEvent.REFRESH_USERINFO.ordinal()] = 3;
    }
}
