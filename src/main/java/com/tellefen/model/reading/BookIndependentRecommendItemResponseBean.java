package com.tellefen.model.reading;

import java.io.Serializable;

/**
 * Has no setters, so every field stays null unless filled from outside. isCollect(), isFree() and
 * isSole() return nullable Integer flags, not booleans.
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

    public final Integer isFree() {
        return this.isFree;
    }

    public final Integer isSole() {
        return this.isSole;
    }
}
