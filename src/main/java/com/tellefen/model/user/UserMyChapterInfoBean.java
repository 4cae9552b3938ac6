/*
 * Carries a chapter's title and content, along with three ints for contentType, sort and volumeId,
 * each a public field mirrored by accessors.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserMyChapterInfoBean implements Serializable {

    public String title;
    /**
     * The whole body is held as one string, with no splitting or paging in this class.
     */
    public String content;
    public int contentType;
    /**
     * sort and volumeId read 0 when unset, which can't be told apart from a real value of 0.
     */
    public int sort;
    public int volumeId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(int volumeId) {
        this.volumeId = volumeId;
    }
}
