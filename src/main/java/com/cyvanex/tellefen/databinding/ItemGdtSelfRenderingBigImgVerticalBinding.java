/*
 * Binds the layout item_gdt_self_rendering_big_img_vertical, whose root is a single ImageView that
 * serves as both the root and imgPoster. Because there are no child views to look up, bind only
 * checks for null and casts. Inflating with attachToParent true still requires a non-null parent
 * for addView.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ItemGdtSelfRenderingBigImgVerticalBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imgPoster;

    private ItemGdtSelfRenderingBigImgVerticalBinding(@NonNull ImageView rootView,
            @NonNull ImageView imgPoster) {
        this.rootView = rootView;
        this.imgPoster = imgPoster;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGdtSelfRenderingBigImgVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGdtSelfRenderingBigImgVerticalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gdt_self_rendering_big_img_vertical, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGdtSelfRenderingBigImgVerticalBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // imgPoster and rootView end up as the same object; a root that is not an ImageView throws
        // ClassCastException here.
        ImageView imgPoster = (ImageView) rootView;
        return new ItemGdtSelfRenderingBigImgVerticalBinding((ImageView) rootView, imgPoster);
    }
}
