/*
 * Base of the page-turn animations: a FrameLayout that holds screen and content sizes, the drag's
 * start, current and previous points, the turn direction and a linear Scroller. The page view
 * feeds touches in through setStartPoint and setTouchPoint, and subclasses do the drawing and
 * touch handling. The listener answers whether a previous or next page exists and is told which
 * page is shown. startAnim marks the animation running and requests a redraw; recycle stops the
 * scroller and clears that mark.
 */
package com.cyvanex.tellefen.ui.readercore.animation;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.cyvanex.tellefen.ui.readercore.page.TextPageView;
import com.cyvanex.tellefen.ui.readercore.page.TxtPage;

/**
 * 翻页动画的父类：保存页面尺寸、触摸点和方向，由 PageView 驱动。
 */
public abstract class PageAnimation extends FrameLayout {

    public enum Direction {
        NONE, NEXT, PRE
    }

    /**
     * Asks the page view whether a page exists in a direction, and tells it what is shown.
     */
    public interface OnPageChangeListener {
        boolean hasPrev(boolean isRefresh, TxtPage page);

        boolean hasNext(boolean isRefresh, TxtPage page);

        /**
         * These overloads pass a null page to the two-argument checks.
         */
        default boolean hasPrev(boolean isRefresh) {
            return hasPrev(isRefresh, null);
        }

        default boolean hasNext(boolean isRefresh) {
            return hasNext(isRefresh, null);
        }

        void pageCancel(boolean isRefresh);

        void onShowPage(TxtPage page);
    }

    protected int screenWidth;
    protected int screenHeight;
    protected int marginWidth;
    protected int marginHeight;
    protected int viewWidth;
    protected int viewHeight;

    protected float startX;
    protected float startY;
    protected float touchX;
    protected float touchY;
    protected float lastX;
    protected float lastY;

    protected boolean isRunning = false;
    protected Scroller mScroller;
    protected OnPageChangeListener listener;
    /**
     * direction starts as NONE; subclasses reach it only through getDirection and setDirection.
     */
    private Direction direction = Direction.NONE;

    public PageAnimation(int w, int h, int marginWidth, int marginHeight, Context context, OnPageChangeListener listener) {
        super(context);
        this.screenWidth = w;
        this.screenHeight = h;
        this.marginWidth = marginWidth;
        this.marginHeight = marginHeight;
        // The content size is the screen minus a margin on each side. For example, width 1080 with
        // marginWidth 40 gives viewWidth 1000.
        this.viewWidth = w - marginWidth * 2;
        this.viewHeight = h - marginHeight * 2;
        this.listener = listener;
        // Linear interpolation keeps the scroll speed constant for a given duration.
        this.mScroller = new Scroller(context, new android.view.animation.LinearInterpolator());
        // A ViewGroup skips its own drawing by default; this turns drawing on so the subclasses'
        // draw code runs.
        setWillNotDraw(false);
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getTouchX() {
        return touchX;
    }

    public void setTouchX(float touchX) {
        this.touchX = touchX;
    }

    public float getTouchY() {
        return touchY;
    }

    public void setTouchY(float touchY) {
        this.touchY = touchY;
    }

    public Scroller getMScroller() {
        return mScroller;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setStartPoint(float x, float y) {
        startX = x;
        startY = y;
        // The last point is reset as well, so a new drag is not compared with the previous drag's
        // final point.
        lastX = x;
        lastY = y;
    }

    public void setStartPoint(int x, int y) {
        setStartPoint((float) x, (float) y);
    }

    public void setTouchPoint(int x, int y) {
        setTouchPoint((float) x, (float) y);
    }

    public void setTouchPoint(float x, float y) {
        // The old touch point becomes the last point before the new one is stored, which keeps one
        // step of history.
        lastX = touchX;
        lastY = touchY;
        touchX = x;
        touchY = y;
    }

    /**
     * A turn started by the finger runs at the default speed.
     */
    public void startAnim() {
        startAnim(400);
    }

    /**
     * Marks the animation running and asks for a redraw. Overriding turns call this first, then
     * start their own scroll using the given speed.
     */
    public void startAnim(int duration) {
        isRunning = true;
        invalidate();
    }

    public void recycle() {
        if (!mScroller.isFinished()) {
            // Aborting jumps an unfinished scroll to its final position.
            mScroller.abortAnimation();
        }
        isRunning = false;
    }

    public abstract boolean handleTouchEvent(MotionEvent event);

    public abstract void changePage();

    public abstract void scrollAnim();

    public abstract void abortAnim();

    public abstract TextPageView getBackgroundPage();

    public abstract TextPageView getNextPage();

    public abstract TextPageView getCurrentPage();
}
