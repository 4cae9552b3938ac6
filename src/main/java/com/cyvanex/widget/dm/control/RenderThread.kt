/*
 * Runs a background loop that keeps drawing frames onto a SurfaceTarget through a caller-supplied
 * draw callback, or sleeps briefly when drawing is switched off. setDrawListener must be called
 * before start. start raises both flags, run repeats drawFrame until setRunning(false), and
 * setDrawing switches between drawing and idling without ending the thread.
 */
package com.cyvanex.widget.dm.control

import android.graphics.Canvas

/**
 * 自定义渲染线程，控制绘制
 */
class RenderThread(private val target: SurfaceTarget) : Thread() {

    /**
     * 控制状态.
     */
    @Volatile
    private var running = false

    /**
     * 是真正工作的时候，渲染.
     */
    @Volatile
    private var drawing: Boolean = false

    /**
     * Pause per idle pass while drawing is off, so the loop does not spin; this gives roughly 100
     * idle passes per second.
     */
    private val sleepMs = 10

    private var drawCallback: DrawCallback? = null

    private var frameListener: FrameListener? = null

    interface DrawCallback {
        fun onDraw(canvas: Canvas)
    }

    interface FrameListener {
        /**
         * 每帧绘制耗时（毫秒）
         */
        fun onFrame(ms: Long)
    }

    class DrawCallbackAdapter(val drawListener: (Canvas) -> Unit) : DrawCallback {

        override fun onDraw(canvas: Canvas) {
            drawListener.invoke(canvas)
        }
    }

    fun drawFrame() {

        if (drawing) {
            // Holds target's monitor across lock, draw and unlock, so other code that synchronizes
            // on the same target cannot interleave with a frame.
            synchronized(target) {
                /**
                 * start time.
                 */
                val begin = System.currentTimeMillis()
                val span: Long
                //获得canvas对象
                val canvas: Canvas = target.lockCanvas()
                try {
                    // If no draw listener was set, this throws, and like any exception from the
                    // callback it lands in the catch below; no frame time is reported for that
                    // frame.
                    drawCallback!!.onDraw(canvas)
                    span = System.currentTimeMillis() - begin
                    /*回调每帧绘制的时间span，帧率数据功能*/
                    frameListener?.onFrame(span)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    //surfaceView解锁canvas
                    try {
                        // Runs even when drawing failed, so a locked canvas is always handed back.
                        target.unlockCanvas(canvas)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            try {
                sleep(sleepMs.toLong())
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            // While idle, reports the constant 1000 instead of a measured time.
            frameListener?.onFrame(1000)
        }

    }

    fun setDrawListener(drawListener: (Canvas) -> Unit) {
        this.drawCallback = DrawCallbackAdapter(drawListener)
    }

    override fun run() {
        while (running) {
            drawFrame()
        }
    }

    @Synchronized
    override fun start() {
        // Both flags are set before super.start, so the first check in run already sees running as
        // true.
        running = true
        drawing = true
        super.start()
    }

    fun getDrawing(): Boolean {
        return drawing
    }

    fun setDrawing(drawing: Boolean) {
        this.drawing = drawing
    }

    fun getRunning(): Boolean {
        return running
    }

    fun setRunning(running: Boolean) {
        // False ends run after the current drawFrame returns; a finished thread cannot be started
        // again.
        this.running = running
    }

    fun setOnFrameListener(listener: FrameListener?) {
        this.frameListener = listener
    }
}
