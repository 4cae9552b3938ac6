/*
 * Hands out main-thread coroutine scopes tied to an androidx Lifecycle under a SupervisorJob, so
 * one failed child does not cancel the others. coroutineScope caches one scope per lifecycle in a
 * shared concurrent map, while newCoroutineScope builds a fresh, uncached scope on every call.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.ConcurrentHashMap

internal val concurrentHashMap = ConcurrentHashMap<Lifecycle, LifecycleCoroutineScope>()
/**
 * 获取与生命周期绑定的协程作用域
 */
val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        return concurrentHashMap[this] ?: (concurrentHashMap[this] ?: LifecycleCoroutineScope(
            this,
            SupervisorJob() + Dispatchers.Main
        ).register().also {
            // A destroyed lifecycle's scope is cancelled at once and is not kept in the map.
            if (currentState == Lifecycle.State.DESTROYED) return it
            // If another thread stored a scope first, putIfAbsent returns that scope and it is
            // returned instead, so all callers share one scope per lifecycle.
            concurrentHashMap.putIfAbsent(this, it)?.also { value ->
                return value
            }
        })
    }
val Lifecycle.newCoroutineScope: LifecycleCoroutineScope
    get() {
        return LifecycleCoroutineScope(
            this,
            SupervisorJob() + Dispatchers.Main
        ).register()
    }
