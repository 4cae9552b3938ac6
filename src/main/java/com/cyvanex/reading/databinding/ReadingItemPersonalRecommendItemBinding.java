/*
 * Abstract base for a personal-recommendation book item binding. It holds four views fixed at
 * construction (a book area, the cover image, and two text views for the introduction and the
 * title) plus the bindable bean, presenter and reader config, each exposed through a nullable
 * getter.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.reading.PersonalRecommendItemBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.reading.sundry.ReaderConfigBean;

public abstract class ReadingItemPersonalRecommendItemBinding extends ViewDataBinding {
  @NonNull
  public final View areaBook;
  @NonNull
  public final ImageView imgBookCover;
  @NonNull
  public final TextView txtBookIntroduce;
  @NonNull
  public final TextView txtBookTitle;

  @Bindable
  public PersonalRecommendItemBean mbean;
  @Bindable
  public ItemClickPresenter mpresenter;
  @Bindable
  public ReaderConfigBean mreaderConfig;

  public ReadingItemPersonalRecommendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View areaPersonalRecommendBook, ImageView imgBookCover, TextView txtBookIntroduce, TextView txtBookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The book area field is filled from the parameter areaPersonalRecommendBook, while the other
    // three views keep their parameter names; a subclass must pass all four in this positional
    // order.
    this.areaBook = areaPersonalRecommendBook;
    this.imgBookCover = imgBookCover;
    this.txtBookIntroduce = txtBookIntroduce;
    this.txtBookTitle = txtBookTitle;
  }

  @Nullable
  public PersonalRecommendItemBean getbean() {
    return mbean;
  }

  @Nullable
  public ItemClickPresenter getpresenter() {
    return mpresenter;
  }

  @Nullable
  public ReaderConfigBean getreaderConfig() {
    return mreaderConfig;
  }
}
