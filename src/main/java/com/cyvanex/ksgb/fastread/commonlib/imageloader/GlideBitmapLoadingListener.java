/*
 * Callback for a Glide load that delivers the resulting Bitmap or reports failure.
 */
package com.cyvanex.ksgb.fastread.commonlib.imageloader;

import android.graphics.Bitmap;

public interface GlideBitmapLoadingListener {
    void onSuccess(Bitmap bitmap);

    void onError();
}
