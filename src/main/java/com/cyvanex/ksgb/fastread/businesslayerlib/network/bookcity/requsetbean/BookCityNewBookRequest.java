/*
 * Paging and position request for a new-book list that carries both page and pageNum; each is an
 * int that stays 0 unless set, beside BaseRequestParams' common fields.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class BookCityNewBookRequest extends BaseRequestParams {
    private int page;
    private int pageNum;
    private int pageSize;
    /**
     * FastJson, the converter RequestManager installs, takes JSON keys from getter names, so this
     * snake_case getter yields the key position_id.
     */
    private int position_id;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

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

    public int getPosition_id() {
        return position_id;
    }

    public void setPosition_id(int position_id) {
        this.position_id = position_id;
    }
}
