/*
 * Base class for page-turn animations that holds the previous, current and next PageView and
 * renders each into an off-screen bitmap of the view size, which subclasses draw and move.
 * setPages or copyStateFrom supply the pages, and updateBitmaps fills the three bitmaps from a
 * per-page cache backed by a pool of reusable bitmaps. Each page's onPageChange hook then
 * re-renders its bitmap whenever that page changes. Touch handling records a start point and the
 * two latest touch points, while subclasses implement start, advance, draw and onTouchEvent.
 * Failed turns reach onTurnPage at most once per three seconds, timed by a coroutine scope that
 * lives as long as the object.
 */
package com.cyvanex.reading.reader.animation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.Scroller
import com.cyvanex.reading.reader.PageView
import com.cyvanex.reading.reader.ReaderView
import com.cyvanex.reading.reader.config.ReaderConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class PageAnimation2(
    var viewWidth: Int,
    var viewHeight: Int,
    val view: ReaderView,
    val onTurnPage: (direction: Direction2, success: Boolean) -> Unit
) {
    /**
     * RUNNING sits beside the turn directions so that direction can also mark an animation in
     * progress.
     */
    enum class Direction2 { NONE, NEXT, PRE, RUNNING }

    /**
     * requestRedraw sets this flag, and nothing in this class clears it.
     */
    var needsRedraw = false

    var startX = 0f
    var startY = 0f
    private lateinit var coroutineScope: CoroutineScope
    var touchX = 0f
    var touchY = 0f
    var lastTouchX = 0f
    var lastTouchY = 0f

    open val isEnabled: Boolean = true

    /**
     * Cancels any pending fail-callback cool-down, then the keep-alive job. Coroutines launched
     * later in that scope are cancelled at once, so ready would not be set back to true.
     */
    fun recycle() {
        // 取消所有协程
        GlobalScope.launch {
            failCallbackJob?.cancelAndJoin()
            coroutineJob.cancelAndJoin()
        }
    }

    /**
     * Started UNDISPATCHED, so its body runs on the constructing thread up to the first delay and
     * assigns coroutineScope before the constructor returns. The loop only keeps the job, and with
     * it the scope, active until recycle cancels it.
     */
    private val coroutineJob = GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) {
        coroutineScope = this
        while (isActive) {
            delay(10000)
            // 不做事，只是让协程活着
        }
    }

    /**
     * Reports a failed turn once, then ignores further failures for 3000 ms. For example, failures
     * at 0 ms and 1000 ms give one callback, while one at 3500 ms gives a second.
     */
    fun runFailCallBack(direction: Direction2) {
        if (ready) {
            ready = false
            onTurnPage(direction, false)
            val lastJob = failCallbackJob
            failCallbackJob = coroutineScope.launch {
                lastJob?.cancelAndJoin()
                withContext(Dispatchers.Default) {
                    // The delay and the reset of ready run on Dispatchers.Default, so ready is
                    // written from a background thread.
                    delay(3000)
                    ready = true
                }
            }
        }
    }

    // Views and bitmaps
    var prevPage: PageView? = null
    var currentPage: PageView? = null
    var nextPage: PageView? = null
    var prevBitmap: Bitmap? = null
    var currentBitmap: Bitmap? = null
    var nextBitmap: Bitmap? = null
    // 失败回调
    private var failCallbackJob: Job? = null

    /**
     * Detaches the hooks of the pages being replaced so they stop rewriting this object's bitmaps.
     * It then stores the new pages and, when enabled, rebuilds their bitmaps.
     */
    open fun setPages(prev: PageView?, current: PageView?, next: PageView?) {
        this.prevPage?.onPageChange = null
        this.currentPage?.onPageChange = null
        this.nextPage?.onPageChange = null
        this.prevPage = prev
        this.currentPage = current
        this.nextPage = next
        if (isEnabled) updateBitmaps()
    }

    /** The reader hands its shown page first, then its cached neighbours, nearest first. */
    fun setPages(shown: PageView?, pre: List<PageView>, next: List<PageView>) =
        setPages(shown, pre.firstOrNull(), next.firstOrNull())

    /** Starts the scroll that finishes (or, reversed, undoes) a turn once the finger lifts. */
    open fun startFlipScroll() {}

    /** A turn the page list cannot follow (past the last page) is reported as not possible. */
    fun turnPage(direction: Direction2) = runFailCallBack(direction)

    /**
     * Marks the frame dirty and invalidates the view, so the next draw pass repaints through
     * draw(canvas).
     */
    open fun requestRedraw() {
        needsRedraw = true
        view.invalidate()
    }

    // 缓存池
    val readerConfig: ReaderConfig = view.readerConfig
    /**
     * Maps each page to the bitmap rendered from it, so a page kept across setPages calls reuses
     * its bitmap without being redrawn.
     */
    private var bitmapCache = HashMap<PageView, Bitmap>()
    /**
     * Pool of bitmaps freed from the cache. obtainBitmap takes from its end.
     */
    private var recycledBitmaps: MutableList<Bitmap> = mutableListOf()

    // Scroller with linear interpolation, created lazily
    val scroller: Scroller by lazy { Scroller(view.context, LinearInterpolator()) }

    /**
     * One Canvas, shared by drawPage and obtainBitmap, is pointed at the target bitmap with
     * setBitmap before each render.
     */
    private val canvas = Canvas()

    /**
     * Clears the given bitmap to transparent and redraws the page into it in place. Does nothing
     * when the animation is disabled.
     */
    fun drawPage(pageView: PageView, bitmap: Bitmap) {
        if (isEnabled) {
            canvas.setBitmap(bitmap)
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            pageView.draw(canvas)
        }
    }

    /**
     * Moves every cached bitmap into the pool without recycling it and leaves the cache empty. The
     * three bitmap slots keep their references.
     */
    fun recycleCache() {
        if (isEnabled) {
            bitmapCache.keys.toList().forEach { view ->
                bitmapCache.remove(view)?.let { recycledBitmaps.add(it) }
            }
        }
    }

    /**
     * Takes over another animation's pages. When both are enabled, it shares that animation's
     * bitmaps, cache and pool as the same objects. Otherwise an enabled receiver renders its own
     * bitmaps.
     */
    fun copyStateFrom(pageAnim: PageAnimation2) {
        this.prevPage?.onPageChange = null
        this.currentPage?.onPageChange = null
        this.nextPage?.onPageChange = null
        this.prevPage = pageAnim.prevPage
        this.currentPage = pageAnim.currentPage
        this.nextPage = pageAnim.nextPage
        if (isEnabled && pageAnim.isEnabled) {
            this.prevBitmap = pageAnim.prevBitmap
            this.currentBitmap = pageAnim.currentBitmap
            this.nextBitmap = pageAnim.nextBitmap
            this.bitmapCache = pageAnim.bitmapCache
            this.recycledBitmaps = pageAnim.recycledBitmaps
        } else if (isEnabled && !pageAnim.isEnabled) {
            updateBitmaps()
        }
    }

    /**
     * True only when both prevPage and nextPage are set. Otherwise a NEXT failure is reported
     * through runFailCallBack.
     */
    fun hasNextPage(): Boolean = (prevPage != null && nextPage != null).also {
        if (!it) runFailCallBack(Direction2.NEXT) }
    /**
     * True only when both prevPage and currentPage are set. Otherwise a PRE failure is reported.
     */
    fun hasPrePage(): Boolean = (prevPage != null && currentPage != null).also {
        if (!it) runFailCallBack(Direction2.PRE) }

    // Reuses a pooled bitmap of the view size, or creates one, and draws the page into it
    fun obtainBitmap(pageView: PageView): Bitmap {
        var bitmap: Bitmap? = null
        // Pops from the end of the pool until it finds a live bitmap of exactly viewWidth by
        // viewHeight. For example, after a resize to 1080x1920, a pooled 720x1280 bitmap is
        // recycled and dropped, and the search goes on.
        while (recycledBitmaps.isNotEmpty()) {
            val candidate = recycledBitmaps.removeAt(recycledBitmaps.lastIndex)
            if (candidate.height == viewHeight && candidate.width == viewWidth) {
                if (!candidate.isRecycled) {
                    bitmap = candidate
                    break
                }
            } else {
                if (!candidate.isRecycled) {
                    candidate.recycle()
                }
            }
        }
        // When the pool is empty or holds no usable bitmap, a new ARGB_8888 bitmap is created.
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        }
        // The bitmap is cleared to transparent first so that nothing from its previous page shows
        // through.
        canvas.setBitmap(bitmap)
        canvas.drawColor(0, PorterDuff.Mode.CLEAR)
        pageView.draw(canvas)
        return bitmap
    }

    /**
     * For each of the three slots, uses the page's cached bitmap or renders a new one. A slot is
     * set to null when its page is absent.
     */
    fun updateBitmaps() {
        val used = mutableListOf<PageView>()
        prevPage?.let { it ->
            used += it
            prevBitmap = bitmapCache.getOrPut(it) { obtainBitmap(it) }
        } ?: run {
            prevBitmap = null
        }
        currentPage?.let { it ->
            used += it
            currentBitmap = bitmapCache.getOrPut(it) { obtainBitmap(it) }
        } ?: run {
            currentBitmap = null
        }
        nextPage?.let { it ->
            used += it
            nextBitmap = bitmapCache.getOrPut(it) { obtainBitmap(it) }
        } ?: run {
            nextBitmap = null
        }
        // Cached bitmaps of pages no longer in any slot return to the pool, so afterwards the
        // cache holds at most three entries.
        bitmapCache.keys.filter { it !in used }
            .forEach { bitmapCache.remove(it)?.let { recycledBitmaps.add(it) } }

        // On a page change, the old bitmap is pushed onto the pool. When its size still matches,
        // obtainBitmap pops that same bitmap straight back and redraws into it. The result is
        // stored in both the slot and the cache.
        prevPage?.onPageChange = {
            prevBitmap?.let { recycledBitmaps.add(it) }
            prevBitmap = prevPage?.let {
                bitmapCache[it] = obtainBitmap(it)
                bitmapCache[it]
            }
        }
        currentPage?.onPageChange = {
            currentBitmap?.let { recycledBitmaps.add(it) }
            currentBitmap = currentPage?.let {
                bitmapCache[it] = obtainBitmap(it)
                bitmapCache[it]
            }
        }
        nextPage?.onPageChange = {
            nextBitmap?.let { recycledBitmaps.add(it) }
            nextBitmap = nextPage?.let {
                bitmapCache[it] = obtainBitmap(it)
                bitmapCache[it]
            }
        }
    }




    /**
     * Sets the gesture origin and seeds the last touch point with it. touchX and touchY keep their
     * old values.
     */
    open fun setStartPoint(x: Float, y: Float) {
        startX = x
        startY = y
        lastTouchX = x
        lastTouchY = y
    }

    /**
     * Moves the current touch point into lastTouch before storing the new one, so subclasses can
     * compare consecutive positions.
     */
    open fun updateTouchPoint(x: Float, y: Float) {
        lastTouchX = touchX
        lastTouchY = touchY
        touchX = x
        touchY = y
    }

    abstract fun start()

    open var direction = PageAnimation2.Direction2.NONE

    /**
     * Cleared when a failure is reported and set again by the cool-down coroutine in
     * runFailCallBack.
     */
    private var ready = true

    abstract fun advance()
    abstract fun draw(canvas: Canvas)
    abstract fun onTouchEvent(event: MotionEvent): Boolean
}
