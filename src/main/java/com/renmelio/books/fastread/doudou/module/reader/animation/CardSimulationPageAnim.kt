/*
 * Draws a simulated page-curl turn between two text page views. On each frame drawPage clamps the
 * touch point and renders both pages into pooled bitmaps once per direction. It then solves the
 * fold geometry against one screen corner and draws four layers: the unlifted part of one page,
 * the revealed other page with its back shadow, the drop shadows along the flap edges, and the
 * mirrored back of the flap. The layers share the Bezier points, pageBackClipPath and mDegrees, so
 * their call order is fixed. setStartPoint, setDirection and setTouchPoint choose the corner and
 * adjust the touch point, and startAnim scrolls the turn to its end.
 */
package com.renmelio.books.fastread.doudou.module.reader.animation

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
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

import com.renmelio.ksgb.fastread.doudou.ui.readercore.animation.CardHorizonPageAnim
import com.cyvanex.config.tool.LogUtils
import com.cyvanex.tellefen.ui.readercore.cardpage.CardPageAnimation.Direction
import com.cyvanex.tellefen.ui.readercore.cardpage.CardPageAnimation.OnPageChangeListener
import com.cyvanex.tellefen.ui.readercore.utils.BitmapPool

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.min
import kotlin.math.sin

/**
 * 仿真翻页动画
 */
@SuppressLint("ViewConstructor")
class CardSimulationPageAnim(
    mWidth: Int, mHeight: Int,
    view: Context?,
    listener: OnPageChangeListener
) : CardHorizonPageAnim(mWidth, mHeight, view!!, listener) {

    // 中间点坐标
    var mMiddleX = 0f
    var mMiddleY = 0f

    // 旋转角度
    var mDegrees = 0f

    // 触摸点到翻页角的距离
    var mTouchToCornerDis = 0f

    // 是否是右上/左下
    var mIsRTandLB = false

    // 背面阴影颜色
    var mBackShadowColors: IntArray? = null

    // 前面阴影颜色
    var mFrontShadowColors: IntArray? = null

    // 背面阴影 GradientDrawable
    var mBackShadowDrawableLR: GradientDrawable? = null
    var mBackShadowDrawableRL: GradientDrawable? = null

    // 折叠阴影 GradientDrawable
    var mFolderShadowDrawableLR: GradientDrawable? = null
    var mFolderShadowDrawableRL: GradientDrawable? = null

    // 前面阴影 GradientDrawable
    var mFrontShadowDrawableHBT: GradientDrawable? = null
    var mFrontShadowDrawableHTB: GradientDrawable? = null
    var mFrontShadowDrawableVLR: GradientDrawable? = null
    var mFrontShadowDrawableVRL: GradientDrawable? = null

    /**
     * Direction whose pages were last rendered into the bitmaps. drawPagesToBitmaps skips work
     * while it matches, and ACTION_DOWN resets it to null so each new gesture re-renders.
     */
    private var lastDirection: Direction? = null

    // 当前点坐标
    private var curX = 0f
    private var curY = 0f

    // 屏幕宽度
    var mWidth: Int

    // 屏幕高度
    var mHeight: Int

    // 翻页角 x、y
    private var cornerX = 0
    /**
     * After updateCorner, cornerX is 0 or screenWidth and cornerY is 0 or screenHeight; init sets
     * both to 1 until then.
     */
    private var cornerY = 0

    /**
     * Rectangle covering the view, rebuilt in onSizeChanged and empty before that; every draw step
     * clips to it.
     */
    private val pageClipPath: Path

    // 贝塞尔曲线
    var mBezierStart1: PointF
    /**
     * Curve 1 follows the horizontal edge y = cornerY: start1 and control1 lie on that edge, end1
     * lies on the line from the touch point to control1, and vertex1 is the curve's midpoint.
     */
    var mBezierControl1: PointF
    var mBeziervertex1: PointF
    var mBezierEnd1: PointF

    /**
     * Curve 2 is the same construction on the vertical edge x = cornerX.
     */
    var mBezierStart2: PointF
    var mBezierControl2: PointF
    var mBeziervertex2: PointF
    var mBezierEnd2: PointF

    // 翻起页背面的镜像矩阵值
    var mMatrixArray: FloatArray
    /**
     * Off-screen canvas that is pointed at each pooled bitmap in turn inside drawPagesToBitmaps.
     */
    private val drawCanvas: Canvas
    /**
     * Outline of the lifted region. drawBackPage builds it each frame, and drawShadows,
     * drawNextPage and drawFolderShadow clip against it later in the same frame.
     */
    private val pageBackClipPath: Path
    /**
     * Scratch path that each draw step resets and rebuilds before clipping with it.
     */
    private val shadowPath: Path

    // 屏幕对角线长度
    private val diagonal: Float
    var mPaint: Paint
    var mColorMatrixFilter: ColorMatrixColorFilter
    var mMatrix: Matrix

    /**
     * The layer order matters: drawBackPage fills pageBackClipPath, and drawNextPage sets mDegrees
     * before drawFolderShadow rotates by it. For NEXT, curBitmap is the page being lifted and
     * nextBitmap is revealed underneath. Any other direction swaps the two roles.
     */
    override fun drawPage(canvas: Canvas) {
        curX = touchX
        // 限制 y 坐标在页面高度范围内
        curY = if (touchY <= 0) 0.01f else if (touchY >= mHeight) mHeight - 0.01f else touchY
        // Called before the geometry is solved. It only repaints the bitmaps on the first frame
        // after the direction changes.
        drawPagesToBitmaps()
        when (direction) {
            Direction.NEXT -> {
                calcBezierPoints()
                drawBackPage(canvas, curBitmap, pageBackClipPath)
                drawNextPage(canvas, nextBitmap)
                drawShadows(canvas)
                drawFolderShadow(canvas, curBitmap)
            }

            else -> {
                calcBezierPoints()
                drawBackPage(canvas, nextBitmap, pageBackClipPath)
                drawNextPage(canvas, curBitmap)
                drawShadows(canvas)
                drawFolderShadow(canvas, nextBitmap)
            }
        }
    }

    override fun updatePageVisibility() {
        // A cancelled turn keeps the current text page showing and hides the next one. A completed
        // turn swaps the two.
        if (isCancel()) {
            curTextPage.visibility = VISIBLE
            nextTextPage.visibility = INVISIBLE
        } else {
            curTextPage.visibility = INVISIBLE
            nextTextPage.visibility = VISIBLE
        }
    }

    override fun getDirection(): Direction {
        return super.getDirection()
    }

    /**
     * 根据触摸位置确定翻页角
     */
    private fun updateCorner(x: Float, y: Float) {
        // With width 1080, x = 540 gives cornerX 0 because the test uses <=, while x = 541 gives
        // 1080. The y test works the same way against half the height.
        cornerX = if (x <= screenWidth / 2) {//x 小于屏幕宽度一半，起始点位于左侧
            0
        } else {//起始点位于右侧
            screenWidth
        }
        cornerY = if (y <= screenHeight / 2) {
            0
        } else {
            screenHeight
        }
        // True for the top-right and bottom-left corners. The shadow code uses it to pick gradient
        // orientations and the sign of rotation offsets.
        mIsRTandLB = (cornerX == 0 && cornerY == screenHeight) || (cornerX == screenWidth && cornerY == 0)
    }

    /**
     * 计算出各个点
     */
    private fun calcBezierPoints() {
        //mMiddleX 中间点 x 坐标
        mMiddleX = (curX + cornerX) / 2f
        mMiddleY = (curY + cornerY) / 2f
        //mControlX 贝塞尔曲线控制点x 坐标
        mBezierControl1.x = mMiddleX - (cornerY - mMiddleY) * (cornerY - mMiddleY) / (cornerX - mMiddleX)
        mBezierControl1.y = cornerY.toFloat()
        mBezierControl2.x = cornerX.toFloat()
        // 避免除以 0
        val control2Y = if (cornerY - mMiddleY == 0f) {
            mMiddleY - (cornerX - mMiddleX) * (cornerX - mMiddleX) / 0.1f
        } else {
            mMiddleY - (cornerX - mMiddleX) * (cornerX - mMiddleX) / (cornerY - mMiddleY)
        }
        mBezierControl2.y = control2Y
        //mStartX 贝塞尔曲线起始点x 坐标
        mBezierStart1.x = mBezierControl1.x - (cornerX - mBezierControl1.x) / 2
        mBezierStart1.y = cornerY.toFloat()
        // 当mStartX 超出屏幕时，动态调整其值
        if (curX > 0 && curX < screenWidth) {
            if (mBezierStart1.x < 0 || mBezierStart1.x > screenWidth) {
                if (mBezierStart1.x < 0) {
                    // A negative start1.x is reflected past the right edge, so the divisor below
                    // exceeds screenWidth and the touch point is pulled toward the corner.
                    mBezierStart1.x = screenWidth - mBezierStart1.x
                }
                // Example: width 1080, cornerX 1080, curX 100 and start1.x -200 (becomes 1280)
                // give touchToCornerX 980, scaledTouchToCornerX = 1080*980/1280 ≈ 826.9 and curX ≈ 253.1.
                // scaledTouchToCornerY scales the y distance by the same ratio.
                val touchToCornerX = abs(cornerX - curX)
                val scaledTouchToCornerX = screenWidth * touchToCornerX / mBezierStart1.x
                curX = abs(cornerX - scaledTouchToCornerX)
                // Because the y distance uses the same ratio as the x distance, the adjusted touch
                // point keeps its direction from the corner.
                val scaledTouchToCornerY = abs(cornerX - curX) * abs(cornerY - curY) / touchToCornerX
                curY = abs(cornerY - scaledTouchToCornerY)
                // The geometry is recomputed from the adjusted touch point with the same formulas
                // as above. This only happens while curX is strictly inside the screen.
                mMiddleX = (curX + cornerX) / 2
                mMiddleY = (curY + cornerY) / 2
                mBezierControl1.x = mMiddleX - (cornerY - mMiddleY) * (cornerY - mMiddleY) / (cornerX - mMiddleX)
                mBezierControl1.y = cornerY.toFloat()
                mBezierControl2.x = cornerX.toFloat()
                val newControl2Y = if (cornerY - mMiddleY == 0f) {
                    mMiddleY - (cornerX - mMiddleX) * (cornerX - mMiddleX) / 0.1f
                } else {
                    mMiddleY - (cornerX - mMiddleX) * (cornerX - mMiddleX) / (cornerY - mMiddleY)
                }
                mBezierControl2.y = newControl2Y
                mBezierStart1.x = mBezierControl1.x - (cornerX - mBezierControl1.x) / 2
            }
        }
        // Start2 mirrors start1 on the vertical edge. In the example it is 1595 - (1920 - 1595)/2
        // = 1432.5.
        mBezierStart2.x = cornerX.toFloat()
        mBezierStart2.y = mBezierControl2.y - (cornerY - mBezierControl2.y) / 2
        // drawNextPage uses a quarter of this distance as the width of the back shadow.
        mTouchToCornerDis = hypot((curX - cornerX).toDouble(), (curY - cornerY).toDouble()).toFloat()
        // End1 is where the line from the touch point through control1 meets the line from start1
        // to start2. End2 is the same for control2.
        mBezierEnd1 = calcIntersection(PointF(curX, curY), mBezierControl1, mBezierStart1, mBezierStart2)
        mBezierEnd2 = calcIntersection(PointF(curX, curY), mBezierControl2, mBezierStart1, mBezierStart2)
        // (P0 + 2·P1 + P2)/4 is the quadratic Bezier point at t = 0.5, so each vertex is the
        // midpoint of its curve.
        mBeziervertex1.x = (mBezierStart1.x + 2 * mBezierControl1.x + mBezierEnd1.x) / 4
        mBeziervertex1.y = (2 * mBezierControl1.y + mBezierStart1.y + mBezierEnd1.y) / 4
        mBeziervertex2.x = (mBezierStart2.x + 2 * mBezierControl2.x + mBezierEnd2.x) / 4
        mBeziervertex2.y = (2 * mBezierControl2.y + mBezierStart2.y + mBezierEnd2.y) / 4
    }

    /**
     * 初始化阴影 GradientDrawable
     */
    private fun initShadowDrawables() {
        // Each pair of drawables shares one color array with opposite orientations. The draw
        // methods pick one of each pair from mIsRTandLB.
        val folderShadowColors = intArrayOf(
            0x333333, -0x4fcccccd
        )
        mFolderShadowDrawableRL = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, folderShadowColors)
        mFolderShadowDrawableRL!!.gradientType = GradientDrawable.LINEAR_GRADIENT
        mFolderShadowDrawableLR = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, folderShadowColors)
        mFolderShadowDrawableLR!!.gradientType = GradientDrawable.LINEAR_GRADIENT
        mBackShadowColors = intArrayOf(
            -0xeeeeef, 0x111111
        )
        mBackShadowDrawableRL = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, mBackShadowColors)
        mBackShadowDrawableRL!!.gradientType = GradientDrawable.LINEAR_GRADIENT
        mBackShadowDrawableLR = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mBackShadowColors)
        mBackShadowDrawableLR!!.gradientType = GradientDrawable.LINEAR_GRADIENT
        mFrontShadowColors = intArrayOf(
            -0x7feeeeef, 0x111111
        )
        mFrontShadowDrawableVLR = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, mFrontShadowColors)
        mFrontShadowDrawableVLR!!.gradientType = GradientDrawable.LINEAR_GRADIENT
        mFrontShadowDrawableVRL = GradientDrawable(GradientDrawable.Orientation.RIGHT_LEFT, mFrontShadowColors)
        mFrontShadowDrawableVRL!!.gradientType = GradientDrawable.LINEAR_GRADIENT
        mFrontShadowDrawableHTB = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, mFrontShadowColors)
        mFrontShadowDrawableHTB!!.gradientType = GradientDrawable.LINEAR_GRADIENT
        mFrontShadowDrawableHBT = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, mFrontShadowColors)
        mFrontShadowDrawableHBT!!.gradientType = GradientDrawable.LINEAR_GRADIENT
    }

    /**
     * Paints each text page view into its pooled bitmap. The bitmaps are cleared first so earlier
     * content does not show through.
     */
    private fun drawPagesToBitmaps() {
        val curDirection = direction
        // Skips repainting while the direction is unchanged, so the views are drawn once per
        // gesture direction rather than every frame.
        if (lastDirection == curDirection) {
            return
        }
        lastDirection = curDirection
        // This local shadows the lazy property; the first access takes the bitmap from BitmapPool.
        val curBitmap = curBitmap
        drawCanvas.setBitmap(curBitmap)
        drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR) // 重要，避免叠加
        curTextPage.draw(drawCanvas)
        val nextBitmap = nextBitmap
        drawCanvas.setBitmap(nextBitmap)
        drawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR) // 重要，避免叠加
        nextTextPage.draw(drawCanvas)
    }

    /**
     * 绘制翻起页背面及折叠阴影
     */
    private fun drawFolderShadow(canvas: Canvas, bitmap: Bitmap) {
        // Width is the smaller gap between a control point and the truncated midpoint of its start
        // and control points. In the example, (755 + 863.3).toInt() / 2 = 809 gives 54.3, and the
        // other edge gives |1513 - 1595| = 82, so the width is 54.3.
        var shadowWidth = min(
            abs((mBezierStart1.x + mBezierControl1.x).toInt() / 2 - mBezierControl1.x),
            abs((mBezierStart2.y + mBezierControl2.y).toInt() / 2 - mBezierControl2.y)
        )
        // The polygon joins vertex2, vertex1, end1, the touch point and end2, which outlines the
        // visible back of the lifted flap.
        shadowPath.reset()
        shadowPath.moveTo(mBeziervertex2.x, mBeziervertex2.y)
        shadowPath.lineTo(mBeziervertex1.x, mBeziervertex1.y)
        shadowPath.lineTo(mBezierEnd1.x, mBezierEnd1.y)
        shadowPath.lineTo(curX.toFloat(), curY.toFloat())
        shadowPath.lineTo(mBezierEnd2.x, mBezierEnd2.y)
        shadowPath.close()
        val start: Int
        val end: Int
        val folderShadowDrawable: GradientDrawable?
        if (mIsRTandLB) { //左下及右上
            start = (mBezierStart1.x - 1).toInt()
            end = (mBezierStart1.x + shadowWidth + 1).toInt()
            folderShadowDrawable = mFolderShadowDrawableLR
        } else {
            start = (mBezierStart1.x - shadowWidth - 1).toInt()
            end = (mBezierStart1.x + 1).toInt()
            folderShadowDrawable = mFolderShadowDrawableRL
        }
        canvas.save()
        try {
            // Drawing is limited to the intersection of the lifted region, the page and the flap
            // polygon.
            canvas.clipPath(pageBackClipPath)
            canvas.clipPath(pageClipPath)
            canvas.clipPath(shadowPath)
        } catch (e: Exception) {
        }
        // The color filter applies only to the mirrored bitmap. It is cleared again before the
        // fold shadow is drawn.
        mPaint.colorFilter = mColorMatrixFilter
        // (ratioX, ratioY) is the unit direction of the fold line from control1 to control2. [1-2b²,
        // 2ab; 2ab, 1-2a²] mirrors across a line with direction (a, b).
        val foldDx = (cornerX - mBezierControl1.x).toFloat()
        val foldDy = (mBezierControl2.y - cornerY).toFloat()
        // This is the length of the fold direction vector from control1 to control2, which turns
        // it into a unit vector.
        val dis = hypot(cornerX.toDouble() - mBezierControl1.x, mBezierControl2.y.toDouble() - cornerY).toFloat()
        val ratioX = foldDx / dis
        val ratioY = foldDy / dis
        mMatrixArray[0] = 1 - 2 * ratioY * ratioY
        mMatrixArray[1] = 2 * ratioX * ratioY
        mMatrixArray[3] = mMatrixArray[1]
        mMatrixArray[4] = 1 - 2 * ratioX * ratioX
        mMatrix.reset()
        mMatrix.setValues(mMatrixArray)
        // The pre and post translations move the mirror line so it passes through control1 instead
        // of the origin.
        mMatrix.preTranslate(-mBezierControl1.x, -mBezierControl1.y)

        mMatrix.postTranslate(mBezierControl1.x, mBezierControl1.y)

        // Reflects the lifted page's bitmap across the fold line so that its back shows the page
        // mirrored.
        canvas.drawBitmap(bitmap, mMatrix, mPaint)

        //绘制颜色
        canvas.drawColor(0x11000000)

        //绘制阴影
        mPaint.colorFilter = null
        // Uses the mDegrees that drawNextPage set earlier in this frame, so drawNextPage must run
        // first.
        canvas.rotate(mDegrees, mBezierStart1.x, mBezierStart1.y)
        folderShadowDrawable!!.setBounds(
            start,
            mBezierStart1.y.toInt(),
            end,
            (mBezierStart1.y + diagonal).toInt()
        )
        folderShadowDrawable.draw(canvas)
        canvas.restore()
    }

    /**
     * 绘制当前页未翻起的部分
     */
    private fun drawBackPage(canvas: Canvas, bitmap: Bitmap?, path: Path) {
        // A null bitmap returns before the path is rebuilt, so pageBackClipPath keeps the previous
        // frame's outline.
        if (bitmap == null) {
            return
        }
        // The path runs along curve 1 to end1, straight to the touch point and on to end2, back
        // along curve 2 to start2, and then to the corner. It encloses the part of the page that
        // has been lifted away.
        path.reset()
        path.moveTo(mBezierStart1.x, mBezierStart1.y)
        path.quadTo(mBezierControl1.x, mBezierControl1.y, mBezierEnd1.x, mBezierEnd1.y)
        path.lineTo(curX.toFloat(), curY.toFloat())
        path.lineTo(mBezierEnd2.x, mBezierEnd2.y)
        path.quadTo(mBezierControl2.x, mBezierControl2.y, mBezierStart2.x, mBezierStart2.y)
        path.lineTo(cornerX.toFloat(), cornerY.toFloat())
        path.close()
        try {
            canvas.save()
            // Both branches keep only the area outside the path. clipOutPath is used from API 26,
            // and DIFFERENCE before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipOutPath(path)
            } else {
                // 切割掉 Path 处的页面内容
                canvas.clipPath(path, Region.Op.DIFFERENCE)
            }
            // 限制在页面区域内
            canvas.clipPath(pageClipPath)
            // Drawn at the origin without scaling, so the bitmap must match the page size.
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            canvas.restore()
        } catch (e: Exception) {
            LogUtils.loge("error", e)
        }
    }

    /**
     * 绘制翻起页投在下一页上的阴影
     */
    fun drawShadows(canvas: Canvas) {
        val touchAngle: Double
        if (mIsRTandLB) {
            // This is the angle of the vector from control1 to the touch point. Its y component is
            // flipped for the top-right and bottom-left corners to match the mirrored offset
            // below.
            touchAngle = atan2(mBezierControl1.y - curY.toDouble(), curX - mBezierControl1.x.toDouble())
        } else {
            touchAngle = atan2(curY - mBezierControl1.y.toDouble(), curX - mBezierControl1.x.toDouble())
        }
        val degree = (Math.PI/4 - touchAngle)
        // The shadow path starts 35.35 px from the touch point, in direction π/4 - touchAngle.
        val offsetX = cos(degree) * 35.35
        val offsetY = sin(degree) * 35.35
        val rotateX = (curX + offsetX).toFloat()
        // The y offset is added for the top-right and bottom-left corners and subtracted
        // otherwise, matching the flipped angle.
        val rotateY = if (mIsRTandLB) {
            (curY + offsetY).toFloat()
        } else {
            (curY - offsetY).toFloat()
        }
        // This first shadow covers the flap edge from the touch point to control1 and start1.
        shadowPath.reset()
        shadowPath.moveTo(rotateX, rotateY)
        shadowPath.lineTo(curX.toFloat(), curY.toFloat())
        shadowPath.lineTo(mBezierControl1.x, mBezierControl1.y)
        shadowPath.lineTo(mBezierStart1.x, mBezierStart1.y)
        shadowPath.close()
        canvas.save()
        // Limits drawing to the page outside the lifted region and inside the shadow polygon.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipOutPath(pageBackClipPath)
            } else {
                canvas.clipPath(pageBackClipPath, Region.Op.DIFFERENCE)
            }
            canvas.clipPath(pageClipPath)
            canvas.clipPath(shadowPath)
        } catch (ignored: Exception) {
        }
        var left: Int
        var right: Int
        var shadowDrawable: GradientDrawable?
        if (mIsRTandLB) {
            // The strip is 25 px wide beside control1.x. The corner decides which side it falls
            // on.
            left = mBezierControl1.x.toInt()
            right = mBezierControl1.x.toInt() + 25
            shadowDrawable = mFrontShadowDrawableVLR
        } else {
            left = (mBezierControl1.x - 25).toInt()
            right = mBezierControl1.x.toInt() + 1
            shadowDrawable = mFrontShadowDrawableVRL
        }
        // Rotates about control1 by the angle of the line from control1 to the touch point, so the
        // strip lines up with the flap edge.
        val control1Degrees = Math.toDegrees(atan2((curX - mBezierControl1.x).toDouble(), mBezierControl1.y.toDouble() - curY)).toFloat()
        canvas.rotate(control1Degrees, mBezierControl1.x, mBezierControl1.y)
        var shadowEdgeY = (mBezierControl1.y - diagonal)
        // The strip runs from one diagonal above control1.y down to control1.y.
        shadowDrawable!!.setBounds(left, shadowEdgeY.toInt(), right, mBezierControl1.y.toInt())
        shadowDrawable.draw(canvas)
        canvas.restore()
        // A second pass does the same for the flap edge through control2 and start2.
        shadowPath.reset()
        shadowPath.moveTo(rotateX, rotateY)
        shadowPath.lineTo(curX.toFloat(), curY.toFloat())
        shadowPath.lineTo(mBezierControl2.x, mBezierControl2.y)
        shadowPath.lineTo(mBezierStart2.x, mBezierStart2.y)
        shadowPath.close()
        canvas.save()
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                canvas.clipOutPath(pageBackClipPath)
            } else {
                canvas.clipPath(pageBackClipPath, Region.Op.DIFFERENCE)
            }
            canvas.clipPath(pageClipPath)
            canvas.clipPath(shadowPath)
        } catch (ignored: Exception) {
        }
        if (mIsRTandLB) {
            // Here left and right hold y values, which become the strip's top and bottom: a 25 px
            // band at control2.y.
            left = mBezierControl2.y.toInt()
            right = (mBezierControl2.y + 25).toInt()
            shadowDrawable = mFrontShadowDrawableHTB
        } else {
            left = (mBezierControl2.y - 25).toInt()
            right = (mBezierControl2.y + 1).toInt()
            shadowDrawable = mFrontShadowDrawableHBT
        }
        val control2Degrees = Math.toDegrees(
            atan2(
                (mBezierControl2.y - curY).toDouble(),
                mBezierControl2.x.toDouble() - curX,
            )
        ).toFloat()
        canvas.rotate(control2Degrees, mBezierControl2.x, mBezierControl2.y)
        shadowEdgeY = mBezierControl2.y
        if (mBezierControl2.y < 0) {
            shadowEdgeY = mBezierControl2.y - screenHeight
        }
        // This is the distance from the origin to (control2.x, shadowEdgeY). When control2.y is
        // negative, shadowEdgeY is first shifted up by the screen height.
        val hmg = hypot(mBezierControl2.x.toDouble(), shadowEdgeY.toDouble()).toInt()
        // When that distance exceeds the diagonal, the strip is shifted left by it. Otherwise the
        // strip ends at control2.x.
        if (hmg > diagonal) {
            shadowDrawable?.setBounds(
                (mBezierControl2.x - 25).toInt() - hmg,
                left,
                (mBezierControl2.x + diagonal).toInt() - hmg,
                right,
            )
        } else {
            shadowDrawable!!.setBounds(
                (mBezierControl2.x - diagonal).toInt(),
                left,
                mBezierControl2.x.toInt(),
                right
            )
        }
        shadowDrawable!!.draw(canvas)
        canvas.restore()
    }

    /**
     * 绘制翻起后露出的下一页及其阴影
     */
    private fun drawNextPage(canvas: Canvas, bitmap: Bitmap) {
        // The polygon joins start1, both curve midpoints, start2 and the corner. Intersected with
        // the lifted region, it gives the part of the underlying page revealed near the fold.
        shadowPath.reset()
        shadowPath.moveTo(mBezierStart1.x, mBezierStart1.y)
        shadowPath.lineTo(mBeziervertex1.x, mBeziervertex1.y)
        shadowPath.lineTo(mBeziervertex2.x, mBeziervertex2.y)
        shadowPath.lineTo(mBezierStart2.x, mBezierStart2.y)
        shadowPath.lineTo(cornerX.toFloat(), cornerY.toFloat())
        shadowPath.close()
        // This angle is stored in the field because drawFolderShadow rotates its strip by the same
        // amount later in the frame.
        mDegrees = Math.toDegrees(
            atan2(
                (mBezierControl1.x - cornerX).toDouble(), mBezierControl2.y.toDouble() - cornerY
            )
        ).toFloat()
        val leftX: Int
        val rightX: Int
        var backShadowDrawable: GradientDrawable?
        if (mIsRTandLB) { //左下及右上
            leftX = mBezierStart1.x.toInt()
            rightX = (mBezierStart1.x + mTouchToCornerDis / 4).toInt()
            backShadowDrawable = mBackShadowDrawableLR
        } else {
            leftX = (mBezierStart1.x - mTouchToCornerDis / 4).toInt()
            rightX = mBezierStart1.x.toInt()
            backShadowDrawable = mBackShadowDrawableRL
        }
        canvas.save()
        try {
            canvas.clipPath(pageBackClipPath)
            canvas.clipPath(pageClipPath)
            canvas.clipPath(shadowPath)
        } catch (e: Exception) {
        }
        canvas.drawBitmap(bitmap, 0f, 0f, null)
        canvas.rotate(mDegrees, mBezierStart1.x, mBezierStart1.y)
        backShadowDrawable!!.setBounds(
            leftX,
            mBezierStart1.y.toInt(),
            rightX,
            (mBezierStart1.y + diagonal).toInt()
        )
        backShadowDrawable.draw(canvas)
        canvas.restore()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // A new touch clears the cache key, so the next drawPage repaints both bitmaps.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            lastDirection = null
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Taken from BitmapPool at screen size the first time it is used.
     */
    private val curBitmap: Bitmap by lazy {
        BitmapPool.getCurBitmap(screenWidth, screenHeight)
    }
    private val nextBitmap: Bitmap by lazy {
        BitmapPool.getNextBitmap(screenWidth, screenHeight)
    }

    init {
        this.mWidth = mWidth
        this.mHeight = mHeight
        // Both corner coordinates start at 1 until updateCorner runs.
        cornerY = 1
        cornerX = cornerY
        pageClipPath = Path()
        mBezierStart1 = PointF()
        mBezierControl1 = PointF()
        mBeziervertex1 = PointF()
        mBezierEnd1 = PointF()
        mBezierStart2 = PointF()
        mBezierControl2 = PointF()
        mBeziervertex2 = PointF()
        mBezierEnd2 = PointF()
        // Index 8 is 1, so after setValues the matrix stays affine with no perspective.
        mMatrixArray = floatArrayOf(0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 1.0f)
        drawCanvas = Canvas()
        pageBackClipPath = Path()
        shadowPath = Path()
        // Fixed at construction, so it does not follow later size changes.
        diagonal = hypot(screenWidth.toDouble(), screenHeight.toDouble()).toFloat()
        mPaint = Paint()
        mPaint.style = Paint.Style.FILL
        initShadowDrawables()
        val cm = ColorMatrix()
        val array =
            floatArrayOf(1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f)
        cm.set(array)
        mColorMatrixFilter = ColorMatrixColorFilter(cm)
        mMatrix = Matrix()
        // The touch point starts at 0.01 rather than 0.
        touchX = 0.01f
        touchY = 0.01f
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The clip rectangle spans 0..w by 0..h and is rebuilt on every size change.
        pageClipPath.reset()
        pageClipPath.moveTo(0f, 0f)
        pageClipPath.lineTo(w.toFloat(), 0f)
        pageClipPath.lineTo(w.toFloat(), h.toFloat())
        pageClipPath.lineTo(0f, h.toFloat())
        pageClipPath.close()
    }

    /**
     * 求解直线P1P2和直线P3P4的交点坐标
     */
    fun calcIntersection(P1: PointF, P2: PointF, P3: PointF, P4: PointF): PointF {
        // Both lines are put in slope-intercept form and set equal. For P1 (0, 0), P2 (2, 2), P3
        // (0, 2) and P4 (2, 0), this gives a1 = 1, b1 = 0, a2 = -1 and b2 = 2, so the result is
        // (1, 1).
        val point = PointF()
        // If a line's two points share an x value, or the lines are parallel, these float
        // divisions give infinite or NaN coordinates instead of throwing.
        val a1 = (P2.y - P1.y) / (P2.x - P1.x)
        val b1 = (P2.y * P1.x - P1.y * P2.x) / (P1.x - P2.x)
        val a2 = (P4.y - P3.y) / (P4.x - P3.x)
        val b2 = (P4.y * P3.x - P3.y * P4.x) / (P3.x - P4.x)
        point.x = (b2 - b1) / (a1 - a2)
        point.y = a1 * point.x + b1
        return point
    }

    override fun setDirection(direction: Direction) {
        super.setDirection(direction)
        // The y pin is applied after the base class has recorded the direction.
        if (direction == Direction.PRE) {
            //上一页滑动不出现对角
            touchY = screenHeight.toFloat()
        }
        when (direction) {
            // For NEXT the corner is on the bottom edge, or on the top edge for a start between
            // 1/3 and 1/2 of the height. A left-side start is mirrored so the right corner is used.
            Direction.NEXT -> {
                // With height 1920, a start at y = 800 lies between 640 and 960, so the corner is
                // on the top edge.
                val edgeY = if (startY > screenHeight / 3 && startY < screenHeight / 2) 0f else screenHeight.toFloat()
                if (startX > screenWidth / 2)
                    updateCorner(startX, edgeY)
                else
                    updateCorner(screenWidth - startX, edgeY)
            }

            // PRE always uses the bottom edge, and a start on the left half is mirrored so the
            // right corner is chosen. A start exactly at the width midpoint still maps to corner
            // 0.
            Direction.PRE -> if (screenWidth / 2 > startX)
                updateCorner(screenWidth - startX, screenHeight.toFloat())
            else
                updateCorner(startX, screenHeight.toFloat())

            else -> {}
        }
    }

    override fun setStartPoint(x: Float, y: Float) {
        super.setStartPoint(x, y)
        // The corner follows the raw start point here; setDirection may replace it later.
        updateCorner(x, y)
    }

    override fun setTouchPoint(x: Float, y: Float) {
        super.setTouchPoint(x, y)
        // A start in the middle third, or any PRE turn, pins the touch to the bottom edge, so the
        // curl sweeps flat along it. With height 1920, a start at y = 1200 gives touchY 1920.
        if (startY > screenHeight / 3 && startY < screenHeight * 2 / 3 || direction == Direction.PRE) {
            touchY = screenHeight.toFloat()
        }
        // A NEXT start between one third and one half overrides the line above and pins the touch
        // to y = 1, along the top edge.
        if (startY > screenHeight / 3 && startY < screenHeight / 2 && direction == Direction.NEXT) {
            touchY = 1f
        }
    }

    override fun startAnim(duration: Int) {
        super.startAnim(duration)
        var dx: Int
        val dy: Int
        // dx and dy are offsets from the current touch point. A cancel returns to screenWidth for
        // a NEXT turn from a right corner, and otherwise to -screenWidth. dy runs to the edge that
        // holds the corner.
        if (isCancel()) {
            dx = if (cornerX > 0 && direction == Direction.NEXT) {
                (screenWidth - touchX).toInt()
            } else {
                -touchX.toInt()
            }
            if (direction != Direction.NEXT) {
                dx = -(screenWidth + touchX).toInt()
            }
            dy = if (cornerY > 0) {
                (screenHeight - touchY).toInt()
            } else {
                -touchY.toInt()
            }
        } else {
            // A completed turn ends at -screenWidth for a NEXT turn from a right corner, and
            // otherwise at twice the width. For example, touchX 700 with width 1080 gives dx =
            // -1780. dy ends at the screen height for a bottom corner, or at 1 for a top corner.
            dx = if (cornerX > 0 && direction == Direction.NEXT) {
                -(screenWidth + touchX).toInt()
            } else {
                (screenWidth - touchX + screenWidth).toInt()
            }
            dy = if (cornerY > 0) {
                (screenHeight - touchY).toInt()
            } else {
                (1 - touchY).toInt()
            }
        }
        mScroller.startScroll(
            touchX.toInt(),
            touchY.toInt(), dx, dy, duration
        )
    }

    companion object

}
