/*
 * Profile-update request body with background URL, personal description, sex, user name and phone.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserUpdateInfoRequest extends BaseRequestParams {
    private String backgroundUrl;
    /**
     * 个人简介
     */
    private String personalDes;
    /**
     * 用户性别
     */
    private int sex;
    /**
     * 用户昵称
     */
    private String userName;
    /**
     * 手机号
     */
    public String phone;


    /**
     * phone has no accessor and is assigned directly; the other four fields go through the getters
     * and setters here.
     */
    public String getBackgroundUrl() {
        return backgroundUrl;
    }

    public String getPersonalDes() {
        return personalDes;
    }

    /**
     * sex is an int, so if setSex is never called it reads as 0.
     */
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
