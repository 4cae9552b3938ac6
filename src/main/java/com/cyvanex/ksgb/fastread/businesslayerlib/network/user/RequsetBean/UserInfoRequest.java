package com.cyvanex.ksgb.fastread.businesslayerlib.network.user.RequsetBean;

import com.cyvanex.ksgb.fastread.businesslayerlib.network.BaseRequestParams;

/**
 * Carries categoryId, nick_name and other_user_id, all strings that stay null until set;
 * categoryId is a String here but an Integer in UserGenderRequestBean.
 */
public class UserInfoRequest extends BaseRequestParams {
    private String categoryId;
    private String nick_name;
    /**
     * other_user_id is separate from the inherited userId, which BaseRequestParams sets from
     * UserUtils when the bean is built.
     */
    private String other_user_id;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getOther_user_id() {
        return other_user_id;
    }

    public void setOther_user_id(String other_user_id) {
        this.other_user_id = other_user_id;
    }
}
