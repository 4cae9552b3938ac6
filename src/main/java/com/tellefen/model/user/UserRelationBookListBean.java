/*
 * Holds one related content item: its id, name and a searchType code. searchType is boxed, so it
 * is null when unset, and unboxing it to an int then throws NullPointerException.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserRelationBookListBean implements Serializable {

    public String contentId;
    public String contentName;
    public Integer searchType;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public Integer getSearchType() {
        return searchType;
    }

    public void setSearchType(Integer searchType) {
        this.searchType = searchType;
    }
}
