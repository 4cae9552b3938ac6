/*
 * Runs a foreground service that drives a shared SpeechAiUtils player for AI book listening,
 * mirrors its state into a custom RemoteViews notification, and exposes the player to bound
 * clients through ListenAiBinder. Notification buttons come back as service start intents carrying
 * the ACTION_NOTIFICATION action and a BUTTON_INDEX extra, which onStartCommand dispatches.
 * SpeechAiUtils reports through the AudioPlayerCallback methods; each report is passed to every
 * registered AiPlaybackListener, and the notification icons and text are updated to match. Audio
 * focus changes are posted to a background HandlerThread, where ServiceHandler pauses or resumes
 * playback using the isPaused flag. The service stops itself only when it is neither playing nor
 * paused, and only once no client is bound.
 */
package com.tellefen.home.reader.service

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Process
import android.support.v4.media.session.MediaSessionCompat
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.media.session.MediaButtonReceiver
import com.tellefen.common.utils.GlideLoadUtils
import com.tellefen.common.utils.ToastUtils
import com.tellefen.home.R
import com.tellefen.home.reader.ListenAiActivity
import com.tellefen.home.reader.ai.AiPlaybackListener
import com.tellefen.home.reader.ai.AudioPlayerCallback
import com.tellefen.home.reader.ai.ListenAiPlayer
import com.tellefen.home.reader.ai.SpeechAiUtils
import com.cyvanex.tellefen.ui.reader.event.CloseAiListenEvent
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean
import com.tellefen.model.reader.CurrentAiPlayBean
import com.tellefen.model.reader.UploadAiBook
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.config.tool.Utils
import java.lang.ref.WeakReference
import java.lang.reflect.Method
import org.greenrobot.eventbus.EventBus

class ListenAiService : Service(), AudioPlayerCallback {
    /**
     * Created in onCreate and set to null in releaseSpeechUtils, so every use goes through a safe
     * call and does nothing after onDestroy.
     */
    private var speechUtils: SpeechAiUtils? = null
    /**
     * Listeners registered by bound clients. Entries may be null, and each AudioPlayerCallback
     * method passes its event to every entry in list order.
     */
    private var callbacks: MutableList<AiPlaybackListener?>? = null
    /**
     * True between onBind/onRebind and onUnbind; stopServiceIfIdle reads it to decide whether
     * stopSelf may run.
     */
    private var isBound = false
    /**
     * Set to true only by a transient audio focus loss while playing. It tells the focus handler
     * to resume on AUDIOFOCUS_GAIN, and it keeps onUnbind and stopServiceIfIdle from stopping the
     * service.
     */
    private var isPaused = false
    private var mediaSession: MediaSessionCompat? = null
    private var audioManager: AudioManager? = null
    private var notificationManager: NotificationManagerCompat? = null
    private var notificationBuilder: NotificationCompat.Builder? = null
    private var remoteViews: RemoteViews? = null
    private var handlerThread: HandlerThread? = null
    /**
     * Bound to handlerThread's looper in onCreate, so focus changes are handled off the main
     * thread.
     */
    private var handler: ServiceHandler? = null

    // 通知栏按钮点击事件对应的action
    private val actionNotification = "ACTION_NOTIFICATION"
    /**
     * Extra key whose value is one of the four button constants below; onStartCommand switches on
     * it.
     */
    private val buttonIndexExtra = "BUTTON_INDEX"
    private val buttonPrev = "BUTTON_PREV"
    private val buttonPlay = "BUTTON_PLAY"
    private val buttonNext = "BUTTON_NEXT"

    private val buttonClose = "BUTTON_CLOSE"
    //渠道id
    private val channelId = "com.cyvanex.tellefen.ListenAiService"
    /**
     * Used for both startForeground and every later notify call, so each update replaces the
     * foreground notification instead of adding a new one.
     */
    private val notificationId = 40319
    /**
     * Handed to every client in onBind. It refers back to this service only weakly.
     */
    private val binder = ListenAiBinder(this)
    /**
     * Most recent startId from onStartCommand, passed to stopSelf so the stop is skipped if a
     * newer start request has arrived since.
     */
    private var lastStartId = -1

    companion object


    fun setChapterTitle(title: String?) {
        speechUtils?.setBookName(title)
    }

    /**
     * The index is passed to speechUtils.setChapterIndex, the same value getCurrentIndex later
     * reads through getChapterIndex.
     */
    fun setSpeechRate(index: Int) {
        speechUtils?.setChapterIndex(index)
    }

    /**
     * Takes the service lock and hands SpeechAiUtils a new mutable copy of the list, so the
     * caller's list is not the one stored.
     */
    fun setChapters(audios: List<ChapterByListSuccessBean>) {
        synchronized(this) {
            speechUtils?.setChapterList(audios.toMutableList())
        }

    }

    fun setChapterIndex(index: Int) {
        speechUtils?.setPlayCount(index)
    }

    /**
     * A null content is ignored. Otherwise the text is passed to setSpeed, and setPlayStep(0) is
     * called after it.
     */
    fun playFromContent(content: String?) {
        content?.let {
            speechUtils?.setSpeed(content)
            speechUtils?.setPlayStep(0)
        }
    }

    /**
     * A null value leaves the player untouched; otherwise the string goes to speechUtils.setTimer.
     */
    fun setTimbre(timbre: String?) {
        timbre?.let { speechUtils?.setTimer(it) }
    }


    /**
     * 在服务销毁时释放播放器和音频焦点
     */
    override fun onDestroy() {
        // The player is released first. The handler queue is then cleared and its thread quit, so
        // no pending focus message can reach a released player, before focus, the media button
        // receiver and the session are given up.
        releaseSpeechUtils()
        handler?.removeCallbacksAndMessages(null)
        quitHandlerThread()
        audioManager?.abandonAudioFocus(audioFocusListener)
        audioManager?.unregisterMediaButtonEventReceiver(
            ComponentName(
                packageName,
                MediaButtonReceiver::class.java.name
            )
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mediaSession?.release()
        }
        super.onDestroy()
    }

    /**
     * 按键事件会触发onStartCommand
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // Only notification button intents are acted on. Any other start intent just records its
        // startId and keeps the service running with redelivery.
        if (actionNotification == intent.action) {
            when (intent.getStringExtra(buttonIndexExtra)) {
                // Runs only when SpeechAiUtils reports a previous chapter; the move itself goes
                // through pauseSpeech, which calls playPreviousChapter.
                buttonPrev -> {
                    if (hasPreviousChapter()) {
                        pauseSpeech()
                    }
                }

                buttonPlay -> {
                    togglePlayPause()
                }

                buttonNext -> {
                    if (hasNextChapter()) {
                        skipToNext()
                    }
                }

                // If the player's activity reference is gone or is not a ListenAiActivity, the
                // close removes all notifications and posts CloseAiListenEvent. Otherwise it
                // collapses the shade and brings the app to the front when it is in the
                // background.
                buttonClose -> {
                    val activity = speechUtils?.getActivityRef()?.get()
                    if (activity == null || activity !is ListenAiActivity) {
                        notificationManager?.cancelAll()
                        EventBus.getDefault().post(CloseAiListenEvent())
                        lastStartId = startId
                        // Returns early so updateNotification below does not post the notification
                        // again right after cancelAll removed it.
                        return Service.START_REDELIVER_INTENT
                    } else {
                        collapseStatusBar(applicationContext)
                        if (Utils.isAppInBackground(
                                applicationContext
                            )
                        ) {
                            Utils.setTopApp(
                                this@ListenAiService
                            )
                        }
                    }
                }
            }
            // Rebuilds the notification after any button, because the actions above may have
            // changed the RemoteViews.
            updateNotification()
        }
        lastStartId = startId
        return Service.START_REDELIVER_INTENT
    }

    // 收起通知栏
    private fun collapseStatusBar(context: Context) {
        try {
            // Reaches the non-public status bar service by reflection. A missing service returns
            // quietly, and any reflection failure is caught and only printed, so a failed collapse
            // never breaks the button handling.
            val statusBarService: Any? = context.getSystemService("statusbar")
            if (statusBarService == null) return
            val statusBarManager = Class.forName("android.app.StatusBarManager")
            val collapse: Method
            // API 16 and below expose collapse, later levels collapsePanels.
            collapse =
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                    statusBarManager.getMethod("collapse")
                } else {
                    statusBarManager.getMethod("collapsePanels")
                }
            collapse.isAccessible = true
            collapse.invoke(statusBarService)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 音频焦点变化的监听
     */
    private val audioFocusListener: AudioManager.OnAudioFocusChangeListener =
        object : AudioManager.OnAudioFocusChangeListener {
            override fun onAudioFocusChange(focusChange: Int) {
                // Posts the change as message what=0 with the focus code in arg1. ServiceHandler
                // then handles it on the handler thread instead of the thread that delivered the
                // callback.
                handler?.obtainMessage(0, focusChange, 0)?.sendToTarget()
            }
        }

    /**
     * 断开绑定
     */
    override fun onUnbind(intent: Intent): Boolean {
        isBound = false
        // A client leaving does not stop the service while SpeechAiUtils is in PLAY or while
        // isPaused is set. Otherwise the service stays alive while a next chapter exists, and
        // stops only when none is left.
        if (speechUtils?.getState() != SpeechAiUtils.PlayState.PLAY
            && !isPaused
        ) {
            if (hasNextChapter()) return true
            stopSelf(lastStartId)
        }
        // Returning true makes the system call onRebind, not onBind, when a client binds again, so
        // isBound is restored there.
        return true
    }

    /**
     * 重新绑定
     */
    override fun onRebind(intent: Intent) {
        isBound = true
    }

    /**
     * 绑定服务, 返回Binder
     */
    override fun onBind(intent: Intent): IBinder? {
        isBound = true
        return binder
    }

    /**
     * Holds the service through a WeakReference so a client keeping the binder does not keep the
     * destroyed service in memory. Once the service is collected, each method does nothing or
     * returns a fixed fallback.
     */
    class ListenAiBinder(service: ListenAiService) : Binder() {
        private val serviceRef: WeakReference<ListenAiService>

        init {
            serviceRef = WeakReference(service)
        }

        fun setSpeechRate(speechRate: Int) {
            val service: ListenAiService? = serviceRef.get()
            service?.setSpeechRate(speechRate)
        }

        fun setChapters(audios: List<ChapterByListSuccessBean>) {
            val service = serviceRef.get()
            service?.setChapters(audios)
        }

        fun setChapterIndex(index: Int) {
            val service = serviceRef.get()
            service?.setChapterIndex(index)
        }

        fun playFromContent(content: String?) {
            val service = serviceRef.get()
            service?.playFromContent(content)
        }

        fun setTimbre(timbre: String) {
            val service = serviceRef.get()
            service?.setTimbre(timbre)
        }

        fun updateBook(bookBean: UploadAiBook) {
            val service = serviceRef.get()
            service?.updateBook(bookBean)
        }

        fun getPlayState(): SpeechAiUtils.PlayState? {
            return serviceRef.get()?.getPlayState()
        }

        fun stopSpeech() {
            val service = serviceRef.get()
            service?.stopSpeech()
        }

        fun playNext() {
            val service = serviceRef.get()
            service?.playNext()
        }

        fun getPlayList(): List<CurrentAiPlayBean>? {
            return serviceRef.get()?.getPlayList()
        }

        fun getBookTitle(): String? {
            // Returns an empty string when the service is gone, but null when the service exists
            // and its player is null.
            return if (serviceRef.get() != null) serviceRef.get()?.getBookTitle() else ""
        }

        fun getSpeechText(): String? {
            return serviceRef.get()?.getSpeechText()
        }

        fun getCurrentIndex(): Int {
            // Falls back to 0 when the service is gone, whereas getPlayIndex below falls back to
            // -1, so the two fallbacks are not interchangeable.
            return serviceRef.get()?.getCurrentIndex() ?: 0
        }

        fun getChapters(): List<ChapterByListSuccessBean>? {
            return serviceRef.get()?.getChapters()
        }

        fun getContentId(): String? {
            return serviceRef.get()?.getContentId()
        }

        fun getProgress(): Int? {
            return serviceRef.get()?.getProgress()
        }

        fun getPlayIndex(): Int {
            return serviceRef.get()?.getPlayIndex() ?: -1
        }

        fun selectChapter(position: Int, fromList: Boolean) {
            val service = serviceRef.get()
            service?.selectChapter(position, fromList)
        }

        fun isPlaying(): Boolean {
            // Elvis binds tighter than ==, so this reads as (result ?: false) == true and yields
            // false when the service is gone.
            return serviceRef.get()?.isPlaying() ?: false == true
        }

        fun skipToNext() {
            val service = serviceRef.get()
            service?.skipToNext()
        }

        fun resetPlayer() {
            val service = serviceRef.get()
            service?.resetPlayer()
        }

        fun playAtIndex(index: Int) {
            val service = serviceRef.get()
            service?.playAtIndex(index)
        }

        fun togglePlayPause() {
            val service = serviceRef.get()
            service?.togglePlayPause()
        }

        fun pauseSpeech() {
            val service = serviceRef.get()
            service?.pauseSpeech()
        }

        fun removeCallback(callback: AiPlaybackListener) {
            val service = serviceRef.get()
            service?.removeCallback(callback)
        }

        fun stopPlayback(manual: Boolean) {
            val service = serviceRef.get()
            service?.stopPlayback(manual)
        }

        fun resumeSpeech() {
            val service = serviceRef.get()
            service?.resumeSpeech()
        }

        fun resetChapterIndex() {
            val service = serviceRef.get()
            service?.resetChapterIndex()
        }

        fun addCallback(callback: AiPlaybackListener) {
            val service = serviceRef.get()
            service?.addCallback(callback)
        }

        fun setBookTitle(title: String?) {
            val service = serviceRef.get()
            service?.setBookTitle(title)
        }

        fun loadBookCover(bookImg: String) {
            val service = serviceRef.get()
            service?.loadBookCover(bookImg)
        }

        fun setChapterTitle(title: String?) {
            val service = serviceRef.get()
            service?.setChapterTitle(title)
        }

    }

    private fun setBookTitle(title: String?) {
        speechUtils?.setBookId(title)
    }

    /**
     * Requests the cover as a drawable with corner radius 5. Only a BitmapDrawable result is put
     * into the notification, and a failure leaves the previous cover in place.
     */
    private fun loadBookCover(bookImg: String?) {
        GlideLoadUtils.getInstance()
            .getRoundedDrawable(this, bookImg, 5F, object : GlideLoadUtils.DrawableListener {
                override fun success(drawable: Drawable) {
                    if (drawable is BitmapDrawable) {
                        remoteViews?.setImageViewBitmap(R.id.bookIv, drawable.bitmap)
                        updateNotification()
                    }
                }

                override fun failure(message: String?) {
                }

            })
        // Runs right after the load request is made, whether or not the load later succeeds; the
        // same string is read back by getSpeechText through getCateId.
        speechUtils?.setCateId(bookImg)
    }


    private fun updateBook(bookBean: UploadAiBook) {
        // A null author name is shown as an empty string, and the notification is rebuilt before
        // the book is handed to the player.
        remoteViews?.setTextViewText(R.id.autherNameTv, bookBean.author_name ?: "")
        updateNotification()
        speechUtils?.setUploadBook(bookBean)
    }


    private fun startForegroundNotification() {
        // The builder is created once and kept. Later updates change the shared RemoteViews and
        // rebuild from this same builder, so every notification setting is fixed here.
        notificationBuilder =
            NotificationCompat.Builder(this, channelId).apply {
                setContent(remoteViews)
                setSmallIcon(R.drawable.user_login_tellefen_logo_icon)
                val intent =
                    Intent(this@ListenAiService, ListenAiActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.putExtra("notify_enter", true)
                // Request code 10 keeps this activity intent apart from the service button
                // intents, which use codes 1 to 4. FLAG_UPDATE_CURRENT replaces the notify_enter
                // extra on an existing match.
                val contentIntent =
                    PendingIntent.getActivity(
                        this@ListenAiService,
                        10,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                setContentIntent(contentIntent)
                //设置锁屏是否显示
                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                //设置用户手动是否可取消
                setAutoCancel(false)
                //设置前台显示
                setOngoing(true)
                //设置震动
                setVibrate(null)
                // The empty pattern replaces the null set just above, so the builder ends up with
                // a zero-length vibration pattern.
                setVibrate(LongArray(0))
                //设置提示音音
                setSound(null)
                //设置显示灯光
                setLights(0, 0, 0)
            }
        val notification = notificationBuilder?.build()
        // Must be called soon after the service starts on API 26 and later, which onCreate does by
        // calling this method directly.
        startForeground(notificationId, notification)
    }

    private fun createNotificationChannel() {
        // Channels exist only on API 26 and later. The channel must be created before the
        // builder's channelId is used, which is why onCreate calls this before
        // startForegroundNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                getString(R.string.main_app_name),
                NotificationManager.IMPORTANCE_LOW
            )
            channel.setSound(null, null)
            channel.enableLights(false)
            channel.setShowBadge(false)
            channel.importance = NotificationManager.IMPORTANCE_LOW
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * 获取服务当前的播放状态
     */
    fun getPlayState(): SpeechAiUtils.PlayState? {
        return speechUtils?.getState();
    }

    /**
     * 释放语音播放
     */
    fun stopSpeech() {
        // Releases the player but keeps the speechUtils reference, unlike releaseSpeechUtils, so
        // later calls still reach the released instance.
        speechUtils?.release()
    }


    fun hasNextChapter(): Boolean {
        return speechUtils?.hasNextChapter() == true
    }

    fun hasPreviousChapter(): Boolean {
        return speechUtils?.hasPreviousChapter() == true
    }

    /**
     * Only code -1 shows its message as a toast. Every error, whatever its code, switches all
     * listeners to the loading state.
     */
    override fun onError(errorCode: Int, errorMessage: String?) {
        if (errorCode == -1) {
            ToastUtils.showShort("$errorMessage")
        }
        callbacks?.let {
            for (cb in it) {
                cb?.refreshLoading(true)
            }
        }
    }

    override fun onPlay2() {
        callbacks?.let {
            for (cb in it) {
                cb?.refreshPlayPauseButton()
                cb?.refreshLoading(false)
            }
        }
        // Playing and completed states both show listen_ai_begin on the play button, while paused
        // and stopped both show listen_ai_pause.
        remoteViews?.setImageViewResource(R.id.play_btn, R.drawable.listen_ai_begin)
        updateNotification()
    }

    override fun onPause2() {
        callbacks?.let {
            for (cb in it) {
                cb?.refreshPlayPauseButton()
                cb?.refreshLoading(false)
            }
        }
        remoteViews?.setImageViewResource(R.id.play_btn, R.drawable.listen_ai_pause)
        updateNotification()
    }

    override fun onStop2() {
        callbacks?.let {
            for (cb in it) {
                cb?.refreshPlayPauseButton()
                cb?.refreshLoading(false)
            }
        }
        remoteViews?.setImageViewResource(R.id.play_btn, R.drawable.listen_ai_pause)
        updateNotification()
    }

    override fun onComplete() {
        callbacks?.let {
            for (cb in it) {
                cb?.refreshPlayPauseButton()
                cb?.refreshLoading(false)
            }
        }
        remoteViews?.setImageViewResource(R.id.play_btn, R.drawable.listen_ai_begin)
        updateNotification()
    }

    override fun onChangeContent(text: String, start: Boolean, isLastParagraph: Boolean) {
        callbacks?.let {
            for (cb in it) {
                cb?.onChangeContent(text, start, isLastParagraph)
            }
        }
    }


    /**
     * 更新通知栏上一章/下一章按钮和章节标题
     */
    override fun onChangeChapter(text: String, start: Boolean, isLastParagraph: Boolean) {
        callbacks?.let {
            for (cb in it) {
                cb?.onChangeChapter(text, start, isLastParagraph)
            }
        }
        // start picks the enabled previous icon and isLastParagraph the enabled next icon. For
        // example, start=true and isLastParagraph=false shows listen_ai_previous with
        // listen_ai_nexted. The title is then set and the notification rebuilt.
        remoteViews?.run {
            setImageViewResource(
                R.id.play_previous_btn,
                if (start) R.drawable.listen_ai_previous else R.drawable.listen_ai_previoused
            )
         setImageViewResource(
            R.id.play_next_btn,
            if (isLastParagraph) R.drawable.listen_ai_next else R.drawable.listen_ai_nexted
        )
            setTextViewText(R.id.chapterTitleTv, text)
        updateNotification()
        }
    }


    /**
     * Order matters here. notificationManager must exist before createNotificationChannel,
     * remoteViews before startForegroundNotification uses it as content, and the handler before
     * any focus change can be posted.
     */
    override fun onCreate() {
        super.onCreate()
        audioManager = getSystemService(
            AUDIO_SERVICE
        ) as AudioManager
        audioManager?.registerMediaButtonEventReceiver(
            ComponentName(
                packageName,
                MediaButtonReceiver::class.java.name
            )
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            initMediaSession()
        }
        notificationManager = NotificationManagerCompat.from(this)
        // The handler thread is started before its looper is read, so ServiceHandler never
        // receives a null looper.
        handlerThread = HandlerThread("AudioPlayerHandler", Process.THREAD_PRIORITY_BACKGROUND)
        handlerThread?.start()
        handler = ServiceHandler(handlerThread?.looper, this)
        // SpeechAiUtils comes from getInstance with the app context, and this service registers
        // itself as its listener, so player events reach the AudioPlayerCallback methods below.
        speechUtils = SpeechAiUtils.getInstance(ActivityMgr.getContext())
        speechUtils?.setListener(this)
        callbacks = ArrayList()
        initRemoteViews()
        createNotificationChannel()
        startForegroundNotification()
    }

    private fun initRemoteViews() {
        // One Intent object is reused for all four buttons, with its extra changed before each
        // PendingIntent is created. The distinct request codes 1 to 4 keep the four PendingIntents
        // separate, so FLAG_UPDATE_CURRENT does not make every button carry the last extra.
        remoteViews = RemoteViews(packageName, R.layout.listen_ai_remoteviews)
        val intent =
            Intent(
                this,
                ListenAiService::class.java
            )
        intent.action = actionNotification
        intent.putExtra(buttonIndexExtra, buttonPrev)

        var pendingIntent: PendingIntent?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and later, the button PendingIntents start the service as a foreground
            // service.
            pendingIntent =
                PendingIntent.getForegroundService(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            pendingIntent =
                PendingIntent.getService(this, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        remoteViews?.setOnClickPendingIntent(R.id.play_previous_btn, pendingIntent)

        intent.putExtra(buttonIndexExtra, buttonPlay)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pendingIntent =
                PendingIntent.getForegroundService(this, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            pendingIntent =
                PendingIntent.getService(this, 2, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        remoteViews?.setOnClickPendingIntent(R.id.play_btn, pendingIntent)

        intent.putExtra(buttonIndexExtra, buttonNext)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pendingIntent =
                PendingIntent.getForegroundService(this, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            pendingIntent =
                PendingIntent.getService(this, 3, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        remoteViews?.setOnClickPendingIntent(R.id.play_next_btn, pendingIntent)

        intent.putExtra(buttonIndexExtra, buttonClose)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pendingIntent =
                PendingIntent.getForegroundService(this, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        } else {
            pendingIntent =
                PendingIntent.getService(this, 4, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }
        remoteViews?.setOnClickPendingIntent(R.id.close_iv, pendingIntent)
    }

    //处理音频焦点变化的Handler
    private class ServiceHandler internal constructor(
        looper: Looper?,
        service: ListenAiService
    ) :
        Handler(looper!!) {
        /**
         * Weak reference, so a message still queued after the service is gone is dropped instead
         * of keeping the service alive.
         */
        private val serviceRef: WeakReference<ListenAiService>

        init {
            serviceRef = WeakReference(service)
        }

        /**
         * Both kinds of focus loss pause the player, but isPaused is set to true only for a
         * transient loss while playing. Only an AUDIOFOCUS_GAIN with isPaused set and nothing
         * playing resumes, so a permanent loss never resumes by itself.
         */
        override fun handleMessage(msg: Message) {
            val service = serviceRef.get()
            if (service != null) {
                synchronized(this) {
                    if (msg.what == 0) {
                        when (msg.arg1) {
                            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS -> {
                                if (service.isPlaying()) {
                                    service.isPaused =
                                        msg.arg1 == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                                }
                                service.resetPlayer()
                            }

                            // isPaused is cleared before startPlayback. If the focus request
                            // inside it is refused, nothing resumes, and a later gain will not
                            // retry.
                            AudioManager.AUDIOFOCUS_GAIN -> if (!service.isPlaying() && service.isPaused) {
                                service.isPaused = false
                                service.startPlayback()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing until startForegroundNotification has created the builder.
     */
    private fun updateNotification() {
        val notification = notificationBuilder?.build()
        if (notification != null) {
            notificationManager?.notify(notificationId, notification)
        }
    }

    /**
     * The field is set to null after release, so later calls on this service no longer reach the
     * player.
     */
    private fun releaseSpeechUtils() {
        speechUtils?.let {
            // 释放播放器资源
            it.release()
            speechUtils = null
        }
    }

    /**
     * Called from the media session's onStop. It gives up focus and deactivates the session only
     * when the player is neither playing nor waiting to resume, and it stops the service only when
     * no client is bound.
     */
    private fun stopServiceIfIdle() {
        if (!isPlaying() && !isPaused) {
            // 释放音频焦点
            audioManager?.abandonAudioFocus(audioFocusListener)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mediaSession?.isActive = false
            }
            // 如果服务没有绑定, 停止服务
            if (!isBound) {
                stopSelf(lastStartId)
            }
        }
    }

    private fun isPlaying(): Boolean {
        // Counts both PLAY and SEND as playing, the same pair togglePlayPause treats as
        // pause-able.
        return speechUtils?.getState() == SpeechAiUtils.PlayState.PLAY || speechUtils?.getState() == SpeechAiUtils.PlayState.SEND
    }

    private fun skipToNext() {
        loadNextChapter(false)
    }

    /**
     * The isPlayNow argument is not read; the call always passes false, then true.
     */
    private fun loadNextChapter(isPlayNow: Boolean) {
            speechUtils?.playNextChapter(false, true)
    }

    private fun resetPlayer() {
        speechUtils?.pause()
    }

    /**
     * Audio focus is requested first. A refused request, or a null audioManager, returns before
     * anything is resumed.
     */
    private fun startPlayback() {
        val result = audioManager?.requestAudioFocus(
            audioFocusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN
        )
        LogUtils.logd("Starting playback: audio focus request status = $result")
        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) return
        audioManager?.registerMediaButtonEventReceiver(
            ComponentName(
                packageName,
                MediaButtonReceiver::class.java.name
            )
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mediaSession?.isActive = true
        }
        speechUtils?.resume()
    }


    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun quitHandlerThread() {
        // quitSafely on API 18 and later lets messages that are already due finish; older levels
        // fall back to quit, which drops them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            handlerThread?.quitSafely()
        } else {
            handlerThread?.quit()
        }
    }

    /**
     * Play goes through startPlayback, so it asks for focus first. Pause and stop clear isPaused
     * so a later focus gain will not resume, and stop also lets the service shut down if idle.
     * Seek and skip are left as no-ops.
     */
    private fun initMediaSession() {
        mediaSession = MediaSessionCompat(this, "tellefen")
        mediaSession?.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPlay() {
                startPlayback()
            }

            override fun onPause() {
                resetPlayer()
                isPaused = false
            }

            override fun onStop() {
                resetPlayer()
                isPaused = false
                stopServiceIfIdle()
            }

            override fun onSeekTo(pos: Long) {}
            override fun onSkipToPrevious() {}
            override fun onSkipToNext() {}
        })
        mediaSession?.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
    }

    fun resetChapterIndex() {
        speechUtils?.setPlayStep(-1)
    }

    fun getContentId(): String {
        // Returns the contentId of the chapter at getCurrentIndex when the list is non-empty and
        // the index is below its size, otherwise an empty string. With 3 chapters, index 2 gives
        // the third chapter's id and index 3 gives "".
        return if (!getChapters().isNullOrEmpty() && getCurrentIndex() < getChapters()!!.size) getChapters()!![getCurrentIndex()].contentId else ""
    }

    fun selectChapter(postion: Int, isLimit: Boolean) {
        speechUtils?.playChapter(postion, isLimit)
    }

    fun getPlayIndex(): Int {
        return speechUtils?.getPlayCount() ?: -1
    }

    fun playAtIndex(index: Int) {
        speechUtils?.setPlayStep(index)
    }


    fun getProgress(): Int? {
        return speechUtils?.getPlayPosition()
    }

    fun getChapters(): List<ChapterByListSuccessBean>? {
        return speechUtils?.getChapterList()
    }

    private fun getCurrentIndex(): Int {
        return speechUtils?.getChapterIndex() ?: 0
    }

    private fun getSpeechText(): String? {
        return speechUtils?.getCateId()
    }

    private fun getBookTitle(): String? {
        return if (speechUtils != null) speechUtils?.getBookId() else ""
    }

    fun getPlayList(): List<CurrentAiPlayBean>? {
       return speechUtils?.getPlayList()
    }

    fun addCallback(callback: AiPlaybackListener?) {
        callbacks?.add(callback)
    }

    fun playNext() {
        speechUtils?.setPlayStep(1)
    }

    fun togglePlayPause() {
        // PLAY or SEND pauses, and PAUSE resumes. SETTING stops playback and restarts at step 0.
        // IDLE restarts at step 0 when the play list has items, or calls playNextChapter(true)
        // when it is empty. Any other state does nothing.
        if (speechUtils?.getState() == SpeechAiUtils.PlayState.PLAY || speechUtils?.getState() == SpeechAiUtils.PlayState.SEND) {
            speechUtils?.pause()
        } else if (speechUtils?.getState() == SpeechAiUtils.PlayState.SETTING) {
            speechUtils?.stopPlayback(true)
            speechUtils?.setPlayStep(0)
        } else if (speechUtils?.getState() == SpeechAiUtils.PlayState.PAUSE) {
            speechUtils?.resume()
        } else if (speechUtils?.getState() == SpeechAiUtils.PlayState.IDLE){
            if (speechUtils?.getPlayList() != null && speechUtils?.getPlayList()?.size!! > 0) {
                speechUtils?.setPlayStep(0)
            } else {
                speechUtils?.playNextChapter(true)
            }
        }
    }

    fun pauseSpeech() {
        // Called by the notification's previous button; the only player call made is
        // playPreviousChapter.
        speechUtils?.playPreviousChapter()
    }

    fun removeCallback(callback: AiPlaybackListener?) {
        // Skips the removal when the list is missing or already empty.
        if (callbacks != null) {
            if (callbacks!!.size > 0) {
                callbacks?.remove(callback)
            }
        }
    }

    /**
     * The manual flag is not passed on; every call releases the player the same way.
     */
    fun stopPlayback(manual: Boolean) {
        speechUtils?.release()
    }

    fun resumeSpeech() {
        speechUtils?.resume()
    }


    /**
     * Progress reports from the player are accepted and ignored.
     */
    override fun onProgress(progress: Double?) {
    }

}
