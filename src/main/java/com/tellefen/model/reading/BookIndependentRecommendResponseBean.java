/*
 * Groups recommended books: one featured book and a list of further ones, both of the item bean
 * type, with chapterDisplay and style settings, an intro and a title. Every field is read-only
 * here.
 */
package com.tellefen.model.reading;

import java.io.Serializable;
import java.util.List;

public final class BookIndependentRecommendResponseBean implements Serializable {
    private BookIndependentRecommendItemResponseBean book;
    /**
     * Null until filled; the getter returns this list itself, not a copy.
     */
    private List<BookIndependentRecommendItemResponseBean> bookList;
    private Integer chapterDisplay;
    private String intro;
    private Integer style;
    private String title;

    public final BookIndependentRecommendItemResponseBean getBook() {
        return this.book;
    }

    public final List<BookIndependentRecommendItemResponseBean> getBookList() {
        return this.bookList;
    }

    public final Integer getChapterDisplay() {
        return this.chapterDisplay;
    }

    public final String getIntro() {
        return this.intro;
    }

    public final Integer getStyle() {
        return this.style;
    }

    public final String getTitle() {
        return this.title;
    }
}
