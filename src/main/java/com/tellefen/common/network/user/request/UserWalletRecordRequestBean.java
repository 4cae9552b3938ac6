/*
 * Paged request params for wallet records, filtered by search text, date, cost type and message
 * type.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserWalletRecordRequestBean extends BaseRequestParams {
    private String search;
    private String date;
    //	费用类型
    private int linkType;
    //消息类型
    private Integer messageType;
    private int pageNum;
    /**
     * Page size starts at 10 and page number starts at 0, so a bare instance asks for page 0 with
     * 10 records; setPageSize overrides the size.
     */
    private int pageSize = 10;

    public String getDate() {
        return date;
    }

    public int getLinkType() {
        return linkType;
    }

    public Integer getMessageType() {
        return messageType;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getSearch() {
        return search;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public void setMessageType(Integer messageType) {
        this.messageType = messageType;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
