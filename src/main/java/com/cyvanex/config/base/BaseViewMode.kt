/*
 * Base ViewModel that runs suspending network work from viewModelScope on Dispatchers.IO and
 * reports outcomes through callbacks and one-shot UI events. Each launcher may post showDialog
 * first, starts a coroutine through launchUI, and wraps its body in handleException.
 * handleException converts any thrown Throwable into a ResponseThrowable for the error callback
 * and always runs a completion step. The result-checking launchers throw when isSuccess() is
 * false, so server failures and thrown exceptions reach the same error path. defUI is the shared
 * state: every launcher posts its dialog and toast events to it.
 */
package com.cyvanex.config.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvanex.config.tool.SingleLiveEvent
import com.cyvanex.config.tool.network.ERROR
import com.cyvanex.config.tool.network.ExceptionHandle
import com.cyvanex.config.tool.network.NetResult
import com.cyvanex.config.tool.network.PageNetResult
import com.cyvanex.config.tool.network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewMode : ViewModel() {

    /**
     * Created on first access and then shared by every launcher in this ViewModel.
     */
    val defUI: UIChange by lazy { UIChange() }

    fun <T> launchCommentReplyPageResult(
        block: suspend (CoroutineScope.() -> NetResult<PageNetResult<T>>),
        success: (ArrayList<T>, hasComment: Boolean, commentTotalAmount: Int, isEnd: Boolean, isMore: Int) -> Unit
        ,
        error: (ResponseThrowable) -> Unit = {
            defUI.toastEvent.postValue(it.errMsg)
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = false)
    {
        // The dialog is posted before the coroutine starts; complete dismisses it only under the
        // same flag, so show and dismiss stay paired.
        if (isShowDialog) {
            defUI.showDialog.call()
        }
        launchUI {
            handleException(
                {
                    // A failed result throws inside withContext, so the exception reaches
                    // handleException's catch and success is never called.
                    val result = withContext(Dispatchers.IO) {
                        val result = block()
                        if (!result.isSuccess()) {
                            throw ResponseThrowable(result.code(), result.msg())
                        }
                        result
                    }
                    // Runs after withContext returns, back on the viewModelScope dispatcher.
                    // Arguments follow the success lambda's order; a null total or isMore becomes
                    // 0.
                    success(
                        result.data().data(),
                        result.data().existSurplusData(),
                        result.data().total ?: 0,
                        result.data().isEmpty(),
                        result.data().isMore ?: 0
                    )
                },
                { error(it) },
                {
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                    }
                    complete()
                }
            )
        }
    }

    /**
     * Cold flow: block runs only when collected, once per collector, and emits one value;
     * exceptions are not caught here.
     */
    fun <T> launchFlow(block: suspend () -> T): Flow<T> = flow {
        emit(block())
    }


    /**
     * The default error posts a toast only when the code matches no ERROR entry's code; codes
     * listed in ERROR produce no toast.
     */
    fun launchGo(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit = {
            if (it.code !in ERROR.values().map { it.code }) {
                defUI.toastEvent.postValue(it.errMsg)
            }
        },
        complete: suspend CoroutineScope.() -> Unit = {},
        isShowDialog: Boolean = true
    ) {
        if (isShowDialog) {
            defUI.showDialog.call()
        }
        launchUI {
            handleException(
                {
                    withContext(Dispatchers.IO) {
                        block()
                    }
                },
                error,
                {
                    // Here dismissDialog is posted whatever isShowDialog was, so a dismiss event
                    // is sent even when no dialog was requested.
                    defUI.dismissDialog.call()
                    complete()
                }
            )
        }
    }


    /**
     * Unwraps a BaseResponse and hands only its data to success; a non-success response goes to
     * error instead.
     */
    fun <T> launchOnlyResult(
        block: suspend (CoroutineScope.() -> BaseResponse<T>),
        success: (T) -> Unit,
        error: (ResponseThrowable) -> Unit = {
            if (it.code !in ERROR.values().map { it.code }) {
                defUI.toastEvent.postValue(it.errMsg)
            }
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = false
    ) {
        if (isShowDialog) {
            defUI.showDialog.call()
        }
        launchUI {
            handleException(
                {
                    val data = withContext(Dispatchers.IO) {
                        val result = block()
                        if (!result.isSuccess()) {
                            throw ResponseThrowable(result.code(), result.msg())
                        }
                        result.data()
                    }
                    success(data)
                },
                { error(it) },
                {
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                    }
                    complete()
                }
            )
        }
    }


    /**
     * Same flow as launchCommentReplyPageResult, but passes currentPage() and no isMore value, in
     * the order list, existSurplusData, currentPage, total, isEmpty.
     */
    fun <T> launchPageResult(
        block: suspend (CoroutineScope.() -> NetResult<PageNetResult<T>>),
        success: (ArrayList<T>, nextPage: Boolean, currentPage: Int, total: Int, isHandelEmpty: Boolean) -> Unit
        ,
        error: (ResponseThrowable) -> Unit = {
            defUI.toastEvent.postValue(it.errMsg)
        },
        complete: () -> Unit = {},
        isShowDialog: Boolean = false
    ) {
        if (isShowDialog) {
            defUI.showDialog.call()
        }
        launchUI {
            handleException(
                {
                    val result = withContext(Dispatchers.IO) {
                        val result = block()
                        if (!result.isSuccess()) {
                            throw ResponseThrowable(result.code(), result.msg())
                        }
                        result
                    }
                    success(
                        result.data().data(),
                        result.data().existSurplusData(),
                        result.data().currentPage(),
                        result.data().total ?: 0,
                        result.data().isEmpty()
                    )
                },
                { error(it) },
                {
                    if (isShowDialog) {
                        defUI.dismissDialog.call()
                    }
                    complete()
                }
            )
        }
    }

    /**
     * Returns the launched Job; the coroutine ends when viewModelScope is cancelled.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch { block() }

    /**
     * coroutineScope waits for any children started by block before the finally step runs.
     */
    suspend fun handleException(
        block: suspend CoroutineScope.() -> Unit,
        error: suspend CoroutineScope.(ResponseThrowable) -> Unit,
        complete: suspend CoroutineScope.() -> Unit
    ) {
        coroutineScope {
            try {
                block()
            } catch (e: Throwable) {
                error(ExceptionHandle.handleException(e))
            } finally {
                // Runs after success, after error, and also when error itself throws.
                complete()
            }
        }
    }

    /**
     * An inner class, so each instance belongs to its enclosing ViewModel. Each event object is
     * created lazily.
     */
    inner class UIChange {
        val showDialog by lazy { SingleLiveEvent<String>() }
        val dismissDialog by lazy { SingleLiveEvent<Void>() }
        val toastEvent by lazy { SingleLiveEvent<String>() }
    }

    public override fun onCleared() {
        super.onCleared()
        // Cancels viewModelScope explicitly after the parent's cleanup, ending any launcher
        // coroutines still running.
        viewModelScope.cancel()
    }
}
