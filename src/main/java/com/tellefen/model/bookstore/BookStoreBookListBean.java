/*
 * Mutable Serializable holder for one book store entry: its identity, author, cover, chapter and
 * word counts, social counters, pricing and several int or Integer flags, plus nested collections.
 * The type is recursive: bookList holds further entries of this same class and bookPage wraps more
 * of them in a MainListDataBean, so one instance can stand for a whole card or section as well as
 * a single book. No method computes, validates or links anything; every accessor reads or writes
 * one field, so any ordering or consistency between fields is up to callers.
 */
package com.tellefen.model.bookstore;

import com.cyvanex.model.bookstore.BookScoreBean;
import com.cyvanex.model.bookstore.BookStoreBannerListBean;
import com.tellefen.model.home.CategoryTabItemBean;
import com.tellefen.model.home.MainListDataBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Declared final, so none of the accessors can be overridden, even the ones not marked final
 * themselves. Serializing an instance also serializes everything reachable through its lists and
 * beans, so each of those element types must be Serializable too, or writeObject throws
 * NotSerializableException.
 */
public final class BookStoreBookListBean implements Serializable {

    private ArrayList<BookStoreBannerListBean> bannerList;
    private String authorName;
    /**
     * Starts as the string "0" rather than null, so getBookId on an entry that never had an id set
     * still returns a non-null value; setBookId can still replace it with null.
     */
    private String bookId = "0";
    private String bookTitle;
    private int chapterCount;
    private String coverUrl;
    private int isOnline;
    private String lastChapterTitle;
    private String bookIntro;
    /**
     * Holds more entries of this same class, so entries can nest to any depth; it stays null until
     * setBookList is called.
     */
    private ArrayList<BookStoreBookListBean> bookList;
    private ArrayList<CategoryTabItemBean> appBookCategoryList;
    private BookStoreCategoryBean category;
    private int cardType;
    private int totalCollectNum;
    private String createTime;
    private int isCollect;
    private int easyCommentNum;
    private int categoryId1;
    private int categoryId2;
    private String plotlabel;
    private int mId;
    private String mName;
    private int payNChapter;
    private int pithyCommentNum;
    private int popularValue;
    /**
     * Kept separately from bookList: each has its own setter and neither updates the other, so a
     * caller can fill one, both or neither.
     */
    private MainListDataBean<BookStoreBookListBean> bookPage;
    private int totalLikeNum;
    private String lastChapterTime;
    private int wordCount;

    private BookScoreBean bookScore;

    private  int lastChapterId;

    private int channelId;

    private int totalRewardNum;

    private int kWordPrice;

    
    /**
     * Boxed Integer starting at 0, so it is non-null on a fresh instance; setWritingProcess
     * accepts null, and unboxing a null result into an int throws NullPointerException.
     */
    private Integer writingProcess =0;


    
    /**
     * Same boxed pattern as writingProcess: 0 by default, but it can be nulled through setFree.
     */
    private Integer isFree =0;

    
    private Integer isEveryDay=0;

    
    private Integer isSole=0;


    private int isContract;

    private int isShowChange;

    private String userId = "0";

    /**
     * Unlike the int flags, this is a real boolean; it defaults to false and, not being transient,
     * is serialized along with the data fields.
     */
    private boolean isCheck;

    /**
     * Returns the stored list itself rather than a copy, so adding or removing items through the
     * result changes this entry; the other list getters behave the same way.
     */
    public final ArrayList<CategoryTabItemBean> getAppBookCategoryList() {
        return appBookCategoryList;
    }

    public final String getAuthorName() {
        return authorName;
    }

    public final ArrayList<BookStoreBannerListBean> getBannerList() {
        return bannerList;
    }

    public final String getBookId() {
        return bookId;
    }

    public final String getBookIntro() {
        return bookIntro;
    }

    public final ArrayList<BookStoreBookListBean> getBookList() {
        return bookList;
    }

    public final String getBookTitle() {
        return bookTitle;
    }

    public final int getCardType() {
        return cardType;
    }

    public final BookStoreCategoryBean getCategory() {
        return category;
    }

    public final int getCategoryId1() {
        return categoryId1;
    }

    public final int getCategoryId2() {
        return categoryId2;
    }

    public final int getChapterCount() {
        return chapterCount;
    }

    public final String getCoverUrl() {
        return coverUrl;
    }

    public final String getCreateTime() {
        return createTime;
    }

    public final int getEasyCommentNum() {
        return easyCommentNum;
    }

    public final String getLastChapterTitle() {
        return lastChapterTitle;
    }

    public final int getMId() {
        return mId;
    }

    public final String getMName() {
        return mName;
    }

    public final int getPayNChapter() {
        return payNChapter;
    }

    public final int getPithyCommentNum() {
        return pithyCommentNum;
    }

    public final String getPlotlabel() {
        return plotlabel;
    }

    public final int getPopularValue() {
        return popularValue;
    }

    public final int getTotalCollectNum() {
        return totalCollectNum;
    }

    public final void setAppBookCategoryList(ArrayList<CategoryTabItemBean> appBookCategoryList) {
        this.appBookCategoryList = appBookCategoryList;
    }

    /**
     * Despite the is- prefix, this returns the raw int, so callers compare it to a number
     * themselves; setCollect writes the same field.
     */
    public final int isCollect() {
        return isCollect;
    }

    public final boolean isCheck() {
        return isCheck;
    }

    public final void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Also returns the raw int flag rather than a boolean; setOnline is its writer.
     */
    public final int isOnline() {
        return isOnline;
    }

    public final void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public final void setBannerList(ArrayList<BookStoreBannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public final void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public final void setBookIntro(String bookIntro) {
        this.bookIntro = bookIntro;
    }

    public final void setBookList(ArrayList<BookStoreBookListBean> bookList) {
        this.bookList = bookList;
    }

    public final void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public final void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public final void setCategory(BookStoreCategoryBean category) {
        this.category = category;
    }

    public final void setCategoryId1(int categoryId1) {
        this.categoryId1 = categoryId1;
    }

    public final void setCategoryId2(int categoryId2) {
        this.categoryId2 = categoryId2;
    }

    public final void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public final void setCollect(int collect) {
        isCollect = collect;
    }

    public final void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public final void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public final void setEasyCommentNum(int easyCommentNum) {
        this.easyCommentNum = easyCommentNum;
    }

    public final void setLastChapterTitle(String lastChapterTitle) {
        this.lastChapterTitle = lastChapterTitle;
    }

    public final void setMId(int mId) {
        this.mId = mId;
    }

    public final void setMName(String mName) {
        this.mName = mName;
    }

    public final void setOnline(int online) {
        isOnline = online;
    }

    public final void setPayNChapter(int payNChapter) {
        this.payNChapter = payNChapter;
    }

    public final void setPithyCommentNum(int pithyCommentNum) {
        this.pithyCommentNum = pithyCommentNum;
    }

    public final void setPlotlabel(String plotlabel) {
        this.plotlabel = plotlabel;
    }

    public final void setPopularValue(int popularValue) {
        this.popularValue = popularValue;
    }

    public final void setTotalCollectNum(int totalCollectNum) {
        this.totalCollectNum = totalCollectNum;
    }

    /**
     * This accessor and the ones after it are not marked final, unlike those above, but the class
     * being final still stops them from being overridden.
     */
    public MainListDataBean<BookStoreBookListBean> getBookPage() {
        return bookPage;
    }

    public void setBookPage(MainListDataBean<BookStoreBookListBean> bookPage) {
        this.bookPage = bookPage;
    }

    public int getTotalLikeNum() {
        return totalLikeNum;
    }

    public void setTotalLikeNum(int totalLikeNum) {
        this.totalLikeNum = totalLikeNum;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public String getLastChapterTime() {
        return lastChapterTime;
    }

    public void setLastChapterTime(String lastChapterTime) {
        this.lastChapterTime = lastChapterTime;
    }

    public BookScoreBean getBookScore() {
        return bookScore;
    }

    public void setBookScore(BookScoreBean bookScore) {
        this.bookScore = bookScore;
    }

    public int getLastChapterId() {
        return lastChapterId;
    }

    public void setLastChapterId(int lastChapterId) {
        this.lastChapterId = lastChapterId;
    }

    public int getTotalRewardNum() {
        return totalRewardNum;
    }

    public void setTotalRewardNum(int totalRewardNum) {
        this.totalRewardNum = totalRewardNum;
    }

    public int getKWordPrice() {
        return kWordPrice;
    }

    public void setKWordPrice(int kWordPrice) {
        this.kWordPrice = kWordPrice;
    }


    public Integer getWritingProcess() {
        return writingProcess;
    }

    public void setWritingProcess(Integer writingProcess) {
        this.writingProcess = writingProcess;
    }

    /**
     * Returns the boxed value, which is null if setFree(null) was called; comparing two such
     * Integer results with == compares references, so intValue or equals is needed for a value
     * comparison.
     */
    public Integer isFree() {
        return isFree;
    }

    public void setFree(Integer free) {
        isFree = free;
    }

    /**
     * Boxed like isFree, starting at 0; setEveryDay(null) makes this return null.
     */
    public Integer isEveryDay() {
        return isEveryDay;
    }

    public void setEveryDay(Integer everyDay) {
        isEveryDay = everyDay;
    }


    /**
     * Boxed like isFree, starting at 0; setSole(null) makes this return null.
     */
    public Integer isSole() {
        return isSole;
    }

    public void setSole(Integer sole) {
        isSole = sole;
    }

    /**
     * Starts as "0", like bookId, so it is non-null until setUserId overwrites it.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the int field under an is- name; setContract writes it.
     */
    public int isContract() {
        return isContract;
    }

    public void setContract(int isContract) {
        this.isContract = isContract;
    }

    public int isShowChange() {
        return isShowChange;
    }

    public void setShowChange(int isShowChange) {
        this.isShowChange = isShowChange;
    }
}
