/*
 * Describes a card recommendation item made of a background image, a top icon, a
 * SlidingConflictViewPager and a LinearLayout named indicatorView, with a bindable book list entry
 * and an item click presenter. The constructor stores the four views in the order they are passed.
 * getItem returns the current item, which is null until one is set.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.widget.SlidingConflictViewPager;
import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.google.android.material.imageview.ShapeableImageView;
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class BookstoreCardrecommendViewpagerItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView topBgImage;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final SlidingConflictViewPager viewPager;

  @NonNull
  public final LinearLayout indicatorView;

  @Bindable
  public BookStoreBookListBean item;

  @Bindable
  public ItemClickPresenter presenter;

  /**
   * The first two parameters are both assignable to ImageView, so passing them in swapped order
   * would still compile. The Impl passes slots 1 and 2 in this order.
   */
  public BookstoreCardrecommendViewpagerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView bookStoreCardRecommendTopBg,
      ImageView bookStoreCardRecommendTopIcon,
      SlidingConflictViewPager bookStoreCardRecommendViewPager,
      LinearLayout linearLayoutIndicatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBgImage = bookStoreCardRecommendTopBg;
    this.topIcon = bookStoreCardRecommendTopIcon;
    this.viewPager = bookStoreCardRecommendViewPager;
    this.indicatorView = linearLayoutIndicatorView;
  }

  @Nullable
  public BookStoreBookListBean getItem() {
    return item;
  }
}
