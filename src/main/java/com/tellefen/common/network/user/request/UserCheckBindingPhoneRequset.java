/*
 * Public request fields: third-party openid and unionid, avatar, nickname, phone, code and an int
 * type.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserCheckBindingPhoneRequset extends BaseRequestParams {
    public String openid;

    public String unionid;

    public String headimgurl;//头像

    public String nickname;

    public String phone;//手机

    public String code;

    public int type;

}
