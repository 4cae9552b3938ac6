package com.cyvanex.config.tool

import android.content.Context
import android.content.pm.PackageInfo
import android.os.SystemClock
import android.view.View
import com.cyvanex.config.R

object AppTool {
    /**
     * Runs action unless the same view was clicked less than 500 ms before.
     */
    fun singleClick(view: View, action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        val last = view.getTag(R.id.click_tag) as Long?
        if (last == null || now - last >= 500) {
            view.setTag(R.id.click_tag, now)
            action()
        }
    }

    fun getScreenWidth(): Int = ActivityMgr.getContext().resources.displayMetrics.widthPixels

    fun getScreenHeight(): Int = ActivityMgr.getContext().resources.displayMetrics.heightPixels

    fun getCurrentVersion(context: Context = ActivityMgr.getContext()): PackageInfo? = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        null
    }

    @Suppress("DEPRECATION")
    fun getCurrentVersionCode(): Int = getCurrentVersion()?.versionCode ?: 0
}
