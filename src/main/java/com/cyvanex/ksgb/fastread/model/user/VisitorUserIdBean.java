/*
 * Holds a visitor's identity and login state: a string user id and four int codes for login,
 * preference, new-user and logged-out state. Fields are private, so other code reads them only
 * through the accessors. The ints default to 0 and user_id to null until set.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.io.Serializable;

public class VisitorUserIdBean implements Serializable {
    private String user_id;
    private int islogin;
    private int preference_id;
    private int is_new;
    private int login_out;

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

    public int getPreference_id() {
        return preference_id;
    }

    public void setPreference_id(int preference_id) {
        this.preference_id = preference_id;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getLogin_out() {
        return login_out;
    }

    public void setLogin_out(int login_out) {
        this.login_out = login_out;
    }
}
