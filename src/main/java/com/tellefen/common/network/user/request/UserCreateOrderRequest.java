/*
 * Request params for creating an order: ids for the receiving user, the order, the recharge item
 * and the VIP plan, plus order type and pay type strings.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserCreateOrderRequest extends BaseRequestParams {

    private String gainUserId;

    private String orderId;

    private String orderType;

    /**
     * Pay type is a String here, while UserCycleOrderRequest holds its pay type as an int.
     */
    private String payType;

    private String rechargeId;

    /**
     * vipId is a boxed Integer, so it can stay null while the other fields are set; it does not
     * default to 0.
     */
    private Integer vipId;

    public String getGainUserId() {
        return gainUserId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayType() {
        return payType;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public Integer getVipId() {
        return vipId;
    }

    public void setGainUserId(String gainUserId) {
        this.gainUserId = gainUserId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }

    public void setVipId(Integer vipId) {
        this.vipId = vipId;
    }
}
