// Stand-in for the ad mediation SDK's channel 3 dispatcher (com.cyvanex.adsdk, not in the sources
// and not served): an ad service, not rebuilt. Every request answers "no ad" through the
// listener's failed-load callback, so the app's own no-ad path runs at once.
package com.cyvanex.adsdk.core.mediation.network.vendor.channel.typethree

import android.app.Activity
import android.view.ViewGroup
import android.widget.TextView
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.BaseAdListener

class AdTypeThreeDispatch {
    fun fetchAd(
        activity: Activity, container: ViewGroup?, adConfig: ADConfigBean, skipContainer: TextView?,
        adStyle: Int, whoAmI: Int, listener: BaseAdListener?
    ) {
        listener?.onAdLoadFailed()
    }

    companion object {
        val dispatcher = AdTypeThreeDispatch()
    }
}
