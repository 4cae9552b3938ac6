package com.tellefen.model.home;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class MemberLimitDiscountsResponseBean implements Serializable {

    public int isShow;
    public long surplusTime;
    public VipGift vipGift;
    public Integer vipId;
    public Double price;
    public Double discountPrice;

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    public VipGift getVipGift() {
        return vipGift;
    }

    public void setVipGift(VipGift vipGift) {
        this.vipGift = vipGift;
    }

    public static class VipGift implements Serializable {
        public Float discount;
        public String giveDays;
        public String vipId;
        public String price;

        public Float getDiscount() {
            return discount;
        }

        public void setDiscount(Float discount) {
            this.discount = discount;
        }

        public String getGiveDays() {
            return giveDays;
        }

        public void setGiveDays(String giveDays) {
            this.giveDays = giveDays;
        }

        public String getVipId() {
            return vipId;
        }

        public void setVipId(String vipId) {
            this.vipId = vipId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

    }
}
