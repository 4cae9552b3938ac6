/*
 * Paints the whole view in a translucent color taken from a picture, and hands a matching drawable
 * and text colors to a listener. A picture reaches extractPalette either through imageUrl, loaded
 * by Glide, or through setBitmap. The chosen swatch or the fallback colors end in the bgColor
 * setter, which rebuilds the drawable and shader, notifies colorListener, invalidates and starts
 * an animation. The drawable and the shader both use alpha 160 at each end, so onDraw lays the
 * color over an opaque white base. The rectangle path and the shader follow the view size via
 * onSizeChanged.
 */
package com.cyvanex.ksgb.fastread.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import androidx.annotation.ColorInt
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.cyvanex.ksgb.fastread.businesslayerlib.R
import com.cyvanex.config.tool.DisplayUtils

/**
 * 图片颜色
 **/
class FollowPictureColorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * 40dp in pixels unless the diffHeight XML attribute overrides it in init.
     */
    var diffHeight: Float = DisplayUtils.dpToPx(40).toFloat()
    var ahpla = 256

    //背景色渐变Drawable
    var bgDrawable: Drawable? = null
    //颜色回调
    var colorListener: ((Drawable?, titleColor: Int, bodyTextColor: Int) -> Unit)? = null
    //背景色
    @ColorInt
    var bgColor: Int = 0
        set(value) {
            field = value
            //重绘背景
            updateBackgroundDrawable()
            // Runs after updateBackgroundDrawable so the listener gets the drawable for the new
            // color, together with whatever titleColor and bodyColor hold now. Callers therefore
            // set those two before bgColor.
            colorListener?.invoke(bgDrawable, titleColor, bodyColor)
            updateShader()
            invalidate()
            // Each color change restarts the fade_out animation resource on this view.
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.fade_out))
        }
    //标题颜色
    var titleColor = 0

    //内容颜色
    var bodyColor = 0
    /**
     * Depends on both bgColor and the view size, so both the bgColor setter and onSizeChanged
     * rebuild it.
     */
    private var shader: Shader? = null

    private val path = Path()
    private val paint = Paint()

    init {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.FollowPictureColor)
        // The TypedArray has to be recycled after reading.
        diffHeight = array.getDimension(R.styleable.FollowPictureColor_diffHeight, diffHeight)
        array.getInteger(R.styleable.FollowPictureColor_diffHeight, ahpla)
        array.recycle()
        paint.color = Color.TRANSPARENT
        paint.isAntiAlias = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        //绘制一个多边形
        path.rewind()
        // Rebuilds the rectangle for the new bounds. The shader is refreshed next because its end
        // point is (width,height).
        path.moveTo(0f, 0f)
        path.lineTo(width.toFloat(), 0f)
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(0f, height.toFloat())
        path.close()
        //绘制颜色渐变View
        updateShader()
    }

    /**
     *渐变色
     */
    private fun updateShader() {
        // Both stops are bgColor's RGB at alpha 160 of 255, so 0xFF3B4043 yields 0xA03B4043 at
        // each end and the fill is a single translucent color.
        val colors = intArrayOf(
            Color.argb(160, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor)),
            Color.argb(160, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor))
        )
        shader = LinearGradient(
            0f,
            0f,
            width.toFloat(),
            height.toFloat(),
            colors[0],
            colors[1],
            Shader.TileMode.MIRROR
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        //绘制背景
        paint.shader = null
        // The shader is cleared first so this pass is plain opaque white (-0x1 is 0xFFFFFFFF). The
        // translucent second pass then blends over white rather than over whatever lies behind the
        // view.
        paint.color = -0x1
        canvas?.drawPath(path, paint)
        paint.color = bgColor
        // The shader supplies the translucent bgColor for the second fill.
        paint.shader = shader
        canvas?.drawPath(path, paint)
    }

    /**
     * Ignores null. Palette runs asynchronously, and its callback sets titleColor and bodyColor
     * before bgColor so the bgColor setter reports all three together.
     */
    fun extractPalette(bitmap: Bitmap?, useDominant: Boolean = false) {
        if (bitmap == null) return
        Palette.Builder(bitmap)
            .generate(object : Palette.PaletteAsyncListener {
                override fun onGenerated(p: Palette?) {
                    //找到颜色
                    val swatch: Palette.Swatch? = if (useDominant) {
                        p?.dominantSwatch
                    } else {
                        p?.mutedSwatch
                    }
                    // Used when there is no palette or no swatch of the requested kind.
                    if (swatch == null) {
                        titleColor = Color.parseColor("#FFFFFF")
                        bodyColor = Color.parseColor("#C7C7C7")
                        bgColor = Color.parseColor("#3B4043")
                    } else {
                        titleColor = swatch.bodyTextColor
                        bodyColor = swatch.titleTextColor
                        bgColor = swatch.rgb
                    }
                }
            })
    }

    /**
     * 根据背景色生成渐变Drawable
     */
    private fun updateBackgroundDrawable() {
        // The same alpha-160 color sits at both corners, so the drawable given to colorListener is
        // a flat translucent fill rather than a fade.
        val colors = intArrayOf(
            Color.argb(160, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor)),
            Color.argb(160, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor))
        )
        val gradient = GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
        gradient.gradientType = GradientDrawable.LINEAR_GRADIENT
        bgDrawable = gradient
    }

    /**
     * Setting a URL starts a Glide bitmap load bound to this view. Results arrive through the
     * listener, not through a target.
     */
    var imageUrl = ""
        set(value) {
            field = value
            //拿到颜色
            Glide.with(this).asBitmap().load(value)
                .addListener(object : RequestListener<Bitmap> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        titleColor = Color.parseColor("#FFFFFF")
                        bodyColor = Color.parseColor("#C7C7C7")
                        bgColor = Color.parseColor("#3B4043")
                        // Returning true consumes the failure, so no target callback follows.
                        return true
                    }

                    override fun onResourceReady(   //设置颜色
                        resource: Bitmap?,
                        model: Any?,
                        target: Target<Bitmap>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Palette extraction uses the muted swatch by default.
                        extractPalette(resource)
                        return true
                    }
                }).submit()
        }

    /**
     * Lets a caller that already holds the image skip the Glide load.
     */
    fun setBitmap(bitmap: Bitmap?) {
        extractPalette(bitmap)
    }
}
