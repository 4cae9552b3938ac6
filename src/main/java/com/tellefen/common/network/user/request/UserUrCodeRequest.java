/*
 * Public request fields: an int x, three nullable Integers, a list of category ids and a phone.
 */
package com.tellefen.common.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

import java.util.List;

public class UserUrCodeRequest extends BaseRequestParams {
    public int x;
    public Integer state;
    public Integer preferenceId;
    public Integer years ;
    public List<Integer> categoryIds;

    public String phone;//手机
}
