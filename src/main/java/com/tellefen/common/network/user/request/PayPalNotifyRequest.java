/*
 * Request params that carry an order number, an order type and an outside order number.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public final class PayPalNotifyRequest extends BaseRequestParams {

    private String orderNo;
    private String orderType;
    /**
     * All three values are strings that stay null until their setters run, and the class keeps
     * outOrderNo separate from orderNo without relating the two.
     */
    private String outOrderNo;

    public final String getOrderNo() {
        return orderNo;
    }

    public final void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public final String getOrderType() {
        return orderType;
    }

    public final void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public final String getOutOrderNo() {
        return outOrderNo;
    }

    public final void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

}
