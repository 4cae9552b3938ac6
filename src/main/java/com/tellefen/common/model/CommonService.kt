package com.tellefen.common.model

import com.tellefen.model.user.LoginInfoBean
import com.cyvanex.config.tool.network.NetResult
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The one-key login's call: register (or log in) with the carrier token.
 */
interface CommonService {
    @POST("user/register")
    suspend fun register(@Body json: RequestBody): NetResult<LoginInfoBean>
}
