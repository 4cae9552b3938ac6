/*
 * Turns RxJava Observables and callback-style network APIs into suspend functions.
 * suspendObservableUntilResult is the base: it waits for the first emitted item. The other
 * Observable helpers build on it to unwrap HttpResult.source, to read a ResponseBody as a string,
 * or to parse that string with the shared Gson. The callback helper instead adapts an
 * INetCommCallback and turns onError into an ApiException.
 */
package com.cyvanex.tellefen.ui.readercore.utils.ktutils

import com.google.gson.reflect.TypeToken
import com.cyvanex.ksgb.fastread.commonlib.network.ApiException
import com.cyvanex.tellefen.ui.readercore.basemvp.INetCommCallback
import com.cyvanex.tellefen.ui.readercore.utils.SettingManager
import com.cyvanex.ksgb.fastread.commonlib.network.HttpResult
import io.reactivex.Observable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody

/**
 * 描述 协程对接RxJava
 */
suspend fun <T> Observable<T>.suspendObservableUntilResult(): T =
    suspendCancellableCoroutine<T> { continuation ->
        val disposable = firstElement().subscribe({
            try {
                continuation.resume(it)
            } catch (e: Throwable) {
                continuation.resumeWithException(e)
            }
        }, {
            continuation.resumeWithException(it)
        }, {
            // If the stream completes without any item, the coroutine would stay suspended
            // forever, so it fails with an ApiException instead.
            continuation.resumeWithException(ApiException(-11282, "没有数据"))
        })
        // Cancelling the coroutine disposes the subscription, so the upstream stops.
        continuation.invokeOnCancellation {
            disposable.dispose()
        }
    }


/**
 * 描述 协程对接RxJava
 */
suspend inline fun <T> Observable<HttpResult<T>>.suspendUntilResult(): T =
    suspendObservableUntilResult().source


/**
 * 描述 协程对接RxJava
 */
suspend fun Observable<ResponseBody>.suspendResponseBodyUntilResult(): String {
    val body = suspendObservableUntilResult()
    return suspendCoroutine {
        try {
            // string() reads the whole body; an IOException raised here is rethrown from this
            // call.
            it.resume(body.string())
        } catch (e: Throwable) {
            it.resumeWithException(e)
        }
    }
}


/**
 * 描述 协程对接RxJava
 */
suspend inline fun <reified T> Observable<ResponseBody>.suspendResponseBodyUntilResultType(): T =
    SettingManager.gson.fromJson(
        suspendResponseBodyUntilResult(),
        object : TypeToken<T>() {}.type
    )

/**
 * 描述 坑：suspendCoroutine是不能取消的，它在等待一个迟迟不来的结果或变量值时非常危险，因为它相当于是一个线程堵塞。
 *      推荐使用 suspendCancellableCoroutine，可以释放cancel。
 */
suspend inline fun <T> suspendUntilResult(crossinline block: (INetCommCallback<T>) -> Unit): T =
    suspendCoroutine<T> { continuation ->
        block.invoke(object : INetCommCallback<T> {
            override fun onResponse(t: T) {
                continuation.resume(t)
            }

            // The error code and description become an ApiException, which is thrown to the
            // caller.
            override fun onError(code: Int, errDesc: String?) {
                continuation.resumeWithException(ApiException(code, errDesc))
            }

        })
    }
