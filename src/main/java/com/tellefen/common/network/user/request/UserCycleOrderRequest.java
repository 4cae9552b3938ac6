/*
 * Request params holding only an int pay type, which reads 0 until setPayType is called.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserCycleOrderRequest extends BaseRequestParams {

    private int payType;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
