/*
 * Carries one shelf event. code holds one of the int constants declared here, from 0 to 15, and
 * obj is an optional payload that callers assign directly, because the constructor sets only code.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.event;

public class ShelfEvent {
    // 全选
    public static final int SELECT_ALL = 0;
    // 取消全选
    public static final int CANCEL_ALL = 1;
    // 编辑
    public static final int SHELF_EDIT = 2;
    // 删除书架上书
    public static final int DELETE_SHELF_BOOK = 3;
    // 删除最近
    public static final int DELETE_RECENT_BOOK = 4;


    public static final int ADD_TO_SHELF = 5;
    public static final int UPDATE_BOOK_STATUS = 6;
    public static final int REFRESH_SHELF = 7;
    public static final int REFRESH_RECENT = 8;
    public static final int ADD_TO_SHELF_SUCCESS = 9;
    public static final int ADD_TO_SHELF_FAIL = 10;


    public static final int DEL_FROM_SHELF_SUCCESS = 11;
    public static final int DEL_FROM_SHELF_FAIL = 12;
    public static final int ADD_WEB_SHELF_SUCCESS = 13;
    public static final int OPEN_READER = 14;
    public static final int ADD_AUDIO_SHELF_SUCCESS = 15;

    /**
     * Receivers compare this against the constants above; nothing checks that the value is one of
     * them.
     */
    public int code;
    public Object obj;

    public ShelfEvent(int code) {
        this.code = code;
    }
}
