/*
 * A serializable holder of four strings with plain getters and setters and no logic. openid and
 * unionid are spelled as in WechatAuthorizationResponseBean.
 */
package com.tellefen.model.common;

import java.io.Serializable;

/**
 * The WeChat profile used to log in.
 */
public class WechatUserInfoResponseBean implements Serializable {
    /**
     * Every field reads null until set, and the setters store whatever they are given, null or
     * empty included.
     */
    private String nickname;
    private String headimgurl;
    private String openid;
    private String unionid;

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

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

}
