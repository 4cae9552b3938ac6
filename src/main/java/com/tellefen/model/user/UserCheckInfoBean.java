/*
 * Carries a user check result of two strings and several int codes and counters, each a public
 * field mirrored by a getter and setter on the same value.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserCheckInfoBean implements Serializable {

    public String userId;
    public int groupId;
    /**
     * isLogin and isNew are ints, not booleans, so callers compare them with numbers, and an unset
     * value reads as 0.
     */
    public int isLogin;
    public int isNew;
    public int preferenceId;
    /**
     * A string even though it is an id, so it is compared as text, not as a number.
     */
    public String regChannelId;
    public int state;
    /**
     * The two surplus fields are plain ints with no range checks: unset reads as 0, and nothing
     * here rejects a negative number.
     */
    public int surplusAdvertisFree;
    public int surplusPopupFree;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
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

    public int getPreferenceId() {
        return preferenceId;
    }

    public void setPreferenceId(int preferenceId) {
        this.preferenceId = preferenceId;
    }

    public String getRegChannelId() {
        return regChannelId;
    }

    public void setRegChannelId(String regChannelId) {
        this.regChannelId = regChannelId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getSurplusAdvertisFree() {
        return surplusAdvertisFree;
    }

    public void setSurplusAdvertisFree(int surplusAdvertisFree) {
        this.surplusAdvertisFree = surplusAdvertisFree;
    }

    public int getSurplusPopupFree() {
        return surplusPopupFree;
    }

    public void setSurplusPopupFree(int surplusPopupFree) {
        this.surplusPopupFree = surplusPopupFree;
    }
}
