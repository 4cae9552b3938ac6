/*
 * Carries remaining reading time and reward details as boxed Integers, so each one can be null
 * when no value was given. The class and its accessors are final. isFinish returns an Integer
 * despite its boolean-style name, so callers must compare its value instead of using it as a
 * condition, and unboxing a null value throws NullPointerException.
 */
package com.tellefen.model.user;

import java.io.Serializable;

public final class UserSurplusReadTimeBean implements Serializable {

    private Integer isFinish;
    private Integer rewardCount;
    private Integer rewardType;
    private Integer surplusReadTime;

    public UserSurplusReadTimeBean() {
    }

    public final Integer getRewardCount() {
        return this.rewardCount;
    }

    public final Integer getRewardType() {
        return this.rewardType;
    }

    public final Integer getSurplusReadTime() {
        return this.surplusReadTime;
    }

    /**
     * Returns the boxed value as stored; a missing value comes back as null, not as 0 or false.
     */
    public final Integer isFinish() {
        return this.isFinish;
    }

    public final void setFinish(Integer isFinish) {
        this.isFinish = isFinish;
    }

    public final void setRewardCount(Integer rewardCount) {
        this.rewardCount = rewardCount;
    }

    public final void setRewardType(Integer rewardType) {
        this.rewardType = rewardType;
    }

    public final void setSurplusReadTime(Integer surplusReadTime) {
        this.surplusReadTime = surplusReadTime;
    }

}
