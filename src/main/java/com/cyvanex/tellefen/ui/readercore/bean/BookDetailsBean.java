/*
 * Groups a book's BookInfoBean, its CpInfoBean and its hot-comment bean into one object, each with
 * a plain getter and setter. No constructor sets them, so every getter returns null until its
 * setter runs or a mapper fills the field.
 */
package com.cyvanex.tellefen.ui.readercore.bean;

import com.cyvanex.ksgb.fastread.model.reader.BookInfoBean;
import com.cyvanex.ksgb.fastread.model.reader.CpInfoBean;
import com.cyvanex.ksgb.fastread.model.reader.ReadBookHotCommentBean;

public class BookDetailsBean {

    private BookInfoBean book_info;
    private CpInfoBean cp_info;

    public BookInfoBean getBook_info() {
        return book_info;
    }

    public CpInfoBean getCp_info() {
        return cp_info;
    }

    public void setCp_info(CpInfoBean cp_info) {
        this.cp_info = cp_info;
    }

    public void setBook_info(BookInfoBean book_info) {
        this.book_info = book_info;
    }

    /**
     * Independent of book_info and cp_info, so it can be null while they are set.
     */
    private ReadBookHotCommentBean book_hot_comment;

    public ReadBookHotCommentBean getBook_hot_comment() {
        return book_hot_comment;
    }

    public void setBook_hot_comment(ReadBookHotCommentBean book_hot_comment) {
        this.book_hot_comment = book_hot_comment;
    }
}
