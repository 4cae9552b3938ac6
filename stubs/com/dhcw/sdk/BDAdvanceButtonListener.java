// Stand-in for the BXM (Bianxianmao) ad SDK (com.dhcw.sdk): a button ad's events; only onAdFailed is ever fired.
package com.dhcw.sdk;

public interface BDAdvanceButtonListener {
    default void onAdShow() {
    }

    default void onAdFailed() {
    }

    default void onAdClicked() {
    }

    default void onActivityClosed() {
    }
}
