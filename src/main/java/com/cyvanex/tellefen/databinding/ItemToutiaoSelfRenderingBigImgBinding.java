/*
 * Binds the layout item_toutiao_self_rendering_big_img by inflating its views straight into a
 * caller-supplied parent. That parent then becomes the binding's root. No overload works without a
 * parent, because the lookup for roundedGifView_adBigImage is made from the parent after
 * inflation.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.view.RoundedGifView;

public final class ItemToutiaoSelfRenderingBigImgBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is whatever parent was passed in, not a view created
     * from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RoundedGifView roundedGifViewAdBigImage;

    private ItemToutiaoSelfRenderingBigImgBinding(@NonNull View rootView,
            @NonNull RoundedGifView roundedGifViewAdBigImage) {
        this.rootView = rootView;
        this.roundedGifViewAdBigImage = roundedGifViewAdBigImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToutiaoSelfRenderingBigImgBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate attaches the inflated views to the non-null parent. bind then
        // searches from the parent, and findViewById returns the first view with that ID in the
        // parent's tree, so the ID must not already appear elsewhere under the parent.
        inflater.inflate(R.layout.item_toutiao_self_rendering_big_img, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemToutiaoSelfRenderingBigImgBinding bind(@NonNull View rootView) {
        // A missing view is reported by its ID.
        int id;
        // Only one view is required; if it is absent, id still holds
        // R.id.roundedGifView_adBigImage and the message names that resource.
        missingId: {
            id = R.id.roundedGifView_adBigImage;
            RoundedGifView roundedGifViewAdBigImage = rootView.findViewById(id);
            if (roundedGifViewAdBigImage == null) {
                break missingId;
            }

            return new ItemToutiaoSelfRenderingBigImgBinding(rootView, roundedGifViewAdBigImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
