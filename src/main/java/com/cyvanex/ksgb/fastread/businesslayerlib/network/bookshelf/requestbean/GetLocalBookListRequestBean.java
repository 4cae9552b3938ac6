/*
 * Page request of pageNum and pageSize, both int and so 0 until set, carried with the common
 * fields BaseRequestParams fills when the bean is built.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookshelf.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class GetLocalBookListRequestBean extends BaseRequestParams {
    private int pageNum;
    private int pageSize;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
