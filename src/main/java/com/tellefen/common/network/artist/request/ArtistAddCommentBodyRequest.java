/*
 * Carries one comment to post on an inset: its text, the id of the inset it belongs to and, as a
 * String, the id of the parent comment it answers. It also carries whatever BaseRequestParams
 * supplies.
 */
package com.tellefen.common.network.artist.request;

import com.cyvanex.config.base.BaseRequestParams;

public class ArtistAddCommentBodyRequest extends BaseRequestParams {
    private String content;//评论内容
    private String parent_id;
    private String insetId;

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
}
