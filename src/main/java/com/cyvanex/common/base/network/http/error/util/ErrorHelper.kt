package com.cyvanex.common.base.network.http.error.util

import com.cyvanex.common.exception.BusinessException
import java.io.IOException

/**
 * Turns an error thrown while a book loads into the code and the text the reader's error layout
 * shows: a BusinessException keeps its own, an I/O failure is the no-network code -2.
 */
object ErrorHelper {

    fun errorCode(e: Throwable): Int = when (e) {
        is BusinessException -> e.code
        is IOException -> -2
        else -> 0x7fffffff
    }

    fun errorMessage(e: Throwable, default: String): String =
        (e as? BusinessException)?.message ?: default
}
