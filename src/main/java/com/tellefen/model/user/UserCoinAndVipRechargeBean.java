/*
 * Groups two lists of UserAccountChargeBean recharge options, one for coin top-ups and one for VIP
 * plans, through plain accessors. The lists are stored and returned as given, not copied. toString
 * prints both lists and shows "null" for any list that was never set.
 */
package com.tellefen.model.user;

import java.util.List;

public class UserCoinAndVipRechargeBean {

    private List<UserAccountChargeBean> coinRechargesList;
    private List<UserAccountChargeBean> coinVipList;

    public List<UserAccountChargeBean> getCoinRechargesList() {
        return coinRechargesList;
    }

    public void setCoinRechargesList(List<UserAccountChargeBean> coinRechargesList) {
        this.coinRechargesList = coinRechargesList;
    }

    public List<UserAccountChargeBean> getCoinVipList() {
        return coinVipList;
    }

    public void setCoinVipList(List<UserAccountChargeBean> coinVipList) {
        this.coinVipList = coinVipList;
    }

    /**
     * Each element prints through UserAccountChargeBean's inherited toString, which shows the
     * class name and hash rather than field values.
     */
    @Override
    public String toString() {
        return "UserCoinAndVipRechargeBean{" +
                "coinRechargesList=" + coinRechargesList +
                ", coinVipList=" + coinVipList +
                '}';
    }
}
