/*
 * Logs every uncaught coroutine failure through LogUtils.loge, with its message, the failing
 * context and the stack trace. It extends AbstractCoroutineContextElement under the
 * CoroutineExceptionHandler key, so it can be added to a context with +.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import com.cyvanex.config.tool.LogUtils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

val coroutineErrorHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogUtils.loge("Coroutine Error:${exception.message}; coroutineContext:${context}", exception)
    }
}
