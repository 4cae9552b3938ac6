/*
 * Book details reply: the book itself, its last chapter, lists of recommended books and book
 * lists, and cp_info.
 */
package com.cyvanex.tellefen.ui.readercore.basemvp.bean;

import com.cyvanex.ksgb.fastread.model.bookcity.BookInfo;
import com.tellefen.model.reader.CpEntity;
import com.cyvanex.ksgb.fastread.model.reader.ChapterBean;

import java.util.List;

public class BookDetailsBean {
    public BookInfo book_info;
    public ChapterBean last_chapter_info;
    public List<BookInfo> like_book;//猜你喜欢
    public List<BookInfo> like_shudan;//猜你喜欢书单
    public CpEntity cp_info;
}
