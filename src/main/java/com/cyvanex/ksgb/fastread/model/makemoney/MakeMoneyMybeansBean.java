/*
 * Two integers: a beans balance and a VIP flag.
 */
package com.cyvanex.ksgb.fastread.model.makemoney;

public class MakeMoneyMybeansBean {

    public int beans_balance;
    public int is_vip;
}
