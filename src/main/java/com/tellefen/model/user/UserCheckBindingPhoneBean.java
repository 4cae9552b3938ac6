/*
 * Answers the check run before binding. Beside state and message, it carries the other account's
 * ids of each kind, its name and its balances. Most values are public fields mirrored by accessor
 * pairs, but userId has only a getter and phone has none.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * The check of a phone or a code before binding: state 1 is free, 32 a conflict, -1 refused; on a conflict the account that holds it.
 */
public class UserCheckBindingPhoneBean implements Serializable {
    public int state;
    public String userId;
    public String message;
    /**
     * clear and isBinding are plain int flags that read 0 when unset; this class gives them no
     * meaning of its own.
     */
    public int clear;
    public int isBinding;
    public String qqOpenId;
    /**
     * A code kept apart from wxOpenId; this class does not derive either one from the other.
     */
    public String weChatCode;
    public String wxOpenId;
    public String alOpenId;
    public String googleId;
    /**
     * user_name and the balance strings use the same getter names as in UserCheckBindBean and
     * UserBindingPhoneBean, so code handling a conflict can read these values the same way from
     * any of the three beans.
     */
    public String user_name;
    public String coin_balance;
    public String arch_balance;
    public String phone;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getClear() {
        return clear;
    }

    public void setClear(int clear) {
        this.clear = clear;
    }

    public int getIsBinding() {
        return isBinding;
    }

    public void setIsBinding(int isBinding) {
        this.isBinding = isBinding;
    }

    public String getQqOpenId() {
        return qqOpenId;
    }

    public void setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
    }

    public String getWeChatCode() {
        return weChatCode;
    }

    public void setWeChatCode(String weChatCode) {
        this.weChatCode = weChatCode;
    }

    public String getWxOpenId() {
        return wxOpenId;
    }

    public void setWxOpenId(String wxOpenId) {
        this.wxOpenId = wxOpenId;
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
