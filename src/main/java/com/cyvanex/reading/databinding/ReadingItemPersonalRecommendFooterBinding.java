/*
 * Abstract base for the personal-recommendation footer binding. It holds the three bindable
 * variables (bean, presenter and reader config) as public @Bindable fields with nullable getters,
 * and it passes the observable field count straight to ViewDataBinding; the concrete subclass owns
 * the views and the update logic.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.reading.PersonalRecommendFooterBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.reading.sundry.ReaderConfigBean;

public abstract class ReadingItemPersonalRecommendFooterBinding extends ViewDataBinding {

  @Bindable
  public PersonalRecommendFooterBean mbean;
  @Bindable
  public ItemClickPresenter mpresenter;
  @Bindable
  public ReaderConfigBean mreaderConfig;

  public ReadingItemPersonalRecommendFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public PersonalRecommendFooterBean getbean() {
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
