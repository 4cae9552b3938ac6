/*
 * Paged query parameters for wallet records. They extend the base request parameters with a page
 * number and size, an optional date and search text, an optional message type and a link type.
 * Each value has a plain getter and setter.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserWalletRecordRequestBean extends BaseRequestParams {
    private int pageNum;
    /**
     * Defaults to 10 records per page unless setPageSize is called, while pageNum starts at 0.
     */
    private int pageSize = 10;
    private String date;
    private String search;
    /**
     * Boxed so it can stay null when no message type is chosen, unlike linkType, which falls back
     * to 0.
     */
    private Integer messageType;
    private int linkType;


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
