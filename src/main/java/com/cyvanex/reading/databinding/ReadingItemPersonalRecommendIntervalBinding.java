/*
 * Abstract base for the personal-recommendation interval binding. It declares no view fields of
 * its own and only holds the bindable bean, presenter and reader config, each readable through a
 * nullable getter; the observable field count goes unchanged to the ViewDataBinding constructor.
 */
package com.cyvanex.reading.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.reading.PersonalRecommendIntervalBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.reading.sundry.ReaderConfigBean;

public abstract class ReadingItemPersonalRecommendIntervalBinding extends ViewDataBinding {

  @Bindable
  public PersonalRecommendIntervalBean mbean;
  @Bindable
  public ItemClickPresenter mpresenter;
  @Bindable
  public ReaderConfigBean mreaderConfig;

  public ReadingItemPersonalRecommendIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount
  ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public PersonalRecommendIntervalBean getbean() {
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
