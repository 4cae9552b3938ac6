/*
 * Declares the view handles and the presenter variable for the category screen: a Lottie animation
 * view, a MagicIndicator, a SlipViewPager, a search TextView and a Space. A subclass supplies the
 * mapped views through the constructor. Unlike the list items, setPresenter is abstract here, so
 * the subclass decides how a presenter is stored.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvanex.config.base.Presenter;
import com.cyvanex.widget.magicindicator.MagicIndicator;
import com.cyvanex.widget.view.SlipViewPager;

public abstract class CategoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LottieAnimationView activityIv;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final SlipViewPager viewPager;

    @NonNull
    public final TextView searchTv;

    @NonNull
    public final Space space;

    @Bindable
    public Presenter mPresenter;

    /**
     * The five views have distinct types, so the argument order is checked by the compiler. The
     * subclass still decides which slot fills which parameter.
     */
    public CategoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LottieAnimationView activityIv, MagicIndicator categoryMagicIndicator,
            SlipViewPager categoryViewPager, TextView searchTv, Space space) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityIv = activityIv;
        this.magicIndicator = categoryMagicIndicator;
        this.viewPager = categoryViewPager;
        this.searchTv = searchTv;
        this.space = space;
    }

    /**
     * Callers that hold only this base type set the presenter through this method.
     */
    public abstract void setPresenter(@Nullable Presenter Presenter);

  /**
   * Returns the stored presenter, or null before one has been set.
   */
  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }
}
