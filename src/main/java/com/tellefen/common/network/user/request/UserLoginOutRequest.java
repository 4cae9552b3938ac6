/*
 * Public request fields: an int type, a double amount, a phone and a code.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

public class UserLoginOutRequest extends BaseRequestParams {
    public int type;
    public double rmb;
    public String phone;
    public String code;

}
