/*
 * Binds the user_publish_success_dialog layout, exposing a LinearLayout root and three required
 * TextViews. inflate creates the tree without attaching it, optionally adds it to a parent, then
 * calls bind. bind looks up the three ids in order and throws a NullPointerException naming the
 * first missing one, so a built instance has all three fields set.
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

/**
 * Instances exist only through bind, after all three lookups have succeeded.
 */
public final class UserPublishSuccessDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textViewDialogContent;

    @NonNull
    public final TextView textViewDialogRightBtn;

    @NonNull
    public final TextView textViewDialogTitle;

    private UserPublishSuccessDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textViewDialogContent, @NonNull TextView textViewDialogRightBtn,
            @NonNull TextView textViewDialogTitle) {
        this.rootView = rootView;
        this.textViewDialogContent = textViewDialogContent;
        this.textViewDialogRightBtn = textViewDialogRightBtn;
        this.textViewDialogTitle = textViewDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserPublishSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is left detached, ready to be set as the content of a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserPublishSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; the next lines add the root when attachToParent
        // is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.user_publish_success_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserPublishSuccessDialogBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing breaks out with its id.
        int id;
        missingId: {
            // Order decides the report: if textView_dialogContent is present and the other two are
            // missing, the break happens at textView_dialogRightBtn and that is the name shown.
            id = R.id.textView_dialogContent;
            TextView textViewDialogContent = rootView.findViewById(id);
            if (textViewDialogContent == null) {
                break missingId;
            }

            id = R.id.textView_dialogRightBtn;
            TextView textViewDialogRightBtn = rootView.findViewById(id);
            if (textViewDialogRightBtn == null) {
                break missingId;
            }

            id = R.id.textView_dialogTitle;
            TextView textViewDialogTitle = rootView.findViewById(id);
            if (textViewDialogTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise the cast throws ClassCastException after
            // all three lookups have passed.
            return new UserPublishSuccessDialogBinding((LinearLayout) rootView,
                    textViewDialogContent, textViewDialogRightBtn, textViewDialogTitle);
        }
        // Converts the failing id to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
