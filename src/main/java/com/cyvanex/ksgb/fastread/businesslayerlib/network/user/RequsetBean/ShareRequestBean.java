/*
 * Share payload of a content id, an int type and a bussiness_type string, on top of the common
 * fields.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class ShareRequestBean extends BaseRequestParams {
    /**
     * contentId is an Integer and may stay null, while type is an int and reads 0 when unset.
     */
    private Integer contentId;
    private int type;
    private String bussiness_type;

    public Integer getContentId() {
        return contentId;
    }

    public void setContentId(Integer contentId) {
        this.contentId = contentId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBussiness_type() {
        return bussiness_type;
    }

    public void setBussiness_type(String bussiness_type) {
        this.bussiness_type = bussiness_type;
    }
}
