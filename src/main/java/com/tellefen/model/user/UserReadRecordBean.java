/*
 * Records one reading-history entry: book id, read time, record id, chapter order, content id, a
 * UI selection flag and a nested AppBookBean with the book's display data. The fields are public,
 * and some also have accessors, so both routes read and change the same values. cOrder and
 * contentId have no accessors and can only be reached directly.
 */
package com.tellefen.model.user;

import com.tellefen.model.bookstore.BookStoreCategoryBean;

import java.io.Serializable;

public class UserReadRecordBean implements Serializable {


    public String bookId;
    public String readTime;
    public int id;
    /**
     * Public int with no getter or setter; it is 0 until set.
     */
    public int cOrder;
    public boolean isCheck;
    public String contentId;
    public AppBookBean appBook;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getReadTime() {
        return readTime;
    }

    public void setReadTime(String readTime) {
        this.readTime = readTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }


    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public AppBookBean getAppBook() {
        return appBook;
    }

    public void setAppBook(AppBookBean appBook) {
        this.appBook = appBook;
    }

    /**
     * Non-static inner class, so code building one needs an outer record (record.new
     * AppBookBean()), and each instance keeps a reference to that record, which Java serialization
     * writes along with it.
     */
    public class AppBookBean implements Serializable {
        public String authorName;
        public String bookId;
        public String bookTitle;
        public int readChapter;
        public int wordCount;
        public String coverUrl;
        public BookStoreCategoryBean category;
        public int isFree;
        public String userId;
        public int isCollect;
    }
}
