package com.cyvanex.widget.dm.entity

import android.graphics.Bitmap
import android.graphics.RectF

/**
 * Bitmap 弹幕项
 * @property type Int
 * @property tag Any?
 * @property bitmap Bitmap?
 * @property bounds RectF
 */
class BitmapItem(private var bitmap: Bitmap?, private val type: Int, private var tag: Any?) {
    // 创建一个RectF对象来存储bitmap的边界信息
    private val bounds = RectF()

    /**
     * Bounds sit at the origin with the bitmap's size. For example, a 200×50 bitmap gives (0, 0,
     * 200, 50).
     */
    init {
        updateBounds()
    }

    /**
     * 没有弹幕类型时 type 默认为 0
     */
    constructor(bitmap: Bitmap?, tag: Any?) : this(bitmap, 0, tag)


    fun getTag(): Any? {
        return tag
    }

    fun getBitmap(): Bitmap? {
        return bitmap
    }

    fun getBounds(): RectF {
        return bounds
    }

    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        updateBounds()
    }

    /**
     * 更新边界范围
     */
    fun updateBounds() {
        // A null bitmap leaves the old bounds as they were, so setBitmap(null) keeps the previous
        // size.
        bitmap?.let { bitmap ->
            bounds.set(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
        }
    }
}
