/*
 * Maps the SDK's app-download lifecycle onto the text of one optional button, moving it through
 * download, paused or failed, percentage progress, install and open. With a null button every
 * callback does nothing.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.widget.TextView
import com.bytedance.sdk.openadsdk.TTAppDownloadListener

class ButtonDownloadListener(private val button: TextView?) : TTAppDownloadListener {

    override fun onIdle() {
        button?.text = "立即下载"
    }

    override fun onDownloadPaused(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        button?.text = "下载暂停"
    }

    override fun onDownloadFailed(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        button?.text = "下载失败"
    }

    override fun onDownloadActive(totalBytes: Long, currBytes: Long, fileName: String?, appName: String?) {
        // An unknown or zero total size leaves the previous label in place rather than dividing by
        // zero.
        if (totalBytes > 0) {
            // Multiplying before dividing keeps integer precision: 2,500,000 of 10,000,000 bytes
            // gives 250,000,000 / 10,000,000 = "25%", and fractions are truncated.
            button?.text = "${currBytes * 100 / totalBytes}" + "%"
        }
    }

    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
        button?.text = "立即安装"
    }

    override fun onInstalled(fileName: String?, appName: String?) {
        button?.text = "立即打开"
    }
}
