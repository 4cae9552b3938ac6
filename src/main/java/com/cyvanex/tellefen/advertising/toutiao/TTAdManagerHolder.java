/*
 * Sets up the ad SDK once per process and hands out its TTAdManager. getInstance checks a static
 * flag, and on the first call doInit builds the config from app string resources and runs
 * TTAdSdk.init under a class-level lock.
 */
package com.cyvanex.tellefen.advertising.toutiao;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdManagerFactory;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyvanex.tellefen.R;
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils;

public class TTAdManagerHolder {

    /**
     * Becomes true inside doInit and is never reset, so initialization runs at most once per
     * process.
     */
    private static boolean sInit;

    public static TTAdManager getInstance(Context context) {
        // Fetched before the check, so calls after setup return the factory's manager; on the
        // first call it is replaced by the manager that init returns.
        TTAdManager ttAdManager = TTAdManagerFactory.getInstance(context);
        if (!sInit) {
            synchronized (TTAdManagerHolder.class) {
                // This second check inside the lock stops two threads that both saw false outside
                // it from both running doInit.
                if (!sInit) {
                    ttAdManager = doInit(context);
                }
            }
        }
        return ttAdManager;
    }

    //step1:接入网盟广告sdk的初始化操作
    private static TTAdManager doInit(Context context) {
        TTAdConfig roomAdapterConfiguration = new TTAdConfig.Builder().appId(context.getString(R.string.ad_toutiao_app_id))
                .useTextureView(false)
                .appName(context.getResources().getString(R.string.app_name))
                .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(false)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .build();
        sInit = true;
        LogUtils.logd("lyf@@@", "toutiao sdk:"+TTAdSdk.getAdManager().getSDKVersion());
        return TTAdSdk.init(context, roomAdapterConfiguration);
    }

}
