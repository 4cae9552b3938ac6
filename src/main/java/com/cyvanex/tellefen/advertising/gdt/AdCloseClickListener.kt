/*
 * Click handler that passes the config's ad position and the tag's listener to adCloseJump
 * whenever the attached view is tapped.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.view.View

import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.tellefen.advertising.adCloseJump

class AdCloseClickListener(private val adConfig: ADConfigBean,
                           private val tag: AdGdtNativeTag) : View.OnClickListener {
    override fun onClick(view: View?) {
        adCloseJump(adConfig.ad_position,tag.adListener)
    }
}
