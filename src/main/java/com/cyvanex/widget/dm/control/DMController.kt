/*
 * Animates bitmaps rendered from views across a canvas that a RenderThread supplies. addDM queues
 * an item in waiting, and each frame lets enter move at most one waiting item onto the screen. The
 * frame then shifts every on-screen item by span pixels and drops the ones that have left the
 * width by height area, putting them back in the queue under cycleShow. drawFrame iterates items
 * as a CopyOnWriteArrayList snapshot, so removing during its loop doesn't disturb it. start must
 * come before any frame is drawn; stop ends the thread, and release also empties both lists.
 */
package com.cyvanex.widget.dm.control

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import com.cyvanex.widget.dm.Direction
import com.cyvanex.widget.dm.callback.SwipeCallback
import com.cyvanex.widget.dm.entity.BitmapItem
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Flies bitmap items across a surface: each frame moves every item span pixels in the direction,
 * then waits sleep ms. An item enters in the lane with the most room (lanes are the item height
 * plus vSpace apart, items in a lane at least hSpace apart) and leaves at the far edge, or comes
 * round again with cycleShow. The add listener hears of each item that enters and of every start
 * with nothing left on screen.
 */
class DMController private constructor(private val builder: Builder) {
    private var width = builder.width
    private var height = builder.height
    /**
     * Items on screen, in the order they entered.
     */
    private val items = CopyOnWriteArrayList<BitmapItem>()
    /**
     * Queued items that aren't on screen yet; enter always takes the front one.
     */
    private val waiting = CopyOnWriteArrayList<BitmapItem>()
    private var renderThread: RenderThread? = null
    /**
     * Time of the last entry in ms; spanTime is the least gap enter keeps between two entries.
     */
    private var lastEntry = 0L

    class Builder {
        internal var direction = Direction.RIGHT_LEFT
        internal var span = 2
        internal var sleep = 0
        internal var spanTime = 0
        internal var hSpace = 0
        internal var vSpace = 0
        internal var cycleShow = false
        internal var target: SurfaceTarget? = null
        internal var width = 0
        internal var height = 0
        internal var addListener: SwipeCallback? = null

        fun direction(direction: Direction) = apply { this.direction = direction }
        fun span(span: Int) = apply { this.span = span }
        fun sleep(sleep: Int) = apply { this.sleep = sleep }
        fun spanTime(spanTime: Int) = apply { this.spanTime = spanTime }
        fun hSpace(hSpace: Int) = apply { this.hSpace = hSpace }
        fun vSpace(vSpace: Int) = apply { this.vSpace = vSpace }
        fun cycleShow(cycleShow: Boolean) = apply { this.cycleShow = cycleShow }
        fun surfaceTarget(target: SurfaceTarget) = apply { this.target = target }
        fun width(width: Int) = apply { this.width = width }
        fun height(height: Int) = apply { this.height = height }
        fun setOnDMAddListener(listener: SwipeCallback?) = apply { this.addListener = listener }
        fun build() = DMController(this)
    }

    private val horizontal get() = builder.direction == Direction.RIGHT_LEFT || builder.direction == Direction.LEFT_RIGHT

    fun start() {
        // A second start while a thread exists is ignored; after stop, renderThread is null, so
        // start makes a new one, and the !! throws if no surface target was set.
        if (renderThread != null) return
        renderThread = RenderThread(builder.target!!).apply {
            setDrawListener { canvas -> drawFrame(canvas) }
            start()
        }
        builder.addListener?.onSwipeStarted()
    }

    fun stop() {
        renderThread?.setRunning(false)
        renderThread = null
    }

    fun pause() {
        renderThread?.setDrawing(false)
    }

    fun resume() {
        renderThread?.setDrawing(true)
    }

    fun release() {
        stop()
        items.clear()
        waiting.clear()
    }

    /**
     * Only the area used for leaving and entering changes; items already on screen keep their
     * positions.
     */
    fun resize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /**
     * A new list of the on-screen items followed by the waiting ones, so changing it doesn't
     * change the controller.
     */
    fun getDMList(): List<BitmapItem> = items + waiting

    /**
     * Draws the view that viewBuilder makes into a bitmap and queues it, carrying data as its tag.
     */
    fun addDM(data: Any?, viewBuilder: () -> View) {
        waiting.add(BitmapItem(render(viewBuilder()), data))
    }

    /**
     * Redraws an item from a new view where it stands.
     */
    fun updateDM(view: View, item: BitmapItem) {
        // The top-left corner is read before setBitmap and set again after it, so the item keeps
        // its place even if the new bitmap's size differs.
        val left = item.getBounds().left
        val top = item.getBounds().top
        item.setBitmap(render(view))
        item.getBounds().offsetTo(left, top)
    }

    fun dispatchClick(x: Int, y: Int, listener: (BitmapItem) -> Unit) {
        // Searched from the end, so where items overlap, the one that entered last gets the click;
        // a miss calls nothing.
        items.lastOrNull { it.getBounds().contains(x.toFloat(), y.toFloat()) }?.let(listener)
    }

    private fun render(view: View): Bitmap {
        // An UNSPECIFIED spec lets the view take the size it wants; the bitmap is kept at least
        // 1x1 because createBitmap rejects zero sizes.
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(unspecified, unspecified)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(maxOf(1, view.measuredWidth), maxOf(1, view.measuredHeight), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    private fun drawFrame(canvas: Canvas) {
        // CLEAR wipes the previous frame to full transparency before anything is drawn.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        enter()
        val step = builder.span.toFloat()
        for (item in items) {
            val b = item.getBounds()
            when (builder.direction) {
                Direction.RIGHT_LEFT -> b.offset(-step, 0f)
                Direction.LEFT_RIGHT -> b.offset(step, 0f)
                Direction.UP_DOWN -> b.offset(0f, step)
                Direction.DOWN_UP -> b.offset(0f, -step)
            }
            // An item is out once it lies wholly outside the area; with cycleShow it goes back in
            // the queue, and enter places it again at the entry edge.
            if (b.right < 0 || b.left > width || b.bottom < 0 || b.top > height) {
                items.remove(item)
                if (builder.cycleShow) waiting.add(item)
                if (items.isEmpty() && waiting.isEmpty()) builder.addListener?.onSwipeStarted()
            } else {
                item.getBitmap()?.let { canvas.drawBitmap(it, b.left, b.top, null) }
            }
        }
        // The pace is span pixels per sleep ms plus drawing time; span 2 and sleep 16 move items
        // about 2 px every 16 ms.
        if (builder.sleep > 0) Thread.sleep(builder.sleep.toLong())
    }

    /** Moves the first waiting item onto the screen when a lane has room for it. */
    private fun enter() {
        val item = waiting.firstOrNull() ?: return
        val now = System.currentTimeMillis()
        // With spanTime 500, an item queued 200 ms after the last entry waits for a later frame.
        if (now - lastEntry < builder.spanTime) return
        val b = item.getBounds()
        // Lanes run along the flight: for horizontal flight they are rows of item height plus
        // vSpace, so a 300 px area with 40 px items and vSpace 10 has 6 lanes of 50 px, and always
        // at least 1.
        val laneSize = (if (horizontal) b.height() else b.width()) + builder.vSpace
        val lanes = maxOf(1, ((if (horizontal) height else width) / maxOf(1f, laneSize)).toInt())
        // An empty lane has Float.MAX_VALUE room and beats any busy one, ties go to the first
        // lane, and since there is at least one lane the list is never empty.
        val room = (0 until lanes).map { lane -> lane to roomIn(lane * laneSize, laneSize) }.maxByOrNull { it.second }!!
        // If even the roomiest lane has less than hSpace free, the item stays queued for a later
        // frame.
        if (room.second < builder.hSpace) return
        val along = room.first * laneSize
        when (builder.direction) {
            // The item is placed just outside the entry edge so that it slides in; along is the
            // lane's start across the flight.
            Direction.RIGHT_LEFT -> b.offsetTo(width.toFloat(), along)
            Direction.LEFT_RIGHT -> b.offsetTo(-b.width(), along)
            Direction.UP_DOWN -> b.offsetTo(along, -b.height())
            Direction.DOWN_UP -> b.offsetTo(along, height.toFloat())
        }
        waiting.remove(item)
        items.add(item)
        lastEntry = now
        builder.addListener?.onSwipeEvent(item)
    }

    /** The free distance behind the last item of the lane starting at start. */
    private fun roomIn(start: Float, size: Float): Float {
        var room = Float.MAX_VALUE
        for (other in items) {
            val o = other.getBounds()
            // An item belongs to the lane if its extent across the flight overlaps the lane's
            // range at all.
            val inLane = if (horizontal) o.top < start + size && o.bottom > start else o.left < start + size && o.right > start
            if (!inLane) continue
            // The gap between the entry edge and the item's trailing side; for RIGHT_LEFT items
            // enter at width, so the gap is width minus right.
            val free = when (builder.direction) {
                Direction.RIGHT_LEFT -> width - o.right
                Direction.LEFT_RIGHT -> o.left
                Direction.UP_DOWN -> o.top
                Direction.DOWN_UP -> height - o.bottom
            }
            room = minOf(room, free)
        }
        return room
    }
}
