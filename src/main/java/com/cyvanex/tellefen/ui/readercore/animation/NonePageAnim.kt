/*
 * Turns pages with no motion: the turn ends at once, and the next page is shown unless the turn
 * was cancelled, in which case the current page stays.
 */
package com.cyvanex.tellefen.ui.readercore.animation

import android.content.Context
import android.graphics.Canvas
import android.view.View

/**
 * 无动画翻页
 */
class NonePageAnim : HorizonPageAnim {


    constructor(
        w: Int, h: Int,
        view: Context?,
        listener: PageAnimation.OnPageChangeListener?
    ) : super(w, h, view!!, listener!!)

    override fun drawStatic() {
        curTextPage.visibility = if (isCancel) View.VISIBLE else View.INVISIBLE
        nextTextPage.visibility = if (isCancel) View.INVISIBLE else View.VISIBLE

    }

    override fun drawMove(canvas: Canvas) {
        if (isCancel) {
            curTextPage.draw(canvas)
        } else {
            nextTextPage.draw(canvas)
        }
    }

    /**
     * The duration is unused. Clearing isRunning makes the next onDraw go straight to drawStatic.
     */
    override fun startAnim(duration: Int) {
        isRunning = false
        invalidate()
    }

}
