/*
 * Gives onAdLoadSucceeded, onAdLoadFailed, onBackAd, onADClosed and onAdClicked empty bodies, so
 * subclasses override only the events they need.
 */
package com.cyvanex.config.tool.ad

import android.view.View

abstract class AbstractAdListener : BaseAdListener {
    //加载广告成功
    override fun onAdLoadSucceeded(adView: View?) {
    }

    //加载失败
    override fun onAdLoadFailed() {
    }

    //返回广告实体
    override fun onBackAd(ad: Any) {

    }

    //关闭广告
    override fun onADClosed() {

    }

    //点击广告
    override fun onAdClicked() {
    }

}
