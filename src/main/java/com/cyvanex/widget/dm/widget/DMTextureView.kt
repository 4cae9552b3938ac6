/*
 * Hosts the same drawing in a non-opaque TextureView. Attributes, including cycle show, are read
 * once into a DMController.Builder. When the SurfaceTexture becomes available, a Surface is
 * wrapped in a SurfaceTarget and a controller is built with the given size and started. Later size
 * changes go to resize, and destruction releases the Surface and stops the controller. Window
 * focus pauses and resumes the controller, and an up touch inside the view is dispatched to it
 * with the click listener.
 */
package com.cyvanex.widget.dm.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import com.cyvanex.widget.R
import com.cyvanex.widget.dm.Direction
import com.cyvanex.widget.dm.callback.SwipeCallback
import com.cyvanex.widget.dm.control.DMController
import com.cyvanex.widget.dm.control.SurfaceTarget
import com.cyvanex.widget.dm.entity.BitmapItem

/**
 * 使用 TextureView 来实现弹幕功能
 */
class DMTextureView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr), TextureView.SurfaceTextureListener {

    /**
     * 绑定信息
     */
    private var surface: Surface? = null
    private var controller: DMController? = null
    private var downX = 0
    private var downY = 0
    private var clickListener: ((BitmapItem) -> Unit)? = null
    private val builder: DMController.Builder

    init {
        surfaceTextureListener = this
        // Non-opaque, so pixels left undrawn show whatever lies behind the view.
        isOpaque = false

        val a = context.obtainStyledAttributes(attrs, R.styleable.DMTextureView, defStyleAttr, 0)
        //当前DMTextureView的方向
        val direction = Direction.fromValue(
            a.getInt(
                R.styleable.DMTextureView_dm_direction,
                Direction.RIGHT_LEFT.value
            )
        )

        val span =
            a.getDimensionPixelOffset(R.styleable.DMTextureView_dm_span, dpToPx(2f))


        val sleep = a.getInteger(R.styleable.DMTextureView_dm_sleep, 0)

        val spanTime = a.getInteger(R.styleable.DMTextureView_dm_span_time, 0)

        //dm   弹幕间隔
        val dmV_space = a.getDimensionPixelOffset(R.styleable.DMTextureView_dm_v_space, dpToPx(10f))
        val dmH_space = a.getDimensionPixelOffset(R.styleable.DMTextureView_dm_h_space, dpToPx(10f))

        //判断弹幕是否支持循环显示
        val dmCcycleShow =
            a.getBoolean(
                R.styleable.DMTextureView_dm_cycle_show,
                false
            )

        //回收资源，进行创建
        a.recycle()
        // Unset attributes give RIGHT_LEFT direction, a 2dp span, 0 for sleep and spanTime, 10dp
        // for both spaces, and cycle show off.
        builder = DMController.Builder()
            .direction(direction)
            .span(span)
            .sleep(sleep)
            .cycleShow(dmCcycleShow)
            .spanTime(spanTime)
            .hSpace(dmH_space)
            .vSpace(dmV_space)
    }

    fun dpToPx(dp: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    fun getController(): DMController? {
        return controller
    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        // This Surface is created here and released in onSurfaceTextureDestroyed.
        this.surface = Surface(surface)
        controller = builder.surfaceTarget(SurfaceTarget(this.surface!!))
            .width(width)
            .height(height)
            .build()
        getController()!!.start()
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        // Relies on onSurfaceTextureAvailable having built the controller.
        getController()!!.resize(width, height)
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        this.surface?.release()
        // Nulling the field makes onWindowFocusChanged ignore focus changes until a new surface
        // arrives.
        this.surface = null
        getController()?.stop()

        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        //得到按下landing event触摸点相对于childView的x坐标
        val x = event.x.toInt()
        //得到按下landing event触摸点相对于childView的y坐标
        val y = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
            }

            MotionEvent.ACTION_UP -> {
                val listener = clickListener
                // Checks the up point against the right and bottom edges in parent coordinates.
                // With left 0, right 1080 and x 500, 500 < 1080 counts as a click, while a finger
                // dragged out to x 1100 does not.
                val isClick = left + x < right && top + y < bottom
                if (isClick && listener != null) {
                    // Passes the view-local coordinates of the up event, not the down point.
                    getController()!!.dispatchClick(
                        x,
                        y,
                        listener
                    )
                }
            }
        }
        return true
    }

    // 当窗口焦点变化时，重写这个方法
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Focus can change before the surface exists or after it is destroyed, and returning early
        // then keeps pause and resume away from a controller without a live surface.
        if (surface == null) {
            return
        }
        if (hasWindowFocus) {
            // 窗口获得焦点时的处理
            getController()!!.resume()
        } else {
            // 窗口失去焦点时的处理
            getController()!!.pause()
        }
    }

    /**
     * 点击事件回调
     */
    fun setOnClickListener(listener: ((BitmapItem) -> Unit)?) {
        this.clickListener = listener
    }

    fun setOnDMAddListener(listener: SwipeCallback?) {
        // Stored on the builder, so it only affects a controller built afterwards.
        builder.setOnDMAddListener(listener)
    }
}
