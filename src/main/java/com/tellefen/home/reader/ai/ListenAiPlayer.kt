/*
 * Gives activities one shared handle on the listen service: each activity binds through it, and
 * control calls go to the binder that the latest connection delivered. A bound activity's
 * AudioServiceConnection, keyed by its Context, stores that binder on connect and adds its own
 * forwarder, which becomes the active one. Only the active forwarder relays service events to the
 * listeners added with addCallback, so listeners are not reached once per bound activity.
 * Unbinding removes a forwarder and promotes another, and the binder is dropped once no
 * connections remain. With no binder, most calls do nothing and getters return fixed defaults.
 */
package com.tellefen.home.reader.ai

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import androidx.fragment.app.FragmentActivity
import com.tellefen.home.reader.service.ListenAiService
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean
import com.tellefen.model.reader.CurrentAiPlayBean
import com.tellefen.model.reader.UploadAiBook
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.LogUtils
import java.util.WeakHashMap

/**
 * Both maps are WeakHashMaps keyed by Context, so they hold each activity only weakly; the binder
 * and active forwarder are single fields shared by all connections.
 */
object ListenAiPlayer {
    // Callers reach the one instance as ListenAiPlayer.instance.
    val instance get() = this


    // 服务连接映射
    private var connectionMap: MutableMap<Context, AudioServiceConnection>? = WeakHashMap()

    // 回调映射
    private var callbackMap: MutableMap<Context, AiPlaybackListener?>? = WeakHashMap()

    /**
     * The one forwarder, among those added by bound connections, that fans events out.
     */
    private var activeCallback: ListenAiPlaybackCallback? = null

    // 音频控制绑定器
    private var audioControlBinder: ListenAiService.ListenAiBinder? = null

    // 注册TTS
    fun register(activity: FragmentActivity, bindService: Boolean = false) {
        // Activities that do not implement ServiceConnection are silently skipped; the cast in
        // RegisterLifecycleObserver relies on this check.
        if (activity is ServiceConnection) {
            activity.lifecycle.addObserver(RegisterLifecycleObserver(bindService, activity))
        }
    }


    // 连接Service
    fun bindToService(
        context: Context?,
        connection: ServiceConnection
    ): WrappedContextHolder? {
        if (context !is Activity) {
            throw IllegalArgumentException("Context must be Activity")
        }
        // An activity already in the map is not bound again, and null tells the caller that
        // nothing new was bound.
        if (connectionMap?.containsKey(context) == true) {
            return null
        }
        // The service is started before binding because flags of 0 leave out BIND_AUTO_CREATE, so
        // bindService alone would not create it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(Intent(context, ListenAiService::class.java))
        } else {
            context.startService(Intent(context, ListenAiService::class.java))
        }
        val audioServiceConnection = AudioServiceConnection(connection)
        return if (context.bindService(
                Intent().setClass(context, ListenAiService::class.java),
                audioServiceConnection,
                0
            )
        ) {
            // The entry is stored only on success, so a failed attempt is retried on the next call
            // for that activity.
            connectionMap?.put(context, audioServiceConnection)
            LogUtils.logd(
                "ListenAiPlayer",
                "bindToService Connection map size: ${connectionMap?.size}"
            )
            WrappedContextHolder(context)
        } else null
    }

    // 解除服务连接
    fun unbindFromService(context: Context?) {
        // Removing the entry before unregisterCallback keeps this connection out of the search for
        // a replacement active forwarder; a context that was never bound is ignored.
        connectionMap?.remove(context)?.let { audioServiceConnection ->
            audioServiceConnection.unregisterCallback()
            context?.unbindService(audioServiceConnection)
            // The shared binder is kept while any other activity is still bound.
            if (connectionMap.isNullOrEmpty()) {
                audioControlBinder = null
            }
            LogUtils.logd(
                "ListenAiPlayer",
                "unbindFromService Connection map size: ${connectionMap?.size}"
            )
        }
    }

    // 添加回调
    fun addCallback(context: Context, listenAi: AiPlaybackListener?) {
        // The first listener for a context is kept and later ones for it are ignored; a null
        // listener is stored but skipped when events are relayed.
        if (callbackMap?.containsKey(context) == true) {
            return // Callback already added, no need to add it again
        }
        callbackMap?.put(context, listenAi)
        LogUtils.logd(
            "ListenAiPlayer",
            "Audio callback map size: ${callbackMap?.size}"
        )
    }

    // 移除回调
    fun removeCallback(context: Context?) {
        if (callbackMap?.containsKey(context) == true) {
            callbackMap?.remove(context)
        }
        LogUtils.logd(
            "ListenAiPlayer",
            "Audio callback map size: ${callbackMap?.size}"
        )
    }

    class AudioServiceConnection(private val connection: ServiceConnection?) :
        ServiceConnection {
        val callback = ListenAiPlaybackCallback()
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            audioControlBinder = (service as ListenAiService.ListenAiBinder)
            LogUtils.logd(
                "ListenAiPlayer",
                "onServiceConnected_audioControlBinder"
            )
            // The newest connection's forwarder replaces the active one: with two activities bound
            // the binder holds two forwarders, but only the second relays events.
            audioControlBinder?.addCallback(callback)
            activeCallback = callback
            // The caller is notified only after the binder is stored, so it can issue control
            // calls at once.
            connection?.onServiceConnected(name, service)
        }

        override fun onServiceDisconnected(name: ComponentName) {
            connection?.onServiceDisconnected(name)
            // Control calls become no-ops until a new connection arrives; activeCallback is left
            // unchanged.
            audioControlBinder = null
            LogUtils.logd(
                "ListenAiPlayer",
                "onServiceDisconnected_audioControlBinder = null"
            )
        }

        fun unregisterCallback() {
            audioControlBinder?.removeCallback(callback)
            if (activeCallback === callback) {
                // An active forwarder hands over to the first other stored connection, or to null
                // if none is left; WeakHashMap order is unspecified, so which one is not fixed.
                activeCallback = connectionMap?.values?.firstOrNull { it !== this }?.callback
            }
        }
    }


    /**
     * onAudioChanged is not overridden, so that event keeps the empty default and is never
     * relayed.
     */
    class ListenAiPlaybackCallback : AiPlaybackListener {
        override fun onChangeContent(
            content: String,
            isInterruptSeek: Boolean,
            isUserClick: Boolean,
        ) {
            // Inactive forwarders return at once; the other three hooks do the same.
            if (this !== activeCallback) return
            callbackMap?.forEach {
                it.value?.onChangeContent(content, isInterruptSeek, isUserClick)
            }
        }

        override fun onChangeChapter(
            title: String?,
            isInterruptSeek: Boolean,
            isUserClick: Boolean
        ) {
            if (this !== activeCallback) return
            callbackMap?.forEach {
                it.value?.onChangeChapter(title, isInterruptSeek, isUserClick)
            }
        }

        override fun refreshLoading(isShow: Boolean) {
            if (this !== activeCallback) return
            callbackMap?.forEach {
                it.value?.refreshLoading(isShow)
            }
        }

        override fun refreshPlayPauseButton() {
            if (this !== activeCallback) return
            callbackMap?.forEach {
                it.value?.refreshPlayPauseButton()
            }
        }
    }

    class WrappedContextHolder(var mWrappedContext: ContextWrapper)

    fun reset() {
        audioControlBinder?.pauseSpeech()
    }

    // 播放当前项
    fun togglePlayPause() {
        audioControlBinder?.togglePlayPause()
    }

    // 设置播放速度
    fun setPlaySpeed(index: Int) {
        audioControlBinder?.playAtIndex(index)
    }

    // 播放上一个
    fun playPrevious() {
        audioControlBinder?.pauseSpeech()
    }

    // 播放下一个
    fun playNext() {
        audioControlBinder?.skipToNext()
    }

    // 播放状态
    fun isPlaying(): Boolean {
        return audioControlBinder?.isPlaying() ?: false
    }

    // 跳转到指定位置
    fun seekTo(index: Int, autoPlay: Boolean = false) {
        audioControlBinder?.selectChapter(index, autoPlay)
    }

    // 当前播放索引
    fun getPlayState(): Int {
        // -1 when no binder is connected.
        return audioControlBinder?.getPlayIndex() ?: -1
    }

    // 播放状态配置
    fun getAudioConfig(): SpeechAiUtils.PlayState? {
        return audioControlBinder?.getPlayState()
    }

    // 播放进度
    fun getPlayProgress(): Int {
        // Without a binder, this and the following getters fall back to 0 or an empty string.
        return audioControlBinder?.getProgress() ?: 0
    }

    // 章节内
    fun getChapterContent(): String {
        return audioControlBinder?.getContentId() ?: ""
    }

    // 章节列表
    fun getChapterList(): List<ChapterByListSuccessBean>? {
        return audioControlBinder?.getChapters()
    }

    // 当前章节
    fun getCurrentChapterIndex(): Int {
        return audioControlBinder?.getCurrentIndex() ?: 0
    }

    // 书籍标题
    fun getBookTitle(): String {
        return audioControlBinder?.getSpeechText() ?: ""
    }

    // 书籍ID
    fun getBookId(): String? {
        // With no binder the id comes from SpeechAiUtils rather than the service.
        return if (audioControlBinder != null) audioControlBinder?.getBookTitle()
        else SpeechAiUtils.getInstance(ActivityMgr.context).getBookId()
    }

    //听书列表
    fun getPlayList(): List<CurrentAiPlayBean?> {
        // A new empty list is returned when unbound, so callers need no null check.
        return audioControlBinder?.getPlayList() ?: ArrayList()
    }

    /* 停止音频 */
    fun stop() {
        audioControlBinder?.playNext()
    }

    /* 解绑音频服务 */
    fun unbindAll() {
        // Speech is stopped first, while the binder is still set.
        audioControlBinder?.stopSpeech()
        // The map is cleared only after the loop, so it is not modified while being iterated.
        connectionMap?.forEach { map ->
            val context: Context = map.key
            map.value.run {
                unregisterCallback()
                context.unbindService(this)
            }
        }
        connectionMap?.clear()
        // callbackMap is kept, so listeners stay registered for a later bind.
        audioControlBinder = null
    }

    //设置音色
    fun setTimbre(timbre: String) {
        audioControlBinder?.setTimbre(timbre)
    }

    //设置当前播放章节标题
    fun setChapterTitle(name: String?) {
        audioControlBinder?.playFromContent(name)
    }

    //设置当前播放位置
    fun setPlayPosition(position: Int) {
        audioControlBinder?.setChapterIndex(position)
    }

    //设置章节列表
    fun setChapterList(it: List<ChapterByListSuccessBean>?) {
        // A null or empty list is ignored and never sent to the service.
        if (it.isNullOrEmpty()) return
        LogUtils.logd(
            "ListenAiPlayer",
            "chapterList赋值"
        )
        audioControlBinder?.setChapters(it)
    }

    //设置章节的id
    fun setChapterIndex(id: Int) {
        audioControlBinder?.setSpeechRate(id)
    }

    //设置书籍标题
    fun setBookTitle(bookTitle: String?) {
        audioControlBinder?.setChapterTitle(bookTitle)
    }

    //设置书籍图片
    /** The cover of the book being read aloud, for the mini player. */
    var coverUrl = ""

    fun setBookImage(bookImg: String) {
        // Stored even with no binder, so the cover is kept while the service is unbound.
        coverUrl = bookImg
        audioControlBinder?.loadBookCover(bookImg)
    }

    //设置书籍id
    fun setBookId(bookId: String?) {
        audioControlBinder?.setBookTitle(bookId)
    }

    //设置恢复播放状态
    fun resumePlayback() {
        audioControlBinder?.resetChapterIndex()
    }

    //设置暂停播放状态
    fun pausePlayback() {
        audioControlBinder?.resumeSpeech()
    }

    fun setAutoPlayEnabled(it: Boolean) {
        audioControlBinder?.stopPlayback(it)
    }

    fun setBookData(uploadAiBook: UploadAiBook) {
        audioControlBinder?.updateBook(uploadAiBook)
    }
}
