/*
 * Binds the bookshelf-edit activity's views from a root view: it looks up the RecyclerView and two
 * TextViews by id, stores them in the activity's fields, and sends clicks on both TextViews to the
 * activity's onViewClicked. It keeps its own references to the two clickable TextViews only so
 * that unbind can detach their listeners later. unbind may run once, and after it the activity's
 * bound fields are null.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserBookShelfEditActivity_ViewBinding implements Unbinder {
    private UserBookShelfEditActivity target;
    private View viewTextViewAllText;
    private View viewTextViewDelText;

    @UiThread
    public UserBookShelfEditActivity_ViewBinding(UserBookShelfEditActivity target) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserBookShelfEditActivity_ViewBinding(final UserBookShelfEditActivity target, View source) {
        this.target = target;

        target.recyclerViewBookShelfEdit = Utils.findRequiredViewAsType(source, R.id.recyclerView_bookShelf_edit, "field 'recyclerViewBookShelfEdit'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.textView_allText, "field 'textViewAllText' and method 'onViewClicked'");
        target.textViewAllText = Utils.castView(view, R.id.textView_allText, "field 'textViewAllText'", TextView.class);
        viewTextViewAllText = view;
        // Both TextViews share one handler, so onViewClicked has to tell them apart by the view
        // passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.textView_delText, "field 'textViewDelText' and method 'onViewClicked'");
        target.textViewDelText = Utils.castView(view, R.id.textView_delText, "field 'textViewDelText'", TextView.class);
        viewTextViewDelText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserBookShelfEditActivity target = this.target;
        // A second unbind call fails here instead of dereferencing the listener views, which are
        // already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewBookShelfEdit = null;
        target.textViewAllText = null;
        target.textViewDelText = null;

        viewTextViewAllText.setOnClickListener(null);
        viewTextViewAllText = null;
        viewTextViewDelText.setOnClickListener(null);
        viewTextViewDelText = null;
    }
}
