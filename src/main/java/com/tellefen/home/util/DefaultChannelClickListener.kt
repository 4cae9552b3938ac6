/*
 * Records the click and reports the home type with -1 as the second argument to the callback.
 */
package com.tellefen.home.util

import android.view.View

import com.bytedance.applog.tracker.Tracker

class DefaultChannelClickListener(private val onChannelSelected: (Int?, Int) -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        onChannelSelected.invoke(BannerJumpUtils.getTypeHome(), -1)
    }
}
