/*
 * Shows a dialog that offers a rewarded video or a VIP purchase to unlock ad-free reading (type
 * 0), book listening (type 1) or auto reading (type 2). `show`/`newInstance` pack the type and two
 * flags into arguments, `onCreateView` reads them back, and `onViewCreated` fills the texts per
 * type and wires the buttons. Tapping view_ad starts an ad fetch guarded by a 5-second click
 * throttle and a 30-second timeout. The listener callbacks coordinate through `clickTime`,
 * `loadCount`, `showAd` and `close`, while `onPause`/`onResume` toggle whether a delivered ad may
 * be shown. A completed reward posts `ViewVideoRemoveAdsEvent` and dismisses, either at once or
 * deferred to `onResume`.
 */
package com.cyvanex.tellefen.ui.readercore.view

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.ADConfigs
import com.cyvanex.tellefen.advertising.AdRefreshEvent
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.VideoAdListener
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.ui.readercore.event.ViewVideoRemoveAdsEvent
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVUserManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.ThreadPool

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.atomic.AtomicBoolean

import me.drakeet.support.toast.ToastCompat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import sjj.alog.Log

//是否模拟观看广告了
private const val SHOW_VIEW_AD = "show_view_ad"

//是否马上跳观看视频
private const val AUTO_WATCH_VIDEO = "autoWatchVideo"

class NoAdHintFragment : BaseFragment() {
    /**
     * Selects the variant: 0, 1 or 2; any other value makes `onViewCreated` throw.
     */
    private var type = 0
    /**
     * Time of the last accepted view_ad click; callbacks reset it to 0 so the next click is not
     * throttled.
     */
    private var clickTime = 0L
    /**
     * One-shot flag: `onResume` clears it after simulating a click on view_ad.
     */
    private var autoWatchVideo = false
    /**
     * Timer that resets `clickTime` five seconds after an ad is delivered; each accepted click
     * disposes it.
     */
    private var disposable: Disposable? = null

    //是否正在加载广告
    private val loadCount = AtomicBoolean(false)

    //是否可以展示广告
    private var showAd = false
    /**
     * The 30-second timeout of the current ad attempt; any callback that ends the attempt disposes
     * it.
     */
    private var timeDisposableTime: Disposable? = null
    /**
     * Set when the reward completes while the fragment is not resumed, so that `onResume` posts
     * the event and dismisses instead.
     */
    private var close = false
    /**
     * Defaults to true but is overwritten from arguments, where a missing key reads as false.
     */
    private var viewAd = true
    /**
     * Created once in `onViewCreated` and reused for every throttle message; cancelled in
     * `onDismiss`.
     */
    private var toast: ToastCompat? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without arguments the defaults stay: type 0, viewAd true, no auto watch.
        arguments?.apply {
            type = getInt("TYPE")
            viewAd = getBoolean(SHOW_VIEW_AD)
            autoWatchVideo = getBoolean(AUTO_WATCH_VIDEO)
        }
        return inflater.inflate(R.layout.readercore_fragment_no_ad_hint, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured by the click listener and the ad callbacks, so it must be set by the `when`
        // below before any click.
        var adPostion = 0
        // Without the video button, buy_vip is moved down by the px_300 dimension to take its
        // place.
        if (!viewAd) {
            DisplayUtils.gone(requireView().findViewById<TextView>(R.id.view_ad))
            var lp =
                requireView().findViewById<ConstraintLayout>(R.id.buy_vip).layoutParams as ViewGroup.MarginLayoutParams
            lp.topMargin = resources.getDimensionPixelSize(R.dimen.px_300)
        }
        when (type) {
            0 -> {
                adPostion = 16
                val titleText =
                    MMKVDefaultManager.getInstance().freeAdPatternIsChapter.let {
                        if (it) {
                            "章节"
                        } else {
                            "分钟"
                        }
                    }

                requireView().findViewById<TextView>(R.id.dialog_title).text = "免广告阅读"
                requireView().findViewById<TextView>(R.id.view_ad).text =
                    "看视频解锁\n${MMKVDefaultManager.getInstance().freeAdChapterNum}${titleText}免广告阅读"
                requireView().findViewById<TextView>(R.id.hint).text = "购买VIP会员免广告"


                requireView().findViewById<ImageView>(R.id.icon).setImageResource(R.mipmap.ic_mian_g_g_vip)
                LogUtils.logd("看视频免广告")
            }
            1 -> {
                adPostion = 19
                val titleText = MMKVDefaultManager.getInstance().listenBookPatternIsChapter.let {
                    if (it) {
                        "章节"
                    } else {
                        "分钟"
                    }
                }
                requireView().findViewById<TextView>(R.id.dialog_title).text = "免费畅爽听书"
                requireView().findViewById<TextView>(R.id.view_ad).text =
                    "看视频解锁\n${MMKVDefaultManager.getInstance().listenBookChapterNum}${titleText}听书功能"
                requireView().findViewById<TextView>(R.id.hint).text = "开通VIP解锁听书功能"

                LogUtils.logd("看视频解锁听书")
                requireView().findViewById<ImageView>(R.id.icon).setImageResource(R.mipmap.ic_mian_guang_gao)
            }
            2 -> {// 阅读器自动阅读用的听书的广告位
                adPostion = 19
                Log.e("阅读器自动阅读用的听书的广告位")
                val titleText = MMKVDefaultManager.getInstance().autoReadPatternIsChapter.let {
                    if (it) {
                        "章节"
                    } else {
                        "分钟"
                    }
                }
                requireView().findViewById<TextView>(R.id.dialog_title).setText("自动阅读")
                requireView().findViewById<TextView>(R.id.view_ad)
                    .setText("看视频解锁\n${MMKVDefaultManager.getInstance().autoReadNumChapterNum}${titleText}自动阅读")
                requireView().findViewById<TextView>(R.id.hint).setText("开通VIP解锁自动阅读")
                requireView().findViewById<ImageView>(R.id.icon)
                    .setImageResource(R.mipmap.ic_mian_guang_gao)
            }
            else -> {
                // An unknown type fails view creation instead of showing an empty dialog.
                throw UnsupportedOperationException()
            }
        }
        // Built with the application context so that the toast does not hold the fragment's
        // activity.
        toast = ToastCompat.makeText(ApplicationContext.context(), "请稍后", Toast.LENGTH_SHORT)
        requireView().findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Dismisses first, then opens the VIP purchase screen; the same action applies to every
        // type.
        requireView().findViewById<ConstraintLayout>(R.id.buy_vip).setOnClickListener {
            dismissAllowingStateLoss()
            when (type) {
                0 -> {
                    //看视频免广告
                }
                1 -> {
                }
                2 -> {
                }
                else -> type.toString()
            }
            startActivity(Intent(context, UserVipChargeActivity::class.java))
        }
        requireView().findViewById<TextView>(R.id.view_ad).setOnClickListener {
            // Throttle: a click at 0 s is accepted, one at 3 s only shows the toast, and one at 6
            // s is accepted again.
            if (System.currentTimeMillis() - clickTime < 5 * 1000) {
                toast?.setText("请稍后")
                toast?.show()
                return@setOnClickListener
            }
            clickTime = System.currentTimeMillis()
            // Cancels timers left from an earlier attempt so that they cannot reset state in the
            // middle of this one.
            disposable?.dispose()
            timeDisposableTime?.dispose()
            // If no callback arrives within 30 s, this clears loading and disarms `loadCount`, so
            // an ad delivered late is not shown.
            timeDisposableTime = ThreadPool.submit(AndroidSchedulers.mainThread(), {
                dismissLoading()
                loadCount.set(false)
            }, 30 * 1000L)
            LogUtils.logd("加载视屏广告")
            showLoading("")
            // Arms one showing; `onBackAd` consumes it with getAndSet, so each accepted click
            // shows at most one ad.
            loadCount.set(true)
            LogUtils.logd("几章免广告，position${adPostion}adStyle4")
            // ad style 4: reward video
            AdUtils.fetchAdUtil(
                activity!!,
                null,
                null,
                adPostion,
                4,
                0,
                object : VideoAdListener() {
                    // Returns without showing when the fragment is detached or paused; the
                    // 30-second timeout then still cleans up.
                    override fun onBackAd(backADObject: Any) {
                        LogUtils.logd("activity:${activity} showAd:$showAd ad:$backADObject")
                        val activity = activity ?: return
                        if (!showAd) {
                            return
                        }
                        ThreadPool.submit(AndroidSchedulers.mainThread(), {
                            timeDisposableTime?.dispose()
                            dismissLoading()
                            try {
                                // getAndSet runs first, so the arm is consumed even when the
                                // object is not a reward video ad.
                                if (loadCount.getAndSet(false) && backADObject is TTRewardVideoAd) {
                                    backADObject.showRewardVideoAd(activity)
                                }
                            } catch (e: Exception) {
                                LogUtils.logd("show ad error $e", e)
                            }
                        })
                        // Lifts the throttle five seconds after delivery; it is stored so that the
                        // next accepted click can cancel it.
                        disposable = ThreadPool.submit(AndroidSchedulers.mainThread(), { clickTime = 0L }, 5000L)
                    }

                    // Closing the ad only ends loading and lifts the throttle; the dialog stays
                    // open unless a reward callback dismisses it.
                    override fun onADClosed() {
                        ThreadPool.submit(AndroidSchedulers.mainThread(), {
                            timeDisposableTime?.dispose()
                            dismissLoading()
                        })
                        LogUtils.logd("aaa onADClosed")
                        clickTime = 0L
                    }

                    override fun onAdLoadFailed() {
                        LogUtils.logd("广告加载失败")
                        // Kept in a local because inside `apply` the receiver `this` is the
                        // activity, not the listener.
                        val listener = this
                        ThreadPool.submit(AndroidSchedulers.mainThread(), {
                            timeDisposableTime?.dispose()
                            dismissLoading()
                            activity?.apply {
                                // The message depends only on whether the position is 16; the same
                                // listener is handed to the failure dialog.
                                VideoLoadFailureResultDialog.show(this,
                                    adPostion,
                                    if (adPostion == 16) {
                                        "点击查看广告可马上解锁5章节免广告阅读哦或者等待30秒即可解锁5章节免广告阅读"
                                    } else {
                                        "点击查看广告可马上免费畅爽听书哦或者等待30秒即可免费畅爽听书"
                                    },
                                    listener)
                            }
                        })
                        clickTime = 0L
                    }

                    override fun onRewardAdLoadFailedEx(view: View?) {}
                    // Handled as the reward being earned: it sets the per-type unlock flags, ends
                    // loading and lifts the throttle.
                    override fun onAdLoadSucceeded(view: View?) {
                        val advertBean = view?.getTag(R.id.reward_ad_flag) as ADConfigBean?
                        if (type == 1) {
                            MMKVDefaultManager.getInstance().isAutoAiListen = true
                        } else if (type == 2) {
                            MMKVDefaultManager.getInstance().isAutoRead = true
                        }
                        ThreadPool.submit(AndroidSchedulers.mainThread(), {
                            timeDisposableTime?.dispose()
                            dismissLoading()
                        })
                        LogUtils.logd("aaa 视屏播放完成")
                        clickTime = 0L
                        close = true
                        // When the ad ran in front of this fragment it is not resumed here, so
                        // `close` makes `onResume` post and dismiss later.
                        if (isResumed) {
                            EventBus.getDefault().post(ViewVideoRemoveAdsEvent(true, type))
                            ThreadPool.submit(AndroidSchedulers.mainThread(), {
                                try {
                                    dismissAllowingStateLoss()
                                } catch (e: Exception) {

                                }
                            })
                        }
                        // Only the ad-free variant records the reward in the user store; types 1
                        // and 2 set their flags above.
                        if (type == 0) {
                            MMKVUserManager.getInstance().setWatchAdToRemoveAd()
                        }
                    }
                })
        }
        // Registered last in view creation and unregistered in `onDestroyView`, which keeps the
        // two subscriptions tied to the view's lifetime.
        EventBus.getDefault().register(this)
    }

    /**
     * Clears any loading state and a pending throttle toast when the dialog goes away by any path.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissLoading()
        toast?.cancel()
    }

    /**
     * Stops `onBackAd` from showing an ad while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        showAd = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleAdRefreshEvent(event: AdRefreshEvent) {
        // Checks position 16 whatever the type, and closes the dialog when that position has no
        // config.
        if (ADConfigs.showAD(16.toString()) == null) {
            dismissAllowingStateLoss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleViewVideoRemoveAdsEvent(event: ViewVideoRemoveAdsEvent) {
        // Reacts to success for the same type, including the event this instance posts itself, so
        // another open instance of that type also closes.
        if (event.success && event.type == type) {
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables ad showing before the deferred close and the auto-watch click run.
        showAd = true
        if (close) {
            EventBus.getDefault().post(ViewVideoRemoveAdsEvent(true, type))
            dismissAllowingStateLoss()
        }

        if (autoWatchVideo) {
            autoWatchVideo = false
            // The card is made invisible, and the simulated click starts the ad at once, so the
            // user sees only the video.
            requireView().findViewById<CardView>(R.id.card_view).alpha = 0.0f
            requireView().findViewById<TextView>(R.id.view_ad).performClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the timeout so that it cannot touch loading state after the view is gone.
        timeDisposableTime?.dispose()
        dismissLoading()
        EventBus.getDefault().unregister(this)
    }

    companion object {

        fun newInstance(type: Int, viewAd: Boolean, autoWatchVideo: Boolean = false): NoAdHintFragment {
            val fragment = NoAdHintFragment()
            val bundle = Bundle()
            bundle.putBoolean(SHOW_VIEW_AD, viewAd)
            bundle.putBoolean(AUTO_WATCH_VIDEO, autoWatchVideo)
            bundle.putInt("TYPE", type)
            fragment.arguments = bundle
            return fragment
        }


        /**
         * Returns false without showing when the manager has saved its state, since committing
         * then would throw; `showNow` commits at once under a tag such as
         * "NoAdHintFragment:type:1".
         */
        fun show(
            fragmentManager: FragmentManager,
            type: Int,
            viewAd: Boolean,
            autoWatchVideo: Boolean = false
        ): Boolean {
            if (!fragmentManager.isStateSaved) {
                newInstance(type, viewAd, autoWatchVideo).showNow(
                    fragmentManager,
                    "NoAdHintFragment:type:$type"
                )
                return true
            }
            return false
        }
    }
}
