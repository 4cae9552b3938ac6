/*
 * Holds a comment-related request body on top of BaseRequestParams: an inset id, content, a
 * numeric parent_id, a child count, a comment id and paging values. Each field has a plain getter
 * and setter, and no setter checks its value, so any int field that is never set stays 0.
 */
package com.cyvanex.tellefen.commonlib.network.artist.request;

import com.cyvanex.config.base.BaseRequestParams;

public class ArtistBodyRequest extends BaseRequestParams {
    private String insetId;

    private String content;

    /**
     * An int here, while ArtistAddCommentBodyRequest keeps parent_id as a String.
     */
    private int parent_id;

    private int childNum;

    private String commentId;

    private int pageSize;  //每页数量

    private int pageNum;  //页码

    public int getChildNum() {
        return childNum;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getInsetId() {
        return insetId;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setInsetId(String insetId) {
        this.insetId = insetId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }
}
