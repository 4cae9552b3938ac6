/*
 * Assigns BookCityHimalayanRegionActivity's three RecyclerView fields from views found by id, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view. The two-argument constructor looks up each id and throws if a view is missing or is the
 * wrong type. unbind works once; a second call throws because target is already null.
 */
package com.cyvanex.tellefen.ui.bookcity.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class BookCityHimalayanRegionActivity_ViewBinding implements Unbinder {
    private BookCityHimalayanRegionActivity target;

    @UiThread
    public BookCityHimalayanRegionActivity_ViewBinding(BookCityHimalayanRegionActivity target) {
        // Searches the whole window, so the activity's layout must already be set or every lookup
        // fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BookCityHimalayanRegionActivity_ViewBinding(BookCityHimalayanRegionActivity target, View source) {
        this.target = target;

        target.RecyclerViewEditSelected = Utils.findRequiredViewAsType(source, R.id.RecyclerView_EditSelected, "field 'RecyclerViewEditSelected'", RecyclerView.class);
        target.RecyclerViewWeekHot = Utils.findRequiredViewAsType(source, R.id.RecyclerView_weekHot, "field 'RecyclerViewWeekHot'", RecyclerView.class);
        target.RecyclerViewChangToNovel = Utils.findRequiredViewAsType(source, R.id.RecyclerView_ChangToNovel, "field 'RecyclerViewChangToNovel'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BookCityHimalayanRegionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail fast instead of nulling
        // fields twice.
        this.target = null;

        target.RecyclerViewEditSelected = null;
        target.RecyclerViewWeekHot = null;
        target.RecyclerViewChangToNovel = null;
    }
}
