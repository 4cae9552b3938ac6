/*
 * Request body with phone and code plus login type and third-party profile fields (openid,
 * headimgurl, nickname, unionid), all public and set directly.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserCheckBindingPhoneRequset extends BaseRequestParams  {
    public String phone;
    public String code;

    /**
     * 登录类型
     */
    public int type;
    public String openid;
    public String headimgurl;
    public String nickname;
    /**
     * 微信唯一ID
     */
    public String unionid;
}
