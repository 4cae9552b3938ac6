package com.tellefen.home.view;

import com.cyvanex.config.tool.RefreshEvent;

/**
 * Only REFRESH_MOUDLES_SEX_LIST maps to case 1; every other RefreshEvent stays 0.
 */
public final class SexListSwitchMap {
    public static final int[] REFRESH_EVENT_CASES = new int[RefreshEvent.values().length];

    static {
        REFRESH_EVENT_CASES[RefreshEvent.REFRESH_MOUDLES_SEX_LIST.ordinal()] = 1;
    }
}
