/*
 * Binds the layout item_toutiao_self_rendering_video by inflating it into a required parent and
 * then resolving the FrameLayout frameLayout_adTouTiaovideo from that parent. The parent is stored
 * as the root, so getRoot returns the caller's own ViewGroup rather than a view from the layout.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class ItemToutiaoSelfRenderingVideoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final FrameLayout frameLayoutAdTouTiaovideo;

    private ItemToutiaoSelfRenderingVideoBinding(@NonNull View rootView,
            @NonNull FrameLayout frameLayoutAdTouTiaovideo) {
        this.rootView = rootView;
        this.frameLayoutAdTouTiaovideo = frameLayoutAdTouTiaovideo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemToutiaoSelfRenderingVideoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked explicitly so a null parent fails with a named message before any inflation
        // happens.
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // Passing a non-null root to this two-argument inflate attaches the layout's views to it.
        // bind(parent) then finds the frame layout by searching the whole parent tree, so another
        // view with the same ID already under the parent could be matched instead.
        inflater.inflate(R.layout.item_toutiao_self_rendering_video, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemToutiaoSelfRenderingVideoBinding bind(@NonNull View rootView) {
        // A missing view is reported by its ID.
        int id;
        // If the lookup fails, id still holds R.id.frameLayout_adTouTiaovideo and is turned into
        // its full resource name for the exception.
        missingId: {
            id = R.id.frameLayout_adTouTiaovideo;
            FrameLayout frameLayoutAdTouTiaovideo = rootView.findViewById(id);
            if (frameLayoutAdTouTiaovideo == null) {
                break missingId;
            }

            return new ItemToutiaoSelfRenderingVideoBinding(rootView, frameLayoutAdTouTiaovideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
