/*
 * Links UserPhotoPreviewActivity to its layout. The constructor looks up the pager, toolbar,
 * status-bar spacer and title under a root view, stores them in the activity's fields, and sends
 * back-button clicks to onViewClicked. unbind reverses this by clearing those fields and the click
 * listener, and it can succeed only once per binding.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserPhotoPreviewActivity_ViewBinding implements Unbinder {
  private UserPhotoPreviewActivity target;

  /**
   * Keeps the back view so unbind can remove its listener after the activity's own fields are
   * cleared.
   */
  private View view2131296531;

  @UiThread
  public UserPhotoPreviewActivity_ViewBinding(UserPhotoPreviewActivity target) {
    // With no root given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserPhotoPreviewActivity_ViewBinding(final UserPhotoPreviewActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view id is missing or has the wrong type, so layout changes
    // fail here instead of leaving null fields.
    target.viewPagerPhotoPreview = Utils.findRequiredViewAsType(source, R.id.viewPager_photoPreview, "field 'viewPagerPhotoPreview'", ViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.viewStatusBar = Utils.findRequiredView(source, R.id.view_statusBar, "field 'viewStatusBar'");
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296531 = view;
    // The debouncing listener ignores further clicks that arrive before it re-enables, so a fast
    // double tap on back calls onViewClicked once.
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
    UserPhotoPreviewActivity target = this.target;
    // A second unbind call fails loudly because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPagerPhotoPreview = null;
    target.toolbar = null;
    target.viewStatusBar = null;
    target.centerTitle = null;

    view2131296531.setOnClickListener(null);
    view2131296531 = null;
  }
}
