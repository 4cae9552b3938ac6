/*
 * Fills an ad view group with an IndependentAdView set up from the page loader. It passes the
 * loader's independent ad cache, which is null when loader.adcaches is null, and the watch-video
 * flag. It adds the view at the group's height. It then points the group's draw and recycle hooks
 * at the view before reporting success to the listener.
 */
package com.cyvanex.tellefen.ui.readercore.page

import android.view.ViewGroup
import com.cyvanex.tellefen.advertising.BaseAdListener
import com.cyvanex.tellefen.ui.readercore.view.IndependentAdView
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

class IndependentAdViewCallback constructor(private val loader: PageLoader) : (AdViewGroup, BaseAdListener) -> Unit {
    override fun invoke(view: AdViewGroup, listener: BaseAdListener) {
        val independentAdView = IndependentAdView(loader.context)
        independentAdView.independentAdCache = loader.adcaches?.independentAdCache
        LogUtils.logd("pVUVAd", "{AdCache}" + independentAdView.independentAdCache)
        independentAdView.watchVideoFreeAds = loader.watchVideoFreeAds
        view.addView(independentAdView, ViewGroup.LayoutParams.MATCH_PARENT, view.viewHeight)
        view.onDrawContent = independentAdView.onDrawContent
        view.recycleCallback = independentAdView.recycleCallback
        listener.onAdLoadSucceeded(view)
    }
}
