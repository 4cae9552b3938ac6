/*
 * Declares the views and bindable variables of a limited-time membership discount dialog: two pay
 * buttons, a background image, the button row and three price texts. It also holds a view model, a
 * click presenter and a DeployBean. The subclass supplies the setters and chooses which mapped
 * view fills each field, and the getters return whatever was last stored.
 */
package com.tellefen.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tellefen.home.viewmodel.MemberLimitDiscountsViewModel;
import com.cyvanex.config.base.Presenter;
import com.cyvanex.config.tool.DeployBean;

public abstract class MemberLimitDiscountsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAliPay;

  @NonNull
  public final TextView btnWxPay;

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

  /**
   * Source of the three LiveData strings that the subclass observes and copies into the price and
   * discount text views.
   */
  @Bindable
  public MemberLimitDiscountsViewModel mViewModel;

  /**
   * Receives clicks from both pay buttons and is read when each click happens.
   */
  @Bindable
  public Presenter mPresenter;

  /**
   * Held for the dialog's setDb and getDb; its setter is left to the subclass.
   */
  @Bindable
  public DeployBean mDb;

  /**
   * The views arrive already cast by the subclass; _localFieldCount is the number of observer
   * slots the base class reserves.
   */
  public MemberLimitDiscountsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnAliPay, TextView btnWxPay, ImageView ivMemberLimitBg,
      LinearLayout llPayButton, TextView tvDiscountPrice, TextView tvLimitDiscounts,
      TextView tvOriginalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAliPay = btnAliPay;
    this.btnWxPay = btnWxPay;
    this.ivMemberLimitBg = ivMemberLimitBg;
    this.llPayButton = llPayButton;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvLimitDiscounts = tvLimitDiscounts;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  public abstract void setViewModel(@Nullable MemberLimitDiscountsViewModel viewModel);

  public abstract void setPresenter(@Nullable Presenter presenter);

  public abstract void setDb(@Nullable DeployBean db);

  @Nullable
  public MemberLimitDiscountsViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Presenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public DeployBean getDb() {
    return mDb;
  }
}
