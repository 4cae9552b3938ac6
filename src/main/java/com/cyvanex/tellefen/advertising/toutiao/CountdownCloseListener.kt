/*
 * Shows a close button once a CircleProgressbar countdown reports zero progress.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.widget.ImageView
import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.ksgb.fastread.model.view.CircleProgressbar

internal class CountdownCloseListener(private val mProgressbarClose: Any?) : CircleProgressbar.OnCountdownProgressListener {
    /**
     * 倒计时进度为 0 时显示关闭按钮
     */
    override fun onProgress(howLong: Int, progress: Int) {
        if (progress == 0) {
            // mProgressbarClose must be an ImageView or null, otherwise this cast throws
            // ClassCastException.
            DisplayUtils.visible(mProgressbarClose as ImageView?)
        }
    }

}
