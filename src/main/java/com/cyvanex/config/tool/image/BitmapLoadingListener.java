/*
 * Callback through which an image load reports either a decoded Bitmap or a failure.
 */
package com.cyvanex.config.tool.image;

import android.graphics.Bitmap;

/**
 * 图片加载结果的监听器
 */
public interface BitmapLoadingListener {

    void onSuccess(Bitmap bitmap);

    void onError();

}
