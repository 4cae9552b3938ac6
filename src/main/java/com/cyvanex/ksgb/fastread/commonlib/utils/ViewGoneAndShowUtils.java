/*
 * Changes the visibility of views and gives several views one click listener, through a single
 * instance created lazily. When a view's parent is a ConstraintLayout, the change goes through a
 * ConstraintSet cloned from that parent and applied back to it, so the layout's stored constraints
 * carry the new visibility as well. If that path throws, the view's own visibility is set instead;
 * views with any other parent are always set directly. The gone, visible and invisible methods
 * return the instance so calls can be chained.
 */
package com.cyvanex.ksgb.fastread.commonlib.utils;

import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class ViewGoneAndShowUtils {
    private ViewGoneAndShowUtils() {
    }

    /**
     * The JVM initializes this holder class only when getInstance first reads its field, so the
     * instance is built on first use and only once.
     */
    private static class ViewGoneAndShowUtilsHolder {
        private static final ViewGoneAndShowUtils viewGoneAndShowUtils = new ViewGoneAndShowUtils();
    }

    public static ViewGoneAndShowUtils getInstance() {
        return ViewGoneAndShowUtilsHolder.viewGoneAndShowUtils;
    }

    //判断view状态是显示还是隐藏
    public boolean isVisible(View view) {
        // A null view counts as not visible, and so does INVISIBLE as well as GONE.
        if (view != null) {
            if (view.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    //判断view状态是隐藏还是显示
    public boolean isGone(View view) {
        // Only GONE gives true; an INVISIBLE view is neither gone nor visible here, so this is not
        // the negation of isVisible.
        if (view != null) {
            if (view.getVisibility() == View.GONE) {
                return true;
            }
        }
        return false;
    }

    //将一个或多个view设置为隐藏GONE状态
    public ViewGoneAndShowUtils gone(View... vs) {
        // A null or empty argument list does nothing, and null entries inside it are skipped.
        if (vs != null && vs.length > 0) {
            for (View view : vs) {
                if (view != null) {
                    ViewParent viewParent = view.getParent();
                    if (viewParent instanceof ConstraintLayout) {
                        try {
                            // The clone copies the constraints of every child of the parent, and
                            // applyTo writes them all back; visibility is looked up by the view's
                            // id.
                            ConstraintSet mSet = new ConstraintSet();
                            mSet.clone((ConstraintLayout) viewParent);
                            mSet.setVisibility(view.getId(), ConstraintSet.GONE);
                            mSet.applyTo((ConstraintLayout) viewParent);
                        } catch (Exception e) {
                            view.setVisibility(View.GONE);
                        }
                    } else {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        }
        return this;
    }

    //将一个或多个view设置为显示VISIBLE状态
    public ViewGoneAndShowUtils visible(View... vs) {
        // Same flow as gone, with VISIBLE in both the ConstraintSet path and the fallback.
        if (vs != null && vs.length > 0) {
            for (View view : vs) {
                if (view != null) {
                    ViewParent viewParent = view.getParent();
                    if (viewParent instanceof ConstraintLayout) {
                        try {
                            ConstraintSet mSet = new ConstraintSet();
                            mSet.clone((ConstraintLayout) viewParent);
                            mSet.setVisibility(view.getId(), ConstraintSet.VISIBLE);
                            mSet.applyTo((ConstraintLayout) viewParent);
                        } catch (Exception e) {
                            view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        view.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        return this;
    }

    //将一个或多个view设置为隐藏INVISIBLE状态
    public ViewGoneAndShowUtils invisible(View... vs) {
        // Same flow as gone, with INVISIBLE, which keeps the view's space in the layout.
        if (vs != null && vs.length > 0) {
            for (View view : vs) {
                if (view != null) {
                    ViewParent viewParent = view.getParent();
                    if (viewParent instanceof ConstraintLayout) {
                        try {
                            ConstraintSet mSet = new ConstraintSet();
                            mSet.clone((ConstraintLayout) viewParent);
                            mSet.setVisibility(view.getId(), ConstraintSet.INVISIBLE);
                            mSet.applyTo((ConstraintLayout) viewParent);
                        } catch (Exception e) {
                            view.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        view.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
        return this;
    }

    //给多个View设置统一的监听
    public void setOnClickListener(View.OnClickListener listener, View... views) {
        // The same listener, null included, is set on each non-null view; it returns nothing, so
        // it cannot be chained.
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(listener);
                }
            }
        }
    }

}
