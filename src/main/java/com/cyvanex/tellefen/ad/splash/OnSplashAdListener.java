/*
 * Receives the events of one splash ad load, each tagged with the platform type that raised it.
 */
package com.cyvanex.tellefen.ad.splash;

public interface OnSplashAdListener {
    void onLoaded(int type);

    void onError(int type, String errorMessage);

    void onShow(int type);

    void onAdClicked(int type);

    void onDismissed(int type);
}
