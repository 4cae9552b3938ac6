/*
 * Carries one vip_id int, 0 until set, with the common identity fields from BaseRequestParams.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class CreateOrderRequestBean extends BaseRequestParams {
    private int vip_id;

    public int getVip_id() {
        return vip_id;
    }

    public void setVip_id(int vip_id) {
        this.vip_id = vip_id;
    }
}
