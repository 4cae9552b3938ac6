/*
 * Changes the visibility of views through one shared instance, and gone, invisible and visible
 * return that instance so calls can be chained. For a view whose parent is a ConstraintLayout,
 * each change is written into a ConstraintSet copied from the parent and applied back; if that
 * throws, the view's own setVisibility is used instead. Null arrays, empty arrays and null entries
 * are skipped. isGone and isVisible return false for null, and setOnClickListener puts one
 * listener on several views.
 */
package com.tellefen.common.view;

import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

/**
 * 控件显示与隐藏的工具类
 * <p>
 * 父布局为 ConstraintLayout 时通过 ConstraintSet 修改可见性
 */
public class ViewGoneAndShowUtils {
    /**
     * The JVM initialises this holder on the first getInstance call, once and under
     * class-initialisation locking, so the instance is created lazily and only once.
     */
    public static class ViewGoneAndShowUtilsHolder {
        private final static ViewGoneAndShowUtils viewGoneAndShowUtils = new ViewGoneAndShowUtils();

        private ViewGoneAndShowUtilsHolder() {
        }
    }

    public static ViewGoneAndShowUtils getInstance() {
        return ViewGoneAndShowUtilsHolder.viewGoneAndShowUtils;
    }

    private ViewGoneAndShowUtils() {
    }

    /**
     * Hides views without keeping their space. Each view under a ConstraintLayout costs a full
     * clone and apply of its parent, so three views in one parent take three passes.
     */
    public ViewGoneAndShowUtils gone(final View... views) {
        if (views == null || views.length == 0) return this;
        for (View view : views) {
            if (view == null) continue;
            ViewParent parent = view.getParent();
            if (parent instanceof ConstraintLayout) {
                try {

                    ConstraintLayout constaintLayout = (ConstraintLayout) parent;
                    ConstraintSet constraintSet = new ConstraintSet();
                    // Cloning copies the constraints of every child of the parent, so applyTo
                    // changes only this view's visibility and keeps the rest.
                    constraintSet.clone(constaintLayout);
                    constraintSet.setVisibility(view.getId(), View.GONE);
                    constraintSet.applyTo(constaintLayout);
                } catch (Exception e) {
                    view.setVisibility(View.GONE);
                }
            } else {
                view.setVisibility(View.GONE);
            }
        }
        return this;
    }

    /**
     * Works like gone, but INVISIBLE keeps the view's space in the layout.
     */
    public ViewGoneAndShowUtils invisible(final View... views) {
        if (views == null || views.length == 0) return this;
        for (View view : views) {
            if (view == null) continue;
            ViewParent parent = view.getParent();
            if (parent instanceof ConstraintLayout) {
                try {

                    ConstraintLayout constaintLayout = (ConstraintLayout) parent;
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(constaintLayout);
                    constraintSet.setVisibility(view.getId(), View.INVISIBLE);
                    constraintSet.applyTo(constaintLayout);
                } catch (Exception e) {
                    view.setVisibility(View.INVISIBLE);
                }
            } else {
                view.setVisibility(View.INVISIBLE);

            }
        }
        return this;


    }

    /**
     * Returns false for null. It also returns false for INVISIBLE views, so isGone and isVisible
     * can both be false for the same view.
     */
    public boolean isGone(View view) {
        return view != null && view.getVisibility() == View.GONE;
    }

    public boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * A null or empty views array sets nothing, null entries are skipped, and the listener is
     * passed on exactly as given.
     */
    public void setOnClickListener(View.OnClickListener listener, final View... views) {
        if (views == null || views.length == 0) return;
        for (View view : views) {
            if (view != null) view.setOnClickListener(listener);
        }

    }


    /**
     * Follows the same path as gone, but sets VISIBLE.
     */
    public ViewGoneAndShowUtils visible(final View... views) {
        if (views == null || views.length == 0) return this;
        for (View view : views) {
            if (view == null) continue;
            ViewParent parent = view.getParent();
            if (parent instanceof ConstraintLayout) {
                try {

                    ConstraintLayout constaintLayout = (ConstraintLayout) parent;
                    ConstraintSet constraintSet = new ConstraintSet();
                    constraintSet.clone(constaintLayout);
                    constraintSet.setVisibility(view.getId(), View.VISIBLE);
                    constraintSet.applyTo(constaintLayout);
                } catch (Exception e) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                view.setVisibility(View.VISIBLE);
            }
        }


        return this;
    }
}
