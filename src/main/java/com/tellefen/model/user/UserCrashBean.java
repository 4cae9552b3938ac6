/*
 * Reports the outcome of an order or a withdrawal: an int state plus the order id, the total fee
 * and a first-recharge marker as private strings behind getters and setters.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * The state of an order or a withdrawal: state 1 is paid (or done).
 */
public class UserCrashBean implements Serializable {
    private int state;
    private String orderId;
    /**
     * totalFee and isFirstRecharge are strings, not numbers or booleans, so callers parse them or
     * compare them as text.
     */
    private String totalFee;
    private String isFirstRecharge;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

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

}
