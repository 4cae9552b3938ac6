// Stand-in for the Tuia (Fox) ad SDK (com.mediamain.android): an ad view's events; only onFailedToReceiveAd is ever fired.
package com.mediamain.android.view.interfaces;

public interface FoxListener {
    default void onReceiveAd() {
    }

    default void onFailedToReceiveAd(int code, String message) {
    }

    default void onLoadFailed() {
    }

    default void onAdExposure() {
    }

    default void onAdClick() {
    }

    default void onCloseClick() {
    }

    default void onAdActivityClose(String info) {
    }
}
