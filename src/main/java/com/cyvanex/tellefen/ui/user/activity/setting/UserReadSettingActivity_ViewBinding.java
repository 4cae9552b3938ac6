/*
 * Connects UserReadSettingActivity's auto-read label and its two check icons to the activity's
 * fields through ButterKnife's Unbinder. Both icons are fields and click targets at once. Each
 * forwards its clicked view to a single onViewClicked(View), which can tell them apart by the
 * view. unbind reverses the binding and may be called only once.
 */
package com.cyvanex.tellefen.ui.user.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class UserReadSettingActivity_ViewBinding implements Unbinder {
  public UserReadSettingActivity target;

  /**
   * Kept, together with the next field, so unbind can detach the icons' click listeners.
   */
  public View view7f090251;

  public View view7f0902b3;

  @UiThread
  public UserReadSettingActivity_ViewBinding(UserReadSettingActivity target) {
    // The decor view is the default lookup root, so views anywhere in the activity window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserReadSettingActivity_ViewBinding(final UserReadSettingActivity target, View source) {
    this.target = target;

    View view;
    target.textViewAutoRead = Utils.findRequiredViewAsType(source, R.id.textView_autoRead, "field 'textViewAutoRead'", TextView.class);
    // One lookup serves both the field and the click handler. The quoted text lists both uses for
    // the error thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.imageView_auto_read_check, "field 'imageViewAutoReadCheck' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before it is stored on the activity.
    target.imageViewAutoReadCheck = Utils.castView(view, R.id.imageView_auto_read_check, "field 'imageViewAutoReadCheck'", ImageView.class);
    view7f090251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, because both icons share this handler.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_readLight_check, "field 'imageViewReadLightCheck' and method 'onViewClicked'");
    target.imageViewReadLightCheck = Utils.castView(view, R.id.imageView_readLight_check, "field 'imageViewReadLightCheck'", ImageView.class);
    view7f0902b3 = view;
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
    UserReadSettingActivity target = this.target;
    // Calling unbind twice throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewAutoRead = null;
    target.imageViewAutoReadCheck = null;
    target.imageViewReadLightCheck = null;

    // Clearing the listeners releases the anonymous classes that hold the activity.
    view7f090251.setOnClickListener(null);
    view7f090251 = null;
    view7f0902b3.setOnClickListener(null);
    view7f0902b3 = null;
  }
}
