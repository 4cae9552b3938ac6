/*
 * Retrofit interface for the sign-in and reading-reward endpoints. Each method POSTs its argument
 * as the JSON body and returns an RxJava Flowable of HttpResult, which SigninHttpClient subscribes
 * to.
 */
package com.cyvanex.tellefen.commonlib.network.libraries.signin;

import com.cyvanex.config.base.BaseRequestParams;
import com.tellefen.common.network.HttpResult;
import com.tellefen.common.network.libraries.request.MendUserSignReceive;
import com.cyvanex.tellefen.commonlib.network.libraries.request.MendUserSignRequest;
import com.tellefen.model.libraries.signin.UserAddUserSignBean;
import com.cyvanex.model.libraries.signin.UserReadReward;
import com.cyvanex.model.libraries.signin.UserReadRewardReceive;
import com.tellefen.model.libraries.signin.UserSigninDto;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Two methods take a bare BaseRequestParams, two take MendUserSignRequest, and the reward-claim
 * method takes MendUserSignReceive.
 */
public interface SigninHttpService {

    //查询签到信息接口
    @POST("sign/getUserSign")
    Flowable<HttpResult<UserSigninDto>> getUserSigninInfo(@Body BaseRequestParams baseRequestParams);

    //签到接口
    @POST("sign/addUserSign")
    Flowable<HttpResult<UserAddUserSignBean>> getaddUserSign(@Body BaseRequestParams baseRequestParams);

    //补签接口
    @POST("sign/mendUserSign")
    Flowable<HttpResult<String>> getUserMendusersign(@Body MendUserSignRequest mendUserSignRequest);

    //签到领取奖励接口
    @POST("sign/getUserSignAward")
    Flowable<HttpResult<String>> getUserSignAward(@Body MendUserSignRequest userSignAward);

    //查询阅读奖列表
    @POST("readReward/list")
    Flowable<HttpResult<List<UserReadReward>>> getUserReadReward(@Body BaseRequestParams baseRequestParams);

    //阅读奖领取接口
    @POST("readReward/receive")
    Flowable<HttpResult<UserReadRewardReceive>> getUserReadRewardReceive(@Body MendUserSignReceive mendUserSignReceive);
}
