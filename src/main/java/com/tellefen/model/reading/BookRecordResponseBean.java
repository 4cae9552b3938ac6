/*
 * Carries a book id, a chapter order, a content id, a read time, a title and a user id on top of
 * BaseBean. Only readTime, title and userId have setters; the rest come back through getters as
 * stored.
 */
package com.tellefen.model.reading;

import com.cyvanex.model.basebean.BaseBean;

public final class BookRecordResponseBean extends BaseBean {
    private Long bookId;
    /**
     * Read through getCOrder, with a capital C.
     */
    private Integer cOrder;

    private String contentId;
    private Long readTime;

    private String title;

    private String userId;

    public final Long getBookId() {
        return this.bookId;
    }

    public final Integer getCOrder() {
        return this.cOrder;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final Long getReadTime() {
        return this.readTime;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final void setReadTime(Long readTime) {
        this.readTime = readTime;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

}
