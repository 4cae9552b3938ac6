// Stand-in for the Tencent GDT ad SDK (com.qq.e): no ad is ever served; events of a shown native ad (never fired).
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

public interface NativeADEventListener {
    default void onADExposed() {
    }

    default void onADClicked() {
    }

    default void onADError(AdError error) {
    }

    default void onADStatusChanged() {
    }
}
