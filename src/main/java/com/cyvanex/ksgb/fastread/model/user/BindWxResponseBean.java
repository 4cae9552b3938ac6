/*
 * Carries the WeChat-binding reply: a state code, the nickname and the balance, with the balance
 * kept as text rather than a number. It has the same shape as BindPhoneResponseBean but is a
 * separate class.
 */
package com.cyvanex.ksgb.fastread.model.user;

import java.io.Serializable;

public class BindWxResponseBean implements Serializable {

    public int state;
    public String nickname;
    public String account_balance;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAccount_balance() {
        return account_balance;
    }

    public void setAccount_balance(String account_balance) {
        this.account_balance = account_balance;
    }
}
