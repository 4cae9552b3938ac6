/*
 * Declares the abstract binding for the recommendation title row. It holds the three bindable
 * variables and five views that a concrete subclass fills through the constructor, and it offers
 * plain getters for those variables.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.reading.PersonalRecommendTitleBean;
import com.cyvanex.config.adapter.ItemClickPresenter;
import com.cyvanex.reading.sundry.ReaderConfigBean;

public abstract class ReadingItemPersonalRecommendTitleBinding extends ViewDataBinding {

    @Bindable public PersonalRecommendTitleBean mItem;
    @Bindable public ReaderConfigBean mReaderConfig;
    @Bindable public ItemClickPresenter mPresenter;

    @NonNull
    public final View areaBack;
    @NonNull
    public final View areaTop;
    @NonNull
    public final LinearLayout marginTop;
    @NonNull
    public final TextView txtGoToBookCity;
    @NonNull
    public final TextView txtWriteStatus;

    /**
     * Stores the view references in the order the subclass passes them. _localFieldCount sets how
     * many observable registrations the base binding reserves.
     */
    public ReadingItemPersonalRecommendTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View areaBack, View areaTop, LinearLayout marginTop, TextView txtGoToBookCity
        , TextView txtWriteStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaBack = areaBack;
        this.areaTop = areaTop;
        this.marginTop = marginTop;
        this.txtGoToBookCity = txtGoToBookCity;
        this.txtWriteStatus = txtWriteStatus;
    }

  /**
   * Returns the field as it is, which is null until a value has been bound.
   */
  @Nullable
  public PersonalRecommendTitleBean getItem() {
    return mItem;
  }

  @Nullable
  public ReaderConfigBean getReaderConfig() {
    return mReaderConfig;
  }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }
}
