/*
 * Reapplies the night-mode look to an already rendered native ad whenever the reader calls
 * refresh, with a vertical or a horizontal style chosen by the picture's shape.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.view.View
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.ui.readercore.interfaces.INightModeCallback

class AdNightModeCallback(
    private val ad: NativeUnifiedADData,
    private val contentView: View,
    private val adConfig: ADConfigBean
) : INightModeCallback {
    /**
     * A picture taller than it is wide, e.g. width 720 and height 1280, takes the vertical
     * refresh. Equal sizes such as 600x600 fall to the horizontal one. Both branches look up the
     * same container id inside contentView.
     */
    override fun refreshUi() {
        var adView: View?
        if (ad.pictureHeight > ad.pictureWidth) {
            adView = contentView.findViewById(R.id.native_ad_container)
            AdGdtSelfRenderUtils.refreshVerticalNightMode(adView, adConfig)
        } else {
            adView = contentView.findViewById(R.id.native_ad_container)
            AdGdtSelfRenderUtils.refreshNightMode(adView, adConfig)
        }
    }
}
