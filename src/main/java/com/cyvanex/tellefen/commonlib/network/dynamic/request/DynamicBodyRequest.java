/*
 * Holds the query fields for listing comments, including paging values and identifiers. The
 * service interface in this document sends it as the body of both comment-list calls,
 * listenAiParagraphList and paragraphList.
 */
package com.cyvanex.tellefen.commonlib.network.dynamic.request;

import com.cyvanex.config.base.BaseRequestParams;

public class DynamicBodyRequest extends BaseRequestParams {
    /**
     * Every field is public, so the setters are optional. bookId, content_id, isPithy and
     * paragraph_index have no accessors at all and are only ever set directly.
     */
    public String bookId;
    public int childNum;
    public String commentId;
    public int commentType;
    public String content_id;
    public String dynamicId;
    public Integer isPithy;
    public String other_user_id;
    /**
     * pageNum and pageSize default to 0 when not set, and nothing here checks their range.
     */
    public int pageNum;
    public int pageSize;
    /**
     * paragraph_index is a String here, while the add-comment request keeps it as an int.
     */
    public String paragraph_index;

    public int getChildNum() {
        return this.childNum;
    }

    public String getCommentId() {
        return this.commentId;
    }

    public int getCommentType() {
        return this.commentType;
    }

    public String getDynamicId() {
        return this.dynamicId;
    }

    public String getOther_user_id() {
        return this.other_user_id;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public int getPageSize() {
        return this.pageSize;
    }

    public void setChildNum(int childNum) {
        this.childNum = childNum;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setDynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public void setOther_user_id(String otherUserId) {
        this.other_user_id = otherUserId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
