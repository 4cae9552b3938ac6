/*
 * Connects the single button of UserPublishSuccessDialog to its onViewClicked method through a
 * debouncing click listener, and detaches it again in unbind.
 */
package com.cyvanex.tellefen.ui.user.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserPublishSuccessDialog_ViewBinding implements Unbinder {
  private UserPublishSuccessDialog target;

  private View dialogRightBtnView;

  @UiThread
  public UserPublishSuccessDialog_ViewBinding(final UserPublishSuccessDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textView_dialogRightBtn, "method 'onViewClicked'");
    dialogRightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's target parameter, not the field, so it keeps the
        // dialog reachable until unbind removes it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target marks the binding as released, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    dialogRightBtnView.setOnClickListener(null);
    dialogRightBtnView = null;
  }
}
