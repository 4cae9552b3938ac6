/*
 * Ties a GDT native ad to an Android Lifecycle that it is added to as an observer: resume events
 * resume the ad, and the destroy event destroys it and then logs its position and id.
 */
package com.cyvanex.tellefen.advertising.gdt

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.cyvanex.tellefen.advertising.ADConfigBean
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

class AdLifecycleObserver(
    val adConfig: ADConfigBean,
    val ad: NativeUnifiedADData,
    val lifecycle: Lifecycle
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        ad.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        // The log after destroy reads only adConfig, so it does not touch the released ad.
        ad.destroy()
        LogUtils.logi(
            "pVUVAd",
            "gdt 信息流广告销毁 广告位置：" + adConfig.ad_position + "   广告id：" + adConfig.ad_position_id
        )
    }

}
