/*
 * Binds the push-setting activity's check image and bottom LinearLayout from a source view. Taps
 * on the check image go through a debouncing listener to the activity's no-argument onViewClicked.
 * unbind nulls both fields, detaches the listener and throws if called twice.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserPushSettingActivity_ViewBinding implements Unbinder {
  private UserPushSettingActivity target;

  private View imageViewPushSettingCheckView;

  @UiThread
  public UserPushSettingActivity_ViewBinding(UserPushSettingActivity target) {
    // With only the activity given, its window decor view is the search root, so the content view
    // must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPushSettingActivity_ViewBinding(final UserPushSettingActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler. The view is kept so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.imageView_push_setting_check, "field 'imageViewPushSettingCheck' and method 'onViewClicked'");
    target.imageViewPushSettingCheck = Utils.castView(view, R.id.imageView_push_setting_check, "field 'imageViewPushSettingCheck'", ImageView.class);
    imageViewPushSettingCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.linearLayoutPushSettingBottomLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout_push_setting_bottom_layout, "field 'linearLayoutPushSettingBottomLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserPushSettingActivity target = this.target;
    // Target is cleared before the fields, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewPushSettingCheck = null;
    target.linearLayoutPushSettingBottomLayout = null;

    imageViewPushSettingCheckView.setOnClickListener(null);
    imageViewPushSettingCheckView = null;
  }
}
