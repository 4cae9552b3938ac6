/*
 * Holds one user's profile summary through plain accessors: id, avatar URL, sex, registration
 * time, name, description, rank and an int follow flag. It implements neither Serializable nor
 * Parcelable.
 */
package com.cyvanex.model.dynamic;

public class DynamicFollowHeadBean {

    private String userId;
    private int isFollow;
    private String headimgurl;
    private int sex;
    private String regTime;
    private String userName;
    private String personalDes;
    private int userRank;

    /**
     * Public fields with no accessors, left at false and null by default; the class never sets
     * them, so their values come only from callers.
     */
    public boolean isMatch;
    public String key;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getRegTime() {
        return regTime;
    }

    public void setRegTime(String regTime) {
        this.regTime = regTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPersonalDes() {
        return personalDes;
    }

    public void setPersonalDes(String personalDes) {
        this.personalDes = personalDes;
    }

    public int getUserRank() {
        return userRank;
    }

    public void setUserRank(int userRank) {
        this.userRank = userRank;
    }
}
