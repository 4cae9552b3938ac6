/*
 * Keeps one shared connection to ListenAiService for every screen that plays AI read-aloud audio,
 * and forwards playback commands and book or chapter state to the service's binder. Screens are
 * wired in through register, which binds when the activity is created or resumed and unbinds when
 * it is destroyed. Each bound activity gets a ServiceConnectionWrapper with its own playback
 * callback. Only the callback marked active passes service events on to the listeners in
 * listenAiCallbackMap. Until the binder has connected, commands do nothing and getters return
 * defaults.
 */
package com.cyvanex.tellefen.ui.reader.ai

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.tellefen.ApplicationContext
import com.cyvanex.tellefen.ui.reader.service.ListenAiService
import com.cyvanex.tellefen.ui.readercore.basemvp.utils.Utils as ListUtils
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean
import com.tellefen.model.reader.Audio
import com.tellefen.model.reader.CurrentAiPlayBean
import com.tellefen.model.reader.UploadAiBook
import java.util.WeakHashMap

/**
 * 听书播放的相关功能
 */
object ListenAiPlayer {

    private const val TAG = "ListenAiPlayer"

    /**
     * Set in onServiceConnected and cleared on disconnect, in destroy, or when the last wrapper is
     * unbound; every forwarding member goes through it with ?. so calls made before connection are
     * dropped.
     */
    private var audioControlBinder: ListenAiService.AudioControlBinder? = null
    /**
     * Only written by setPlaying; isPlaying() below asks the binder instead of reading this value.
     */
    private var isPlaying: Boolean = false

    /**
     * Keyed by bound activity and used to refuse a second bind of the same activity; weak keys let
     * an entry disappear once its activity is garbage-collected.
     */
    private var connectionMap: MutableMap<Context, ServiceConnectionWrapper>? = WeakHashMap()
    /**
     * Listeners that receive the events the active playback callback passes on, also weakly keyed
     * by Context.
     */
    private var listenAiCallbackMap: MutableMap<Context, ListenAiCallback?>? = WeakHashMap()
    /**
     * The one playback callback, among those added by bound wrappers, that fans events out.
     */
    private var activeCallback: ListenAiPlaybackCallback? = null

    fun getSpecifyChapter(position: Int, paragraph: Boolean = false) {
        audioControlBinder?.getSpecifyChapter(position, paragraph)
    }

    /**
     * 外部注册方法
     */
    fun register(activity: FragmentActivity, listenAiActivity: Boolean = false) {
        // Activities that do not implement ServiceConnection are ignored, because their own
        // connection is what gets passed to bindToService.
        if (activity is ServiceConnection) {
            activity.lifecycle.addObserver(object : LifecycleObserver {
                @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
                fun onCreate() {
                    try {
                        // On create it binds when the caller is the listening screen or when
                        // SpeechAiUtils already holds a book id.
                        if (listenAiActivity || !SpeechAiUtils.getInstance(ApplicationContext.context())
                            .bookId.isNullOrEmpty()
                        ) {
                            bindToService(activity, activity as ServiceConnection)
                        }
                    } catch (ex: SecurityException) {
                        LogUtils.loge(TAG, "Start Service Error because of SecurityException")
                    }
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy() {
                    unbindFromService(activity)
                    // The observer removes itself after unbinding so it does not stay attached to
                    // the destroyed lifecycle.
                    activity.lifecycle.removeObserver(this)
                }

                @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                fun onResume() {
                    // This runs on every resume; for example, an activity bound in onCreate is
                    // already in connectionMap, so bindToService returns null at once and no
                    // second bind happens.
                    if (!SpeechAiUtils.getInstance(ApplicationContext.context())
                            .bookId.isNullOrEmpty()
                    ) {
                        try {
                            bindToService(activity, activity as ServiceConnection)
                        } catch (ex: SecurityException) {
                            LogUtils.loge(TAG, "Start Service Error because of SecurityException")
                        }
                    }
                }
            })
        }
    }

    /**
     * 添加音频列表更新回调
     */
    fun addAudioCallback(context: Context, callback: ListenAiCallback?) {
        // The first registration for a context wins; a later callback for the same context is
        // ignored until removeAudioCallback is called.
        if (listenAiCallbackMap?.containsKey(context) == true) {
            return
        }
        listenAiCallbackMap?.set(context, callback)
        LogUtils.logd(TAG, "Audio callback map size: ${listenAiCallbackMap?.size}")
    }

    /**
     * 绑定服务
     */
    fun bindToService(context: Context?, connection: ServiceConnection): ServiceToken? {
        // Any context that is not an Activity, including null, throws, so callers outside register
        // must pass an Activity.
        if (context !is Activity) {
            throw IllegalArgumentException("Context must be Activity")
        }
        // A null return means either already bound or bind failed; callers cannot tell which.
        if (connectionMap?.containsKey(context) == true) {
            return null
        }
        // The service is started before binding so it keeps running after unbind; Android requires
        // a service started with startForegroundService to call startForeground soon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(Intent(context, ListenAiService::class.java))
        } else {
            context.startService(Intent(context, ListenAiService::class.java))
        }
        val serviceConnectionWrapper = ServiceConnectionWrapper(connection)
        // Flags 0 means no BIND_AUTO_CREATE, so this bind relies on the service started just
        // above.
        val result = context.bindService(
            Intent().setClass(
                context, ListenAiService::class.java
            ), serviceConnectionWrapper, 0
        )
        if (result) {
            // Only successful binds are recorded, so unbindFromService and destroy never unbind an
            // activity whose bind failed.
            connectionMap?.put(context, serviceConnectionWrapper)
            LogUtils.logd(TAG, "bindToService Connection map size: ${connectionMap?.size}")
            return ServiceToken(context)
        } else {
            return null
        }
    }

    fun destroy() {
        audioControlBinder?.destroy()

        connectionMap?.forEach {
            val context = it.key
            val connectionWrapper = it.value
            // Callbacks are removed while audioControlBinder is still set; it is cleared only
            // after the loop.
            connectionWrapper.removeCallback()
            context.unbindService(connectionWrapper)
        }
        connectionMap?.clear()
        audioControlBinder = null
    }


    fun enableNext(): Boolean {
        return audioControlBinder?.enableNext() ?: false
    }

    fun enablePrevious(): Boolean {
        return audioControlBinder?.enablePrevious() ?: false
    }

    fun fastForward() {
        audioControlBinder?.fastForward()
    }

    val aiList: MutableList<CurrentAiPlayBean>
        get() = audioControlBinder?.getAiList() as MutableList<CurrentAiPlayBean>? ?: mutableListOf()

    var bookId: String?
        get() = if (audioControlBinder != null) {
            audioControlBinder?.getBookId()
        } else SpeechAiUtils.getInstance(ApplicationContext.context()).bookId
        set(value) {
            audioControlBinder?.setBookId(value)
        }

    var bookImage: String
        get() = audioControlBinder?.getBookImage() ?: ""
        set(bookImg) {
            audioControlBinder?.setBookImage(bookImg)
        }

    var bookTitle: String?
        get() = audioControlBinder?.getBookTitle()
        set(bookTitle) {
            audioControlBinder?.setBookTitle(bookTitle)
        }

    var chapterIndex: Int
        get() = audioControlBinder?.getChapterIndex() ?: 0
        set(chapterIndex) {
            audioControlBinder?.setChapterIndex(chapterIndex)
        }

    val contentId: String
        get() = audioControlBinder?.getContentId() ?: ""

    val currentPlayPosition: Int
        get() = audioControlBinder?.getCurrentPlayPosition() ?: 0

    val currentStatus: SpeechAiUtils.State?
        get() = audioControlBinder?.currentStatus()

    var fromPosition: Int
        get() = audioControlBinder?.getFromPosition() ?: -1
        set(formPosition) {
            audioControlBinder?.setFromPosition(formPosition)
        }

    fun isPlaying(): Boolean {
        // Reports the binder's state, so it is false whenever no binder is held.
        return if (audioControlBinder != null && audioControlBinder?.isPlaying() == true) true else false
    }

    fun next() {
        audioControlBinder?.next()
    }

    fun pause() {
        audioControlBinder?.pause()
    }

    fun play() {
        audioControlBinder?.play()
    }

    fun playIndex(index: Int) {
        audioControlBinder?.playIndex(index)
    }

    fun playOrPause() {
        if (audioControlBinder != null) {
            audioControlBinder?.playOrPause()
        }
    }

    fun previous() {
        audioControlBinder?.previous()
    }


    /**
     * 移除内容更新回调
     */
    fun removeAudioCallback(context: Context?) {
        // A null or unknown context only logs the current map size.
        if (listenAiCallbackMap?.containsKey(context) == true) {
            listenAiCallbackMap?.remove(context)
        }
        LogUtils.logd(TAG, "Audio callback map size: ${listenAiCallbackMap?.size}")
    }

    fun reset(clear: Boolean) {
        audioControlBinder?.reset(clear)
    }

    fun resume() {
        audioControlBinder?.resume()
    }

    fun rewind() {
        audioControlBinder?.rewind()
    }


    var chapterList: List<ChapterByListSuccessBean>?
        get() = audioControlBinder?.getChapterList()
        set(value) {
            // Lists that ListUtils.isEmptyList reports as empty are dropped; the !! below assumes
            // it has also rejected null.
            if (ListUtils.isEmptyList(value)) return
            LogUtils.logd(TAG, "chapterList赋值")
            audioControlBinder?.setChapterList(value!!)
        }

    fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    fun setSpeed(speedName: String?) {
        audioControlBinder?.setSpeed(speedName)
    }

    fun setTimbre(timbre: String) {
        audioControlBinder?.setTimbre(timbre)
    }

    fun setUploadAiBook(uploadAiBook: UploadAiBook) {
        audioControlBinder?.setUploadAiBook(uploadAiBook)
    }

    /**
     * 解绑服务
     */
    fun unbindFromService(context: Context?) {
        if (connectionMap != null) {
            // The entry is removed before unbinding, so a second call for the same context finds
            // no wrapper and does nothing.
            val wrapper = connectionMap!!.remove(context)
            if (wrapper != null) {
                wrapper.removeCallback()
                context?.unbindService(wrapper)
                // The binder is kept while other activities stay bound: with A and B bound,
                // unbinding A leaves one entry, and only unbinding B nulls it.
                if (connectionMap == null || connectionMap!!.isEmpty()) {
                    audioControlBinder = null
                }
                LogUtils.logd(TAG, "unbindFromService Connection map size: ${connectionMap?.size}")
            }
        }
    }

    /**
     * Returned by a successful bindToService and wraps the bound activity.
     */
    class ServiceToken constructor(var mWrappedContext: ContextWrapper)

    /**
     * One wrapper per bound activity: it publishes the binder to the whole object, registers its
     * own callback with the service and then forwards both events to the activity's connection.
     */
    class ServiceConnectionWrapper constructor(private val mConnection: ServiceConnection?) :
        ServiceConnection {
        private val mCallback: ListenAiPlaybackCallback = ListenAiPlaybackCallback()

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            audioControlBinder = service as ListenAiService.AudioControlBinder
            LogUtils.logd(TAG, "onServiceConnected_audioControlBinder")
            audioControlBinder?.setAudioCallBack(mCallback)
            // The most recently connected wrapper becomes the relay, so with two screens bound,
            // only the latest one's callback passes events on.
            activeCallback = mCallback
            if (mConnection != null) {
                mConnection.onServiceConnected(name, service)
            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            if (mConnection != null) {
                mConnection.onServiceDisconnected(name)
            }
            // The shared binder is cleared although other wrappers stay in connectionMap, and
            // activeCallback is left unchanged.
            audioControlBinder = null
            LogUtils.logd(TAG, "onServiceDisconnected_audioControlBinder = null")
        }

        fun removeCallback() {
            audioControlBinder?.removePlaybackCallback(mCallback)
            // If this was the relay, another wrapper in connectionMap takes over; for example,
            // when A is active and B is bound, unbinding A removes it from the map first and B's
            // callback becomes active, while with none left activeCallback becomes null.
            if (activeCallback === mCallback) {
                activeCallback = connectionMap?.values?.firstOrNull { it !== this }?.mCallback
            }
        }
    }

    /**
     * Every method returns at once unless this instance is activeCallback, so each listener gets a
     * service event once even though several wrappers have registered callbacks; null listeners
     * are skipped.
     */
    class ListenAiPlaybackCallback : ListenAiCallback {

        override fun onChangeChapter(title: String, hasPrevious: Boolean, hasNext: Boolean) {
            if (this !== activeCallback) return
            listenAiCallbackMap?.forEach {
                it.value?.onChangeChapter(title, hasPrevious, hasNext)
            }
        }

        override fun onChangeContent(content: String, hasPrevious: Boolean, hasNext: Boolean) {
            if (this !== activeCallback) return
            listenAiCallbackMap?.forEach {
                it.value?.onChangeContent(content, hasPrevious, hasNext)
            }
        }

        override fun refreshAudioInfo(audio: Audio) {
            if (this !== activeCallback) return
            listenAiCallbackMap?.forEach {
                it.value?.refreshAudioInfo(audio)
            }
        }

        override fun refreshLoading(loading: Boolean) {
            if (this !== activeCallback) return
            listenAiCallbackMap?.forEach {
                it.value?.refreshLoading(loading)
            }
        }

        override fun refreshPlayPauseButton() {
            if (this !== activeCallback) return
            listenAiCallbackMap?.forEach {
                it.value?.refreshPlayPauseButton()
            }
        }
    }
}
