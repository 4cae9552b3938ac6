/*
 * Keeps two reusable ARGB_8888 bitmaps, one for each obtain method, and replaces one only when a
 * request exceeds its stored width or height. The pool keeps ownership, so a bitmap handed out
 * earlier is recycled once a larger size is requested.
 */
package com.tellefen.home.util

import android.graphics.Bitmap
import com.cyvanex.config.tool.LogUtils

object BitmapPool {
    private var primaryBitmap: Bitmap? = null
    private var secondaryBitmap: Bitmap? = null
    private val bitmapCache = ArrayList<Bitmap>(4)

    @JvmStatic
    @Synchronized
    fun obtainPrimary(width: Int, height: Int): Bitmap {
        // Each dimension is checked on its own. With a stored 100x50 bitmap, an 80x40 request
        // reuses 100x50, while an 80x60 request rebuilds it at 80x60, which shrinks the width.
        if (primaryBitmap == null || primaryBitmap!!.height < height || primaryBitmap!!.width < width) {
            if (primaryBitmap != null) {
                primaryBitmap!!.recycle()
                LogUtils.loge("重建bitmap")
            }
            primaryBitmap = createBitmap(width, height)
        }
        return primaryBitmap!!
    }

    @JvmStatic
    @Synchronized
    fun obtainSecondary(width: Int, height: Int): Bitmap {
        if (secondaryBitmap == null || secondaryBitmap!!.height < height || secondaryBitmap!!.width < width) {
            if (secondaryBitmap != null) {
                secondaryBitmap!!.recycle()
                LogUtils.loge("重建bitmap")
            }
            secondaryBitmap = createBitmap(width, height)
        }
        return secondaryBitmap!!
    }

    fun createBitmap(width: Int, height: Int): Bitmap {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }
}
