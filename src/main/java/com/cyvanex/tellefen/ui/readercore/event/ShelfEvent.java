/*
 * Shelf event tagged by an integer code from the constants 0 to 15, with an optional untyped
 * payload assigned after construction.
 */
package com.cyvanex.tellefen.ui.readercore.event;

public class ShelfEvent {

    public static final int SELECT_ALL = 0;

    public static final int CANCEL_ALL = 1;

    public static final int SHELF_EDIT = 2;

    //删除本地记录
    public static final int DELETE_SHELF_BOOK = 3;

    //删除阅读历史
    public static final int DELETE_RECENT_BOOK = 4;

    //加入书架
    public static final int ADD_TO_SHELF = 5;

    //更新书籍状态
    public static final int UPDATE_BOOK_STATUS = 6;

    //刷新书架
    public static final int REFRESH_SHELF = 7;

    //刷新阅读历史
    public static final int REFRESH_RECENT = 8;

    //加入书架成功
    public static final int ADD_TO_SHELF_SUCCESS = 9;

    //加入书架失败
    public static final int ADD_TO_SHELF_FAIL = 10;

    //移除书架成功
    public static final int DEL_FROM_SHELF_SUCCESS = 11;

    //移除书架失败
    public static final int DEL_FROM_SHELF_FAIL = 12;

    public static final int ADD_WEB_SHELF_SUCCESS = 13;

    /**
     * 打开阅读页
     */
    public static final int OPEN_READER = 14;

    public static final int ADD_AUDIO_SHELF_SUCCESS = 15;


    /**
     * Meant to hold one of the constants above, though the constructor accepts any int without
     * checking it.
     */
    public int code;

    /**
     * Left null by the constructor; receivers must cast it to whatever type the sender stored.
     */
    public Object obj;

    public ShelfEvent(int code) {
        this.code = code;
    }

}
