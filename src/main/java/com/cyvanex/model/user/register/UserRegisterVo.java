/*
 * Serializable bundle of public profile and login identifier fields with no logic; type is a plain
 * int, so it defaults to zero when not set.
 */
package com.cyvanex.model.user.register;

import java.io.Serializable;

public class UserRegisterVo implements Serializable {
    public String nickname;
    public String headimgurl;
    public String phone;
    public int type;
    public String openid;
    public String unionid;
    public String urcode;
}
