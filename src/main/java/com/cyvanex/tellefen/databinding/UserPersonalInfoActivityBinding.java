/*
 * Wraps a view tree of the user_personal_info_activity layout and exposes its sixteen required
 * child views as public final fields, with the root LinearLayout available through getRoot. Both
 * inflate overloads end in bind, which looks up each id with findViewById in a fixed order and
 * stops at the first absent one by throwing a NullPointerException that names it. bind creates an
 * instance only after every lookup has succeeded, so no field is null once an object exists.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

/**
 * The class is final and its constructor private, so bind, called directly or through inflate, is
 * the only way to get an instance.
 */
public final class UserPersonalInfoActivityBinding implements ViewBinding {

    /**
     * Holds the view given to bind, narrowed to LinearLayout; each child field below is found by
     * id within this tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editTextInputDes;

    @NonNull
    public final EditText editTextInputUserName;

    @NonNull
    public final FrameLayout frameLayoutNameEdit;

    @NonNull
    public final TextView headerState;

    @NonNull
    public final ImageView imageViewEditIcon;

    @NonNull
    public final ShapeableImageView imageViewPersonalBg;

    @NonNull
    public final ImageView imageViewRightArrow;

    @NonNull
    public final ImageView imageViewRightArrow2;

    @NonNull
    public final ShapeableImageView imageViewUserHead;

    @NonNull
    public final RelativeLayout relativeLayoutPersonalHead;

    @NonNull
    public final RelativeLayout relativeLayoutPersonalHome;

    @NonNull
    public final RelativeLayout relativeLayoutPersonalSex;

    @NonNull
    public final TextView textViewInputDesLimit;

    @NonNull
    public final TextView textViewPersonalSex;

    @NonNull
    public final TextView textViewSaveDes;

    @NonNull
    public final TextView textViewSaveName;

    /**
     * Only stores the references. All null checks happen in bind before this call, which is why
     * every parameter can be marked non-null.
     */
    private UserPersonalInfoActivityBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editTextInputDes, @NonNull EditText editTextInputUserName,
            @NonNull FrameLayout frameLayoutNameEdit, @NonNull TextView headerState,
            @NonNull ImageView imageViewEditIcon, @NonNull ShapeableImageView imageViewPersonalBg,
            @NonNull ImageView imageViewRightArrow, @NonNull ImageView imageViewRightArrow2,
            @NonNull ShapeableImageView imageViewUserHead,
            @NonNull RelativeLayout relativeLayoutPersonalHead,
            @NonNull RelativeLayout relativeLayoutPersonalHome,
            @NonNull RelativeLayout relativeLayoutPersonalSex, @NonNull TextView textViewInputDesLimit,
            @NonNull TextView textViewPersonalSex, @NonNull TextView textViewSaveDes,
            @NonNull TextView textViewSaveName) {
        this.rootView = rootView;
        this.editTextInputDes = editTextInputDes;
        this.editTextInputUserName = editTextInputUserName;
        this.frameLayoutNameEdit = frameLayoutNameEdit;
        this.headerState = headerState;
        this.imageViewEditIcon = imageViewEditIcon;
        this.imageViewPersonalBg = imageViewPersonalBg;
        this.imageViewRightArrow = imageViewRightArrow;
        this.imageViewRightArrow2 = imageViewRightArrow2;
        this.imageViewUserHead = imageViewUserHead;
        this.relativeLayoutPersonalHead = relativeLayoutPersonalHead;
        this.relativeLayoutPersonalHome = relativeLayoutPersonalHome;
        this.relativeLayoutPersonalSex = relativeLayoutPersonalSex;
        this.textViewInputDesLimit = textViewInputDesLimit;
        this.textViewPersonalSex = textViewPersonalSex;
        this.textViewSaveDes = textViewSaveDes;
        this.textViewSaveName = textViewSaveName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Overrides the View-returning ViewBinding.getRoot with the narrower LinearLayout type, so
        // callers can use layout methods without a cast.
        return rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a container and stays
     * unattached; the caller must add getRoot() somewhere, for example through setContentView.
     */
    @NonNull
    public static UserPersonalInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserPersonalInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. The parent
        // is still passed so the root's layout_ attributes can be turned into layout params suited
        // to that parent.
        View root = inflater.inflate(R.layout.user_personal_info_activity, parent, false);
        // Attaching is done here by hand instead. A true attachToParent therefore needs a non-null
        // parent, or addView fails with a NullPointerException; with false, parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // The binding wraps the same root that may just have been added to parent, so getRoot()
        // returns that attached view.
        return bind(root);
    }

    /**
     * Accepts any tree, including one inflated elsewhere, as long as its root is a LinearLayout
     * and every required id occurs in it. Other views in the tree are ignored.
     */
    @NonNull
    public static UserPersonalInfoActivityBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first one missing breaks out with its id.
        int id;
        // id is declared outside the labeled block so it still holds the last id tried when a
        // break jumps past the constructor call to the error path.
        missingId: {
            // Because the order is fixed, only the first missing view in this sequence is
            // reported. For example, if editText_input_des is found but editText_input_userName is
            // not, the second check breaks out with id set to R.id.editText_input_userName.
            id = R.id.editText_input_des;
            EditText editTextInputDes = rootView.findViewById(id);
            if (editTextInputDes == null) {
                break missingId;
            }

            id = R.id.editText_input_userName;
            EditText editTextInputUserName = rootView.findViewById(id);
            if (editTextInputUserName == null) {
                break missingId;
            }

            id = R.id.frameLayout_name_edit;
            FrameLayout frameLayoutNameEdit = rootView.findViewById(id);
            if (frameLayoutNameEdit == null) {
                break missingId;
            }

            id = R.id.header_state;
            TextView headerState = rootView.findViewById(id);
            if (headerState == null) {
                break missingId;
            }

            id = R.id.imageView_editIcon;
            ImageView imageViewEditIcon = rootView.findViewById(id);
            if (imageViewEditIcon == null) {
                break missingId;
            }

            id = R.id.imageView_personalBg;
            ShapeableImageView imageViewPersonalBg = rootView.findViewById(id);
            if (imageViewPersonalBg == null) {
                break missingId;
            }

            id = R.id.imageView_right_arrow;
            ImageView imageViewRightArrow = rootView.findViewById(id);
            if (imageViewRightArrow == null) {
                break missingId;
            }

            id = R.id.imageView_right_arrow2;
            ImageView imageViewRightArrow2 = rootView.findViewById(id);
            if (imageViewRightArrow2 == null) {
                break missingId;
            }

            id = R.id.imageView_userHead;
            ShapeableImageView imageViewUserHead = rootView.findViewById(id);
            if (imageViewUserHead == null) {
                break missingId;
            }

            id = R.id.relativeLayout_personalHead;
            RelativeLayout relativeLayoutPersonalHead = rootView.findViewById(id);
            if (relativeLayoutPersonalHead == null) {
                break missingId;
            }

            id = R.id.relativeLayout_personalHome;
            RelativeLayout relativeLayoutPersonalHome = rootView.findViewById(id);
            if (relativeLayoutPersonalHome == null) {
                break missingId;
            }

            id = R.id.relativeLayout_personalSex;
            RelativeLayout relativeLayoutPersonalSex = rootView.findViewById(id);
            if (relativeLayoutPersonalSex == null) {
                break missingId;
            }

            id = R.id.textView_input_desLimit;
            TextView textViewInputDesLimit = rootView.findViewById(id);
            if (textViewInputDesLimit == null) {
                break missingId;
            }

            id = R.id.textView_personalSex;
            TextView textViewPersonalSex = rootView.findViewById(id);
            if (textViewPersonalSex == null) {
                break missingId;
            }

            id = R.id.textView_save_des;
            TextView textViewSaveDes = rootView.findViewById(id);
            if (textViewSaveDes == null) {
                break missingId;
            }

            id = R.id.textView_save_name;
            TextView textViewSaveName = rootView.findViewById(id);
            if (textViewSaveName == null) {
                break missingId;
            }

            // This is reached only after all sixteen lookups have returned non-null views. The
            // cast still throws ClassCastException if the root is another view type.
            return new UserPersonalInfoActivityBinding((LinearLayout) rootView, editTextInputDes,
                    editTextInputUserName, frameLayoutNameEdit, headerState, imageViewEditIcon,
                    imageViewPersonalBg, imageViewRightArrow, imageViewRightArrow2, imageViewUserHead,
                    relativeLayoutPersonalHead, relativeLayoutPersonalHome, relativeLayoutPersonalSex,
                    textViewInputDesLimit, textViewPersonalSex, textViewSaveDes, textViewSaveName);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the exception
        // message names the view readably instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
