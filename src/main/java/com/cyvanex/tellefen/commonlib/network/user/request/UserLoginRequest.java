/*
 * Login request body with phone and code, login type, and third-party openid, unionid, nickname
 * and headimgurl, all public fields assigned directly.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserLoginRequest extends BaseRequestParams {

    /**
     * phone
     */
    public String phone;
    public String code;
    /**
     * 登录类型
     */
    public int type;
    public String openid;
    public String unionid;
    /**
     * 昵称
     */
    public String nickname;
    public String headimgurl;
}
