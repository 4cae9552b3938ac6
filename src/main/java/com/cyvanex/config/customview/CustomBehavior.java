/*
 * Extends the app bar's coordinator behavior so that a new touch and a settled fling both stop its
 * scrolling. On touch down it reads the scroller held two classes above by reflection and aborts
 * any fling still running. During a non-touch nested pre-scroll it stops the nested scroll once
 * the bar's offset is zero. Both overrides then hand over to the normal handling.
 */
package com.cyvanex.config.customview;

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

    private int TOP_CHILD_FLING_THRESHOLD = 3;
    private boolean isPositive;

    public CustomBehavior() {
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * Looks two classes above the runtime class, so a subclass of this behavior would shift the
     * lookup; any failure (missing field, denied access) is printed and yields null.
     */
    private Object getSuperSuperField(Object object, String fieldName) {
        Field field;
        Object result = null;
        try {
            field = object.getClass().getSuperclass().getSuperclass().getDeclaredField(fieldName);
            field.setAccessible(true);
            result = field.get(object);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // stop a running fling of the parent behavior's scroller on touch down
            Object o = getSuperSuperField(this, "mScroller");
            // The instanceof test also rejects null, so a failed reflection lookup simply skips
            // the abort.
            if (o != null && o instanceof OverScroller) {
                OverScroller mScroller = (OverScroller) o;
                mScroller.abortAnimation();
            }
        }

        // Always delegates afterwards, so the default interception still decides the return value.
        return super.onInterceptTouchEvent(parent, child, ev);

    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // A zero offset ends the fling-driven nested scroll here instead of letting it keep
            // pushing against the bar.
            if (getTopAndBottomOffset() == 0) {
                ViewCompat.stopNestedScroll(target, type);
            }
        }

        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);


    }
}
