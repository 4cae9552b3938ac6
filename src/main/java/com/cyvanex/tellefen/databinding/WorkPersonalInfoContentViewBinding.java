/*
 * Wraps the view tree of R.layout.work_personal_info_content_view, whose root is a
 * NestedScrollView, and exposes twenty-three of its child views as non-null public fields. Callers
 * get an instance either from inflate, which builds the tree and then hands it to bind, or from
 * bind directly on a tree that is already inflated. bind looks every child up by id before it
 * calls the private constructor, so a returned binding never holds a null view. If an id is
 * missing, bind throws a NullPointerException naming the first one it could not find. An instance
 * holds nothing but these references, all fixed at construction.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cyvanex.tellefen.R;

public final class WorkPersonalInfoContentViewBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reached through getRoot; it is the very view that was passed to
     * bind, cast to NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Each public view field is a child found by id in bind and assigned once in the constructor;
     * none can be null, because bind throws before constructing if any lookup fails.
     */
    @NonNull
    public final EditText editTextInputAddress;

    @NonNull
    public final EditText editTextInputDes;

    @NonNull
    public final EditText editTextInputEmail;

    @NonNull
    public final EditText editTextInputMobile;

    @NonNull
    public final EditText editTextInputQq;

    @NonNull
    public final EditText editTextInputRealName;

    @NonNull
    public final TextView textViewAddress;

    @NonNull
    public final TextView textViewDesLimit;

    @NonNull
    public final TextView textViewEmail;

    @NonNull
    public final TextView textViewFemale;

    @NonNull
    public final TextView textViewMale;

    @NonNull
    public final TextView textViewMobile;

    @NonNull
    public final TextView textViewPersonalDes;

    @NonNull
    public final TextView textViewPersonalSex;

    @NonNull
    public final TextView textViewPersonalTips;

    @NonNull
    public final TextView textViewQq;

    @NonNull
    public final TextView textViewRealName;

    @NonNull
    public final TextView textViewZzxy;

    /**
     * viewLine1 to viewLine5 are typed as plain View, so bind accepts a view of any class under
     * those ids.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    @NonNull
    public final View viewLine4;

    @NonNull
    public final View viewLine5;

    /**
     * Private, so instances come only from bind, which has already rejected every null argument;
     * the constructor itself only stores references and checks nothing.
     */
    private WorkPersonalInfoContentViewBinding(@NonNull NestedScrollView rootView,
            @NonNull EditText editTextInputAddress, @NonNull EditText editTextInputDes,
            @NonNull EditText editTextInputEmail, @NonNull EditText editTextInputMobile,
            @NonNull EditText editTextInputQq, @NonNull EditText editTextInputRealName,
            @NonNull TextView textViewAddress, @NonNull TextView textViewDesLimit,
            @NonNull TextView textViewEmail, @NonNull TextView textViewFemale,
            @NonNull TextView textViewMale, @NonNull TextView textViewMobile,
            @NonNull TextView textViewPersonalDes, @NonNull TextView textViewPersonalSex,
            @NonNull TextView textViewPersonalTips, @NonNull TextView textViewQq,
            @NonNull TextView textViewRealName, @NonNull TextView textViewZzxy,
            @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3,
            @NonNull View viewLine4, @NonNull View viewLine5) {
        this.rootView = rootView;
        this.editTextInputAddress = editTextInputAddress;
        this.editTextInputDes = editTextInputDes;
        this.editTextInputEmail = editTextInputEmail;
        this.editTextInputMobile = editTextInputMobile;
        this.editTextInputQq = editTextInputQq;
        this.editTextInputRealName = editTextInputRealName;
        this.textViewAddress = textViewAddress;
        this.textViewDesLimit = textViewDesLimit;
        this.textViewEmail = textViewEmail;
        this.textViewFemale = textViewFemale;
        this.textViewMale = textViewMale;
        this.textViewMobile = textViewMobile;
        this.textViewPersonalDes = textViewPersonalDes;
        this.textViewPersonalSex = textViewPersonalSex;
        this.textViewPersonalTips = textViewPersonalTips;
        this.textViewQq = textViewQq;
        this.textViewRealName = textViewRealName;
        this.textViewZzxy = textViewZzxy;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
    }

    /**
     * Narrows the ViewBinding return type to NestedScrollView, so callers can use scroll-view
     * methods on the root without a cast.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment; with a null parent, LayoutInflater builds no
     * LayoutParams from the root's layout_* attributes, so a caller that adds the root to a
     * container later must supply them.
     */
    @NonNull
    public static WorkPersonalInfoContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkPersonalInfoContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attachToParent is true: with true, inflate would return the
        // parent instead of the new root, and bind would then search and cast the wrong view;
        // passing parent still lets the inflater build layout params for the root.
        View root = inflater.inflate(R.layout.work_personal_info_content_view, parent, false);
        // The attach is done here by hand; attachToParent true with a null parent reaches
        // parent.addView and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child under rootView in field order and builds the binding only when
     * all are found. id is overwritten before each lookup, so a null result breaks out of the
     * labeled block with id naming exactly that view. For example, if editText_inputAddress is
     * found but editText_inputDes is not, the lookups stop there, no later id is checked, and the
     * exception names editText_inputDes.
     */
    @NonNull
    public static WorkPersonalInfoContentViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.editText_inputAddress;
            // findViewById searches rootView and all its descendants, so the children may sit at
            // any depth; its result is cast to the declared type, so a view of another class under
            // this id throws ClassCastException instead of yielding null.
            EditText editTextInputAddress = rootView.findViewById(R.id.editText_inputAddress);
            if (editTextInputAddress == null) {
                break missingId;
            }
            id = R.id.editText_inputDes;
            EditText editTextInputDes = rootView.findViewById(R.id.editText_inputDes);
            if (editTextInputDes == null) {
                break missingId;
            }
            id = R.id.editText_inputEmail;
            EditText editTextInputEmail = rootView.findViewById(R.id.editText_inputEmail);
            if (editTextInputEmail == null) {
                break missingId;
            }
            id = R.id.editText_inputMobile;
            EditText editTextInputMobile = rootView.findViewById(R.id.editText_inputMobile);
            if (editTextInputMobile == null) {
                break missingId;
            }
            id = R.id.editText_inputQq;
            EditText editTextInputQq = rootView.findViewById(R.id.editText_inputQq);
            if (editTextInputQq == null) {
                break missingId;
            }
            id = R.id.editText_inputRealName;
            EditText editTextInputRealName = rootView.findViewById(R.id.editText_inputRealName);
            if (editTextInputRealName == null) {
                break missingId;
            }
            id = R.id.textView_address;
            TextView textViewAddress = rootView.findViewById(R.id.textView_address);
            if (textViewAddress == null) {
                break missingId;
            }
            id = R.id.textView_desLimit;
            TextView textViewDesLimit = rootView.findViewById(R.id.textView_desLimit);
            if (textViewDesLimit == null) {
                break missingId;
            }
            id = R.id.textView_email;
            TextView textViewEmail = rootView.findViewById(R.id.textView_email);
            if (textViewEmail == null) {
                break missingId;
            }
            id = R.id.textView_female;
            TextView textViewFemale = rootView.findViewById(R.id.textView_female);
            if (textViewFemale == null) {
                break missingId;
            }
            id = R.id.textView_male;
            TextView textViewMale = rootView.findViewById(R.id.textView_male);
            if (textViewMale == null) {
                break missingId;
            }
            id = R.id.textView_mobile;
            TextView textViewMobile = rootView.findViewById(R.id.textView_mobile);
            if (textViewMobile == null) {
                break missingId;
            }
            id = R.id.textView_personalDes;
            TextView textViewPersonalDes = rootView.findViewById(R.id.textView_personalDes);
            if (textViewPersonalDes == null) {
                break missingId;
            }
            id = R.id.textView_personalSex;
            TextView textViewPersonalSex = rootView.findViewById(R.id.textView_personalSex);
            if (textViewPersonalSex == null) {
                break missingId;
            }
            id = R.id.textView_personalTips;
            TextView textViewPersonalTips = rootView.findViewById(R.id.textView_personalTips);
            if (textViewPersonalTips == null) {
                break missingId;
            }
            id = R.id.textView_qq;
            TextView textViewQq = rootView.findViewById(R.id.textView_qq);
            if (textViewQq == null) {
                break missingId;
            }
            id = R.id.textView_realName;
            TextView textViewRealName = rootView.findViewById(R.id.textView_realName);
            if (textViewRealName == null) {
                break missingId;
            }
            id = R.id.textView_zzxy;
            TextView textViewZzxy = rootView.findViewById(R.id.textView_zzxy);
            if (textViewZzxy == null) {
                break missingId;
            }
            id = R.id.view_line1;
            View viewLine1 = rootView.findViewById(R.id.view_line1);
            if (viewLine1 == null) {
                break missingId;
            }
            id = R.id.view_line2;
            View viewLine2 = rootView.findViewById(R.id.view_line2);
            if (viewLine2 == null) {
                break missingId;
            }
            id = R.id.view_line3;
            View viewLine3 = rootView.findViewById(R.id.view_line3);
            if (viewLine3 == null) {
                break missingId;
            }
            id = R.id.view_line4;
            View viewLine4 = rootView.findViewById(R.id.view_line4);
            if (viewLine4 == null) {
                break missingId;
            }
            id = R.id.view_line5;
            View viewLine5 = rootView.findViewById(R.id.view_line5);
            if (viewLine5 == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded; rootView is cast last, so a root that is
            // not a NestedScrollView throws ClassCastException only after all children were found.
            return new WorkPersonalInfoContentViewBinding((NestedScrollView) rootView,
                    editTextInputAddress, editTextInputDes, editTextInputEmail, editTextInputMobile,
                    editTextInputQq, editTextInputRealName, textViewAddress, textViewDesLimit,
                    textViewEmail, textViewFemale, textViewMale, textViewMobile, textViewPersonalDes,
                    textViewPersonalSex, textViewPersonalTips, textViewQq, textViewRealName,
                    textViewZzxy, viewLine1, viewLine2, viewLine3, viewLine4, viewLine5);
        }
        // getResourceName turns the numeric id into a package:type/entry string such as
        // com.cyvanex.tellefen:id/editText_inputDes, so the message carries a readable name rather
        // than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
