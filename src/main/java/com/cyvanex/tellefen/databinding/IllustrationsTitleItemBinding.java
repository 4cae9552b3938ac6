/*
 * Holds the illustrations_title_item layout's LinearLayout root and its single TextView, found by
 * bind, which throws with the id's resource name if that view is absent.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class IllustrationsTitleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child resolved. findViewById casts to TextView, so a different view type at this id
     * throws ClassCastException.
     */
    @NonNull
    public final TextView textViewIllustrationTitle;

    private IllustrationsTitleItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textViewIllustrationTitle) {
        this.rootView = rootView;
        this.textViewIllustrationTitle = textViewIllustrationTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IllustrationsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IllustrationsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout params here; the add below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.illustrations_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IllustrationsTitleItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // With a single lookup, a break can only mean this view is absent.
            id = R.id.textView_illustrationTitle;
            TextView textViewIllustrationTitle = rootView.findViewById(R.id.textView_illustrationTitle);
            if (textViewIllustrationTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout after the lookup, so a wrong root type surfaces
            // here.
            return new IllustrationsTitleItemBinding((LinearLayout) rootView,
                    textViewIllustrationTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
