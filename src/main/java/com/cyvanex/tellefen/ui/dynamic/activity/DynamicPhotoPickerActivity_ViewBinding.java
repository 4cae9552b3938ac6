/*
 * Binds the picker's views. The constructor looks up each required view in the given root, which
 * defaults to the window's decor view, stores it in the activity's fields and sends both bottom
 * buttons to onViewClicked through debouncing listeners; unbind reverses this, once.
 */
package com.cyvanex.tellefen.ui.dynamic.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class DynamicPhotoPickerActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which marks the binding as already released.
   */
  private DynamicPhotoPickerActivity target;

  /**
   * Kept so unbind can detach the click listeners.
   */
  private View viewReturnText;

  private View viewConfirmText;

  @UiThread
  public DynamicPhotoPickerActivity_ViewBinding(DynamicPhotoPickerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicPhotoPickerActivity_ViewBinding(final DynamicPhotoPickerActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail with the quoted description when the id is missing from the layout.
    target.recyclerViewImage = Utils.findRequiredViewAsType(source, R.id.recyclerView_image, "field 'recyclerViewImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.textView_returnText, "field 'textViewReturnText' and method 'onViewClicked'");
    target.textViewReturnText = Utils.castView(view, R.id.textView_returnText, "field 'textViewReturnText'", TextView.class);
    viewReturnText = view;
    // The debouncing listener drops repeat clicks until it re-enables, so a quick double tap on
    // confirm does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_confirmText, "field 'textViewConfirmText' and method 'onViewClicked'");
    target.textViewConfirmText = Utils.castView(view, R.id.textView_confirmText, "field 'textViewConfirmText'", TextView.class);
    viewConfirmText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottomLine, "field 'viewBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicPhotoPickerActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewImage = null;
    target.textViewReturnText = null;
    target.textViewConfirmText = null;
    target.viewBottomLine = null;

    viewReturnText.setOnClickListener(null);
    viewReturnText = null;
    viewConfirmText.setOnClickListener(null);
    viewConfirmText = null;
  }
}
