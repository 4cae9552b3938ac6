/*
 * Request body with public phone, code, login type and a double rmb amount field, all assigned
 * directly.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserLoginOutRequest extends BaseRequestParams {
    /**
     * phone
     */
    public String phone;
    public String code;
    /**
     * 登录类型
     */
    public int type;

    /**
     * 金额
     */
    public double rmb;
}
