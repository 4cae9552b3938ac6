package com.cyvanex.config.tool.network

import com.cyvanex.config.base.BaseResponse

/**
 * Envelope of a coroutine service reply: code 1 is success, with the payload in source.
 */
class NetResult<T>(val code: Int, val message: String?, val source: T?) : BaseResponse<T> {
    override fun isSuccess() = code == 1

    override fun code() = code

    override fun msg() = message ?: ""

    @Suppress("UNCHECKED_CAST")
    override fun data() = source as T
}
