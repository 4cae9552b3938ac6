/*
 * Public login request fields. They match UserCheckBindingPhoneRequset name for name, but the two
 * classes share no common type.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserLoginRequest extends BaseRequestParams {
    public String openid;

    public String unionid;

    public String headimgurl;//头像

    public String nickname;

    public String phone;//手机

    public String code;

    public int type;

}
