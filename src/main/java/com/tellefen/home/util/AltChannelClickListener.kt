package com.tellefen.home.util

import android.view.View

import com.bytedance.applog.tracker.Tracker

class AltChannelClickListener(private val onChannelSelected: (Int?, Int) -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        Tracker.onClick(view)
        // This always sends the dynamic type, with -1 as the second argument.
        onChannelSelected.invoke(BannerJumpUtils.getTypeDynamic(), -1)
    }
}
