/*
 * Looks up the activity's four views by id under the given root, assigns them to its fields, and
 * routes clicks on the send and add-image icons to onViewClicked. unbind clears the fields,
 * detaches both click listeners and drops the activity, so a second unbind throws.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;

public class UserExclusiveServiceActivity_ViewBinding implements Unbinder {
  private UserExclusiveServiceActivity target;

  /**
   * Holds a clicked view so that unbind can detach its listener; the next field does the same for
   * the other icon.
   */
  private View view7f0903f0;

  private View view7f0903ef;

  @UiThread
  public UserExclusiveServiceActivity_ViewBinding(UserExclusiveServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserExclusiveServiceActivity_ViewBinding(final UserExclusiveServiceActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewExclusiveService = Utils.findRequiredViewAsType(source, R.id.recyclerView_exclusive_service, "field 'recyclerViewExclusiveService'", RecyclerView.class);
    target.editTextOpinion = Utils.findRequiredViewAsType(source, R.id.editText_opinion, "field 'editTextOpinion'", EditText.class);
    // This icon is both a bound field and a click target, so it is found as a plain View, kept for
    // unbind, then cast for the field.
    view = Utils.findRequiredView(source, R.id.imageView_exclusive_serviceFly, "field 'imageViewExclusiveServiceFly' and method 'onViewClicked'");
    target.imageViewExclusiveServiceFly = Utils.castView(view, R.id.imageView_exclusive_serviceFly, "field 'imageViewExclusiveServiceFly'", ImageView.class);
    view7f0903f0 = view;
    // Both listeners pass the clicked view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.smartRefreshLayoutBaseList = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_baseList, "field 'smartRefreshLayoutBaseList'", SmartRefreshLayout.class);
    // The add-image icon has no field, only a click handler, so it is never cast.
    view = Utils.findRequiredView(source, R.id.imageView_exclusive_serviceAdd, "method 'onViewClicked'");
    view7f0903ef = view;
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
    UserExclusiveServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewExclusiveService = null;
    target.editTextOpinion = null;
    target.imageViewExclusiveServiceFly = null;
    target.smartRefreshLayoutBaseList = null;

    // Detaching the listeners stops the views from calling back into the activity after unbind.
    view7f0903f0.setOnClickListener(null);
    view7f0903f0 = null;
    view7f0903ef.setOnClickListener(null);
    view7f0903ef = null;
  }
}
