/*
 * Ties an activity's binding to its lifecycle: bind on create if requireContent is set or a book
 * id is stored, bind on resume if a book id is stored, unbind and detach on destroy. Repeat binds
 * return null early in bindToService, and a SecurityException from starting the service is only
 * logged.
 */
package com.tellefen.home.reader.ai

import android.content.ServiceConnection
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.LogUtils

class RegisterLifecycleObserver(
    private val requireContent: Boolean,
    private val activity: FragmentActivity
) : LifecycleObserver {


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        try {
            // requireContent forces a bind even when SpeechAiUtils holds no book id.
            if (requireContent || !SpeechAiUtils.getInstance(ActivityMgr.context)
                    .getBookId()
                    .isNullOrEmpty()
            ) {
                ListenAiPlayer.bindToService(activity, activity as ServiceConnection)
            }
        } catch (e: SecurityException) {
           LogUtils.loge("ListenAiPlayer","Start Service Error because of SecurityException")
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        ListenAiPlayer.unbindFromService(activity)
        activity.lifecycle.removeObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // Resume follows create, so this usually finds the activity bound already; it matters when
        // create skipped the bind or the bind failed.
        if (!SpeechAiUtils.getInstance(ActivityMgr.context).getBookId().isNullOrEmpty()) {
            try {
                ListenAiPlayer.bindToService(activity, activity as ServiceConnection)
            } catch (e: SecurityException) {
                LogUtils.loge("ListenAiPlayer","Start Service Error because of SecurityException")
            }
        }
    }
}
