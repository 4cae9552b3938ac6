/*
 * AppBarLayout behavior that creates its own OverScroller and, through reflection, puts it into a
 * field named mScroller declared two class levels above the runtime class. On each nested
 * pre-scroll it aborts that scroller's running animation, so a fling still in progress stops. Any
 * reflection failure is swallowed, and the scroller is then held only by this class.
 */
package com.cyvanex.tellefen.ui.user.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {

    private OverScroller mScroller;


    /**
     * This constructor sets no scroller, so mScroller stays null and the null check in
     * onNestedPreScroll skips the abort.
     */
    public CustomBehavior() {

    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);
    }


    private void getParentScroller(Context context) {
        if (mScroller != null) {
            return;
        }
        mScroller = new OverScroller(context);
        try {

            Field parentField = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            parentField.setAccessible(true);
            parentField.set(this, mScroller);

        } catch (Exception ignore) {

        }

    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (mScroller != null && mScroller.computeScrollOffset()) {
            mScroller.abortAnimation();
        }

        // Type 1 is ViewCompat.TYPE_NON_TOUCH; a fling reaching offset 0 stops the target's nested
        // scroll.
        if (type == 1 && (getTopAndBottomOffset() == 0)) {
            //该值为0表示头部已经到了位置
            ViewCompat.stopNestedScroll(target, type);

        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        int action = ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }
}
