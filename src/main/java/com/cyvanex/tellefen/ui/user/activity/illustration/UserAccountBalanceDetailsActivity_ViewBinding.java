/*
 * Binds the balance details screen's views into the activity's fields and wires the year row's
 * click to onViewClicked, debounced through DebouncingOnClickListener. The constructor must run
 * after the layout is set, since every lookup is required and throws if a view is missing. unbind
 * reverses the work: it nulls the fields, detaches the click listener and clears target, so a
 * second call throws.
 */
package com.cyvanex.tellefen.ui.user.activity.illustration;

import android.view.View;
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

public class UserAccountBalanceDetailsActivity_ViewBinding implements Unbinder {
    public UserAccountBalanceDetailsActivity target;

    /**
     * Holds the year row so unbind can remove its click listener.
     */
    public View view7f090167;

    @UiThread
    public UserAccountBalanceDetailsActivity_ViewBinding(UserAccountBalanceDetailsActivity target) {
        // Without an explicit source view, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserAccountBalanceDetailsActivity_ViewBinding(final UserAccountBalanceDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerViewBalanceDetails = Utils.findRequiredViewAsType(source, R.id.recyclerView_balance_details, "field 'recyclerViewBalanceDetails'", RecyclerView.class);
        target.textViewCurrentYear = Utils.findRequiredViewAsType(source, R.id.textView_currentYear, "field 'textViewCurrentYear'", TextView.class);
        target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_base_list, "field 'smartRefreshLayoutBaseList'", MySmartRefreshLayout.class);
        target.customEmptyView = Utils.findRequiredViewAsType(source, R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
        view = Utils.findRequiredView(source, R.id.constraintLayout_yearText, "method 'onViewClicked'");
        view7f090167 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserAccountBalanceDetailsActivity target = this.target;
        // target doubles as the bound flag; null means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewBalanceDetails = null;
        target.textViewCurrentYear = null;
        target.smartRefreshLayoutBaseList = null;
        target.customEmptyView = null;

        // The listener is detached before the reference is dropped, so the row no longer calls
        // back into the activity.
        view7f090167.setOnClickListener(null);
        view7f090167 = null;
    }
}
