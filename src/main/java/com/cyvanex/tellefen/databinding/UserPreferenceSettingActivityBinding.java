/*
 * Binds the user_preference_setting_activity layout: a ConstraintLayout root plus six required
 * children. Compared with UserPreferenceActivityBinding, it adds imageView_back and does not
 * expect textView_jump or textView_openText. inflate inflates without attaching, attaches by hand
 * when asked, then calls bind. bind checks each id in turn and throws a NullPointerException
 * naming the first missing one, so a constructed object always has every field set.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

/**
 * bind is the only path to an instance, because the constructor is private and the class is final.
 */
public final class UserPreferenceSettingActivityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageViewBack;

    @NonNull
    public final ImageView imageviewPreferenceHeadBg;

    @NonNull
    public final RecyclerView recyclerViewPreferenceSetting;

    /**
     * Typed as ImageView; code reaching this field gets ImageView methods only, and the layout
     * must hold an ImageView or subclass under this id.
     */
    @NonNull
    public final ImageView textViewChooseText;

    @NonNull
    public final TextView textViewFinishBtn;

    @NonNull
    public final ImageView viewPreferenceBg;

    private UserPreferenceSettingActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageViewBack, @NonNull ImageView imageviewPreferenceHeadBg,
            @NonNull RecyclerView recyclerViewPreferenceSetting,
            @NonNull ImageView textViewChooseText, @NonNull TextView textViewFinishBtn,
            @NonNull ImageView viewPreferenceBg) {
        this.rootView = rootView;
        this.imageViewBack = imageViewBack;
        this.imageviewPreferenceHeadBg = imageviewPreferenceHeadBg;
        this.recyclerViewPreferenceSetting = recyclerViewPreferenceSetting;
        this.textViewChooseText = textViewChooseText;
        this.textViewFinishBtn = textViewFinishBtn;
        this.viewPreferenceBg = viewPreferenceBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserPreferenceSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root view is returned unattached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserPreferenceSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the parent argument only shapes layout params. Attaching is
        // done on the next lines, and with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.user_preference_setting_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserPreferenceSettingActivityBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing breaks out with its id.
        int id;
        missingId: {
            // imageView_back is checked first, so a layout missing it is reported as missing
            // imageView_back even if later views are also absent.
            id = R.id.imageView_back;
            ImageView imageViewBack = rootView.findViewById(id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.imageview_PreferenceHeadBg;
            ImageView imageviewPreferenceHeadBg = rootView.findViewById(id);
            if (imageviewPreferenceHeadBg == null) {
                break missingId;
            }

            id = R.id.recyclerView_preference_setting;
            RecyclerView recyclerViewPreferenceSetting = rootView.findViewById(id);
            if (recyclerViewPreferenceSetting == null) {
                break missingId;
            }

            id = R.id.text_view_choose_text;
            ImageView textViewChooseText = rootView.findViewById(id);
            if (textViewChooseText == null) {
                break missingId;
            }

            id = R.id.textView_finishBtn;
            TextView textViewFinishBtn = rootView.findViewById(id);
            if (textViewFinishBtn == null) {
                break missingId;
            }

            id = R.id.viewPreferenceBg;
            ImageView viewPreferenceBg = rootView.findViewById(id);
            if (viewPreferenceBg == null) {
                break missingId;
            }

            // Runs only after all six lookups have returned views; the root must also be a
            // ConstraintLayout or the cast throws ClassCastException.
            return new UserPreferenceSettingActivityBinding((ConstraintLayout) rootView,
                    imageViewBack, imageviewPreferenceHeadBg, recyclerViewPreferenceSetting,
                    textViewChooseText, textViewFinishBtn, viewPreferenceBg);
        }
        // Builds the exception message from the resource name of the id that failed, not from its
        // numeric value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
