/*
 * Full-screen activity that shows one ad and closes itself as soon as the ad ends, fails, is
 * clicked or is skipped. startSplashPage launches it as a new task with no transition animation.
 * initView binds the views, shows the ad container, hides the skip view and asks AdUtils to fetch
 * an ad, registering this activity as the AdSplashListener. From then on the listener callbacks
 * drive the outcome. A successful load sets isAdLoadFinish. Failure, click and close all call
 * dismiss. onFastADClosed hands over a timer that dismiss cancels. Taps on the logo or container
 * close the page immediately, while a tap on rel_ad closes it only if no ad has loaded one second
 * later.
 */
package com.cyvanex.tellefen.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import android.widget.TextView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.advertising.interfaces.AdSplashListener
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.ksgb.fastread.businesslayerlib.base.BaseActivity

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Timer
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_ad_reboot.*

class AdRebootActivity : BaseActivity(), View.OnClickListener, AdSplashListener {

    override fun getLayoutId(): Int = R.layout.activity_ad_reboot

    // Set only by onAdLoadSucceeded and read by the delayed rel_ad check.
    private var isAdLoadFinish = false

    var mAdContainer: ViewGroup? = null

    var mSkipView: TextView? = null

    var mSkipLayout: Space? = null

    var mLogoView: View? = null

    // Kept so dismiss can cancel it; it stays null unless onFastADClosed has been called.
    private var mTimer: Timer? = null

    override fun initView() {
        super.initView()
        mAdContainer = findViewById(R.id.splash_container)
        mSkipView = findViewById(R.id.skipView)
        mSkipLayout = findViewById(R.id.skipLayout)
        mLogoView = findViewById(R.id.app_logo)
        //set events
        rel_ad.setOnClickListener(this)
        splash_container.setOnClickListener(this)
        app_logo.setOnClickListener(this)
        //display the ad, default hide the view
        DisplayUtils.visible(mAdContainer)
        // The skip view starts hidden and is shown only when isShowSkipView(true) arrives.
        DisplayUtils.invisible(mSkipView)
        AdUtils.fetchAdUtil(this, mAdContainer, mSkipView, 2, 0, 0, this)

    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.rel_ad) {
            // The one-second delay gives a slow ad a chance to finish loading; once isAdLoadFinish
            // is true, this tap does nothing.
            AndroidSchedulers.mainThread().scheduleDirect({
                if (!isAdLoadFinish) {
                    dismiss()
                }
            }, 1000, TimeUnit.MILLISECONDS)
        } else if (view?.id == R.id.app_logo || view?.id == R.id.splash_container) {
            dismiss()
        }
    }

    override fun onJump(isJump: Boolean) {
    }

    override fun onFastADClosed(timer: Timer) {
        mTimer = timer
    }


    override fun onSplashHolder(isShow: Boolean) {
    }

    override fun isShowSkipView(isShow: Boolean) {
        if (isShow && mSkipView != null && mSkipLayout != null) {
            mSkipView?.setBackgroundResource(R.drawable.ad_background_circle)
            DisplayUtils.visible(mSkipView, mSkipLayout)
            // Skipping works only while the ad container is visible, so a tap on the skip area
            // after the container is hidden is ignored.
            mSkipLayout?.setOnClickListener {
                if (mAdContainer?.visibility == View.VISIBLE) {
                    dismiss()
                }
            }
        } else {
            DisplayUtils.invisible(mSkipView, mSkipLayout)
        }

    }

    override fun onAdLoadSucceeded(ad: View?) {
        isAdLoadFinish = true
    }

    override fun onAdLoadFailed() {
        dismiss()
    }

    override fun onBackAd(ad: Any) {
    }

    override fun onAdClicked() {
        dismiss()
    }

    override fun onADClosed() {
        dismiss()
    }

    override fun onADTick(millisUntilFinished: Long) {
    }

    /**
     * end ad
     */
    fun dismiss() {
        // The timer is cancelled first so it cannot fire after the activity has finished.
        mTimer?.cancel()
        finish()
        overridePendingTransition(0, 0)
    }

    companion object {
        @JvmStatic
        fun startSplashPage(context: Context) {
            val intent = Intent(context, AdRebootActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK is required when the context is not an Activity, such as an
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            if (context is Activity) {
                context.overridePendingTransition(0, 0)
            }
        }
    }

    override fun onSuccessful(t: Any?, requestCode: Int, parm: Map<*, *>?) {
    }

    override fun showToolBar(): Boolean {
        return false
    }
}
