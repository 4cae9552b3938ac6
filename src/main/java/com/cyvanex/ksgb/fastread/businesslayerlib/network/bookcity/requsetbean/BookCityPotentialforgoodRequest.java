/*
 * Paging request for one list position, holding pageNum, pageSize and positionId as ints that read
 * 0 until set, on top of BaseRequestParams' identity fields.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class BookCityPotentialforgoodRequest extends BaseRequestParams {
    private int pageNum;
    private int pageSize;
    /**
     * This is spelled positionId, unlike position_id in BookCityNewBookRequest, so the two beans
     * produce different getter-derived keys.
     */
    private int positionId;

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

    public int getPositionId() {
        return positionId;
    }

    public void setPositionId(int positionId) {
        this.positionId = positionId;
    }
}
