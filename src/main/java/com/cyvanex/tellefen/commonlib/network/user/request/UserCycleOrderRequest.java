/*
 * Request body carrying a single int payType, which stays 0 until setPayType is called.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserCycleOrderRequest extends BaseRequestParams {

    /**
     * 支付方式
     */
    private int payType;


    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
