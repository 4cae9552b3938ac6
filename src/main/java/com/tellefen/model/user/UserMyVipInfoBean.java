/*
 * Holds the user's VIP summary: name, avatar URL, an isVip flag and the due time. isVip is an int
 * rather than a boolean and reads 0 when unset, while dueTime stays an unparsed string that is
 * null if absent.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserMyVipInfoBean implements Serializable {

    public String userName;
    public String headimgurl;
    public int isVip;
    public String dueTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public String getDueTime() {
        return dueTime;
    }

    public void setDueTime(String dueTime) {
        this.dueTime = dueTime;
    }
}
