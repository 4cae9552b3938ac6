/*
 * Binds the layout item_gdt_self_rendering_big_img, whose root view is itself the poster
 * ImageView. For this reason, bind does no child lookup: getRoot and imgPoster return the same
 * object.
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

public final class ItemGdtSelfRenderingBigImgBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView imgPoster;

    private ItemGdtSelfRenderingBigImgBinding(@NonNull ImageView rootView,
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
    public static ItemGdtSelfRenderingBigImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGdtSelfRenderingBigImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_gdt_self_rendering_big_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGdtSelfRenderingBigImgBinding bind(@NonNull View rootView) {
        // Checked explicitly so a null root fails with a named message before the cast below,
        // despite the @NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException when the root is not an ImageView; both fields then
        // receive this one view.
        ImageView imgPoster = (ImageView) rootView;
        return new ItemGdtSelfRenderingBigImgBinding((ImageView) rootView, imgPoster);
    }
}
