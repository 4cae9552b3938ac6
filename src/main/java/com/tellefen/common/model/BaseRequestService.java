package com.tellefen.common.model;

import com.tellefen.model.user.UserAccountOrderInfoBean;
import com.tellefen.model.user.UserCrashBean;
import com.cyvanex.config.tool.network.NetResult;

import kotlin.coroutines.Continuation;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The payment calls that the home, reading and user-centre services share: create an order, then
 * ask whether it was paid.
 */
public interface BaseRequestService {
    @POST("payment/createOrder")
    Object createOrder(@Body RequestBody json, Continuation<? super NetResult<UserAccountOrderInfoBean>> continuation);

    @POST("payment/isSuccessful")
    Object checkOrder(@Body RequestBody json, Continuation<? super NetResult<UserCrashBean>> continuation);
}
