package com.tellefen.model.home;

import java.io.Serializable;

/**
 * The limited-time VIP offer: the plan id, its original and discounted price, and the gift with
 * the discount rate.
 */
public class MemberLimitDiscountsResponseBean implements Serializable {
    private Integer vipId;
    private Double price;
    private Double discountPrice;
    private VipGift vipGift;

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
        private Float discount;

        public Float getDiscount() {
            return discount;
        }
    }
}
