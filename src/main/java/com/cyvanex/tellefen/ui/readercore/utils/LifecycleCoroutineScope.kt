/*
 * Couples a coroutine scope to a lifecycle. register() adds the scope as an observer from a
 * main-thread coroutine, and when the lifecycle reaches DESTROYED the observer removes itself,
 * cancels the context and drops the map entry. A completion handler on the Job also clears the
 * entry, so finished scopes are not left in the shared map.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * 生命周期
 */
class LifecycleCoroutineScope(val lifecycle: Lifecycle, override val coroutineContext: CoroutineContext) :
    CoroutineScope,
    LifecycleObserver {

    init {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            coroutineContext.cancel()
            concurrentHashMap.remove(lifecycle, this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateChanged() {
        // DESTROYED is the lowest state, so this check matches only DESTROYED and every other
        // event is ignored.
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
            concurrentHashMap.remove(lifecycle)
        }
    }

    fun register(): LifecycleCoroutineScope {
        launch(Dispatchers.Main) {
            // Every state except DESTROYED passes this check.
            if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                lifecycle.addObserver(this@LifecycleCoroutineScope)
            } else {
                coroutineContext.cancel()
                concurrentHashMap.remove(lifecycle, this@LifecycleCoroutineScope)
            }
        }
        coroutineContext[Job]?.invokeOnCompletion {
            // The two-argument remove drops the entry only while it still maps to this scope, so a
            // newer scope for the same lifecycle is kept.
            concurrentHashMap.remove(lifecycle, this)
        }
        return this
    }
}
