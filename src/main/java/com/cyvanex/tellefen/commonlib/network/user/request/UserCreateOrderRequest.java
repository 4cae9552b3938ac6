/*
 * Order-creation request body with recharge id, order type, pay type, order id, gift target user
 * and vip id, each private behind a getter and setter.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserCreateOrderRequest extends BaseRequestParams {


    /**
     * 商品ID
     */
    private String rechargeId;
    /**
     * 充值类型
     */
    private String orderType;
    /**
     * 支付方式
     */
    private String payType;

    /**
     * All String fields are null until set, and no setter checks or converts its input.
     */
    private String orderId;

    /**
     * 赠送目标用户
     */
    private String gainUserId;
    /**
     * vip id
     */
    private Integer vipId;

    /**
     * vipId is a boxed Integer, so it can be left null rather than defaulting to 0.
     */
    public Integer getVipId() {
        return vipId;
    }

    public void setVipId(Integer vipId) {
        this.vipId = vipId;
    }

    public String getGainUserId() {
        return gainUserId;
    }

    public void setGainUserId(String gainUserId) {
        this.gainUserId = gainUserId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * payType is a String here, while UserCycleOrderRequest holds it as an int.
     */
    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(String rechargeId) {
        this.rechargeId = rechargeId;
    }
}
