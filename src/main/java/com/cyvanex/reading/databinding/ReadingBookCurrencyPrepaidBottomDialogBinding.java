/*
 * Abstract holder for twelve dialog views and four bindable variables: a
 * BookCurrencyPrepaidViewModel, a Presenter, an AccountBean and a DeployBean. The constructor
 * stores each view once in a final field. The abstract setters leave dirty marking and rebinding
 * to a subclass, and the getters return what was last stored.
 */
package com.cyvanex.reading.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvanex.config.base.Presenter;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.config.tool.DeployBean;
import com.cyvanex.reading.viewmodel.BookCurrencyPrepaidViewModel;

public abstract class ReadingBookCurrencyPrepaidBottomDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountBalanceTv;

  @NonNull
  public final LinearLayout aliPayLl;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView coinTipsTv;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final TextView moreTv;

  /**
   * A RecyclerView shows no items until an adapter and a layout manager are set, and neither is
   * set in this class.
   */
  @NonNull
  public final RecyclerView recyclerViewCharge;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textViewChargeFeedback;

  @NonNull
  public final TextView textViewChargeTitle;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final LinearLayout wxPayLl;

  /**
   * The four variables start null and are public, so a direct write skips the setter's rebind. mAc
   * and mDb are read back through getAc and getDb.
   */
  @Bindable
  public BookCurrencyPrepaidViewModel mViewModel;

  @Bindable
  public Presenter mPresenter;

  @Bindable
  public AccountBean mAc;

  @Bindable
  public DeployBean mDb;

  /**
   * The view arguments follow the field order, which is by name. The base constructor first
   * receives the binding component, the root and the count of observed fields.
   */
  public ReadingBookCurrencyPrepaidBottomDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountBalanceTv, LinearLayout aliPayLl, ImageView closeIv,
      TextView coinTipsTv, TextView loginTv, TextView moreTv, RecyclerView recyclerViewCharge,
      NestedScrollView scrollView, TextView textViewChargeFeedback, TextView textViewChargeTitle,
      TextView textview1, LinearLayout wxPayLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountBalanceTv = accountBalanceTv;
    this.aliPayLl = aliPayLl;
    this.closeIv = closeIv;
    this.coinTipsTv = coinTipsTv;
    this.loginTv = loginTv;
    this.moreTv = moreTv;
    this.recyclerViewCharge = recyclerViewCharge;
    this.scrollView = scrollView;
    this.textViewChargeFeedback = textViewChargeFeedback;
    this.textViewChargeTitle = textViewChargeTitle;
    this.textview1 = textview1;
    this.wxPayLl = wxPayLl;
  }

  /**
   * Each setter accepts null; what the views show for a null value is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable BookCurrencyPrepaidViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setAc(@Nullable AccountBean ac);

  public abstract void setDb(@Nullable DeployBean db);

  @Nullable
  public BookCurrencyPrepaidViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public AccountBean getAc() {
    return mAc;
  }

  @Nullable
  public DeployBean getDb() {
    return mDb;
  }
}
