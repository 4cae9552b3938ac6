/*
 * The constructor finds both options in source, stores them on target and routes their clicks to
 * target.onViewClicked. unbind undoes this by clearing target's fields and removing the listeners.
 * It may run once per binding, and a second call throws.
 */
package com.cyvanex.tellefen.ui.user.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

/**
 * Both options are fields and click sources; each goes to onViewClicked.
 */
public class UserSexDialog_ViewBinding implements Unbinder {
  private UserSexDialog target;

  /**
   * Kept so that unbind can remove its listener, because target's field is cleared in the same
   * step.
   */
  private View maleClickView;

  private View femaleClickView;

  @UiThread
  public UserSexDialog_ViewBinding(final UserSexDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from source, so a layout
    // without the option breaks at bind time.
    view = Utils.findRequiredView(source, R.id.textView_male, "field 'textViewMale' and method 'onViewClicked'");
    target.textViewMale = Utils.castView(view, R.id.textView_male, "field 'textViewMale'", TextView.class);
    maleClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so a
    // quick double tap calls onViewClicked once. Both options reach the same method, which gets
    // the clicked view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_female, "field 'textViewFemale' and method 'onViewClicked'");
    target.textViewFemale = Utils.castView(view, R.id.textView_female, "field 'textViewFemale'", TextView.class);
    femaleClickView = view;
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
    UserSexDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so even a failure below leaves no second unbind possible.
    this.target = null;

    target.textViewMale = null;
    target.textViewFemale = null;

    maleClickView.setOnClickListener(null);
    maleClickView = null;
    femaleClickView.setOnClickListener(null);
    femaleClickView = null;
  }
}
