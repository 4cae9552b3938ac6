/*
 * Binds ArtistFragment's annotated fields and its onViewClicked handler to views found under the
 * given root view. The constructor looks up each required view, checks its type and stores it in
 * the fragment; the follow tab, recommend tab and search icon also get debouncing click listeners
 * that forward to onViewClicked. Those three views are kept here as well, so unbind can detach
 * their listeners after it has cleared every bound field of the fragment. unbind works once; a
 * second call throws.
 */
package com.cyvanex.tellefen.ui.artist.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyvanex.tellefen.R;

public class ArtistFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which then uses null to detect a repeated call.
   */
  private ArtistFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View textViewFollowClickView;

  private View textViewRecommendClickView;

  private View imageViewArtistSearchClickView;

  @UiThread
  public ArtistFragment_ViewBinding(final ArtistFragment target, View source) {
    this.target = target;

    // The description string names the field and method in the error raised if the view is
    // missing; castView then fails the same way if the view is not a TextView.
    View view = Utils.findRequiredView(source, R.id.textView_follow, "field 'textViewFollow' and method 'onViewClicked'");
    target.textViewFollow = Utils.castView(view, R.id.textView_follow, "field 'textViewFollow'", TextView.class);
    textViewFollowClickView = view;
    // DebouncingOnClickListener ignores clicks that follow one another too quickly, so a fast
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textView_recommend, "field 'textViewRecommend' and method 'onViewClicked'");
    target.textViewRecommend = Utils.castView(view, R.id.textView_recommend, "field 'textViewRecommend'", TextView.class);
    textViewRecommendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and cast in one call.
    target.viewPagerArtistHome = Utils.findRequiredViewAsType(source, R.id.viewPager_dynamicHome, "field 'viewPagerArtistHome'", ViewPager.class);
    target.linearLayoutTabView = Utils.findRequiredViewAsType(source, R.id.linearLayout_tabView, "field 'linearLayoutTabView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imageView_artistSearch, "field 'imageViewArtistSearch' and method 'onViewClicked'");
    target.imageViewArtistSearch = Utils.castView(view, R.id.imageView_artistSearch, "field 'imageViewArtistSearch'", ImageView.class);
    imageViewArtistSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain View fields need no cast, only the lookup.
    target.viewLeftLayout = Utils.findRequiredView(source, R.id.view_leftLayout, "field 'viewLeftLayout'");
    target.viewCenterLayout = Utils.findRequiredView(source, R.id.view_centerLayout, "field 'viewCenterLayout'");
    target.viewRightLayout = Utils.findRequiredView(source, R.id.view_rightLayout, "field 'viewRightLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArtistFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the fragment is no longer reachable from this
    // binding.
    this.target = null;

    target.textViewFollow = null;
    target.textViewRecommend = null;
    target.viewPagerArtistHome = null;
    target.linearLayoutTabView = null;
    target.imageViewArtistSearch = null;
    target.viewLeftLayout = null;
    target.viewCenterLayout = null;
    target.viewRightLayout = null;

    // The anonymous listeners capture the fragment, so removing them keeps the views from holding
    // it after unbind.
    textViewFollowClickView.setOnClickListener(null);
    textViewFollowClickView = null;
    textViewRecommendClickView.setOnClickListener(null);
    textViewRecommendClickView = null;
    imageViewArtistSearchClickView.setOnClickListener(null);
    imageViewArtistSearchClickView = null;
  }
}
