/*
 * Opens the VIP charge screen when the view it is attached to is clicked.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import com.cyvanex.tellefen.ui.user.activity.UserVipChargeActivity
import com.cyvanex.ksgb.fastread.commonlib.ApplicationContext

internal class VipChargeClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The intent is built with the application context but started from the stored activity,
        // so no new-task flag is needed.
        activity.startActivity(
            Intent(
                ApplicationContext.context() as Context,
                UserVipChargeActivity::class.java
            )
        )
    }

}
