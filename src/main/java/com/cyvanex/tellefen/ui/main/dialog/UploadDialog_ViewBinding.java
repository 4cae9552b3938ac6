/*
 * Wires UploadDialog's three clickable views to onViewClicked through debouncing listeners and
 * undoes this on unbind. Each view is looked up as required, so a layout lacking any of the three
 * ids fails at bind time rather than on a click.
 */
package com.cyvanex.tellefen.ui.main.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UploadDialog_ViewBinding implements Unbinder {
  private UploadDialog target;

  /**
   * Kept so unbind can detach the listener; the three fields hold button_update, imageView_isClose
   * and dialog_close in that order.
   */
  private View view7f0a01d1;

  private View view7f0a03ff;

  private View view7f0a02b8;

  @UiThread
  public UploadDialog_ViewBinding(final UploadDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.button_update, "method 'onViewClicked'");
    view7f0a01d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_isClose, "method 'onViewClicked'");
    view7f0a03ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_close, "method 'onViewClicked'");
    view7f0a02b8 = view;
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
    // Unbinding twice throws; each listener is removed before its view reference is dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a01d1.setOnClickListener(null);
    view7f0a01d1 = null;
    view7f0a03ff.setOnClickListener(null);
    view7f0a03ff = null;
    view7f0a02b8.setOnClickListener(null);
    view7f0a02b8 = null;
  }
}
