package com.tellefen.common.ad;

import android.view.View;

/**
 * 广告监听基类
 */
public interface BaseAdListener {

    /**
     * 广告加载成功回调
     */
    void onAdLoadSucceeded(View view);

    /**
     * 广告点击回调
     */
    void onAdClicked();

    /**
     * 广告关闭回调
     */
    void onADClosed();

    /**
     * 广告加载失败回调
     */
    void onAdLoadFailed();

    /**
     * 返回广告对象
     */
    void onBackAd(Object obj);
}
