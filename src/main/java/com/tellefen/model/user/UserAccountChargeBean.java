/*
 * Describes one recharge option as a bean with getters and setters, and also serves as a
 * multi-item entry for the BaseRecyclerViewAdapter library through MultiItemEntity. getItemType
 * returns localRechargeType, so that one field decides which view type an adapter uses for the
 * row. localRechargeType starts at 1 unless a setter or a deserializer overwrites it. The public
 * fields discountPrice, vipGift, selected and vipRechargeSum have no accessors and are read and
 * written directly beside the private, accessor-backed ones.
 */
package com.tellefen.model.user;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class UserAccountChargeBean implements Serializable, MultiItemEntity {


    private int appId;
    private String appVersion;
    private String characterCorner;
    private int conversionCoin;
    private String createTime;
    private int delFlag;
    private int giveCoin;
    private String lastOperationInfo;
    private String linePrice;
    /**
     * Defaults to 1, so an item that never has its type set reports view type 1 from getItemType;
     * changing this default changes the layout every such item gets.
     */
    private int localRechargeType = 1;
    private String modifyTime;
    /**
     * price, linePrice and rechargeSum are held as strings, so any arithmetic on them needs
     * parsing first.
     */
    private String price;
    /**
     * Boxed Integer rather than int, so it is null when no value was supplied; unboxing it without
     * a null check throws NullPointerException.
     */
    private Integer rechargeId;
    private String rechargeSum;
    private int rechargeType;
    private int sort;
    private int vipId;
    private String vipType;
    /**
     * Public with no accessor, unlike the fields above, so callers touch it directly; it defaults
     * to 0.0.
     */
    public double discountPrice;
    public VipGiftBean vipGift;
    /**
     * UI selection state, false at creation; no accessor wraps it.
     */
    public boolean selected = false;

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getCharacterCorner() {
        return characterCorner;
    }

    public void setCharacterCorner(String characterCorner) {
        this.characterCorner = characterCorner;
    }

    public int getConversionCoin() {
        return conversionCoin;
    }

    public void setConversionCoin(int conversionCoin) {
        this.conversionCoin = conversionCoin;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(int delFlag) {
        this.delFlag = delFlag;
    }

    public int getGiveCoin() {
        return giveCoin;
    }

    public void setGiveCoin(int giveCoin) {
        this.giveCoin = giveCoin;
    }

    public String getLastOperationInfo() {
        return lastOperationInfo;
    }

    public void setLastOperationInfo(String lastOperationInfo) {
        this.lastOperationInfo = lastOperationInfo;
    }

    public String getLinePrice() {
        return linePrice;
    }

    public void setLinePrice(String linePrice) {
        this.linePrice = linePrice;
    }


    public void setLocalRechargeType(int localRechargeType) {
        this.localRechargeType = localRechargeType;
    }

    public int getLocalRechargeType() {
        return localRechargeType;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public Integer getRechargeId() {
        return rechargeId;
    }

    public void setRechargeId(Integer rechargeId) {
        this.rechargeId = rechargeId;
    }

    public String getRechargeSum() {
        return rechargeSum;
    }

    public void setRechargeSum(String rechargeSum) {
        this.rechargeSum = rechargeSum;
    }

    public int getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(int rechargeType) {
        this.rechargeType = rechargeType;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getVipId() {
        return vipId;
    }

    public void setVipId(int vipId) {
        this.vipId = vipId;
    }

    public String getVipType() {
        return vipType;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }

    /**
     * Hands localRechargeType to the adapter as the view type, so after setLocalRechargeType(2)
     * the item is bound with whatever layout is registered for type 2.
     */
    @Override
    public int getItemType() {
        return localRechargeType;
    }

    /**
     * Public field with no accessor, declared apart from rechargeSum and separate from it.
     */
    public String vipRechargeSum;

    /**
     * Static nested class, so a gift can be created on its own without an outer charge instance;
     * both fields are strings.
     */
    public static class VipGiftBean {
        public String discount;
        public String giveDays;
    }
}
