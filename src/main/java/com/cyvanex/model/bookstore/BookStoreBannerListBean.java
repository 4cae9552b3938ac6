/*
 * Carries one bookstore banner as public, serializable fields that callers read and write
 * directly: the image, jump URL and ids, then a book's display fields, counters and latest-chapter
 * details. AppBook nests a title and a CategoryBean, and its own isFree is a String while the
 * outer isFree is an int.
 */
package com.cyvanex.model.bookstore;

import java.io.Serializable;

/**
 * banner json字段
 */


public class BookStoreBannerListBean implements Serializable {

    public int id;
    public String imgUrl;
    public String jumpUrl;
    public int channelId;
    public int jumpId;

    public String bookId;
    public String bookTitle;
    public String coverUrl;
    public String authorName;
    public String bookIntro;
    public int categoryId1;
    public int categoryId2;
    public AppBook appBook;
    public int isContract;
    public int chapterCount;
    public int lastChapterId;
    public String createTime;
    public int wordCount;
    public int payNChapter;
    public int writingProcess;
    public String lastChapterTitle;
    public String plotlabel;
    public int popularValue;
    public int pithyCommentNum;
    public int easyCommentNum;
    public int totalLikeNum;
    public int totalRewardNum;
    public int totalCollectNum;
    public String lastChapterTime;
    public int kWordPrice;
    public int isFree;
    public int userId;
    public int isOnline;


    /**
     * Both nested classes are non-static, so each instance holds a reference to an enclosing
     * banner bean and needs one to be created.
     */
    public class AppBook implements Serializable {

        public String bookTitle;
        public CategoryBean category;
        public String isFree;

    }

    public class CategoryBean implements Serializable {

        public int categoryId;
        public String name;
        public int site;
    }
}
