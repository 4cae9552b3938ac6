/*
 * Holds one work in the user's list: book id and title, author, cover and illustration URLs, a
 * state code and a category. Its fields are public, and the getters and setters are passthroughs.
 * The illustration fields declared together below have no accessors, so they are read and written
 * directly.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserWorkListBean implements Serializable {

    public String bookId;
    public String bookTitle;
    public String authorName;
    public String coverUrl;
    /**
     * insetUrl has accessors, while the other illustration fields declared below do not.
     */
    public String insetUrl;
    public int state;
    /**
     * category reuses the nested Category type of UserChapterHeadBean, named in full, and is null
     * unless set.
     */
    public com.tellefen.model.user.UserChapterHeadBean.Category category;
    // An illustration row (the manage list's type 1) also carries what its edit screen reads.
    public String insetId, insetTitle, insetIntro, roleName, roleLabel;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getInsetUrl() {
        return insetUrl;
    }

    public void setInsetUrl(String insetUrl) {
        this.insetUrl = insetUrl;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public com.tellefen.model.user.UserChapterHeadBean.Category getCategory() {
        return category;
    }

    public void setCategory(com.tellefen.model.user.UserChapterHeadBean.Category category) {
        this.category = category;
    }
}
