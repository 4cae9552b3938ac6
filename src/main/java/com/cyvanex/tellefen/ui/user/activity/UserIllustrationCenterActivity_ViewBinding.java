/*
 * Looks up views of a UserIllustrationCenterActivity by resource id under a root view and attaches
 * click handling, so the activity need not do it itself. The constructor stores the typed views
 * into the activity's fields and keeps each clickable view in a private field. Every click is
 * routed through a debouncing listener to the activity's onViewClicked(View). unbind() reverses
 * all of this and may run only once per instance.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

/**
 * Seven views get listeners but only five are copied into the activity: textViewWorkTips gets a
 * field without a listener, and icon1, icon3 and title3 get a listener without a field.
 */
public class UserIllustrationCenterActivity_ViewBinding implements Unbinder {
  private UserIllustrationCenterActivity target;

  private View viewWorkTitle1;

  private View viewWorkCreatBtn;

  private View viewWorkIcon2;

  private View viewWorkTitle2;

  private View viewWorkIcon1;

  private View viewWorkIcon3;

  private View viewWorkTitle3;

  @UiThread
  public UserIllustrationCenterActivity_ViewBinding(UserIllustrationCenterActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set;
    // ButterKnife's required lookup throws if an id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserIllustrationCenterActivity_ViewBinding(final UserIllustrationCenterActivity target,
      View source) {
    this.target = target;

    target.textViewWorkTips = Utils.findRequiredViewAsType(source, R.id.textView_workTips, "field 'textViewWorkTips'", TextView.class);
    View view;
    // The quoted text only goes into the exception message when the id is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.textView_workTitle1, "field 'textViewWorkTitle1' and method 'onViewClicked'");
    target.textViewWorkTitle1 = Utils.castView(view, R.id.textView_workTitle1, "field 'textViewWorkTitle1'", TextView.class);
    viewWorkTitle1 = view;
    // Each anonymous listener captures target, which is why unbind() must detach them; the
    // debouncing base class ignores a repeated click that arrives before the earlier one is
    // released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_workCreatBtn, "field 'textViewWorkCreatBtn' and method 'onViewClicked'");
    target.textViewWorkCreatBtn = Utils.castView(view, R.id.textView_workCreatBtn, "field 'textViewWorkCreatBtn'", TextView.class);
    viewWorkCreatBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_workIcon2, "field 'imageViewWorkIcon2' and method 'onViewClicked'");
    target.imageViewWorkIcon2 = Utils.castView(view, R.id.imageView_workIcon2, "field 'imageViewWorkIcon2'", ImageView.class);
    viewWorkIcon2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_workTitle2, "field 'textViewWorkTitle2' and method 'onViewClicked'");
    target.textViewWorkTitle2 = Utils.castView(view, R.id.textView_workTitle2, "field 'textViewWorkTitle2'", TextView.class);
    viewWorkTitle2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looked up only for its click: the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.imageView_workIcon1, "method 'onViewClicked'");
    viewWorkIcon1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_workIcon3, "method 'onViewClicked'");
    viewWorkIcon3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_workTitle3, "method 'onViewClicked'");
    viewWorkTitle3 = view;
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
    UserIllustrationCenterActivity target = this.target;
    // A second unbind() fails here rather than dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewWorkTips = null;
    target.textViewWorkTitle1 = null;
    target.textViewWorkCreatBtn = null;
    target.imageViewWorkIcon2 = null;
    target.textViewWorkTitle2 = null;

    // Removing each listener drops the captured reference to the activity before the view
    // reference itself is released.
    viewWorkTitle1.setOnClickListener(null);
    viewWorkTitle1 = null;
    viewWorkCreatBtn.setOnClickListener(null);
    viewWorkCreatBtn = null;
    viewWorkIcon2.setOnClickListener(null);
    viewWorkIcon2 = null;
    viewWorkTitle2.setOnClickListener(null);
    viewWorkTitle2 = null;
    viewWorkIcon1.setOnClickListener(null);
    viewWorkIcon1 = null;
    viewWorkIcon3.setOnClickListener(null);
    viewWorkIcon3 = null;
    viewWorkTitle3.setOnClickListener(null);
    viewWorkTitle3 = null;
  }
}
