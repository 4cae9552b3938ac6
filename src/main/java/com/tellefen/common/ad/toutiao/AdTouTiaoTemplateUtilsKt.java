package com.tellefen.common.ad.toutiao;

/**
 * @Description: 穿山甲广告
 */
public final class AdTouTiaoTemplateUtilsKt {
    /**
     * 超时时长
     */
    public static final int AD_TIME_OUT = 3000;

    /**
     * 开屏ID
     */
    public static final String AD_SPLASH_TT = "ad_splash_tt";
}
