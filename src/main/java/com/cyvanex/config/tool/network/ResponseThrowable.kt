package com.cyvanex.config.tool.network

import com.cyvanex.config.base.BaseResponse

/**
 * A failed call: the server's code and message, or one of ERROR for a failure on this side.
 */
class ResponseThrowable(val code: Int, val errMsg: String, cause: Throwable? = null) : Exception(errMsg, cause) {
    constructor(error: ERROR, cause: Throwable? = null) : this(error.code, error.errMsg, cause)

    constructor(response: BaseResponse<*>) : this(response.code(), response.msg())
}
