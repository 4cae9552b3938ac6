/*
 * Stores an account snapshot in private fields that are reached only through getter and setter
 * pairs, which read or overwrite them without checks.
 */
package com.tellefen.model.home;

import java.io.Serializable;

/**
 * The device's account as the server knows it at start.
 */
public class UserCheckInfoResponseBean implements Serializable {
    private String userId;
    /**
     * isLogin and isNew are int flags rather than booleans, so callers compare numbers; an unset
     * int reads 0.
     */
    private int isLogin;
    private int isNew;
    /**
     * userId and regChannelId are the only fields that can be null; preferenceId and groupId are
     * plain ints.
     */
    private String regChannelId;
    private int preferenceId;
    private int groupId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(int isLogin) {
        this.isLogin = isLogin;
    }

    public int getIsNew() {
        return isNew;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public String getRegChannelId() {
        return regChannelId;
    }

    public void setRegChannelId(String regChannelId) {
        this.regChannelId = regChannelId;
    }

    public int getPreferenceId() {
        return preferenceId;
    }

    public void setPreferenceId(int preferenceId) {
        this.preferenceId = preferenceId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

}
