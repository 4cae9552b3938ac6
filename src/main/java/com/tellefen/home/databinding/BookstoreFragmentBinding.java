/*
 * Declares the bookstore screen's view references and its two bindable variables, a view model and
 * a presenter. The constructor takes fifteen views in a fixed parameter order and stores each
 * under a shorter field name. The subclass supplies those views from its bindings array and
 * implements both setters, deciding for each whether a new value triggers a rebind.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

// 书城视图片段
public abstract class BookstoreFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView activityIv;
    @NonNull
    public final android.view.View bgView;
    @NonNull
    public final android.widget.ImageView recordIcon;
    @NonNull
    public final android.widget.ImageView searchIcon;
    @NonNull
    public final com.cyvanex.widget.view.SlipViewPager viewPager;
    @NonNull
    public final android.widget.FrameLayout libraryReadOpenView;
    @NonNull
    public final android.widget.ImageView closeReadView;
    @NonNull
    public final android.widget.LinearLayout continueReadLayout;
    @NonNull
    public final com.cyvanex.widget.magicindicator.MagicIndicator magicIndicator;
    @Bindable
    public com.tellefen.home.viewmodel.BookStoreViewModel viewModel;
    @NonNull
    public final android.widget.Space space;
    @Bindable
    public com.cyvanex.config.base.Presenter presenter;
    @NonNull
    public final android.widget.TextView readChapterLately;
    @NonNull
    public final android.widget.TextView readContinueLately;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView readImageLately;
    @NonNull
    public final android.widget.TextView readTitleLately;
    @NonNull
    public final android.view.View readBgView;

    /**
     * Parameter order is the contract with the subclass, which passes slots by position; several
     * parameters share a type, so swapping two of them would still compile but bind the wrong
     * views.
     */
    public BookstoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView activityIv, android.view.View bgV, android.widget.ImageView bookStoreRecordIcon, android.widget.ImageView bookStoreSearchIcon, com.cyvanex.widget.view.SlipViewPager bookstoreViewPager, android.widget.FrameLayout frameLayoutLibiaryReadOpenView, android.widget.ImageView imageviewCloseReadView, android.widget.LinearLayout llContinueRead, com.cyvanex.widget.magicindicator.MagicIndicator magicIndicator, android.widget.Space space, android.widget.TextView textViewReadChapterLately, android.widget.TextView textViewReadContinueLately, com.google.android.material.imageview.ShapeableImageView textViewReadImageLately, android.widget.TextView textViewReadTitleLately, android.view.View viewReadBgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityIv = activityIv;
        // The bgV parameter is stored as bgView; the other fields likewise drop the id-style
        // prefixes of their parameters.
        this.bgView = bgV;
        // The record icon arrives from slot 2 and the search icon from slot 1 of the subclass's
        // bindings array.
        this.recordIcon = bookStoreRecordIcon;
        this.searchIcon = bookStoreSearchIcon;
        this.viewPager = bookstoreViewPager;
        this.libraryReadOpenView = frameLayoutLibiaryReadOpenView;
        this.closeReadView = imageviewCloseReadView;
        this.continueReadLayout = llContinueRead;
        this.magicIndicator = magicIndicator;
        this.space = space;
        this.readChapterLately = textViewReadChapterLately;
        this.readContinueLately = textViewReadContinueLately;
        this.readImageLately = textViewReadImageLately;
        this.readTitleLately = textViewReadTitleLately;
        this.readBgView = viewReadBgView;
    }

    /**
     * In the subclass this only stores the view model and sends no change notification.
     */
    public abstract void setViewModel(@Nullable com.tellefen.home.viewmodel.BookStoreViewModel ViewModel);

    /**
     * In the subclass this also marks a dirty bit, notifies BR.presenter and requests a rebind.
     */
    public abstract void setPresenter(@Nullable com.cyvanex.config.base.Presenter Presenter);

}
