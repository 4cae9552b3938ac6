/*
 * Holds one reward record: creation time, two money amounts, and the state and type codes. Times
 * and amounts stay strings as received, while state and type are primitive ints that read 0 when
 * unset, so 0 cannot mark an absent value.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserRewardDetailsBean implements Serializable {

    public String createTime;
    public String incomeMoney;
    public String money;
    public int state;
    public int type;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIncomeMoney() {
        return incomeMoney;
    }

    public void setIncomeMoney(String incomeMoney) {
        this.incomeMoney = incomeMoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
