/*
 * A serializable reward record with public fields, most of them with plain accessors. A nested
 * GiveUserInfo holds three more strings. No method adds logic or checks.
 */
package com.tellefen.model.home;

import java.io.Serializable;

/**
 * Response bean of the app's server, with the fields that its callers read.
 */
public class MainRewardBean implements Serializable {

    public String createTime;
    /**
     * rewardId and userId have no accessors and are reached only through their public fields.
     */
    public int rewardId;
    public String userId;
    public String gainUserName;
    /**
     * The counts are plain ints, 0 until set. The setters take any value, and nothing keeps
     * totalLikeNum in step with isLike.
     */
    public int giveNum;
    public int isLike;
    public String propName;
    public int totalLikeNum;
    /**
     * Null until set, so check it before reading its fields.
     */
    public GiveUserInfo giveUserInfo;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGainUserName() {
        return gainUserName;
    }

    public void setGainUserName(String gainUserName) {
        this.gainUserName = gainUserName;
    }

    public int getGiveNum() {
        return giveNum;
    }

    public void setGiveNum(int giveNum) {
        this.giveNum = giveNum;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getPropName() {
        return propName;
    }

    public void setPropName(String propName) {
        this.propName = propName;
    }

    public int getTotalLikeNum() {
        return totalLikeNum;
    }

    public void setTotalLikeNum(int totalLikeNum) {
        this.totalLikeNum = totalLikeNum;
    }

    public GiveUserInfo getGiveUserInfo() {
        return giveUserInfo;
    }

    public void setGiveUserInfo(GiveUserInfo giveUserInfo) {
        this.giveUserInfo = giveUserInfo;
    }

    /**
     * Static, so it can be built or deserialized without an outer MainRewardBean; its three
     * strings read null until set.
     */
    public static class GiveUserInfo implements Serializable {
        public String userId;
        public String userName;
        public String headimgurl;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

    }
}
