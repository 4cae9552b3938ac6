/*
 * Splits the book details answer into two public nested parts. Each part is its own static
 * Serializable class, so the whole tree can go through Java serialization.
 */
package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * The answer of bookInfo/bookDetails: the book, its category and its content provider, as the
 * book details screen reads them.
 */
public class GetBookDetailsBean implements Serializable {
    public BookInfoBean bookInfo;
    public CpInfoBean cpInfo;

    public static class BookInfoBean implements Serializable {
        public String bookId;
        public String bookTitle;
        public String bookIntro;
        public String authorName;
        public String coverUrl;
        public String userId;
        /**
         * wordCount, lastChapterTime and createTime are kept as strings, as received.
         */
        public String wordCount;
        public int writingProcess;
        public int isCollect;
        public int isLike;
        public int totalLikeNum;
        public String lastChapterId;
        public String lastChapterTitle;
        public String lastChapterTime;
        public String createTime;
        /**
         * The category is a nested object. Its Integer categoryId and site may be null, unlike the
         * int counters of this class.
         */
        public CategoryBean category;
    }

    public static class CategoryBean implements Serializable {
        public Integer categoryId;
        public String name;
        public Integer site;
    }

    public static class CpInfoBean implements Serializable {
        public String companyName;
    }
}
