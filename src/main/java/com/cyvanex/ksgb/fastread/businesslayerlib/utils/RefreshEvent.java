package com.cyvanex.ksgb.fastread.businesslayerlib.utils;

/**
 * EventBus events that tell a screen to reload what the value names; they carry no payload.
 */
public enum RefreshEvent {
    REFRESH_BOOKCITYLIST,
    REFRESH_CHANGEFOLLOW,
    REFRESH_COMMENTLIST,
    REFRESH_FOLLOWLIST,
    REFRESH_LEAVELIST,
    REFRESH_LOGIN_STATE,
    REFRESH_PARAGRAPHLIST,
    REFRESH_TASKLIST,
    REFRESH_UPDATETASK,
    REFRESH_VIPSTATE
}
