/*
 * Binds UserReadRecordActivity's views in the ButterKnife style. It finds each view by id under a
 * root view, casts it, and stores it in the activity's field, and it routes clicks on the
 * select-all and delete text views to onViewClicked. unbind undoes all of this and may be called
 * only once.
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

import com.tellefen.common.view.CustomEmptyView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.widget.shadow.ShadowLayout;

public class UserReadRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private UserReadRecordActivity target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  private View textViewAllTextView;
  private View textViewDelTextView;

  @UiThread
  public UserReadRecordActivity_ViewBinding(UserReadRecordActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserReadRecordActivity_ViewBinding(final UserReadRecordActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewReadRecord = Utils.findRequiredViewAsType(source, R.id.recyclerView_readRecord, "field 'recyclerViewReadRecord'", RecyclerView.class);
    // Fails with the given description if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.textView_allText, "field 'textViewAllText' and method 'onViewClicked'");
    target.textViewAllText = Utils.castView(view, R.id.textView_allText, "field 'textViewAllText'", TextView.class);
    textViewAllTextView = view;
    // The debouncing listener filters repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_delText, "field 'textViewDelText' and method 'onViewClicked'");
    target.textViewDelText = Utils.castView(view, R.id.textView_delText, "field 'textViewDelText'", TextView.class);
    textViewDelTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayoutView = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_view, "field 'smartRefreshLayoutView'", SmartRefreshLayout.class);
    // This id comes from a different R class than the other bindings.
    target.customEmptyView = Utils.findRequiredViewAsType(source, com.cyvanex.reading.R.id.customEmptyView, "field 'customEmptyView'", CustomEmptyView.class);
    target.shadowLayoutAllText = Utils.findRequiredViewAsType(source, R.id.shadowLayout_allText, "field 'shadowLayoutAllText'", ShadowLayout.class);
    target.shadowLayoutDelText = Utils.findRequiredViewAsType(source, R.id.shadowLayout_delText, "field 'shadowLayoutDelText'", ShadowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserReadRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewReadRecord = null;
    target.textViewAllText = null;
    target.textViewDelText = null;
    target.smartRefreshLayoutView = null;
    target.customEmptyView = null;
    target.shadowLayoutAllText = null;
    target.shadowLayoutDelText = null;

    // Detaching the listeners stops the views from holding the activity.
    textViewAllTextView.setOnClickListener(null);
    textViewAllTextView = null;
    textViewDelTextView.setOnClickListener(null);
    textViewDelTextView = null;
  }
}
