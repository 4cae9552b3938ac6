// Stand-in for the Tencent GDT ad SDK (com.qq.e): no ad is ever served; a fetch answers onNoAD at once and nothing is shown.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import com.qq.e.comm.util.AdError;
import java.util.Map;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Activity activity, String positionId, SplashADListener listener) {
        this.listener = listener;
    }

    public SplashAD(Activity activity, String positionId, SplashADListener listener, int fetchDelay) {
        this(activity, positionId, listener);
    }

    public SplashAD(Activity activity, View skip, String appId, String positionId, SplashADListener listener,
                    int fetchDelay, Map<String, String> tags) {
        this(activity, positionId, listener);
    }

    public void fetchAdOnly() {
        if (listener != null) listener.onNoAD(AdError.noAd());
    }

    public void fetchAndShowIn(ViewGroup container) {
        fetchAdOnly();
    }

    public void showAd(ViewGroup container) {
    }
}
