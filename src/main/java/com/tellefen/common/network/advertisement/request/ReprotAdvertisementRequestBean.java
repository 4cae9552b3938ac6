/*
 * Holds the parameters for an advertisement report request: an ad position, an ad type and a
 * page-type string, added to the shared base request parameters.
 */
package com.tellefen.common.network.advertisement.request;

import com.cyvanex.config.base.BaseRequestParams;

public final class ReprotAdvertisementRequestBean extends BaseRequestParams {

    /**
     * Unset fields default to 0 or empty text, so they only hold null after a setter is given
     * null.
     */
    private Integer ad_position = 0;
    private Integer ad_type = 0;
    private String pv_uv_page_type = "";

    public final Integer getAd_position() {
        return ad_position;
    }

    public final Integer getAd_type() {
        return ad_type;
    }

    public final String getPv_uv_page_type() {
        return pv_uv_page_type;
    }

    public final void setAd_position(Integer num) {
        ad_position = num;
    }

    public final void setAd_type(Integer num) {
        ad_type = num;
    }

    public final void setPv_uv_page_type(String str) {
        pv_uv_page_type = str;
    }
}
