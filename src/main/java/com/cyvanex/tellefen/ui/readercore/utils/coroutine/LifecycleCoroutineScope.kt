/*
 * Binds a coroutine scope to a Lifecycle: register adds it as an observer on the main thread, and
 * reaching DESTROYED cancels the context and clears its cache entry, as job completion also does.
 */
package com.cyvanex.tellefen.ui.readercore.utils.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class LifecycleCoroutineScope(
    val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext
) : LifecycleObserver, CoroutineScope {
    init{
        // A scope built on an already destroyed lifecycle is cancelled at once; the two-argument
        // remove drops the entry only if it maps to this scope.
        if (lifecycle.currentState==Lifecycle.State.DESTROYED){
            coroutineContext.cancel()
            concurrentHashMap.remove(lifecycle,this)
        }
    }

    fun register(): LifecycleCoroutineScope {
        launch(Dispatchers.Main) {
            // DESTROYED is the only state below INITIALIZED, so the else branch covers a lifecycle
            // destroyed before this launch ran.
            if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                lifecycle.addObserver(this@LifecycleCoroutineScope)
            } else {
                coroutineContext.cancel()
                concurrentHashMap.remove(lifecycle,this@LifecycleCoroutineScope)
            }
        }

        coroutineContext[Job]?.invokeOnCompletion {
            concurrentHashMap.remove(lifecycle,this)
        }
        return this
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onStateChanged() {
        // ON_ANY fires for every event, and only DESTROYED passes this check.
        if (lifecycle.currentState<=Lifecycle.State.DESTROYED){
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
            concurrentHashMap.remove(lifecycle)
        }
    }
}
