/*
 * Declares the views of a screen with a tab area, a MagicIndicator between two labels, side icons
 * and a SlipViewPager. It also holds presenter and item variables that are read through the
 * getters. Each view is assigned once in the constructor from an argument in a fixed position.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.bookstore.BookStoreBookListBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.widget.magicindicator.MagicIndicator;
import com.cyvanex.widget.view.SlipViewPager;

public abstract class DynamicFragmentBinding extends ViewDataBinding {

    @Bindable
    public ItemClickPresenter mPresenter;
    @Bindable
    public BookStoreBookListBean mItem;
    @NonNull
    public final ImageView artistSearchIcon;
    @NonNull
    public final ImageView publishIcon;
    @NonNull
    public final LinearLayout centerView;
    @NonNull
    public final RelativeLayout tabView;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView recommendText;
    @NonNull
    public final SlipViewPager viewPager;
    /**
     * Declared as a plain View, so code that needs a more specific type must cast it.
     */
    @NonNull
    public final View rightLayout;

    /**
     * Each argument is stored unchanged in the field that matches its position, so a subclass must
     * pass views in exactly this order. Two ImageViews or two TextViews swapped would still
     * compile but fill the wrong fields.
     */
    public DynamicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageViewArtistSearch
        , ImageView imageViewDynamicPulish
        , LinearLayout linearLayoutCenterView
        , RelativeLayout linearLayoutTabView
        , MagicIndicator magicIndicatorCommentFollow
        , TextView textViewFollow
        , TextView textViewRecommend
        , SlipViewPager viewPagerDynamicHome
        , View viewRightLayout
    ) {
        // ViewDataBinding receives the local field count unchanged; the subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.artistSearchIcon = imageViewArtistSearch;
        this.publishIcon = imageViewDynamicPulish;
        this.centerView = linearLayoutCenterView;
        this.tabView = linearLayoutTabView;
        this.magicIndicator = magicIndicatorCommentFollow;
        this.followText = textViewFollow;
        this.recommendText = textViewRecommend;
        this.viewPager = viewPagerDynamicHome;
        this.rightLayout = viewRightLayout;
    }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public BookStoreBookListBean getItem() {
    return mItem;
  }
}
