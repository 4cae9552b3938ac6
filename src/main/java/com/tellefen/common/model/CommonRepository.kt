package com.tellefen.common.model

import com.tellefen.model.user.LoginInfoBean
import com.cyvanex.config.tool.network.NetResult
import com.cyvanex.config.tool.toTelleFenRequestBody

class CommonRepository(private val service: CommonService) {
    /** Log-in type 4 is the one-key login with the carrier token. */
    suspend fun register(token: String): NetResult<LoginInfoBean> =
        service.register(hashMapOf<String, Any>("syToken" to token, "type" to "4").toTelleFenRequestBody())
}
