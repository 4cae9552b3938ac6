/*
 * Holds an order id together with the parameters returned for paying it. All six fields are
 * strings, and the setters store values as given with no checks.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.io.Serializable;

public class CreateOrderBean implements Serializable {

    public String orderId;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    /**
     * Text, not a number, so it passes on unchanged and is never parsed.
     */
    public String timestamp;
    /**
     * Held as received; this bean neither computes nor checks it.
     */
    public String sign;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
