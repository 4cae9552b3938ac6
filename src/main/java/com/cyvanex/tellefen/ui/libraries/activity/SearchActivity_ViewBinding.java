/*
 * Binds the views of a SearchActivity layout into the activity's fields and wires their clicks,
 * then undoes both in unbind. The constructor looks up each required view by id in the source view
 * and casts it to the field's type. For five of those views it also sets a debouncing click
 * listener that forwards to onViewClick or searchBack on the activity. Those five views are also
 * kept in this object's own fields, so unbind can detach their listeners after it nulls the
 * activity's fields. unbind works once; a second call throws IllegalStateException because target
 * is already null.
 */
package com.cyvanex.tellefen.ui.libraries.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.commonlib.view.CustomEmptyView;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;

public class SearchActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, and that null is how a
     * repeated unbind is detected.
     */
    public SearchActivity target;

    /**
     * Holds a view only so that unbind can remove its click listener. The next four fields serve
     * the same purpose for the other clickable views.
     */
    public View view7f090242;

    public View view7f09000a;

    public View view7f0907ea;

    public View view7f0902bb;

    public View view7f0902bc;

    @UiThread
    public SearchActivity_ViewBinding(SearchActivity target) {
        // Searches the window's decor view, so every bound id must be inside the activity's
        // content, and the layout must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchActivity_ViewBinding(final SearchActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names the field in the error that is raised when the id is missing or
        // the view has another type. Construction stops at the first such view.
        target.editText_search = Utils.findRequiredViewAsType(source, R.id.editText_search, "field 'editText_search'", EditText.class);
        target.hotSearch = Utils.findRequiredViewAsType(source, R.id.ry_hot, "field 'hotSearch'", RecyclerView.class);
        target.searchList = Utils.findRequiredViewAsType(source, R.id.ry_search, "field 'searchList'", RecyclerView.class);
        // Uses findRequiredView and then castView, because the same plain View reference gets a
        // listener and is stored for unbind, while the cast copy goes to the activity field.
        view = Utils.findRequiredView(source, R.id.imageView_delete, "field 'imageViewDelete' and method 'onViewClick'");
        target.imageViewDelete = Utils.castView(view, R.id.imageView_delete, "field 'imageViewDelete'", ImageView.class);
        view7f090242 = view;
        // The debouncing listener ignores a click that comes too soon after the last one. The
        // clicked view is passed on, so onViewClick can tell these views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.recyclerViewHistoryView = Utils.findRequiredViewAsType(source, R.id.recyclerView_historyView, "field 'recyclerViewHistoryView'", RecyclerView.class);
        target.textViewNoHistoryRecord = Utils.findRequiredViewAsType(source, R.id.textView_NoHistoryRecord, "field 'textViewNoHistoryRecord'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ClearCache, "field 'ClearCache' and method 'onViewClick'");
        target.ClearCache = Utils.castView(view, R.id.ClearCache, "field 'ClearCache'", TextView.class);
        view7f09000a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        target.fictionRecycleView = Utils.findRequiredViewAsType(source, R.id.fictionRecycleView, "field 'fictionRecycleView'", RecyclerView.class);
        target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
        target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_searchList, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
        target.textViewHotText = Utils.findRequiredViewAsType(source, R.id.textView_hotText, "field 'textViewHotText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.upHotKey, "field 'upHotKey' and method 'onViewClick'");
        target.upHotKey = Utils.castView(view, R.id.upHotKey, "field 'upHotKey'", TextView.class);
        view7f0907ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
        // searchBack and the search icon have no field on the activity; only a listener is
        // attached. searchBack takes no argument, unlike onViewClick.
        view = Utils.findRequiredView(source, R.id.searchBack, "method 'searchBack'");
        view7f0902bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.searchBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.imageView_searchIcon, "method 'onViewClick'");
        view7f0902bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the activity fields, so a second call fails at the check above
        // and never reaches the listener removal.
        this.target = null;

        target.editText_search = null;
        target.hotSearch = null;
        target.searchList = null;
        target.imageViewDelete = null;
        target.recyclerViewHistoryView = null;
        target.textViewNoHistoryRecord = null;
        target.ClearCache = null;
        target.fictionRecycleView = null;
        target.customEmptyView = null;
        target.smartRefreshLayoutBaseList = null;
        target.textViewHotText = null;
        target.upHotKey = null;

        // Removing the listeners drops the anonymous listeners that hold target, so the views no
        // longer keep the activity reachable through them.
        view7f090242.setOnClickListener(null);
        view7f090242 = null;
        view7f09000a.setOnClickListener(null);
        view7f09000a = null;
        view7f0907ea.setOnClickListener(null);
        view7f0907ea = null;
        view7f0902bb.setOnClickListener(null);
        view7f0902bb = null;
        view7f0902bc.setOnClickListener(null);
        view7f0902bc = null;
    }
}
