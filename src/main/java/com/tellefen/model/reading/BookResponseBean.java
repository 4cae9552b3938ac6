/*
 * Carries a book's listing data on top of BaseBean: author, titles and intro, categories, channel,
 * cover, counts, status flags and references to a current, a last and a next chapter. It has only
 * final getters, so its fields are set from outside this class. Every value except the nested
 * channel is boxed or a String and reads null when absent.
 */
package com.tellefen.model.reading;

import com.cyvanex.model.basebean.BaseBean;

public final class BookResponseBean extends BaseBean {
    private String authorName;
    private String bookCategory1Name;
    private String bookCategory2Name;
    private BookChannelResponseBean bookChannel;

    private String bookId;

    private String bookIntro;
    private String bookTitle;
    private Integer categoryId1;
    private Integer categoryId2;

    /**
     * Integer here, while BookDetailResponseBean holds channelId as a String, so moving a value
     * between the two needs a parse or toString.
     */
    private Integer channelId;
    private Integer chapterCount;

    /**
     * contentId, title and sort describe one chapter; lastChapterId, lastChapterTitle and
     * lastChapterTime describe another; nextContentId with nextOrder describe a third.
     */
    private String contentId;

    private String coverUrl;
    /**
     * isBuy and isOnline are Integer flags that isBuy() and isOnline() return as is; a null flag
     * throws NullPointerException if unboxed.
     */
    private Integer isBuy;
    private Integer isOnline;
    private String lastChapterId;
    private Long lastChapterTime;
    private String lastChapterTitle;
    private String nextContentId;
    private Integer nextOrder;
    private Integer site;

    private Integer sort;
    private String title;
    /**
     * Long, unlike the Integer chapterCount.
     */
    private Long wordCount;
    private Integer writingProcess;

    public final String getAuthorName() {
        return this.authorName;
    }

    public final String getBookCategory1Name() {
        return this.bookCategory1Name;
    }

    public final String getBookCategory2Name() {
        return this.bookCategory2Name;
    }

    public final BookChannelResponseBean getBookChannel() {
        return this.bookChannel;
    }

    public final String getBookId() {
        return this.bookId;
    }

    public final String getBookIntro() {
        return this.bookIntro;
    }

    public final String getBookTitle() {
        return this.bookTitle;
    }

    public final Integer getCategoryId1() {
        return this.categoryId1;
    }

    public final Integer getCategoryId2() {
        return this.categoryId2;
    }

    public final Integer getChannelId() {
        return this.channelId;
    }

    public final Integer getChapterCount() {
        return this.chapterCount;
    }

    public final String getContentId() {
        return this.contentId;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getLastChapterId() {
        return this.lastChapterId;
    }

    public final Long getLastChapterTime() {
        return this.lastChapterTime;
    }

    public final String getLastChapterTitle() {
        return this.lastChapterTitle;
    }

    public final String getNextContentId() {
        return this.nextContentId;
    }

    public final Integer getNextOrder() {
        return this.nextOrder;
    }

    public final Integer getSite() {
        return this.site;
    }

    public final Integer getSort() {
        return this.sort;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Long getWordCount() {
        return this.wordCount;
    }

    public final Integer getWritingProcess() {
        return this.writingProcess;
    }

    public final Integer isBuy() {
        return this.isBuy;
    }

    public final Integer isOnline() {
        return this.isOnline;
    }

}
