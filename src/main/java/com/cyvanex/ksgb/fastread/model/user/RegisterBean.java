/*
 * Holds the login or register reply: the user id and session token as strings, a nickname and an
 * avatar url, plus three int values. Every field is public and also has accessors.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.io.Serializable;

public class RegisterBean implements Serializable {

    public String user_id;
    /**
     * islogin, is_new and preference_id default to 0 when never set, so an unset bean reads the
     * same as a reply of 0.
     */
    public int islogin;
    public int is_new;
    public int preference_id;
    /**
     * Kept as given; this bean does not store it anywhere else.
     */
    public String token;
    public String nickname;
    public String headimgurl;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getIslogin() {
        return islogin;
    }

    public void setIslogin(int islogin) {
        this.islogin = islogin;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getPreference_id() {
        return preference_id;
    }

    public void setPreference_id(int preference_id) {
        this.preference_id = preference_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
