package com.tellefen.model.user;

import java.io.Serializable;

/**
 * The result of checking a payment order: state 1 is paid; with whether it was the first
 * recharge and the amount paid.
 */
public class UserCrashBean implements Serializable {
    private int state;
    private String isFirstRecharge;
    private String totalFee;

    public int getState() {
        return state;
    }

    public String getIsFirstRecharge() {
        return isFirstRecharge;
    }

    public String getTotalFee() {
        return totalFee;
    }
}
