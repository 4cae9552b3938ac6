/*
 * Declares the three views and the two bindable variables of a chapter list row, for a subclass to
 * fill. The constructor stores the views once. The getters return whatever the subclass last put
 * in mPresenter and mItem, which is null until then.
 */
package com.tellefen.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.libraries.bookdetails.ChapterByListSuccessBean;
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class ItemAiBookChapterBinding extends ViewDataBinding {

    // variables
    @Bindable
    public ItemClickPresenter mPresenter;
    @Bindable
    public ChapterByListSuccessBean mItem;

    /**
     * Views are matched by position: audioTrack, chapterName, then the pay icon. Two of them are
     * ImageViews, so passing them in swapped order would still compile.
     */
    public ItemAiBookChapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView audioTrack, android.widget.TextView chapterName, android.widget.ImageView imageViewDrawerCatalogPay) {
        super(_bindingComponent, _root, _localFieldCount);
                this.audioTrack = audioTrack;
                this.chapterName = chapterName;
                this.imageViewDrawerCatalogPay = imageViewDrawerCatalogPay;
    }

    // views
    @NonNull
    public final android.widget.ImageView audioTrack;
    @NonNull
    public final android.widget.TextView chapterName;
    @NonNull
    public final android.widget.ImageView imageViewDrawerCatalogPay;
    @Nullable
    public ChapterByListSuccessBean getItem() {
        return mItem;
    }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }
}
