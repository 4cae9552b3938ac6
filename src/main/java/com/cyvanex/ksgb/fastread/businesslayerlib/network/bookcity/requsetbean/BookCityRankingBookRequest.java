/*
 * Request body for the ranking, category, preference and high-quality book endpoints. It adds
 * three int IDs to the BaseRequestParams fields.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.bookcity.requsetbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class BookCityRankingBookRequest extends BaseRequestParams {

    /**
     * Primitive ints default to 0, so any ID the caller leaves unset stays 0 in the request
     * instead of being absent.
     */
    private int categoryId1 ;

    private int preferenceId ;

    private int highBookId;


    public int getCategoryId1() {
        return categoryId1;
    }

    public void setCategoryId1(int categoryId1) {
        this.categoryId1 = categoryId1;
    }

    public int getPreferenceId() {
        return preferenceId;
    }

    public void setPreferenceId(int preferenceId) {
        this.preferenceId = preferenceId;
    }

    public int getHighBookId() {
        return highBookId;
    }

    public void setHighBookId(int highBookId) {
        this.highBookId = highBookId;
    }
}
