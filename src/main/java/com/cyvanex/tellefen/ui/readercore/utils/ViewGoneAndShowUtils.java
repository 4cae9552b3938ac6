/*
 * Changes the visibility of any number of views through one shared instance, with gone, visible
 * and invisible following the same steps. When a view's parent is a ConstraintLayout, the parent's
 * constraints are cloned into a ConstraintSet, only that view's visibility is changed there, and
 * the set is applied back, so the layout's own constraint state agrees with what is shown. For any
 * other parent, or if the ConstraintSet steps throw, the view's visibility is set directly. Each
 * visibility method returns the instance, so calls can be chained, such as gone(a).visible(b).
 */
package com.cyvanex.tellefen.ui.readercore.utils;

import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

public class ViewGoneAndShowUtils {


    /**
     * The instance is created once, when the nested holder class is first initialised, which the
     * JVM does on the first call here and does thread-safely.
     */
    public static ViewGoneAndShowUtils getInstance() {
        return ViewGoneAndShowUtilsHolder.viewGoneAndShowUtils;
    }

    /**
     * A null array, an empty array and null elements are all skipped without error, so callers can
     * pass views that may not have been found.
     */
    public ViewGoneAndShowUtils gone(final View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    ViewParent viewParent = view.getParent();
                    // Cloning first captures the current constraints of every child. Applying the
                    // set back therefore changes this view's visibility and leaves its siblings'
                    // constraints as they were.
                    if (viewParent instanceof ConstraintLayout) {
                        try {
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone((ConstraintLayout) viewParent);
                            constraintSet.setVisibility(view.getId(), View.GONE);
                            constraintSet.applyTo((ConstraintLayout) viewParent);
                        } catch (Exception e) {
                            view.setVisibility(View.GONE);
                        }
                    } else {
                        view.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Returning the same instance allows chaining. Views are changed in argument order, so a
        // view listed twice ends in this state either way.
        return this;
    }

    /**
     * Same steps as gone, ending in VISIBLE. The view itself becomes visible, but it only appears
     * on screen if its ancestors are visible too.
     */
    public ViewGoneAndShowUtils visible(final View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    ViewParent viewParent = view.getParent();
                    if (viewParent instanceof ConstraintLayout) {
                        try {
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone((ConstraintLayout) viewParent);
                            constraintSet.setVisibility(view.getId(), View.VISIBLE);
                            constraintSet.applyTo((ConstraintLayout) viewParent);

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

    /**
     * Same steps as gone, but INVISIBLE keeps the view's space in layout while hiding it.
     */
    public ViewGoneAndShowUtils invisible(final View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    ViewParent viewParent = view.getParent();
                    if (viewParent instanceof ConstraintLayout) {
                        try {
                            ConstraintSet constraintSet = new ConstraintSet();
                            constraintSet.clone((ConstraintLayout) viewParent);
                            constraintSet.setVisibility(view.getId(), View.INVISIBLE);
                            constraintSet.applyTo((ConstraintLayout) viewParent);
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

    /**
     * A null view gives false. An INVISIBLE view is neither gone nor visible by these two checks.
     */
    public boolean isGone(View view) {
        return view != null && view.getVisibility() == View.GONE;
    }

    /**
     * Only the view's own flag is read, so a VISIBLE child of a GONE parent still gives true.
     */
    public boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /**
     * The one listener, or null, is handed to every non-null view. A null array or empty array
     * does nothing.
     */
    public void setOnClickListener(View.OnClickListener listener, final View... views) {
        if (views != null && views.length > 0) {
            for (View view : views) {
                if (view != null) {
                    view.setOnClickListener(listener);
                }
            }
        }
    }

    /**
     * Holds the single instance so that it is only built when getInstance first touches this
     * class.
     */
    public static class ViewGoneAndShowUtilsHolder {
        private static final ViewGoneAndShowUtils viewGoneAndShowUtils = new ViewGoneAndShowUtils();

        private ViewGoneAndShowUtilsHolder() {
        }
    }

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private ViewGoneAndShowUtils() {
    }
}
