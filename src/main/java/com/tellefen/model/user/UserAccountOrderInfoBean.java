package com.tellefen.model.user;

import java.io.Serializable;

/**
 * A created order: its id and amount, and what the payment SDKs need (Alipay's signed order
 * string in sign; WeChat's partner, prepay id, nonce, time stamp and sign).
 */
public class UserAccountOrderInfoBean implements Serializable {
    private String orderId;
    private String totalFee;
    private String isFirstRecharge;
    private String sign;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    public String timestamp;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getIsFirstRecharge() {
        return isFirstRecharge;
    }

    public void setIsFirstRecharge(String isFirstRecharge) {
        this.isFirstRecharge = isFirstRecharge;
    }

    public String getSign() {
        return sign;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }
}
