/*
 * Hands out two cached ARGB_8888 bitmaps, one for the current page and one for the next. Each is
 * created on first use and replaced only when a request is larger than the cached one. Both
 * getters are synchronized on the object, so the two slots are read and replaced under one lock.
 */
package com.cyvanex.tellefen.ui.readercore.utils

import android.graphics.Bitmap

import com.cyvanex.config.tool.DisplayUtils
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.tellefen.ApplicationContext
import com.cyvanex.ksgb.fastread.commonlib.utils.StatusBarUtil

import java.util.ArrayList

/**
 * Keeps reusable bitmaps for the current and the next page.
 */
object BitmapPool {

    private var curBitmap: Bitmap? = null
    private var nextBitmap: Bitmap? = null
    private val bitmapsPool = ArrayList<Bitmap>(4)
    private var index = 0


    private fun getScreenHeight(): Int {
        return DisplayUtils.getScreenHeight(ApplicationContext.context()) +
            StatusBarUtil.getStatusBarHeight(ApplicationContext.context())
    }

    private fun createBitmap(width: Int, height: Int = 0): Bitmap {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    }

    @JvmStatic
    @Synchronized
    fun getCurBitmap(width: Int, height: Int): Bitmap {
        // A cached bitmap is reused when it is at least as wide and tall as asked. For example, a
        // cached 1080x1920 asked for 720x1280 is returned as is, while a request for 1080x2000
        // recycles it and makes a new one, so callers must not keep the old reference.
        if (curBitmap != null) {
            if (curBitmap!!.height < height || curBitmap!!.width < width) {
                curBitmap!!.recycle()
                LogUtils.loge("重建bitmap")
                curBitmap = createBitmap(width, height)
            }
            return curBitmap!!
        } else {
            curBitmap = createBitmap(width, height)
            return curBitmap!!
        }
    }

    @JvmStatic
    @Synchronized
    fun getNextBitmap(width: Int, height: Int): Bitmap {
        // Same rule as getCurBitmap, applied to the separate next-page slot.
        if (nextBitmap != null) {
            if (nextBitmap!!.height < height || nextBitmap!!.width < width) {
                nextBitmap!!.recycle()
                LogUtils.loge("重建bitmap")
                nextBitmap = createBitmap(width, height)
            }
            return nextBitmap!!
        } else {
            nextBitmap = createBitmap(width, height)
            return nextBitmap!!
        }
    }




}
