/*
 * Recolours a native banner ad's views each time refreshUi is called. It reads the ad position
 * from the owning NativeBannerAdListener's adConfig on every call, so the current night-mode state
 * decides the colours. In night mode the background is dark and the title and description are
 * white. Otherwise the background is cream, or white when the position needs no night mode.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.view.View
import android.widget.TextView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.ui.readercore.interfaces.INightModeCallback
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext

class NativeBannerNightModeCallback(private val bannerView: View?, private val title: TextView?, private val desc: TextView?,
                                    private val adOrigin: TextView?, private val outer: NativeBannerAdListener) : INightModeCallback {

    /**
     * Works on nullable views, so a banner layout without a description or origin label is simply
     * skipped for that view.
     */
    override fun refreshUi() {
        if (AdUtils.isTakeEffectNightMode(outer.adConfig.ad_position.toInt())) {
            bannerView?.setBackgroundColor(
                ApplicationContext.context().resources.getColor(R.color.color_727069)
            )

            title?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_ffffff)
            )
            desc?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_ffffff)
            )
            adOrigin?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_f8f8f8)
            )
        } else {
            bannerView?.setBackgroundColor(
                ApplicationContext.context().resources.getColor(R.color.color_80FFFDF1)
            )
            //如果不需要夜间模式，把广告背景切换回白色
            if (!AdUtils.isNeedNightMode(outer.adConfig.ad_position.toInt())) {
                bannerView?.setBackgroundColor(
                    ApplicationContext.context().resources.getColor(R.color.white)
                )
            }

            // In day mode the title gets its own colour, distinct from the grey description.
            title?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_412C06)
            )
            desc?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_666666)
            )
            adOrigin?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_A19985)
            )
        }
    }
}
