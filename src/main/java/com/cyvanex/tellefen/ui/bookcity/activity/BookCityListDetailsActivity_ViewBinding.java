/*
 * Looks up BookCityListDetailsActivity's RecyclerView and intro TextView by id in a view tree and
 * assigns them to its fields, then clears them on unbind. A lookup throws when a view is missing
 * or is the wrong type. A second unbind throws because target has already been cleared.
 */
package com.cyvanex.tellefen.ui.bookcity.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class BookCityListDetailsActivity_ViewBinding implements Unbinder {
    private BookCityListDetailsActivity target;

    @UiThread
    public BookCityListDetailsActivity_ViewBinding(BookCityListDetailsActivity target) {
        // Uses the window's decor view, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookCityListDetailsActivity_ViewBinding(BookCityListDetailsActivity target, View source) {
        this.target = target;

        target.RecyclerView = Utils.findRequiredViewAsType(source, R.id.RecyclerView, "field 'RecyclerView'", RecyclerView.class);
        target.bookIntro = Utils.findRequiredViewAsType(source, R.id.book_intro, "field 'bookIntro'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookCityListDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeated unbind throws at the check above instead of
        // touching the fields.
        this.target = null;

        target.RecyclerView = null;
        target.bookIntro = null;
    }
}
