/*
 * Turns each download state of an ad's app into a fixed text on a button held through a weak
 * reference, and logs the state. Every callback checks that the button still exists before setting
 * text, so a collected view is simply skipped.
 */
package com.cyvanex.tellefen.advertising.toutiao

import android.widget.TextView

import com.bytedance.sdk.openadsdk.TTAppDownloadListener
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

import java.lang.ref.WeakReference

/**
 *Describe 广告点击变更操作listener
 */
class UpdateAdActionDownloadListener(weakReference: WeakReference<TextView>?) :
    TTAppDownloadListener {
    /**
     * May be null or cleared. Every update goes through a null check and a safe call.
     */
    private val weakReference: WeakReference<TextView>? = weakReference
    override fun onIdle() {
        LogUtils.logd("wcy###", "立即下载")
        if (weakReference?.get() != null) {
            weakReference?.get()?.setText("立即下载")
        }
    }

    override fun onDownloadPaused(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        if (weakReference?.get() != null) {
            weakReference?.get()?.setText("下载暂停")
        }
        LogUtils.logd("wcy###", "下载暂停")
    }

    override fun onDownloadFailed(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        if (weakReference?.get() != null) {
            weakReference?.get()?.setText("下载失败")
        }
        LogUtils.logd("wcy###", "下载失败")

    }

    override fun onDownloadActive(
        totalBytes: Long,
        currBytes: Long,
        fileName: String?,
        appName: String?
    ) {
        LogUtils.logd("wcy###", "下载中")
        // Switches to the downloading text only when the total size is positive. With a total of
        // 0, the previous text stays.
        if (totalBytes > 0) {
            if (weakReference?.get() != null) {
                weakReference?.get()?.setText("正在下载")
            }
        }
    }

    /**
     * After installation, the button shows the open text.
     */
    override fun onInstalled(fileName: String?, appName: String?) {
        if (weakReference?.get() != null) {
            weakReference?.get()?.setText("立即打开")
        }
        LogUtils.logd("wcy###", "立即打开")
    }

    /**
     * A finished download shows the install text until onInstalled replaces it.
     */
    override fun onDownloadFinished(totalBytes: Long, fileName: String?, appName: String?) {
        if (weakReference?.get() != null) {
            weakReference?.get()?.setText("立即安装")
        }
        LogUtils.logd("wcy###", "立即安装")
    }
}
