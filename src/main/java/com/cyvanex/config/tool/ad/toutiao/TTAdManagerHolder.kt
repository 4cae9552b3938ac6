/*
 * Keeps one process-wide TTAdManager, created by initialising the ad SDK with the app id and name
 * from string resources plus fixed display and download settings. AdTouTiaoTemplateUtils draws its
 * TTAdNative instances from it.
 */
package com.cyvanex.config.tool.ad.toutiao

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.cyvanex.config.R
import com.cyvanex.config.tool.ActivityMgr

object TTAdManagerHolder {

    /**
     * The manager is built on first access to this object, so ActivityMgr.getContext() must
     * already return a usable context by then.
     */
    val tTAdManager: TTAdManager = buildTTAdManager(ActivityMgr.getContext())

    private fun buildTTAdManager(context: Context): TTAdManager {
        val ttAdConfig = TTAdConfig.Builder()
            .appId(context.getString(R.string.toutiao_app_id))
            //是否使用TextureView控件播放视频
            .useTextureView(false)
            .appName(context.resources.getString(R.string.app_name))
            .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
            .allowShowNotify(true) //是否允许sdk展示通知栏提示
            .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
            .debug(false) //是否打开调试日志
            .directDownloadNetworkType(4, 3) //允许直接下载的网络状态集合
            .supportMultiProcess(false) //是否支持多进程，true支持
            .build()

        // The manager returned by TTAdSdk.init becomes the shared instance.
        val init = TTAdSdk.init(context, ttAdConfig)
        return init
    }

}
