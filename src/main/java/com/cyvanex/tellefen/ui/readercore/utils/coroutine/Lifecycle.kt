/*
 * Keeps one shared LifecycleCoroutineScope per Lifecycle in a concurrent map, using a supervisor
 * job on the main dispatcher; newCoroutineScope builds a fresh uncached scope on each access.
 */
package com.cyvanex.tellefen.ui.readercore.utils.coroutine

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.ConcurrentHashMap

internal val concurrentHashMap = ConcurrentHashMap<Lifecycle, LifecycleCoroutineScope>()

/**
 * description:生命周期的协程获取
 */
val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        return concurrentHashMap[this] ?: run {
            // A destroyed lifecycle gets a scope that its init has already cancelled, and that
            // scope is never cached.
            if (currentState == Lifecycle.State.DESTROYED) {
                return@run LifecycleCoroutineScope(this, SupervisorJob() + Dispatchers.Main).register()
            }
            concurrentHashMap[this] ?: LifecycleCoroutineScope(this, SupervisorJob() + Dispatchers.Main).register().apply {
                // If another thread cached a scope first, putIfAbsent returns that scope, and it
                // is returned instead.
                concurrentHashMap.putIfAbsent(this@coroutineScope, this)?.apply {
                    return@run this
                }
            }
        }
    }

val Lifecycle.newCoroutineScope get() = LifecycleCoroutineScope(this, SupervisorJob() + Dispatchers.Main).register()
