/*
 * Provides one shared CoroutineExceptionHandler that logs any uncaught coroutine failure through
 * LogUtils, together with its message, the coroutine context and the stack trace.
 */
package com.cyvanex.tellefen.ui.readercore.utils.ktutils

import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * 描述 协程的异常捕捉
 */
val coroutineErrorHandler: CoroutineExceptionHandler =
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        // This runs only for exceptions nothing else caught; failures inside async reach await
        // instead.
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LogUtils.loge("Coroutine Error:${exception.message}; coroutineContext:${context}", exception)
        }
    }
