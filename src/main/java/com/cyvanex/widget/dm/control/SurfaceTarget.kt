/*
 * Wraps either a SurfaceHolder or a bare Surface, whichever constructor was used, and routes
 * canvas locking and posting to it, preferring the holder.
 */
package com.cyvanex.widget.dm.control

import android.graphics.Canvas
import android.view.Surface
import android.view.SurfaceHolder

/**
 *  SurfaceView或者TextureView的Canvas绘制接口
 */
class SurfaceTarget {

    private var surface: Surface? = null

    // 使用SurfaceHolder
    private var surfaceHolder: SurfaceHolder? = null

    constructor(surface: Surface) {
        this.surface = surface
    }

    constructor(surfaceHolder: SurfaceHolder) {
        this.surfaceHolder = surfaceHolder
    }

    fun lockCanvas(): Canvas {
        return if (surfaceHolder != null) {
            surfaceHolder!!.lockCanvas()
        } else {
            surface!!.lockCanvas(null)
        }
    }

    fun unlockCanvas(canvas: Canvas?) {
        // unlockCanvasAndPost returns Unit, so the elvis branch runs only when no holder was
        // given.
        surfaceHolder?.unlockCanvasAndPost(canvas) ?: surface!!.unlockCanvasAndPost(canvas)
    }


}
