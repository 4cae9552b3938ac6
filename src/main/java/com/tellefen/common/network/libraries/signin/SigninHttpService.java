/*
 * Declares the sign-in and reading-reward endpoints as Retrofit POST calls, each sending its
 * single parameter as the request body and returning a Flowable of HttpResult around the payload
 * type. SigninHttpClient obtains the proxy and calls every method.
 */
package com.tellefen.common.network.libraries.signin;

import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.libraries.request.MendUserSignReceive;
import com.tellefen.common.network.libraries.request.MendUserSignRequest;
import com.tellefen.model.libraries.signin.UserAddUserSignBean;
import com.cyvanex.model.libraries.signin.UserReadReward;
import com.cyvanex.model.libraries.signin.UserReadRewardReceive;
import com.tellefen.model.libraries.signin.UserSigninDto;
import com.cyvanex.config.base.BaseRequestParams;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The paths are relative and are resolved against the base URL of the Retrofit instance that
 * builds this proxy; the make-up and extra-award calls share MendUserSignRequest as their body.
 */
public interface SigninHttpService {    /**
 * 签到信息
 */
@POST("sign/getUserSign")
Flowable<HttpResult<UserSigninDto>> getUserSigninInfo(@Body BaseRequestParams baseRequestParams);


    /**
     * 补签
     */
    @POST("sign/mendUserSign")
    Flowable<HttpResult<String>> getUserMendusersign(@Body MendUserSignRequest mendUserSignRequest);

    /**
     * 签到领金币
     */
    @POST("sign/addUserSign")
    Flowable<HttpResult<UserAddUserSignBean>> getaddUserSign(@Body BaseRequestParams baseRequestParams);

    /**
     * 领签到 额外奖励
     */
    @POST("sign/getUserSignAward")
    Flowable<HttpResult<String>> getUserSignAward(@Body MendUserSignRequest mendUserSignRequest);

    //阅读领金币
    @POST("readReward/list")
    Flowable<HttpResult<List<UserReadReward>>> getUserReadReward(@Body BaseRequestParams baseRequestParams);


    //阅读领金币 领取
    @POST("readReward/receive")
    Flowable<HttpResult<UserReadRewardReceive>> getUserReadRewardReceive(@Body MendUserSignReceive sort);

}
