/*
 * Holds an account balance as a double, plus several integer flags and a read-day count.
 */
package com.cyvanex.ksgb.fastread.model.makemoney;

public class MakeMoneyMymoneyBean {

    public double account_balance;
    public int is_hidden_activity;
    public int is_open_library;
    public int is_today_withdraw;
    public int read_day;
}
