/*
 * Page request for the replies under one comment: comment_id and parent_id pick the thread, and
 * child_num with the page fields shapes the page, all as strings beside BaseRequestParams' common
 * fields.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class BookNestReplyRequestBean extends BaseRequestParams {
    private String child_num;
    private String comment_id;
    private String pageNum;
    private String pageSize;
    /**
     * parent_id and comment_id have independent setters, and the bean does not link them, so the
     * caller supplies a matching pair.
     */
    private String parent_id;

    public String getChild_num() {
        return child_num;
    }

    public void setChild_num(String child_num) {
        this.child_num = child_num;
    }

    public String getComment_id() {
        return comment_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }
}
