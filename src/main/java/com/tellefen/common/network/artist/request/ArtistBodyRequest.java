/*
 * Puts paging fields and comment fields in one parameter holder that extends BaseRequestParams.
 * The comment fields are comment id, content, inset id, child count and parent id. Every field is
 * read and written through a plain getter and setter with no checks.
 */
package com.tellefen.common.network.artist.request;

import com.cyvanex.config.base.BaseRequestParams;

// 分页参数===>针对作者插图
public class ArtistBodyRequest extends BaseRequestParams {
    /**
     * childNum, pageNum, pageSize and parent_id are primitive ints, so each stays 0 until its
     * setter is called.
     */
    private int childNum;
    private String commentId;
    private String content;
    private String insetId;
    private int pageNum;
    private int pageSize;
    /**
     * parent_id is an int here, while ArtistAddCommentBodyRequest keeps parent_id as a String, so
     * a value moved between the two beans needs converting.
     */
    private int parent_id;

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
