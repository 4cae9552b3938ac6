// Stand-in for the Pangle (ByteDance) ad SDK (com.bytedance.sdk.openadsdk): no ad is ever served; a reward video; none is ever handed out.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTRewardVideoAd {
    interface RewardAdInteractionListener {
        default void onAdShow() {
        }

        default void onAdVideoBarClick() {
        }

        default void onAdClose() {
        }

        default void onVideoComplete() {
        }

        default void onVideoError() {
        }

        default void onRewardVerify(boolean verify, int amount, String name, int code, String message) {
        }

        default void onRewardVideoCached() {
        }

        default void onSkippedVideo() {
        }
    }

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    void setDownloadListener(TTAppDownloadListener listener);

    void showRewardVideoAd(Activity activity);
}
