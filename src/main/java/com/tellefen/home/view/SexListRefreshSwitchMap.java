package com.tellefen.home.view;

import com.cyvanex.config.tool.RefreshEvent;

public final class SexListRefreshSwitchMap {
    /**
     * Same single mapping as SexListSwitchMap; every other event reads 0.
     */
    public static final int[] $SwitchMap$com$yhzy$config$tool$RefreshEvent = new int[RefreshEvent.values().length];

    static {
        $SwitchMap$com$yhzy$config$tool$RefreshEvent[RefreshEvent.REFRESH_MOUDLES_SEX_LIST.ordinal()] = 1;
    }
}
