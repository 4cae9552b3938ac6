/*
 * Describes one illustration entry: its id, image url, title, like state and like count. The
 * public fields and the accessors share the same storage.
 */
package com.tellefen.model.libraries.bookdetails;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class InsetListItemDto implements Serializable {

    public String insetId;
    public String insetUrl;
    public String insetTitle;
    /**
     * The accessors for the like state are named getIsLike and setIsLike after the field, not in
     * the JavaBeans isX form.
     */
    public boolean isLike;
    public int likeNum;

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

    public String getInsetTitle() {
        return insetTitle;
    }

    public void setInsetTitle(String insetTitle) {
        this.insetTitle = insetTitle;
    }

    public boolean getIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }
}
