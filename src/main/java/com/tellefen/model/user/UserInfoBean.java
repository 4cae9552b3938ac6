/*
 * Holds a user's display data: name, nickname, avatar URL and an int identity in private fields
 * with accessors, plus vipRank and userId as bare public fields.
 */
package com.tellefen.model.user;

import java.io.Serializable;

/**
 * The author of a comment or dynamic.
 */
public class UserInfoBean implements Serializable {
    private String userName;
    private String nickname;
    private String headimgurl;
    /**
     * A primitive int that reads 0 when never set.
     */
    private int identity;
    /** Above 0 for a VIP, whose badge shows beside the name. */
    public int vipRank;
    /**
     * Public with no accessor, so code that only uses getters can't reach it.
     */
    public String userId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }

    public int getIdentity() {
        return identity;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }
}
