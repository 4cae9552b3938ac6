/*
 * Binds the user_preference_setting_item layout: a ConstraintLayout root holding four required
 * children. The two-argument inflate lets a caller supply a parent for layout params without
 * attaching; the view can then be attached by whoever manages the container. bind looks each id up
 * in order and throws a NullPointerException naming the first missing one. An instance therefore
 * always has all four fields filled.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class UserPreferenceSettingItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds a RelativeLayout even though the name begins with frameLayout; the type in bind must
     * match, or the assignment fails with ClassCastException.
     */
    @NonNull
    public final RelativeLayout frameLayoutPreferencePic;

    @NonNull
    public final ImageView imageViewPreference;

    @NonNull
    public final ImageView imageViewPreferencePic;

    @NonNull
    public final TextView textViewReadType;

    private UserPreferenceSettingItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout frameLayoutPreferencePic,
            @NonNull ImageView imageViewPreference, @NonNull ImageView imageViewPreferencePic,
            @NonNull TextView textViewReadType) {
        this.rootView = rootView;
        this.frameLayoutPreferencePic = frameLayoutPreferencePic;
        this.imageViewPreference = imageViewPreference;
        this.imageViewPreferencePic = imageViewPreferencePic;
        this.textViewReadType = textViewReadType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserPreferenceSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached root with no parent layout params, which suits a view placed by
        // hand.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserPreferenceSettingItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing a parent with attachToParent false lets the root keep its XML layout_ sizes as
        // params for that parent without being added to it. Passing true adds it right away
        // through addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.user_preference_setting_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserPreferenceSettingItemBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing breaks out with its id.
        int id;
        missingId: {
            // With four lookups in this order, a layout lacking both imageView_preference and
            // textView_readType is reported as missing imageView_preference only.
            id = R.id.frameLayout_preferencePic;
            RelativeLayout frameLayoutPreferencePic = rootView.findViewById(id);
            if (frameLayoutPreferencePic == null) {
                break missingId;
            }

            id = R.id.imageView_preference;
            ImageView imageViewPreference = rootView.findViewById(id);
            if (imageViewPreference == null) {
                break missingId;
            }

            id = R.id.imageView_preferencePic;
            ImageView imageViewPreferencePic = rootView.findViewById(id);
            if (imageViewPreferencePic == null) {
                break missingId;
            }

            id = R.id.textView_readType;
            TextView textViewReadType = rootView.findViewById(id);
            if (textViewReadType == null) {
                break missingId;
            }

            // Reached only if all four views exist; the root itself must be a ConstraintLayout.
            return new UserPreferenceSettingItemBinding((ConstraintLayout) rootView,
                    frameLayoutPreferencePic, imageViewPreference, imageViewPreferencePic,
                    textViewReadType);
        }
        // Turns the last tried id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
