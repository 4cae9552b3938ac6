/*
 * Wires the preference-setting activity to its layout. It looks up a recycler view, a finish text
 * button, two image views and a skip button in a source view and stores them in the activity's
 * fields. Clicks on both buttons go to the activity's onViewClicked along with the clicked view.
 * unbind reverses this once and throws if called again.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserPreferenceSettingActivity_ViewBinding implements Unbinder {
  private UserPreferenceSettingActivity target;

  private View textViewFinishBtnView;

  private View methodClickView;

  @UiThread
  public UserPreferenceSettingActivity_ViewBinding(UserPreferenceSettingActivity target) {
    // Without an explicit source, the activity's window decor view is searched, so the content
    // view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPreferenceSettingActivity_ViewBinding(final UserPreferenceSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerViewPreferenceSetting = Utils.findRequiredViewAsType(source, R.id.recyclerView_preference_setting, "field 'recyclerViewPreferenceSetting'", RecyclerView.class);
    // The view is kept as a plain View first so one lookup serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.textView_finishBtn, "field 'textViewFinishBtn' and method 'onViewClicked'");
    target.textViewFinishBtn = Utils.castView(view, R.id.textView_finishBtn, "field 'textViewFinishBtn'", TextView.class);
    textViewFinishBtnView = view;
    // The debouncing listener filters rapid repeat taps. Passing p0 lets the activity tell the
    // finish and skip buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPreferenceBg = Utils.findRequiredViewAsType(source, R.id.viewPreferenceBg, "field 'viewPreferenceBg'", ImageView.class);
    target.imageviewPreferenceHeadBg = Utils.findRequiredViewAsType(source, R.id.imageview_PreferenceHeadBg, "field 'imageviewPreferenceHeadBg'", ImageView.class);
    // The skip button has no field in the activity, so only this binding holds it and can remove
    // its listener later.
    view = Utils.findRequiredView(source, R.id.textView_skipBtn, "method 'onViewClicked'");
    methodClickView = view;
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
    UserPreferenceSettingActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPreferenceSetting = null;
    target.textViewFinishBtn = null;
    target.viewPreferenceBg = null;
    target.imageviewPreferenceHeadBg = null;

    textViewFinishBtnView.setOnClickListener(null);
    textViewFinishBtnView = null;
    methodClickView.setOnClickListener(null);
    methodClickView = null;
  }
}
