package com.cyvanex.ksgb.fastread.businesslayerlib.network.booknest.requestbean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

/**
 * 用户空间动态请求参数bean
 */
public class BookNestUserSpaceDynamicsRequestBean extends BaseRequestParams {

    /**
     * Both stay null until their setter is called; current_id (the space's owner) is sent through
     * its getter.
     */
    public String time;
    private String current_id;

    public void setTime(String time) {
        this.time = time;
    }

    public void setCurrent_id(String current_id) {
        this.current_id = current_id;
    }

    public String getCurrent_id() {
        return current_id;
    }
}
