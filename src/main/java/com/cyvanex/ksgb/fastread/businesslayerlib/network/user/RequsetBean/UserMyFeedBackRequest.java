/*
 * Paging request whose pageNum and pageSize are strings, unlike the int paging in
 * GetLocalBookListRequestBean, so callers pass page numbers as text.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class UserMyFeedBackRequest extends BaseRequestParams {
    private String pageNum;
    private String pageSize;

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
}
