package com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class ShareRequestBean extends BaseRequestParams {
    private Integer contentId;
    private int type;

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
}
