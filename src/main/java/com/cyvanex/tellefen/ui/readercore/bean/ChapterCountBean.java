/*
 * Holds one public chapter count, which is 0 until assigned.
 */
package com.cyvanex.tellefen.ui.readercore.bean;

public class ChapterCountBean {

    public int chapter_count;

}
