/*
 * Binds a UserCameraBottomDialog to its root view. Each of the three text views is found by id,
 * stored in the dialog's field and given a listener that passes the clicked view to the single
 * onViewClicked handler, which tells them apart by id. The views are also kept here so unbind can
 * detach the listeners. unbind works once and throws IllegalStateException afterwards.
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

public class UserCameraBottomDialog_ViewBinding implements Unbinder {
  private UserCameraBottomDialog target;

  /**
   * Same object as textViewCameraTake, held so unbind can still reach it after the dialog's field
   * is nulled.
   */
  private View takeClickView;

  private View selectClickView;

  private View cancelClickView;

  @UiThread
  public UserCameraBottomDialog_ViewBinding(UserCameraBottomDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field and method if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.textView_cameraTake, "field 'textViewCameraTake' and method 'onViewClicked'");
    target.textViewCameraTake = Utils.castView(view, R.id.textView_cameraTake, "field 'textViewCameraTake'", TextView.class);
    takeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_cameraSelect, "field 'textViewCameraSelect' and method 'onViewClicked'");
    target.textViewCameraSelect = Utils.castView(view, R.id.textView_cameraSelect, "field 'textViewCameraSelect'", TextView.class);
    selectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_cameraCancle, "field 'textViewCameraCancle' and method 'onViewClicked'");
    target.textViewCameraCancle = Utils.castView(view, R.id.textView_cameraCancle, "field 'textViewCameraCancle'", TextView.class);
    cancelClickView = view;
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
    UserCameraBottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as cleared, so the check above catches a second call.
    this.target = null;

    target.textViewCameraTake = null;
    target.textViewCameraSelect = null;
    target.textViewCameraCancle = null;

    // Removing the listeners drops the references they hold to the dialog.
    takeClickView.setOnClickListener(null);
    takeClickView = null;
    selectClickView.setOnClickListener(null);
    selectClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
