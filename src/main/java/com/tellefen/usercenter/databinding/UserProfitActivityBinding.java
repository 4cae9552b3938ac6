/*
 * Declares the binding type for the profit screen layout. It holds references to the tab
 * indicator, the two shadow panels, the refresh layout, the balance TextView, the cash-out button
 * and the detail pager, plus bindable presenter and account variables. A subclass implements
 * setPresenter and setAc, and the getters return the stored fields. Every inflate and bind
 * overload goes through ViewDataBinding with R.layout.user_profit_activity; they differ only in
 * parent, attach flag and component.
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
import androidx.viewpager.widget.ViewPager;

import com.cyvanex.config.base.Presenter;
import com.cyvanex.config.global.bean.AccountBean;
import com.cyvanex.widget.magicindicator.MagicIndicator;
import com.cyvanex.widget.refresh.MySmartRefreshLayout;
import com.cyvanex.widget.shadow.ShadowLayout;

public abstract class UserProfitActivityBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicatorProfitTab;

  @NonNull
  public final ShadowLayout shadowLayoutProfitAccount;

  @NonNull
  public final ShadowLayout shadowLayoutProfitDetail;

  @NonNull
  public final MySmartRefreshLayout smartRefreshLayoutBaseList;

  @NonNull
  public final TextView textViewProfitAccountNum;

  /**
   * Typed as Button despite its name. The concrete binding sets its selection and clickability
   * from the account balance.
   */
  @NonNull
  public final Button textViewProfitCashBtn;

  @NonNull
  public final ViewPager viewPagerProfitDetail;

  @Bindable
  public Presenter mPresenter;

  /**
   * The account whose balance the TextView shows. In the concrete binding it is observed, and
   * edits to that TextView are written back into it.
   */
  @Bindable
  public AccountBean mAc;

  /**
   * The subclass supplies these views from its mapped bindings array, in this parameter order.
   */
  public UserProfitActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicatorProfitTab, ShadowLayout shadowLayoutProfitAccount,
      ShadowLayout shadowLayoutProfitDetail, MySmartRefreshLayout smartRefreshLayoutBaseList,
      TextView textViewProfitAccountNum, Button textViewProfitCashBtn,
      ViewPager viewPagerProfitDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicatorProfitTab = magicIndicatorProfitTab;
    this.shadowLayoutProfitAccount = shadowLayoutProfitAccount;
    this.shadowLayoutProfitDetail = shadowLayoutProfitDetail;
    this.smartRefreshLayoutBaseList = smartRefreshLayoutBaseList;
    this.textViewProfitAccountNum = textViewProfitAccountNum;
    this.textViewProfitCashBtn = textViewProfitCashBtn;
    this.viewPagerProfitDetail = viewPagerProfitDetail;
  }

  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * In the concrete binding this also registers the bean for change notifications, so balance
   * updates cause a rebind.
   */
  public abstract void setAc(@Nullable AccountBean ac);

  @Nullable
  public AccountBean getAc() {
    return mAc;
  }

  @NonNull
  public static UserProfitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because the component is typed as Object; the three-argument overload passes the
   * default component instead.
   */
  @Deprecated
  @NonNull
  public static UserProfitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserProfitActivityBinding>inflateInternal(inflater, com.tellefen.usercenter.R.layout.user_profit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserProfitActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserProfitActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to attach the root view.
    return ViewDataBinding.<UserProfitActivityBinding>inflateInternal(inflater, com.tellefen.usercenter.R.layout.user_profit_activity, null, false, component);
  }

  public static UserProfitActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static UserProfitActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from user_profit_activity.
    return (UserProfitActivityBinding)bind(component, view, com.tellefen.usercenter.R.layout.user_profit_activity);
  }
}
