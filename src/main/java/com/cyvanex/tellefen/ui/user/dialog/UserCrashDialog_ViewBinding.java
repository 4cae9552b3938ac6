/*
 * The constructor finds both buttons in source, stores them on target and routes their clicks to
 * target.onViewClicked. unbind reverses this by clearing the fields and the listeners. It may run
 * once per binding, and a second call throws.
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
 * Both buttons are fields and click sources; each goes to onViewClicked.
 */
public class UserCrashDialog_ViewBinding implements Unbinder {
  private UserCrashDialog target;

  /**
   * Kept so that unbind can remove its listener, because target's field is cleared in the same
   * step.
   */
  private View wxClickView;

  private View zfbClickView;

  @UiThread
  public UserCrashDialog_ViewBinding(final UserCrashDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is missing from source, so a layout
    // without the button breaks at bind time.
    view = Utils.findRequiredView(source, R.id.textView_wxBtn, "field 'textViewWxBtn' and method 'onViewClicked'");
    target.textViewWxBtn = Utils.castView(view, R.id.textView_wxBtn, "field 'textViewWxBtn'", TextView.class);
    wxClickView = view;
    // DebouncingOnClickListener drops further clicks until the main thread re-enables them, so a
    // quick double tap calls onViewClicked once. Both buttons reach the same method, which gets
    // the clicked view as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_zfbBtn, "field 'textViewZfbBtn' and method 'onViewClicked'");
    target.textViewZfbBtn = Utils.castView(view, R.id.textView_zfbBtn, "field 'textViewZfbBtn'", TextView.class);
    zfbClickView = view;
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
    UserCrashDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewWxBtn = null;
    target.textViewZfbBtn = null;

    wxClickView.setOnClickListener(null);
    wxClickView = null;
    zfbClickView.setOnClickListener(null);
    zfbClickView = null;
  }
}
