/*
 * No-animation turn: a scroll of zero distance and zero duration ends without moving touchX, so
 * start() finishes the turn on its next calls without visible motion.
 */
package com.cyvanex.reading.reader.animation

import android.graphics.Canvas
import com.cyvanex.reading.reader.ReaderView
import com.cyvanex.reading.reader.animation.PageAnimation2.Direction2

/** No animation: the page changes at once when the finger lifts. */
class NonePageAnim(
    width: Int,
    height: Int,
    useView: ReaderView,
    onTurnPage: (Direction2, Boolean) -> Unit
) : BasePageAnim(width, height, useView, onTurnPage) {

    override fun startFlipScroll() {
        super.startFlipScroll()
        scroller.startScroll(touchX.toInt(), 0, 0, 0, 0)
    }

    override fun drawPage(canvas: Canvas) {
        // Drawn only while a turn is running; the shown page stays until the turn finishes.
        canvas.drawBitmap(prevBitmap!!, 0f, 0f, null)
    }
}
