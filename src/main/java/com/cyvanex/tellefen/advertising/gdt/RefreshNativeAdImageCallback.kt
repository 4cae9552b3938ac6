/*
 * Bitmap callback for image loading that drops results for views that are not visible, so an
 * invisible or gone ImageView keeps its current image.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.androidquery.callback.AjaxStatus
import com.androidquery.callback.BitmapAjaxCallback

/**
 * BitmapAjaxCallback回调，仅在ImageView可见时设置图片
 */
class RefreshNativeAdImageCallback : BitmapAjaxCallback() {
    override fun callback(url: String?, iv: ImageView, bm: Bitmap?, status: AjaxStatus?) {
        if (iv.visibility == View.VISIBLE) {
            // A null bitmap is passed through and clears the image.
            iv.setImageBitmap(bm)
        }
    }
}
