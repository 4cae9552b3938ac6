/*
 * Carries a recommended book's id, intro, title and cover URL on top of BaseBean, with getters
 * only; bookId is held as a Long.
 */
package com.tellefen.model.reading;

import com.cyvanex.model.basebean.BaseBean;

public final class PersonalRecommendResponseBean extends BaseBean {
    private Long bookId;

    private String bookIntro;

    private String bookTitle;

    private String coverUrl;

    public final Long getBookId() {
        return this.bookId;
    }

    public final String getBookIntro() {
        return this.bookIntro;
    }

    public final String getBookTitle() {
        return this.bookTitle;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }
}
