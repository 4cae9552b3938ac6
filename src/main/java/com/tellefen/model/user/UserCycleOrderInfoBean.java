/*
 * Carries an order number and an agreement number, with a fee string and an int state, each a
 * public field that also has accessors.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserCycleOrderInfoBean implements Serializable {

    public String orderNo;
    /**
     * UserCycleSignInfoBean has a field of the same name, so the two beans' agreement numbers can
     * be compared directly as strings.
     */
    public String agreementNo;
    public String totalFee;
    /**
     * A primitive int that reads 0 when never set.
     */
    public int state;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
