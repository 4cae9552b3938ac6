/*
 * Connects BookCityFragment's annotated fields to the views in its inflated layout and wires the
 * sign-in and search buttons to onViewClicked. The constructor looks up each id in source and
 * throws if one is missing or has the wrong type. unbind nulls every field, removes both click
 * listeners, and may be called only once.
 */
package com.cyvanex.tellefen.ui.bookcity.fragment;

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

import com.makeramen.roundedimageview.RoundedImageView;
import com.cyvanex.tellefen.R;
import com.cyvanex.tellefen.ui.bookshelf.view.splashinterface.dynamicpagerIndicator.DynamicPagerIndicator;
import com.cyvanex.ksgb.fastread.model.view.SuperTextView;

public class BookCityFragment_ViewBinding implements Unbinder {
  private BookCityFragment target;

  /**
   * Kept so that unbind can remove the sign-in click listener.
   */
  private View view7f0907c0;

  /**
   * Kept so that unbind can remove the search click listener.
   */
  private View view7f090779;

  @UiThread
  public BookCityFragment_ViewBinding(final BookCityFragment target, View source) {
    this.target = target;

    View view;
    target.headStatusBar = Utils.findRequiredView(source, R.id.head_status_bar, "field 'headStatusBar'");
    target.dynamicPager = Utils.findRequiredViewAsType(source, R.id.dynamic_pager, "field 'dynamicPager'", DynamicPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.sign_in, "field 'signIn' and method 'onViewClicked'");
    target.signIn = Utils.castView(view, R.id.sign_in, "field 'signIn'", ImageView.class);
    view7f0907c0 = view;
    // Taps go through a debouncing listener, so a repeat tap that comes too close to the first one
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", ImageView.class);
    view7f090779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recentBookCover = Utils.findRequiredViewAsType(source, R.id.recent_book_cover, "field 'recentBookCover'", RoundedImageView.class);
    target.recentBookTitle = Utils.findRequiredViewAsType(source, R.id.recent_book_title, "field 'recentBookTitle'", TextView.class);
    target.recentBookHeatLabel = Utils.findRequiredViewAsType(source, R.id.recent_book_heat_label, "field 'recentBookHeatLabel'", TextView.class);
    target.recentBookReader = Utils.findRequiredViewAsType(source, R.id.recent_book_reader, "field 'recentBookReader'", SuperTextView.class);
    target.recentBookLayout = Utils.findRequiredViewAsType(source, R.id.recent_book_layout, "field 'recentBookLayout'", RelativeLayout.class);
    target.recentCloseClick = Utils.findRequiredView(source, R.id.recent_close_click, "field 'recentCloseClick'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BookCityFragment target = this.target;
    // A second call throws, because target is nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, BookCityFragment sees null views, which its null checks in
    // startRecentInfo and MoreClick handle.
    target.headStatusBar = null;
    target.dynamicPager = null;
    target.viewPager = null;
    target.signIn = null;
    target.searchBtn = null;
    target.recentBookCover = null;
    target.recentBookTitle = null;
    target.recentBookHeatLabel = null;
    target.recentBookReader = null;
    target.recentBookLayout = null;
    target.recentCloseClick = null;

    view7f0907c0.setOnClickListener(null);
    view7f0907c0 = null;
    view7f090779.setOnClickListener(null);
    view7f090779 = null;
  }
}
