/*
 * Binds the comment list, the more-comments text and the two empty-state widgets of
 * BookDetailsCommentFragment from the root view it is given. It also sets a debouncing listener on
 * the more-comments text that calls onViewClicked with no argument, so the handler cannot tell
 * which view was clicked. That view is kept in this object so unbind can remove its listener after
 * nulling the fragment's fields. A missing or wrongly typed view fails during construction, and a
 * second unbind throws IllegalStateException.
 */
package com.cyvanex.tellefen.ui.libraries.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class BookDetailsCommentFragment_ViewBinding implements Unbinder {
    public BookDetailsCommentFragment target;

    /**
     * Holds the more-comments view only so that unbind can remove its click listener.
     */
    public View view7f090632;

    @UiThread
    public BookDetailsCommentFragment_ViewBinding(final BookDetailsCommentFragment target, View source) {
        this.target = target;

        View view;
        target.recyclerViewBaseList = Utils.findRequiredViewAsType(source, R.id.recyclerView_baseList, "field 'recyclerViewBaseList'", RecyclerView.class);
        // The same view is stored both here and in the fragment field. The fragment copy is nulled
        // in unbind, while this copy is used to detach the listener.
        view = Utils.findRequiredView(source, R.id.textView_moreComment, "field 'textViewMoreComment' and method 'onViewClicked'");
        target.textViewMoreComment = Utils.castView(view, R.id.textView_moreComment, "field 'textViewMoreComment'", TextView.class);
        view7f090632 = view;
        // The debouncing listener ignores a click that comes too soon after the last one, so a
        // quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.textViewEmptyView = Utils.findRequiredViewAsType(source, R.id.textView_emptyView, "field 'textViewEmptyView'", TextView.class);
        target.ImageViewEmptyView = Utils.findRequiredViewAsType(source, R.id.ImageView_emptyView, "field 'ImageViewEmptyView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookDetailsCommentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewBaseList = null;
        target.textViewMoreComment = null;
        target.textViewEmptyView = null;
        target.ImageViewEmptyView = null;

        // Removing the listener drops the anonymous listener that holds target, so the view no
        // longer keeps the fragment reachable through it.
        view7f090632.setOnClickListener(null);
        view7f090632 = null;
    }
}
