/*
 * Connects a MainActivity to the views of its layout through Butterknife's Unbinder contract. The
 * two-argument constructor looks up each required view by id under a root view, casts it to the
 * declared type and stores it in the activity's fields. It also registers a debouncing click
 * listener on five of those views that forwards the clicked view to target.viewClick. The
 * one-argument constructor uses the window's decor view as that root. The five clickable views are
 * also kept in fields so that unbind can later remove their listeners; unbind clears every
 * activity field and may run only once per binding.
 */
package com.cyvanex.tellefen;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.view.LimitedTimePreferentialFloatView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private MainActivity target;

  /**
   * This and the four View fields below hold the clickable containers only so that unbind can
   * detach their listeners afterwards.
   */
  private View librariesView;

  private View artistView;

  private View categoryView;

  private View mineView;

  private View limitedTimeView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Lookups search the whole window, so the activity's content view must already be set before
    // this constructor runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing under source. A layout that lacks any of
    // these views therefore fails here rather than leaving a null field. The description string is
    // used only in that error message.
    target.fragment_main = Utils.findRequiredViewAsType(source, R.id.fragment_main, "field 'fragment_main'", FrameLayout.class);
    // Click targets are fetched once as a plain View and cast separately. That way the same
    // reference can be stored for unbind and can receive the listener.
    view = Utils.findRequiredView(source, R.id.linearLayout_libraries, "field 'linearLayout_libraries' and method 'viewClick'");
    target.linearLayout_libraries = Utils.castView(view, R.id.linearLayout_libraries, "field 'linearLayout_libraries'", LinearLayout.class);
    librariesView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one is re-enabled
    // on the next main-thread loop, so a rapid double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.imageView_libraries = Utils.findRequiredViewAsType(source, R.id.imageView_libraries, "field 'imageView_libraries'", ImageView.class);
    target.textView_libraries = Utils.findRequiredViewAsType(source, R.id.textView_libraries, "field 'textView_libraries'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearLayout_shelf, "field 'linearLayout_artist' and method 'viewClick'");
    target.linearLayout_artist = Utils.castView(view, R.id.linearLayout_shelf, "field 'linearLayout_artist'", LinearLayout.class);
    artistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.imageView_shelf = Utils.findRequiredViewAsType(source, R.id.imageView_artist, "field 'imageView_shelf'", ImageView.class);
    target.textView_shelf = Utils.findRequiredViewAsType(source, R.id.textView_artist, "field 'textView_shelf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearLayout_category, "field 'linearLayout_category' and method 'viewClick'");
    target.linearLayout_category = Utils.castView(view, R.id.linearLayout_category, "field 'linearLayout_category'", LinearLayout.class);
    categoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.imageView_category = Utils.findRequiredViewAsType(source, R.id.imageView_category, "field 'imageView_category'", ImageView.class);
    target.textView_category = Utils.findRequiredViewAsType(source, R.id.textView_category, "field 'textView_category'", TextView.class);
    target.linearLayout_dynamic = Utils.findRequiredViewAsType(source, R.id.linearLayout_dynamic, "field 'linearLayout_dynamic'", LinearLayout.class);
    target.imageView_dynamic = Utils.findRequiredViewAsType(source, R.id.imageView_dynamic, "field 'imageView_dynamic'", ImageView.class);
    target.textView_dynamic = Utils.findRequiredViewAsType(source, R.id.textView_dynamic, "field 'textView_dynamic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearLayout_mine, "field 'linearLayout_mine' and method 'viewClick'");
    // This field is cast to RelativeLayout, unlike the other containers, so the layout must
    // declare this id as a RelativeLayout or subclass, or castView throws.
    target.linearLayout_mine = Utils.castView(view, R.id.linearLayout_mine, "field 'linearLayout_mine'", RelativeLayout.class);
    mineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.imageView_mine = Utils.findRequiredViewAsType(source, R.id.imageView_mine, "field 'imageView_mine'", ImageView.class);
    target.textView_mine = Utils.findRequiredViewAsType(source, R.id.textView_mine, "field 'textView_mine'", TextView.class);
    target.linearLayout_bottom = Utils.findRequiredViewAsType(source, R.id.linearLayout_bottom, "field 'linearLayout_bottom'", LinearLayout.class);
    target.imageViewMsgPoint = Utils.findRequiredViewAsType(source, R.id.imageView_message_point, "field 'imageViewMsgPoint'", ImageView.class);
    // Stored as a plain View with no cast, so any view type under this id is accepted.
    target.main_bottom_view = Utils.findRequiredView(source, R.id.shaowLayout_bottom, "field 'main_bottom_view'");
    view = Utils.findRequiredView(source, R.id.limitedTimePreferentialFv, "field 'mLimitedTimePreferentialFv' and method 'viewClick'");
    target.mLimitedTimePreferentialFv = Utils.castView(view, R.id.limitedTimePreferentialFv, "field 'mLimitedTimePreferentialFv'", LimitedTimePreferentialFloatView.class);
    limitedTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Without this check, a second call would reach the already-nulled listener fields below. The
    // explicit exception reports the double unbind instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before anything else is released.
    this.target = null;

    target.fragment_main = null;
    target.linearLayout_libraries = null;
    target.imageView_libraries = null;
    target.textView_libraries = null;
    target.linearLayout_artist = null;
    target.imageView_shelf = null;
    target.textView_shelf = null;
    target.linearLayout_category = null;
    target.imageView_category = null;
    target.textView_category = null;
    target.linearLayout_dynamic = null;
    target.imageView_dynamic = null;
    target.textView_dynamic = null;
    target.linearLayout_mine = null;
    target.imageView_mine = null;
    target.textView_mine = null;
    target.linearLayout_bottom = null;
    target.imageViewMsgPoint = null;
    target.main_bottom_view = null;
    target.mLimitedTimePreferentialFv = null;

    // The anonymous listeners capture target. Detaching them before dropping the references keeps
    // these views from holding the activity through their listeners.
    librariesView.setOnClickListener(null);
    librariesView = null;
    artistView.setOnClickListener(null);
    artistView = null;
    categoryView.setOnClickListener(null);
    categoryView = null;
    mineView.setOnClickListener(null);
    mineView = null;
    limitedTimeView.setOnClickListener(null);
    limitedTimeView = null;
  }
}
