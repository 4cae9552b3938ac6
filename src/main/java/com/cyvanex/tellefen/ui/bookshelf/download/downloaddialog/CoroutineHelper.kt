/*
 * Runs a loader on a shared two-thread background pool as a lazy Deferred that is cancelled when
 * the given LifecycleOwner reaches ON_DESTROY, and hands its result to a block on the main
 * dispatcher. Call load first and pass its Deferred to then. The await inside then is what starts
 * the lazy work.
 */
package com.cyvanex.tellefen.ui.bookshelf.download.downloaddialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext

class CoroutineHelper {

    companion object {
        /**
         * Shared by every caller of load, so at most two loaders run at once.
         */
        val background: ExecutorCoroutineDispatcher = newFixedThreadPoolContext(2, "bg")
        val ui: MainCoroutineDispatcher = Dispatchers.Main
        fun <T> load(owner: LifecycleOwner, loader: () -> T): Deferred<T> {
            // LAZY start means loader does not run until something awaits or starts the Deferred.
            val deferred = GlobalScope.async(background, start = CoroutineStart.LAZY) {
                loader()
            }
            // After ON_DESTROY the Deferred is cancelled, so the await in then throws instead of
            // returning, and the block is skipped.
            owner.lifecycle.addObserver(CoroutineLifecycleListener(deferred))
            return deferred
        }

        fun <T> then(deferred: Deferred<T>, block: (T) -> Unit): Job {
            return GlobalScope.launch(ui) {
                block(deferred.await())
            }
        }
    }


    class CoroutineLifecycleListener(val deferred: Deferred<*>) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun cancelCoroutine() {
            if (!deferred.isCancelled) {
                deferred.cancel()
            }
        }
    }

}
