/*
 * Connects UserWorkCenterActivity to its layout. It assigns two text views to the activity's
 * fields and sends clicks from seven views (three icons, three titles and a create button) to the
 * activity's onViewClicked. Among the clicked views, only textViewWorkTitle1 is also handed to the
 * activity. All seven are kept in the view7f… fields so unbind can detach their listeners. unbind
 * clears the two activity fields and all seven listeners, and throws if called twice.
 */
package com.cyvanex.tellefen.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public final class UserWorkCenterActivity_ViewBinding implements Unbinder {
  private UserWorkCenterActivity target;

  private View view7f0908f9;

  private View view7f0903cb;

  private View view7f0903cc;

  private View view7f0903cd;

  private View view7f0908fa;

  private View view7f0908fb;

  private View view7f0908f1;

  @UiThread
  public UserWorkCenterActivity_ViewBinding(UserWorkCenterActivity target) {
    // Searches from the window's decor view, which holds the layout only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserWorkCenterActivity_ViewBinding(final UserWorkCenterActivity target, View source) {
    this.target = target;

    View view;
    // Optional lookup: if the layout has no textView_workTips, the field is set to null instead of
    // throwing, so code that reads it must allow null.
    target.textViewWorkTips = Utils.findOptionalViewAsType(source, R.id.textView_workTips, "field 'textViewWorkTips'", TextView.class);
    // Required lookup: a layout without this id throws, and the message names onViewClicked.
    view = Utils.findRequiredView(source, R.id.textView_workTitle1, "method 'onViewClicked'");
    target.textViewWorkTitle1 = Utils.castView(view, R.id.textView_workTitle1, "field 'textViewWorkTitle1'", TextView.class);
    view7f0908f9 = view;
    // Debounced, so a click that arrives before the previous one has been handled is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The icon is kept only here for unbind; this binding assigns it to no activity field, so
    // onViewClicked sees it only as the View it is passed.
    view = Utils.findRequiredView(source, R.id.imageView_workIcon1, "method 'onViewClicked'");
    view7f0903cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_workIcon2, "method 'onViewClicked'");
    view7f0903cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView_workIcon3, "method 'onViewClicked'");
    view7f0903cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The other two titles, unlike the first, are only wired for clicks and not assigned to the
    // activity.
    view = Utils.findRequiredView(source, R.id.textView_workTitle2, "method 'onViewClicked'");
    view7f0908fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_workTitle3, "method 'onViewClicked'");
    view7f0908fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The create button follows the same pattern; onViewClicked tells it apart from the other six
    // by its id.
    view = Utils.findRequiredView(source, R.id.textView_workCreatBtn, "method 'onViewClicked'");
    view7f0908f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UserWorkCenterActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these two fields were set on the activity, so only they are cleared there.
    target.textViewWorkTips = null;
    target.textViewWorkTitle1 = null;

    // Each listener is removed so that the views no longer reference the activity.
    view7f0908f9.setOnClickListener(null);
    view7f0908f9 = null;
    view7f0903cb.setOnClickListener(null);
    view7f0903cb = null;
    view7f0903cc.setOnClickListener(null);
    view7f0903cc = null;
    view7f0903cd.setOnClickListener(null);
    view7f0903cd = null;
    view7f0908fa.setOnClickListener(null);
    view7f0908fa = null;
    view7f0908fb.setOnClickListener(null);
    view7f0908fb = null;
    view7f0908f1.setOnClickListener(null);
    view7f0908f1 = null;
  }
}
