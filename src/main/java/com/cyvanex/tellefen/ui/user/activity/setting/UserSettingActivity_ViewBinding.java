/*
 * Finds the settings RecyclerView in UserSettingActivity's layout and assigns it to the activity's
 * field, then nulls that field on unbind; unbinding twice throws IllegalStateException.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  private UserSettingActivity target;

  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the field if the layout lacks this id or the view
    // is not a RecyclerView.
    target.recyclerViewSetting = Utils.findRequiredViewAsType(source, R.id.recyclerView_setting, "field 'recyclerViewSetting'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewSetting = null;
  }
}
