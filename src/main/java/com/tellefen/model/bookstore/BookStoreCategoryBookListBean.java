/*
 * Serializable group of book entries under one category: an id that starts at -1, a name, a
 * position value, a boxed selection flag and a list of BookStoreBookListBean, all reached through
 * plain accessors.
 */
package com.tellefen.model.bookstore;

import java.io.Serializable;
import java.util.ArrayList;

public final class BookStoreCategoryBookListBean implements Serializable {

    private ArrayList<BookStoreBookListBean> bookList;
    /**
     * Starts at -1, not 0, so a freshly built group has an id distinct from a zero id.
     */
    private int categoryId = -1;
    private String categoryName;
    /**
     * Boxed Boolean starting at FALSE; setCheck(null) makes isCheck return null, and unboxing that
     * throws NullPointerException.
     */
    private Boolean isCheck = Boolean.FALSE;
    private int site;

    public final ArrayList<BookStoreBookListBean> getBookList() {
        return bookList;
    }

    public final int getCategoryId() {
        return categoryId;
    }

    public final String getCategoryName() {
        return categoryName;
    }

    public final int getSite() {
        return site;
    }

    public final Boolean isCheck() {
        return isCheck;
    }

    public final void setBookList(ArrayList<BookStoreBookListBean> bookList) {
        this.bookList = bookList;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setCheck(Boolean isCheck) {
        this.isCheck = isCheck;
    }

    public final void setSite(int site) {
        this.site = site;
    }
}
