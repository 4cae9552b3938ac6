/*
 * Declares the home screen's view references: a FrameLayout container; icons, labels and layouts
 * for the tabs; a message point icon; a ShadowLayout; and a LimitedTimePreferentialFloatView. It
 * also declares the view model and presenter variables. All twenty-one views are assigned once in
 * the constructor from arguments in a fixed order. setViewModel and setPresenter are left abstract
 * for a subclass to implement, and the getters return the stored fields.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.tellefen.view.LimitedTimePreferentialFloatView;
import com.tellefen.home.viewmodel.HomeViewModel;
import com.cyvanex.config.base.Presenter;
import com.cyvanex.widget.shadow.ShadowLayout;

public abstract class HomeActivityBinding extends ViewDataBinding {

    @Bindable
    public HomeViewModel mViewModel;
    @Bindable
    public Presenter mPresenter;
    @NonNull
    public final FrameLayout homeContainer;
    @NonNull
    public final ImageView artistIcon;
    @NonNull
    public final ImageView categoryIcon;
    @NonNull
    public final ImageView dynamicIcon;
    @NonNull
    public final ImageView libraryIcon;
    @NonNull
    public final ImageView mineIcon;
    @NonNull
    public final ImageView msgPointIcon;
    @NonNull
    public final LimitedTimePreferentialFloatView limitedTimeFloatView;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout categoryLayout;
    @NonNull
    public final LinearLayout dynamicLayout;
    @NonNull
    public final LinearLayout libraryLayout;
    /**
     * The only RelativeLayout among the layout fields, so code that treats the tab layouts alike
     * must not cast this one to LinearLayout.
     */
    @NonNull
    public final RelativeLayout mineLayout;
    @NonNull
    public final LinearLayout myViewLayout;
    @NonNull
    public final LinearLayout shelfLayout;
    @NonNull
    public final ShadowLayout bottomShadowLayout;
    @NonNull
    public final TextView artistText;
    @NonNull
    public final TextView categoryText;
    @NonNull
    public final TextView dynamicText;
    @NonNull
    public final TextView libraryText;
    @NonNull
    public final TextView mineText;

    /**
     * A subclass passes views by position. Six ImageViews, six LinearLayouts and five TextViews
     * sit side by side here, so swapping two of the same type still compiles but stores the wrong
     * view in a field.
     */
    public HomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flHome
        , ImageView imageViewArtist
        , ImageView imageViewCategory
        , ImageView imageViewDynamic
        , ImageView imageViewLibraries
        , ImageView imageViewMine
        , ImageView imageViewMsgPoint
        , LimitedTimePreferentialFloatView limitedTimePreferentialFv
        , LinearLayout linearLayoutBottom
        , LinearLayout linearLayoutCategory
        , LinearLayout linearLayoutDynamic
        , LinearLayout linearLayoutLibraries
        , RelativeLayout linearLayoutMine
        , LinearLayout linearLayoutMyView
        , LinearLayout linearLayoutShelf
        , ShadowLayout slBottom
        , TextView textViewArtist
        , TextView textViewCategory
        , TextView textViewDynamic
        , TextView textViewLibraries
        , TextView textViewMine
    ) {
        // ViewDataBinding receives the local field count unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.homeContainer = flHome;
        this.artistIcon = imageViewArtist;
        this.categoryIcon = imageViewCategory;
        this.dynamicIcon = imageViewDynamic;
        this.libraryIcon = imageViewLibraries;
        this.mineIcon = imageViewMine;
        this.msgPointIcon = imageViewMsgPoint;
        this.limitedTimeFloatView = limitedTimePreferentialFv;
        this.bottomLayout = linearLayoutBottom;
        this.categoryLayout = linearLayoutCategory;
        this.dynamicLayout = linearLayoutDynamic;
        this.libraryLayout = linearLayoutLibraries;
        this.mineLayout = linearLayoutMine;
        this.myViewLayout = linearLayoutMyView;
        this.shelfLayout = linearLayoutShelf;
        this.bottomShadowLayout = slBottom;
        this.artistText = textViewArtist;
        this.categoryText = textViewCategory;
        this.dynamicText = textViewDynamic;
        this.libraryText = textViewLibraries;
        this.mineText = textViewMine;
    }

    /**
     * The subclass decides what storing a new view model triggers. getViewModel only returns
     * mViewModel and does no work of its own.
     */
    public abstract void setViewModel(@Nullable HomeViewModel newValue);

    /**
     * Takes the Presenter type from the config base package, not the ItemClickPresenter that the
     * row bindings use.
     */
    public abstract void setPresenter(@Nullable Presenter newValue);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }
}
