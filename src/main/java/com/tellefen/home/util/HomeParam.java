/*
 * Turns a tab type into the report tab name from ApplogReportUtils: 1 and 2 through the named
 * constants, 3 by literal. A null or any other value gives an empty string, so callers never
 * receive null.
 */
package com.tellefen.home.util;

import com.cyvanex.config.tool.report.ApplogReportUtils;

public final class HomeParam {
    /**
     * Shared singleton; the class keeps no state, so one instance serves every caller.
     */
    public static final HomeParam INSTANCE = new HomeParam();
    public static final int TYPE_ZHUANSHU = 1;
    public static final int TYPE_CHANGDU = 2;

    public final String getTabName(Integer tabType) {
        if (tabType == null) {
            return "";
        }
        String tabName;
        switch(tabType) {
            case TYPE_ZHUANSHU:
                tabName = ApplogReportUtils.Companion.getZHUANSHU_TAB();
                break;
            case TYPE_CHANGDU:
                tabName = ApplogReportUtils.Companion.getCHANGDU_TAB();
                break;
            case 3:
                tabName = ApplogReportUtils.Companion.getXIANMIAN_TAB();
                break;
            default:
                tabName = "";
        }
        return tabName;
    }
}
