package com.tellefen.model.libraries;

import com.tellefen.model.bookstore.BookStoreCategoryBean;

import java.io.Serializable;

/**
 * A book as the shelf and the read reports keep it (id, title, site, author, category, writing state).
 */
public class BookInfo implements Serializable {
    public String bookId;
    public String bookTitle;
    public String site;
    public String authorId;
    public String authorName;
    public BookStoreCategoryBean category;
    /** 0: still being written, 1: finished. */
    public String writingProcess;
}
