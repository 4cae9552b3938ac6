package com.cyvanex.tellefen.advertising.gdt

import android.app.Activity
import android.content.Intent
import android.view.View
import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext

/**
 * Opens the VIP charge screen on any click, starting it from the given activity with an intent
 * built on the application context; the clicked view is ignored.
 */
class VipChargeClickListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.startActivity(
            Intent(
                ApplicationContext.context(),
                UserVipChargeActivity::class.java
            )
        )
    }


}
