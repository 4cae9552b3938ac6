package com.tellefen.model.user;

import java.io.Serializable;

/**
 * A third-party (WeChat or QQ) account that authorised: its ids and profile, handed on to the
 * bind and phone steps.
 */
public class WxAuthEvent implements Serializable {

    public String unionid;
    public String openid;
    public String nickname;
    public String headimgurl;

    public WxAuthEvent(String unionid, String openid, String nickname, String headimgurl) {
        this.unionid = unionid;
        this.openid = openid;
        this.nickname = nickname;
        this.headimgurl = headimgurl;
    }
}
