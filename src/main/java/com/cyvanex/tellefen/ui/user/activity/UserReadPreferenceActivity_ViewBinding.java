/*
 * Links UserReadPreferenceActivity to its layout. The constructor looks up the two CheckBox fields
 * and the confirm TextView under a root view. It also sends clicks on confirm and on the two
 * background areas to the same onViewClicked, which tells them apart by view id. unbind clears the
 * three fields and removes all three click listeners, and it throws if called again.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserReadPreferenceActivity_ViewBinding implements Unbinder {
  private UserReadPreferenceActivity target;

  /**
   * These three views are held only so that unbind can remove their click listeners.
   */
  private View imageViewReadConfirmView;

  private View manBackgroundView;

  private View womanBackgroundView;

  @UiThread
  public UserReadPreferenceActivity_ViewBinding(UserReadPreferenceActivity target) {
    // With no root given, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserReadPreferenceActivity_ViewBinding(final UserReadPreferenceActivity target, View source) {
    this.target = target;

    View view;
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", CheckBox.class);
    target.woman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'woman'", CheckBox.class);
    // Confirm is both a field and a click target, so it is found once and then cast to TextView
    // for the field.
    view = Utils.findRequiredView(source, R.id.imageView_readConfirm, "field 'imageViewReadConfirm' and method 'onViewClicked'");
    target.imageViewReadConfirm = Utils.castView(view, R.id.imageView_readConfirm, "field 'imageViewReadConfirm'", TextView.class);
    imageViewReadConfirmView = view;
    // Each listener is a debouncing one, so a rapid second tap on confirm does not send a second
    // gender request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The background areas are click targets only and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.man_background, "method 'onViewClicked'");
    manBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.woman_background, "method 'onViewClicked'");
    womanBackgroundView = view;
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
    UserReadPreferenceActivity target = this.target;
    // Bindings can be cleared only once; a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.man = null;
    target.woman = null;
    target.imageViewReadConfirm = null;

    // Removing the listeners stops later clicks from reaching an activity whose fields are now
    // null.
    imageViewReadConfirmView.setOnClickListener(null);
    imageViewReadConfirmView = null;
    manBackgroundView.setOnClickListener(null);
    manBackgroundView = null;
    womanBackgroundView.setOnClickListener(null);
    womanBackgroundView = null;
  }
}
