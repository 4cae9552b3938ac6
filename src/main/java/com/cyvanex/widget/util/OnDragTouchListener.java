/*
 * Lets a view be dragged sideways by touch. ACTION_DOWN records the press point and the grab
 * offset, ACTION_MOVE relays out the view under the finger within the display width, and ACTION_UP
 * settles it. Settling either keeps the dragged spot or animates the view to the nearer side edge,
 * stores the result in margin layout params and reports it to OnDragListener. The bound fields
 * carry state from one touch phase to the next.
 */
package com.cyvanex.widget.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import com.cyvanex.widget.WidgetTool;

/**
 * 控件拖拽，实现拖拽到屏幕边缘的边缘吸附效果
 */
public class OnDragTouchListener implements View.OnTouchListener {

    /**
     * Finger raw position minus the view's left and top at press time, so later moves keep the
     * same grab point under the finger.
     */
    public float touchOffsetX;
    public float touchOffsetY;
    /**
     * Current layout bounds, written on down, on move and on each animation frame, then read by
     * settleToBorder.
     */
    public int left;
    public int top;
    public int right;
    public int bottom;

    public float downRawX;   // 按下时的屏幕X坐标
    public float downRawY;   // 按下时的屏幕Y坐标

    // 松手时是否自动吸附到最近的屏幕左右边缘
    public boolean autoPullToBorder;

    public OnDragListener listener;//拖拽回调

    public OnDragTouchListener() {
    }

    public OnDragTouchListener(boolean autoPullToBorder) {
        this.autoPullToBorder = autoPullToBorder;
    }

    /**
     * Receives the settled left and top after a release, and tap notifications.
     */
    public interface OnDragListener {
        void onPositionSettled(View view, int x, int y);

        void onClick(View view);
    }

    public void setOnDraggableClickListener(OnDragListener listener) {
        this.listener = listener;
    }

    /**
     * Display size in pixels, re-read on each ACTION_DOWN, so a display size changed between
     * gestures is used.
     */
    public int screenWidth;
    public int screenHeight;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                screenWidth = v.getResources().getDisplayMetrics().widthPixels;
                screenHeight = v.getResources().getDisplayMetrics().heightPixels;
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                left = v.getLeft();
                top = v.getTop();
                right = v.getRight();
                bottom = v.getBottom();
                // Raw coordinates are screen-based, while getLeft is relative to the parent; each
                // move subtracts this same difference back out.
                touchOffsetX = event.getRawX() - v.getLeft();
                touchOffsetY = event.getRawY() - v.getTop();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only X follows the finger; the vertical bounds are re-read from the view
                // unchanged.
                left = (int) (event.getRawX() - touchOffsetX);
                top = v.getTop();
                right = left + v.getWidth();
                bottom = v.getBottom();

                // 防止超出屏幕边界
                if (left < 0) {
                    left = 0;
                    right = left + v.getWidth();
                }
                // Example: screenWidth 1080 and width 200, with the finger putting left at 950,
                // gives right 1150, which is clamped to 1080, so left becomes 880.
                if (right > screenWidth) {
                    right = screenWidth;
                    left = right - v.getWidth();
                }

                // During the drag the view keeps its current top and bottom.
                v.layout(left, top, right, bottom);
                break;
            case MotionEvent.ACTION_UP:
                // The cast requires the parent's layout params to be margin-based; other types
                // throw ClassCastException.
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
                // Uses the bounds from the last ACTION_MOVE. After a tap with no move they hold
                // the view's bounds taken at ACTION_DOWN.
                settleToBorder(v, layoutParams);
                // Distance is measured from the press point, not from the last move, so a drag
                // that ends near where it started still counts as a tap.
                float offset_x = Math.abs(event.getRawX() - downRawX);
                float offset_y = Math.abs(event.getRawY() - downRawY);
                // 移动距离小于 5dp 视为点击
                if (offset_x < WidgetTool.INSTANCE.dp2px(v.getContext(), 5) && offset_y < WidgetTool.INSTANCE.dp2px(v.getContext(), 5)) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                    // Runs only on taps, which the suppressed lint check expects.
                    v.performClick();
                }
                break;
        }
        // Consumes every event, so the view's own click handling runs only through the
        // performClick call above.
        return true;
    }

    /**
     * 吸附到屏幕边缘
     */
    public final void settleToBorder(final View view, final ViewGroup.MarginLayoutParams lp) {
        // Writing margins as well as calling layout() keeps this position when the parent next
        // lays out its children.
        if (!autoPullToBorder) {
            view.layout(left, top, right, bottom);
            lp.setMargins(left, top, 0, 0);
            view.setLayoutParams(lp);
            if (listener != null) {
                listener.onPositionSettled(view, left, top);
            }
            return;
        }

        // Compares the view's centre with the screen centre using integer halves. With screenWidth
        // 1080 and width 200, left 500 gives 600 >= 540, so endX is 880; left 300 gives 400, so
        // endX is 0.
        float endX = left + view.getWidth() / 2 >= screenWidth / 2 ? screenWidth - view.getWidth() : 0;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(left, endX);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        // Each frame moves left and right together and rewrites the margins, keeping the width and
        // vertical bounds fixed.
        valueAnimator.addUpdateListener(animation -> updateLayoutFromAnimation(view, lp, animation));
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    // Reports endX rather than the last frame's truncated left, so the listener
                    // gets the exact edge coordinate.
                    listener.onPositionSettled(view, (int) endX, top);
                }
            }
        });
        valueAnimator.setDuration(400);
        valueAnimator.start();
    }

    /**
     * 吸附到屏幕边缘动画执行过程中更新界面
     */
    private void updateLayoutFromAnimation(
            final View view, final ViewGroup.MarginLayoutParams lp, ValueAnimator animation) {
        // ofFloat yields a Float, truncated here to whole pixels.
        left = (int) ((float) animation.getAnimatedValue());
        right = left + view.getWidth();
        view.layout(left, top, right, bottom);
        lp.setMargins(left, top, 0, 0);
        view.setLayoutParams(lp);
    }
}
