/*
 * Connects the publish button and the comment input of PublishCommentBottomDialog and sends button
 * clicks to its onViewClicked. The two-argument constructor binds against a given view. The
 * one-argument form uses the dialog's own window decor view instead. unbind() clears both fields
 * and removes the button's listener, and it may run only once.
 */
package com.cyvanex.tellefen.ui.dynamic.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class PublishCommentBottomDialog_ViewBinding implements Unbinder {
    private PublishCommentBottomDialog target;

    private View textViewPublishBtnView;

    @UiThread
    public PublishCommentBottomDialog_ViewBinding(PublishCommentBottomDialog target) {
        // This form binds against the outer Dialog's window, while the dialog's own initView binds
        // against the inflated content passed as source.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PublishCommentBottomDialog_ViewBinding(PublishCommentBottomDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.textView_publishBtn, "field 'textViewPublishBtn' and method 'onViewClicked'");
        target.textViewPublishBtn = Utils.castView(view, R.id.textView_publishBtn, "field 'textViewPublishBtn'", TextView.class);
        textViewPublishBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The input field gets no listener, so unlike the button it needs no stored view for
        // unbind.
        target.editTextInputComment = Utils.findRequiredViewAsType(source, R.id.editText_input_comment, "field 'editTextInputComment'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishCommentBottomDialog target = this.target;
        // A second unbind throws, because the target was already cleared by the first one.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.textViewPublishBtn = null;
        target.editTextInputComment = null;

        // Removing the listener releases the dialog captured by the anonymous listener.
        textViewPublishBtnView.setOnClickListener(null);
        textViewPublishBtnView = null;
    }
}
