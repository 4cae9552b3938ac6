package com.tellefen.common.ad;

import java.util.Timer;

/**
 * 开屏广告监听实现方法
 */
public interface AdSplashListener extends BaseAdListener {

    /**
     * 开屏广告是否为热启动
     */
    void onSplashHolder(boolean isHot);

    /**
     * 开屏广告是否跳转或者出现跳过按钮
     * @param isShowSkipView true：跳转 false：出现跳过按钮
     */
    void onJump(boolean isShowSkipView);

    /**
     * 开屏广告关闭
     * @param fastADTimerTask 定时器任务
     */
    void onFastADClosed(Timer fastADTimerTask);

    /**
     * 开屏广告剩余时间回调
     * @param time 剩余时间
     */
    void onADTick(long time);

    /**
     * 开屏广告是否展示跳过按钮
     * @param isShowSkipView true：展示 false：不展示
     */
    void isShowSkipView(boolean isShowSkipView);

}
