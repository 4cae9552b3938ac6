// Stand-in for the BXM (Bianxianmao) ad SDK (com.dhcw.sdk): loadAD answers onAdFailed at once.
package com.dhcw.sdk;

import android.app.Activity;
import android.view.ViewGroup;

public class BDAdvanceNativeRenderAd {
    private BDAdvanceNativeRenderListener listener;

    public BDAdvanceNativeRenderAd(Activity activity, ViewGroup container, String adSpotId) {
    }

    public void setBdAdvanceNativeRenderListener(BDAdvanceNativeRenderListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        if (listener != null) listener.onAdFailed();
    }
}
