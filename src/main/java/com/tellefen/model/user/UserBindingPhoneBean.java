/*
 * Fields are private behind accessors, with two exceptions: phone is public with no accessor, and
 * userId has a getter but no setter.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * The result of binding a phone: state 1 is bound; otherwise the account that holds it.
 */
public class UserBindingPhoneBean implements Serializable {
    private int state;
    /**
     * With no setter and private access, code outside this class can only assign it through
     * reflection.
     */
    private String userId;
    private String user_name;
    private String coin_balance;
    private String arch_balance;
    /**
     * Callers read this one directly as a field, unlike its siblings.
     */
    public String phone;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCoin_balance() {
        return coin_balance;
    }

    public void setCoin_balance(String coin_balance) {
        this.coin_balance = coin_balance;
    }

    public String getArch_balance() {
        return arch_balance;
    }

    public void setArch_balance(String arch_balance) {
        this.arch_balance = arch_balance;
    }


    public String getUserId() {
        return userId;
    }
}
