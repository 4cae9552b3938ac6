/*
 * Draws a ring-shaped percentage indicator: a full background circle, then an arc that starts at
 * the top and sweeps clockwise by the current percentage. The arc is either a solid color or a
 * top-to-bottom gradient. Only the two-argument constructor reads XML attributes; every
 * constructor ends in init(), which sets up the shared stroke paint. setPercentage is the only
 * setter that requests a redraw.
 */
package com.cyvanex.tellefen.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.cyvanex.tellefen.R;

public class CirclePercentView extends View {

    // 默认最大进度大小
    public static final int MAX = 100;
    // 进度条宽度占半宽的份数（默认值）
    public static final int WIDTH_RADIUS_RATIO = 8;

    // 画笔
    private Paint mPaint;

    // 背景圆颜色
    private int bgColor;
    // 进度颜色
    private int progressColor;
    // 进度条起始颜色
    private int startColor;
    // 进度条结束颜色
    private int endColor;
    // 是否渐变的进度条
    private boolean isGradient;

    // 进度条渐变,从上至下
    private LinearGradient gradient;

    // 进度条宽度为半宽的1/radius（自定义属性进行控制），默认是8
    private int radius;

    // 进度的百分比,0 - 100
    private float progressPercent;

    // 进度圆半径的矩形范围
    private RectF rectF;

    public CirclePercentView(Context context) {
        super(context);
        init();
    }

    public CirclePercentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The indexes 0 to 5 below are positions in the circlePercentView styleable array, so
        // reordering its attributes changes which value each field receives.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.circlePercentView);
        bgColor = ta.getColor(0, Color.parseColor("#cfcfcf"));//外环背景
        progressColor = ta.getColor(3, Color.parseColor("#ffc032"));
        radius = ta.getInt(5, WIDTH_RADIUS_RATIO);
        isGradient = ta.getBoolean(2, false);
        startColor = ta.getColor(4, Color.parseColor("#3A3D4E"));//内环主题色
        endColor = ta.getColor(1, Color.parseColor("#475B80"));//内环主题色
        ta.recycle();
        init();
    }

    public CirclePercentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is forced to the measured width so the view is square; onDraw uses getWidth() for
        // both axes.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());//设置宽高一致
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The gradient is built only here, from startColor at the top to endColor at the bottom,
        // so setStartColor/setEndColor must run before the view is sized to have any effect.
        super.onSizeChanged(w, h, oldw, oldh);
        //进度条渐变的,从上至下
        gradient = new LinearGradient(getWidth(), 0, getWidth(), getHeight(), startColor, endColor, Shader.TileMode.MIRROR);//渐变结束与初试颜色
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int mCenterSize = getWidth() / 2;
        // With integer division, width 200 and radius 8 give center 100 and stroke 12; a larger
        // radius makes a thinner ring.
        int progressWidth = mCenterSize / radius;

        // Clears any gradient shader left from the previous frame so the background circle uses
        // plain bgColor.
        mPaint.setShader(null);

        mPaint.setStrokeWidth(progressWidth);
        mPaint.setColor(bgColor);
        // The circle radius is inset by half the stroke so the stroke's outer edge meets the view
        // edge, e.g. 100 - 6 = 94.
        canvas.drawCircle(mCenterSize, mCenterSize, mCenterSize - progressWidth / 2, mPaint);

        // 进度的矩形范围
        if (rectF == null) {
            rectF = new RectF();
        }
        // progressWidth / 2 is integer division done before widening to float, so a stroke of 13
        // gives an offset of 6.
        float offset = progressWidth / 2;
        // The rect is allocated once and its bounds are updated on every frame.
        rectF.set(offset, offset, mCenterSize * 2 - offset, mCenterSize * 2 - offset);
        //设置进度是渐变色还是纯色
        if (isGradient) {
            mPaint.setShader(gradient);//渐变
        } else {
            mPaint.setColor(progressColor);
        }
        // -90 degrees starts the arc at twelve o'clock, and 3.6 maps 0–100 to 0–360 degrees, so 25
        // sweeps a 90-degree quarter clockwise.
        canvas.drawArc(rectF, -90, progressPercent * 3.6f, false, mPaint);
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);//圆和圆弧，你设置成实心， 画出来就是饼或者扇形
        mPaint.setStrokeCap(Paint.Cap.ROUND);//圆角
        mPaint.setAntiAlias(true);
    }

    /**
     * 设置进度更新
     */
    @Keep
    public void setPercentage(float progress) {
        // invalidate() schedules onDraw. The other setters only change fields, so they show on the
        // next redraw.
        this.progressPercent = progress;
        invalidate();
    }

    /**
     * 设置背景进度条的宽度及默认的进度条宽度
     */
    public void setRadius(int val) {
        // Divisor applied to half the width to get the stroke width. It is read only in onDraw.
        this.radius = val;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    public void setGradient(boolean gradient) {
        isGradient = gradient;
    }
}
