package com.cyvanex.tellefen.advertising.gdt

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.androidquery.callback.AjaxStatus
import com.androidquery.callback.BitmapAjaxCallback

class BannerImageCallback internal constructor() : BitmapAjaxCallback() {
    // Only shows the loaded bitmap while the image view is visible
    override fun callback(url: String?, iv: ImageView, bm: Bitmap?, status: AjaxStatus?) {
        if (iv.visibility == View.VISIBLE) {
            // A null bitmap is not filtered out, so it clears the view's current image.
            iv.setImageBitmap(bm)
        }
    }
}
