/*
 * Shows a floating mini-player popup for AI listening and keeps it in step with the shared
 * ListenAiPlayer state, with one instance per FragmentActivity. getInstance caches each instance
 * and attaches lifecycle observers. On every resume the popup registers a refresh callback, then
 * shows or updates itself from currentStatus: PLAY and SEND spin the cover, while PAUSE and other
 * states show a still cover. The body, play and close buttons act on ListenAiPlayer directly. The
 * close button may instead open an add-to-shelf dialog, and the leftClick and rightBtnClick
 * overrides either close the player or send an add-to-shelf request whose subscriber closes it
 * afterwards.
 */
package com.cyvanex.tellefen.ui.reader

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.imageview.ShapeableImageView
import com.cyvanex.config.tool.ActivityMgr
import com.cyvanex.config.tool.RefreshEvent
import com.tellefen.common.utils.report.ALiSLS
import com.cyvanex.tellefen.R
import com.tellefen.common.network.SubscriberListener
import com.cyvanex.tellefen.commonlib.network.Environment
import com.cyvanex.tellefen.commonlib.network.libraries.BookNestHttpClient
import com.tellefen.common.utils.ToastUtils
import com.cyvanex.tellefen.fishballbase.BaseActivity
import com.cyvanex.tellefen.ui.reader.ai.ListenAiCallback
import com.cyvanex.tellefen.ui.reader.ai.ListenAiPlayer
import com.cyvanex.tellefen.ui.reader.ai.SpeechAiUtils
import com.cyvanex.tellefen.ui.readercore.manager.SettingManager
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.view.HomeContract
import com.cyvanex.model.reading.BookBean
import com.cyvanex.widget.GlideLoadUtils
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

/**
 * The constructor is private, so instances come only from getInstance, which also wires the
 * lifecycle observers for each new instance.
 */
class ListenPlayAiMini private constructor(val activity: FragmentActivity): HomeContract.BaseDialogTwoBtnView {
    /**
     * The popup and its content view are created once per instance, so every findViewById below
     * reads this single inflated layout.
     */
    private var popupWindow: PopupWindow = PopupWindow(LayoutInflater.from(activity).inflate(R.layout.layout_player_mini_poup, null),
            FrameLayout.LayoutParams.WRAP_CONTENT , FrameLayout.LayoutParams.WRAP_CONTENT).apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        animationStyle = R.style.popwin_anim_style
    }
    /**
     * When set, this replaces the default tap action of opening ListenAiActivity and dismissing
     * the popup.
     */
    var onClick: (()->Unit)? = null
    companion object {
        // One mini player per activity, keyed by the activity's identity hash code
        @JvmStatic
        private val playerMap = mutableMapOf<Int, ListenPlayAiMini>()
        @JvmStatic
        fun getInstance(activity: FragmentActivity) : ListenPlayAiMini {
            // The key is the identity hash rather than hashCode(), so an activity's own equals or
            // hashCode overrides play no part.
            val activityHashCode = System.identityHashCode(activity)
            playerMap[activityHashCode]?.let {
                return it
            }
            val value = ListenPlayAiMini(activity)
            // On destroy the cache entry is dropped, so a later getInstance for a new activity
            // builds a fresh player instead of reusing one bound to a dead activity.
            activity.lifecycle.addObserver(object : LifecycleObserver{
                @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
                fun onDestroy(){
                    playerMap.remove(activityHashCode)
                }
            })
            // addObserver brings the observer up to the activity's current state, so onResume
            // below runs at once if the activity is already resumed.
            activity.lifecycle.addObserver(value.lifecycle)
            playerMap[activityHashCode] = value
            return value
        }
    }

    /**
     * Both outcomes end in close(). On success, when bookId is non-null, the book is also marked
     * as shelved locally, reported to ALiSLS, and a bookshelf refresh event is posted.
     */
    private val subscriber = object : SubscriberListener<Any> {
        override fun onSuccessful(t: Any?, requestCode: Int, parm: MutableMap<String, String>?) {
            ToastUtils.showShort(ActivityMgr.context.getString(R.string.main_join_book_shelf_success))
            ListenAiPlayer.bookId?.let {
                SettingManager.getInstance().setInShelf(it, true)
                ALiSLS.getInstance()!!.bookCollection(it, ListenAiPlayer.bookTitle)
                EventBus.getDefault().post(RefreshEvent.REFRESH_MY_BOOKSHELF)
            }
            close()
        }
        override fun onFail(errorMessage: String?, requestCode: Int, parm: MutableMap<String, String>?) {
            ToastUtils.showShort(ActivityMgr.context.getString(R.string.main_join_book_shelf_fail))
            close()
        }
    }
    init {
        popupWindow.contentView.apply {
            setOnClickListener {
                onClick?.let {
                    it.invoke()
                } ?: run {
                    ListenAiActivity.start(this.context, ListenAiPlayer.bookId, ListenAiPlayer.fromPosition, ListenAiPlayer.chapterIndex)
                    popupWindow.dismiss()
                }
            }
            findViewById<ImageView>(R.id.close_btn).setOnClickListener {
                // A shelved book simply stops playback. Otherwise the user is offered the
                // add-to-shelf dialog, and leftClick and rightBtnClick below cover its two
                // choices.
                if (SettingManager.getInstance().isInShelf(ListenAiPlayer.bookId)) {
                    close()
                } else {
                    var dialog = ARouter.getInstance().build("/reading/dialog_add_bookself").navigation() as DialogFragment
                    val bundle = Bundle()
                    // Only netId is filled in, and a null bookId becomes an empty string.
                    bundle.putSerializable("bookInfo", BookBean().apply {
                        netId = ListenAiPlayer.bookId ?: ""
                    })
                    dialog.arguments = bundle
                    // The content view was inflated from the FragmentActivity passed to the
                    // constructor, so its context supports this cast.
                    dialog.show((this.context as FragmentActivity).supportFragmentManager, "addBookSelf")
                }
            }
            findViewById<ImageView>(R.id.play_btn).setOnClickListener {
                // PLAY or SEND pauses, PAUSE resumes, and IDLE restarts from the first item. Any
                // other state does nothing.
                if (ListenAiPlayer.currentStatus == SpeechAiUtils.State.PLAY ||
                        ListenAiPlayer.currentStatus == SpeechAiUtils.State.SEND) {
                    ListenAiPlayer.pause()
                    findViewById<ImageView>(R.id.play_btn).isActivated = false
                    findViewById<ImageView>(R.id.cover).clearAnimation()
                } else if (ListenAiPlayer.currentStatus == SpeechAiUtils.State.PAUSE) {
                    ListenAiPlayer.resume()
                    findViewById<ImageView>(R.id.play_btn).isActivated = true
                    startImageSpin(findViewById(R.id.cover))
                } else if (ListenAiPlayer.currentStatus == SpeechAiUtils.State.IDLE && ListenAiPlayer.aiList?.size ?: 0 > 0) {
                    // Unlike the other branches, this one leaves the button and cover unchanged.
                    ListenAiPlayer.playIndex(0)
                }
            }
        }
    }
    /**
     * Only the cover bitmap changes here; any running spin is left as it is.
     */
    fun loadImage() {
        popupWindow.contentView.apply {
            if (ListenAiPlayer.bookImage.isNullOrEmpty()) {
                findViewById<ImageView>(R.id.cover).setImageResource(R.drawable.main_place_holder_icon)
            } else {
                GlideLoadUtils.getInstance().loadImageWithPlaceholder(this.context, ListenAiPlayer.bookImage, findViewById<ImageView>(R.id.cover), false);
            }
        }
    }

    /**
     * This is used for the playing states, where the cover is loaded and then set spinning.
     */
    fun setImage() {
        loadImage()
        popupWindow.contentView.run {
            startImageSpin(findViewById(R.id.cover))
        }
    }

    fun startImageSpin(image: ImageView?) {
        // The animation is reloaded on each call, and startAnimation replaces whatever animation
        // the view is running. The linear interpolator keeps the speed constant with no easing at
        // cycle ends.
        val mAnim: Animation? = AnimationUtils.loadAnimation(activity, R.anim.audio_player_image_transtle)
        mAnim?.interpolator = LinearInterpolator()
        image?.startAnimation(mAnim)
    }
    /**
     * The activity's callback is removed before the player is destroyed, so this popup stops
     * receiving button refreshes from it. The spin is then stopped and the popup dismissed.
     */
    fun close() {
        ListenAiPlayer.removeAudioCallback(activity)
        ListenAiPlayer.destroy()
        popupWindow.contentView?.run {
            findViewById<ImageView>(R.id.cover)?.clearAnimation()
        }
        popupWindow.dismiss()

    }
    private val lifecycle = object : LifecycleObserver{
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume(){
            // Views change only when the activated flag disagrees with isPlaying(), so repeated
            // refreshes never restart the spin.
            ListenAiPlayer.addAudioCallback(activity, object : ListenAiCallback {
                override fun refreshPlayPauseButton() {
                    if (ListenAiPlayer.isPlaying()) {
                        popupWindow.contentView.run {
                            if (findViewById<ImageView>(R.id.play_btn).isActivated == false) {
                                popupWindow.contentView.findViewById<ImageView>(R.id.play_btn).isActivated = true
                                startImageSpin(popupWindow.contentView.findViewById(R.id.cover))
                            }
                        }
                    } else {
                        val btnView = popupWindow.contentView.findViewById<ImageView>(R.id.play_btn)
                        if (btnView.isActivated) {
                            btnView?.isActivated = false
                            popupWindow.contentView?.findViewById<ImageView>(R.id.cover)?.clearAnimation()
                        }
                    }
                }
            })
            // Each branch shows the popup if it is hidden, sets the button state and points
            // SpeechAiUtils at this activity. Only the PLAY and SEND branch starts the cover
            // spinning.
            when (ListenAiPlayer.currentStatus) {
                SpeechAiUtils.State.PLAY, SpeechAiUtils.State.SEND-> {
                    if (popupWindow.isShowing) {
                        // A WeakReference means SpeechAiUtils does not keep this activity alive.
                        SpeechAiUtils.getInstance(activity).activity = WeakReference(activity)
                        popupWindow.contentView?.findViewById<ImageView>(R.id.play_btn)?.isActivated = true
                        setImage()
                    } else {
                        show()
                        popupWindow.contentView?.findViewById<ImageView>(R.id.play_btn)?.isActivated = true
                        SpeechAiUtils.getInstance(activity).activity = WeakReference(activity)
                        setImage()
                    }
                }
                SpeechAiUtils.State.PAUSE -> {
                    if (popupWindow.isShowing) {
                        SpeechAiUtils.getInstance(activity).activity = WeakReference(activity)
                        popupWindow.contentView?.findViewById<ImageView>(R.id.play_btn)?.isActivated = false
                        loadImage()
                        popupWindow.contentView.findViewById<ImageView>(R.id.cover)?.clearAnimation()
                    } else {
                        show()
                        popupWindow.contentView?.findViewById<ImageView>(R.id.play_btn)?.isActivated = false
                        SpeechAiUtils.getInstance(activity).activity = WeakReference(activity)
                        loadImage()
                        popupWindow.contentView.findViewById<ImageView>(R.id.cover)?.clearAnimation()
                    }
                }
                else -> {
                    // With no chapters or no book id there is nothing to resume, so the popup is
                    // dismissed instead of shown.
                    if (ListenAiPlayer.chapterList.isNullOrEmpty() ||
                        ListenAiPlayer.bookId.isNullOrEmpty()) {
                        popupWindow.dismiss()
                    } else {
                        if (popupWindow.isShowing) {
                            SpeechAiUtils.getInstance(activity).activity = WeakReference(activity)
                            popupWindow.contentView?.findViewById<ImageView>(R.id.play_btn)?.isActivated = false
                            loadImage()
                            popupWindow.contentView.findViewById<ImageView>(R.id.cover)?.clearAnimation()
                        } else {
                            show()
                            popupWindow.contentView?.findViewById<ImageView>(R.id.play_btn)?.isActivated = false
                            SpeechAiUtils.getInstance(activity).activity = WeakReference(activity)
                            loadImage()
                            popupWindow.contentView.findViewById<ImageView>(R.id.cover)?.clearAnimation()
                        }
                    }
                }
            }
        }
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPause(){
            // The spin stops while the activity is in the background. onResume restarts it through
            // setImage if playback is still running.
            popupWindow.contentView?.findViewById<ImageView>(R.id.cover)?.clearAnimation()
        }
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(){
            // The shared player is reset and this activity's callback detached, and the popup is
            // dismissed so it does not outlive its activity.
            ListenAiPlayer.reset(true)
            ListenAiPlayer.removeAudioCallback(activity)
            popupWindow.dismiss()
        }
    }
    /**
     * The activity parameter defaults to the owner, but a caller may pass another activity to
     * anchor against its window.
     */
    fun show(activity: Activity = this.activity){
        // Home has no fragment_main, so the popup stands on its tab container (fl_home) there, as the home
        // twin's does; a layout with neither view shows nothing.
        (activity.window.decorView.findViewById<View>(R.id.fragment_main)
            ?: activity.window.decorView.findViewById<View>(R.id.fl_home))?.let {
            // The negative y offset lifts the popup 231dp up from the anchor's bottom-left corner.
            popupWindow.showAsDropDown(it, 0, -DisplayUtils.dpToPx(231))
        }
    }

    /**
     * Whatever the type, this stops playback and dismisses the popup without adding the book.
     */
    override fun leftClick(type: Int) {
        close()
    }

    /**
     * Only BaseActivity hosts send the request, tied to their disposable list. For any other
     * activity nothing happens and the popup stays open.
     */
    override fun rightBtnClick(type: Int) {
        if (activity is BaseActivity<*>) {
            BookNestHttpClient.getInstance().addBookCase(activity, activity.listCompositeDisposable, subscriber, Environment.HTTP_GET_ADD_BOOK_CASE, ListenAiPlayer.bookId)
        }
    }
}
