/*
 * Callbacks for the outcome of an ad request: load success with the ad view, load failure, click,
 * close, and onBackAd carrying an ad object. AdCache forwards each of them to its adListener.
 */
package com.cyvanex.tellefen.advertising

import android.view.View

interface BaseAdListener {

    /**
     * 预加载成功后返回的ADView(Banner)或者Ad广告实例（缓存）类（需要自定义实现，本处为通用说明）
     */
    fun onAdLoadSucceeded(view: View?)

    /**
     * 预加载失败
     */
    fun onAdLoadFailed()

    /**
     * 点击广告（依赖于渠道是否可以监听到）
     */
    fun onAdClicked()

    /**
     * 关闭广告（依赖于渠道是否可以监听到）
     */
    fun onADClosed()

    fun onBackAd(ad: Any)
}
