/*
 * Declares the binding for the member limit-discount dialog layout: final references to its three
 * pay buttons, background image, button row and three price texts, plus three bindable variables
 * (presenter, view model and deploy bean). The setters are abstract; the generated Impl stores the
 * value and updates the views, and the getters only return the last stored value. The static
 * inflate and bind overloads create or attach a binding for
 * member_limit_discounts_dialog_fragment, and the shorter forms fill in DataBindingUtil's default
 * component.
 */
package com.cyvanex.tellefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvanex.config.base.Presenter;
import com.cyvanex.config.tool.DeployBean;
import com.cyvanex.tellefen.viewmodel.MemberLimitDiscountsViewModel;

public abstract class MemberLimitDiscountsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAliPay;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final Button btnWxPay;

  @NonNull
  public final ImageView ivMemberLimitBg;

  @NonNull
  public final LinearLayout llPayButton;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvLimitDiscounts;

  @NonNull
  public final TextView tvOriginalPrice;

  @Bindable
  public Presenter mPresenter;

  @Bindable
  public MemberLimitDiscountsViewModel mVm;

  @Bindable
  public DeployBean mDb;

  /**
   * Called by the Impl with views already taken from the layout and only stores them;
   * _localFieldCount tells the base class how many observed slots to keep, and the Impl passes 4.
   */
  public MemberLimitDiscountsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAliPay, Button btnPay, Button btnWxPay,
      ImageView ivMemberLimitBg, LinearLayout llPayButton, TextView tvDiscountPrice,
      TextView tvLimitDiscounts, TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAliPay = btnAliPay;
    this.btnPay = btnPay;
    this.btnWxPay = btnWxPay;
    this.ivMemberLimitBg = ivMemberLimitBg;
    this.llPayButton = llPayButton;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvLimitDiscounts = tvLimitDiscounts;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  /**
   * Each implementation stores the value, marks it dirty and requests a rebind; the matching
   * getter returns that stored field.
   */
  public abstract void setPresenter(@Nullable Presenter presenter);

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setVm(@Nullable MemberLimitDiscountsViewModel vm);

  @Nullable
  public MemberLimitDiscountsViewModel getVm() {
    return mVm;
  }

  public abstract void setDb(@Nullable DeployBean db);

  @Nullable
  public DeployBean getDb() {
    return mDb;
  }

  @NonNull
  public static MemberLimitDiscountsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload, which inflates with a null parent and attachToRoot
    // false, so the caller has to add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberLimitDiscountsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MemberLimitDiscountsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MemberLimitDiscountsDialogFragmentBinding>inflateInternal(inflater, com.cyvanex.tellefen.R.layout.member_limit_discounts_dialog_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static MemberLimitDiscountsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, as LayoutInflater does; the
    // binding for the new root is returned either way.
    return ViewDataBinding.<MemberLimitDiscountsDialogFragmentBinding>inflateInternal(inflater, com.cyvanex.tellefen.R.layout.member_limit_discounts_dialog_fragment, root, attachToRoot, component);
  }

  public static MemberLimitDiscountsDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberLimitDiscountsDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from member_limit_discounts_dialog_fragment, the
    // layout id passed here.
    return (MemberLimitDiscountsDialogFragmentBinding)bind(component, view, com.cyvanex.tellefen.R.layout.member_limit_discounts_dialog_fragment);
  }
}
