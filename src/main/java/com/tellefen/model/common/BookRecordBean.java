package com.tellefen.model.common;

/**
 * 阅读进度，同 fastread 的 BookRecordBean。
 */
public class BookRecordBean extends com.cyvanex.ksgb.fastread.model.reader.BookRecordBean {
}
