/*
 * Wraps the layout layout_independent_ad_view as a ViewBinding. It exposes an inner FrameLayout
 * named independent_container_2 and a TextView alongside the FrameLayout root. Both inflate
 * overloads route into bind, which finds the two children in turn and only then constructs the
 * binding, so both fields are always non-null.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class LayoutIndependentAdViewBinding implements ViewBinding {
    /**
     * Root returned by getRoot; bind casts to FrameLayout, so a root of another type throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout independentContainer2;

    @NonNull
    public final TextView independentTextView;

    private LayoutIndependentAdViewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout independentContainer2, @NonNull TextView independentTextView) {
        this.rootView = rootView;
        this.independentContainer2 = independentContainer2;
        this.independentTextView = independentTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIndependentAdViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root detached, and the inflater then has no parent
        // from which to build layout params for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIndependentAdViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes layout params; addView below attaches
        // the root, and attachToParent true with a null parent fails there.
        View root = inflater.inflate(R.layout.layout_independent_ad_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIndependentAdViewBinding bind(@NonNull View rootView) {
        // Looks up each view in turn; the first one missing is reported by its ID.
        int id;
        // independent_container_2 is searched first and independent_textView second; when one is
        // missing, id still holds that view's ID. If the container is absent, the text view is
        // never looked up.
        missingId: {
            id = R.id.independent_container_2;
            FrameLayout independentContainer2 = rootView.findViewById(id);
            if (independentContainer2 == null) {
                break missingId;
            }

            id = R.id.independent_textView;
            TextView independentTextView = rootView.findViewById(id);
            if (independentTextView == null) {
                break missingId;
            }

            return new LayoutIndependentAdViewBinding((FrameLayout) rootView, independentContainer2,
                    independentTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
