/*
 * Request holder that extends BaseRequestParams with a type, an urcode, a code, an syToken, a
 * phone and an optional nested WxBean of four profile strings. Every field but user_id is private
 * behind a getter and setter pair, and none of them checks its value.
 */
package com.cyvanex.tellefen.ui.user.flash;

import com.cyvanex.config.base.BaseRequestParams;

public final class RegisteredRequestBean extends BaseRequestParams {

    // Filled only when a phone is bound to another account's user id.
    public String user_id;
    /**
     * Unlike user_id above, which has no accessor and is written directly, this field and the ones
     * after it are reached only through the getters and setters below.
     */
    private String type;
    private WxBean wx;
    private String urcode;
    private String code;
    private String syToken;
    private String phone;


    public String getCode() {
        return code;
    }

    public String getPhone() {
        return phone;
    }

    public String getSyToken() {
        return syToken;
    }

    public String getType() {
        return type;
    }

    public String getUrcode() {
        return urcode;
    }


    /**
     * Stays null until setWx is called, so callers must check it before reading the nested
     * strings.
     */
    public WxBean getWx() {
        return wx;
    }

    public void setSyToken(String syToken) {
        this.syToken = syToken;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrcode(String urcode) {
        this.urcode = urcode;
    }

    public void setWx(WxBean wx) {
        this.wx = wx;
    }


    /**
     * Nested holder of four strings filled through its setters; nothing here links it to the outer
     * request's own fields.
     */
    public static final class WxBean {

        private String openid;
        private String nickname;
        private String headimgurl;
        private String unionid;


        public String getOpenid() {
            return openid;
        }

        public String getNickname() {
            return nickname;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getUnionid() {
            return unionid;
        }


        public void setOpenid(String openid) {
            this.openid = openid;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

    }
}
