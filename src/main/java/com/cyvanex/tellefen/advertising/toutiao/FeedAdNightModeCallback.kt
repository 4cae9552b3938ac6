/*
 * Recolors a feed ad's background and text views for the reader's day or night mode, using the ad
 * position from the outer listener's config. Every view is nullable and is skipped when absent.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.view.View
import android.widget.TextView

import com.cyvanex.tellefen.R
import com.cyvanex.tellefen.advertising.AdUtils
import com.cyvanex.tellefen.ui.readercore.interfaces.INightModeCallback
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext

class FeedAdNightModeCallback(
    private val contentView: View?,
    private val title: TextView?,
    private val desc: TextView?,
    private val freeAdText: TextView?,
    private val outer: AdTouTiaoFeedAdListener,
) :
    INightModeCallback {
    override fun refreshUi() {

        // Night colors apply only when AdUtils reports that night mode takes effect for this
        // position; every other case takes the day branch.
        if (AdUtils.isTakeEffectNightMode(outer.adConfig.ad_position.toInt())) {
            //成功执行夜间模式且当前为夜间模式
            contentView?.setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.color_727069))
            title?.setTextColor(ApplicationContext.context().resources.getColor(R.color.color_ffffff))
            desc?.setTextColor(ApplicationContext.context().resources.getColor(R.color.color_ffffff))
            freeAdText?.setTextColor(ApplicationContext.context().resources.getColor(R.color.color_ffffff))
        } else {
            //当前为日间模式
            contentView?.setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.color_80FFFDF1))
            // The tinted day background set just above is overwritten with white when this
            // position does not need night mode; text colors are set the same way either way.
            if (!AdUtils.isNeedNightMode(outer.adConfig.ad_position.toInt())) {
                //如果不需要夜间模式，将原先的底色重置为白色
                contentView?.setBackgroundColor(ApplicationContext.context().resources.getColor(R.color.white))
            }
            title?.setTextColor(ApplicationContext.context().resources.getColor(R.color.color_412C06))
            desc?.setTextColor(ApplicationContext.context().resources.getColor(R.color.color_666666))
            freeAdText?.setTextColor(ApplicationContext.context().resources.getColor(R.color.color_6D5D3C))
        }
    }
}
