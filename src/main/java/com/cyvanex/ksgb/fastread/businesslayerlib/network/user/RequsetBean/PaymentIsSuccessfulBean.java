/*
 * Wraps one order id string, null until set, together with the common fields from
 * BaseRequestParams.
 */
package com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

public class PaymentIsSuccessfulBean extends BaseRequestParams {
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
