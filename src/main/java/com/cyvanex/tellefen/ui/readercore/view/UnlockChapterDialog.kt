/*
 * Gates playback of an audiobook chapter behind an access check and, when access is denied, a
 * dialog that offers a rewarded video ad or a VIP purchase. The companion checks decide access
 * from a shared list of recently unlocked chapters, the chapter's VIP flags and its type. They
 * then either play the chapter at once or open this dialog, whose callback records the chapter and
 * plays it. Inside the dialog an AtomicInteger moves from IDLE to LOADING to LOADED while the ad
 * loads, and a 30-second timer can reset it. A success flag set during the ad is consumed on the
 * activity's ON_RESUME, which plays, dismisses and unregisters the observer.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.ADConfigs
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.VideoAdListener
import com.cyvanex.tellefen.ui.readercore.utils.AudioBookTimerUtil
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.ksgb.fastread.commonlib.network.LoadingDialog
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.MainPool
import com.cyvanex.ksgb.fastread.model.bookcity.AudioBookInfo
import com.cyvanex.ksgb.fastread.model.view.SuperTextView
import io.reactivex.disposables.Disposable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import sjj.alog.Log

/**
 * count only feeds the title text. isVip selects the VIP layout and turns the cancel button into a
 * close button. play runs at most once, from the ON_RESUME observer after an ad succeeded.
 */
class UnlockChapterDialog(
        val activity: FragmentActivity,
        count: Int,
        //判断引导开通会员，还是引导看广告
        isVip: Boolean,
        /**
         * 解锁播放
         */
        val play: () -> Unit
) : Dialog(activity, R.style.dialog_style) {
    /**
     * 0: 未初始化\不满足条件\权限失效,
     * 1: 广告加载中,
     * 2: 广告加载完毕
     */
    private val IDLE = 0
    private val LOADING = 1
    private val LOADED = 2
    /**
     * Shared by the ad callbacks and the timeout; compareAndSet lets only the first of success,
     * failure or timeout move the state out of LOADING.
     */
    private val flag = AtomicInteger(IDLE)
    /**
     * Set only when a load wins the LOADING transition; read and cleared in onResume, so playback
     * starts when the activity returns to the foreground after the ad.
     */
    private var success = false
    /**
     * The 30-second timeout handle; it is disposed on each new attempt and exit path so an old
     * timer cannot reset a later attempt.
     */
    private var timerDispose: Disposable? = null

    companion object {
        /**存放最近手动解锁的章节*/
        var unlockChapters = CopyOnWriteArrayList<AudioBookInfo.Chapter>()

        /**
         * 是否有权限
         */
        fun check(info: AudioBookInfo?, chapter: AudioBookInfo.Chapter?): Boolean {
            if (chapter == null) return false



            //解锁一次多少章
            if (unlockChapters.isNotEmpty() && info != null) {
                for (mUnlockChapter in unlockChapters) {
                    val index = mUnlockChapter.index
                    // With audioChapterAdFreeNum = 3 and a stored chapter at index 5, indexes 5, 6
                    // and 7 pass (5 <= i < 8) but 8 fails; chapters whose isVip() is true never
                    // pass here.
                    if (mUnlockChapter.book_id == info.book_id && index <= chapter.index && index + MMKVDefaultManager.getInstance().audioChapterAdFreeNum > chapter.index && !chapter.isVip()) {
                        LogUtils.logd("权限检查通过，看广告解锁多章")

                        return true
                    }
                }
            }

            //是VIP
            if (chapter.user_is_vip == "1" || MMKVUserManager.getInstance().isVip) {
                LogUtils.logd("权限检查通过，VIP用户")

                return true
            }

            //普通免费
            if (chapter.type == "0") {
                return true
            }

            return false
        }

        fun check(activity: FragmentActivity, info: AudioBookInfo?, chapter: AudioBookInfo.Chapter?, play: (AudioBookInfo.Chapter) -> Unit) {
            if (chapter == null) return
            // Even with access, playback falls through to the dialog branch when
            // AudioBookTimerUtil.isStop() is true.
            if (check(info, chapter) && !AudioBookTimerUtil.isStop()) {
                val unlockChapter = unlockChapters.firstOrNull()
                // Switching books empties the list, so the range check above only compares
                // chapters of the current book; a null info with a non-empty list also clears it.
                if (unlockChapter?.book_id != info?.book_id) {
                    unlockChapters.clear()
                }
                play(chapter)
            } else if (AudioBookTimerUtil.select.action != -1 || AudioBookTimerUtil.select.action == 0) {
                val unlockNum = MMKVDefaultManager.getInstance().audioChapterAdFreeNum
                // Chapters of type "2" get the VIP variant of the dialog; the title shows
                // unlockNum.
                UnlockChapterDialog(activity, unlockNum, chapter.type == "2") {
                    val unlockChapter = unlockChapters.firstOrNull()
                    if (unlockChapter?.book_id != info?.book_id) {
                        unlockChapters.clear()
                    }
                    // Only the chapter that triggered the unlock is stored; the range test in
                    // check extends it to the following chapters.
                    unlockChapters.add(chapter)
                    LogUtils.logd("dev@@@", "unlockChapters.size" + unlockChapters.size)
                    play(chapter)
                }.show()
            }
        }
    }


    private var loadingDialog: LoadingDialog? = null

    private val lifecycle = object : LifecycleObserver {
        @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Resets state when the host activity is destroyed, so later ad callbacks find the
            // flag not LOADING and skip their success and failure work.
            flag.lazySet(IDLE)
            dismissLoading()
            timerDispose?.dispose()
        }

        @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
        fun onResume() {
            Log.i("onResume success:$success")
            // ON_RESUME also fires on ordinary resumes; the success guard limits playback to after
            // a won ad load, and removing the observer keeps it to one call.
            if (success) {
                success = false
                play()
                dismiss()
                dismissLoading()
                activity.lifecycle.removeObserver(this)
                timerDispose?.dispose()
            }
        }
    }

    init {
        // Not cancelable, so the dialog closes only through its own buttons or the success path.
        setCancelable(false)
        setContentView(R.layout.dialog_audio_book_unlock_layout)
        val title = findViewById<TextView>(R.id.title)
        title.text = "看视频解锁${count}章"
        findViewById<SuperTextView>(R.id.cancel).setOnClickListener {

            if (isVip) {
                //取消，用取消做关闭
                findViewById<ImageView>(R.id.close).performClick()
            } else {
                // Taps are ignored once an ad is loaded; a tap while LOADING restarts the loading
                // dialog and the timer.
                if (flag.get() == LOADED) {
                    return@setOnClickListener
                }
                showLoading("")
                timerDispose?.dispose()
                // After 30_000 ms a still-LOADING attempt returns to IDLE so the user can retry; a
                // LOADED state is left as it is.
                timerDispose = MainPool.submit({
                    dismissLoading()
                    Log.i("timerOut flag:${flag.get() == LOADING}")
                    if (flag.compareAndSet(LOADING, IDLE)) {
                        flag.lazySet(IDLE)
                    }
                }, 30_000)

                // LOADING must be set before the fetch so the callbacks' compareAndSet can match
                // it.
                flag.lazySet(LOADING)
                AdUtils.fetchAdUtil(activity, null, null, 22, 4, 0, object : VideoAdListener() {
                    override fun onRewardAdLoadFailedEx(view: View?) {
                        super.onRewardAdLoadFailedEx(view)
                        val flag = view?.getTag(com.cyvanex.tellefen.R.id.reward_ad_flag) as ADConfigBean?
                    }

                    override fun onAdLoadSucceeded(data: View?) {
                        super.onAdLoadSucceeded(data)
                        // The transition is decided on the callback's thread; only UI work is
                        // posted through main.
                        val loaded = flag.compareAndSet(LOADING, LOADED)
                        main {
                            dismissLoading()
                            if (loaded) {
                                success = true
                            }
                        }
                    }

                    override fun onAdLoadFailed() {
                        super.onAdLoadFailed()
                        main {
                            dismissLoading()
                            if (flag.compareAndSet(LOADING, IDLE)) {
                                flag.lazySet(IDLE)
                                // The failure dialog appears only when this callback won the
                                // transition, so not after a timeout has already reset the state.
                                VideoLoadFailureResultDialog.show(activity, 22, "点击查看广告可马上解锁有声小说章节哦或者等待30秒即可解锁有声小说章节", this)
                            }
                        }
                    }

                    override fun onAdClicked() {
                        super.onAdClicked()
                        main {
                            dismissLoading()
                        }
                    }

                    override fun onADClosed() {
                        super.onADClosed()
                        main {
                            dismissLoading()
                        }
                    }

                    override fun onBackAd(itemData: Any) {
                        super.onBackAd(itemData)
                        // The timer is cancelled as soon as an ad object arrives, so it cannot
                        // reset the state while the ad plays.
                        timerDispose?.dispose()
                        main {
                            dismissLoading()
                            Log.i("onBackAd flag:${flag.get() == LOADING}")
                            // success is set for any item that wins the transition, but only a
                            // TTRewardVideoAd is shown; ADConfigs.showAD runs whether or not the
                            // transition succeeded.
                            if (flag.compareAndSet(LOADING, LOADED)) {
                                success = true
                                when (itemData) {
                                    is TTRewardVideoAd -> {
                                        // 展示激励视频广告
                                        itemData.showRewardVideoAd(activity)
                                    }
                                }
                            }
                            ADConfigs.showAD(22.toString())
                        }
                    }
                })
            }
        }
        // Opens the VIP charge screen and tears everything down without calling play.
        findViewById<SuperTextView>(R.id.sure).setOnClickListener {
            dismissLoading()
            dismiss()
            activity.startActivity(Intent(activity, UserVipChargeActivity::class.java))
            flag.lazySet(IDLE)
            activity.lifecycle.removeObserver(lifecycle)
            timerDispose?.dispose()
        }
        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
            dismissLoading()
            activity.lifecycle.removeObserver(lifecycle)
            timerDispose?.dispose()
        }

        // The VIP variant hides content and title and shows the vip view by cloning and reapplying
        // the root constraints.
        if (isVip) {
            findViewById<SuperTextView>(R.id.cancel).text = "取消"
            val set = ConstraintSet()
            set.clone(findViewById<ConstraintLayout>(R.id.root_view))
            set.setVisibility(R.id.content, ConstraintSet.INVISIBLE)
            set.setVisibility(R.id.title, ConstraintSet.INVISIBLE)
            set.setVisibility(R.id.vip, ConstraintSet.VISIBLE)
            set.applyTo(findViewById<ConstraintLayout>(R.id.root_view))
        }

        // Registered last; removed by close, sure, or a successful onResume.
        activity.lifecycle.addObserver(lifecycle)
    }

    /**
     * Listener callbacks use this to post dialog and state changes through MainPool.
     */
    private fun main(a: () -> Unit) {
        MainPool.submit(a)
    }

    /**
     * A single LoadingDialog is reused, so message only takes effect on first creation.
     */
    protected fun showLoading(message: String) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(activity, message)
        }
        if (!loadingDialog!!.isShowing) {
            loadingDialog!!.show()
        }
        Log.e("show ${loadingDialog!!.isShowing}")
    }

    /**
     * Does nothing when no loading dialog was created or when it is already hidden.
     */
    private fun dismissLoading() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
        Log.e("show ${loadingDialog?.isShowing}")
    }
}
