/*
 * Describes a book returned by a search check: id, title, author and cover, plus a check file's
 * name and URL and an int position. Each is a public field mirrored by accessors.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserCheckSearchBookInfoBean implements Serializable {

    public String bookId;
    public String bookTitle;
    public String authorName;
    public String coverUrl;
    /**
     * checkFileName and checkFileUrl are independent strings, and this class does not derive one
     * from the other.
     */
    public String checkFileName;
    public String checkFileUrl;
    /**
     * An int, so it reads 0 when never set, which can't be told apart from a real position of 0.
     */
    public int checkPos;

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

    public String getCheckFileName() {
        return checkFileName;
    }

    public void setCheckFileName(String checkFileName) {
        this.checkFileName = checkFileName;
    }

    public String getCheckFileUrl() {
        return checkFileUrl;
    }

    public void setCheckFileUrl(String checkFileUrl) {
        this.checkFileUrl = checkFileUrl;
    }

    public int getCheckPos() {
        return checkPos;
    }

    public void setCheckPos(int checkPos) {
        this.checkPos = checkPos;
    }
}
