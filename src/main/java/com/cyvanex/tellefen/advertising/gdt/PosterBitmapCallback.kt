/*
 * Loads ad poster bitmaps, but applies a downloaded bitmap to its ImageView only while that view
 * is visible; otherwise the bitmap is dropped.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.androidquery.callback.AjaxStatus
import com.androidquery.callback.BitmapAjaxCallback

class PosterBitmapCallback: BitmapAjaxCallback() {

    override fun callback(url: String?, iv: ImageView, bm: Bitmap?, status: AjaxStatus?) {
        if (iv.visibility == View.VISIBLE) {
            iv.setImageBitmap(bm)
        }
    }

}
