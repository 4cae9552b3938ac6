// Stand-in for the ad mediation SDK's channel 22 dispatcher (com.cyvanex.adsdk, not in the sources
// and not served): an ad service, not rebuilt. Every request answers "no ad" through the
// listener's failed-load callback.
package com.cyvanex.adsdk.core.mediation.network.vendor.channel.typetwentytwo

import android.app.Activity
import android.view.ViewGroup
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.BaseAdListener

class AdTypeTwentyTwoDispatch {
    fun fetchAd(activity: Activity, container: ViewGroup?, adConfig: ADConfigBean, adStyle: Int, listener: BaseAdListener?) {
        listener?.onAdLoadFailed()
    }

    fun fetchBannerAd(
        activity: Activity, container: ViewGroup?, adConfig: ADConfigBean, adStyle: Int, whoAmI: Int,
        listener: BaseAdListener?
    ) {
        listener?.onAdLoadFailed()
    }

    companion object {
        val instance = AdTypeTwentyTwoDispatch()
    }
}
