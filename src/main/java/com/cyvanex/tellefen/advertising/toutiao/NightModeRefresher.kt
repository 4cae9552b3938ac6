/*
 * Repaints a feed ad's background, title, description and source label to suit the reader's colour
 * mode. The night branch is chosen by AdUtils.isTakeEffectNightMode for the ad's position, and any
 * other case gets the day palette. In the day branch, positions for which AdUtils.isNeedNightMode
 * is false have their background forced to white. Each view may be null and is then skipped, and
 * colours are looked up through the application context on every call.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.view.View
import android.widget.TextView
import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.ui.readercore.interfaces.INightModeCallback
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext

/**
 * outer supplies only adConfig, whose ad_position is parsed to an Int on each refresh, so a
 * non-numeric position makes toInt throw.
 */
class NightModeRefresher(
    private val contentView: View?,
    private val title:TextView?,
    private val desc:TextView?,
    private val adOrigin:TextView?,
    private val outer: LeftImgRightTxtFeedAdListener
) : INightModeCallback {

    override fun refreshUi() {
        if (AdUtils.isTakeEffectNightMode(outer.adConfig.ad_position.toInt())) {
            contentView
                ?.setBackgroundColor(
                    ApplicationContext.context().resources.getColor(R.color.color_727069),
                )
            title?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_ffffff),
            )
            desc?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_ffffff),
            )
            adOrigin?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_f8f8f8),
            )
        } else {
            // This day background is set first and may be replaced just below, so the text colours
            // are the same whether or not night mode applies.
            contentView
                ?.setBackgroundColor(
                    ApplicationContext.context().resources.getColor(R.color.color_80FFFDF1),
                )
            // When night mode is not needed for this position, the background is overwritten with
            // white, while the text colours stay those of the day palette.
            if (!AdUtils.isNeedNightMode(outer.adConfig.ad_position.toInt())) {
                // 不做夜间模式适配，统一白色
                contentView
                    ?.setBackgroundColor(
                        ApplicationContext.context().resources.getColor(R.color.white),
                    )
            }
            title
                ?.setTextColor(
                    ApplicationContext.context().resources.getColor(R.color.color_666666),
                )
            desc?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_666666),
            )
            adOrigin?.setTextColor(
                ApplicationContext.context().resources.getColor(R.color.color_A19985),
            )
        }
    }
}
