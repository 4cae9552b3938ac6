// Stand-in for the Tencent GDT ad SDK (com.qq.e): no ad is ever served; interstitial events; only onNoAD is ever fired.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialADListener {
    default void onADReceive() {
    }

    default void onNoAD(AdError error) {
    }

    default void onADOpened() {
    }

    default void onADExposure() {
    }

    default void onADClicked() {
    }

    default void onADLeftApplication() {
    }

    default void onADClosed() {
    }

    default void onVideoCached() {
    }
}
