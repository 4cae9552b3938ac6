// Stand-in for the ad mediation SDK's channel 23 (Kuaishou) dispatcher (com.cyvanex.adsdk, not in
// the sources and not served): an ad service, not rebuilt. Every request, first or second layer,
// answers "no ad" through the listener's failed-load callback.
package com.cyvanex.adsdk.core.mediation.network.vendor.channel.typetwentythree

import android.app.Activity
import android.view.ViewGroup
import android.view.View
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.BaseAdListener

class AdTypeTwentyThreeDispatch {
    fun fetchSplashAd(a: Activity, c: ViewGroup?, skip: View?, cfg: ADConfigBean, l: BaseAdListener?) = noAd(l)
    fun fetchFirstLayerSplashAd(a: Activity, c: ViewGroup?, skip: View?, cfg: ADConfigBean, l: BaseAdListener?) = noAd(l)
    fun fetchSecondLayerSplashAd(a: Activity, c: ViewGroup?, skip: View?, cfg: ADConfigBean, l: BaseAdListener?) = noAd(l)
    fun fetchBanner(a: Activity, c: ViewGroup?, cfg: ADConfigBean, style: Int, who: Int, l: BaseAdListener?) = noAd(l)
    fun fetchFirstLayerBannerAd(a: Activity, c: ViewGroup?, cfg: ADConfigBean, style: Int, who: Int, l: BaseAdListener?) = noAd(l)
    fun fetchSecondLayerBannerAd(a: Activity, c: ViewGroup?, cfg: ADConfigBean, style: Int, who: Int, l: BaseAdListener?) = noAd(l)
    fun fetchAd(a: Activity, c: ViewGroup?, cfg: ADConfigBean, style: Int, who: Int, l: BaseAdListener?) = noAd(l)
    fun fetchNative(a: Activity, c: ViewGroup?, cfg: ADConfigBean, style: Int, who: Int, l: BaseAdListener?) = noAd(l)
    fun fetchFirstLayerFeedAd(a: Activity, c: ViewGroup?, cfg: ADConfigBean, style: Int, who: Int, l: BaseAdListener?) = noAd(l)
    fun fetchSecondLayerFeedAd(a: Activity, c: ViewGroup?, cfg: ADConfigBean, style: Int, who: Int, l: BaseAdListener?) = noAd(l)
    fun fetchRewardVideoAd(a: Activity, c: ViewGroup?, cfg: ADConfigBean, l: BaseAdListener?) = noAd(l)
    fun fetchFirstLayerRewardVideoAd(a: Activity, c: ViewGroup?, cfg: ADConfigBean, l: BaseAdListener?) = noAd(l)
    fun fetchSecondLayerRewardVideoAd(a: Activity, c: ViewGroup?, cfg: ADConfigBean, l: BaseAdListener?) = noAd(l)

    private fun noAd(l: BaseAdListener?) {
        l?.onAdLoadFailed()
    }

    companion object {
        val instance = AdTypeTwentyThreeDispatch()
    }
}
