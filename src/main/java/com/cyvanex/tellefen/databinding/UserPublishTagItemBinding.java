/*
 * Binds the user_publish_tag_item layout, whose root is itself a TextView with no children to look
 * up. bind checks that the view is non-null, casts it, and stores it in both rootView and
 * textViewTagName, so the two refer to the same object.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserPublishTagItemBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView textViewTagName;

    private UserPublishTagItemBinding(@NonNull TextView rootView,
            @NonNull TextView textViewTagName) {
        this.rootView = rootView;
        this.textViewTagName = textViewTagName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserPublishTagItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserPublishTagItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.user_publish_tag_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserPublishTagItemBinding bind(@NonNull View rootView) {
        // This explicit check replaces the per-id lookups of the other bindings; a null view fails
        // here with the message "rootView" instead of failing later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The tag name view is the root itself, so text set through textViewTagName is also the
        // content of getRoot(). A root that is not a TextView throws ClassCastException here.
        TextView textViewTagName = (TextView) rootView;

        return new UserPublishTagItemBinding((TextView) rootView, textViewTagName);
    }
}
