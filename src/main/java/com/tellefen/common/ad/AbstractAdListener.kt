/*
 * Gives every BaseAdListener callback an empty body, so subclasses override only the callbacks
 * they need.
 */
package com.tellefen.common.ad

import android.view.View

/**
 * 此方法实际并未进行实现
 */
abstract class AbstractAdListener : BaseAdListener {
    override fun onAdLoadSucceeded(mBannerView: View?) {}
    override fun onAdLoadFailed() {}
    override fun onAdClicked() {}
    override fun onADClosed() {}
    override fun onBackAd(ad: Any) {}
}
