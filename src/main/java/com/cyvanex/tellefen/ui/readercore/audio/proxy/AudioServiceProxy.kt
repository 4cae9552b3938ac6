/*
 * Gives each FragmentActivity one shared proxy to the audio player service: getInstance builds and
 * caches it, and it is dropped from the cache when that activity is destroyed. The activity's
 * ON_CREATE binds the service and ON_DESTROY unbinds it, while the ServiceConnection stores the
 * binder. The proxy moves through the BINDING, BIND and UNBIND states, telling listeners after
 * each change. start, pause and stop are handed to whichever state is current.
 */
package com.cyvanex.tellefen.ui.readercore.audio.proxy

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyvanex.tellefen.ui.reader.audio.Action
import com.cyvanex.tellefen.ui.reader.audio.AudioPlayerService
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.jvm.JvmStatic

class AudioServiceProxy private constructor(val activity: FragmentActivity) {

    var binder: AudioPlayerService.AudioPlayerBinder? = null
    private val BINDING: State = State.BINDING(this)
    private val BIND: State = State.BIND(this)
    private val UNBIND: State = State.UNBIND(this)
    val onStateChangeListeners: CopyOnWriteArrayList<(AudioServiceProxy) -> Unit> = CopyOnWriteArrayList()

    /**
     * Each real change runs the old state's onExit, then the new state's onEnter, then every
     * listener; assigning the state that is already current does nothing.
     */
    var state: State = BINDING
        set(value) {
            if (field != value) {
                val old = field
                field = value
                old.onExit(value)
                value.onEnter(old)
                onStateChangeListeners.forEach { it.invoke(this) }
            }
        }

    init {
        // The initial value skips the setter, so the entry hook is run here by hand, with the
        // state passed as its own previous state.
        state.onEnter(state)
    }

    val isPlaying: Boolean
        get() = binder?.service?.isPlaying() == true

    private val conn = object : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
            // Only the binder is cleared; the state stays as it was.
            binder = null
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // A binder of another type leaves binder null, yet the state still becomes BIND.
            binder = if (service is AudioPlayerService.AudioPlayerBinder) service else null
            state = BIND
        }
    }

    private val lifecycle = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            state = BINDING
            val intent = Intent(activity, AudioPlayerService::class.java)
            activity.bindService(intent, conn, Context.BIND_AUTO_CREATE)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            activity.unbindService(conn)
            // Android does not deliver onServiceDisconnected after unbindService, so it is called
            // here to clear the binder.
            conn.onServiceDisconnected(null)
            state = UNBIND
        }
    }

    companion object {
        private val proxyMap = mutableMapOf<Int, AudioServiceProxy>()

        @JvmStatic
        fun getInstance(activity: FragmentActivity): AudioServiceProxy {
            // Keyed by identity hash, not equals; the first observer added below removes the entry
            // on ON_DESTROY.
            val id = System.identityHashCode(activity)
            var proxy = proxyMap[id]
            if (proxy == null) {
                proxy = AudioServiceProxy(activity)
                activity.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        proxyMap.remove(id)
                    }

                })
                activity.lifecycle.addObserver(proxy.lifecycle)
                proxyMap[id] = proxy
            }
            return proxy
        }
    }

    fun start(): Boolean {
        return state.handleAction(Action.START)
    }

    fun pause(): Boolean {
        return state.handleAction(Action.PAUSE)
    }

    fun stop(): Boolean {
        return state.handleAction(Action.STOP)
    }
}
