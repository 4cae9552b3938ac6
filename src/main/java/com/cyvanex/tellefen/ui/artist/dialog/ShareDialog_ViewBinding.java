/*
 * Wires the six share buttons of a ShareDialog. Each button is looked up in the inflated layout,
 * cast to TextView, stored in the dialog's field and given a click listener that calls the
 * dialog's onViewClicked. Separate references to the same views are kept here so unbind can remove
 * those listeners. Construction must happen on the UI thread with a layout that contains all six
 * ids; unbind may run once, and a second call throws.
 */
package com.cyvanex.tellefen.ui.artist.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class ShareDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used as its already-unbound marker.
   */
  public ShareDialog target;

  /**
   * Holds the view whose listener unbind must detach; the dialog's own field is nulled separately.
   */
  public View textViewShareToWxView;

  public View textViewShareToPyqView;

  public View textViewShareToQqView;

  public View textViewShareToQqkjView;

  public View textViewShareToWbView;

  public View textViewShareCancleView;

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    // One local is reused for each of the six lookups in turn, and each block stores it before
    // moving on to the next id.
    View view;
    // Fails with the quoted description if the id is absent from source, so a layout missing any
    // button stops binding at that button; fields set earlier stay set.
    view = Utils.findRequiredView(source, R.id.textView_shareToWx, "field 'textViewShareToWx' and method 'onViewClicked'");
    target.textViewShareToWx = Utils.castView(view, R.id.textView_shareToWx, "field 'textViewShareToWx'", TextView.class);
    textViewShareToWxView = view;
    // The debouncing listener drops taps that arrive before the previous click has been handled.
    // Every button shares the same onViewClicked, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_shareToPyq, "field 'textViewShareToPyq' and method 'onViewClicked'");
    target.textViewShareToPyq = Utils.castView(view, R.id.textView_shareToPyq, "field 'textViewShareToPyq'", TextView.class);
    textViewShareToPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_shareToQq, "field 'textViewShareToQq' and method 'onViewClicked'");
    target.textViewShareToQq = Utils.castView(view, R.id.textView_shareToQq, "field 'textViewShareToQq'", TextView.class);
    textViewShareToQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_shareToQqkj, "field 'textViewShareToQqkj' and method 'onViewClicked'");
    target.textViewShareToQqkj = Utils.castView(view, R.id.textView_shareToQqkj, "field 'textViewShareToQqkj'", TextView.class);
    textViewShareToQqkjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_shareToWb, "field 'textViewShareToWb' and method 'onViewClicked'");
    target.textViewShareToWb = Utils.castView(view, R.id.textView_shareToWb, "field 'textViewShareToWb'", TextView.class);
    textViewShareToWbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_shareCancle, "field 'textViewShareCancle' and method 'onViewClicked'");
    target.textViewShareCancle = Utils.castView(view, R.id.textView_shareCancle, "field 'textViewShareCancle'", TextView.class);
    textViewShareCancleView = view;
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
    ShareDialog target = this.target;
    // A second unbind throws here instead of failing on the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so the binding reads as cleared even if a later step fails.
    this.target = null;

    target.textViewShareToWx = null;
    target.textViewShareToPyq = null;
    target.textViewShareToQq = null;
    target.textViewShareToQqkj = null;
    target.textViewShareToWb = null;
    target.textViewShareCancle = null;

    // Listeners are removed from the views themselves, so after unbinding the views no longer
    // reference the dialog.
    textViewShareToWxView.setOnClickListener(null);
    textViewShareToWxView = null;
    textViewShareToPyqView.setOnClickListener(null);
    textViewShareToPyqView = null;
    textViewShareToQqView.setOnClickListener(null);
    textViewShareToQqView = null;
    textViewShareToQqkjView.setOnClickListener(null);
    textViewShareToQqkjView = null;
    textViewShareToWbView.setOnClickListener(null);
    textViewShareToWbView = null;
    textViewShareCancleView.setOnClickListener(null);
    textViewShareCancleView = null;
  }
}
