/*
 * Holds one boxed Long countdown, reached through its getter and setter.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * The discount's countdown: seconds left.
 */
public class UserCountdownPreferentialBean implements Serializable {
    /**
     * Null when unset, and unboxing it to long then throws NullPointerException.
     */
    private Long surplusTime;

    public Long getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(Long surplusTime) {
        this.surplusTime = surplusTime;
    }

}
