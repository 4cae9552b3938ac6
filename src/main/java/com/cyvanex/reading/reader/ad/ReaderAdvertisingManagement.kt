package com.cyvanex.reading.reader.ad

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.cyvanex.config.tool.ad.ADUtils
import com.cyvanex.config.tool.ad.BaseAdListener
import com.cyvanex.reading.reader.ExtraView

/**
 * Fills the reader's extra views: an ad slot's ad (through ADUtils, which shows nothing when the
 * slot has no config), or the ad-free entry at a chapter's end.
 */
object ReaderAdvertisingManagement {

    fun showBannerAd(activity: Activity, width: Float, height: Float, observer: Any?, parentView: ExtraView, position: Int, listener: BaseAdListener?) {
        ADUtils.fetchAdUtil(activity, parentView, null, position, listener)
    }

    fun showFeedAd(activity: Activity, width: Float, height: Float, observer: Any?, parentView: ExtraView, position: Int, listener: BaseAdListener?) {
        ADUtils.fetchAdUtil(activity, parentView, null, position, listener)
    }

    /** A full page left for an ad that names no slot: it stays empty. */
    fun showFragmentAd(manager: FragmentManager, activity: Activity, width: Float, observer: Any?, parentView: ExtraView, height: Float) {
        parentView.removeAllViews()
    }

    /** The chapter-end ad's "continue without ads" entry: no ad answers, so the slot stays empty and taps reach the page. */
    fun showAdFreeEntry(activity: Activity, width: Float, parentView: ExtraView, onClick: () -> Unit) {
        parentView.removeAllViews()
    }

    fun showDefaultView(activity: Activity, observer: Any?, parentView: ExtraView) {
        parentView.removeAllViews()
    }

    /** Nothing is held between pages, so there is nothing to free. */
    fun release() {
    }
}
