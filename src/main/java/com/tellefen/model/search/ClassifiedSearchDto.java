/*
 * Puts book, author and illustration data side by side in one type, with a getter and setter over
 * each public field. A nested UserInfo adds a user profile built on UserPersonalHomeHeadBean.
 * Fields that do not apply to an entry keep their defaults: null for references, and 0 or false
 * for primitives.
 */
package com.tellefen.model.search;

import com.tellefen.model.user.UserPersonalHomeHeadBean;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class ClassifiedSearchDto implements Serializable {

    public String authorName;
    public String bookId;
    public String bookIntro;
    /**
     * bookName and bookTitle are separate fields with separate accessors, so setting one leaves
     * the other untouched.
     */
    public String bookName;
    public String bookTitle;
    public String coverUrl;
    /**
     * bookScore is the BookScoreBean of com.cyvanex.model.bookstore, named by its full package
     * because no import covers it; it may be null.
     */
    public com.cyvanex.model.bookstore.BookScoreBean bookScore;
    public int fansNum;
    /**
     * fansNum and realFansNum are kept apart, each with its own accessor pair, so a caller must
     * choose which count it reads.
     */
    public int realFansNum;
    public String headimgurl;
    public String userName;
    public String userId;
    public String insetId;
    public String insetIntro;
    public String insetTitle;
    public String insetUrl;
    /**
     * isApprove, isCollect and isSole are int flags while isLike is a boolean, so the two kinds
     * are tested in different ways.
     */
    public int isApprove;
    public int isCollect;
    public boolean isLike;
    public int isSole;
    public int likeNum;
    public int totalCoinReward;
    /**
     * userInfo is a second place for a user's id, name and avatar, separate from the flat userId,
     * userName and headimgurl of this class.
     */
    public UserInfo userInfo;

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookIntro() {
        return bookIntro;
    }

    public void setBookIntro(String bookIntro) {
        this.bookIntro = bookIntro;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public com.cyvanex.model.bookstore.BookScoreBean getBookScore() {
        return bookScore;
    }

    public void setBookScore(com.cyvanex.model.bookstore.BookScoreBean bookScore) {
        this.bookScore = bookScore;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getRealFansNum() {
        return realFansNum;
    }

    public void setRealFansNum(int realFansNum) {
        this.realFansNum = realFansNum;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getInsetId() {
        return insetId;
    }

    public void setInsetId(String insetId) {
        this.insetId = insetId;
    }

    public String getInsetIntro() {
        return insetIntro;
    }

    public void setInsetIntro(String insetIntro) {
        this.insetIntro = insetIntro;
    }

    public String getInsetTitle() {
        return insetTitle;
    }

    public void setInsetTitle(String insetTitle) {
        this.insetTitle = insetTitle;
    }

    public String getInsetUrl() {
        return insetUrl;
    }

    public void setInsetUrl(String insetUrl) {
        this.insetUrl = insetUrl;
    }

    public int getIsApprove() {
        return isApprove;
    }

    public void setIsApprove(int isApprove) {
        this.isApprove = isApprove;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * As in InsetListItemDto, the boolean like state uses getIsLike and setIsLike rather than an
     * isX accessor.
     */
    public boolean getIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public int getIsSole() {
        return isSole;
    }

    public void setIsSole(int isSole) {
        this.isSole = isSole;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getTotalCoinReward() {
        return totalCoinReward;
    }

    public void setTotalCoinReward(int totalCoinReward) {
        this.totalCoinReward = totalCoinReward;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * UserInfo is static, so it cannot see the outer class's fields. Its accessors read and write
     * the userId, userName and headimgurl that it inherits from UserPersonalHomeHeadBean.
     */
    public static class UserInfo extends UserPersonalHomeHeadBean {

        public String getUserId() {
            return userId;
        }

        /**
         * The setters write the inherited fields directly, so a value set here is seen by any
         * UserPersonalHomeHeadBean code that reads the same field.
         */
        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

    }
}
