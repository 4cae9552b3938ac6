/*
 * Connects a MakeMoneyFragment to the views of its inflated layout. The constructor looks up each
 * required view by id in source, casts it to the field's declared type and stores it on the
 * target. For five of these views it also installs a click listener that forwards to the target's
 * onViewClicked. Those five views are also kept in this object's own fields so that unbind can
 * detach their listeners. The constructor must run before the fragment touches any bound field,
 * and unbind may be called only once, because a second call throws.
 */
package com.cyvanex.tellefen.ui.makemoney.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.EmptyContentLayout;
import com.youth.banner.Banner;

public class MakeMoneyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and cleared by unbind, whose null check
   * uses it to detect a repeated call.
   */
  private MakeMoneyFragment target;

  /**
   * Kept only so unbind can remove the click listener installed on this view. The other four View
   * fields below serve the same purpose.
   */
  private View mybeanView;

  private View looseChangeView;

  private View guideView;

  private View shrinkView;

  private View guideStatus1View;

  /**
   * Must run on the UI thread. Each lookup goes through ButterKnife's Utils, which throws an
   * IllegalStateException naming the field in the message string when the id is absent from
   * source. A layout missing any of these ids therefore fails here, not later with a null field.
   */
  @UiThread
  public MakeMoneyFragment_ViewBinding(final MakeMoneyFragment target, View source) {
    this.target = target;

    View view;
    // For clickable views the raw View is found first, so the same instance can both be cast into
    // the field and receive the listener. The cast also throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.textView_mybean, "field 'textViewMybean' and method 'onViewClicked'");
    target.textViewMybean = Utils.castView(view, R.id.textView_mybean, "field 'textViewMybean'", TextView.class);
    mybeanView = view;
    // DebouncingOnClickListener collapses rapid repeated taps into a single onViewClicked call.
    // All five listeners forward to the same handler, which receives the tapped view as its
    // argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_looseChange, "field 'textViewLooseChange' and method 'onViewClicked'");
    target.textViewLooseChange = Utils.castView(view, R.id.textView_looseChange, "field 'textViewLooseChange'", TextView.class);
    looseChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Non-clickable views are looked up and cast in one step. No reference is kept here, because
    // unbind only needs to null the fragment's field.
    target.recyclerViewSignInList = Utils.findRequiredViewAsType(source, R.id.recyclerView_sign_in_list, "field 'recyclerViewSignInList'", RecyclerView.class);
    target.recyclerViewTaskList = Utils.findRequiredViewAsType(source, R.id.recyclerView_TaskList, "field 'recyclerViewTaskList'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.Banner, "field 'banner'", Banner.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.NestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.guide, "field 'guide' and method 'onViewClicked'");
    target.guide = Utils.castView(view, R.id.guide, "field 'guide'", ImageView.class);
    guideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shrink, "field 'shrink' and method 'onViewClicked'");
    target.shrink = Utils.castView(view, R.id.shrink, "field 'shrink'", ImageView.class);
    shrinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // guideStatus2 is bound without a listener, while guideStatus1 just below is clickable and
    // also kept for unbind.
    target.guideStatus2 = Utils.findRequiredViewAsType(source, R.id.guide_status2, "field 'guideStatus2'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.guide_status1, "field 'guideStatus1' and method 'onViewClicked'");
    target.guideStatus1 = Utils.castView(view, R.id.guide_status1, "field 'guideStatus1'", ImageView.class);
    guideStatus1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tommorrowBeans = Utils.findRequiredViewAsType(source, R.id.tommorrow_beans, "field 'tommorrowBeans'", TextView.class);
    target.clickToLogin = Utils.findRequiredViewAsType(source, R.id.click_to_login, "field 'clickToLogin'", TextView.class);
    target.loginRelativeLayout = Utils.findRequiredViewAsType(source, R.id.login_RelativeLayout, "field 'loginRelativeLayout'", RelativeLayout.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.ConstraintLayout, "field 'constraintLayout'", ConstraintLayout.class);
    target.emptyContentLayoutFragmentList = Utils.findRequiredViewAsType(source, R.id.emptyContentLayout_fragmentList, "field 'emptyContentLayoutFragmentList'", EmptyContentLayout.class);
    // The ad FrameLayouts and adConstraintLayout are bound the same way, and each id must exist in
    // the layout or the constructor throws.
    target.adContainer1 = Utils.findRequiredViewAsType(source, R.id.adContainer1, "field 'adContainer1'", FrameLayout.class);
    target.adContainers = Utils.findRequiredViewAsType(source, R.id.adContainers, "field 'adContainers'", FrameLayout.class);
    target.adContainers1 = Utils.findRequiredViewAsType(source, R.id.adContainers1, "field 'adContainers1'", FrameLayout.class);
    target.adContainers2 = Utils.findRequiredViewAsType(source, R.id.adContainers2, "field 'adContainers2'", FrameLayout.class);
    target.adContainers3 = Utils.findRequiredViewAsType(source, R.id.adContainers3, "field 'adContainers3'", FrameLayout.class);
    target.adContainer2 = Utils.findRequiredViewAsType(source, R.id.adContainer2, "field 'adContainer2'", FrameLayout.class);
    target.adContainer3 = Utils.findRequiredViewAsType(source, R.id.adContainer3, "field 'adContainer3'", FrameLayout.class);
    target.adContainer4 = Utils.findRequiredViewAsType(source, R.id.adContainer4, "field 'adContainer4'", FrameLayout.class);
    target.adConstraintLayout = Utils.findRequiredViewAsType(source, R.id.ad_ConstraintLayout, "field 'adConstraintLayout'", ConstraintLayout.class);
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", TextView.class);
  }

  /**
   * Clears the target reference first, so a second call hits the check and throws. It then nulls
   * every fragment field set in the constructor, so the fragment no longer holds these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MakeMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewMybean = null;
    target.textViewLooseChange = null;
    target.recyclerViewSignInList = null;
    target.recyclerViewTaskList = null;
    target.banner = null;
    target.smartRefreshLayout = null;
    target.nestedScrollView = null;
    target.guide = null;
    target.shrink = null;
    target.guideStatus2 = null;
    target.guideStatus1 = null;
    target.tommorrowBeans = null;
    target.clickToLogin = null;
    target.loginRelativeLayout = null;
    target.constraintLayout = null;
    target.emptyContentLayoutFragmentList = null;
    target.adContainer1 = null;
    target.adContainers = null;
    target.adContainers1 = null;
    target.adContainers2 = null;
    target.adContainers3 = null;
    target.adContainer2 = null;
    target.adContainer3 = null;
    target.adContainer4 = null;
    target.adConstraintLayout = null;
    target.commission = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // fragment. These fields are non-null here because the constructor assigned all of them or
    // threw.
    mybeanView.setOnClickListener(null);
    mybeanView = null;
    looseChangeView.setOnClickListener(null);
    looseChangeView = null;
    guideView.setOnClickListener(null);
    guideView = null;
    shrinkView.setOnClickListener(null);
    shrinkView = null;
    guideStatus1View.setOnClickListener(null);
    guideStatus1View = null;
  }
}
