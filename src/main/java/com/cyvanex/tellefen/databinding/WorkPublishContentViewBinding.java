/*
 * Wraps the view tree of R.layout.work_publish_content_view, rooted at a NestedScrollView, and
 * exposes nineteen of its child views as non-null public fields. Either inflate builds the tree
 * and passes its root to bind, or bind is called on a tree built elsewhere. bind finds every child
 * by id and calls the private constructor only when none is missing. On the first missing id it
 * throws a NullPointerException with that view's resource name. The binding keeps no state apart
 * from these fixed references.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.shadow.ShadowLayout;

public final class WorkPublishContentViewBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to NestedScrollView, and is returned unchanged by
     * getRoot.
     */
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Every public view field is set once by the constructor from a lookup in bind that was
     * checked against null, so callers can use them without null checks.
     */
    @NonNull
    public final EditText editTextInputDes;

    @NonNull
    public final EditText editTextInputWorkName;

    @NonNull
    public final ImageView imageViewDesDel;

    /**
     * imageViewWorkDel and imageViewWorkPic are declared as ShapeableImageView, so the views under
     * those ids must be that class or a subclass; imageViewDesDel and imageViewWorkNameDel accept
     * any ImageView.
     */
    @NonNull
    public final ShapeableImageView imageViewWorkDel;

    @NonNull
    public final ImageView imageViewWorkNameDel;

    @NonNull
    public final ShapeableImageView imageViewWorkPic;

    @NonNull
    public final LinearLayout linearLayoutChooseTag;

    /**
     * Declared with the ShadowLayout type, so the lookup for shadowLayout_content fails with
     * ClassCastException if the layout puts a different class under that id.
     */
    @NonNull
    public final ShadowLayout shadowLayoutContent;

    @NonNull
    public final TextView textViewAddBookPic;

    @NonNull
    public final TextView textViewChangeBookPic;

    @NonNull
    public final TextView textViewWorkBookDes;

    @NonNull
    public final TextView textViewWorkName;

    @NonNull
    public final TextView textViewWorkSort;

    @NonNull
    public final TextView textViewWorkSortCheck;

    @NonNull
    public final TextView textViewWorkTag;

    @NonNull
    public final TextView textViewWorkTagCheck;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    /**
     * Private so that the only way in is bind, which has checked every argument; no validation
     * happens here.
     */
    private WorkPublishContentViewBinding(@NonNull NestedScrollView rootView,
            @NonNull EditText editTextInputDes, @NonNull EditText editTextInputWorkName,
            @NonNull ImageView imageViewDesDel, @NonNull ShapeableImageView imageViewWorkDel,
            @NonNull ImageView imageViewWorkNameDel, @NonNull ShapeableImageView imageViewWorkPic,
            @NonNull LinearLayout linearLayoutChooseTag, @NonNull ShadowLayout shadowLayoutContent,
            @NonNull TextView textViewAddBookPic, @NonNull TextView textViewChangeBookPic,
            @NonNull TextView textViewWorkBookDes, @NonNull TextView textViewWorkName,
            @NonNull TextView textViewWorkSort, @NonNull TextView textViewWorkSortCheck,
            @NonNull TextView textViewWorkTag, @NonNull TextView textViewWorkTagCheck,
            @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
        this.rootView = rootView;
        this.editTextInputDes = editTextInputDes;
        this.editTextInputWorkName = editTextInputWorkName;
        this.imageViewDesDel = imageViewDesDel;
        this.imageViewWorkDel = imageViewWorkDel;
        this.imageViewWorkNameDel = imageViewWorkNameDel;
        this.imageViewWorkPic = imageViewWorkPic;
        this.linearLayoutChooseTag = linearLayoutChooseTag;
        this.shadowLayoutContent = shadowLayoutContent;
        this.textViewAddBookPic = textViewAddBookPic;
        this.textViewChangeBookPic = textViewChangeBookPic;
        this.textViewWorkBookDes = textViewWorkBookDes;
        this.textViewWorkName = textViewWorkName;
        this.textViewWorkSort = textViewWorkSort;
        this.textViewWorkSortCheck = textViewWorkSortCheck;
        this.textViewWorkTag = textViewWorkTag;
        this.textViewWorkTagCheck = textViewWorkTagCheck;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    /**
     * Covariant override of ViewBinding.getRoot, giving callers the NestedScrollView type
     * directly.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for no parent and no attaching; the root then gets no LayoutParams from its
     * layout_* attributes until the caller supplies some.
     */
    @NonNull
    public static WorkPublishContentViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkPublishContentViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, because then it would return parent and bind
        // would search and cast that instead of the new root; parent is still passed so the root's
        // layout params are built.
        View root = inflater.inflate(R.layout.work_publish_content_view, parent, false);
        // Attaching happens here instead, after inflation; a null parent with attachToParent true
        // throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children one at a time in field order, recording each id before its lookup. A
     * null result jumps with break to the code after the labeled block, where id still names the
     * view that failed; views after it are never looked up. Example: if the first seven lookups
     * succeed and shadowLayout_content is absent, the exception names shadowLayout_content.
     */
    @NonNull
    public static WorkPublishContentViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.editText_inputDes;
            // findViewById matches rootView itself or any descendant; the result is cast to the
            // variable's type, so a wrong class under the id throws ClassCastException rather than
            // taking the null path.
            EditText editTextInputDes = rootView.findViewById(R.id.editText_inputDes);
            if (editTextInputDes == null) {
                break missingId;
            }
            id = R.id.editText_inputWorkName;
            EditText editTextInputWorkName = rootView.findViewById(R.id.editText_inputWorkName);
            if (editTextInputWorkName == null) {
                break missingId;
            }
            id = R.id.imageView_desDel;
            ImageView imageViewDesDel = rootView.findViewById(R.id.imageView_desDel);
            if (imageViewDesDel == null) {
                break missingId;
            }
            id = R.id.imageView_workDel;
            ShapeableImageView imageViewWorkDel = rootView.findViewById(R.id.imageView_workDel);
            if (imageViewWorkDel == null) {
                break missingId;
            }
            id = R.id.imageView_workNameDel;
            ImageView imageViewWorkNameDel = rootView.findViewById(R.id.imageView_workNameDel);
            if (imageViewWorkNameDel == null) {
                break missingId;
            }
            id = R.id.imageView_workPic;
            ShapeableImageView imageViewWorkPic = rootView.findViewById(R.id.imageView_workPic);
            if (imageViewWorkPic == null) {
                break missingId;
            }
            id = R.id.linearLayout_chooseTag;
            LinearLayout linearLayoutChooseTag = rootView.findViewById(R.id.linearLayout_chooseTag);
            if (linearLayoutChooseTag == null) {
                break missingId;
            }
            id = R.id.shadowLayout_content;
            ShadowLayout shadowLayoutContent = rootView.findViewById(R.id.shadowLayout_content);
            if (shadowLayoutContent == null) {
                break missingId;
            }
            id = R.id.textView_addBookPic;
            TextView textViewAddBookPic = rootView.findViewById(R.id.textView_addBookPic);
            if (textViewAddBookPic == null) {
                break missingId;
            }
            id = R.id.textView_changeBookPic;
            TextView textViewChangeBookPic = rootView.findViewById(R.id.textView_changeBookPic);
            if (textViewChangeBookPic == null) {
                break missingId;
            }
            id = R.id.textView_workBookDes;
            TextView textViewWorkBookDes = rootView.findViewById(R.id.textView_workBookDes);
            if (textViewWorkBookDes == null) {
                break missingId;
            }
            id = R.id.textView_workName;
            TextView textViewWorkName = rootView.findViewById(R.id.textView_workName);
            if (textViewWorkName == null) {
                break missingId;
            }
            id = R.id.textView_workSort;
            TextView textViewWorkSort = rootView.findViewById(R.id.textView_workSort);
            if (textViewWorkSort == null) {
                break missingId;
            }
            id = R.id.textView_workSortCheck;
            TextView textViewWorkSortCheck = rootView.findViewById(R.id.textView_workSortCheck);
            if (textViewWorkSortCheck == null) {
                break missingId;
            }
            id = R.id.textView_workTag;
            TextView textViewWorkTag = rootView.findViewById(R.id.textView_workTag);
            if (textViewWorkTag == null) {
                break missingId;
            }
            id = R.id.textView_workTagCheck;
            TextView textViewWorkTagCheck = rootView.findViewById(R.id.textView_workTagCheck);
            if (textViewWorkTagCheck == null) {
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
            // Only reached after all nineteen lookups succeeded; the NestedScrollView cast of the
            // root comes last and throws ClassCastException if the root is of another class.
            return new WorkPublishContentViewBinding((NestedScrollView) rootView, editTextInputDes,
                    editTextInputWorkName, imageViewDesDel, imageViewWorkDel, imageViewWorkNameDel,
                    imageViewWorkPic, linearLayoutChooseTag, shadowLayoutContent, textViewAddBookPic,
                    textViewChangeBookPic, textViewWorkBookDes, textViewWorkName, textViewWorkSort,
                    textViewWorkSortCheck, textViewWorkTag, textViewWorkTagCheck, viewLine1,
                    viewLine2, viewLine3);
        }
        // Converts the recorded id into its full resource name, such as
        // com.cyvanex.tellefen:id/shadowLayout_content, for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
