/*
 * Holds one VIP plan: its id, name, current and original price, a type code, a flag and the number
 * of days.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class UserVipCenterBean implements Serializable {

    /**
     * vipId and flag are boxed and stay null when unset, so they must be checked before unboxing;
     * vipType and days are primitives that read 0 instead.
     */
    public Integer vipId;
    public String vipName;
    /**
     * Both prices are strings kept as received, so comparing them numerically needs parsing first.
     */
    public String price;
    public String originalPrice;
    public int vipType;
    public Integer flag;
    public int days;

    public Integer getVipId() {
        return vipId;
    }

    public void setVipId(Integer vipId) {
        this.vipId = vipId;
    }

    public String getVipName() {
        return vipName;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getVipType() {
        return vipType;
    }

    public void setVipType(int vipType) {
        this.vipType = vipType;
    }

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }
}
