/*
 * Holds a user's avatar image URL, name, id, identity and VIP rank as a Serializable bean with
 * final getters and setters. Every accessor passes its value through unchanged.
 */
package com.tellefen.model.reading;

import java.io.Serializable;

public final class BaseUserInfoBean implements Serializable {
    private String headimgurl;
    private int identity;
    /**
     * Starts as the string "0" rather than null, so getUserId returns "0" before any setUserId
     * call.
     */
    private String userId = "0";
    private String userName;
    private int vipRank;

    public final String getHeadimgurl() {
        return this.headimgurl;
    }

    public final int getIdentity() {
        return this.identity;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final int getVipRank() {
        return this.vipRank;
    }

    public final void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public final void setIdentity(int identity) {
        this.identity = identity;
    }

    public final void setUserId(String userId) {
        this.userId = userId;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final void setVipRank(int vipRank) {
        this.vipRank = vipRank;
    }

}
