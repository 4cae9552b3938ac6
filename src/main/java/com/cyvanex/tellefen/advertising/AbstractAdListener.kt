/*
 * Gives every BaseAdListener callback a default body that only logs its argument and this
 * listener, so subclasses override just the callbacks they need.
 */
package com.cyvanex.tellefen.advertising

import android.view.View

import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

abstract class AbstractAdListener : BaseAdListener {
    override fun onAdLoadSucceeded(view: View?) {
        LogUtils.logi("AdListener $view $this")
    }

    override fun onAdLoadFailed() {
        LogUtils.logi("AdListener $this")
    }

    override fun onAdClicked() {
        LogUtils.logi("AdListener $this")
    }

    override fun onADClosed() {
        LogUtils.logi("AdListener $this")
    }

    override fun onBackAd(ad: Any) {
        LogUtils.logi("AdListener $ad $this")
    }
}
