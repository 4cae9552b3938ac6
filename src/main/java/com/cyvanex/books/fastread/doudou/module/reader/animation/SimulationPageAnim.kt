/*
 * Renders a page-curl turn: a corner of the page folds toward the touch point, showing a mirrored
 * flap, the page underneath and shadows along the fold. On each frame drawMove renders the current
 * and next page views into two pooled bitmaps, at most once per drag direction. calcBezierPoints
 * then derives the fold geometry from the touch point and the chosen corner, and four draw steps
 * paint over one another in a fixed order. The steps share the fold region path, a scratch shadow
 * path, the corner and the Bezier points as instance state. So drawPageOutsideFold must build the
 * region before the later steps clip to it, and drawBackPage must set mDegrees before drawFoldPage
 * reads it. Touch and start points pick the corner, and startAnim hands the remaining travel to
 * the base class scroller.
 */
package com.cyvanex.books.fastread.doudou.module.reader.animation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.Region
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.MotionEvent
import android.view.View

import com.cyvanex.tellefen.ui.readercore.animation.HorizonPageAnim
import com.cyvanex.tellefen.ui.readercore.animation.PageAnimation
import com.cyvanex.tellefen.ui.readercore.animation.PageAnimation.Direction
import com.cyvanex.tellefen.ui.readercore.utils.BitmapPool
import com.cyvanex.ksgb.fastread.commonlib.utils.LogUtils

import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * Both the context and the listener must be non-null, since the constructor passes them on with
 * !!, which throws on null.
 */
@SuppressLint("ViewConstructor")
class SimulationPageAnim(
    w: Int,
    h: Int,
    view: Context?,
    listener: PageAnimation.OnPageChangeListener?
) : HorizonPageAnim(w, h, view!!, listener!!) {

    companion object

    /**
     * Gradient strips for the shadows: Back is drawn by drawBackPage, Folder on the flap by
     * drawFoldPage, and Front by drawFoldShadows, V for the strip that is vertical before rotation
     * and H for the horizontal one; each twin differs only in gradient direction, and the draw
     * methods pick one by mIsRTandLB.
     */
    var mBackShadowDrawableRL:GradientDrawable?=null
    var mBackShadowDrawableLR:GradientDrawable?=null
    var mFolderShadowDrawableRL:GradientDrawable?=null
    var mFolderShadowDrawableLR:GradientDrawable?=null
    var mFrontShadowDrawableVRL:GradientDrawable?=null
    var mFrontShadowDrawableVLR:GradientDrawable?=null
    var mFrontShadowDrawableHTB:GradientDrawable?=null
    var mFrontShadowDrawableHBT:GradientDrawable?=null

    /**
     * Direction the page bitmaps were last rendered for; drawPagesToBitmaps skips rendering while
     * it matches, and setting it to null forces a fresh render.
     */
    private var lastDirection: Direction? = null //上一次拖拽的方向


    /**
     * Midpoint between the touch point and the fold corner, recomputed by calcBezierPoints.
     */
    var mMiddleX = 0f
    var mMiddleY = 0f
    /**
     * Fold line angle, written by drawBackPage and read by drawFoldPage later in the same frame.
     */
    var mDegrees:kotlin.Float = 0f
    /**
     * Touch-to-corner distance; drawBackPage uses a quarter of it as the back shadow width.
     */
    var mTouchToCornerDis = 0f
    /**
     * True when the folding corner is bottom-left or top-right, which flips the side each shadow
     * strip lies on.
     */
    var mIsRTandLB = false

    var mBackShadowColors:IntArray? = null
    var mFrontShadowColors:IntArray? = null

    /**
     * Set to 0 or to the screen width and height by updateCornerFromPoint.
     */
    private var cornerX = 1
    private var cornerY = 1

    /**
     * Rectangle of the view, rebuilt in onSizeChanged; each of the four draw steps clips to it.
     */
    private val screenPath = Path()

    /**
     * Curve 1 lies along the horizontal page edge through the corner and curve 2 along the
     * vertical one; Start is where a curve leaves its edge, Control its quadratic control point,
     * End where it meets the line from the touch point through Control, and vertex the curve point
     * at t = 0.5.
     */
    var mBezierStart1 = PointF()
    var mBezierControl1 = PointF()
    var mBeziervertex1 = PointF()
    var mBezierEnd1 = PointF()
    var mBezierStart2 = PointF()
    var mBezierControl2 = PointF()
    var mBeziervertex2 = PointF()
    var mBezierEnd2 = PointF()

    /**
     * Row-major 3x3 values for mMatrix; drawFoldPage fills the four linear entries with a
     * reflection, while the translation entries stay 0 and the last stays 1.
     */
    var mMatrixArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 1.0f)

    // 背景cache
    private val curBitmap: Bitmap by lazy { BitmapPool.getCurBitmap(getScreenWidth(), getScreenHeight()) }
    /**
     * Both bitmaps come from BitmapPool at screen size and are filled by drawPagesToBitmaps.
     */
    private val nextBitmap: Bitmap by lazy { BitmapPool.getNextBitmap(getScreenWidth(), getScreenHeight()) }
    /**
     * Offscreen canvas retargeted to each bitmap in turn; drawMove's canvas parameter shadows this
     * name.
     */
    private val canvas = Canvas()
    /**
     * Region between the fold curves and the corner, built by drawPageOutsideFold and used as a
     * clip by the later steps.
     */
    private val pageRegionPath = Path()
    /**
     * Scratch path rebuilt by each draw step for its own clip.
     */
    private val shadowPath = Path()

    /**
     * Screen diagonal, used as the strip length so a shadow strip is never shorter than any line
     * across the screen.
     */
    private val diagonal: Float
    var mPaint:Paint
    var mColorMatrixFilter:ColorMatrixColorFilter
    var mMatrix:Matrix

    init {
        diagonal = hypot(getScreenWidth().toDouble(), getScreenHeight().toDouble()).toFloat()

        mPaint = Paint()
        mPaint.style = Paint.Style.FILL
        initShadowDrawables()

        // The 4x5 matrix has 1 on the diagonal and no offsets, so this filter leaves colors
        // unchanged.
        val matrix = ColorMatrix()
        matrix.set(floatArrayOf(1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 0f, 1f, 0f))
        mColorMatrixFilter = ColorMatrixColorFilter(matrix)
        mMatrix = Matrix()

        setTouchX(0.01F)
        setTouchY(0.01F)
    }

    /**
     * Rebuilding the clip rectangle here keeps clipping in step with the view bounds.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        screenPath.reset()
        screenPath.moveTo(0f, 0f)
        screenPath.lineTo(w.toFloat(), 0f)
        screenPath.lineTo(w.toFloat(), h.toFloat())
        screenPath.lineTo(0f, h.toFloat())
        screenPath.close()
    }

    /**
     * 重置页面动画状态
     */
    override fun drawAnimationPage() {
        // Clearing the cached direction makes the next drawMove render both bitmaps again from the
        // page views.
        super.drawAnimationPage()
        lastDirection = null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Each new gesture starts with ACTION_DOWN, so its bitmaps are rendered afresh even if its
        // direction matches the last gesture.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            lastDirection = null
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * 绘制当前页和下一页的位图到 Bitmap 中
     */
    private fun drawPagesToBitmaps() {
        // During one drag each bitmap is rendered once; the CLEAR fill empties leftover pixels
        // before a page view draws into it.
        if (lastDirection == getDirection()) {
            return
        }
        lastDirection = getDirection()
        canvas.setBitmap(curBitmap)
        canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR)
        curTextPage.draw(canvas)
        canvas.setBitmap(nextBitmap)
        canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR)
        nextTextPage.draw(canvas)
    }

    override fun drawMove(canvas: Canvas) {
        drawPagesToBitmaps()
        // NEXT folds the current page away to reveal the next one; any other direction folds the
        // next page in over the current one, so the bitmaps swap roles. The order must stay: each
        // step paints over the previous, and the region path and mDegrees come from earlier steps.
        when (getDirection()) {
            Direction.NEXT -> {
                calcBezierPoints()
                drawPageOutsideFold(canvas, curBitmap, pageRegionPath)
                drawBackPage(canvas, nextBitmap)
                drawFoldShadows(canvas)
                drawFoldPage(canvas, curBitmap)
            }

            else -> {
                calcBezierPoints()
                drawPageOutsideFold(canvas, nextBitmap, pageRegionPath)
                drawBackPage(canvas, curBitmap)
                drawFoldShadows(canvas)
                drawFoldPage(canvas, nextBitmap)
            }
        }
    }

    /**
     * Once the animation ends, only the page the gesture settles on stays visible: the current one
     * on cancel, otherwise the next one.
     */
    override fun drawStatic() {
        if (isCancel) {
            curTextPage.visibility = View.VISIBLE
            nextTextPage.visibility = View.INVISIBLE
        } else {
            curTextPage.visibility = View.INVISIBLE
            nextTextPage.visibility = View.VISIBLE
        }
    }

    override fun startAnim(duration: Int) {
        super.startAnim(duration)
        var dx: Int
        val dy: Int
        // dx 水平方向滑动的距离，负值会使滚动向左滚动
        // dy 垂直方向滑动的距离，负值会使滚动向上滚动
        if (isCancel) {
            // A cancel sends x back to the width (NEXT from a right corner), to 0 (NEXT from a
            // left corner) or to minus the width (PRE); a completed turn sends x to minus the
            // width (NEXT from a right corner) or to twice the width, and y ends at the height for
            // a bottom corner or near 1 for a top one.
            dx = if (cornerX > 0 && getDirection() == Direction.NEXT) {
                (getScreenWidth() - getTouchX()).toInt()
            } else {
                (-getTouchX()).toInt()
            }
            // This overrides the value above for any direction other than NEXT; e.g. width 1080
            // and touch x 300 give dx = -1380, so x ends at -1080.
            if (getDirection() != Direction.NEXT) {
                dx = (-(getScreenWidth() + getTouchX())).toInt()
            }
            dy = if (cornerY > 0) {
                (getScreenHeight() - getTouchY()).toInt()
            } else {
                (-getTouchY()).toInt()
            }
        } else {
            dx = if (cornerX > 0 && getDirection() == Direction.NEXT) {
                (-(getScreenWidth() + getTouchX())).toInt()
            } else {
                (getScreenWidth() - getTouchX() + getScreenWidth()).toInt()
            }
            dy = if (cornerY > 0) {
                (getScreenHeight() - getTouchY()).toInt()
            } else {
                (1 - getTouchY()).toInt() // 防止mTouchY最终变为0
            }
        }
        getMScroller().startScroll(getTouchX().toInt(), getTouchY().toInt(), dx, dy, duration)
    }


    override fun getDirection(): Direction{
        return super.getDirection()
    }

    override fun setDirection(direction: Direction) {
        super.setDirection(direction)
        // A backward turn folds along the bottom edge, so the touch y is pinned to the screen
        // height.
        if (direction == Direction.PRE) {
            setTouchY(getScreenHeight().toFloat())
        }

        // 根据起点重新确定翻页的角
        when (direction) {
            // A start in the left half is mirrored into the right half before the corner is
            // picked, so a PRE turn uses the bottom-right corner for starts away from the exact
            // midpoint.
            Direction.PRE ->
                if (getStartX() > getScreenWidth() / 2) {
                    updateCornerFromPoint(getStartX(), getScreenHeight().toFloat())
                } else {
                    updateCornerFromPoint(getScreenWidth() - getStartX(), getScreenHeight().toFloat())
                }
            // A NEXT turn started in the left half is mirrored likewise, keeping the start y so
            // the top or bottom corner still follows it; starts in the right half keep the corner
            // from setStartPoint.
            Direction.NEXT -> if (getScreenWidth() / 2 > getStartX()) {
                updateCornerFromPoint(getScreenWidth() - getStartX(), getStartY())
            }

            else -> {}
        }
    }


    override fun setStartPoint(x: Float, y: Float) {
        super.setStartPoint(x, y)
        // The corner is first taken from the touch-down point; setDirection may mirror it later.
        updateCornerFromPoint(x, y)
    }

    override fun setTouchPoint(x: Float, y: Float) {
        super.setTouchPoint(x, y)
        // Starts in the middle third of the height, and every PRE drag, pin the touch y to the
        // bottom edge so the fold follows that edge.
        if ((getStartY() > getScreenHeight() / 3 && getStartY() < getScreenHeight() * 2 / 3)
            || getDirection() === Direction.PRE) {
            setTouchY(getScreenHeight().toFloat())
        }
        // A NEXT start between a third and half of the height overrides that pin with y = 1, the
        // top edge, matching the top corner updateCornerFromPoint picks for such a start.
        if (getStartY() > getScreenHeight() / 3 && getStartY() < getScreenHeight() / 2
            && getDirection() === Direction.NEXT) {
            setTouchY(1f)
        }

    }


    /**
     * Each drawable is a linear gradient from its first color to its second along its orientation.
     */
    private fun initShadowDrawables() {
        //折頁的陰影
        val folderShadowColors = intArrayOf(0x333333, 0xB0333333.toInt())
        mFolderShadowDrawableRL = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, folderShadowColors)
        mFolderShadowDrawableRL!!.gradientType = GradientDrawable.LINEAR_GRADIENT
        mFolderShadowDrawableLR = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, folderShadowColors)
        mFolderShadowDrawableLR!!.gradientType = GradientDrawable.LINEAR_GRADIENT
        //背面陰影
        mBackShadowColors = intArrayOf(0xFF111111.toInt(), 0x111111)
        mBackShadowDrawableRL = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, mBackShadowColors)
        mBackShadowDrawableRL!!.gradientType = GradientDrawable.LINEAR_GRADIENT
        mBackShadowDrawableLR = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mBackShadowColors)
        mBackShadowDrawableLR!!.gradientType = GradientDrawable.LINEAR_GRADIENT
        //貼邊陰影
        mFrontShadowColors = intArrayOf(0x80111111.toInt(), 0x111111)
        mFrontShadowDrawableVLR = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mFrontShadowColors)
        mFrontShadowDrawableVLR!!.gradientType = GradientDrawable.LINEAR_GRADIENT
        mFrontShadowDrawableVRL = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, mFrontShadowColors)
        mFrontShadowDrawableVRL!!.gradientType = GradientDrawable.LINEAR_GRADIENT
        mFrontShadowDrawableHTB = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, mFrontShadowColors)
        mFrontShadowDrawableHTB!!.gradientType = GradientDrawable.LINEAR_GRADIENT
        mFrontShadowDrawableHBT = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, mFrontShadowColors)
        mFrontShadowDrawableHBT!!.gradientType = GradientDrawable.LINEAR_GRADIENT
    }

    private fun drawFoldPage(canvas: Canvas, bitmap: Bitmap) {
        // start1 lies 1.5 times as far from the corner as control1, so each term is about a
        // quarter of the control point's distance from the corner (the sum is truncated before
        // halving); e.g. corner x 1080 and control1 x 880 give start1 x 780 and |830 - 880| = 50.
        val diffPxTmp1 = abs((mBezierStart1.x + mBezierControl1.x).toInt() / 2 - mBezierControl1.x)
        val diffPxTmp2 = abs((mBezierStart2.y + mBezierControl2.y).toInt() / 2 - mBezierControl2.y)
        val diffPx = min(diffPxTmp1, diffPxTmp2) // CurPage 折叠出来的宽度

        shadowPath.reset()
        // Polygon through both curve midpoints, end1, the touch point and end2: the flap, so with
        // the region and screen clips only the flap is painted.
        shadowPath.moveTo(mBeziervertex2.x, mBeziervertex2.y)
        shadowPath.lineTo(mBeziervertex1.x, mBeziervertex1.y)
        shadowPath.lineTo(mBezierEnd1.x, mBezierEnd1.y)
        shadowPath.lineTo(getTouchX(), getTouchY())
        shadowPath.lineTo(mBezierEnd2.x, mBezierEnd2.y)
        shadowPath.close()
        val maxLength = diagonal
        var folderShadowDrawable: GradientDrawable?
        val left: Int
        val right: Int
        // The strip, diffPx plus 2 wide, lies right of start1 for these corners and left of it
        // otherwise.
        if (mIsRTandLB) { // 左下右上
            left = (mBezierStart1.x - 1).toInt()
            right = (mBezierStart1.x + diffPx + 1).toInt()
            folderShadowDrawable = mFolderShadowDrawableLR
        } else {
            left = (mBezierStart1.x - diffPx - 1).toInt()
            right = (mBezierStart1.x + 1).toInt()
            folderShadowDrawable = mFolderShadowDrawableRL
        }

        canvas.save()
        try {
            // A failure while clipping is ignored and drawing continues with the clips applied so
            // far.
            canvas.clipPath(pageRegionPath)
            canvas.clipPath(screenPath)
            canvas.clipPath(shadowPath)
        } catch (e: Exception) {
        }
        //對bitmap進行鏡像變換
        mPaint.colorFilter = mColorMatrixFilter
        // (ratioX, ratioY) is the unit vector from control1 to control2 along the fold, the
        // bisector of touch and corner; the entries form the reflection [[1-2y², 2xy], [2xy,
        // 1-2x²]], and the translations put its axis through control1, so the mirrored page lands
        // its corner on the touch point.
        val dis = hypot(cornerX.toDouble() - mBezierControl1.x.toDouble(), mBezierControl2.y.toDouble() - cornerY.toDouble()).toFloat()
        val ratioX = (cornerX - mBezierControl1.x) / dis
        val ratioY = (mBezierControl2.y - cornerY) / dis
        mMatrixArray[0] = 1 - 2 * ratioY * ratioY
        mMatrixArray[1] = 2 * ratioX * ratioY
        mMatrixArray[3] = mMatrixArray[1]
        mMatrixArray[4] = 1 - 2 * ratioX * ratioX
        mMatrix.reset()
        mMatrix.setValues(mMatrixArray)
        mMatrix.preTranslate(-mBezierControl1.x, -mBezierControl1.y)
        mMatrix.postTranslate(mBezierControl1.x, mBezierControl1.y)
        canvas.drawBitmap(bitmap, mMatrix, mPaint)
        //繪製遮罩
        canvas.drawColor(0x11000000)
        mPaint.colorFilter = null
        //镜像翻转的卷曲的画面背面的阴影效果
        canvas.rotate(mDegrees, mBezierStart1.x, mBezierStart1.y)
        // The rotation by mDegrees turns this strip from pointing straight down to running along
        // the start1–start2 line, parallel to the fold.
        folderShadowDrawable!!.setBounds(left, mBezierStart1.y.toInt(), right, (mBezierStart1.y + maxLength).toInt())
        folderShadowDrawable.draw(canvas)

        canvas.restore()

    }


    /**
     * Paints the shadow the flap casts on the page outside the fold, as two 25 px strips along the
     * flap edges from the touch point to control1 and to control2, each clipped outside the fold
     * region, inside the screen and inside a quad that starts 35.35 px from the touch point.
     */
    fun drawFoldShadows(canvas: Canvas) {
        var degree: Double
        if (mIsRTandLB) {
            degree = PI / 4 - atan2(mBezierControl1.y.toDouble() - getTouchY().toDouble(), getTouchX().toDouble() - mBezierControl1.x.toDouble())
        } else {
            degree = PI / 4 - atan2(getTouchY().toDouble() - mBezierControl1.y.toDouble(), getTouchX().toDouble() - mBezierControl1.x.toDouble())
        }
        // 翻转阴影顶点与touch点距离
        val d2 = cos(degree) * 35.35
        val d3 = sin(degree) * 35.35
        val x = (getTouchX() + d2).toFloat()
        val y: Float
        if (mIsRTandLB) {
            y = (getTouchY() + d3).toFloat()
        } else {
            y = (getTouchY() - d3).toFloat()
        }
        shadowPath.reset()
        shadowPath.moveTo(x, y)
        shadowPath.lineTo(getTouchX(), getTouchY())
        shadowPath.lineTo(mBezierControl1.x, mBezierControl1.y)
        shadowPath.lineTo(mBezierStart1.x, mBezierStart1.y)
        shadowPath.close()
        var rotateDegrees: Float
        canvas.save()
        try {
            // clipOutPath exists only from API 26; older versions get the same clip through
            // Region.Op.DIFFERENCE.
            if (Build.VERSION.SDK_INT >= 26) {
                canvas.clipOutPath(pageRegionPath)
            } else {
                canvas.clipPath(pageRegionPath, Region.Op.DIFFERENCE)
            }
            canvas.clipPath(screenPath)
            canvas.clipPath(shadowPath)
        } catch (e: Exception) {
        }

        val left: Int
        val right: Int
        var folderShadowDrawable: GradientDrawable?
        if (mIsRTandLB) { // 左下及右上
            left = mBezierControl1.x.toInt()
            right = mBezierControl1.x.toInt() + 25
            folderShadowDrawable = mFrontShadowDrawableVLR
        } else {
            left = (mBezierControl1.x - 25).toInt()
            right = mBezierControl1.x.toInt() + 1
            folderShadowDrawable = mFrontShadowDrawableVRL
        }
        rotateDegrees = Math.toDegrees(atan2((getTouchX() - mBezierControl1.x).toDouble(), mBezierControl1.y.toDouble() - getTouchY().toDouble())).toFloat()
        // Turning the canvas about control1 makes the strip drawn upward from it run along the
        // line to the touch point.
        canvas.rotate(rotateDegrees, mBezierControl1.x, mBezierControl1.y)

        folderShadowDrawable!!.setBounds(left, (mBezierControl1.y - diagonal).toInt(), right, mBezierControl1.y.toInt())
        folderShadowDrawable.draw(canvas)

        canvas.restore()

        shadowPath.reset()
        shadowPath.moveTo(x, y)
        shadowPath.lineTo(getTouchX(), getTouchY())
        shadowPath.lineTo(mBezierControl2.x, mBezierControl2.y)
        shadowPath.lineTo(mBezierStart2.x, mBezierStart2.y)
        shadowPath.close()
        val top: Int
        val bottom: Int

        canvas.save()
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                canvas.clipOutPath(pageRegionPath)
            } else {
                canvas.clipPath(pageRegionPath, Region.Op.DIFFERENCE)
            }
            canvas.clipPath(screenPath)
            canvas.clipPath(shadowPath)
        } catch (e: Exception) {
        }
        if (mIsRTandLB) {// 左下及右上
            top = mBezierControl2.y.toInt()
            bottom = (mBezierControl2.y + 25).toInt()
            folderShadowDrawable = mFrontShadowDrawableHTB
        } else {
            top = (mBezierControl2.y - 25).toInt()
            bottom = (mBezierControl2.y + 1).toInt()
            folderShadowDrawable = mFrontShadowDrawableHBT
        }
        rotateDegrees = Math.toDegrees(atan2((mBezierControl2.y - getTouchY()).toDouble(), mBezierControl2.x.toDouble() - getTouchX().toDouble())).toFloat()
        // Turning the canvas about control2 makes the strip extending left from it point at the
        // touch point.
        canvas.rotate(rotateDegrees, mBezierControl2.x, mBezierControl2.y)
        var temp: kotlin.Float
        // Above the screen, control2's y is shifted down by the screen height before measuring; if
        // that distance from the origin exceeds the diagonal, the strip is moved left by it
        // instead of ending at control2.
        if (mBezierControl2.y < 0) temp = mBezierControl2.y - (getScreenHeight())
        else temp = mBezierControl2.y

        val hmg = hypot(mBezierControl2.x.toDouble(), temp.toDouble()).toInt()
        if (hmg.toFloat() > diagonal) {
            folderShadowDrawable?.setBounds((mBezierControl2.x - 25).toInt() - hmg, top, (mBezierControl2.x + diagonal).toInt() - hmg, bottom)
        } else {
            folderShadowDrawable!!.setBounds((mBezierControl2.x - diagonal).toInt(), top, mBezierControl2.x.toInt(), bottom)
        }
        folderShadowDrawable!!.draw(canvas)

        canvas.restore()
    }

    /**
     * Paints the page revealed under the fold inside the area between the curve midpoints and the
     * corner, then a strip along the fold whose width is a quarter of the touch-to-corner
     * distance, e.g. 100 px for 400 px.
     */
    private fun drawBackPage(canvas: Canvas, bitmap: Bitmap) {
        //BackShadow 遮罩效果宽度
        val diffPx: Float = mTouchToCornerDis / 4
        shadowPath.reset()
        shadowPath.moveTo(mBezierStart1.x, mBezierStart1.y)
        shadowPath.lineTo(mBeziervertex1.x, mBeziervertex1.y)
        shadowPath.lineTo(mBeziervertex2.x, mBeziervertex2.y)
        shadowPath.lineTo(mBezierStart2.x, mBezierStart2.y)
        shadowPath.lineTo(cornerX.toFloat(), cornerY.toFloat())
        shadowPath.close()
        // Angle that turns a downward strip at start1 onto the start1–start2 line; drawFoldPage
        // reuses it.
        mDegrees = Math.toDegrees(atan2((mBezierControl1.x - cornerX).toDouble(), mBezierControl2.y.toDouble() - cornerY.toDouble())).toFloat()

        val left: Int
        val right: Int
        val backShadowDrawable: GradientDrawable?
        if (mIsRTandLB) { // 左下及右上
            left = mBezierStart1.x.toInt()
            right = (mBezierStart1.x + diffPx).toInt()
            backShadowDrawable = mBackShadowDrawableLR
        } else {
            left = (mBezierStart1.x - diffPx).toInt()
            right = mBezierStart1.x.toInt()
            backShadowDrawable = mBackShadowDrawableRL
        }
        canvas.save()
        try {
            canvas.clipPath(pageRegionPath)
            canvas.clipPath(screenPath)
            canvas.clipPath(shadowPath)
        } catch (e: Exception) { }

        // The page is drawn before the rotation so it stays upright; only the strip is rotated.
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        canvas.rotate(mDegrees, mBezierStart1.x, mBezierStart1.y)

        backShadowDrawable!!.setBounds(left, mBezierStart1.y.toInt(), right, (diagonal + mBezierStart1.y).toInt())
        backShadowDrawable.draw(canvas)

        canvas.restore()
    }


    /**
     * Builds the fold region from start1 along curve 1 to end1, to the touch point, to end2, back
     * along curve 2 to start2 and on to the corner, then draws the bitmap everywhere else on
     * screen. A null bitmap returns before rebuilding, leaving the previous frame's path.
     */
    private fun drawPageOutsideFold(canvas: Canvas, bitmap: Bitmap?, path: Path) {
        if (null == bitmap) return
        path.reset()
        path.moveTo(mBezierStart1.x, mBezierStart1.y)
        path.quadTo(
                mBezierControl1.x, mBezierControl1.y, mBezierEnd1.x,
                mBezierEnd1.y
                   )
        path.lineTo(getTouchX(), getTouchY())
        path.lineTo(mBezierEnd2.x, mBezierEnd2.y)
        path.quadTo(
                mBezierControl2.x, mBezierControl2.y, mBezierStart2.x,
                mBezierStart2.y
                   )
        path.lineTo(cornerX.toFloat(), cornerY.toFloat())
        path.close()

        try {
            canvas.save()
            if (Build.VERSION.SDK_INT >= 26) {
                canvas.clipOutPath(path)
            } else {
                canvas.clipPath(path, Region.Op.DIFFERENCE)
            }
            canvas.clipPath(screenPath)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            canvas.restore()

        } catch (e: Exception) {
            LogUtils.loge("error",e)
        }
    }

    /**
     * Picks the nearest corner: x at or left of half the width gives 0, else the width, and y
     * likewise; e.g. (700, 300) on 1080x1920 gives (1080, 0), so mIsRTandLB is true.
     */
    fun updateCornerFromPoint(x: kotlin.Float, y: kotlin.Float) {
        val mw: Int = getScreenWidth() / 2
        cornerX = if (x <= mw) 0 else getScreenWidth()
        cornerY = if (y <= getScreenHeight() / 2) 0 else getScreenHeight()
        mIsRTandLB = (cornerX == 0 && cornerY == getScreenHeight() || cornerX == getScreenWidth() && cornerY == 0)
    }

    /**
     * Both control points are where the perpendicular bisector of touch point and corner meets the
     * edges through the corner. E.g. corner (1080, 1920) and touch (680, 1520) give middle (880,
     * 1720), control1 (680, 1920), control2 (1080, 1520), start1 x 480 and start2 y 1320.
     */
    private fun calcBezierPoints() {
        // 二阶贝塞尔曲线
        mMiddleX = ((getTouchX() + cornerX) / 2)
        mMiddleY = ((getTouchY() + cornerY) / 2)
        mBezierControl1.x = (mMiddleX - (cornerY - mMiddleY) * (cornerY - mMiddleY) / (cornerX - mMiddleX))
        mBezierControl1.y = cornerY.toFloat()
        mBezierControl2.x = cornerX.toFloat()

        // 避免除以0
        val cornerToMiddleY = cornerY - mMiddleY
        // Then a divisor of 0.1 yields a control2 y far off the screen.
        if (cornerToMiddleY == 0f) {
            mBezierControl2.y = mMiddleY - (cornerX - mMiddleX) * (cornerX - mMiddleX) / 0.1f
        } else {
            mBezierControl2.y = (mMiddleY - (cornerX - mMiddleX) * (cornerX - mMiddleX) / (cornerY - mMiddleY))
        }

        // start1 is control1 pushed 1.5 times as far from the corner, and start2 does the same for
        // control2, so start1–start2 is parallel to the fold.
        mBezierStart1.x = (mBezierControl1.x - (cornerX - mBezierControl1.x) / 2)
        mBezierStart1.y = cornerY.toFloat()

        // 起点超出屏幕时，按比例收回触摸点后重新计算
        if (getTouchX() > 0 && getTouchX() < getScreenWidth()) {
            // The touch point is pulled toward the corner by width / start1.x, after a negative
            // start1.x becomes width minus it, and the points are recomputed; e.g. width 1080,
            // corner (1080, 1920), touch (50, 1000): start1.x ≈ -309 becomes 1389, the factor ≈
            // 0.78 moves touch to about (279, 1205).
            if (mBezierStart1.x < 0 || mBezierStart1.x > getScreenWidth()) {
                if (mBezierStart1.x < 0) mBezierStart1.x = (getScreenWidth() - mBezierStart1.x)

                val touchToCornerX: Float = abs(cornerX - getTouchX())
                val scaledTouchToCornerX = getScreenWidth() * touchToCornerX / mBezierStart1.x
                // The clamped point is written back, so later frames and startAnim use it.
                setTouchX(abs(cornerX - scaledTouchToCornerX))

                val scaledTouchToCornerY = abs(cornerX - getTouchX()) *
                        abs(cornerY - getTouchY()) / touchToCornerX
                setTouchY(abs(cornerY - scaledTouchToCornerY))

                mMiddleX = ((getTouchX() + cornerX) / 2)
                mMiddleY = ((getTouchY() + cornerY) / 2)
                mBezierControl1.x = (mMiddleX - (cornerY - mMiddleY) * (cornerY - mMiddleY) / (cornerX - mMiddleX))
                mBezierControl1.y = cornerY.toFloat()
                mBezierControl2.x = cornerX.toFloat()
                val cornerToNewMiddleY = cornerY - mMiddleY
                if (cornerToNewMiddleY == 0f) {
                    mBezierControl2.y = (mMiddleY - (cornerX - mMiddleX) * (cornerX - mMiddleX) / 0.1f)
                } else {
                    mBezierControl2.y = (mMiddleY - (cornerX - mMiddleX) * (cornerX - mMiddleX) / (cornerY - mMiddleY))
                }
                mBezierStart1.x = (mBezierControl1.x - (cornerX - mBezierControl1.x) / 2)
            }
        }
        mBezierStart2.x = cornerX.toFloat()
        mBezierStart2.y = (mBezierControl2.y - (cornerY - mBezierControl2.y) / 2)

        mTouchToCornerDis = hypot((getTouchX() - cornerX).toDouble(), (getTouchY() - cornerY).toDouble()).toFloat()

        // end1 is where the line from the touch point through control1 crosses the start1–start2
        // line; end2 likewise through control2.
        mBezierEnd1 = getCrossPoint(
                PointF(getTouchX(), getTouchY()),
                mBezierControl1, mBezierStart1, mBezierStart2
                                  )
        mBezierEnd2 =
                getCrossPoint(
                        PointF(getTouchX(), getTouchY()),
                        mBezierControl2, mBezierStart1, mBezierStart2
                             )
        // Each vertex is its curve at t = 0.5, (start + 2·control + end) / 4.
        mBeziervertex1.x = ((mBezierStart1.x + 2 * mBezierControl1.x + mBezierEnd1.x) / 4)
        mBeziervertex1.y = ((2 * mBezierControl1.y + mBezierStart1.y + mBezierEnd1.y) / 4)
        mBeziervertex2.x = ((mBezierStart2.x + 2 * mBezierControl2.x + mBezierEnd2.x) / 4)
        mBeziervertex2.y = ((2 * mBezierControl2.y + mBezierStart2.y + mBezierEnd2.y) / 4)
    }

    /**
     * Intersects line P1P2 with line P3P4 in slope-intercept form y = a·x + b; e.g. (0,0)-(2,2)
     * and (0,2)-(2,0) give a1 = 1, b1 = 0, a2 = -1, b2 = 2 and the point (1, 1). Vertical or
     * parallel lines divide by zero, which in Float yields infinity or NaN, not an exception.
     */
    fun getCrossPoint(P1:PointF,P2:PointF,P3:PointF,P4:PointF):PointF{
        val crossP = PointF()
        // 求直线P1P2与直线P3P4的交点
        val a1 = (P2.y - P1.y) / (P2.x - P1.x)
        val b1 = ((P1.x * P2.y) - (P2.x * P1.y)) / (P1.x - P2.x)
        val a2 = (P4.y - P3.y) / (P4.x - P3.x)
        val b2 = ((P3.x * P4.y) - (P4.x * P3.y)) / (P3.x - P4.x)
        crossP.x = (b2 - b1) / (a1 - a2)
        crossP.y = a1 * crossP.x + b1
        return crossP
    }


}
