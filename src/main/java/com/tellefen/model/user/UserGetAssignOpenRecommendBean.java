/*
 * Carries one recommendation: an image URL, a jump id and jump URL, a remaining-time value and a
 * VipGift object whose type is nested in MemberLimitDiscountsResponseBean. Each is a public field
 * with accessors.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserGetAssignOpenRecommendBean implements Serializable {

    public String imgUrl;
    public int jumpId;
    public String jumpUrl;
    /**
     * A primitive long, unlike the boxed Long in UserCountdownPreferentialBean, so a missing value
     * reads 0 instead of null.
     */
    public long surplusTime;
    /**
     * Null until set; its own fields are declared in MemberLimitDiscountsResponseBean.VipGift.
     */
    public com.tellefen.model.home.MemberLimitDiscountsResponseBean.VipGift vipGift;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getJumpId() {
        return jumpId;
    }

    public void setJumpId(int jumpId) {
        this.jumpId = jumpId;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public long getSurplusTime() {
        return surplusTime;
    }

    public void setSurplusTime(long surplusTime) {
        this.surplusTime = surplusTime;
    }

    public com.tellefen.model.home.MemberLimitDiscountsResponseBean.VipGift getVipGift() {
        return vipGift;
    }

    public void setVipGift(com.tellefen.model.home.MemberLimitDiscountsResponseBean.VipGift vipGift) {
        this.vipGift = vipGift;
    }
}
