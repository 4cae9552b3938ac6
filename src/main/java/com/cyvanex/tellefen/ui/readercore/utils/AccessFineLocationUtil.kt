/*
 * Lifecycle observer bound to the given activity. Construction reads bookReaderStayLength from
 * SettingManager into time and registers the observer; after that, each ON_START stamps startTime
 * with the current wall-clock millis and ON_RESUME does nothing.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.disposables.Disposable

class AccessFineLocationUtil(
    val activity: FragmentActivity,
    var isOurBook: (() -> Boolean)? = null,

    ) : LifecycleObserver {

    private var time = 0L
    private var disposable: Disposable? = null
    private var startTime: Long = 0

    init {
        time= SettingManager.getInstance().bookReaderStayLength
        // Registering in init means constructing the object is enough to start receiving events.
        activity.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
        startTime = System.currentTimeMillis()
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
    }
}
