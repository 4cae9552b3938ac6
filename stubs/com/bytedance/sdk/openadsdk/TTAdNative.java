// Stand-in for the Pangle (ByteDance) ad SDK (com.bytedance.sdk.openadsdk): no ad is ever served; the loader; each listener is told onError.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public interface TTAdNative {
    /**
     * Each listener here keeps only onError abstract and gives its load and cache callbacks empty
     * defaults. Pangle declares all of them abstract, so a listener that leaves them out compiles
     * only against this stub.
     */
    interface SplashAdListener {
        void onError(int code, String message);

        default void onTimeout() {
        }

        default void onSplashAdLoad(TTSplashAd ad) {
        }
    }

    interface FeedAdListener {
        void onError(int code, String message);

        default void onFeedAdLoad(List<TTFeedAd> ads) {
        }
    }

    interface NativeAdListener {
        void onError(int code, String message);

        default void onNativeAdLoad(List<TTNativeAd> ads) {
        }
    }

    interface NativeExpressAdListener {
        void onError(int code, String message);

        default void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        }
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);

        default void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        }

        default void onRewardVideoCached() {
        }
    }

    interface FullScreenVideoAdListener {
        void onError(int code, String message);

        default void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        }

        default void onFullScreenVideoCached() {
        }
    }

    void loadSplashAd(AdSlot slot, SplashAdListener listener);

    void loadSplashAd(AdSlot slot, SplashAdListener listener, int timeout);

    void loadFeedAd(AdSlot slot, FeedAdListener listener);

    void loadNativeAd(AdSlot slot, NativeAdListener listener);

    void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener);

    void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener);

    void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener);

    void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener);
}
