package com.tellefen.model.reading;

import com.cyvanex.model.basebean.BaseBean;

/**
 * bookId is an Integer here but a String in ChapterContentBean. cpContentId is a String here but
 * an int there, so copying between them needs conversion.
 */
public final class ChapterDetailResponseBean extends BaseBean {
    private Integer bookId;

    private String content;

    private String cpContentId;
    private Integer wordsCount;
    private Integer isFree;
    private Integer isBuy;
    private Integer price;

    public final Integer getBookId() {
        return this.bookId;
    }

    public final String getContent() {
        return this.content;
    }

    public final String getCpContentId() {
        return this.cpContentId;
    }

    public final Integer getWordsCount() {
        return this.wordsCount;
    }

    /** 1 when the chapter is free, or bought by the user who asked; else the content is its preview. */
    public final boolean isOpen() {
        return Integer.valueOf(1).equals(isFree) || Integer.valueOf(1).equals(isBuy);
    }

    public final Integer getPrice() {
        return this.price;
    }
}
