/*
 * Binds the layout item_gdt_self_rendering_video, whose root is a MediaView. That root is also
 * exposed as gdtMediaView, so the binding holds one view under two names. bind performs only a
 * null check and a cast.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qq.e.ads.nativ.MediaView;
import com.cyvanex.tellefen.R;

public final class ItemGdtSelfRenderingVideoBinding implements ViewBinding {
    @NonNull
    private final MediaView rootView;

    @NonNull
    public final MediaView gdtMediaView;

    private ItemGdtSelfRenderingVideoBinding(@NonNull MediaView rootView,
            @NonNull MediaView gdtMediaView) {
        this.rootView = rootView;
        this.gdtMediaView = gdtMediaView;
    }

    @Override
    @NonNull
    public MediaView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGdtSelfRenderingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGdtSelfRenderingVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes layout params; addView below attaches
        // the root and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_gdt_self_rendering_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGdtSelfRenderingVideoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root is not a MediaView; gdtMediaView and
        // getRoot then return the same instance.
        MediaView gdtMediaView = (MediaView) rootView;
        return new ItemGdtSelfRenderingVideoBinding((MediaView) rootView, gdtMediaView);
    }
}
