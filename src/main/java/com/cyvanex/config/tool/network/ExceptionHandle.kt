/*
 * Order matters here. A ResponseThrowable passes through unchanged, so server codes are kept.
 * InterruptedIOException, the parent of socket timeouts, must be tested before IOException, which
 * would otherwise catch it as a network error.
 */
package com.cyvanex.config.tool.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.io.InterruptedIOException

/**
 * Turns whatever a call threw into the ResponseThrowable that the error callbacks take.
 */
object ExceptionHandle {
    fun handleException(e: Throwable): ResponseThrowable = when (e) {
        is ResponseThrowable -> e
        is HttpException -> ResponseThrowable(ERROR.HTTP_ERROR, e)
        is JsonParseException, is JSONException -> ResponseThrowable(ERROR.PARSE_ERROR, e)
        is InterruptedIOException -> ResponseThrowable(ERROR.TIMEOUT_ERROR, e)
        is IOException -> ResponseThrowable(ERROR.NETWORK_ERROR, e)
        else -> ResponseThrowable(ERROR.UNKNOWN, e)
    }
}
