/*
 * Binds BaseTwoBtnDialog's two buttons and content text from a given root view and sends clicks on
 * both buttons to onViewClicked. Unbind clears those fields and removes the listeners again. Only
 * the two-argument constructor exists, so a root view must be supplied, as ButterKnife.bind(this,
 * contentView) does in the dialog.
 */
package com.cyvanex.tellefen.ui.main.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class BaseTwoBtnDialog_ViewBinding implements Unbinder {
  private BaseTwoBtnDialog target;

  /**
   * The button views are kept here so unbind can remove their click listeners after the target's
   * fields are cleared.
   */
  private View leftBtnView;
  private View rightBtnView;

  @UiThread
  public BaseTwoBtnDialog_ViewBinding(final BaseTwoBtnDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.textView_dialogLeftBtn, "field 'textViewDialogLeftBtn' and method 'onViewClicked'");
    target.textViewDialogLeftBtn = Utils.castView(view, R.id.textView_dialogLeftBtn, "field 'textViewDialogLeftBtn'", TextView.class);
    leftBtnView = view;
    // DebouncingOnClickListener ignores a second click that comes in before the first one has been
    // handled, so one tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_dialogRightBtn, "field 'textViewDialogRightBtn' and method 'onViewClicked'");
    target.textViewDialogRightBtn = Utils.castView(view, R.id.textView_dialogRightBtn, "field 'textViewDialogRightBtn'", TextView.class);
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title view is not bound here; the dialog looks it up itself for the title layout types.
    target.textViewDialogContent = Utils.findRequiredViewAsType(source, R.id.textView_dialogContent, "field 'textViewDialogContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseTwoBtnDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDialogLeftBtn = null;
    target.textViewDialogRightBtn = null;
    target.textViewDialogContent = null;

    leftBtnView.setOnClickListener(null);
    leftBtnView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
  }
}
