/*
 * A FrameLayout that only stores reader-page state through getters and setters: view size, touch
 * start point, move and long-press flags, page mode, whether touch and interception are allowed, a
 * center rectangle, a prepare flag, the attached PageAnimation and a holder for a long-click
 * Disposable. No method derives one field from another, so callers must keep the values consistent
 * themselves. The three constructors only pass through to FrameLayout.
 */
package com.cyvanex.ksgb.fastread.model.view.bookreaderview.view;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvanex.ksgb.fastread.model.view.bookreaderview.animation.PageAnimation;
import com.cyvanex.ksgb.fastread.model.view.collapsedtextview.Disposable;

import java.util.concurrent.atomic.AtomicReference;

public class BookReaderPageView extends FrameLayout {

    /**
     * Has no initializer, so it is 0 until setmViewWidth is called, the same as the explicit zeros
     * below.
     */
    private int mViewWidth;
    private int mViewHeight = 0;
    private int mStartX = 0;
    private int mStartY = 0;
    private boolean isMove = false;
    private int mPageMode = 0;
    private boolean canTouch = true;
    private boolean canTouchIntercept = true;
    /**
     * Null until setmCenterRect is called, so readers must handle a missing rectangle.
     */
    private RectF mCenterRect;
    private boolean isPrepare = false;
    /**
     * Null until setmPageAnim is called.
     */
    private PageAnimation mPageAnim;
    /**
     * The AtomicReference lets the held Disposable be swapped or cleared atomically. The holder
     * itself is created once here.
     */
    private AtomicReference<Disposable> longClick = new AtomicReference<>();
    private boolean isLongClick = false;


    public BookReaderPageView(@NonNull Context context) {
        super(context);
    }

    public BookReaderPageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BookReaderPageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getmViewWidth() {
        return mViewWidth;
    }

    public void setmViewWidth(int mViewWidth) {
        this.mViewWidth = mViewWidth;
    }

    public int getmViewHeight() {
        return mViewHeight;
    }

    public void setmViewHeight(int mViewHeight) {
        this.mViewHeight = mViewHeight;
    }

    public int getmStartX() {
        return mStartX;
    }

    public void setmStartX(int mStartX) {
        this.mStartX = mStartX;
    }

    public int getmStartY() {
        return mStartY;
    }

    public void setmStartY(int mStartY) {
        this.mStartY = mStartY;
    }

    public boolean isMove() {
        return isMove;
    }

    public void setMove(boolean move) {
        isMove = move;
    }

    public int getmPageMode() {
        return mPageMode;
    }

    public void setmPageMode(int mPageMode) {
        this.mPageMode = mPageMode;
    }

    public boolean isCanTouch() {
        return canTouch;
    }

    public void setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
    }

    public boolean isCanTouchIntercept() {
        return canTouchIntercept;
    }

    public void setCanTouchIntercept(boolean canTouchIntercept) {
        this.canTouchIntercept = canTouchIntercept;
    }

    public RectF getmCenterRect() {
        return mCenterRect;
    }

    public void setmCenterRect(RectF mCenterRect) {
        this.mCenterRect = mCenterRect;
    }

    public boolean isPrepare() {
        return isPrepare;
    }

    public void setPrepare(boolean prepare) {
        isPrepare = prepare;
    }

    public PageAnimation getmPageAnim() {
        return mPageAnim;
    }

    public void setmPageAnim(PageAnimation mPageAnim) {
        this.mPageAnim = mPageAnim;
    }

    /**
     * Returns the live holder rather than a copy, so callers can set or dispose the long-click
     * task through it.
     */
    public AtomicReference<Disposable> getLongClick() {
        return longClick;
    }

    /**
     * Replaces the holder object itself. Any reference obtained earlier from getLongClick will not
     * see updates made through the new holder.
     */
    public void setLongClick(AtomicReference<Disposable> longClick) {
        this.longClick = longClick;
    }

    public boolean isLongClick() {
        return isLongClick;
    }

    /**
     * Overload of setLongClick that sets only the boolean flag. A boolean argument selects this
     * one, and an AtomicReference selects the other.
     */
    public void setLongClick(boolean longClick) {
        isLongClick = longClick;
    }
}
