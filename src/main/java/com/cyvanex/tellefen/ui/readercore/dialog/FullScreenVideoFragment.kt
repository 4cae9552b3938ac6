/*
 * Full-screen dialog styled from a PageStyle that counts down and then opens an ad. onViewCreated
 * styles the views and starts a one-second interval whose ticks update the watch button's
 * countdown and call loadAd at zero; the skip and watch buttons dispose the timer first, then
 * dismiss or load the ad. loadAd shows a loading view, requests the ad and dismisses the dialog
 * once the ad closes. A timer still running at pause is disposed and restarted from the full count
 * on resume.
 */
package com.cyvanex.tellefen.ui.readercore.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import com.gyf.immersionbar.ImmersionBar
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.AbstractAdListener
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.ui.readercore.base.BaseFragment
import com.cyvanex.tellefen.ui.readercore.page.PageStyle
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.ksgb.fastread.commonlib.persistence.MMKVDefaultManager
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils
import com.cyvanex.ksgb.fastread.commonlib.utils.MainPool

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.Observable

import java.util.concurrent.TimeUnit

class FullScreenVideoFragment : BaseFragment() {

    /**
     * Must be set through setPageStype before the view is created; onViewCreated reads it and an
     * unset lateinit throws.
     */
    private lateinit var mPageStyle: PageStyle;
    /**
     * Handle of the countdown; null means no timer has run since the last pause, which onResume
     * uses to restart it.
     */
    private var subscribe: Disposable? = null

    fun setPageStype(pageStyle: PageStyle) {
        this.mPageStyle = pageStyle
    }


    // 获取 秒，未配置时为 3
    fun getCount(): Int {
        // A stored value of zero or less falls back to three seconds, so the count is always
        // positive.
        return if (MMKVDefaultManager.getInstance().readPageFullScreenAdForceSeconds > 0) {
            MMKVDefaultManager.getInstance().readPageFullScreenAdForceSeconds
        } else {
            3
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.read_fullscreen_video_fragment, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mDialog = super.onCreateDialog(savedInstanceState)
        val window = mDialog.window
        window?.setSoftInputMode(512)
        return mDialog
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, once the dialog window exists, so the dialog fills the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ImmersionBar.with(this).statusBarDarkFont(false, 1.0f).init()

        //背景色
        mPageStyle.setBackground(requireView().findViewById<RelativeLayout>(R.id.background_rl))
        val title_tv = requireView().findViewById<TextView>(R.id.title_tv)
        title_tv.setTextColor(mPageStyle.titleTextColor)

        val tip_tv = requireView().findViewById<TextView>(R.id.openAd)
        tip_tv.setTextColor(mPageStyle.tipTextColor)

        // The watch button background follows the style index; sort 7 reuses the style-3 drawable
        // and any other value keeps the layout default.
        if (this.mPageStyle.sort == 0) {
            requireView().findViewById<TextView>(R.id.openAd).setBackgroundResource(R.drawable.read_def_font_bg)
        } else if (mPageStyle.sort == 1) {
            requireView().findViewById<TextView>(R.id.openAd).setBackgroundResource(R.drawable.read_style1_font_bg)
        } else if (mPageStyle.sort == 2) {
            requireView().findViewById<TextView>(R.id.openAd).setBackgroundResource(R.drawable.read_style2_font_bg)
        } else if (mPageStyle.sort == 3) {
            requireView().findViewById<TextView>(R.id.openAd).setBackgroundResource(R.drawable.read_style3_font_bg)
        } else if (mPageStyle.sort == 4) {
            requireView().findViewById<TextView>(R.id.openAd).setBackgroundResource(R.drawable.read_style4_font_bg)
        } else if (mPageStyle.sort == 5) {
            requireView().findViewById<TextView>(R.id.openAd).setBackgroundResource(R.drawable.read_style5_font_bg)
        } else if (mPageStyle.sort == 6) {
            requireView().findViewById<TextView>(R.id.openAd).setBackgroundResource(R.drawable.read_style6_font_bg)
        } else if (mPageStyle.sort == 7) {
            requireView().findViewById<TextView>(R.id.openAd).setBackgroundResource(R.drawable.read_style3_font_bg)
        }

        val jump = requireView().findViewById<TextView>(R.id.jump)
        jump.setTextColor(mPageStyle.tipTextColor)

        //倒计时结束后自动加载广告
        setTimer(getCount().toLong(), requireView().findViewById<TextView>(R.id.openAd))
        jump.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Disposing before leaving stops a later tick from calling loadAd on a dismissed
                // dialog.
                subscribe?.dispose()
                dismissAllowingStateLoss()
            }
        })
        requireView().findViewById<TextView>(R.id.openAd).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                subscribe?.dispose()
                loadAd()
            }
        })
    }

    // time 需要是 秒
    fun setTimer(timeminute: Long, openAd: TextView) {
        LogUtils.logd("设置定时关闭 ：time:$timeminute")

        // Ticks arrive on the main thread so they may change the button text; the first tick comes
        // after one second with value 0.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long> {
                    override fun accept(l: Long) {
                        // Remaining seconds shrink by one per tick: with a count of 3, ticks 0, 1
                        // and 2 show 3, 2 and 1, and tick 3 reaches zero and loads the ad.
                        val time = getCount() - l
                        if (time == 0L) {
                            loadAd()
                            subscribe?.dispose()
                        } else {
                            openAd.text = "立即观看($time)"
                        }
                    }
                })

    }

    private fun loadAd() {
        // Shows the loading overlay while the ad request is pending.
        DisplayUtils.visible(requireView().findViewById<RelativeLayout>(R.id.loadAdView))
        context?.let {
            AdUtils.fetchAdUtil(context as Activity, null, null, 19, 5, 0, object : AbstractAdListener() {
                override fun onADClosed() {
                    // dismissAllowingStateLoss avoids an exception if the close arrives after the
                    // fragment's state has been saved.
                    MainPool.submit(object : Runnable {
                        override fun run() {
                            dismissAllowingStateLoss()
                        }

                    })
                }
            })
        } ?: let {
            if (subscribe?.isDisposed ?: null === true) {
                subscribe?.dispose()
            }
            // Without a context no ad can be requested, so the dialog just closes.
            dismissAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Restarts only when onPause cleared the handle; the first resume finds the timer from
        // onViewCreated and leaves it running.
        if (subscribe == null) {
            setTimer(getCount().toLong(), requireView().findViewById<TextView>(R.id.openAd))
        }
    }

    override fun onPause() {
        super.onPause()
        // A timer already disposed by a tap keeps its handle, so onResume does not restart the
        // countdown after a skip or an ad.
        if (subscribe?.isDisposed == false) {
            subscribe?.dispose()
            subscribe = null
        }
    }
}
