/*
 * A serializable holder of three strings, each with a plain getter and setter and null until set.
 * The accessor names follow the field names as written, underscore included, as in
 * getAccess_token.
 */
package com.tellefen.model.common;

import java.io.Serializable;

/**
 * WeChat's answer to an authorisation code.
 */
public class WechatAuthorizationResponseBean implements Serializable {
    private String access_token;
    private String openid;
    private String unionid;

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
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
