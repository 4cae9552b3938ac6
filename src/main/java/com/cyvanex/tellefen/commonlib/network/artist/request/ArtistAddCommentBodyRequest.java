/*
 * Holds the body for adding a comment to an inset: the comment text, the inset's id and a
 * parent_id kept as a String, each with a plain getter and setter on top of BaseRequestParams.
 */
package com.cyvanex.tellefen.commonlib.network.artist.request;

import com.cyvanex.config.base.BaseRequestParams;

public class ArtistAddCommentBodyRequest extends BaseRequestParams {
    public String getContent() {
        return content;
    }

    public String getInsetId() {
        return insetId;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInsetId(String insetId) {
        this.insetId = insetId;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    private String content;
    private String insetId;
    private String parent_id;
}
