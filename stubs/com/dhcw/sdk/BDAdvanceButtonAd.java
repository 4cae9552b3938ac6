// Stand-in for the BXM (Bianxianmao) ad SDK (com.dhcw.sdk): loadAd answers onAdFailed at once.
package com.dhcw.sdk;

import android.app.Activity;
import android.view.ViewGroup;

public class BDAdvanceButtonAd extends BDAdvanceBaseAppNative {
    private BDAdvanceButtonListener listener;

    public BDAdvanceButtonAd(Activity activity, ViewGroup container, String adSpotId) {
    }

    public void setBdAdvanceButtonListener(BDAdvanceButtonListener listener) {
        this.listener = listener;
    }

    public void setBdAppNativeOnClickListener(BDAppNativeOnClickListener listener) {
    }

    public void loadAd() {
        if (listener != null) listener.onAdFailed();
    }
}
