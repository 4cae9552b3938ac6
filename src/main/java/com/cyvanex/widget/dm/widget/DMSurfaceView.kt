/*
 * Hosts the drawing in a transparent SurfaceView placed above the window. XML attributes are read
 * once into a DMController.Builder. Each surfaceCreated completes that builder with a
 * holder-backed target and the current size, then builds and starts a controller. surfaceDestroyed
 * stops it and detaching pauses it, while size changes after creation are not forwarded.
 */
package com.cyvanex.widget.dm.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.cyvanex.widget.R
import com.cyvanex.widget.dm.Direction
import com.cyvanex.widget.dm.callback.SwipeCallback
import com.cyvanex.widget.dm.control.DMController
import com.cyvanex.widget.dm.control.SurfaceTarget

/**
 * 弹幕控件
 */
class DMSurfaceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback {

    /**
     * 绑定信息
     */
    private lateinit var holder: SurfaceHolder
    private var controller: DMController? = null
    private var viewWidth = 0
    private var viewHeight = 0
    private val builder: DMController.Builder
    private var downX = 0
    private var downY = 0
    private var clickListener: ClickListener? = null

    interface ClickListener {}

    init {
        initHolder()
        // Unset attributes fall back to RIGHT_LEFT direction, a 2dp span, 0 for sleep and
        // spanTime, and 10dp for both spaces.
        val a = context.obtainStyledAttributes(attrs, R.styleable.DMSurfaceView, defStyleAttr, 0)
        //当前DMSurfaceView的方向
        val direction = Direction.fromValue(
            a.getInt(
                R.styleable.DMSurfaceView_dm_direction,
                Direction.RIGHT_LEFT.value
            )
        )

        val span = a.getDimensionPixelOffset(R.styleable.DMSurfaceView_dm_span, dpToPx(2f))


        val sleep = a.getInteger(R.styleable.DMSurfaceView_dm_sleep, 0)

        val spanTime = a.getInteger(R.styleable.DMSurfaceView_dm_span_time, 0)

        //dm   弹幕间隔
        val dmV_space = a.getDimensionPixelOffset(R.styleable.DMSurfaceView_dm_v_space, dpToPx(10f))
        val dmH_space = a.getDimensionPixelOffset(R.styleable.DMSurfaceView_dm_h_space, dpToPx(10f))

        //回收资源，进行创建
        a.recycle()
        builder = DMController.Builder().direction(direction)
            .span(span)
            .sleep(sleep)
            .spanTime(spanTime)
            .hSpace(dmH_space)
            .vSpace(dmV_space)
    }

    fun dpToPx(dp: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Rounds to the nearest pixel using the system display density, not this view's context.
        // At density 3, 2dp gives 6.5, which truncates to 6, and 10dp gives 30.
        return (dp * density + 0.5f).toInt()
    }

    /* 初始化SurfaceHolder */
    fun initHolder() {
        holder = getHolder()
        //添加回调
        holder.addCallback(this)
        //设置顶层显示（覆盖）
        setZOrderOnTop(true)
        // Together with setZOrderOnTop(true), the transparent format lets content under the view
        // show wherever nothing is drawn.
        holder.setFormat(PixelFormat.TRANSPARENT)
    }

    fun getController(): DMController? {
        return controller
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        viewWidth = width
        viewHeight = height
        // Uses the holder field captured in initHolder. The builder is reused, so a recreated
        // surface gets a fresh controller sized at that moment.
        controller = builder.surfaceTarget(SurfaceTarget(this.holder))
            .width(viewWidth)
            .height(viewHeight)
            .build()
        getController()!!.start()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Assumes surfaceCreated ran first, since controller is only assigned there.
        getController()!!.stop()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        //得到按下landing event触摸点相对于childView的x坐标
        val x = event.x.toInt()
        //得到按下landing event触摸点相对于childView的y坐标
        val y = event.y.toInt()

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.downX = x
                this.downY = y
            }
        }
        // Consumes every touch event, so none pass to views beneath.
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Uses a safe call because the view can detach before any surface was created.
        getController()?.pause()

    }

    /**
     * 点击事件回调
     */
    fun setOnClickListener(clickListener: ClickListener?) {
        this.clickListener = clickListener
    }

    fun setOnDMAddListener(listener: SwipeCallback?) {
        // Goes to the builder, so it reaches a controller only through a build in a later
        // surfaceCreated.
        builder.setOnDMAddListener(listener)
    }
}
