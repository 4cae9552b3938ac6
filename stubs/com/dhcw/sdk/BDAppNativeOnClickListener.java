// Stand-in for the BXM (Bianxianmao) ad SDK (com.dhcw.sdk): clicks on an ad's button (never fired).
package com.dhcw.sdk;

public interface BDAppNativeOnClickListener {
    default void onClick(int type, String adId) {
    }

    default void onActivityClosed() {
    }
}
