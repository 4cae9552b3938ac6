/*
 * Holds a chapter's ids, title, text, order, purchase flag and price in flat fields with
 * accessors. Next to them sits a nested result whose data is a SimpleChapterBean of this package.
 */
package com.tellefen.model.reader;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class ReaderContentInfoBean implements Serializable {

    public String bookId;
    public String contentId;
    public String title;
    public String content;
    public int sort;
    /**
     * isBuy and price are set apart from result.data.isBuy, and nothing here keeps the two in
     * step.
     */
    public int isBuy;
    public int price;
    /**
     * The same chapter as the reader's nesting carries it (result.data).
     */
    public ResultBean result;

    /**
     * ResultBean is a non-static inner class, so each instance belongs to an enclosing
     * ReaderContentInfoBean; code outside must create it as outer.new ResultBean().
     */
    public class ResultBean {

        public SimpleChapterBean data;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }
}
