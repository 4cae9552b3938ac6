/*
 * Holds the identifiers bound to one account: a phone, an email, wx, qq and al open ids and a
 * Google id, each a public field with a getter and setter over that same value.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserBindInfoBean implements Serializable {

    public String phone;
    public String email;
    /**
     * Like the other ids, this stays null until set, and nothing in this class checks its format
     * or rejects an empty string.
     */
    public String wxOpenId;
    public String qqOpenId;
    public String alOpenId;
    public String googleId;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    public String getAlOpenId() {
        return alOpenId;
    }

    public void setAlOpenId(String alOpenId) {
        this.alOpenId = alOpenId;
    }

    public String getGoogleId() {
        return googleId;
    }

    public void setGoogleId(String googleId) {
        this.googleId = googleId;
    }
}
