/*
 * Carries first-charge offer data: two int flags and a list of UserCoinAndVipRechargeBean entries,
 * each a public field with accessors.
 */
package com.tellefen.model.user;

import java.io.Serializable;
import java.util.List;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserGetFirstChargeBean implements Serializable {

    public int isShow;
    public int isFirstCharge;
    /**
     * Null until set. The getter hands back the stored reference itself, so changes a caller makes
     * to the list show up in this bean.
     */
    public List<com.tellefen.model.user.UserCoinAndVipRechargeBean> list;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getIsFirstCharge() {
        return isFirstCharge;
    }

    public void setIsFirstCharge(int isFirstCharge) {
        this.isFirstCharge = isFirstCharge;
    }

    public List<com.tellefen.model.user.UserCoinAndVipRechargeBean> getList() {
        return list;
    }

    public void setList(List<com.tellefen.model.user.UserCoinAndVipRechargeBean> list) {
        this.list = list;
    }
}
