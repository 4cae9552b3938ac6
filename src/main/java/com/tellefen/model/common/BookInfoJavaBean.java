package com.tellefen.model.common;

import java.io.Serializable;

/**
 * The book a chapter-content response belongs to.
 */
public class BookInfoJavaBean implements Serializable {
    public String bookId;
    public String writingProcess;
    public String chapterCount;
    public String bookTitle;
    /** "0" while the book is still being written. */
    public String process;
    /** 1 when the book is on the user's shelf. */
    public Integer isCollect;
    /** The author's user id. */
    public String userId;
    public String coverUrl;
    public String authorName;
    public String bookIntro;
    /** 1 when the book is free. */
    public Integer isFree;
    public com.tellefen.model.reader.ChapterContentBean.Category category;
    /** 1 when the book is exclusive to the app. */
    public Integer isSole;
    public String wordCount;
    public com.cyvanex.model.bookstore.BookScoreBean bookScore;
}
