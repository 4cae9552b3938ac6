/*
 * Shows a non-cancelable dialog offering to unlock AI listening either by watching a reward video
 * ad or by opening the VIP charge screen. Tapping the ad button shows a loading indicator, starts
 * a 30-second timeout, marks the request as loading in `flag` and fetches an ad through `AdUtils`.
 * The timeout, load failure and `onBackAd` each act only if they win a compare-and-set on `flag`.
 * When an ad is shown, `success` is set, and the next ON_RESUME of the host activity consumes it
 * to call `unLockAiPlay` and dismiss. The lifecycle observer is added to the activity in
 * `onViewCreated` and removed in `onDestroy`.
 */
package com.cyvanex.tellefen.ui.reader.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigs
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.VideoAdListener
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.MainPool
import com.cyvanex.ksgb.fastread.commonlib.utils.ToastUtil
import com.cyvanex.ksgb.fastread.model.view.SuperTextView
import io.reactivex.disposables.Disposable
import java.util.concurrent.atomic.AtomicInteger

class ListenAiExperienceOverDialogFragment(private val activity: FragmentActivity) : BaseFragment() {
    /**
     * Read once at construction, so the chapter count in the content text does not follow later
     * changes to the stored value.
     */
    private val unLockNum = MMKVDefaultManager.getInstance().listenBookChapterNum.toString()
    /**
     * If no callback was assigned, the host activity is used when it implements CallBack, and it
     * is cached in the backing field.
     */
    var callback: CallBack? = null
        get() {
            if (field != null) return field
            if (activity is CallBack) {
                field = activity
            }
            return field
        }

    /**
     * Set once an ad has been shown or has loaded, then cleared by the next activity ON_RESUME,
     * which performs the unlock.
     */
    private var success = false

    interface CallBack {
        fun unLockAiPlay()

        fun beginPlayAd()
    }

    var IDLE = 0
    val LOADING = 1
    val LOADED = 2

    /**
     * Holds the ad request state. Compare-and-set lets only one of timeout, failure or onBackAd
     * handle a LOADING request. For example, if the 30 s timer fires first, the flag becomes IDLE,
     * so a late onBackAd fails its LOADING-to-LOADED swap and shows no ad.
     */
    private val flag = AtomicInteger(IDLE)

    private var timerDispose: Disposable? = null

    /**
     * Observes the host activity's lifecycle, not the fragment's. Resuming after the full-screen
     * ad closes is what triggers the unlock.
     */
    private val lifecycle = object : LifecycleObserver {

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Resetting the state and cancelling the timer keeps a pending timeout from acting
            // after the activity is gone.
            flag.lazySet(IDLE)
            dismissLoading()
            timerDispose?.dispose()
        }


        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            LogUtils.logi("onResume success:$success")
            if (success) {
                success = false

                callback?.unLockAiPlay()
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches do not close it, so it leaves only through close, sure
        // or the unlock path.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_listen_ad_unlock, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity.lifecycle.addObserver(lifecycle)
        requireView().findViewById<TextView>(R.id.content).apply {
            // Built from three parts: the content prefix string, the unlock chapter count and the
            // chapter suffix string.
            text = "${this@ListenAiExperienceOverDialogFragment.resources.getString(R.string.listen_unlock_chapter_dialog_content)}${unLockNum}${this@ListenAiExperienceOverDialogFragment.resources.getString(R.string.chapter)}"
        }
        requireView().findViewById<ImageView>(R.id.close).apply {
            setOnClickListener { dismiss() }
        }

        requireView().findViewById<SuperTextView>(R.id.look_ad).apply {
            setOnClickListener {
                showLoading("")
                // Cancels any timeout left by an earlier tap, so repeated taps keep only one timer
                // running.
                timerDispose?.dispose()
                // Stops waiting for the ad after 30 seconds
                timerDispose = MainPool.submit({
                    dismissLoading()
                    LogUtils.logi("timerOut flag:${flag.get() == LOADING}")
                    // The timeout does anything only while the request is still LOADING. After
                    // onBackAd or onAdLoadSucceeded has moved it on, it just hides the loading
                    // indicator.
                    if (flag.compareAndSet(LOADING, IDLE)) {
                        flag.lazySet(IDLE)
                    }
                }, 30000)
                flag.lazySet(LOADING)
                AdUtils.fetchAdUtil(activity, null, null, 19, 4, 0,
                    object : VideoAdListener() {

                        override fun onAdLoadSucceeded(view: View?) {
                            super.onAdLoadSucceeded(view)
                            // Marks the request LOADED and sets `success` directly, so the next
                            // resume unlocks even without the onBackAd path.
                            flag.lazySet(LOADED)
                            main {

                                callback?.beginPlayAd()
                                dismissLoading()
                                success = true
                            }
                        }

                        override fun onAdLoadFailed() {
                            super.onAdLoadFailed()
                            main {
                                dismissLoading()
                                // The failure toast appears only for a request still pending.
                                // After a timeout, the failure is silent.
                                if (flag.compareAndSet(LOADING, IDLE)) {
                                    flag.lazySet(IDLE)
                                    ToastUtil.showMessage("广告加载失败")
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

                        override fun onBackAd(ad: Any) {
                            super.onBackAd(ad)
                            // The ad has arrived, so the timeout is cancelled before its outcome
                            // is decided.
                            timerDispose?.dispose()
                            main {
                                dismissLoading()
                                LogUtils.logi("onBackAd flag:${flag.get() == LOADING}")
                                // Plays the reward video only if the request was still LOADING. A
                                // timed-out request gets no video.
                                if (flag.compareAndSet(LOADING, LOADED)) {
                                    success = true
                                    (ad as? TTRewardVideoAd)?.showRewardVideoAd(activity)
                                }
                                // Runs whatever the outcome of the compare-and-set above.
                                ADConfigs.showAD(22.toString())

                            }

                        }
                    })
            }
        }
        requireView().findViewById<SuperTextView>(R.id.sure).apply {
            setOnClickListener {
                // The VIP route opens the charge screen and closes the dialog without unlocking
                // anything here.
                val intent = Intent(activity, UserVipChargeActivity::class.java)
                activity.startActivity(intent)
                dismiss()
            }
        }
    }

    companion object {
        /**
         * Builds the dialog around the given activity and adds it by tag.
         * `commitAllowingStateLoss` avoids an exception if the activity's state has already been
         * saved.
         */
        fun show(activity: FragmentActivity): ListenAiExperienceOverDialogFragment {
            return ListenAiExperienceOverDialogFragment(activity).also {
                activity.supportFragmentManager.beginTransaction().add(it, "ListenAiExperienceOverDialogFragment").commitAllowingStateLoss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the `addObserver` in `onViewCreated`, so the activity stops holding this
        // fragment's observer.
        activity.lifecycle.removeObserver(lifecycle)
    }

    private fun main(action: (() -> Unit)?) {
        // A null action is ignored. Otherwise it is wrapped as a Runnable and submitted to
        // MainPool.
        action?.let { MainPool.submit(Runnable(it)) }
    }

}
