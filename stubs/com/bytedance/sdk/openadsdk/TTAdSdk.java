// Stand-in for the Pangle (ByteDance) ad SDK (com.bytedance.sdk.openadsdk): no ad is ever served; init is accepted; every loader answers onError at once.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import java.util.List;

public class TTAdSdk {
    private static final int NO_AD = 20001;
    private static final String NO_AD_MSG = "no ad";

    /**
     * Each loader calls onError on the calling thread before the load call returns. Pangle reports
     * through the listener later, once the request completes, so caller state set up after the
     * load call is not yet in place here when onError runs.
     */
    private static final TTAdNative NATIVE = new TTAdNative() {
        @Override
        public void loadSplashAd(AdSlot slot, SplashAdListener listener) {
            listener.onError(NO_AD, NO_AD_MSG);
        }

        @Override
        public void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout) {
            listener.onError(NO_AD, NO_AD_MSG);
        }

        @Override
        public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
            listener.onError(NO_AD, NO_AD_MSG);
        }

        @Override
        public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
            listener.onError(NO_AD, NO_AD_MSG);
        }

        @Override
        public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            listener.onError(NO_AD, NO_AD_MSG);
        }

        @Override
        public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
            listener.onError(NO_AD, NO_AD_MSG);
        }

        @Override
        public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
            listener.onError(NO_AD, NO_AD_MSG);
        }

        @Override
        public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
            listener.onError(NO_AD, NO_AD_MSG);
        }
    };

    private static final TTAdManager MANAGER = new TTAdManager() {
        @Override
        public TTAdNative createAdNative(Context context) {
            return NATIVE;
        }

        @Override
        public String getSDKVersion() {
            return "stand-in";
        }
    };

    public static TTAdManager init(Context context, TTAdConfig config) {
        return MANAGER;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
