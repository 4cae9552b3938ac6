/*
 * Shows a floating mini player for AI listening as a PopupWindow over one host activity, with a
 * book cover that rotates while audio plays, plus play/pause, close and open-full-player controls.
 * The companion caches one instance per activity and ties its lifetime to that activity's
 * lifecycle. On each ON_RESUME the lifecycle observer registers a playback callback with
 * ListenAiPlayer, reads the shared player state and decides whether to show, refresh or hide the
 * popup. Button clicks drive ListenAiPlayer directly and mirror the new state onto the play
 * button's activated flag and the cover animation.
 */
package com.tellefen.home.reader

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.tellefen.common.utils.manager.SettingManager
import com.tellefen.home.R
import com.tellefen.home.reader.ai.AiPlaybackListener
import com.tellefen.home.reader.ai.ListenAiPlayer
import com.tellefen.home.reader.ai.SpeechAiUtils
import com.cyvanex.model.reading.BookBean
import com.google.android.material.imageview.ShapeableImageView
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.config.tool.image.ImageLoader
import java.lang.ref.WeakReference

/**
 * 全局AI迷你播放器悬浮按钮
 * 用于在播放AI时显示悬浮按钮，支持小说封面展示和播放控制
 */
class ListenPlayAiMini private constructor(val activity: FragmentActivity) {
    /**
     * Built once in init from an inflated layout; every show, dismiss and view lookup goes through
     * this single window and its content view.
     */
    private val popupWindow: PopupWindow
    private val lifecycleObserver: LifecycleObserver
    /**
     * When set, tapping the popup body runs this instead of starting ListenAiActivity, and the
     * popup is not dismissed.
     */
    var openAction: (() -> Unit)? = null

    /**
     * An empty coverUrl falls back to the placeholder drawable; otherwise the image loads through
     * the shared Glide instance.
     */
    private fun loadCoverImage() {
        val view = popupWindow.contentView
        if (ListenAiPlayer.coverUrl.isEmpty())
            view.findViewById<ImageView>(R.id.cover).setImageResource(R.drawable.main_place_holder_icon)
        else
            ImageLoader.getGlideInstance().load(view.findViewById(R.id.cover), ListenAiPlayer.coverUrl)
    }

    /**
     * Used by onResume in the playing state so the cover is refreshed before rotation starts.
     */
    private fun reloadCoverAndAnimate() {
        loadCoverImage()
        startCoverAnimation(popupWindow.contentView.findViewById(R.id.cover))
    }

    private fun startCoverAnimation(cover: ImageView) {
        // A linear interpolator keeps the rotation speed constant instead of easing in and out on
        // each cycle.
        val rotateAnimation = AnimationUtils.loadAnimation(activity, R.anim.audio_player_image_transtle)
        rotateAnimation?.interpolator = LinearInterpolator()
        cover.startAnimation(rotateAnimation)
    }

    /**
     * 停止播放并销毁悬浮窗
     */
    fun dismissAndStop() {
        // The lifecycle observer stays attached, so a later ON_RESUME checks the player state
        // again and may show the popup again.
        val player = ListenAiPlayer
        // 移除全局回调
        player.removeCallback(activity)
        player.unbindAll()
        
        // 停止播放动画
        popupWindow.contentView?.findViewById<ImageView>(R.id.cover)?.clearAnimation()
        
        // 销毁悬浮窗
        popupWindow.dismiss()
    }

    companion object {
        /**
         * Keyed by System.identityHashCode of the activity, so each activity gets at most one mini
         * player; entries are removed on that activity's ON_DESTROY.
         */
        private val instances = mutableMapOf<Int, ListenPlayAiMini>()

        fun getInstance(activity: FragmentActivity): ListenPlayAiMini {
            val key = System.identityHashCode(activity)
            // Only the first call for an activity creates the instance and registers observers;
            // later calls return the cached object without adding observers again.
            return instances.getOrPut(key) {
                val mini = ListenPlayAiMini(activity)
                // 宿主 Activity 销毁时移除缓存的实例
                activity.lifecycle.addObserver(object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                    fun onDestroy() {
                        // Drops the cache entry so a destroyed activity is not kept reachable
                        // through the map, then unregisters itself.
                        instances.remove(key)
                        activity.lifecycle.removeObserver(this)
                    }
                })
                // lifecycleObserver is already assigned here because the constructor's init block
                // finishes before this line runs.
                activity.lifecycle.addObserver(mini.lifecycleObserver)
                mini
            }
        }
    }

    /**
     * Wires the three click targets and then builds the lifecycle observer; the popup is not shown
     * until onResume or showPopup runs.
     */
    init {
        // 初始化悬浮窗
        popupWindow = PopupWindow(
            LayoutInflater.from(activity).inflate(R.layout.layout_player_mini_poup, null),
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // 设置背景和动画
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popupWindow.animationStyle = R.style.popwin_anim_style

        // 设置点击事件
        popupWindow.contentView.setOnClickListener {
            if (openAction != null) {
                openAction?.invoke()
            } else {
                // Opens the full player at the current book, state and chapter, then hides the
                // bubble so it does not sit on top of that screen.
                ListenAiActivity.start(
                    popupWindow.contentView.context,
                    ListenAiPlayer.getBookId(),
                    ListenAiPlayer.getPlayState(),
                    ListenAiPlayer.getCurrentChapterIndex()
                )
                popupWindow.dismiss()
            }
        }

        // 设置关闭按钮
        popupWindow.contentView.findViewById<View>(R.id.close_btn).setOnClickListener {
            // Closing stops playback only when the book is already on the shelf; otherwise it
            // shows the add-to-shelf dialog and leaves playback and the popup as they are.
            if (SettingManager.getInstance()
                    .isInShelf(ListenAiPlayer.getBookId())
            ) dismissAndStop()
            else {
                val dialog = ARouter.getInstance().build("/reading/dialog_add_bookself")
                    .navigation() as DialogFragment
                val bundle = Bundle()
                val book = BookBean()
                book.netId = ListenAiPlayer.getBookId() ?: ""
                // The dialog receives a BookBean whose only field set here is netId, which is
                // empty when the player has no book id.
                bundle.putSerializable("bookInfo", book)
                dialog.arguments = bundle
                // The content view was inflated from the host FragmentActivity, so its context can
                // be cast to reach the supportFragmentManager.
                dialog.show(
                    (popupWindow.contentView.context as FragmentActivity).supportFragmentManager,
                    "addBookSelf"
                )
            }
        }

        // 设置播放/暂停按钮
        popupWindow.contentView.findViewById<View>(R.id.play_btn).setOnClickListener {
            val co = ListenAiPlayer
            // PLAY and SEND both count as playing, so either one pauses playback. PAUSE resumes,
            // and IDLE with a non-empty play list calls setPlaySpeed(0). Any other state does
            // nothing.
            if (co.getAudioConfig() == SpeechAiUtils.PlayState.PLAY || co.getAudioConfig() == SpeechAiUtils.PlayState.SEND) {
                co.pausePlayback()
                popupWindow.contentView.findViewById<ImageView>(R.id.play_btn).setActivated(false)
                popupWindow.contentView.findViewById<ImageView>(R.id.cover)
                    .clearAnimation()
            } else if (co.getAudioConfig() == SpeechAiUtils.PlayState.PAUSE) {
                co.resumePlayback()
                popupWindow.contentView.findViewById<ImageView>(R.id.play_btn).setActivated(true)
                startCoverAnimation(popupWindow.contentView.findViewById(R.id.cover))
            } else if (co.getAudioConfig() == SpeechAiUtils.PlayState.IDLE && co.getPlayList().size > 0) co.setPlaySpeed(0)
        }

        // 创建生命周期观察者
        lifecycleObserver = object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Re-enables auto play, drops this activity's callback and dismisses the window so
                // it does not outlive the activity.
                ListenAiPlayer.setAutoPlayEnabled(true)
                ListenAiPlayer.removeCallback(activity)
                popupWindow.dismiss()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            fun onPause() {
                // Rotation stops while the activity is not in the foreground; onResume restarts it
                // if playback is still running.
                popupWindow.contentView.findViewById<ImageView>(R.id.cover).clearAnimation()
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                val co = ListenAiPlayer
                // 绑定全局播放回调
                ListenAiPlayer.addCallback(activity, object : AiPlaybackListener {
                    override fun refreshPlayPauseButton() {
                        if (ListenAiPlayer.isPlaying()) {
                            if (!popupWindow.contentView.findViewById<ImageView>(R.id.play_btn).isActivated) {
                                popupWindow.contentView.findViewById<ImageView>(R.id.play_btn)
                                    .setActivated(true)
                                startCoverAnimation(popupWindow.contentView.findViewById(R.id.cover))
                            }
                        } else {
                            if (popupWindow.contentView.findViewById<ImageView>(R.id.play_btn).isActivated) {
                                popupWindow.contentView.findViewById<ImageView>(R.id.play_btn)
                                    .setActivated(false)
                                popupWindow.contentView.findViewById<ImageView>(R.id.cover)
                                    .clearAnimation()
                            }
                        }
                    }
                })
                // 根据播放状态调整悬浮窗显示与封面动画
                when {
                    // Example: IDLE with an empty chapter list or no book id hides the popup and
                    // returns, while PAUSE skips that check and keeps showing the popup even
                    // without chapters.
                    co.getAudioConfig() != SpeechAiUtils.PlayState.PLAY && co.getAudioConfig() != SpeechAiUtils.PlayState.SEND -> {
                        // 未播放状态：校验书籍信息，展示迷你播放器
                        if (co.getAudioConfig() != SpeechAiUtils.PlayState.PAUSE && (co.getChapterList().isNullOrEmpty() || co.getBookId().isNullOrEmpty())) { popupWindow.dismiss(); return }
                        // Both branches do the same refresh; only the not-showing branch calls
                        // showPopup first.
                        if (popupWindow.isShowing) {
                            // Points SpeechAiUtils at the activity now in front, through a
                            // WeakReference.
                            SpeechAiUtils.getInstance(activity).setActivityRef(WeakReference(activity))
                            popupWindow.contentView.findViewById<ImageView>(R.id.play_btn).isActivated = false
                            loadCoverImage()
                            popupWindow.contentView.findViewById<ImageView>(R.id.cover).clearAnimation()
                        } else {
                            showPopup(activity)
                            popupWindow.contentView.findViewById<ImageView>(R.id.play_btn).isActivated = false
                            SpeechAiUtils.getInstance(activity).setActivityRef(WeakReference(activity))
                            loadCoverImage()
                            popupWindow.contentView.findViewById<ImageView>(R.id.cover).clearAnimation()
                        }
                    }
                    else -> {
                        // 播放状态：显示迷你播放器并启动封面动画
                        if (popupWindow.isShowing) {
                            SpeechAiUtils.getInstance(activity).setActivityRef(WeakReference(activity))
                            popupWindow.contentView.findViewById<ImageView>(R.id.play_btn).isActivated = true
                            reloadCoverAndAnimate()
                        } else {
                            showPopup(activity)
                            popupWindow.contentView.findViewById<ImageView>(R.id.play_btn).isActivated = true
                            SpeechAiUtils.getInstance(activity).setActivityRef(WeakReference(activity))
                            reloadCoverAndAnimate()
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示悬浮窗口
     */
    fun showPopup(activity: Activity) {
        // If the layout has no fl_home view, nothing is shown. The negative y offset lifts the
        // window 231 dp above the bottom edge of the container, where showAsDropDown would
        // otherwise place it.
        val fragmentContainer = activity.window.decorView.findViewById<View>(R.id.fl_home)
        fragmentContainer?.let {
            popupWindow.showAsDropDown(
                it,
                0,
                -DisplayUtils.dpToPx(231)
            )
        }
    }
}
