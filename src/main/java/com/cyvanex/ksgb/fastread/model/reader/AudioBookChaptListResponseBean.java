/*
 * Holds the chapter-list reply as public fields; source stays null until set, so check before
 * iterating.
 */
package com.cyvanex.ksgb.fastread.model.reader;

import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo;

import java.util.List;

/**
 * 听书-章节列表接口(book/bookInfoChapter)的返回：code 1 时 source 是按顺序排列的章节。
 */
public class AudioBookChaptListResponseBean {
    public int code;
    public String message;
    public List<AudioBookInfo.Chapter> source;
}
