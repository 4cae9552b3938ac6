/*
 * Serializable bookmark record: chapter and position locate the mark, alongside a description,
 * time, book id, title and the text size in use.
 */
package com.cyvanex.tellefen.ui.readercore.bean;

import java.io.Serializable;

public class BookMark implements Serializable {
    public int chapter;
    public int position;
    public String desc = "";
    public long time;
    public String bookId;
    public String title;
    /**
     * 只做临时添加了text文字大小
     * 用于跳转书签的时候，如果在同一个章节并且text size不一样，
     * 当前可视范围并不能精确的定在书签字符上
     */
    public int textSize;
}
