/*
 * Bitmap callback that sets the loaded image only while the ImageView is visible, so a hidden
 * poster stays blank.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.graphics.Bitmap
import android.widget.ImageView
import com.androidquery.callback.AjaxStatus
import com.androidquery.callback.BitmapAjaxCallback

class AdGdtVideoFailureImageCallback : BitmapAjaxCallback() {
    override fun callback(url: String?, iv: ImageView, bm: Bitmap?, status: AjaxStatus?) {
        if (iv.visibility == android.view.View.VISIBLE) {
            iv.setImageBitmap(bm)
        }
    }
}
