/*
 * Holds one earnings record for display. The type code decides how the row is read, and the
 * amounts and time stay strings exactly as received.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * One line of earnings: type 3 withdrawal, 5 rebate, others a failed withdrawal.
 */
public class UserProfitDetailBean implements Serializable {
    private int type;
    /**
     * money and incomeMoney are separate strings with no arithmetic here, so parsing either one is
     * up to the caller.
     */
    private String money;
    private String incomeMoney;
    private String createTime;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getIncomeMoney() {
        return incomeMoney;
    }

    public void setIncomeMoney(String incomeMoney) {
        this.incomeMoney = incomeMoney;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

}
