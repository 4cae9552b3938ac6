/*
 * Wraps the get_gift_success_dialog layout, exposing its ConstraintLayout root and three views as
 * final fields. inflate creates the tree, and bind resolves the three ids in order. bind throws
 * with the name of the first missing view, or else builds the holder.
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
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class GetGiftSuccessDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivNewBenefitsBg;

    @NonNull
    public final TextView tvGetGiftNum;

    /**
     * Declared as a plain View, so whatever view type the layout puts at this id is accepted
     * without a cast failure.
     */
    @NonNull
    public final View vGetBenefitsBtn;

    private GetGiftSuccessDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivNewBenefitsBg, @NonNull TextView tvGetGiftNum,
            @NonNull View vGetBenefitsBtn) {
        this.rootView = rootView;
        this.ivNewBenefitsBg = ivNewBenefitsBg;
        this.tvGetGiftNum = tvGetGiftNum;
        this.vGetBenefitsBtn = vGetBenefitsBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GetGiftSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GetGiftSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent only for its layout params. Adding to parent happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.get_gift_success_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GetGiftSuccessDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Unlike the reader dialogs, no field aliases the root; the root is cast to
            // ConstraintLayout only at construction, after all three lookups pass.
            id = R.id.iv_new_benefits_bg;
            ImageView ivNewBenefitsBg = rootView.findViewById(R.id.iv_new_benefits_bg);
            if (ivNewBenefitsBg == null) {
                break missingId;
            }
            id = R.id.tv_get_gift_num;
            TextView tvGetGiftNum = rootView.findViewById(R.id.tv_get_gift_num);
            if (tvGetGiftNum == null) {
                break missingId;
            }
            id = R.id.v_get_benefits_btn;
            View vGetBenefitsBtn = rootView.findViewById(R.id.v_get_benefits_btn);
            if (vGetBenefitsBtn == null) {
                break missingId;
            }

            return new GetGiftSuccessDialogBinding((ConstraintLayout) rootView, ivNewBenefitsBg,
                    tvGetGiftNum, vGetBenefitsBtn);
        }
        // Reached only via break, with id holding the first absent view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
