package com.cyvanex.widget.shadow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A frame whose content sits on a white rounded card with a soft grey shadow around it; the
 * padding leaves room for the shadow.
 */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val shadowRadius = 4 * density
    private val cornerRadius = 8 * density
    private val card = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        setShadowLayer(shadowRadius, 0f, density, 0x33000000)
    }

    private var cardBackground: Drawable? = null

    init {
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        if (paddingLeft == 0 && paddingTop == 0 && paddingRight == 0 && paddingBottom == 0) {
            val pad = shadowRadius.toInt()
            setPadding(pad, pad, pad, pad)
        }
    }

    override fun onDraw(canvas: Canvas) {
        card.set(paddingLeft.toFloat(), paddingTop.toFloat(), (width - paddingRight).toFloat(), (height - paddingBottom).toFloat())
        canvas.drawRoundRect(card, cornerRadius, cornerRadius, paint)
        cardBackground?.run {
            setBounds(card.left.toInt(), card.top.toInt(), card.right.toInt(), card.bottom.toInt())
            draw(canvas)
        }
        super.onDraw(canvas)
    }

    /** The card's own background, drawn over the white card (a stroke or a fill). */
    fun setmBackGround(drawable: Drawable?) {
        cardBackground = drawable
        invalidate()
    }
}
