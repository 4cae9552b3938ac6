// Stand-in for the Pangle (ByteDance) ad SDK (com.bytedance.sdk.openadsdk): no ad is ever served; the dislike dialog (never shown).
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        default void onSelected(int position, String value) {
        }

        default void onCancel() {
        }

        default void onRefuse() {
        }
    }
}
