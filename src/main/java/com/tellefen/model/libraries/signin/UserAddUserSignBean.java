/*
 * Holds the result of a sign-in as three ints: a reward amount, a reward type and a day count.
 * Each is reachable through its public field or an accessor pair.
 */
package com.tellefen.model.libraries.signin;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserAddUserSignBean implements Serializable {

    public int rewardNum;
    public int rewardType;
    public int signDayNum;

    public int getRewardNum() {
        return rewardNum;
    }

    public void setRewardNum(int rewardNum) {
        this.rewardNum = rewardNum;
    }

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public int getSignDayNum() {
        return signDayNum;
    }

    public void setSignDayNum(int signDayNum) {
        this.signDayNum = signDayNum;
    }
}
