package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

/**
 * Body of the simple user info call: whose info.
 */
public class SimpleUserInfoRequest extends BaseRequestParams {
    private String otherUserId;

    public void setOtherUserId(String otherUserId) {
        this.otherUserId = otherUserId;
    }
}
