/*
 * Carries one entry of the user's message list: ids and type codes, the comment and reply texts,
 * and four nested objects for the book, dynamic post, illustration and user it concerns. Every
 * field is public, so the getters and setters are plain passthroughs, and writing a field directly
 * has the same effect. The nested classes are static and Serializable and hold only strings and
 * numbers, so the whole entry, nested objects included, can be written with Java serialization.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserMyMessageBean implements Serializable {

    public String contentId;
    public String parentId;
    /**
     * contentType and messageType are primitives that read 0 when nothing sets them, so 0 cannot
     * be told apart from an absent value.
     */
    public int contentType;
    /**
     * commentType is boxed, so unlike the primitive type codes it stays null when unset, and
     * unboxing it into an int then throws NullPointerException.
     */
    public Integer commentType;
    public int messageType;
    public String commentContent;
    public String replyContent;
    public String reviewUserName;
    /**
     * The creation time is kept as a ready-made string; no parsing or formatting happens here.
     */
    public String convertCreatetime;
    /**
     * Each of the four nested objects is null unless set, so callers must check the one that
     * matches the entry before reading its fields.
     */
    public BookInfo bookInfo;
    public DynamicInfo dynamicInfo;
    public InsetInfo insetInfo;
    public UserInfo userInfo;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    /**
     * Returns the boxed value as stored, which may be null.
     */
    public Integer getCommentType() {
        return commentType;
    }

    public void setCommentType(Integer commentType) {
        this.commentType = commentType;
    }

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public String getReviewUserName() {
        return reviewUserName;
    }

    public void setReviewUserName(String reviewUserName) {
        this.reviewUserName = reviewUserName;
    }

    public String getConvertCreatetime() {
        return convertCreatetime;
    }

    public void setConvertCreatetime(String convertCreatetime) {
        this.convertCreatetime = convertCreatetime;
    }

    public BookInfo getBookInfo() {
        return bookInfo;
    }

    public void setBookInfo(BookInfo bookInfo) {
        this.bookInfo = bookInfo;
    }

    public DynamicInfo getDynamicInfo() {
        return dynamicInfo;
    }

    public void setDynamicInfo(DynamicInfo dynamicInfo) {
        this.dynamicInfo = dynamicInfo;
    }

    public InsetInfo getInsetInfo() {
        return insetInfo;
    }

    public void setInsetInfo(InsetInfo insetInfo) {
        this.insetInfo = insetInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * book_title and bookTitle are stored independently. Neither getter falls back to the other,
     * so a caller must check whichever one the source filled.
     */
    public static class BookInfo implements Serializable {
        public String bookId;
        public String book_title;
        public String bookTitle;
        public String coverUrl;

        public String getBookId() {
            return bookId;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public String getBook_title() {
            return book_title;
        }

        public void setBook_title(String book_title) {
            this.book_title = book_title;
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

    }

    /**
     * Describes the dynamic post an entry refers to: its id, one picture URL and its text, all
     * kept as strings.
     */
    public static class DynamicInfo implements Serializable {
        public String dynamicId;
        public String pictureUrl;
        public String dynamicText;

        public String getDynamicId() {
            return dynamicId;
        }

        public void setDynamicId(String dynamicId) {
            this.dynamicId = dynamicId;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getDynamicText() {
            return dynamicText;
        }

        public void setDynamicText(String dynamicText) {
            this.dynamicText = dynamicText;
        }

    }

    /**
     * insetTitle has a getter but no setter, so it can be written only through the public field.
     */
    public static class InsetInfo implements Serializable {
        public String insetId;
        public String insetUrl;
        public String insetTitle;

        public String getInsetTitle() {
            return insetTitle;
        }

        public String getInsetId() {
            return insetId;
        }

        public void setInsetId(String insetId) {
            this.insetId = insetId;
        }

        public String getInsetUrl() {
            return insetUrl;
        }

        public void setInsetUrl(String insetUrl) {
            this.insetUrl = insetUrl;
        }

    }

    /**
     * Identifies the user tied to the message; the avatar URL is kept as a raw string.
     */
    public static class UserInfo implements Serializable {
        public String userId;
        public String userName;
        public String headimgurl;

        public String getUserId() {
            return userId;
        }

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
