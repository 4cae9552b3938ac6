/*
 * Callback for a Glide load that reports only success or failure.
 */
package com.cyvanex.ksgb.fastread.commonlib.imageloader;

public interface GlideLoadingListener {
    void onSuccess();

    void onError();
}
