/*
 * Request params for updating a user's profile: description, sex, name and background image URL,
 * each behind accessors.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserUpdateInfoRequest extends BaseRequestParams {

    private String personalDes;

    /**
     * sex is a primitive int, so it reads 0 when never set.
     */
    private int sex;

    private String userName;

    private String backgroundUrl;

    /**
     * phone is public and has no accessors, unlike the other fields, so callers assign it
     * directly.
     */
    public String phone;//手机

    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getPersonalDes() {
        return personalDes;
    }

    public int getSex() {
        return sex;
    }

    public String getUserName() {
        return userName;
    }

    public void setBackgroundUrl(String backgroundUrl) {
        this.backgroundUrl = backgroundUrl;
    }

    public void setPersonalDes(String personalDes) {
        this.personalDes = personalDes;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
