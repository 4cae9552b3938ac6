/*
 * Connects the settings activity to its layout views. The constructor finds each required view by
 * id, stores it in the activity's fields and, for the six clickable views, sets a listener that
 * forwards to onViewClicked. cache_size and settingsRedPoint are bound without listeners, while
 * clear_cache and version_update_control get listeners but no activity fields, so their views are
 * kept here only to clear those listeners later. unbind undoes all of this and may be called only
 * once.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private UserSettingActivity target;

  /**
   * Each clickable view is held so unbind can remove its listener.
   */
  private View viewAboutUs;

  private View viewAccountManagement;

  private View viewYoungSwitch;

  private View viewNoticeSwitch;

  private View viewClearCache;

  private View viewVersionUpdateControl;

  @UiThread
  public UserSettingActivity_ViewBinding(UserSettingActivity target) {
    // Searches from the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSettingActivity_ViewBinding(final UserSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.relativeLayout_aboutUs, "field 'relativeLayoutAboutUs' and method 'onViewClicked'");
    target.relativeLayoutAboutUs = Utils.castView(view, R.id.relativeLayout_aboutUs, "field 'relativeLayoutAboutUs'", RelativeLayout.class);
    viewAboutUs = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout_accountManagement, "field 'relativeLayoutAccountManagement' and method 'onViewClicked'");
    target.relativeLayoutAccountManagement = Utils.castView(view, R.id.relativeLayout_accountManagement, "field 'relativeLayoutAccountManagement'", RelativeLayout.class);
    viewAccountManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_youngSwitch, "field 'imageViewYoungSwitch' and method 'onViewClicked'");
    target.imageViewYoungSwitch = Utils.castView(view, R.id.imageView_youngSwitch, "field 'imageViewYoungSwitch'", ImageView.class);
    viewYoungSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_noticeSwitch, "field 'imageViewNoticeSwitch' and method 'onViewClicked'");
    target.imageViewNoticeSwitch = Utils.castView(view, R.id.imageView_noticeSwitch, "field 'imageViewNoticeSwitch'", ImageView.class);
    viewNoticeSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views only display state, so they are cast and stored without a click listener.
    target.cache_size = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cache_size'", TextView.class);
    target.settingsRedPoint = Utils.findRequiredViewAsType(source, R.id.settings_red_point, "field 'settingsRedPoint'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.clear_cache, "method 'onViewClicked'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.version_update_control, "method 'onViewClicked'");
    viewVersionUpdateControl = view;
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
    UserSettingActivity target = this.target;
    // A second unbind throws instead of quietly clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayoutAboutUs = null;
    target.relativeLayoutAccountManagement = null;
    target.imageViewYoungSwitch = null;
    target.imageViewNoticeSwitch = null;
    target.cache_size = null;
    target.settingsRedPoint = null;

    // Listeners are removed before the references are dropped, so these views no longer call into
    // the activity.
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewAccountManagement.setOnClickListener(null);
    viewAccountManagement = null;
    viewYoungSwitch.setOnClickListener(null);
    viewYoungSwitch = null;
    viewNoticeSwitch.setOnClickListener(null);
    viewNoticeSwitch = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewVersionUpdateControl.setOnClickListener(null);
    viewVersionUpdateControl = null;
  }
}
