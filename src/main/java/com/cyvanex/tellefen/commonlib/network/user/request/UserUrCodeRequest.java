/*
 * Request parameters that add a phone number, a category id list and nullable preferenceId, years
 * and state values to the base request parameters.
 */
package com.cyvanex.tellefen.commonlib.network.user.request;

import com.cyvanex.config.base.BaseRequestParams;

import java.util.List;

public class UserUrCodeRequest extends BaseRequestParams {
    public int x;
    public String phone;
    public List<Integer> categoryIds;
    public Integer preferenceId;
    public Integer years;
    public Integer state;
}
