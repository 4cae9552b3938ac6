/*
 * Holds the user's conduct flags as boxed Integers with read-only accessors. There are no setters,
 * so the values get into the private fields only from code that writes those fields directly.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * What the user has done that decides pay and VIP offers; each flag is 1 for yes, 0 for no.
 */
public class UserConductBean implements Serializable {
    /**
     * Boxed, so a missing flag is null rather than 0. A test such as isPaid() == 1 unboxes and
     * throws NullPointerException on null, while Integer.valueOf(1).equals(isPaid()) simply
     * returns false.
     */
    private Integer isPaid;
    private Integer isBuyVip;
    private Integer isRegTimeOver;
    private Integer isReadPayChapter;
    private Integer isShowCoinVip;
    private Integer isShowRecharge;
    private Integer isShowVip;
    private Integer isCoinDiscount;
    private Integer isShowPay;
    private Integer isMemberSign;

    public Integer isPaid() {
        return isPaid;
    }

    public Integer isBuyVip() {
        return isBuyVip;
    }

    public Integer isRegTimeOver() {
        return isRegTimeOver;
    }

    public Integer isReadPayChapter() {
        return isReadPayChapter;
    }

    public Integer isShowCoinVip() {
        return isShowCoinVip;
    }

    public Integer isShowRecharge() {
        return isShowRecharge;
    }

    public Integer isShowVip() {
        return isShowVip;
    }

    public Integer isCoinDiscount() {
        return isCoinDiscount;
    }

    public Integer isShowPay() {
        return isShowPay;
    }

    public Integer isMemberSign() {
        return isMemberSign;
    }
}
