/*
 * Abstract binding for the cash-out screen layout. It holds final references to six views from
 * that layout and three bindable variables: view model, presenter and account bean. Subclasses
 * must implement the setters for all three. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the user_cash_activity layout id. When no component
 * is given, the default DataBindingComponent is used.
 */
package com.tellefen.usercenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellefen.usercenter.R;
import com.tellefen.usercenter.viewmodel.MyProfitViewModel;
import com.cyvanex.config.base.Presenter;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.widget.shadow.ShadowLayout;

public abstract class UserCashActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewCashList;

  @NonNull
  public final ShadowLayout shadowLayoutCashAccount;

  @NonNull
  public final ShadowLayout shadowLayoutCashBottom;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutBaseList;

  @NonNull
  public final TextView textViewCashAccountNum;

  @NonNull
  public final Button textViewCashWxBtn;

  /**
   * Written by the subclass's setters; the getters below return these fields unchanged.
   */
  @Bindable
  public MyProfitViewModel mVm;

  @Bindable
  public Presenter mPresenter;

  @Bindable
  public AccountBean mAc;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The views are passed
   * in the order the subclass pulls them from its mapped bindings array.
   */
  public UserCashActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewCashList, ShadowLayout shadowLayoutCashAccount,
      ShadowLayout shadowLayoutCashBottom, MySmartRefreshLayout smartRefreshLayoutBaseList,
      TextView textViewCashAccountNum, Button textViewCashWxBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCashList = recyclerViewCashList;
    this.shadowLayoutCashAccount = shadowLayoutCashAccount;
    this.shadowLayoutCashBottom = shadowLayoutCashBottom;
    this.smartRefreshLayoutBaseList = smartRefreshLayoutBaseList;
    this.textViewCashAccountNum = textViewCashAccountNum;
    this.textViewCashWxBtn = textViewCashWxBtn;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable MyProfitViewModel vm);

  @Nullable
  public MyProfitViewModel getVm() {
    return mVm;
  }

  /**
   * Same contract as setVm; null is accepted.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations also register the bean so that changes to its fields trigger a rebind.
   */
  public abstract void setAc(@Nullable AccountBean ac);

  @Nullable
  public AccountBean getAc() {
    return mAc;
  }

  @NonNull
  public static UserCashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params; when attachToRoot is true, the inflated view is also added to
   * root.
   */
  @NonNull
  public static UserCashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component replaces the default DataBindingComponent that supplies binding adapters for this
    // binding.
    return ViewDataBinding.<UserCashActivityBinding>inflateInternal(inflater, R.layout.user_cash_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UserCashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserCashActivityBinding>inflateInternal(inflater, R.layout.user_cash_activity, null, false, component);
  }

  /**
   * For a view already inflated from user_cash_activity; uses the default component.
   */
  public static UserCashActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserCashActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserCashActivityBinding)bind(component, view, R.layout.user_cash_activity);
  }
}
