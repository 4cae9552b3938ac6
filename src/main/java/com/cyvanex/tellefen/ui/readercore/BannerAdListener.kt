/*
 * Reacts to the reader's bottom banner ad events. A failed load or a close sets a fallback
 * background image on the ad container, posted to the view's queue. A successful load shows the
 * wrapper container and applies the banner theme, unless the wrapper is null or isCLoseAd()
 * reports true.
 */
package com.cyvanex.tellefen.ui.readercore

import android.view.View

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.AbstractAdListener
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.tellefen.ui.readercore.utils.Displays
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

class BannerAdListener(private val activity: AdBookReaderActivity) : AbstractAdListener() {

    override fun onAdLoadFailed() {
        super.onAdLoadFailed()
        LogUtils.logd("pVUVAd", "阅读器底部banner广告位失败")
        activity.mAdContainer!!.post {
            activity.mAdContainer!!.setBackgroundResource(R.mipmap.ic_reader_banner_bg)
        }
    }

    override fun onAdLoadSucceeded(view: View?) {
        if (activity.mWrapAdContainer == null || activity.watchVideoFreeAds.isCLoseAd()) {
            return
        }
        Displays.visible(activity.mWrapAdContainer)
        activity.setAdBannerTheme()
    }

    override fun onADClosed() {
        activity.watchVideoFreeAds.onClickCloseAd()
        // The close is recorded first, then click handling is cleared and the ad destroyed before
        // the fallback background is set.
        DisplayUtils.clearClick(activity.mAdContainer)
        AdUtils.destroyAd(activity.mAdContainer)
        activity.mAdContainer!!.post {
            activity.mAdContainer!!.setBackgroundResource(R.mipmap.ic_reader_banner_bg)
        }
    }

    override fun onBackAd(ad: Any) {}
}
