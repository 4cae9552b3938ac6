/*
 * Describes one chapter of a book, with links to the chapters before and after it, a chapter
 * count, a price and a read flag. Every field except isRead is public, so it can be read or
 * changed directly or through accessors that do no checks. The previous and next links are
 * @Nullable and need a null check before use.
 */
package com.cyvanex.ksgb.fastread.model.reader;

import androidx.annotation.Nullable;

public class SimpleChapterBean {

    /**
     * The only private field, reachable solely through isRead and setRead; defaults to false.
     */
    private boolean isRead;

    public String bookId;
    public String bookTitle;
    public String contentId;
    public String title;
    /**
     * Chapter position as a String; the accessors for it are named getOrder and setOrder rather
     * than after the field.
     */
    public String sort;
    /**
     * Id of the chapter before this one; may be null, so check before building a request from it.
     */
    @Nullable
    public String last_content_id;
    @Nullable
    public String last_order;
    @Nullable
    public String nextContentId;
    @Nullable
    public String nextOrder;
    /**
     * Chapter count as a String; parse before comparing it with a position.
     */
    public String chapterCount;
    public int price;

    public boolean isRead() {
        return isRead;
    }
    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }
    public String getBookId() {
        return bookId;
    }

    public void setBookId(String book_id) {
        this.bookId = book_id;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String book_title) {
        this.bookTitle = book_title;
    }

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String content_id) {
        this.contentId = content_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the sort field, so getOrder and direct access to sort always read the same value.
     */
    public String getOrder() {
        return sort;
    }

    public void setOrder(String sort) {
        this.sort = sort;
    }

    @Nullable
    public String getLast_content_id() {
        return last_content_id;
    }

    public void setLast_content_id(@Nullable String last_content_id) {
        this.last_content_id = last_content_id;
    }

    @Nullable
    public String getLast_order() {
        return last_order;
    }

    public void setLast_order(@Nullable String last_order) {
        this.last_order = last_order;
    }

    @Nullable
    public String getNextContentId() {
        return nextContentId;
    }

    public void setNextContentId(@Nullable String nextContentId) {
        this.nextContentId = nextContentId;
    }

    @Nullable
    public String getNextOrder() {
        return nextOrder;
    }

    public void setNextOrder(@Nullable String nextOrder) {
        this.nextOrder = nextOrder;
    }

    public String getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(String chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    /**
     * Prints every field except isRead, with snake_case labels that differ from the field names,
     * for example nextContentId printed as next_content_id.
     */
    @Override
    public String toString() {
        return "SimpleChapterBean{" +
                "book_id='" + bookId + '\'' +
                ", book_title='" + bookTitle + '\'' +
                ", content_id='" + contentId + '\'' +
                ", title='" + title + '\'' +
                ", sort='" + sort + '\'' +
                ", last_content_id='" + last_content_id + '\'' +
                ", last_order='" + last_order + '\'' +
                ", next_content_id='" + nextContentId + '\'' +
                ", next_order='" + nextOrder + '\'' +
                ", chapter_count='" + chapterCount + '\'' +
                ", price=" + price +
                '}';
    }
}
