/*
 * Holds a limited-time member discount: a show flag, the remaining time, a vip id, two prices and
 * a nested gift. There are getters but no setters, so values are set by assigning the public
 * fields.
 */
package com.tellefen.model.home;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class MemberLimitDiscountsResponseBean implements Serializable {

    public int isShow;
    public long surplusTime;
    /**
     * The Integer and Double fields here and the Float in VipGift stay null when not set, so
     * unboxing them without a check throws NullPointerException.
     */
    public Integer vipId;
    public Double price;
    public Double discountPrice;
    public VipGift vipGift;

    public int getIsShow() {
        return isShow;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public Integer getVipId() {
        return vipId;
    }

    public Double getPrice() {
        return price;
    }

    public Double getDiscountPrice() {
        return discountPrice;
    }

    public VipGift getVipGift() {
        return vipGift;
    }

    public static class VipGift implements Serializable {
        public Float discount;
        public String giveDays;

        public Float getDiscount() {
            return discount;
        }

        public String getGiveDays() {
            return giveDays;
        }
    }
}
