/*
 * Shows a small floating player popup over a FragmentActivity and drives a bound
 * AudioPlayerService from it. getInstance keeps one ListenPlayMini per activity, and that
 * activity's lifecycle binds the service on create, shows or refreshes the popup on resume while
 * audio plays, and tears everything down on destroy. Once connected, ListenConnection hooks four
 * listeners into the service. Their callbacks update the cover spin, play button and progress
 * ring, save positions locally and upload read records. Listening time builds up in oldTime and
 * startTime across the STARTED, PAUSED and COMPLETED states and is reported when stop() runs,
 * while EventBus events can pause or stop playback directly.
 */
package com.cyvanex.tellefen.ui.reader

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.drawable.ColorDrawable
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bumptech.glide.Glide
import com.dinuscxj.progressbar.CircleProgressBar
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.reader.audio.AudioPlayerService
import com.cyvanex.tellefen.ui.reader.audio.State
import com.cyvanex.tellefen.ui.reader.event.AudioBookPlayEvent
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import com.cyvanex.tellefen.ui.readercore.retrofit.BookCityServices
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.AudioBookReadRecordRequestBean
import com.cyvanex.ksgb.fastread.commonlib.persistence.AudioBookRecord
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.tellefen.common.utils.report.ALiSLS
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.commonlib.utils.UmengBuriedPointUtils
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo
import com.cyvanex.ksgb.fastread.model.view.CircleImageView
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Built only through getInstance, which attaches the lifecycle observer that binds the service and
 * later undoes the EventBus registration made in init.
 */
class ListenPlayMini private constructor(val context: FragmentActivity) {
    /**
     * Receives the player's current position and its duration, with the duration given as 0 when
     * the service has no player.
     */
    fun interface progressChanged {
        fun onChange(pro: Int, max: Int)
    }

    var progressChange: progressChanged? = null
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; while it is null, most calls
     * below do nothing because of the safe calls.
     */
    internal var binder: AudioPlayerService.AudioPlayerBinder? = null

    init {
        EventBus.getDefault().register(this)
    }

    companion object {
        const val STATUS_IDLE = 0           // 空闲
        const val STATUS_SET_PLAY = 1
        const val STATUS_PLAY = 2           // 播放状态

        /**
         * Holds one player per live activity, keyed by identity hash code; the entry is removed on
         * that activity's ON_DESTROY, so a later activity instance gets a fresh player.
         */
        private val playerMap = mutableMapOf<Int, ListenPlayMini>()
        @JvmOverloads
        @JvmStatic
        fun getInstance(activity: FragmentActivity): ListenPlayMini {
            val id = System.identityHashCode(activity)
            var player = playerMap[id]
            if (player == null) {
                player = ListenPlayMini(activity)
                activity.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        playerMap.remove(id)
                    }
                })
                // Adding an observer to a lifecycle that is already past CREATED replays ON_CREATE
                // and the later events up to the current state, so the service is bound at once
                // even when getInstance is called from onResume.
                activity.lifecycle.addObserver(player.lifecycle)
                playerMap[id] = player
            }
            return player
        }
    }

    internal lateinit var popupWindow: PopupWindow
    var onClick: (() -> Unit)? = null
    private var isPlaying = false

    /**
     * Reports a play click for the given audio; the gender argument is "man" only for site 1, and
     * any other site, including a null bean, gives "woman".
     */
    private fun ListenReportedData(detailBean: AudioPlayerService.AudioInfo?) {
        UmengBuriedPointUtils.getInstance()
            ?.ListenNovelClick(detailBean?.audio_title, detailBean?.book_id, detailBean?.audio_id.toString(), "", detailBean?.author_name, "yousheng", if (detailBean?.site == 1) "man" else "woman", detailBean?.category_id_1_name,detailBean?.category_id_2_name)
    }

    private val lifecycle = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            bindService()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            // The popup appears on resume only while the service is playing, and if it is already
            // showing, only the data and cover are refreshed. binder stays null until the
            // asynchronous bind connects, so an early resume does nothing here.
            if (binder?.service?.isPlaying == true) {
                if (!popupWindow.isShowing) {
                    setData(binder?.service?.bean)
                    show(context)
                } else {
                    setData(binder?.service?.bean)
                }
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause() {
            if (binder?.service?.isPlaying == true) {
                // Only the cover spin stops here; the popup stays on screen and playback
                // continues.
                val contentView = popupWindow.contentView
                val cover: CircleImageView = contentView.findViewById(R.id.cover)
                cover.clearAnimation()

            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // The popup is dismissed while the activity still exists, then the EventBus
            // registration from init is dropped, and finally unBindService detaches the listeners
            // and unbinds.
            val contentView = popupWindow.contentView
            val cover: CircleImageView = contentView.findViewById(R.id.cover)
            cover.clearAnimation()
            popupWindow.dismiss()
            EventBus.getDefault().unregister(this@ListenPlayMini)
            unBindService()
        }
    }

    init {
        //设置contentView
        popupWindow = PopupWindow(LayoutInflater.from(context).inflate(R.layout.layout_player_mini_poup, null), WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        //设置各个参数
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.animationStyle = R.style.popwin_anim_style

        val contentView = popupWindow.contentView
        // A non-null onClick replaces the default action. Without it, a click opens
        // ListenBookActivity with the bean's book_id, but only when the bean has both an audio_id
        // and a chapter.
        contentView.setOnClickListener {
            if (onClick == null) {
                if (binder?.service?.bean == null || binder?.service?.bean?.audio_id == null) {
                    return@setOnClickListener
                }
                if (binder?.service?.bean?.chapter != null) {
                    val intent = Intent(contentView.context, ListenBookActivity::class.java)
                    intent.putExtra("key_book_id", binder?.service?.bean?.book_id)
                    contentView.context.startActivity(intent)
                }
            } else {
                onClick?.invoke()
            }
        }
        // Closing goes through stop(), so it also reports the listening time and dismisses the
        // popup.
        contentView.findViewById<ImageView>(R.id.close_btn).setOnClickListener {
            stop()
        }
        contentView.findViewById<ImageView>(R.id.play_btn).setOnClickListener {
            // Until onServiceConnected runs, pressing this button only shows a toast.
            if (binder == null) {
                ToastUtil.showMessage("播放器未准备好，请稍候……")
                return@setOnClickListener

            }
            // A playing service is paused and the cover spin is cleared here. Otherwise playback
            // starts and a click report is sent, and the spin starts again when the service
            // reports STARTED.
            if (binder?.service?.isPlaying!!) {
                pause()
                val contentView = popupWindow.contentView
                val cover: CircleImageView = contentView.findViewById(R.id.cover)
                cover.clearAnimation()
            } else {
                start()
                //听书上报数据
                ListenReportedData(binder?.service?.bean)
            }
        }
    }


    /**
     * oldTime is the listening time gathered so far, in milliseconds. startTime marks the last
     * STARTED, and a value of 0 means that span was already counted. It starts at construction
     * time, so a stop before any STARTED counts from the moment the player was created.
     */
    var oldTime: Long = 0
    var startTime: Long = System.currentTimeMillis()
    private fun uploadListenterBook() {
        val bean = binder?.service?.bean ?: return
        // Adds the milliseconds since the last STARTED to the running total, unless a pause or
        // completion already counted them, then reports the total and resets it. For example,
        // STARTED at 1000 and stop at 6000 reports "5000".
        if (startTime > 0L) oldTime += (System.currentTimeMillis() - startTime)
        val bean1 = binder?.service?.bean
        ALiSLS.getInstance()?.bookReader(
            bean1?.book_id,
            bean1?.audio_title,
            bean1?.chapter?.chapter_id,
            bean1?.chapter?.title,
            "3",
            "0",
            oldTime.toString(),
            bean1?.category_id_1.toString(),
            bean1?.category_id_2.toString(),
            bean1?.site.toString(),
            "0",
            bean1?.author_name.toString(),
            time = oldTime.toString()
        )
        // Resetting here means each report carries only the time gathered since the previous one.
        oldTime = 0
    }

    /**
     * Tracks whether a bind is outstanding: getAndSet lets bindService bind only once and lets
     * unBindService unbind only after a bind.
     */
    private var bindServerFlag: AtomicBoolean = AtomicBoolean()
    private val conn = ListenConnection()

    private fun bindService() {
        if (!bindServerFlag.getAndSet(true)) {
            Intent(context, AudioPlayerService::class.java).let {
                context.bindService(it, conn, Context.BIND_AUTO_CREATE)
            }
        }
    }

    private fun unBindService() {
        if (bindServerFlag.getAndSet(false)) {
            context.unbindService(conn)
            // unbindService does not deliver onServiceDisconnected, so it is called directly to
            // detach the listeners and clear binder.
            conn.onServiceDisconnected(null)
        }
    }

    fun show(activity: Activity = context) {
        if (!popupWindow.isShowing) {
            // Home has no main_activity_bottom_line, so the popup stands on its tab container (fl_home) there; a
            // screen with neither view does not show it.
            val anchor = activity.window.decorView.findViewById<View>(R.id.main_activity_bottom_line)
                ?: activity.window.decorView.findViewById<View>(R.id.fl_home) ?: return
            // The negative y offset moves the popup 92 dp up from its default place just below the
            // anchor.
            popupWindow.showAsDropDown(anchor, 0, -DisplayUtils.dpToPx(92))
        }
    }

    fun pause() {
        binder?.service?.pause()
    }

    fun start() {
        binder?.service?.start()
    }

    /**
     * Stops the service, uploads the listening time collected so far, then hides the popup; the
     * service stays bound.
     */
    fun stop() {
        binder?.service?.stop()
        uploadListenterBook()
        popupWindow.dismiss()
    }

    /**
     * Hands the bean to the service and loads its cover into the popup; with a null binder, only
     * the cover load happens.
     */
    fun setData(bean: AudioPlayerService.AudioInfo?) {
        binder?.service?.setDataSource(bean)
        with(popupWindow.contentView) {
            Glide.with(this.context)
                .load(bean?.cover_url)
                .into(this.findViewById<CircleImageView>(R.id.cover))
        }
    }


    fun getData(): AudioPlayerService.AudioInfo? {
        return binder?.service?.bean
    }

    /**
     * The STARTED state starts this spin, and the pause button, onPause and onDestroy clear it.
     */
    fun startImageSpin(image: ImageView) {
        val animation = AnimationUtils.loadAnimation(context, R.anim.audio_player_image_transtle);
        animation?.interpolator = LinearInterpolator(); // 匀速转动
        image.startAnimation(animation);
    }


    fun setPlaying(isPlaying: Boolean) {
        this.isPlaying = isPlaying
    }

    fun isPlaying(): Boolean {
        return binder?.service?.isPlaying!!
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    fun handleAudioBookPlayEvent(event: AudioBookPlayEvent) {
        // Action 0 pauses and action 2 stops the service, each only while it is playing, and other
        // values are ignored. Because these calls go straight to the service, no listening time is
        // uploaded and the popup stays on screen.
        when (event.action) {
            0 -> {
                if (binder?.service != null && binder?.service?.isPlaying == true) {
                    binder?.service?.pause()
                }
            }
            2 -> {
                if (binder?.service != null && binder?.service?.isPlaying == true) {
                    binder?.service?.stop()
                }
            }
        }

    }

    inner class ListenConnection : ServiceConnection {
        /**
         * The listeners are kept in fields so that onServiceDisconnected can remove the same
         * instances that onServiceConnected added.
         */
        val onErrorListener: (AudioPlayerService) -> Unit = {
            ToastUtil.showMessage("播放失败，请重试")
        }
        /**
         * Fills the progress ring to the full duration, or sets it to 0 when the player is
         * missing.
         */
        val onCompleteListener: (AudioPlayerService) -> Unit = {
            ToastUtil.showMessage("本章播放完成")
            val contentView = popupWindow.contentView
            val prb: CircleProgressBar = contentView.findViewById(R.id.seek_bar)
            prb.progress = it.player?.duration?.toInt() ?: 0
        }
        /**
         * Moves the ring to the current position and passes the position and duration on to
         * progressChange.
         */
        val onProgressChangeListsner: (AudioPlayerService) -> Unit = {
            val position = it.player?.currentPosition ?: 0L
            val contentView = popupWindow.contentView
            val prb: CircleProgressBar? = contentView.findViewById(R.id.seek_bar)
            prb?.progress = position.toInt()
            progressChange?.onChange(position.toInt(), it.player?.duration?.toInt() ?: 0)
        }

        /**
         * The play button's activated state follows isPlaying on every state change, while the
         * state-specific steps below run only for beans that have a chapter.
         */
        val onStateChangeListener: (AudioPlayerService) -> Unit = {
            LogUtils.logi("onStateChangeListener ${it.state} ${it.isPlaying}")
            val contentView = popupWindow.contentView
            val playBtn = contentView.findViewById<ImageView>(R.id.play_btn)
            playBtn.isActivated = it.isPlaying
            if (it.bean?.chapter != null) {
                when (it.state) {
                    // Sets the ring's progress to the current position and its max to the
                    // duration, then uploads a record whose time is the whole duration.
                    State.PREPARED -> {
                        val position = it?.player?.currentPosition ?: 0L
                        val contentView = popupWindow.contentView
                        val prb: CircleProgressBar? = contentView.findViewById(R.id.seek_bar)
                        prb?.progress = position.toInt()

                        with(popupWindow.contentView) {
                            this.findViewById<CircleProgressBar>(R.id.seek_bar).max =
                                it.player?.duration?.toInt() ?: 0
                        }


                        it.bean?.let { bean ->
                            bean.chapter?.let { chapter ->
                                upLoadListenBookRecord(chapter, it.player?.duration ?: 0L)

                            }
                        }
                    }
                    State.STARTED -> {
                        // Marks the start of this listening span and starts the cover spin.
                        startTime = System.currentTimeMillis()
                        startImageSpin(popupWindow.contentView.findViewById<CircleImageView>(R.id.cover))
                    }
                    State.PAUSED -> {
                        // STARTED at 1000 and PAUSED at 4000 add 3000. A later STARTED at 10000
                        // and stop() at 12000 add 2000 more, so the upload reports 5000. Setting
                        // startTime to 0 keeps uploadListenterBook from counting this span again.
                        oldTime += (System.currentTimeMillis() - startTime)
                        startTime = 0L
                        LogUtils.logd("paused$oldTime")
                        // Saves the paused position locally, marked as not complete.
                        saveLocalListenBookRecord(
                            it.bean?.chapter,
                            it.player?.currentPosition ?: 0L,
                            false
                        )
                    }
                    State.COMPLETED -> {
                        // Counts the last span the same way PAUSED does, but saves no local
                        // position.
                        oldTime += (System.currentTimeMillis() - startTime)
                        startTime = 0L
                        LogUtils.logd("completed$oldTime")
                    }
                    State.STOPPED -> {
                        // Saves the position at the stop locally, marked as not complete; no time
                        // is added to oldTime here.
                        saveLocalListenBookRecord(
                            it.bean?.chapter,
                            it.player?.currentPosition ?: 0L,
                            false
                        )
                    }
                    else -> {
                    }
                }
            }
        }

        internal fun upLoadListenBookRecord(chapter: AudioBookInfo.Chapter?, position: Long) {
            if (chapter == null) return
            val bean = AudioBookReadRecordRequestBean()
            bean.book_id = chapter.book_id
            bean.content_id = chapter.chapter_id
            bean.readType = "3"
            // Sends at least 1, so a zero duration is sent as "1". A successful upload posts
            // ShelfEvent(8), and a failure is only logged.
            bean.time = Math.max(position, 1).toString()
            BookCityServices.get().setAudioBookReadRecord(bean)
                .subscribe({
                    val event = ShelfEvent(8)
                    EventBus.getDefault().post(event)
                }, {
                    LogUtils.loge("听书记录保存失败,$it", it)
                })
        }

        internal fun saveLocalListenBookRecord(
            chapter: AudioBookInfo.Chapter?,
            position: Long,
            complete: Boolean
        ) {
            // A null chapter saves nothing; otherwise the record keeps the book, chapter, chapter
            // order, position and complete flag.
            if (chapter == null) return
            MMKVDefaultManager.getInstance().setAudioBookPlayProgress(
                AudioBookRecord(
                    chapter.book_id, chapter.chapter_id, chapter.order, position, complete
                )
            )

        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // When binder is already null, as on a repeated call, there is nothing to remove.
            binder?.service?.listeners?.apply {
                onErrorListener.remove(this@ListenConnection.onErrorListener)
                onCompletedListener.remove(this@ListenConnection.onCompleteListener)
                onProgressListener.remove(onProgressChangeListsner)
                onStateChangeListener.remove(this@ListenConnection.onStateChangeListener)
            }
            binder = null
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // The cast expects the bound service to return an AudioPlayerBinder; each connection
            // adds the four listeners, and onServiceDisconnected removes them.
            binder = service as AudioPlayerService.AudioPlayerBinder?
            binder?.service?.let {
                it.listeners.onErrorListener.add(onErrorListener)
                it.listeners.onCompletedListener.add(onCompleteListener)
                it.listeners.onProgressListener.add(onProgressChangeListsner)
                it.listeners.onStateChangeListener.add(onStateChangeListener)
            }
            // A screen opened while a book plays connects after its resume step, so it shows the player here.
            if (context.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) lifecycle.onResume()
        }
    }
}
