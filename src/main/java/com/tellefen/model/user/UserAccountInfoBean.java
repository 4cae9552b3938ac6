/*
 * Holds a user's account balances: accountBalance as text, and archBalance, coinBalance and
 * signCard as ints that default to 0. The class and all its accessors are final, so no subclass
 * can change how the values are stored or returned. Being Serializable, it can be stored or sent
 * as one object.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * 用户账户信息
 */
public final class UserAccountInfoBean implements Serializable {

    private String accountBalance;
    private int archBalance;
    private int coinBalance;
    private int signCard;

    public final String getAccountBalance() {
        return accountBalance;
    }

    public final void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public final int getArchBalance() {
        return archBalance;
    }

    public final void setArchBalance(int archBalance) {
        this.archBalance = archBalance;
    }

    public final int getCoinBalance() {
        return coinBalance;
    }

    public final void setCoinBalance(int coinBalance) {
        this.coinBalance = coinBalance;
    }

    public final int getSignCard() {
        return signCard;
    }

    public final void setSignCard(int signCard) {
        this.signCard = signCard;
    }

}
