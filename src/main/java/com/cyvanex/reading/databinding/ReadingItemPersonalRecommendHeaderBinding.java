/*
 * Abstract base for the personal-recommendation header binding. It exposes the top border image
 * and the title text view as final fields fixed at construction, and it holds the bean, presenter
 * and reader config variables with nullable getters for the concrete subclass to bind.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.reading.PersonalRecommendHeaderBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.reading.sundry.ReaderConfigBean;

public abstract class ReadingItemPersonalRecommendHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView borderTopImage;
  @NonNull
  public final TextView titleText;

  @Bindable
  public PersonalRecommendHeaderBean mbean;
  @Bindable
  public ItemClickPresenter mpresenter;
  @Bindable
  public ReaderConfigBean mreaderConfig;

  public ReadingItemPersonalRecommendHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatImageView borderTopPersonalRecommend, TextView txtPersonalRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    // The constructor parameter names differ from the field names; the subclass passes views by
    // position, so argument order decides which view lands in which field.
    this.borderTopImage = borderTopPersonalRecommend;
    this.titleText = txtPersonalRecommend;
  }

  @Nullable
  public PersonalRecommendHeaderBean getbean() {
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
