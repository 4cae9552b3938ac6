package com.tellefen.home.view;

import com.cyvanex.config.tool.RefreshEvent;

public final class SexListItemSwitchMap {
    /**
     * Labels 1–3 are the sex list, sex item and user info events. All others read 0, the default.
     */
    public static final int[] $SwitchMap$com$yhzy$config$tool$RefreshEvent = new int[RefreshEvent.values().length];

    static {
        $SwitchMap$com$yhzy$config$tool$RefreshEvent[RefreshEvent.REFRESH_MOUDLES_SEX_LIST.ordinal()] = 1;
        $SwitchMap$com$yhzy$config$tool$RefreshEvent[RefreshEvent.REFRESH_MOUDLE_SEX_ITEM.ordinal()] = 2;
        $SwitchMap$com$yhzy$config$tool$RefreshEvent[RefreshEvent.REFRESH_USERINFO.ordinal()] = 3;
    }
}
