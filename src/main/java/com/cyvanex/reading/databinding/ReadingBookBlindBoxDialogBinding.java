/*
 * Abstract holder for six dialog views and two bindable variables, a Presenter and a
 * BookBlindBoxInfoResponseBean, with the binding logic left to a subclass.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.model.reading.BookBlindBoxInfoResponseBean;
import com.cyvanex.config.base.Presenter;

public abstract class ReadingBookBlindBoxDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBlindBoxBg;

  @NonNull
  public final ImageView ivBlindBoxOpenBtn;

  @NonNull
  public final TextView tvBlindBoxMoney;

  @NonNull
  public final TextView tvBlindBoxSbSection;

  @NonNull
  public final TextView tvWxPay;

  @NonNull
  public final TextView tvZfbPay;

  @Bindable
  public Presenter mPresenter;

  /**
   * Starts null. Assigning it directly skips the dirty flag and rebind that setVm performs in
   * ReadingBookBlindBoxDialogBindingImpl.
   */
  @Bindable
  public BookBlindBoxInfoResponseBean mVm;

  /**
   * The base constructor first receives the binding component, the root and the count of observed
   * fields. Each view argument is then stored once in its final field.
   */
  public ReadingBookBlindBoxDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBlindBoxBg, ImageView ivBlindBoxOpenBtn,
      TextView tvBlindBoxMoney, TextView tvBlindBoxSbSection, TextView tvWxPay, TextView tvZfbPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBlindBoxBg = ivBlindBoxBg;
    this.ivBlindBoxOpenBtn = ivBlindBoxOpenBtn;
    this.tvBlindBoxMoney = tvBlindBoxMoney;
    this.tvBlindBoxSbSection = tvBlindBoxSbSection;
    this.tvWxPay = tvWxPay;
    this.tvZfbPay = tvZfbPay;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setVm(@Nullable BookBlindBoxInfoResponseBean vm);

  /**
   * Both getters return the field as last stored, which is null until a setter call or a direct
   * write.
   */
  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public BookBlindBoxInfoResponseBean getVm() {
    return mVm;
  }
}
