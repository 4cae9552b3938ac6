/*
 * Puts the loaded bitmap into the ImageView only while it is visible; invisible or gone views are
 * left unchanged, and a null bitmap clears a visible view.
 */
package com.cyvanex.tellefen.advertising.gdt

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.androidquery.callback.AjaxStatus
import com.androidquery.callback.BitmapAjaxCallback

class ReceiveRewardImageCallback : BitmapAjaxCallback() {
    override fun callback(url: String?, iv: ImageView, bm: Bitmap?, status: AjaxStatus?) {
        if (iv.visibility == View.VISIBLE) {
            iv.setImageBitmap(bm)
        }
    }
}
