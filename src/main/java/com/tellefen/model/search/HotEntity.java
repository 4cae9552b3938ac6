package com.tellefen.model.search;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class HotEntity implements Serializable {

    public String bookId;
    public String bookTitle;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }
}
