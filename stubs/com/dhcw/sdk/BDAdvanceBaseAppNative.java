// Stand-in for the BXM (Bianxianmao) ad SDK (com.dhcw.sdk): the ad object that a reward video reports back to; the reports go nowhere.
package com.dhcw.sdk;

public class BDAdvanceBaseAppNative {
    public void onADLoad() {
    }

    public void onADShow() {
    }

    public void onADClick() {
    }

    public void onADClose() {
    }

    public void onVideoComplete() {
    }

    public void onReward() {
    }

    public void onSkipped() {
    }

    public void onError(int code) {
    }
}
