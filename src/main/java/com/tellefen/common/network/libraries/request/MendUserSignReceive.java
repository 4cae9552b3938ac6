package com.tellefen.common.network.libraries.request;

import com.cyvanex.config.base.BaseRequestParams;

/**
 * Body of readReward/receive: which read-time reward to receive.
 */
public class MendUserSignReceive extends BaseRequestParams {
    private int sort;

    public void setSort(int sort) {
        this.sort = sort;
    }
}
