/*
 * Lists one chapter on top of BaseBean: book id, cpContentId as a String, edit time, sort
 * position, title and word count. It has getters only, and bookId is an Integer here where
 * BookRecordResponseBean uses a Long.
 */
package com.tellefen.model.reading;

import com.cyvanex.model.basebean.BaseBean;

public final class ChapterResponseBean extends BaseBean {
    private Integer bookId;

    private String cpContentId;
    private Long editTime;

    private Integer sort;

    private String title;
    private Integer wordsCount;

    public final Integer getBookId() {
        return this.bookId;
    }

    public final String getCpContentId() {
        return this.cpContentId;
    }

    public final Long getEditTime() {
        return this.editTime;
    }

    public final Integer getSort() {
        return this.sort;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Integer getWordsCount() {
        return this.wordsCount;
    }

}
