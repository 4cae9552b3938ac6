/*
 * Countdown listener that shows the close ImageView held in the Ref once progress reaches 0 and
 * ignores other values. The element must be an ImageView.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.widget.ImageView
import com.cyvanex.ksgb.fastread.commonlib.utils.ViewGoneAndShowUtils
import com.cyvanex.ksgb.fastread.model.view.CircleProgressbar
import kotlin.jvm.internal.Ref

class AdGdtVideoFailureProgressListener(private val progressbarClose: Ref.ObjectRef<*>) : CircleProgressbar.OnCountdownProgressListener {
    override fun onProgress(what: Int, progress: Int) {
        if (progress == 0) {//倒计时结束
            ViewGoneAndShowUtils.getInstance().visible(progressbarClose.element as ImageView)
        }
    }
}
