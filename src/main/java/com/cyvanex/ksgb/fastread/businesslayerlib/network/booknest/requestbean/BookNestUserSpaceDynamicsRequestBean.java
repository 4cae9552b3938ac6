package com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

/**
 * 用户空间动态请求参数bean
 */
public class BookNestUserSpaceDynamicsRequestBean extends BaseRequestParams {

    /**
     * time is public but current_id is private with no getter; both stay null until their setter
     * is called.
     */
    public String time;
    private String current_id;

    public void setTime(String time) {
        this.time = time;
    }

    public void setCurrent_id(String current_id) {
        this.current_id = current_id;
    }
}
