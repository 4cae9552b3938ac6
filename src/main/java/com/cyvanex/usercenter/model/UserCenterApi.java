package com.cyvanex.usercenter.model;

import com.cyvanex.config.tool.network.NetResult;
import com.cyvanex.model.user.LoginInfoBean;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * One-tap (carrier) login: the SDK's token registers or logs in the user (type 4), answered in
 * the call itself.
 */
public interface UserCenterApi {

    @POST("user/register")
    NetResult<LoginInfoBean> flashRegister(@Body RequestBody body);
}
