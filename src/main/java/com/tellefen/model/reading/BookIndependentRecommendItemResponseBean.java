package com.tellefen.model.reading;

import java.io.Serializable;

/**
 * Filled from outside; only isCollect has a setter, for a book added to the shelf here. isCollect(),
 * isFree() and isSole() return nullable Integer flags, not booleans.
 */
public final class BookIndependentRecommendItemResponseBean implements Serializable {
    private String bookId;
    /**
     * bookScore may be null, so getBookScore().getWhole() needs a null check on the score first.
     */
    private BookIndependentRecommendItemScoreResponseBean bookScore;
    private String bookTitle;
    private String coverUrl;
    private Integer isCollect;
    private Integer isFree;
    private Integer isSole;
    private Integer writingProcess;

    public final String getBookId() {
        return this.bookId;
    }

    public final BookIndependentRecommendItemScoreResponseBean getBookScore() {
        return this.bookScore;
    }

    public final String getBookTitle() {
        return this.bookTitle;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final Integer getWritingProcess() {
        return this.writingProcess;
    }

    public final Integer isCollect() {
        return this.isCollect;
    }

    public final void setCollect(Integer isCollect) {
        this.isCollect = isCollect;
    }

    public final Integer isFree() {
        return this.isFree;
    }

    public final Integer isSole() {
        return this.isSole;
    }
}
