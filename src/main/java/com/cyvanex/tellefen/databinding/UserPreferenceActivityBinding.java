/*
 * Binds the user_preference_activity layout, exposing seven child views plus a ConstraintLayout
 * root. inflate inflates the layout without attaching it, optionally adds it to a parent, then
 * hands it to bind. bind looks up each id in a fixed order and throws a NullPointerException
 * naming the first one absent. Five of its ids also appear in
 * UserPreferenceSettingActivityBinding, but this class reads them from its own layout resource.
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
 * Instances come only from bind; each public field is set once and is non-null for the life of the
 * object.
 */
public final class UserPreferenceActivityBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageviewPreferenceHeadBg;

    @NonNull
    public final RecyclerView recyclerViewPreferenceSetting;

    /**
     * Declared as ImageView, so only ImageView methods can be called on it, whatever the name
     * suggests; a view of another type under this id would fail the assignment in bind.
     */
    @NonNull
    public final ImageView textViewChooseText;

    @NonNull
    public final TextView textViewFinishBtn;

    @NonNull
    public final TextView textViewJump;

    @NonNull
    public final TextView textViewOpenText;

    @NonNull
    public final ImageView viewPreferenceBg;

    private UserPreferenceActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageviewPreferenceHeadBg,
            @NonNull RecyclerView recyclerViewPreferenceSetting,
            @NonNull ImageView textViewChooseText, @NonNull TextView textViewFinishBtn,
            @NonNull TextView textViewJump, @NonNull TextView textViewOpenText,
            @NonNull ImageView viewPreferenceBg) {
        this.rootView = rootView;
        this.imageviewPreferenceHeadBg = imageviewPreferenceHeadBg;
        this.recyclerViewPreferenceSetting = recyclerViewPreferenceSetting;
        this.textViewChooseText = textViewChooseText;
        this.textViewFinishBtn = textViewFinishBtn;
        this.textViewJump = textViewJump;
        this.textViewOpenText = textViewOpenText;
        this.viewPreferenceBg = viewPreferenceBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is left unattached for the caller to place, for example
        // with setContentView(binding.getRoot()).
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserPreferenceActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here; attaching happens on the next
        // lines, so attachToParent true with a null parent throws a NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.user_preference_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserPreferenceActivityBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing breaks out with its id.
        int id;
        missingId: {
            // Lookups run in this order, so if both text_view_choose_text and textView_jump are
            // missing, only text_view_choose_text is reported, because its check breaks out first.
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

            id = R.id.textView_jump;
            TextView textViewJump = rootView.findViewById(id);
            if (textViewJump == null) {
                break missingId;
            }

            id = R.id.textView_openText;
            TextView textViewOpenText = rootView.findViewById(id);
            if (textViewOpenText == null) {
                break missingId;
            }

            id = R.id.viewPreferenceBg;
            ImageView viewPreferenceBg = rootView.findViewById(id);
            if (viewPreferenceBg == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; a root that is not a ConstraintLayout
            // still fails here with ClassCastException.
            return new UserPreferenceActivityBinding((ConstraintLayout) rootView, imageviewPreferenceHeadBg,
                    recyclerViewPreferenceSetting, textViewChooseText, textViewFinishBtn, textViewJump,
                    textViewOpenText, viewPreferenceBg);
        }
        // Converts the integer left in id into its package:type/entry resource name so the
        // exception text identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
