/*
 * Shows a floating mini player for each activity in a PopupWindow and drives it from a bound
 * AudioPlayerService. getInstance caches one instance per activity and attaches lifecycle
 * observers: ON_CREATE registers for EventBus and binds the service, ON_RESUME shows the popup
 * again while audio plays, and ON_DESTROY unbinds and drops the cache entry. Once connected, the
 * service's error, progress, completion and state listeners update the play button, seek bar and
 * cover animation, save progress locally and to the server with a delay per chapter, and add
 * listened seconds to a stored total. setData, start, pause, show, hide and EventBus events
 * control what plays and where the popup sits.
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
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bumptech.glide.Glide
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.ui.reader.audio.AudioPlayerService
import com.cyvanex.tellefen.ui.reader.audio.AudioPlayerService.AudioInfo
import com.cyvanex.tellefen.ui.reader.audio.AudioPlayerService.AudioPlayerBinder
import com.cyvanex.tellefen.ui.reader.audio.State
import com.cyvanex.tellefen.ui.reader.event.PlayerFlowHintDialogEvent
import com.cyvanex.tellefen.ui.reader.event.PlayerMiniShowHideEvent
import com.cyvanex.tellefen.ui.reader.fragment.PlayerFlowHintDialogFragment
import com.cyvanex.tellefen.ui.readercore.event.ShelfEvent
import com.cyvanex.tellefen.ui.readercore.retrofit.BookCityServices
import com.cyvanex.tellefen.ui.readercore.utils.AudioBookTimerUtil
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.view.UnlockChapterDialog
import com.cyvanex.ksgb.fastread.businesslayerlib.network.read.requestbean.AudioBookReadRecordRequestBean
import com.cyvanex.ksgb.fastread.commonlib.persistence.AudioBookRecord
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ThreadPool
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.model.bookcity.AnchorPushBookBean
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo
import com.cyvanex.ksgb.fastread.model.view.CircleImageView
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic
import kotlin.math.max
import kotlinx.android.synthetic.main.layout_player_mini_poup.view.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PlayerMini private constructor(
    val context: FragmentActivity,
    val autoShow: Boolean
) {
    companion object {
        const val STATUS_IDLE = 0 //无播放
        const val STATUS_SET_PLAY = 1 //设置等待播放
        const val STATUS_PLAY = 2 //播放

        private val playerMap = mutableMapOf<Int, PlayerMini>()

        @JvmStatic
        @JvmOverloads // Kotlin中 @JvmOverloads的使用 默认参数生成重载方法  java可直接使用getInstance(activity, show)
        fun getInstance(
            activity: FragmentActivity,
            autoShow: Boolean = true
        ): PlayerMini {
            // Keyed by identity hash rather than equals, so each activity object gets its own
            // instance; autoShow only takes effect when the instance is first created, and later
            // calls return the cached one unchanged.
            val key = System.identityHashCode(activity) //activity的标识哈希码
            return playerMap.getOrPut(key) {//记录
                PlayerMini(activity, autoShow).apply {//对象PlayerMini 提供了lifecycle
                    // Drops the cache entry when the activity is destroyed, so a destroyed
                    // activity never gets its old instance back.
                    val liecycle = object : LifecycleObserver {//activity销毁时移出缓存
                        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                        fun onDestroy() {
                            playerMap.remove(key)
                        }
                    }
                    activity.lifecycle.addObserver(liecycle) //addObserver 为传入的liecycle添加生命周期观察者
                    // Inside apply, lifecycle resolves to this instance's private observer, not
                    // the activity's Lifecycle. addObserver brings a new observer up to the
                    // current state, so its onCreate still runs, registering EventBus and binding,
                    // even when getInstance is called after the activity was created.
                    activity.lifecycle.addObserver(lifecycle) //addObserver 为传入的lifecycle添加生命周期观察者
                }
            }
        }
    }

    private var isShow = false
    private val popupWindow: PopupWindow
    /**
     * True between bind and unbind; getAndSet turns repeated bindService or unBindService calls
     * into no-ops.
     */
    private val bindServerFlag = AtomicBoolean()

    private var bean: AudioInfo? = null
    private var binder: AudioPlayerBinder? = null
    var onClick: (() -> Unit)? = null
    /**
     * Pending delayed read-record reports keyed by chapter_id; a new delayed report for the same
     * chapter disposes the pending one first.
     */
    private val audioBookRecord = mutableMapOf<String, Disposable>()

    init {
        val contentView =
            LayoutInflater.from(context)
                .inflate(R.layout.layout_player_mini_poup, null)
        popupWindow = PopupWindow(
            contentView,
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Transparent background for the popup.
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.animationStyle = R.style.popwin_anim_style
        // Checked in order: a set onClick handler takes over entirely; otherwise nothing happens
        // without an audio_id, a toast appears only when there is an audio_id but no chapter, and
        // with both set the click does nothing.
        contentView.setOnClickListener {
            when {
                onClick != null -> onClick?.invoke()
                bean?.audio_id == null -> Unit
                bean?.chapter == null -> ToastUtil.showMessage("打开音频阅读详情")
            }
        }

        if (!autoShow) {
            DisplayUtils.invisible(contentView.findViewById(R.id.close_btn))
        }


        // Closing goes through dismiss, which stops playback and clears isShow, so later show
        // events no longer bring the popup back.
        contentView.close_btn.setOnClickListener {
            EventBus.getDefault().post(ShelfEvent(7))
            dismiss()
        }
        contentView.play_btn.setOnClickListener {
            val b = binder
            if (b == null) {
                ToastUtil.showMessage("播放器未准备好，请稍候……")
            } else when {
                b.service.isPlaying -> pause()
                else -> {
                    // A completed track is rewound to 0 first, so pressing play restarts it
                    // instead of starting at its end.
                    if (b.service.state == State.COMPLETED) { //如果已经播放完毕，先将进度设定为0
                        b.service.seekTo(0L)
                    }
                    start()
                }
            }
        }

        // The seek bar stays disabled until onServiceConnected enables it.
        contentView.seek_bar.isEnabled = false

    }

    fun setData(bean: AnchorPushBookBean?) {
        if (bean == null) {
            setData(null as AudioInfo?)
        } else {
            setData(AudioInfo(bean))
        }
    }

    fun setData(bean: AudioInfo?) {
        // Compares only audio_id, so a bean with the same id is ignored, and so is null replacing
        // null or a bean with a null id replacing null; repeated calls, such as one on each
        // PREPARING state, reload neither the cover nor the data source.
        if (this.bean?.audio_id == bean?.audio_id) { //同一音频不重复设置
            return
        }

        this.bean = bean
        // If the service is not bound yet, onServiceConnected pushes the stored bean later.
        binder?.service?.setDataSource(bean)
        val contentView = popupWindow.contentView

        Glide.with(contentView.context)
            .load(bean?.cover_url)
            .into(contentView.findViewById<CircleImageView>(R.id.cover))
    }


    private val conn = object : ServiceConnection {

        // Detaches the same listener objects attached on connect, so the service stops calling
        // into this popup; unBindService also calls this directly.
        override fun onServiceDisconnected(name: ComponentName?) {
            binder?.service?.listeners?.let {
                it.onErrorListener.remove(onErrorListener)
                it.onCompletedListener.remove(onCompleteListener)
                it.onProgressListener.remove(onProgressChangeListsner)
                it.onStateChangeListener.remove(onStateChangeListener)
            }
            binder = null
        }

        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            // First pushes any bean set before the connection, then attaches listeners; the seek
            // bar becomes usable only from here on.
            binder = service as AudioPlayerBinder?
            bean?.apply { binder?.service?.setDataSource(this) }
            binder?.service?.let {
                it.listeners.onErrorListener.add(onErrorListener)
                it.listeners.onCompletedListener.add(onCompleteListener)
                it.listeners.onProgressListener.add(onProgressChangeListsner)
                it.listeners.onStateChangeListener.add(onStateChangeListener)
            }

            popupWindow.contentView.seek_bar.isEnabled = true
        }

        // These listeners run with the service as receiver, so player, state, isPlaying and bean
        // inside them refer to the service's members, not to this class's bean field.
        val onErrorListener: AudioPlayerService.() -> Unit = {
            ToastUtil.showMessage("播放失败，请重试")
        }
        // Leaves the bar alone while the user presses it. Each tick reports with the default 500
        // ms delay, so rapid ticks for one chapter keep cancelling the pending report and only the
        // latest position gets saved.
        val onProgressChangeListsner: AudioPlayerService.() -> Unit = {
            popupWindow.contentView.play_btn.isActivated = true

            val position = player?.currentPosition ?: 0L

            if (!popupWindow.contentView.seek_bar.isPressed)
                popupWindow.contentView.seek_bar?.progress = position.toInt()


            popupWindow.contentView.seek_bar.max = player?.duration?.toInt() ?: 0


            reportReadRecord(bean?.chapter, position, false)
        }

        // Reports the full duration with the complete flag, through the same delayed path.
        val onCompleteListener: AudioPlayerService.() -> Unit = {
            reportReadRecord(bean?.chapter, player?.duration ?: 0L, true)
            popupWindow.contentView.seek_bar.progress = player?.duration?.toInt() ?: 0
        }


        // Wall-clock start of the current STARTED period; 0 means no period is open.
        private var startTime = 0L //开始进行播放的时刻

        val onStateChangeListener: AudioPlayerService.() -> Unit = {//播放状态改变监听
            LogUtils.logi("onStateChangeListener $state $isPlaying")
            popupWindow.contentView.play_btn.isActivated = isPlaying


                if (state == State.PREPARING) { //如果是准备中状态
                    // Syncs the popup with whatever the service is preparing; setData ignores it
                    // when the audio_id is unchanged.
                    setData(bean) //为PLUG——IN注册这首歌的信息
                }

                if (autoShow) {
                    val lifecycle = this@PlayerMini.context.lifecycle
                    // Shows the popup automatically only when the activity is in the foreground
                    // and playback has actually started.
                    if (lifecycle.currentState == Lifecycle.State.RESUMED && state == State.STARTED) {
                        show(this@PlayerMini.context) //开始播放show出PLUG_IN
                    }
                }



            bean?.chapter?.apply {
                when (state) {
                    // PREPARED reports position 1 with delay 0, so it is saved at once on this
                    // thread and leaves pending delayed reports untouched.
                    State.PREPARED -> reportReadRecord(bean?.chapter, 1, false, 0)
                    State.STARTED -> {
                        startTime = System.currentTimeMillis()
                        startImageSpin(
                            popupWindow.contentView.cover
                        )
                    }
                    else -> {
                        // Any state other than PREPARED or STARTED closes the listening period,
                        // but only when the bean has a chapter.
                        if (state == State.STOPPED) {
                            UnlockChapterDialog.unlockChapters.clear()
                            AudioBookTimerUtil.select = AudioBookTimerUtil.AudioBookTimerModel.CLOSE
                        }
                        //只统计自开始播放以来的时长
                        if (startTime > 0L) {
                            // Elapsed milliseconds are added as whole seconds: starting and then
                            // pausing 90 500 ms later adds 90 and drops the remainder.
                            val duration = System.currentTimeMillis() - startTime
                            MMKVUserManager.getInstance().audioBookListenTime =
                                MMKVUserManager.getInstance().audioBookListenTime + duration / 1000
                            startTime = 0L
                        }
                    }
                }
            }
        }

        // A null chapter is ignored. With delay 0 or less the record is saved at once on the
        // caller's thread; otherwise the pending report for that chapter_id is disposed and a new
        // one is scheduled on ThreadPool after delay ms.
        private fun reportReadRecord(
            chapter: AudioBookInfo.Chapter?, position: Long, complete: Boolean,
            delay: Long = 500L
        ) {
            if (chapter != null) {
                if (delay <= 0) {
                    reportRecord(chapter, position, complete)
                } else {
                    audioBookRecord[chapter.chapter_id]?.dispose()
                    audioBookRecord[chapter.chapter_id] = ThreadPool.submit(
                        {
                            reportRecord(chapter, position, complete)
                        }, delay
                    )
                }
            }
        }

        // Writes progress locally first, then sends it to the server. The subscription's
        // Disposable is ignored, hence the lint suppression; success posts ShelfEvent(8) and
        // failure is only logged.
        @SuppressLint("CheckResult")
        private fun reportRecord(
            chapter: AudioBookInfo.Chapter,
            position: Long,
            complete: Boolean
        ) {
            //上报阅读记录到本地
            MMKVDefaultManager.getInstance().setAudioBookPlayProgress(
                AudioBookRecord(
                    chapter.book_id, chapter.chapter_id, chapter.order,
                    position, complete
                )
            )

            //上报阅读记录到后台
            val reportReqBodyBean = AudioBookReadRecordRequestBean()
            reportReqBodyBean.book_id = chapter.book_id
            reportReqBodyBean.content_id = chapter.chapter_id
            reportReqBodyBean.readType = "3"
            // Time is at least 1, so a position of 0 is sent as "1".
            reportReqBodyBean.time = max(position, 1L).toString()

            BookCityServices.get().setAudioBookReadRecord(reportReqBodyBean)
                .subscribe(
                    Consumer<String> { _ ->
                        EventBus.getDefault().post(ShelfEvent(8))
                    },
                    Consumer<Throwable> { e ->
                        LogUtils.loge("听书记录保存失败,$e", e)
                    }
                )
        }

    }

    private val lifecycle = object : LifecycleObserver {
        /**
         * 统一管理生命周期
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            // Registers this observer object, which holds the @Subscribe handlers below, not the
            // PlayerMini itself.
            EventBus.getDefault().register(this)

            bindService()
        }


        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            val b = binder
            when {
                b?.service?.isPlaying == true -> {
                    // Shows the popup again on return only if playback continued and the popup is
                    // closed, loading the service's current bean first.
                    if (autoShow && !popupWindow.isShowing) {
                        setData(binder?.service?.bean)
                        show(context)
                    }
                }
            }
        }


        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Stops the cover animation and unsubscribes before unbinding; unbinding also detaches
            // the service listeners.
            popupWindow.contentView.cover.clearAnimation()
            EventBus.getDefault().unregister(this)

            unBindService()
        }

        @Subscribe(threadMode = ThreadMode.MAIN) //用于订阅
        fun handleShowHideEvent(event: PlayerMiniShowHideEvent) {
            // Action 1 shows the popup only if show ran earlier and dismiss has not undone it
            // since (isShow), and the service is in an active state; the event also picks top or
            // bottom placement. Action 2 only closes the window and keeps isShow, so a later
            // action 1 can restore it. Other actions are ignored.
            when (event.action) {
                1 -> {
                    val shouldShow = when (binder?.service?.state) {
                        State.PREPARING,
                        State.PREPARED,
                        State.STARTED,
                        State.PAUSED,
                        State.COMPLETED -> true
                        else -> false
                    }
                    if (isShow && shouldShow) {
                        layoutBottom = event.bottom
                        show(context)
                    }
                }
                2 -> popupWindow.dismiss()
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN) //用于订阅
        fun handlePlayerFlowHintDialogEvent(event: PlayerFlowHintDialogEvent) {
            // Calls start again only once acceptance is stored, for example after the hint dialog
            // that start opened.
            if (MMKVDefaultManager.getInstance().isAcceptPlayFlow) {
                start()
            }

        }

    }


    /**
     * Offline audio is refused. When PlayerFlowHintDialogFragment.show returns true nothing starts
     * here. Without a chapter the service starts directly and errors become a toast; with a
     * chapter, starting is left to UnlockChapterDialog.check's callback.
     */
    fun start() {
        if (bean?.isOffline == true) {
            ToastUtil.showMessage("音频已下线")
        } else if (!PlayerFlowHintDialogFragment.show(context)) { //弹出提示
            if (bean?.chapter == null) {
                try {
                    binder?.service?.start()
                } catch (e: Exception) {
                    LogUtils.loge("播放启动失败,$e", e)
                    ToastUtil.showMessage("播放失败，请重试")
                }
            } else { //解锁
                UnlockChapterDialog.check(context, bean?.audioInfo, bean?.chapter) {
                    binder?.service?.start()
                }
            }
        }
    }

    fun pause() {
        binder?.service?.pause()
        // Stops the cover animation that the STARTED state began.
        popupWindow.contentView.cover.clearAnimation()
    }


    /**
     * True anchors the popup above the bottom line view, false pins it to the top of the window;
     * handleShowHideEvent sets it.
     */
    var layoutBottom = true

    fun show(activity: Activity = context) {
        // isShow is set even when the popup is already showing, or when the anchor view is missing
        // and the method returns early with nothing shown.
        isShow = true
        if (!popupWindow.isShowing) {
            if (layoutBottom) {
                val bottomLayout = activity.window.run {
                    decorView.findViewById<View>(R.id.main_activity_bottom_line)
                        ?: return
                }

                popupWindow.animationStyle = R.style.popwin_anim_style
                // Placed just below the anchor, then shifted up by 92 dp.
                popupWindow.showAsDropDown(bottomLayout, 0, -DisplayUtils.dpToPx(92))
            } else {
                popupWindow.animationStyle = R.style.popwin_anim_style_top
                popupWindow.showAtLocation(activity.window.decorView, Gravity.TOP, 0, 0)
            }
        }
    }

    /**
     * Only closes the window; playback and isShow stay, so events or onResume can show it again.
     */
    fun hide() {
        popupWindow.dismiss()
    }

    /**
     * Unlike hide, this clears isShow and stops the service.
     */
    private fun dismiss() {
        isShow = false
        binder?.service?.stop()
        popupWindow.dismiss()
    }


    private fun bindService() {
        if (!bindServerFlag.getAndSet(true)) {
            context.bindService(
                Intent(context, AudioPlayerService::class.java),
                conn,
                Context.BIND_AUTO_CREATE
            )
        }
    }

    private fun unBindService() {
        if (bindServerFlag.getAndSet(false)) {
            // unbindService does not deliver onServiceDisconnected, so it is called directly to
            // detach the listeners and clear binder.
            context.unbindService(conn)
            conn.onServiceDisconnected(null)
        }
    }

    private fun startImageSpin(img: ImageView) {
        val operatingAnim: Animation? =
            AnimationUtils.loadAnimation(context, R.anim.audio_player_image_transtle)
        // A linear interpolator keeps the animation at a constant rate.
        val lin = LinearInterpolator() //增加平滑的特效
        if (operatingAnim != null) {
            operatingAnim.interpolator = lin
        }
        img.startAnimation(operatingAnim) //开始动画
    }

}
