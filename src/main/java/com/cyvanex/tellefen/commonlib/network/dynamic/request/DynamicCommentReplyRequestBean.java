/*
 * Carries the parameters for paging through the replies to a comment, with every value held as a
 * String.
 */
package com.cyvanex.tellefen.commonlib.network.dynamic.request;

import com.cyvanex.config.base.BaseRequestParams;

public class DynamicCommentReplyRequestBean extends BaseRequestParams {
    private String child_num;
    private String comment_id;
    /**
     * The paging and count values are strings, so callers convert numbers themselves. An unset
     * field is null rather than 0.
     */
    private String pageNum;
    private String pageSize;
    private String parent_id;

    public String getChild_num() {
        return this.child_num;
    }

    public String getComment_id() {
        return this.comment_id;
    }

    public String getPageNum() {
        return this.pageNum;
    }

    public String getPageSize() {
        return this.pageSize;
    }

    public String getParent_id() {
        return this.parent_id;
    }

    public void setChild_num(String childNum) {
        this.child_num = childNum;
    }

    public void setComment_id(String commentId) {
        this.comment_id = commentId;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setParent_id(String parentId) {
        this.parent_id = parentId;
    }
}
