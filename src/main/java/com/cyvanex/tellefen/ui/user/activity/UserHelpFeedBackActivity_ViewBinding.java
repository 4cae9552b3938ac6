/*
 * Connects UserHelpFeedBackActivity's bound fields and its onViewClicked handler to the views
 * under a root view, and undoes that in unbind. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the target. The add-picture and commit views also
 * get a debouncing click listener that forwards to onViewClicked. unbind can succeed only once: it
 * nulls the target's fields and detaches both listeners.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserHelpFeedBackActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and a null value marks the binding as already released.
     */
    private UserHelpFeedBackActivity target;

    /**
     * The two clickable views are kept so unbind can remove the listeners set on them.
     */
    private View imageViewAddPicView;
    private View textViewCommitTextView;

    @UiThread
    public UserHelpFeedBackActivity_ViewBinding(UserHelpFeedBackActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserHelpFeedBackActivity_ViewBinding(final UserHelpFeedBackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the field in the message.
        target.editTextInputQuestionDes = Utils.findRequiredViewAsType(source, R.id.editText_input_questionDes, "field 'editTextInputQuestionDes'", EditText.class);
        target.linearLayoutImageView = Utils.findRequiredViewAsType(source, R.id.linearLayout_imageView, "field 'linearLayoutImageView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.imageView_addPic, "field 'imageViewAddPic' and method 'onViewClicked'");
        target.imageViewAddPic = Utils.castView(view, R.id.imageView_addPic, "field 'imageViewAddPic'", ImageView.class);
        imageViewAddPicView = view;
        // The debouncing listener ignores clicks that come in quick succession, so a double tap
        // does not open two pickers or send two submissions.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_commitText, "field 'textViewCommitText' and method 'onViewClicked'");
        target.textViewCommitText = Utils.castView(view, R.id.textView_commitText, "field 'textViewCommitText'", TextView.class);
        textViewCommitTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.editTextInputQq = Utils.findRequiredViewAsType(source, R.id.editText_input_qq, "field 'editTextInputQq'", EditText.class);
        target.editTextInputMobile = Utils.findRequiredViewAsType(source, R.id.editText_input_mobile, "field 'editTextInputMobile'", EditText.class);
        target.textViewPresentation = Utils.findRequiredViewAsType(source, R.id.textView_presentation, "field 'textViewPresentation'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserHelpFeedBackActivity target = this.target;
        // A second call to unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextInputQuestionDes = null;
        target.linearLayoutImageView = null;
        target.imageViewAddPic = null;
        target.textViewCommitText = null;
        target.editTextInputQq = null;
        target.editTextInputMobile = null;
        target.textViewPresentation = null;

        imageViewAddPicView.setOnClickListener(null);
        imageViewAddPicView = null;
        textViewCommitTextView.setOnClickListener(null);
        textViewCommitTextView = null;
    }
}
