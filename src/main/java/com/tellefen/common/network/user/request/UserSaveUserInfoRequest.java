/*
 * Gathers the author's details for an author info call, one setter per field, set in any order
 * before sending; no getters are declared, so values are only written here.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

/**
 * Body of the author info calls: the author's details, and the type of the call.
 */
public class UserSaveUserInfoRequest extends BaseRequestParams {
    private String email;
    private String qq;
    private String realName;
    /**
     * sex and type are ints, so an unset one stays 0, while an unset String field stays null.
     */
    private int sex;
    private String phone;
    private String address;
    private String personalDes;
    private int type;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPersonalDes(String personalDes) {
        this.personalDes = personalDes;
    }

    public void setType(int type) {
        this.type = type;
    }
}
