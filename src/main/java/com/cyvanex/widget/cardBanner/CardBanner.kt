/*
 * Shows a horizontally scrolling card carousel with optional auto-paging and a row of dot
 * indicators. The calls must come in order: setBannerAdapter records the item count; setupBanner
 * installs the layout manager, snap helper, click forwarding and a CardAdapter built from that
 * count; setPageIndicators builds one ImageView per item and attaches a CardPageChangeListener
 * that swaps their images. Auto-paging posts loopRunnable on a WeakHandler every interval
 * milliseconds, and touches pause and resume it while needLoop is set. The type field, read by
 * setupBanner and setPageIndicators, must be set before either runs.
 */
package com.cyvanex.widget.cardBanner

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import com.cyvanex.widget.R
import com.cyvanex.widget.cardBanner.adapter.BannerAdapter
import com.cyvanex.widget.cardBanner.adapter.CardAdapter
import com.cyvanex.widget.cardBanner.listener.BannerItemListener
import com.cyvanex.widget.cardBanner.listener.CardPageChangeListener
import com.cyvanex.widget.cardBanner.utils.ScrollSpeedLinearLayoutManger
import com.cyvanex.widget.cardBanner.view.CardBannerView
import com.cyvanex.widget.cardBanner.view.WeakHandler

open class CardBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    private var bannerView: CardBannerView? = null
    private var bannerAdapter: BannerAdapter? = null
    private var cardAdapter: CardAdapter? = null
    private var pageTurningPoint: LinearLayout? = null
    private val pageIndicators = ArrayList<ImageView>()
    private var pageIndicatorIds: IntArray? = null
    private var pageChangeListener: CardPageChangeListener? = null
    /**
     * If this is assigned before setPageIndicators, pageChangeListener is still null and nothing
     * is forwarded. setPageIndicators hands the stored value over later.
     */
    var onPageChangeListener: BannerItemListener? = null
        set(value) {
            field = value
            pageChangeListener?.setOnPageChangeListener(value)
        }
    private var onItemClickListener:OnItemClickListener? = null
    private var layoutManager: LinearLayoutManager? = null
    private var screenWidth: Int = 0
    /**
     * This is the adapter position the next loop tick scrolls to, recomputed from the banner's
     * current item on each tick.
     */
    private var currentPosition: Int = 0
    /**
     * Auto-scroll and touch handling read this field, and setNeedLoop sets it.
     */
    private var needLoop: Boolean = true
    private var interval: Int = 2000
    /**
     * Copied from the adapter count in setBannerAdapter. Auto-paging runs only when it is above 1.
     */
    private var itemCount: Int = 0
    private var radius = 8
    private var dividerSpacing: Int = 0
    private var dividerWidth = 0
    /**
     * Makes a scroll or fling settle on a single card.
     */
    private val snapHelper = PagerSnapHelper()

    //设置轮播图的类型
    var type: Int = 1

    private val handler = WeakHandler()
    private val loopRunnable = object : Runnable {
        // The runnable re-posts itself before scrolling, so the chain keeps going. For example, at
        // item 3 it scrolls to 4, and the next tick comes 2000 ms later. If the checks fail, it
        // does not re-post, and looping stays stopped until resumeLoop or the next touch-up.
        override fun run() {
            if (itemCount > 1 && needLoop) {
                // Without a card adapter, currentPosition keeps its previous value and the scroll
                // targets it again.
                if (bannerView?.getCardAdapter() != null) {
                    currentPosition = bannerView?.getCurrentItem()!! + 1
                }
                handler.postDelayed(this, interval)
                bannerView?.smoothScrollToPosition(currentPosition)
            }
        }
    }
    init {
        init(attrs)
    }

    /**
     * Handled at dispatch, so the pause applies even when a child consumes the touch. The event is
     * always passed to super, and its result is returned.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (needLoop) {
            when (ev.action) {
                    MotionEvent.ACTION_UP,MotionEvent.ACTION_CANCEL,MotionEvent.ACTION_OUTSIDE -> {
                    startLoopIfNeeded()
                }
                MotionEvent.ACTION_DOWN -> {
                    stopLoopIfNeeded()
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun startLoopIfNeeded() {
        if (needLoop) {
            // Removing before posting keeps repeated up or cancel events from stacking several
            // runnables.
            handler.removeCallbacks(loopRunnable)
            handler.postDelayed(loopRunnable, interval)
        }
    }

    /**
     * The result is truncated toward zero; for example, 8 dp at density 2.75 gives 22.0, which
     * becomes 22.
     */
    private fun dpToPx(context: Context, dp: Int): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(),
            context.resources.displayMetrics).toInt()
    }

    private fun init(attrs: AttributeSet?) {
        // Attributes are read before inflation, so radius and divider values are set before any
        // view exists. The layout is attached directly to this FrameLayout.
        readAttributes(context, attrs)
        val contentView = LayoutInflater.from(context).inflate(R.layout.card_banner, this, true)
        screenWidth = context.resources.displayMetrics.widthPixels
        bannerView = contentView.findViewById<View>(R.id.card_view) as CardBannerView
        pageTurningPoint = contentView.findViewById<View>(R.id.loPageTurningPoint) as LinearLayout
        // Created here but only installed on the banner view in setupBanner.
        layoutManager =  ScrollSpeedLinearLayoutManger(context, LinearLayoutManager.HORIZONTAL, false)
    }


    /**
     * The count is read once at this call, so later changes to the adapter's count are not seen
     * until this is called again. Returns this for chaining.
     */
    fun setBannerAdapter(bannerAdapter: BannerAdapter): CardBanner {
        itemCount = bannerAdapter.count
        this.bannerAdapter = bannerAdapter
        return this
    }


    fun setupBanner() {

        bannerView?.setLayoutManager(layoutManager)
        snapHelper.attachToRecyclerView(bannerView)
        bannerView?.setOnCenterItemClickListener(object : CardBannerView.OnCenterItemClickListener {
            override fun onCenterItemClick(v: View) {
                if (onItemClickListener != null){
                    onItemClickListener!!.onItemClick(v.getTag(R.id.key_position) as Int)
                }
            }
        })
        // Type 1 gives cards the divider width; any other type builds the adapter with 0.
        cardAdapter = if (type == 1) {
            CardAdapter(dividerWidth)
        } else {
            CardAdapter(0)
        }
        // With no banner adapter, the CardAdapter is still attached, but with no item count or
        // data set.
        bannerAdapter?.let {
            bannerView?.setDataCount(itemCount)
            cardAdapter?.setItemCount(itemCount)
            cardAdapter?.setBannerAdapter(bannerAdapter!!)
        }
        bannerView!!.setAdapter(cardAdapter)
    }

    fun setPageIndicators(pageIndicatorId:IntArray,items:List<*>?):CardBanner{
        // Existing dots are cleared first, so a repeated call does not duplicate them. A null
        // items list returns after clearing, leaving no indicators.
        pageTurningPoint!!.removeAllViews()
        pageIndicators.clear()
        pageIndicatorIds = pageIndicatorId
        items?: return this

        bannerView?.setFirstItemPos(items.size)
        for (i in items.indices) {
            val imageView = ImageView(context)
            if (type == 1) {
                // Padding is in raw pixels, not dp.
                imageView.setPadding(15, 0, 0, 0)
            } else {
                imageView.setPadding(10, 0, 0, 0)
            }
            // Index 1 of pageIndicatorId is the selected image and index 0 the unselected one, so
            // the array needs at least two entries. For example, if getFirstItemPos returns 10
            // with 4 items, dot 2 starts selected.
            if (bannerView != null && bannerView!!.getFirstItemPos() % items.size == i) {
                imageView.setImageResource(pageIndicatorId[1])
            } else {
                imageView.setImageResource(pageIndicatorId[0])
            }
            pageIndicators.add(imageView)
            pageTurningPoint!!.addView(imageView)
        }
        pageChangeListener = CardPageChangeListener(pageIndicators, pageIndicatorId)
        bannerView!!.setOnPageChangeListener(pageChangeListener)
        onPageChangeListener?.let {
            pageChangeListener?.setOnPageChangeListener(it)
        }
        return this
    }

    fun resumeLoop() {
        // Unlike startLoopIfNeeded, this does not check needLoop, but each tick checks it before
        // scrolling.
        handler.removeCallbacks(loopRunnable)
        handler.postDelayed(loopRunnable, interval)
    }

    fun stopLoop() {
        handler.removeCallbacks(loopRunnable)
    }

    private fun stopLoopIfNeeded() {
        if (needLoop) {
            handler.removeCallbacks(loopRunnable)
        }
    }

    @SuppressLint("CustomViewStyleable")
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        // With no attributes, radius stays 8 without dp conversion and the divider values stay 0.
        if (attrs == null) return
        val arr = context.obtainStyledAttributes(attrs, R.styleable.card_banner)

        radius = arr.getDimensionPixelSize(R.styleable.card_banner_radius, dpToPx(context, this.radius))

        // Half of the attribute is kept; for example, a 20 px divider width gives a dividerSpacing
        // of 10.
        dividerSpacing = arr.getDimensionPixelSize(R.styleable.card_banner_divider_width, dpToPx(context, this.dividerSpacing)) / 2
        dividerWidth = dividerSpacing

        arr.recycle()
    }

    fun setDividerWidth(dividerWidth: Int) {
        // This only affects a CardAdapter built by a later call to setupBanner.
        this.dividerWidth = dividerWidth
    }

    //设置是否轮播
    open fun setNeedLoop(needLoop:Boolean){
        // Stores the flag and forwards it to the view.
        this.needLoop = needLoop
        // A tick already posted is not removed here; it reads the new flag when it runs and stops
        // re-posting if the flag is false.
        bannerView?.setNeedLoop(needLoop)
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?){
        this.onItemClickListener = onItemClickListener
    }

    /**
     * The position passed in is read from the clicked view's key_position tag.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

}
