/*
 * Shows a dialog that can't be cancelled and offers to unlock audio chapters by watching a reward
 * video, or to open the VIP purchase page instead. Tapping the ad button starts a 30-second
 * timeout and fetches an ad. An AtomicInteger moves between idle, loading and loaded, so the
 * timeout, a load failure or a returned ad settles each attempt. When an ad loads or is shown,
 * success is set. The observer registered on the owner's lifecycle then reports the unlock through
 * the callback on the owner's next resume and dismisses the dialog.
 */
package com.cyvanex.tellefen.ui.reader.fragment

import android.annotation.SuppressLint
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

/**
 * The reward video, the VIP page and the unlock callback go through hostActivity; a dialog the
 * system re-created (rotation, restored process) has none and uses its own activity, and keeps its
 * position in its arguments.
 */
class ListenAdUnLockDialogFragment(
    val hostActivity: FragmentActivity? = null
) : BaseFragment() {

    /**
     * The position is stored in the arguments bundle, which is what the position getter reads. An
     * instance built with only the primary constructor has no arguments, and that getter throws.
     */
    constructor(hostActivity: FragmentActivity, position: Int) : this(hostActivity) {
        arguments = Bundle().apply { putInt("position", position) }
    }

    private val position get() = requireArguments().getInt("position")

    /**
     * This is resolved lazily so that requireActivity runs only after the fragment is attached;
     * before that it would throw.
     */
    private val owner by lazy { hostActivity ?: requireActivity() }

    companion object {

        /**
         * commitAllowingStateLoss lets this be called after the activity has saved its state
         * without throwing.
         */
        fun show(activity: FragmentActivity, position: Int) {
            activity.supportFragmentManager.beginTransaction()
                .add(ListenAdUnLockDialogFragment(activity, position), "ListenAdUnLockDialogFragment")
                .commitAllowingStateLoss()
        }
    }

    /**
     * This is read once when the fragment is constructed and is not refreshed. The same string
     * feeds the dialog text and the unlock callback.
     */
    private val unLockNum =
        MMKVDefaultManager.getInstance().audioChapterAdFreeNum.toString() //解锁章节数

    private var success = false

    //广告类型标识
    private val adTag = 22

    //广告状态
    private var IDLE = 0
    private val LOADING = 1
    private val LOADED = 2

    /**
     * The flag goes from IDLE to LOADING on each click, from LOADING to LOADED when an ad loads or
     * comes back, and from LOADING to IDLE on timeout or failure.
     */
    private val flag = AtomicInteger(IDLE)

    //广告超时处理
    private var timerDispose: Disposable? = null

    // 未设置回调时，回退到实现了 CallBack 的宿主 Activity 并缓存
    var callback: CallBack? = null
        get() {
            // A callback set directly wins. Otherwise the owner is used and cached if it
            // implements CallBack. If neither is available, the result is null and onResume only
            // dismisses.
            if (field is CallBack) return field
            if (owner is CallBack) {
                field = owner as CallBack
                return field
            }
            return null
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside touches can't close the dialog, so only the close button, the
        // VIP button or a completed unlock dismiss it.
        isCancelable = false
        val dialog = super.onCreateDialog(savedInstanceState)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_listen_ad_unlock, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer watches the owner rather than this fragment, so its ON_RESUME fires when
        // the owner returns to the front after the ad.
        owner.lifecycle.addObserver(lifecycleObserver)
        requireView().findViewById<TextView>(R.id.content).text =
            resources.getString(R.string.listen_unlock_chapter_dialog_content) + unLockNum + resources.getString(
                R.string.chapter
            )

        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }

        //看广告
        requireView().findViewById<SuperTextView>(R.id.look_ad).setOnClickListener {
            showLoading("")
            //超时处理
            timerDispose?.dispose()
            // After 30000 ms the loading indicator is hidden. The flag returns to IDLE only if it
            // is still LOADING; once an ad has moved it to LOADED, the timeout does nothing more.
            timerDispose = MainPool.submit({
                dismissLoading()
                LogUtils.logi("timerOut flag:${flag.get() == LOADING}")
                if (!flag.compareAndSet(LOADING, IDLE)) {
                    return@submit
                }
                flag.lazySet(IDLE)
            }, 30000L)
            flag.lazySet(LOADING)
            AdUtils.fetchAdUtil(
                owner, null, null, adTag, 4, 0,
                object : VideoAdListener() {
                    override fun onAdLoadSucceeded(view: View?) {
                        super.onAdLoadSucceeded(view)
                        // This sets LOADED unconditionally, not through compareAndSet, so it
                        // applies even after a timeout has reset the flag to IDLE.
                        flag.lazySet(LOADED)
                        main {
                            dismissLoading()
                            success = true
                        }
                    }

                    override fun onAdLoadFailed() {
                        super.onAdLoadFailed()
                        main {
                            dismissLoading()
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
                        // The timer is cancelled first. The ad is shown only if this call wins the
                        // LOADING to LOADED transition, and ADConfigs.showAD runs in either case.
                        timerDispose?.dispose()
                        main {
                            dismissLoading()
                            LogUtils.logi("onBackAd flag:${flag.get() == LOADING}")
                            if (flag.compareAndSet(LOADING, LOADED)) {
                                success = true
                                if (ad is TTRewardVideoAd) {
                                    ad.showRewardVideoAd(owner)
                                }
                            }
                            ADConfigs.showAD(adTag.toString())
                        }
                    }
                })
        }

        //开通VIP
        requireView().findViewById<SuperTextView>(R.id.sure).setOnClickListener {
            // Going to the VIP page dismisses the dialog without unlocking anything.
            owner.startActivity(Intent(owner, UserVipChargeActivity::class.java))
            dismiss()
        }
    }

    /**
     * This routes the action through MainPool.submit, the same pool the timeout uses, without a
     * delay argument.
     */
    private inline fun main(crossinline action: (() -> Unit)) {
        MainPool.submit({ action() })
    }

    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            // Destroying the owner resets the state, hides the loading indicator and cancels any
            // pending timeout.
            flag.lazySet(IDLE)
            dismissLoading()
            timerDispose?.dispose()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            LogUtils.logi("onResume success:${success}")
            // success is cleared before the callback, so a later resume can't unlock a second
            // time. For example, when the ad closes and the owner resumes, the callback receives
            // unLockNum and the stored position.
            if (success) {
                success = false
                callback?.unLockAdPlay(unLockNum, position)
                dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer is removed so that the owner stops calling into a destroyed fragment.
        owner.lifecycle.removeObserver(lifecycleObserver)
    }

    /**
     * num is the unlocked chapter count as a string, and position comes from the arguments.
     */
    interface CallBack {
        fun unLockAdPlay(num: String, position: Int)
    }
}
