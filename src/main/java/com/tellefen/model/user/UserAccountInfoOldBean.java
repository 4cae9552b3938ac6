package com.tellefen.model.user;

import java.io.Serializable;

/**
 * The user's balances: coins and the second currency.
 */
public class UserAccountInfoOldBean implements Serializable {
    public int coinBalance;
    public int archBalance;
    public String accountBalance;
}
