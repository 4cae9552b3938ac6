/*
 * Wires UserBookShelfTopFragment's views to its fields: the constructor looks up each required
 * view by id, casts it to the field's type and gives the cover a debouncing click listener that
 * calls onViewClicked. unbind reverses this by nulling the fields and the listener. A second
 * unbind throws. The cover view is kept in its own field so that unbind can still detach the
 * listener after the target's field is gone.
 */
package com.cyvanex.tellefen.ui.user.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.tellefen.R;

public class UserBookShelfTopFragment_ViewBinding implements Unbinder {
    private UserBookShelfTopFragment target;
    /**
     * Kept only so that unbind can remove the click listener it set on this view.
     */
    private View bookPicView;

    @UiThread
    public UserBookShelfTopFragment_ViewBinding(final UserBookShelfTopFragment target, View source) {
        this.target = target;
        // findRequiredView fails with the given description if the id is absent, so the layout
        // must contain imageView_bookPic.
        View view = Utils.findRequiredView(source, R.id.imageView_bookPic, "field 'imageViewBookPic' and method 'onViewClicked'");
        target.imageViewBookPic = Utils.castView(view, R.id.imageView_bookPic, "field 'imageViewBookPic'", ShapeableImageView.class);
        this.bookPicView = view;
        // DebouncingOnClickListener ignores taps that arrive before it re-enables, so rapid double
        // taps start the reader only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.textViewBookTitle = Utils.findRequiredViewAsType(source, R.id.textView_bookTitle, "field 'textViewBookTitle'", TextView.class);
        target.textViewBookDes = Utils.findRequiredViewAsType(source, R.id.textView_bookDes, "field 'textViewBookDes'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBookShelfTopFragment target = this.target;
        // target becomes null after the first unbind, so a repeated call lands here and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.imageViewBookPic = null;
            target.textViewBookTitle = null;
            target.textViewBookDes = null;
            // The listener is removed through the saved view because target.imageViewBookPic was
            // already nulled two lines above.
            this.bookPicView.setOnClickListener(null);
            this.bookPicView = null;
        }
    }
}
