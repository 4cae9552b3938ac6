/*
 * Runs AI text-to-speech listening as a foreground service. Bound clients drive it through
 * AudioControlBinder, which forwards through a weak reference to the service, and the service in
 * turn forwards most calls to the SpeechAiUtils instance it gets in onCreate. Playback events come
 * back through the AiSpeechListener overrides, which pass them to every registered
 * ListenAiCallback and update the custom RemoteViews notification. Notification buttons come back
 * in through onStartCommand as intents carrying a BUTTON_INDEX extra. Audio focus changes are
 * posted to a background HandlerThread, whose handler pauses playback or resumes it.
 */
package com.cyvanex.tellefen.ui.reader.service

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.PendingIntent
import android.app.Service
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.AudioManager
import android.net.Uri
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
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.tellefen.ApplicationContext
import com.cyvanex.tellefen.R
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.tellefen.ui.reader.ListenAiActivity
import com.cyvanex.tellefen.ui.reader.ai.AiSpeechListener
import com.cyvanex.tellefen.ui.reader.ai.ListenAiCallback
import com.cyvanex.tellefen.ui.reader.ai.ListenAiPlayer
import com.cyvanex.tellefen.ui.reader.ai.SpeechAiUtils
import com.cyvanex.tellefen.ui.reader.event.CloseAiListenEvent
import com.cyvanex.config.tool.Utils
import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean
import com.tellefen.model.reader.CurrentAiPlayBean
import com.tellefen.model.reader.UploadAiBook
import com.cyvanex.widget.GlideLoadUtils
import java.lang.ref.WeakReference
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

/**
 * AI听书的服务
 */
class ListenAiService : Service(), AiSpeechListener {

    /**
     * Action set on every notification button intent; onStartCommand ignores intents without it,
     * then reads the BUTTON_INDEX extra to find which of the four BUTTON_ values was pressed.
     */
    private val ACTION_NOTIFICATION = "ACTION_NOTIFICATION"
    private val BUTTON_INDEX = "BUTTON_INDEX"
    private val BUTTON_PREV = "BUTTON_PREV"
    private val BUTTON_PLAY = "BUTTON_PLAY"
    private val BUTTON_NEXT = "BUTTON_NEXT"
    private val BUTTON_CLOSE = "BUTTON_CLOSE"

    /**
     * The same id is used to create the channel on Android O and later and to build the
     * notification, so the notification lands in that channel.
     */
    private val CHANNEL_ID = "com.cyvanex.tellefen.ListenAiService"
    /**
     * createNotification passes this id to startForeground, and refreshNotification passes it to
     * every notify call, so each update replaces the foreground notification instead of adding a
     * second one.
     */
    private val NOTIF_ID = 0x9D7F

    /**
     * Kept so refreshNotification can rebuild the notification after mRemoteViews changes; while
     * it is still null, refreshNotification does nothing.
     */
    private var notificationCompatBuilder: NotificationCompat.Builder? = null
    private var notificationManager: NotificationManagerCompat? = null
    /**
     * A single custom layout that the listener callbacks and setters change in place; changes show
     * only after refreshNotification rebuilds the notification from the builder.
     */
    private var mRemoteViews: RemoteViews? = null

    /**
     * True from onBind or onRebind until onUnbind; releaseServiceUiAndStop calls stopSelf only
     * while this is false.
     */
    private var mServiceInUse = false
    /**
     * 记录伴随的音频服务是否处于中断焦点准备对应的播放组件等待命令播放的状态
     */
    private var mPausedByTransientLossOfFocus = false

    /**
     * Thread whose looper runs mPlayerHandler, so focus changes are handled off the main thread;
     * onDestroy quits it.
     */
    private var mHandlerThread: HandlerThread? = null
    private var mPlayerHandler: ListenAiPlayerHandler? = null
    /**
     * release() is the only place that sets this to null. After that, every forwarding call does
     * nothing and every getter returns its fallback value.
     */
    private var speechAiUtils: SpeechAiUtils? = null
    /**
     * onCreate creates this list. setAudioCallBack adds without checking, so a callback added
     * twice gets each event twice, and one remove call takes away only one of the two entries.
     */
    private var callbackList: MutableList<ListenAiCallback>? = null

    /**
     * Holds the service weakly, so a client keeping the binder does not keep the service object
     * alive. Once the service is gone, each call does nothing or returns a fallback: null, false,
     * 0, -1, or an empty string for getBookId.
     */
    class AudioControlBinder(service: ListenAiService) : Binder() {
        private val mService = WeakReference<ListenAiService>(service)

        fun currentStatus(): SpeechAiUtils.State? {
            return mService.get()?.currentStatus()
        }

        fun destroy() {
            mService.get()?.destroyPlayer()
        }

        fun enableNext(): Boolean {
            return mService.get()?.enableNext() ?: false
        }

        fun enablePrevious(): Boolean {
            return mService.get()?.enablePrevious() ?: false
        }

        fun fastForward() {
            mService.get()?.fastForward()
        }

        fun getAiList(): List<CurrentAiPlayBean>? {
            return mService.get()?.getAiList()
        }

        fun getBookId(): String? {
            // Returns an empty string only when the service has been collected; while the service
            // is alive, the service's own getBookId decides.
            return if (mService.get() != null) mService.get()?.getBookId() else ""
        }

        fun getBookImage(): String? {
            return mService.get()?.getBookImage()
        }

        fun getBookTitle(): String? {
            return mService.get()?.getBookTitle()
        }

        fun getChapterIndex(): Int {
            return mService.get()?.getChapterIndex() ?: 0
        }

        fun getChapterList(): List<ChapterByListSuccessBean>? {
            return mService.get()?.getChapterList()
        }

        fun getContentId(): String? {
            return mService.get()?.getContentId()
        }

        fun getCurrentPlayPosition(): Int? {
            return mService.get()?.getCurrentPlayPosition()
        }

        /**
         * -1 is the fallback both here and in the service when nothing has been set or reached.
         */
        fun getFromPosition(): Int {
            return mService.get()?.getFromPosition() ?: -1
        }

        fun getSpecifyChapter(position: Int, paragraph: Boolean = false) {
            mService.get()?.getSpecifyChapter(position, paragraph)
        }

        fun isPlaying(): Boolean {
            return mService.get()?.isPlaying() ?: false
        }

        fun next() {
            mService.get()?.next()
        }

        fun pause() {
            mService.get()?.pause()
        }

        fun play() {
            mService.get()?.play()
        }

        fun playIndex(index: Int) {
            mService.get()?.playIndex(index)
        }

        fun playOrPause() {
            mService.get()?.playOrPause()
        }

        fun previous() {
            mService.get()?.previous()
        }

        fun removePlaybackCallback(listenAiCallback: ListenAiCallback) {
            mService.get()?.removePlaybackCallback(listenAiCallback)
        }

        fun reset(clear: Boolean) {
            mService.get()?.reset(clear)
        }

        fun resume() {
            mService.get()?.resume()
        }

        fun rewind() {
            mService.get()?.rewind()
        }

        fun setAudioCallBack(listenAiCallBack: ListenAiCallback) {
            mService.get()?.setAudioCallBack(listenAiCallBack)
        }

        fun setBookId(value: String?) {
            mService.get()?.setBookId(value)
        }

        fun setBookImage(bookImg: String) {
            mService.get()?.setBookImage(bookImg)
        }

        fun setBookTitle(bookTitle: String?) {
            mService.get()?.setBookTitle(bookTitle)
        }

        fun setChapterIndex(chapterIndex: Int) {
            mService.get()?.setChapterIndex(chapterIndex)
        }

        fun setChapterList(audios: List<ChapterByListSuccessBean>) {
            mService.get()?.setChapterList(audios)
        }

        fun setFromPosition(formPosition: Int) {
            mService.get()?.setFromPosition(formPosition)
        }

        fun setSpeed(speedName: String?) {
            mService.get()?.setSpeed(speedName)
        }

        fun setTimbre(timbre: String) {
            mService.get()?.setTimbre(timbre)
        }

        /**
         * Reaches the service's uploadAiBook, which also writes the author name into the
         * notification before storing the value.
         */
        fun setUploadAiBook(uploadAiBook: UploadAiBook) {
            mService.get()?.uploadAiBook(uploadAiBook)
        }
    }

    /**
     * AI播放服务信息控制
     */
    class ListenAiPlayerHandler(lop: Looper?, service: ListenAiService) : Handler(lop!!) {
        /**
         * Weak reference for the same reason as in AudioControlBinder; messages that arrive after
         * the service is collected are dropped.
         */
        private val mService = WeakReference<ListenAiService>(service)

        /**
         * Runs on mHandlerThread. Only MSG_FOCUS_CHANGE is handled, with the focus change value in
         * arg1; other message codes and focus values such as ducking do nothing.
         */
        override fun handleMessage(msg: Message) {
            val service = mService.get()
            if (service != null)
                synchronized(this) {
                    when (msg.what) {
                        MSG_FOCUS_CHANGE -> {
                            when (msg.arg1) {
                                AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
                                AudioManager.AUDIOFOCUS_LOSS -> {
                                    // The flag is updated only if audio was playing. A transient
                                    // loss sets it true and a permanent loss sets it false, so
                                    // only a transient loss can lead to an automatic restart.
                                    // pause() is called in both cases.
                                    if (service.isPlaying()) {
                                        service.mPausedByTransientLossOfFocus =
                                            msg.arg1 == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT
                                    }
                                    service.pause()
                                }

                                // Restarts only after a transient-loss pause. The flag is cleared
                                // first, so a second AUDIOFOCUS_GAIN does not play again, and a
                                // gain after a permanent loss or a user pause starts nothing.
                                AudioManager.AUDIOFOCUS_GAIN -> if (!service.isPlaying() && service.mPausedByTransientLossOfFocus) {
                                    service.mPausedByTransientLossOfFocus = false
                                    service.play()
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * 音屏焦点的控制监听
     */
    private val mAudioFocusListener =
        AudioManager.OnAudioFocusChangeListener { i ->
            if (mPlayerHandler != null) {
                // Moves the focus change value into arg1 so that ListenAiPlayerHandler handles it
                // on the handler thread rather than on the thread that runs this listener.
                mPlayerHandler?.obtainMessage(MSG_FOCUS_CHANGE, i, 0)
                    ?.apply {
                        sendToTarget()
                    }
            }
        }

    private var mSession: MediaSessionCompat? = null

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun quitHandlerThread() {
        // From API 18, quitSafely lets messages that are already due finish before the looper
        // stops; older versions fall back to quit, which drops pending messages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mHandlerThread?.quitSafely()
        } else {
            mHandlerThread?.quit()
        }
    }

    /**
     * 用于绑定方获得伴随的服务
     */
    private val mBinder = AudioControlBinder(this)
    private var mAudioManager: AudioManager? = null
    /**
     * 启动此Service的id，带startService()的服务只能带stopSelf()方法停止，传递过去的id需要保持一致
     */
    private var mServiceStartId = -1

    /**
     * The steps run in a set order: the handler thread exists before focus messages can be posted,
     * mRemoteViews exists before createNotification passes it to setContent, and the channel
     * exists before startForeground posts into it on Android O and later.
     */
    override fun onCreate() {
        super.onCreate()
        mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Registers the androidx MediaButtonReceiver component for media buttons; onDestroy
        // unregisters the same component name.
        mAudioManager?.registerMediaButtonEventReceiver(
            ComponentName(
                packageName,
                MediaButtonReceiver::class.java.name
            )
        )
        // mSession is created only on Lollipop and later; on older versions it stays null, and
        // every use of it is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setUpMediaSession()
        }

        notificationManager =
            NotificationManagerCompat.from(this@ListenAiService)

        mHandlerThread = HandlerThread("AudioPlayerHandler", Process.THREAD_PRIORITY_BACKGROUND)
        mHandlerThread?.start()
        mPlayerHandler = ListenAiPlayerHandler(mHandlerThread?.looper, this)

        // Uses the application context and sets this service as the listener, so every
        // AiSpeechListener event below comes from this instance.
        speechAiUtils =
            SpeechAiUtils.getInstance(ApplicationContext.context())
        speechAiUtils?.setListener(this)

        callbackList = ArrayList<ListenAiCallback>()

        initRemoteViews()
        createNotificationChannel()
        // This call ends in startForeground, so the service becomes a foreground service while it
        // is being created.
        createNotification()
    }

    /**
     * Every client receives the same binder object.
     */
    override fun onBind(intent: Intent): IBinder? {
        mServiceInUse = true
        return mBinder
    }

    override fun onRebind(intent: Intent) {
        mServiceInUse = true
    }

    /**
     * Checks only the PLAY status, not SEND. Example: status PAUSE, no transient-loss pause, and
     * enableNext false leads to stopSelf with the last start id; if enableNext is true, the
     * service keeps running. Returning true asks the system to call onRebind on later binds.
     */
    override fun onUnbind(intent: Intent): Boolean {
        mServiceInUse = false
        if (currentStatus() != SpeechAiUtils.State.PLAY && !mPausedByTransientLossOfFocus) {
            if (enableNext()) {
                return true
            }
            stopSelf(mServiceStartId)
        }
        return true
    }

    /**
     * 处理通知栏按钮的点击
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        intent.run {
            if (action == ACTION_NOTIFICATION) {
                val notificationButton = getStringExtra(BUTTON_INDEX)
                if (notificationButton == BUTTON_PREV) {
                    // Previous and next are checked first, so tapping a button the notification
                    // shows as disabled does nothing.
                    if (enablePrevious()) {
                        previous()
                    }
                } else if (notificationButton == BUTTON_PLAY) {
                    playOrPause()
                } else if (notificationButton == BUTTON_NEXT) {
                    if (enableNext()) {
                        next()
                    }
                } else if (notificationButton == BUTTON_CLOSE) {
                    // When SpeechAiUtils holds no live ListenAiActivity, it cancels all of this
                    // app's notifications, posts CloseAiListenEvent and returns early. Returning
                    // early skips refreshNotification, which would otherwise post the notification
                    // again.
                    if (speechAiUtils?.activity?.get() == null || speechAiUtils?.activity?.get() !is ListenAiActivity) {
                        notificationManager?.cancelAll()
                        EventBus.getDefault().post(CloseAiListenEvent())
                        mServiceStartId = startId
                        return START_REDELIVER_INTENT
                    } else {
                        // While a ListenAiActivity is held, close only pauses, collapses the
                        // status bar and brings the app to the front if it is in the background;
                        // the notification stays.
                        ListenAiPlayer.pause()
                        Utils.collapseStatusBar(applicationContext)
                        if (Utils.isAppInBackground(applicationContext)) {
                            Utils.setTopApp(this@ListenAiService)
                        }
                    }
                }
                // Rebuilds the notification after any button, so RemoteViews changes made by the
                // actions above appear.
                refreshNotification()
            }
        }
        // Records the latest start id for stopSelf calls. START_REDELIVER_INTENT makes the system
        // restart the service with the last intent if it is killed.
        mServiceStartId = startId
        return START_REDELIVER_INTENT
    }

    /**
     * release runs first and sets speechAiUtils to null. Pending handler messages are then removed
     * before the thread quits, so no queued focus change reaches a torn-down service.
     */
    override fun onDestroy() {
        release()
        mPlayerHandler?.removeCallbacksAndMessages(null)
        quitHandlerThread()
        mAudioManager?.abandonAudioFocus(mAudioFocusListener)
        mAudioManager?.unregisterMediaButtonEventReceiver(
            ComponentName(
                packageName,
                MediaButtonReceiver::class.java.name
            )
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSession?.release()
        }
        super.onDestroy()
    }

    //AiSpeechListener 接口
    override fun onError(code: Int, errorMessage: String?) {
        // Only code -1 shows its message as a toast, while every error code sets every callback's
        // loading state to true.
        if (code == -1) {
            ToastUtils.showShort(errorMessage.toString())
        }
        callbackList?.forEach {
            it?.refreshLoading(true)
        }
    }

    override fun onChangeChapter(title: String, hasPrevious: Boolean, hasNext: Boolean) {
        callbackList?.forEach {
            it?.onChangeChapter(title, hasPrevious, hasNext)
        }
        // Switches each button between its normal drawable and its "ed" drawable according to
        // hasPrevious and hasNext, so the notification matches the checks that onStartCommand
        // applies to those buttons.
        mRemoteViews?.setImageViewResource(
            R.id.play_previous_btn,
            if (hasPrevious) R.drawable.listen_ai_previous else R.drawable.listen_ai_previoused
        )
        mRemoteViews?.setImageViewResource(
            R.id.play_next_btn,
            if (hasNext) R.drawable.listen_ai_next else R.drawable.listen_ai_nexted
        )
        mRemoteViews?.setTextViewText(R.id.chapterTitleTv, title)
        if (mRemoteViews != null) {
            refreshNotification()
        }
    }

    /**
     * Content changes go only to the callbacks; the notification does not change.
     */
    override fun onChangeContent(content: String, hasPrevious: Boolean, hasNext: Boolean) {
        callbackList?.forEach {
            it?.onChangeContent(content, hasPrevious, hasNext)
        }
    }

    /**
     * Progress updates are ignored here and are not forwarded to callbacks.
     */
    override fun onPlayProgressChanged(progress: Double?) {
    }

    /**
     * Playing shows the pause drawable on the play button; onPlayEnd and onPlayPause switch it
     * back to the begin drawable.
     */
    override fun onPlayStart() {
        callbackList?.forEach {
            it?.refreshPlayPauseButton()
            it?.refreshLoading(false)
        }
        mRemoteViews?.setImageViewResource(
            R.id.play_btn,
            R.drawable.listen_ai_pause
        )
        refreshNotification()
    }

    override fun onPlayEnd() {
        callbackList?.forEach {
            it?.refreshPlayPauseButton()
            it?.refreshLoading(false)
        }
        mRemoteViews?.setImageViewResource(
            R.id.play_btn,
            R.drawable.listen_ai_begin
        )
        refreshNotification()
    }

    /**
     * Treated the same as onPlayStart.
     */
    override fun onPlauResume() {
        callbackList?.forEach {
            it?.refreshPlayPauseButton()
            it?.refreshLoading(false)
        }
        mRemoteViews?.setImageViewResource(
            R.id.play_btn,
            R.drawable.listen_ai_pause
        )
        refreshNotification()
    }

    override fun onPlayPause() {
        callbackList?.forEach {
            it?.refreshPlayPauseButton()
            it?.refreshLoading(false)
        }
        mRemoteViews?.setImageViewResource(
            R.id.play_btn,
            R.drawable.listen_ai_begin
        )
        refreshNotification()
    }
    //AiSpeechListener 接口End

    private fun initRemoteViews() {
        mRemoteViews =
            RemoteViews(packageName, R.layout.listen_ai_remoteviews)
        // One Intent object is reused, with its extra overwritten before each PendingIntent is
        // made. The distinct request codes 1 to 4 keep four separate PendingIntents, because
        // PendingIntent matching ignores extras; with one shared code, FLAG_UPDATE_CURRENT would
        // leave every button sending the last extra, BUTTON_CLOSE.
        val notificationIntent = Intent(this, ListenAiService::class.java)
        notificationIntent.action = ACTION_NOTIFICATION
        notificationIntent.putExtra(BUTTON_INDEX, BUTTON_PREV)
        // On O and later, the button starts the service through startForegroundService, which
        // requires a startForeground call soon after; createNotification in onCreate makes that
        // call.
        val previousPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(
                this,
                1,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getService(
                this,
                1,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        mRemoteViews?.setOnClickPendingIntent(
            R.id.play_previous_btn,
            previousPendingIntent
        )
        notificationIntent.putExtra(BUTTON_INDEX, BUTTON_PLAY)
        val playOrPausePendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(
                this,
                2,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getService(
                this,
                2,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        mRemoteViews?.setOnClickPendingIntent(
            R.id.play_btn,
            playOrPausePendingIntent
        )
        notificationIntent.putExtra(BUTTON_INDEX, BUTTON_NEXT)
        val nextPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(
                this,
                3,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getService(
                this,
                3,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        mRemoteViews?.setOnClickPendingIntent(
            R.id.play_next_btn, nextPendingIntent
        )
        notificationIntent.putExtra(BUTTON_INDEX, BUTTON_CLOSE)
        val closePendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            PendingIntent.getForegroundService(
                this,
                4,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getService(
                this,
                4,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        mRemoteViews?.setOnClickPendingIntent(R.id.close_iv, closePendingIntent)
    }

    /**
     * Builds a fresh notification from the stored builder, which holds mRemoteViews, and posts it
     * under NOTIF_ID so it replaces the current one.
     */
    private fun refreshNotification() {
        notificationCompatBuilder?.also { builder ->
            builder.build()?.also {
                notificationManager?.notify(NOTIF_ID, it)
            }
        }
    }

    private fun createNotification() {
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
        builder.setContent(mRemoteViews)
        builder.setSmallIcon(R.drawable.user_login_tellefen_logo_icon)
        // Request code 10 keeps this PendingIntent apart from the four button codes. SINGLE_TOP
        // reuses a ListenAiActivity already on top, and the notify_enter extra marks an entry from
        // the notification.
        builder.setContentIntent(
            PendingIntent.getActivity(
                this, 10,
                Intent(this, ListenAiActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("notify_enter", true),
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        // Not auto-cancelled and ongoing, so tapping it or swiping it does not remove it while the
        // service runs.
        builder.setAutoCancel(false)
        builder.setOngoing(true)
        // Turns off vibration, sound and lights on the builder; on O and later the channel
        // settings below apply instead.
        builder.setVibrate(null as LongArray?)
        builder.setVibrate(LongArray(0))
        builder.setSound(null as Uri?)
        builder.setLights(0, 0, 0)
        notificationCompatBuilder = builder
        startForeground(
            NOTIF_ID,
            builder.build()
        )
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Created only on O and later; the importance passed here is set again below before
            // the channel is registered.
            val channel = NotificationChannel(
                CHANNEL_ID,
                getString(R.string.main_app_name),
                2
            )
            // A null sound and a null audio attributes object keep the channel silent.
            channel.setSound(
                null,
                null
            )
            channel.enableLights(false)
            channel.setShowBadge(false)
            channel.importance = 2
            notificationManager?.createNotificationChannel(channel)
        }
    }

    /**
     * 不在播放时主动丢弃音频焦点、停用媒体会话，未被绑定时关闭本Service
     */
    private fun releaseServiceUiAndStop() {
        // Does nothing while audio is playing or while waiting to resume after a transient focus
        // loss; otherwise it gives up focus, deactivates the session and stops only if no client
        // is bound.
        if (isPlaying() || mPausedByTransientLossOfFocus) {
            return
        }
        mAudioManager?.abandonAudioFocus(mAudioFocusListener)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSession?.isActive = false
        }
        if (!mServiceInUse)
            stopSelf(mServiceStartId)
    }

    /**
     * 返回当前服务控制中是否存在正在播放的语音
     */
    private fun isPlaying(): Boolean {
        // SEND counts as playing as well as PLAY. The focus handler, releaseServiceUiAndStop and
        // playOrPause depend on this same pair.
        return currentStatus() == SpeechAiUtils.State.PLAY || currentStatus() == SpeechAiUtils.State.SEND
    }

    fun enableNext(): Boolean {
        return speechAiUtils?.enableNext() ?: false
    }

    fun enablePrevious(): Boolean {
        return speechAiUtils?.enablePrevious() ?: false
    }

    private fun currentStatus(): SpeechAiUtils.State? {
        return speechAiUtils?.currentStatus
    }

    /**
     * Loads the image asynchronously with rounded corners. Only a BitmapDrawable result reaches
     * the notification, and a failure leaves the previous image in place. The URL is stored in
     * SpeechAiUtils at once, whatever the load result.
     */
    private fun setBookImage(bookImg: String) {
        GlideLoadUtils.getInstance().loadRounded(this, bookImg, 5F,
                object : GlideLoadUtils.ImageLoadCallback {
                    override fun success(status: Drawable) {
                        (status as? BitmapDrawable)?.let {
                            mRemoteViews?.setImageViewBitmap(R.id.bookIv, it.bitmap)
                            refreshNotification()
                        }
                    }

                    override fun failure(msg: String?) {}
                })
        speechAiUtils?.bookImage = bookImg
    }

    fun getBookImage(): String? {
        return speechAiUtils?.bookImage
    }

    private fun getBookId(): String? {
        return if (speechAiUtils != null) speechAiUtils?.bookId else ""
    }

    private fun setBookId(bookId: String?) {
        speechAiUtils?.bookId = bookId
    }

    /**
     * Destroys SpeechAiUtils and then clears the reference, so later calls do nothing; onDestroy
     * calls it.
     */
    fun release() {
        if (speechAiUtils != null) {
            speechAiUtils?.destroy()
            speechAiUtils = null
        }
    }

    /**
     * Unlike release, keeps the reference, so later binder calls still reach the same
     * SpeechAiUtils.
     */
    private fun destroyPlayer() {
        speechAiUtils?.destroy()
    }

    /**
     * After destroy, registers this service as the listener again, so events keep arriving here.
     */
    private fun reset(clear: Boolean) {
        speechAiUtils?.destroy()
        speechAiUtils?.setListener(this)
    }

    private fun getAiList(): List<CurrentAiPlayBean>? {
        return speechAiUtils?.aIList
    }

    private fun playIndex(index: Int) {
        speechAiUtils?.playIndex(index)
    }

    private fun getCurrentPlayPosition(): Int? {
        return speechAiUtils?.currentPlayPosition
    }

    private fun getSpecifyChapter(position: Int, paragraph: Boolean = false) {
        speechAiUtils?.getSpecifyChapter(position, paragraph)
    }

    fun getChapterIndex(): Int {
        return speechAiUtils?.mChapterIndex ?: 0
    }

    private fun setChapterIndex(chapterIndex: Int) {
        speechAiUtils?.mChapterIndex = chapterIndex
    }

    private fun getChapterList(): List<ChapterByListSuccessBean>? {
        return speechAiUtils?.mChapterList
    }

    /**
     * Bounds-checks the index against the list before reading. Example: with 3 chapters, index 2
     * returns that chapter's contentId and index 3 returns an empty string; an empty or null list
     * also returns an empty string.
     */
    private fun getContentId(): String {
        if (!getChapterList().isNullOrEmpty() && getChapterIndex() < getChapterList()!!.size) {
            return getChapterList()!![getChapterIndex()].contentId
        }
        return ""
    }

    private fun setChapterList(chapterList: List<ChapterByListSuccessBean>) {
        synchronized(this) {
            // toMutableList makes a new list, so later changes to the caller's list do not reach
            // SpeechAiUtils; the copy is made while holding the service's lock.
            speechAiUtils?.mChapterList = chapterList.toMutableList()
        }
    }

    private fun setBookTitle(bookTitle: String?) {
        speechAiUtils?.bookTitle = bookTitle
    }

    private fun getBookTitle(): String? {
        return speechAiUtils?.bookTitle
    }

    private fun setTimbre(timbre: String) {
        speechAiUtils?.setTimbre(timbre)
    }

    private fun uploadAiBook(uploadAiBook: UploadAiBook) {
        // A null author name is shown as empty text.
        mRemoteViews?.setTextViewText(R.id.autherNameTv, uploadAiBook.author_name ?: "")
        refreshNotification()
        speechAiUtils?.uploadAiBook = uploadAiBook
    }

    /**
     * 开始播放，播放前先请求音频焦点
     */
    private fun play() {
        // Plays only if audio focus is granted; a null result (no AudioManager) also returns
        // without playing. After the grant, it registers media buttons, activates the session,
        // then calls resume.
        val result =
            mAudioManager?.requestAudioFocus(
                mAudioFocusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
        LogUtils.logd("Starting playback: audio focus request status = $result")

        if (result == null || AudioManager.AUDIOFOCUS_REQUEST_GRANTED != result) {
            return
        }
        mAudioManager?.registerMediaButtonEventReceiver(
            ComponentName(
                packageName,
                MediaButtonReceiver::class.java.name
            )
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mSession?.isActive = true
        }
        speechAiUtils?.resume()
    }

    private fun resume() {
        speechAiUtils?.resume()
    }

    /**
     * Chooses the action from the current state. PLAY or SEND pauses. SETTING stops with true,
     * then plays index 0. PAUSE resumes without asking for focus again. IDLE plays index 0 of a
     * non-empty AI list, or else asks for the next chapter with true. Any other state does
     * nothing.
     */
    private fun playOrPause() {
        if (currentStatus() == SpeechAiUtils.State.PLAY || currentStatus() == SpeechAiUtils.State.SEND) {
            //如果之前正在播放中，停止播放
            pause()
        } else if (currentStatus() == SpeechAiUtils.State.SETTING) {
            speechAiUtils?.stop(true)
            speechAiUtils?.playIndex(0)
        } else if (currentStatus() == SpeechAiUtils.State.PAUSE) {
            resume()
        } else if (currentStatus() == SpeechAiUtils.State.IDLE) {
            if (speechAiUtils?.aIList != null && getAiList()!!.size > 0) {
                playIndex(0)
            } else {
                speechAiUtils?.getNextChapter(true)
            }
        }
    }

    private fun pause() {
        speechAiUtils?.pause()
    }

    /**
     * The public entry used by the binder and notification; it asks SpeechAiUtils for the next
     * chapter with the arguments false and true.
     */
    fun next() {
        next(false)
    }

    private fun previous() {
        speechAiUtils?.getPreviousChapter()
    }

    private fun next(isEnd: Boolean) {
        speechAiUtils?.getNextChapter(false, true)
    }

    /**
     * fastForward and rewind pass 1 and -1 to the same playIndex call that other methods use with
     * 0.
     */
    private fun fastForward() {
        speechAiUtils?.playIndex(1)
    }

    private fun rewind() {
        speechAiUtils?.playIndex(-1)
    }

    /**
     * A null speed name changes nothing; otherwise playIndex(0) follows the speed change.
     */
    private fun setSpeed(speedName: String?) {
        speedName?.let {
            speechAiUtils?.setSpeed(speedName)
            speechAiUtils?.playIndex(0)
        }
    }

    private fun setAudioCallBack(listenAiCallBack: ListenAiCallback) {
        callbackList?.add(listenAiCallBack)
    }

    private fun removePlaybackCallback(listenAiCallback: ListenAiCallback) {
        if (callbackList != null && callbackList!!.size > 0) callbackList!!.remove(
            listenAiCallback
        )
    }

    /**
     * Play goes through play(), so it asks for focus first. Pause and stop clear the
     * transient-loss flag, so a later focus gain does not resume audio the user paused. Stop also
     * runs releaseServiceUiAndStop. Skip and seek do nothing.
     */
    private fun setUpMediaSession() {
        mSession = MediaSessionCompat(this, "tellefen")
        mSession?.setCallback(object : MediaSessionCompat.Callback() {
            override fun onPlay() {
                play()
            }

            override fun onPause() {
                pause()
                mPausedByTransientLossOfFocus = false
            }

            override fun onSkipToPrevious() {
            }

            override fun onSkipToNext() {
            }

            override fun onStop() {
                pause()
                mPausedByTransientLossOfFocus = false
                releaseServiceUiAndStop()
            }

            override fun onSeekTo(position: Long) {
            }
        })

        mSession?.setFlags(MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
    }

    private fun setFromPosition(fromPosition: Int) {
        speechAiUtils?.fromPosition = fromPosition
    }

    private fun getFromPosition(): Int {
        return speechAiUtils?.fromPosition ?: -1
    }

    companion object {
        /**
         * Message code for focus changes; ListenAiPlayerHandler handles only this value.
         */
        private const val MSG_FOCUS_CHANGE = 0
    }
}
