/*
 * Holds the three views of one row in a playback-speed list. It also holds the row's item and the
 * click presenter that the implementing class calls when the row is clicked.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.reader.AudioPlaySpeedBean;
import com.cyvanex.config.adapter.ItemClickPresenter;

public abstract class ListenSpeedSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView speedCheck;

  @NonNull
  public final RelativeLayout speedLayout;

  @NonNull
  public final TextView speedTv;

  /**
   * The row's data, passed unchanged as the second argument of the click callback; it may be null.
   */
  @Bindable
  public AudioPlaySpeedBean mItem;

  /**
   * Receives row clicks; while it is null, clicks on the row do nothing.
   */
  @Bindable
  public ItemClickPresenter mPresenter;

  /**
   * Stores the views picked by the subclass; _localFieldCount is passed through to size the base
   * class's observer slots.
   */
  public ListenSpeedSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView speedCheck, RelativeLayout speedLayout, TextView speedTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.speedCheck = speedCheck;
    this.speedLayout = speedLayout;
    this.speedTv = speedTv;
  }

  @Nullable
  public AudioPlaySpeedBean getItem() {
    return mItem;
  }

  @Nullable
  public ItemClickPresenter getPresenter() {
    return mPresenter;
  }
}
