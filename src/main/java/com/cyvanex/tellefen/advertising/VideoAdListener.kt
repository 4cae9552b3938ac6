/*
 * Adds to the base listener an optional callback for failed reward ad loads that does nothing by
 * default.
 */
package com.cyvanex.tellefen.advertising

import android.view.View

abstract class VideoAdListener:AbstractAdListener() {
    open fun onRewardAdLoadFailedEx(ad: View?){}
}
