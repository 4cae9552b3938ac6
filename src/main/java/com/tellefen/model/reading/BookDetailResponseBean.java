/*
 * Carries the detail of one book: author, titles and intro, two category ids with their names, a
 * nested channel, cover, counts, times and status flags. Every field is private with a final
 * getter and setter that pass values through unchanged. Most values are boxed, so an absent value
 * reads as null rather than 0.
 */
package com.tellefen.model.reading;

public final class BookDetailResponseBean {
    private String authorName;
    private String bookCategory1Name;
    private String bookCategory2Name;
    /**
     * Nested channel record, null until setBookChannel stores one, so callers must check it before
     * reading its fields.
     */
    private BookChannelResponseBean bookChannel;
    private String bookId;
    private String bookIntro;
    private String bookTitle;
    /**
     * categoryId1 and categoryId2 pair with bookCategory1Name and bookCategory2Name; the setters
     * store each independently, so an id and its name are not kept in step here.
     */
    private Integer categoryId1;
    private Integer categoryId2;
    /**
     * Held as a String here, whereas BookResponseBean keeps channelId as an Integer.
     */
    private String channelId;
    private Integer chapterCount;
    private String coverUrl;
    /**
     * Boxed flag read through isOnline(), which returns the Integer itself rather than a boolean;
     * unboxing a null value would throw NullPointerException.
     */
    private Integer isOnline;
    /**
     * Long time value, null until set, stored and returned as given with no conversion.
     */
    private Long lastChapterTime;
    private Integer site;
    /**
     * Long rather than Integer, unlike chapterCount, so the count has the wider 64-bit range.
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

    public final String getChannelId() {
        return this.channelId;
    }

    public final Integer getChapterCount() {
        return this.chapterCount;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final Long getLastChapterTime() {
        return this.lastChapterTime;
    }

    public final Integer getSite() {
        return this.site;
    }

    public final Long getWordCount() {
        return this.wordCount;
    }

    public final Integer getWritingProcess() {
        return this.writingProcess;
    }

    public final Integer isOnline() {
        return this.isOnline;
    }

    public final void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public final void setBookCategory1Name(String bookCategory1Name) {
        this.bookCategory1Name = bookCategory1Name;
    }

    public final void setBookCategory2Name(String bookCategory2Name) {
        this.bookCategory2Name = bookCategory2Name;
    }

    public final void setBookChannel(BookChannelResponseBean bookChannelResponseBean) {
        this.bookChannel = bookChannelResponseBean;
    }

    public final void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public final void setBookIntro(String bookIntro) {
        this.bookIntro = bookIntro;
    }

    public final void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public final void setCategoryId1(Integer categoryId1) {
        this.categoryId1 = categoryId1;
    }

    public final void setCategoryId2(Integer categoryId2) {
        this.categoryId2 = categoryId2;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final void setChapterCount(Integer chapterCount) {
        this.chapterCount = chapterCount;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setLastChapterTime(Long lastChapterTime) {
        this.lastChapterTime = lastChapterTime;
    }

    /**
     * Setter for isOnline; its name drops the "is" prefix.
     */
    public final void setOnline(Integer isOnline) {
        this.isOnline = isOnline;
    }

    public final void setSite(Integer site) {
        this.site = site;
    }

    public final void setWordCount(Long wordCount) {
        this.wordCount = wordCount;
    }

    public final void setWritingProcess(Integer writingProcess) {
        this.writingProcess = writingProcess;
    }

}
