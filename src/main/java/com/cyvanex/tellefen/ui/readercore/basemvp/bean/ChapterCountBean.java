/*
 * Holds a chapter count in one int field.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.bean;

public class ChapterCountBean {
    public int chapterCount;
}
