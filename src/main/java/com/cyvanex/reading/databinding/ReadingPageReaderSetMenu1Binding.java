/*
 * Declares the abstract binding for the first reader settings menu. It holds references to 18
 * views: text-size controls, volume-key page-turn options, a page-style list and five section
 * views. It also keeps three bindable variables, for reader config, view model and presenter. The
 * concrete subclass fills the views through the constructor and must implement the reader-config
 * and view-model setters. The presenter has a getter but no abstract setter here.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.config.base.Presenter;
import com.cyvanex.reading.sundry.ReaderConfigBean;
import com.cyvanex.reading.viewmodel.ReadingViewModel;

public abstract class ReadingPageReaderSetMenu1Binding extends ViewDataBinding {

    /**
     * These fields are public and may be written directly, but only the subclass setters mark the
     * binding dirty and request a rebind.
     */
    @Bindable public ReaderConfigBean mReaderConfig;
    @Bindable public ReadingViewModel mViewModel;
    @Bindable public Presenter mPresenter;

    @NonNull
    public final AppCompatImageView borderTextSizeEnlarge;
    @NonNull
    public final AppCompatImageView borderTextSizeShrink;
    @NonNull
    public final AppCompatImageView borderTurnPageByVolumeKey;
    @NonNull
    public final AppCompatImageView borderTurnPageByVolumeKeySeparator;
    @NonNull
    public final RecyclerView listPageStyle;
    @NonNull
    public final View setMenuPart1;
    @NonNull
    public final View setMenuPart2;
    @NonNull
    public final View setMenuPart3;
    @NonNull
    public final View setMenuPart4;
    @NonNull
    public final View setMenuPart5;
    @NonNull
    public final TextView textTextSize;
    @NonNull
    public final TextView turnPageByVolumeKeyOff;
    @NonNull
    public final TextView turnPageByVolumeKeyOn;
    @NonNull
    public final TextView txtReaderBackground;
    @NonNull
    public final TextView txtTextSize;
    @NonNull
    public final TextView txtTextSizeEnlarge;
    @NonNull
    public final TextView txtTextSizeShrink;
    @NonNull
    public final TextView txtTurnPageByVolumeKey;

    /**
     * Takes the views positionally, so the subclass must pass them in exactly this parameter
     * order; two views of the same type passed in the wrong order would still compile but be bound
     * to the wrong fields.
     */
    public ReadingPageReaderSetMenu1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView borderTextSizeEnlarge, AppCompatImageView borderTextSizeShrink
        , AppCompatImageView borderTurnPageByVolumeKey, AppCompatImageView borderTurnPageByVolumeKeySeparator
        , RecyclerView listPageStyle, View setMenuPart1, View setMenuPart2, View setMenuPart3
        , View setMenuPart4, View setMenuPart5, TextView textTextSize, TextView turnPageByVolumeKeyOff
        , TextView turnPageByVolumeKeyOn, TextView txtReaderBackground, TextView txtTextSize
        , TextView txtTextSizeEnlarge, TextView txtTextSizeShrink, TextView txtTurnPageByVolumeKey) {
        super(_bindingComponent, _root, _localFieldCount);
        this.borderTextSizeEnlarge = borderTextSizeEnlarge;
        this.borderTextSizeShrink = borderTextSizeShrink;
        this.borderTurnPageByVolumeKey = borderTurnPageByVolumeKey;
        this.borderTurnPageByVolumeKeySeparator = borderTurnPageByVolumeKeySeparator;
        this.listPageStyle = listPageStyle;
        this.setMenuPart1 = setMenuPart1;
        this.setMenuPart2 = setMenuPart2;
        this.setMenuPart3 = setMenuPart3;
        this.setMenuPart4 = setMenuPart4;
        this.setMenuPart5 = setMenuPart5;
        this.textTextSize = textTextSize;
        this.turnPageByVolumeKeyOff = turnPageByVolumeKeyOff;
        this.turnPageByVolumeKeyOn = turnPageByVolumeKeyOn;
        this.txtReaderBackground = txtReaderBackground;
        this.txtTextSize = txtTextSize;
        this.txtTextSizeEnlarge = txtTextSizeEnlarge;
        this.txtTextSizeShrink = txtTextSizeShrink;
        this.txtTurnPageByVolumeKey = txtTurnPageByVolumeKey;
    }
    /**
     * Implementations are expected to store the value in mReaderConfig so that getReaderConfig
     * returns it.
     */
    public abstract void setReaderConfig(@Nullable ReaderConfigBean ReaderConfig);

    public abstract void setViewModel(@Nullable ReadingViewModel ViewModel);

  @Nullable
  public ReaderConfigBean getReaderConfig() {
    return mReaderConfig;
  }

  @Nullable
  public ReadingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Only a getter is declared for the presenter; how mPresenter gets set is left to the subclass
   * or to direct assignment.
   */
  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }
}
