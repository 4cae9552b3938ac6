/*
 * Event for the outcomes of importing and deleting local books. code holds one of the five
 * constants 0 to 4, and position, tag, bookLocalId and errorDesc carry the details.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.event;

public class ImportEvent {

    /**
    * 导入本地书籍成功
    */
    public static final int IMPORT_SUCCESS = 0;

    /**
    * 导入书籍失败
    */
    public static final int IMPORT_FAILURE = 1;

    /**
    * 导删除本地书籍后，刷新书架列表并保存ROOM数据库更新list
    */
    public static final int REFRESH_LIST = 2;

    /**
    * 删除本地书籍数据库成功
    */
    public static final int DELETE_IMPORT_SUUCESS = 3;
    /**
    * 删除本地书籍数据库失败
    */
    public static final int DELETE_IMPORT_FAILURE = 4;


    public int code;

    public int position;
    public String tag;
    public int bookLocalId;
    public String errorDesc;

    /**
     * An event built with no arguments keeps code at 0, which matches IMPORT_SUCCESS.
     */
    public ImportEvent() {
    }

    public ImportEvent(int code) {
        this.code = code;
    }
}
