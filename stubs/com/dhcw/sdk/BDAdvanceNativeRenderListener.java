// Stand-in for the BXM (Bianxianmao) ad SDK (com.dhcw.sdk): a native load's result; only onAdFailed is ever fired.
package com.dhcw.sdk;

import android.view.View;
import java.util.List;

public interface BDAdvanceNativeRenderListener {
    interface AdInteractionListener {
        default void onAdClicked(View view) {
        }

        default void onAdShow() {
        }

        default void onClick(int type, String adId) {
        }

        default void onActivityClosed() {
        }
    }

    default void onLoadAd(List<BDAdvanceNativeRenderItem> items) {
    }

    default void onAdFailed() {
    }
}
